/*
 * Feeds a list of fragments to a ViewPager2, with the host being either an activity or a parent
 * fragment.
 */
package ui.page;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPager2FragmentAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public ViewPager2FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        this.fragments = list;
    }

    public ViewPager2FragmentAdapter(@NonNull Fragment fragment, List<Fragment> list) {
        // The parent fragment's child fragment manager holds the pages, so they live and die with
        // that fragment.
        super(fragment);
        this.fragments = list;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's existing instance for this position instead of building a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
