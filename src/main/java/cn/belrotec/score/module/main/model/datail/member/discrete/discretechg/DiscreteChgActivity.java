/*
 * Shows a paged list of average-odds rows or dispersion rows for the current match, depending on
 * the type passed in through start. initEventAndData reads the type, the match id and the company
 * ids, sets up the views and requests page 1. Each success callback tags every row with the type
 * and colours it with getTypeColor, then either replaces or appends the adapter data.
 * Pull-to-refresh and load-more both go through getNormalRequest, and they share currentPage,
 * which only advances after a full page. A back-to-top button is shown or hidden by the scroll
 * listener.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg;

import app.fenbeno.ui.DiscreteAnalysisFragment;
import app.api.ApiClient;
import app.databinding.LiveListFragmentBinding;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.comment.ui2.MatchInfoHolder;
import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels.CompanyBean;
import app.prefs.PrefsHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.api2.SportsDataApi;
import app.util.JsonParser;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.adapter.AvgOddsChgAdapter;
import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean.AvgOddsChgBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean.DiscreateChgBean;

import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * 离散、均赔变化
 */

public class DiscreteChgActivity extends RBaseActivity<LiveListFragmentBinding> implements View.OnClickListener {
    /**
     * Stays 0 when MatchInfoHolder throws, and the request is still sent with that id.
     */
    private int matchId;
    private AvgOddsChgAdapter avgOddsChgAdapter;
    /**
     * Page number for the next request. It returns to 1 in reset and only increases after a page
     * of at least 20 rows arrives.
     */
    private int currentPage = 1;
    private int type;//0   均赔变化 1离散变化
    /**
     * Comma-joined ids of the entries in companyBeanList, sent only with the average-odds request.
     */
    private String companyIds;
    private List<CompanyBean> companyBeanList;
    //首次滚动时记录的最后可见位置
    private int mLastItemPostion = -1;
    //存放最后一次平移之后的值
    private float curTranslationX = 0;

    @Override
    public int getLayoutID() {
        return R.layout.activity_discrete_chg;
    }

    /**
     * Order matters: the adapter is created in initRecycleView before the refresh listener and the
     * first request can use it.
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Reads the value that start stored under the same key; the int cast expects start to have
        // been used.
        this.type = (int) getValueFromPrePage("MATCHINDEX_TYPE");
        matchId =0;
        try {
            matchId = MatchInfoHolder.getInstance().getMatchId();
        }catch (Exception e){

        }


        // Taken from a static field of DiscreteAnalysisFragment, so that fragment must have filled
        // it before this screen opens.
        companyBeanList = DiscreteAnalysisFragment.discreteDataList;
        // Builds the id list and drops the trailing comma, e.g. ids 3 and 7 give "3,7"; an empty
        // list gives "".
        StringBuffer cids = new StringBuffer("");
        for (int i = 0; i < companyBeanList.size(); i++) {
            cids.append(companyBeanList.get(i).id).append(",");
        }
        if (cids.length() > 0) {
            cids.deleteCharAt(cids.length() - 1);
        }
        companyIds =cids.toString();
        initToolBar();
        initListen();
        initRecycleView();
        initRefreshView();
        getNormalRequest();

    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Type 0 loads average-odds changes and type 1 loads dispersion changes; any other value sends
     * no request.
     */
    private void getNormalRequest() {
        if(type==0){
            getFootballVipAvgOddsChg();
        }else if(type==1){
            getFootballVipDiscreteCh();
        }

    }

    /**
     * Both request methods share one flow: parse, tag rows with type, colour them, fill the
     * adapter, then update the load-more state.
     */
    private void getFootballVipAvgOddsChg() {
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String response) throws JSONException {
                DiscreateChgBean discreteBean = JsonParser.fromJsonClass(response, DiscreateChgBean.class);
                List<AvgOddsChgBean> list = discreteBean.getList();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setType(type);
                }
                // Page 1 replaces the whole list and turns load-more back on after reset turned it
                // off; later pages append.
                if (currentPage == 1) {
                    avgOddsChgAdapter.setList(getTypeColor(list));
                    avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    currentPage = 1;
                } else {
                    // getTypeColor runs before addData because it reads the adapter's current last
                    // row as the tail of the previous page.
                    avgOddsChgAdapter.addData(getTypeColor(list));
                }

                // Fewer than 20 rows means the last page was reached. Otherwise the next page
                // number is stored for the next load-more.
                if (list.size() < 20) {
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage += 1;
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreComplete();
                }
                avgOddsChgAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onFault(String message) {
                // Returning false passes the fault on to OnSuccessAndFaultSub unhandled here; the
                // load-more footer switches to its failed state.
                avgOddsChgAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Ends the pull-to-refresh spinner whether the request succeeded or failed.
                mBinding.refreshLayout.finishRefresh();
            }
        }, this);
        // Falls back to a single space when no sign is stored.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.subscribe(httpManager.create(SportsDataApi.class).getAvgOddsChg(sign, matchId, currentPage, companyIds), subscriber);
    }


    private void getFootballVipDiscreteCh() {
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String response) throws JSONException {
                DiscreateChgBean discreteBean = JsonParser.fromJsonClass(response, DiscreateChgBean.class);
                List<AvgOddsChgBean>  list = discreteBean.getList();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setType(type);
                }
                if (currentPage == 1) {
                    avgOddsChgAdapter.setList(getTypeColor(list));
                    avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    currentPage = 1;
                } else {
                    avgOddsChgAdapter.addData(getTypeColor(list));
                }

                if (list.size() < 20) {
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage += 1;
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreComplete();
                }
                avgOddsChgAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onFault(String message) {
                avgOddsChgAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        // Unlike the average-odds call, an empty company id string is sent here.
        httpManager.subscribe(httpManager.create(SportsDataApi.class).getDiscreteChg(sign, matchId, currentPage, ""), subscriber);
    }



    /**
     * Returns to page 1 and empties the list before a refresh request. Load-more is switched off
     * here, and the success path switches it back on when page 1 arrives.
     */
    private void reset() {
        currentPage = 1;
        avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(false);
        avgOddsChgAdapter.setList(null);

    }
    private void initListen() {
        mBinding.imageView.setOnClickListener(this);
    }


    private void initRecycleView() {

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built only once; the empty layout shows when setList(null) or an empty
        // page leaves no rows.
        if (avgOddsChgAdapter == null) {
            avgOddsChgAdapter = new AvgOddsChgAdapter();
            avgOddsChgAdapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.recyclerView.setAdapter(avgOddsChgAdapter);
        initLoadMore();
        listenScroll();
    }

    private void initToolBar() {
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Type 1 gets the dispersion title; every other value gets the average-odds title.
        String title = type == 1 ? "主流机构离散变化":"主流机构均赔变化";
        getToolBar().titleView.setText(title);
        getToolBar().rightView.setVisibility(View.GONE);
    }

    /**
     * Auto load-more calls getNormalRequest near the list end, and it fetches currentPage as left
     * by the last success.
     */
    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = avgOddsChgAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getNormalRequest();
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        avgOddsChgAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets a tap on the end footer start another load.
        avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
    }

    private void initRefreshView() {
        // Sets the listener field directly; a refresh clears the list and reloads from page 1.
        mBinding.refreshLayout.mRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reset();
                getNormalRequest();
            }
        };
    }

    /**
     * Stores type for initEventAndData to read back, then opens this screen.
     */
    public static void start(Context context, Activity activity, int type) {
        RBaseActivity.putParmToNextPage("MATCHINDEX_TYPE", type);
        RBaseActivity.toNextActivity(context, DiscreteChgActivity.class, activity);

    }

    @Override
    public void onClick(View v) {
        // Scrolls smoothly to the top and hides the button, which the scroll listener shows again
        // when scrolling stops far enough down.
        if (v == mBinding.imageView) {
            mBinding.recyclerView.smoothScrollToPosition(0);
            mBinding.imageView.setVisibility(View.GONE);
        }
    }


    /**
     * 监听RecyclerView 滚动
     */

    private void listenScroll() {
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItemCompletelyVisible = linearLayoutManager.findFirstVisibleItemPosition();//获取第一个可见view的位置
                int lastItemCompletelyVisible = linearLayoutManager.findLastVisibleItemPosition();

                // Set only once, on the first scroll state change, to the last row visible at that
                // moment.
                if (mLastItemPostion == -1) {
                    mLastItemPostion = lastItemCompletelyVisible;
                }

                // Example: the first screen shows rows 0 to 7, so the threshold is 7. Stopping
                // with row 9 first shows the button, and stopping with row 3 first hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动
                    if (firstItemCompletelyVisible < mLastItemPostion) {

                        mBinding.imageView.setVisibility(View.GONE);
                    } else {

                        mBinding.imageView.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The button is always hidden while the user drags.
                    mBinding.imageView.setVisibility(View.GONE);

                }

            }
        });
    }

    //右移动出去
    private void startHidePopsAnimTrans(final View view) {
        // Keeps the starting offset, then slides the view right by its measured width minus 9
        // pixels over 500 ms.
        curTranslationX = view.getTranslationX();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, view.getMeasuredWidth() - 9);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }


    //左移动进来
    private void startShowPopsAnimTrans(final View view) {
        // Slides the view from its current offset back to 0 over 500 ms.
        curTranslationX = view.getTranslationX();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, 0);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    /**
     * s 大于 s1 返回升的颜色，小于返回降的颜色，
     * 相等或任一为空返回平的颜色。
     */
    public int getDifferenceType(String s, String s1) {
        // An empty value on either side gives the neutral colour, and getTypeColor uses that for
        // the last row.
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1)) {
            return R.color.common_text_color1;
        }
        // Both values are parsed as floats, so a non-numeric string throws NumberFormatException,
        // while a string such as "1.50" is compared by value.
        if (Float.parseFloat(s) > Float.parseFloat(s1)) {
            return R.color.live_zq_team_win_text_color;
        } else if (Float.parseFloat(s) == Float.parseFloat(s1)) {
            return R.color.common_text_color1;
        } else if (Float.parseFloat(s) < Float.parseFloat(s1)) {
            return R.color.live_zq_team_lose_text_color;
        } else {
            // Reached only when a value parses to NaN, since every comparison with NaN is false.
            return R.color.common_text_color1;

        }
    }

    /**
     * 获取升降类型
     */
    public List getTypeColor(List<AvgOddsChgBean> list) {

        // An empty page is returned unchanged, so the adapter's current last row is not
        // recoloured.
        if (list.size() == 0) {
            return list;
        }
        for (int i = 0; i < list.size(); i++) {
            AvgOddsChgBean hcAwardLotteryBean = list.get(i);
            // Type 0 reads the average fields and any other type reads the discrete fields; the
            // same choice is made for draw and away.
            String currentSpf1 = hcAwardLotteryBean.getType() == 0 ? hcAwardLotteryBean.getHomeWinAvg() : hcAwardLotteryBean.getHomeWinDiscrete();
            String currentSpf2 = hcAwardLotteryBean.getType() == 0 ? hcAwardLotteryBean.getDrawAvg() : hcAwardLotteryBean.getDrawDiscrete();
            String currentSpf3 = hcAwardLotteryBean.getType() == 0 ? hcAwardLotteryBean.getAwayWinAvg() : hcAwardLotteryBean.getAwayWinDiscrete();

            // The last row has no following row yet, so each of its three colours is neutral.
            if (i == list.size() - 1) {
                hcAwardLotteryBean.setHomeColor(getDifferenceType(currentSpf1, ""));
                hcAwardLotteryBean.setGoalColor(getDifferenceType(currentSpf2, ""));
                hcAwardLotteryBean.setAwayColor(getDifferenceType(currentSpf3, ""));
            }
            //加载更多时候颜色处理
            if (currentPage > 1 && i == 0) {
                // On a later page, the row that was last in the adapter is recoloured against the
                // first new row. Example: if the old last home value is 2.10 and the new first
                // value is 2.05, it gets the win colour.
                AvgOddsChgBean hcAwardLotteryBean1 = avgOddsChgAdapter.getData().get(avgOddsChgAdapter.getData().size() - 1);
                String currentSpf4 = hcAwardLotteryBean1.getType() == 0 ? hcAwardLotteryBean1.getHomeWinAvg() : hcAwardLotteryBean1.getHomeWinDiscrete();
                String currentSpf5 = hcAwardLotteryBean1.getType() == 0 ? hcAwardLotteryBean1.getDrawAvg() : hcAwardLotteryBean1.getDrawDiscrete();
                String currentSpf6 = hcAwardLotteryBean1.getType() == 0 ? hcAwardLotteryBean1.getAwayWinAvg() : hcAwardLotteryBean1.getAwayWinDiscrete();
                hcAwardLotteryBean1.setHomeColor(getDifferenceType(currentSpf4, currentSpf1));
                hcAwardLotteryBean1.setGoalColor(getDifferenceType(currentSpf5, currentSpf2));
                hcAwardLotteryBean1.setAwayColor(getDifferenceType(currentSpf6, currentSpf3));
            }
            // Stops at the last row so list.get(i + 1) stays in range.
            if (i + 1 >= list.size()) {
                break;
            }
            // Each row is coloured against the row after it. Example: home values 2.10, 2.05, 2.05
            // give win, neutral, neutral.
            AvgOddsChgBean hcAwardLotteryBean1 = list.get(i + 1);
            String currentSpf4 = hcAwardLotteryBean1.getType() == 0 ? hcAwardLotteryBean1.getHomeWinAvg() : hcAwardLotteryBean1.getHomeWinDiscrete();
            String currentSpf5 = hcAwardLotteryBean1.getType() == 0 ? hcAwardLotteryBean1.getDrawAvg() : hcAwardLotteryBean1.getDrawDiscrete();
            String currentSpf6 = hcAwardLotteryBean1.getType() == 0 ? hcAwardLotteryBean1.getAwayWinAvg() : hcAwardLotteryBean1.getAwayWinDiscrete();
            hcAwardLotteryBean.setHomeColor(getDifferenceType(currentSpf1, currentSpf4));
            hcAwardLotteryBean.setGoalColor(getDifferenceType(currentSpf2, currentSpf5));
            hcAwardLotteryBean.setAwayColor(getDifferenceType(currentSpf3, currentSpf6));
        }
        return list;
    }

}
