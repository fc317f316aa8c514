/*
 * Parses a SalesOrderSummaryBean from the page's JSON parameter and shows it in two parts: a
 * buy-and-sell list with a header, and, when odds are present, four tabs that page through
 * OddsTabFragment instances. Selecting a tab moves the ViewPager through onTabSelect.
 * getOddsForTab reads summaryBean, so renderView stores the parsed bean before it first calls that
 * method. Only the first tab's fragment is given its rows inside renderView; the page-change
 * listener is registered for the others.
 */
package app.norbelor;

import app.util.JsonParser;
import app.util.DisplayUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter3.MultiItemAdapter;

import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.BetFaComOddsBean;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.SalesOrderSummaryBean;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BaseFragment;
import ui.page.BasePage;
import ui.page.FragmentPageAdapter;

public class BfaIndexFragment extends BasePage implements OnTabSelectListener {
    public RecyclerView recyclerView;
    public MultiItemAdapter summaryAdapter;

    public SalesOrderSummaryBean summaryBean;
    public SegmentTabLayout tabLayout;
    public ViewPager viewPager;
    public List<BaseFragment> tabFragments;

    public BfaIndexFragment(Context context, Object object, FragmentManager fragmentManager) {
        super(context, object, fragmentManager);
    }

    /**
     * Positions 0 to 3 map to combined, home, draw and away odds, matching the tab titles.
     * summaryBean, its getBetFaOdds() and viewPager must already be set, or this throws.
     */
    public final List getOddsForTab(int position) {
        /* 按标签页取对应的赔率列表，并按条数调整ViewPager的高度 */
        List<BetFaComOddsBean> odds;
        switch (position) {
            case 0: odds = summaryBean.getBetFaOdds().getComOdds(); break;
            case 1: odds = summaryBean.getBetFaOdds().getHomeOdds(); break;
            case 2: odds = summaryBean.getBetFaOdds().getDrawOdds(); break;
            case 3: odds = summaryBean.getBetFaOdds().getAwayOdds(); break;
            default: odds = null;
        }
        // odds is assigned in several branches, so it is not effectively final; the anonymous
        // Runnable can only capture this final copy.
        final List oddsList = odds;
        // The height change is posted, so it takes effect on a later frame. For example, 5 rows
        // give 5 * 40 + 31 = 231 dp, likely rows plus a header. A null list, from an unknown
        // position or missing odds, counts as no rows.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                layoutParams.height = DisplayUtils.dpToPx(getContext(), (oddsList == null ? 0 : oddsList.size()) * 40 + 31);
                viewPager.setLayoutParams(layoutParams);
            }
        });
        return odds;
    }

    @Override
    public void initData() {}

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.layout_fenxi_zq_zb_bfzs_mmdhz);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onTabSelect(int position) {
        // Keeps the pager on the same index as the tapped segment; positions are shared one-to-one
        // between tabs and pages.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void renderView() {
        tabLayout = (SegmentTabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        summaryAdapter = new MultiItemAdapter(6);
        recyclerView.setAdapter(summaryAdapter);

        View headView = this.getLayoutInflater().inflate(R.layout.live_zq_bfzs_mmdhz_title, recyclerView, false);
        summaryAdapter.addHeaderView(headView);
        if (getObjectParame() != null) {
            // The parameter must be a String holding a JSON object, or this cast throws.
            String json = (String) getObjectParame();
            SalesOrderSummaryBean summary = JsonParser.fromJsonClass(json, SalesOrderSummaryBean.class);
            if (summary != null) {
                // The list is handed over even when it is null. Visibility is then GONE for a
                // null list and VISIBLE otherwise.
                summaryAdapter.setList((Collection<? extends ExpertLeagueDistributionBean>) (Collection) summary.getBuyAndSellCheck());
                if (summary.getBuyAndSellCheck() == null) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Stored here because getOddsForTab, called below, reads the odds from this field.
                summaryBean = summary;
                if (summary.getBetFaOdds() == null) {
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                } else {
                    if (tabFragments == null) {
                        tabFragments = new ArrayList<>();
                    }
                    // Clearing before adding means a repeated renderView still leaves exactly four
                    // fragments, one for each of the four titles.
                    tabFragments.clear();
                    OddsTabFragment oddsTabFragment = new OddsTabFragment();
                    tabFragments.add(oddsTabFragment);
                    OddsTabFragment oddsTabFragment2 = new OddsTabFragment();
                    tabFragments.add(oddsTabFragment2);
                    OddsTabFragment oddsTabFragment3 = new OddsTabFragment();
                    tabFragments.add(oddsTabFragment3);
                    OddsTabFragment oddsTabFragment4 = new OddsTabFragment();
                    tabFragments.add(oddsTabFragment4);
                    // The title order must stay aligned with the position cases in getOddsForTab.
                    String[] mTitles = {"综合大注提示", "主队大注提示", "和局大注提示", "客队大注提示"};
                    FragmentPageAdapter adapter = new FragmentPageAdapter(fragmentManager, tabFragments);
                    viewPager.setAdapter(adapter);
                    tabLayout.setTabData(mTitles);
                    tabLayout.setOnTabSelectListener(this);
                    viewPager.addOnPageChangeListener(new TabPageListener(this));
                    tabLayout.setCurrentTab(0);
                    // The fragment's view may not exist yet. In that case refreshOddsList does
                    // nothing, and the list set here is drawn later when the fragment's initView
                    // calls refreshOddsList.
                    OddsTabFragment fragemnt = (OddsTabFragment) tabFragments.get(0);
                    fragemnt.list = getOddsForTab(0);
                    fragemnt.refreshOddsList();
                }
            }
        }
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
