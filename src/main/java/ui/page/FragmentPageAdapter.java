/*
 * Feeds a fixed list of BaseFragment pages to a ViewPager, where only the visible page is resumed,
 * and remembers which page the pager last marked as shown in primaryFragment.
 */
package ui.page;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> pages;
    public Fragment primaryFragment;

    public FragmentPageAdapter(FragmentManager fm, List<BaseFragment> pages) {
        // With this behavior only the page the pager makes current reaches the resumed state; the
        // others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from each page instance's hash, so the id follows the fragment rather than
        // its position in the list.
        return pages.get(position).hashCode();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager hands back objects obtained from getItem, which are always entries of pages,
        // so the cast holds.
        primaryFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
