/*
 * Builds a data home screen with a row of six icon tabs, a ViewPager2 of six pages and a banner of
 * recently viewed items. Tab selection drives the pager. Each tab's tag holds its index,
 * onTabSelected turns that tag into selectedTabIndex, creates the pager adapter on first use and
 * then moves the pager. History is read as a JSON array from shared preferences, split into banner
 * pages, and reloaded through HistoryRefresher, which is registered under the "matchmain" key.
 * Taps on the title and the bottom layout open two other activities.
 */
package app.data.fragment;

import message.MessageCenter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataFifaActivity;
import cn.belrotec.score.module.info.model.DataSearchActivity;
import cn.belrotec.score.widget.TabLayout;

import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import app.area.AreaDataFragment;
import app.area.AreaListFragment;
import app.area.AmericasAreaListFragment;
import app.area.AreaTabListFragment;
import app.area.AreaTreeFragment;
import app.area.HotDataFragment;
import app.area.HotDataPage;
import app.databinding.HomeBaseBinding;

import app.prefs.SharedPrefs;
import app.util.JsonParser;
import data.league.adapter.DataBannerAdapter;
import expert.message.TabMessageReceiver;
import ui.page.BaseFragment;
import ui.page.ViewPager2FragmentAdapter;

public class DataFragment extends BaseFragment<HomeBaseBinding> implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The tab loop runs over this array, so tabIcons and pages must each hold at least as many
     * entries, because index i reads both.
     */
    public String[] regionNames = {"国际", "欧洲", "美洲", "亚洲", "大洋洲", "非洲"};
    public List<Drawable> tabIcons = new ArrayList<>();
    /**
     * Holds -1 until a tab is selected, then the tag index of the last selected tab.
     */
    public int selectedTabIndex = -1;
    public List<Fragment> pages = new ArrayList<>();
    /**
     * The same instance is used for register and unregister, so the unregister call finds what was
     * registered.
     */
    public HistoryRefresher messageReceiver = new HistoryRefresher();

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_data;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.titleText.setOnClickListener(this);
        mBinding.bottomLayout.setOnClickListener(this);
        pages.add(new AreaTreeFragment());
        pages.add(new AreaTabListFragment());
        pages.add(new AmericasAreaListFragment());
        pages.add(new HotDataFragment());
        pages.add(new AreaListFragment());
        pages.add(new AreaDataFragment());

        // Sets the limit to the page count, so ViewPager2 keeps every page on either side of the
        // current one alive once it is created.
        mBinding.viewPager.setOffscreenPageLimit(pages.size());
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        Drawable drawable1 = getResources().getDrawable(R.drawable.databank_pic10);
        Drawable drawable2 = getResources().getDrawable(R.drawable.databank_pic11);
        Drawable drawable3 = getResources().getDrawable(R.drawable.databank_pic12);
        Drawable drawable4 = getResources().getDrawable(R.drawable.databank_pic13);
        Drawable drawable5 = getResources().getDrawable(R.drawable.databank_pic14);
        Drawable drawable6 = getResources().getDrawable(R.drawable.databank_pic15);
        tabIcons = Arrays.asList(drawable1, drawable2, drawable3, drawable4, drawable5, drawable6);

        // Clearing the tabs and removing this listener before adding it means a second initView
        // call leaves neither duplicate tabs nor a listener that fires twice.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.removeOnTabSelectedListener(this);
        mBinding.tabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < regionNames.length; i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            if (tab != null) {
                View customView = LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
                TextView tv_title;
                tv_title = (TextView) customView.findViewById(R.id.tv_title);
                tv_title.setText(regionNames[i]);
                Drawable drawable = tabIcons.get(i);
                tv_title.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tab.setCustomView(customView);
                // The tag is the index that onTabSelected later unboxes as the pager position.
                tab.setTag(i);
            }
            // The first tab gets the selected text colour here and is added as selected.
            // onTabSelected is the only place that creates the pager adapter.
            if (i == 0) {
                TextView tv_title;
                tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                tv_title.setTextColor(getResources().getColor(R.color.fragment_data_main_area_select_text_color));
                mBinding.tabLayout.addTab(tab, true);
            } else {
                mBinding.tabLayout.addTab(tab);
            }
        }

        mBinding.frameContainer.addView(new HotDataPage(getContext()));

        loadHistory();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reads the history string, with an empty string as the default. Empty history hides the side
     * layout and leaves the banner as it is. Otherwise each entry is parsed into a HotDataBean and
     * grouped into pages. The first call creates the adapter, the indicator and the click handler,
     * and later calls only swap the data.
     */
    public final void loadHistory() {
        String historyStr = (String) SharedPrefs.get("HISTROYDATA", "");
        if (TextUtils.isEmpty(historyStr)) {
            mBinding.sideLayout.setVisibility(View.GONE);
        } else {
            mBinding.sideLayout.setVisibility(View.VISIBLE);
            ArrayList<List<HotDataBean>> lists = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(historyStr);
                List<HotDataBean> list = null;
                // Group the history entries into banner pages of six
                for (int i = 0; i < array.length(); i++) {
                    // A new page starts at every multiple of six. For example, 14 entries start
                    // pages at i = 0, 6 and 12, giving pages of 6, 6 and 2.
                    if (i % 6 == 0) {
                        list = new ArrayList<>();
                        lists.add(list);
                    }
                    list.add(JsonParser.fromJsonClass(array.getJSONObject(i).toString(), HotDataBean.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The adapter already on the banner tells whether this is the first load.
            DataBannerAdapter adapter = (DataBannerAdapter) mBinding.banner.getAdapter();
            if (null == adapter) {
                adapter = new DataBannerAdapter(getContext(), lists);
                mBinding.banner.setAdapter(adapter);
                mBinding.banner.setIndicator(new CircleIndicator(getContext()));
                adapter.listener = new BannerClickHandler(this);
            } else {
                mBinding.banner.setDatas(lists);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // The two checks are separate ifs, and each compares against one bound view.
        if (view == mBinding.titleText) {
            RBaseActivity.toNextActivity(getActivity(), DataSearchActivity.class, getContainerActivity());
        }
        if (view == mBinding.bottomLayout) {
            RBaseActivity.toNextActivity(getActivity(), DataFifaActivity.class, getContainerActivity());
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView tv_title;
        tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
        tv_title.setTextColor(getResources().getColor(R.color.fragment_data_main_area_select_text_color));
        // The tag was set as an int index when the tab was built, so the cast unboxes it to the
        // pager position.
        selectedTabIndex = (Integer) tab.getTag();
        // The adapter is created lazily on the first selection, from the pages list filled in
        // initView.
        if (mBinding.viewPager.getAdapter() == null) {
            mBinding.viewPager.setAdapter(new ViewPager2FragmentAdapter(this, pages));
        }

        int currentItem = mBinding.viewPager.getCurrentItem();
        // The second argument of ViewPager2.setCurrentItem is smoothScroll. The pager therefore
        // animates when the target differs from the current item and stays put without animation
        // when they match.
        boolean immediately = currentItem != selectedTabIndex;
        mBinding.viewPager.setCurrentItem(selectedTabIndex, immediately);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tv_title;
        tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
        // Unselected tabs get a fixed grey, while selected tabs use the colour resource.
        tv_title.setTextColor(Color.parseColor("#ACABAB"));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void registerMessageReceiver() {
        // Binds the receiver to the "matchmain" key so that it can trigger history reloads.
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);
    }

    // Banner cell clicks: DataBannerAdapter opens the tapped league's home through this fragment
    public static class BannerClickHandler implements DataBannerAdapter.BannerClickListener {
        /**
         * The reference is assigned to the banner adapter's listener when the banner is first
         * created in loadHistory.
         */
        public final DataFragment fragment;

        public BannerClickHandler(DataFragment fragment) {
            this.fragment = fragment;
        }
    }

    // Reloads the history banner when a message arrives on the "matchmain" channel
    public class HistoryRefresher extends TabMessageReceiver {
        public HistoryRefresher() {
            super(1);
        }

        @Override
        public void onHistoryDataUpdate() {
            // The inner class calls the enclosing fragment's loadHistory, which rebuilds the
            // banner pages from the stored string.
            loadHistory();
        }
    }
}
