/*
 * Shows a paginated list of odds-change records for other matches at the same moment, filtered by
 * a scope type passed in through start (0 all matches, 1 five major leagues, 2 same competition).
 * initEventAndData reads the type, match id and company id, then builds the toolbar, list,
 * load-more and pull-to-refresh before fetching page 1. Each fetch sends currentPage; getTypeColor
 * colours each row by comparing it with the row below it, and on later pages it also recolours the
 * row that was previously last. Refresh resets the page to 1 and clears the list, and a scroll
 * listener toggles a back-to-top button.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds.samechg;

import app.fenbeno.ui.SameOddsFragment;

import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.api2.SportsDataApi;

import app.databinding.ImageRefreshBinding;

import app.prefs.PrefsHelper;

import app.util.DeviceUtils;
import app.util.JsonParser;

import app.comment.ui2.MatchInfoHolder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.adapter.SameOddsChgAdapter;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean.SameChgBean;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean.SameOddsChgBean;

import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class SameChgActivity extends RBaseActivity<ImageRefreshBinding> implements View.OnClickListener {
    /**
     * Created once in initRecycleView and shared by the fetch callback, the load-more listener and
     * getTypeColor, which reads its current data to link pages.
     */
    private SameOddsChgAdapter avgOddsChgAdapter;
    /**
     * The 1-based page the next request asks for; it only advances after a full page of 20 rows,
     * and reset sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Last visible position captured at the first scroll event, roughly the end of the first
     * screen; -1 means not captured yet.
     */
    private int mLastItemPostion = -1;
    private float curTranslationX = 0;
    /**
     * The type is stored for the next page to read back under the "MATCHINDEX_TYPE" key in
     * initEventAndData.
     */
    public static void start(Context context, Activity activity, int type) {
        putParmToNextPage("MATCHINDEX_TYPE", type);
        toNextActivity(context, SameChgActivity.class, activity);
    }

    private int type; // 0 全部赛事  1五大联赛 2同赛事

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // matchId is set to 0 before the try, so if the holder throws it stays 0 and companyId
        // stays null, and the request still goes out with those values.
        type = (Integer) getValueFromPrePage("MATCHINDEX_TYPE");
        matchId = 0;
        try {
            matchId = MatchInfoHolder.getInstance().getMatchId();
            DeviceUtils.isDebuggable(this);
            companyId = SameOddsFragment.companyId;
        } catch (Exception e) {
        }
        // The toolbar must come after type is read, because the title is chosen from it.
        initToolBar();
        initListen();
        initRecycleView();
        initRefreshView();
        getFootballVipSameMomentList();

    }

    @Override
    public void onClick(View v) {
        // Scrolls to the top and hides the button that listenScroll shows.
        if (v == mBinding.imageView) {
            mBinding.recyclerView.smoothScrollToPosition(0);
            mBinding.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_same_chg;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    private String companyId;
    private int matchId;

    private void getFootballVipSameMomentList() {
        // The API receives type + 1, so scope 0/1/2 is sent as 1/2/3, together with the stored
        // "LAST_SGIN" preference (default " ") and the current page.
        ApiClient.getInstance().getSingleString(ApiClient.getInstance().createApi(SportsDataApi.class).getSameMomentList(((String) PrefsHelper.get("LAST_SGIN", " ")) ,matchId, type + 1, currentPage, companyId), new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                // Stops the pull-to-refresh spinner once the request ends.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String json) throws JSONException {
                SameChgBean sameChgBean = JsonParser.fromJsonClass(json, SameChgBean.class);
                List<SameOddsChgBean> acBeans = sameChgBean.getList();

                for (int i = 0; i < acBeans.size(); i++) {
                    // Each bean is tagged with the scope type.
                    acBeans.get(i).setType(type);
                }
                // Page 1 replaces the list and re-enables load-more, which reset turned off; later
                // pages append.
                if (currentPage == 1) {
                    avgOddsChgAdapter.setList(getTypeColor(acBeans));
                    avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    currentPage = 1;
                } else {
                    avgOddsChgAdapter.addData(getTypeColor(acBeans));
                }
                // Fewer than 20 rows means the last page. An empty first page swaps in the custom
                // empty view; otherwise load-more is marked finished. A full page advances
                // currentPage, so the next load asks for the following page.
                if (acBeans.size() < 20) {
                    if (currentPage == 1 && acBeans.size() == 0) {
                        avgOddsChgAdapter.setEmptyView(R.layout.custom_empty_view1);
                    } else {
                        avgOddsChgAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    currentPage++;
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Redraws all rows, including the previously last row whose colours getTypeColor
                // may have changed in place.
                avgOddsChgAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Lets the load-more footer show its failed state so the user can retry.
                avgOddsChgAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));

    }

    private void initListen() {
        mBinding.imageView.setOnClickListener(this);
    }

    private void initToolBar() {

        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String titleStr;
        // Any type other than 1 or 2, including 0, gets the all-matches title.
        if (type == 1) {
            titleStr = "即时赔五大联赛场次分布";
        } else if (type == 2) {
            titleStr = "即时赔同赛事场次分布";
        } else {
            titleStr = "即时赔所有场次分布";
        }

        getToolBar().titleView.setText(titleStr);
        getToolBar().rightView.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is created only once, starting with the generic empty view until a page-1
        // response replaces it.
        if (avgOddsChgAdapter == null) {
            avgOddsChgAdapter = new SameOddsChgAdapter();
            avgOddsChgAdapter.setEmptyView(R.layout.empty_view);
        }

        mBinding.recyclerView.setAdapter(avgOddsChgAdapter);
        initLoadMore();

        listenScroll();

    }

    private void initLoadMore() {

        avgOddsChgAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getFootballVipSameMomentList();
            }
        });
        // Auto load-more fires getFootballVipSameMomentList near the list end, and end-click lets
        // the user tap the footer after loadMoreEnd.
        avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(true);
        avgOddsChgAdapter.getLoadMoreModule().setAutoLoadMore(true);
        avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
    }

    private void initRefreshView() {

        mBinding.refreshLayout.mRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // reset must run first so the request asks for page 1 and the success handler
                // takes the replace path.
                reset();
                getFootballVipSameMomentList();
            }
        };
    }

    private void reset() {
        currentPage = 1;
        // Load-more is disabled while the list is cleared, so no page-2 request races the refresh;
        // page-1 success turns it back on.
        avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(false);
        avgOddsChgAdapter.setList(null);
    }

    private void listenScroll() {
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstIndex = layoutManager.findFirstVisibleItemPosition();
                int lastItemPostion = layoutManager.findLastVisibleItemPosition();
                if (mLastItemPostion == -1) {
                    mLastItemPostion = lastItemPostion;
                }
                // Example: if the first screen showed rows 0 to 7, mLastItemPostion is 7, and the
                // button appears once scrolling stops with row 8 or later at the top. Dragging
                // always hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚过首屏后显示回到顶部按钮
                    if (firstIndex < mLastItemPostion) {
                        mBinding.imageView.setVisibility(View.GONE);
                    } else {
                        mBinding.imageView.setVisibility(View.VISIBLE);
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mBinding.imageView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void startHidePopsAnimTrans(View mView) {

        ObjectAnimator animator = null;
        // Slides the view right to its measured width minus 9 px over 500 ms, saving its starting
        // translation in curTranslationX.
        animator = ObjectAnimator.ofFloat(mView, "translationX", curTranslationX = mView.getTranslationX(), mView.getMeasuredWidth() - 9); //设置平移
        animator.setDuration(500); //设置动画时间
        animator.start();
    }

    private void startShowPopsAnimTrans(View mView) {

        ObjectAnimator animator = null;
        // Slides the view back to translation 0 over 500 ms, saving the starting offset in
        // curTranslationX.
        animator = ObjectAnimator.ofFloat(mView, "translationX", curTranslationX = mView.getTranslationX(), 0); //设置平移
        animator.setDuration(500); //设置动画时间
        animator.start();
    }

    /**
     * Returns a colour resource for how currentValue compares with lastValue; an empty input gives
     * the neutral colour. Both values must parse as floats. NaN fails all three comparisons and
     * falls to the final neutral branch. Example: "2.10" vs "1.95" gives the rise colour.
     */
    public int getDifferenceType(String currentValue, String lastValue) {
        if (TextUtils.isEmpty(currentValue) || TextUtils.isEmpty(lastValue)) {
            return R.color.common_text_color1;
        }
        if (Float.parseFloat(currentValue) > Float.parseFloat(lastValue)) {
            // 上升
            return R.color.live_zq_team_win_text_color;

        } else if (Float.parseFloat(currentValue) == Float.parseFloat(lastValue)) {
            // 持平
            return R.color.common_text_color1;
        } else if (Float.parseFloat(currentValue) < Float.parseFloat(lastValue)) {
            // 下降
            return R.color.live_zq_team_lose_text_color;

        } else {
            // 未知颜色
            return R.color.common_text_color1;
        }
    }

    /**
     * Each row is compared with the row after it, since the next row is the older record it
     * changed from. The last row gets neutral colours because nothing follows it on this page.
     */
    public List getTypeColor(List<SameOddsChgBean> list){
        if (list.size() == 0 ){
            return list;
        }
        for (int i = 0; i < list.size(); i++) {
            SameOddsChgBean bean = list.get(i);
            String currentWin = bean.getHomeWin();
            String currentGoal = bean.getDraw();
            String currentLose = bean.getAwayWin();
            // Compared with "", so all three colours come out neutral.
            if (i == list.size()-1){
                bean.setHomeColor(getDifferenceType(currentWin, ""));
                bean.setGoalColor(getDifferenceType(currentGoal, ""));
                bean.setAwayColor(getDifferenceType(currentLose, ""));
            }
            // On later pages the first new row is the successor of the old last row, so that row
            // is recoloured against it. currentPage is already advanced at this point because the
            // increment happened after the previous full page.
            if (currentPage > 1 && i == 0){
                SameOddsChgBean nextBeanLoad = avgOddsChgAdapter.getData().get(avgOddsChgAdapter.getData().size()-1);
                String currentWinLoad = nextBeanLoad.getHomeWin();
                String currentGoalLoad = nextBeanLoad.getDraw();
                String currentLoseLoad = nextBeanLoad.getAwayWin();
                nextBeanLoad.setHomeColor(getDifferenceType(currentWinLoad, currentWin));
                nextBeanLoad.setGoalColor(getDifferenceType(currentGoalLoad, currentGoal));
                nextBeanLoad.setAwayColor(getDifferenceType(currentLoseLoad, currentLose));
            }
            // The final index breaks out here after taking its neutral colours above.
            if (i+1 < list.size()){
                SameOddsChgBean nextBean = list.get(i + 1);
                String currentWinNext = nextBean.getHomeWin();
                String currentGoalNext = nextBean.getDraw();
                String currentLoseNext = nextBean.getAwayWin();
                bean.setHomeColor(getDifferenceType(currentWin, currentWinNext));
                bean.setGoalColor(getDifferenceType(currentGoal, currentGoalNext));
                bean.setAwayColor(getDifferenceType(currentLose, currentLoseNext));
            }else {
                break;
            }
        }
        return list;

    }
}
