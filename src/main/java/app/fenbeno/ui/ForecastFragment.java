/*
 * Loads the forecast for one match and shows each forecast section in the response as a row of a
 * DiscreteListAdapter list. The data comes from SportsDataApi, or from a built-in JSON string
 * while the first-detail guide is active. showForecast filters the fixed titles list against the
 * JSON keys in titleKeyMap, adds the first title at once and hands the rest to a DelayedListLoader
 * posted on handler. Each section's analysis view is built by addDetailView or on an arrow tap in
 * onItemChildClick, then cached in itemViews by title. updateVipState chooses between the list and
 * the membership tip bar from the cached user info and the match state. needRefresh is set by the
 * member listener and cleared by requests, and onRepeatVisible requests again while it is set.
 */
package app.fenbeno.ui;

import filter.BaseFilter;

import app.analysis.view.BigBallAnalysisView;
import app.analysis.view.GoalAnalysisView;
import app.analysis.view.HalfWinDefeatAnalysisView;
import app.analysis.view.HyScoreAnalysisView;
import app.analysis.view.OtherTypeAnalysisView;
import app.analysis.view.WinLoseAnalysisView;

import app.api.ApiClient;
import ui.page.BaseFragment;
import ui.page.BasePage;
import filter.store.FilterLiveDataRegistry;
import app.cache.basket.UserInfoCache;
import app.databinding.ListBinding;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.ui.grouptitle.DiscreteListAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.comment.ui2.MatchInfoHolder;
import message.MessageCenter;
import app.prefs.PrefsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api2.SportsDataApi;
import app.util.GuideConfig;
import app.util.ToastUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ForecastFragment extends BaseFragment<ListBinding> implements OnItemChildClickListener,  View.OnClickListener {
    /**
     * Index of the title that showForecast adds to the adapter itself, before the delayed loader
     * runs.
     */
    public static final int ZERO_INDEX = 0;


    public DiscreteListAdapter adapter = null;

    /**
     * Rows keep this order. addDetailView and onItemChildClick pick the view class by index here:
     * 1 gets WinLoseAnalysisView, 2 HyScoreAnalysisView, 3 BigBallAnalysisView, 4
     * GoalAnalysisView, 5 HalfWinDefeatAnalysisView and 0 OtherTypeAnalysisView, so reordering
     * changes that pairing.
     */
    public List<String> titles = Arrays.asList("情报", "胜平负", "比分", "大校球", "双方球队是否进球", "半场胜平负");
    /**
     * Maps each display title to a top-level key of the forecast JSON; every entry of titles needs
     * a key here because showForecast and onItemChildClick look titles up in this map.
     */
    public HashMap<String, String> titleKeyMap = new HashMap<String, String>() {
        {
            put("情报", "OtherType");
            put("胜平负", "WinAndDefeat");
            put("比分", "Score");
            put("大校球", "BigBall");
            put("双方球队是否进球", "CanGoal");
            put("半场胜平负", "HalfWinAndDefeat");
        }
    };

    /**
     * Holds at most one built analysis page per title; once a title is present, an arrow tap only
     * toggles that page. Emptied on each non-empty showForecast.
     */
    public Map<String, BasePage> itemViews = new HashMap<>();


    public String matchId;
    //判断是否需要刷新
    public boolean needRefresh = true;
    /**
     * The last parsed response, kept so onItemChildClick can read a section's JSON when it builds
     * that section's view on a tap.
     */
    public JSONObject forecastJson;


    /**
     * Registered and unregistered on the "matchmain" channel by registerMessageReceiver and
     * unRegisterMessageReceiver.
     */
    public MemberChangeListener memberListener = new MemberChangeListener();

    /**
     * Both member callbacks only mark the forecast as stale; the reload itself waits for the next
     * onRepeatVisible.
     */
    private class MemberChangeListener extends BaseFilter {
        @Override
        public void onUpdateUserInfo() {
            needRefresh = true;
        }

        @Override
        public void onRequestMemberInfo() {
            needRefresh = true;
        }
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Passes the inherited flags value to the host, which must be a MatchDetailActivity or the
     * cast throws ClassCastException.
     */
    public void refreshContainer() {
        ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(flags);
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // Observed with the view lifecycle owner, so the observer is removed when the fragment's
        // view is destroyed; the callback is given this fragment.
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        // matchId comes from the previous page and is parsed as an int in requestForecast, so it
        // must hold a decimal integer on the network path.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The adapter outlives the fragment's view; on a recreated view the else branch only
        // rebinds the existing adapter, with a new layout manager, to the new RecyclerView,
        // keeping its rows and listeners.
        if (adapter == null) {
            mBinding.recyclerView.setFocusable(false);
            adapter = new DiscreteListAdapter(1, null);
            mBinding.recyclerView.setAdapter(adapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);

            // 设置监听器
            OnItemDragListener dragListener = new OnItemDragListener() {
                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    adapter.getData();
                }

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }
            };


            adapter.getDraggableModule().setOnItemDragListener(dragListener);//设置拖动监听器
            // Taps on R.id.item_arrow in any row are routed to onItemChildClick in this fragment.
            adapter.addChildClickViewIds(R.id.item_arrow);

            adapter.setOnItemChildClickListener(this);
            adapter.setEmptyView(R.layout.custom_empty_view1);
            // The empty view stays hidden until updateVipState finds the user may see the list, so
            // blocked users see the tip bar rather than an empty placeholder.
            adapter.getEmptyLayout().setVisibility(View.GONE);
        } else {
            mBinding.recyclerView.setFocusable(false);
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
        }
        mBinding.appHeader.tvPayMember.setOnClickListener(this);
        mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        //下拉刷新
        mBinding.refreshLayout.mRefreshListener = new ForecastRefreshListener(this);
        // While the first-detail guide is on, no request is sent and the fixed sample below is
        // rendered, so matchId is not parsed on this path.
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            requestForecast();
        } else {
            //模拟数据
            String json = "{\"WinAndDefeat\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"\\u8d1f\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"33\",\"r3\":\"40\"}},{\"AgencyName\":\"soccerplatform\",\"ForecasDetail\":\"\\u8d1f\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"29\",\"r3\":\"44\"}},{\"AgencyName\":\"statarea\",\"ForecasDetail\":\"\\u5e73\\u8d1f\",\"GraphData\":{\"r1\":\"30\",\"r2\":\"32\",\"r3\":\"38\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"\\u8d1f\"}],\"Score\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"1-2\"}],\"BigBall\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"64\",\"r2\":\"47\",\"r3\":\"13\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"\\u59272.5\"}],\"CanGoal\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"46\",\"r2\":\"54\",\"r3\":\"\"}}],\"HalfWinAndDefeat\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"24\",\"r2\":\"41\",\"r3\":\"35\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"\\u5e73\"}]}";
            try {
                // A JSONException from the sample is ignored.
                showForecast(json);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * 根据会员状态切换刷新列表与会员提示栏
     *
     * @param state 0、1 检查会员状态，其他值直接显示列表
     */
    public void updateVipState(int state) {
        // Outside the guide, showing any state counts as fresh data. In guide mode needRefresh
        // keeps its value, so onRepeatVisible can still request real data.
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            needRefresh = false;
        }
        // Only 0 and 1 run the membership check; showForecast passes 2 for a non-empty response,
        // which always shows the list and hides the tip bar.
        if (state == 1 || state == 0) {
            UserInfoDataBean userInGroupInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            // True when no cached user exists or is_vip is 0. A match_state that parses below zero
            // then clears it: with is_vip 0, "-1" shows the list, while "2" keeps the tip bar.
            boolean cannotMember = (userInGroupInfo == null || userInGroupInfo.getIs_vip() == 0);
            if (cannotMember) {
                String match_state = MatchInfoHolder.getInstance().detail.getMatch_state();
                if (!TextUtils.isEmpty(match_state)) {
                    int i = Integer.parseInt(match_state);
                    if (i < 0) cannotMember = false;
                }
            }
            //显示或隐藏refreshLayout
            mBinding.refreshLayout.setVisibility(cannotMember ? View.GONE : View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(cannotMember ? View.VISIBLE : View.GONE);
            // The label depends on a cached user having is_use_free equal to 1; with no cached
            // user the second label is used.
            mBinding.appHeader.tvPayMember.setText(userInGroupInfo != null && userInGroupInfo.getIs_use_free() == 1 ? "升级会员" : "免费试用");

            if (!cannotMember) {
                // Only allowed users get the empty placeholder, so a list with no rows shows it
                // instead of a blank area.
                adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                // On the blocked path the host still gets flags 3 through refreshContainer, the
                // same value showForecast sends.
                flags = 3;
                refreshContainer();

            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.appHeader.memberTipLayout.setVisibility(View.GONE);
        }
    }

    /*点击升级会员*/
    @Override
    public void onClick(View v) {
        // Users with no cached info or an empty phone go to login first; otherwise the member page
        // opens directly.
        if (v == mBinding.appHeader.tvPayMember) {
            UserInfoDataBean dataBean = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (dataBean == null || TextUtils.isEmpty(dataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    /**
     * 获取预测
     */
    public final void requestForecast() {
        // Cleared before sending, so an onRepeatVisible during this request does not start
        // another.
        needRefresh = false;
        ApiClient loader = ApiClient.getInstance();
        // parseInt throws NumberFormatException for a null or non-numeric matchId, before any
        // request is built.
        int id = Integer.parseInt(matchId);

        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onSuccess(String string) throws JSONException {
                showForecast(string);
            }

            /**
             * 请求失败回调
             */
            @Override
            public boolean onFault(String e) throws JSONException {
                try {
                    // The fault text is parsed as a JSON object with msg and code; if it is not
                    // JSON, the catch only prints the stack trace and no toast appears.
                    JSONObject businessObject = new JSONObject(e);
                    ToastUtil.showShort(businessObject.getString("msg"));
                    String code = businessObject.getString("code");
                    // For code "3000" the cached user is downgraded in memory (is_vip 0, vip_limit
                    // "0"), the tip bar is re-evaluated with state 0, and true is posted on
                    // REFRESHMEMBERLIMIT for other observers.
                    if ("3000".equals(code)) {
                        UserInfoDataBean dataBean = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
                        if (dataBean != null) {
                            dataBean.setIs_vip(0);
                            dataBean.setVip_limit("0");
                        }
                        updateVipState(0);
                        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHMEMBERLIMIT", Boolean.class).postValue(true);

                    }
                } catch (JSONException excption) {
                    excption.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the subscriber reports the end of the
                // call.
                mBinding.refreshLayout.finishRefresh();
            }

        }, getActivity());
        Objects.requireNonNull(loader);
        // The sign is read from preferences under "LAST_SGIN", defaulting to a single space when
        // it is not stored.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // Builds the request through RetrofitManager's singleton and subscribes sub, which then
        // drives the callbacks above.
        manager.subscribe(manager.create(SportsDataApi.class).getForecast(sign, id), sub);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment; the
     * delayed loader is posted on it.
     */
    public Handler handler = new Handler();

    public final void showForecast(String string) throws JSONException {
        // Empty, "[]" and "null" bodies all mean no forecast and go through the membership check
        // with state 1.
        if (TextUtils.isEmpty(string) || "[]".equals(string) || "null".equals(string)) {
            updateVipState(1);
        } else {
            updateVipState(2);
            flags = 3;
            refreshContainer();
            // Rows from the previous load are dropped before the new titles are added.
            adapter.setList(null);
            // Pages of the previous load leave their rows, so a recycled row gets only the new one.
            for (BasePage page : itemViews.values()) {
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
            }
            itemViews.clear();
            List<String> newTitles = new ArrayList<>();
            newTitles.addAll(titles);
            List<String> mTitles = new ArrayList<>();
            JSONObject object = new JSONObject(string);
            // Keeps the order of titles. The sample JSON has no OtherType key, so mTitles holds
            // titles 1 to 5 and the first row is titles.get(1).
            for (int i = 0; i < newTitles.size(); i++) {
                String title = newTitles.get(i);
                String key = titleKeyMap.get(title);
                if (object.has(key)) {
                    mTitles.add(title);
                }
            }
            // A non-empty JSON response with none of the titleKeyMap keys is treated as no forecast.
            if (mTitles.isEmpty()) {
                updateVipState(1);
                return;
            }
            String firstTitle = mTitles.get(ZERO_INDEX);
            // Guards against a duplicate first row.
            if (!adapter.getData().contains(firstTitle)) {
                adapter.addData(firstTitle);
            }

            // Stored before posting, so taps on rows added later by the delayed loader can read
            // their section JSON.
            forecastJson = object;
            int itemCount = mTitles.size();
            // The other titles are left to DelayedListLoader, run 10 ms later; it gets the full
            // mTitles list, the parsed object and its size.
            handler.postDelayed(new DelayedListLoader(this, mTitles, object, itemCount), 10);

        }

    }


    /**
     * Builds the detail view for one section at adapter position {@code position}, once per title; a title
     * already in itemViews is skipped. The section type comes from the title's index in titles.
     */
    public static void addDetailView(ForecastFragment forecastFragment, String title, String info, int position) {
        View forecastView = forecastFragment.itemViews.get(title);
        // Only a title without a cached view is built. After building, the row's arrow gets the
        // down icon, the same icon an expanded section shows after a tap.
        if (forecastView == null) {
            try {
                // getViewByPosition returns null when the row at position is not laid out yet; the resulting
                // exception is swallowed by the catch below and no view is recorded, so a later
                // tap builds it instead.
                if (title.equals(forecastFragment.titles.get(1))) {
                    WinLoseAnalysisView winLoseView = new WinLoseAnalysisView(forecastFragment.mContext, info);
                    ((LinearLayout) forecastFragment.adapter.getViewByPosition(position, R.id.parentview)).addView(winLoseView);
                    forecastFragment.itemViews.put(title, winLoseView);

                } else if (title.equals(forecastFragment.titles.get(2))) {
                    HyScoreAnalysisView hyScoreView = new HyScoreAnalysisView(forecastFragment.mContext, info);
                    ((LinearLayout) forecastFragment.adapter.getViewByPosition(position, R.id.parentview)).addView(hyScoreView);
                    forecastFragment.itemViews.put(title, hyScoreView);

                } else if (title.equals(forecastFragment.titles.get(3))) {
                    BigBallAnalysisView bigBallView = new BigBallAnalysisView(forecastFragment.mContext, info);
                    ((LinearLayout) forecastFragment.adapter.getViewByPosition(position, R.id.parentview)).addView(bigBallView);
                    forecastFragment.itemViews.put(title, bigBallView);

                } else if (title.equals(forecastFragment.titles.get(4))) {
                    GoalAnalysisView goalView = new GoalAnalysisView(forecastFragment.mContext, info);
                    ((LinearLayout) forecastFragment.adapter.getViewByPosition(position, R.id.parentview)).addView(goalView);
                    forecastFragment.itemViews.put(title, goalView);

                } else if (title.equals(forecastFragment.titles.get(5))) {
                    HalfWinDefeatAnalysisView halfWinView = new HalfWinDefeatAnalysisView(forecastFragment.mContext, info);
                    ((LinearLayout) forecastFragment.adapter.getViewByPosition(position, R.id.parentview)).addView(halfWinView);
                    forecastFragment.itemViews.put(title, halfWinView);

                } else if (title.equals(forecastFragment.titles.get(0))) {
                    OtherTypeAnalysisView otherTypeView = new OtherTypeAnalysisView(forecastFragment.mContext, info);
                    ((LinearLayout) forecastFragment.adapter.getViewByPosition(position, R.id.parentview)).addView(otherTypeView);
                    forecastFragment.itemViews.put(title, otherTypeView);

                }

                ((TextView) forecastFragment.adapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_arrow:
                // The title is read back from the row's text and used as the key into itemViews
                // and titleKeyMap, so the row text must equal an entry of titles.
                String title = (String) ((TextView) adapter.getViewByPosition(position, R.id.tv_group_title)).getText();
                View forecastView = itemViews.get(title);
                if (forecastView != null) {
                    // The spacer vw_spce takes the view's old visibility. A VISIBLE view makes the
                    // spacer VISIBLE, the view GONE and the arrow up; a GONE view makes the spacer
                    // GONE, the view VISIBLE and the arrow down.
                    int visibility = forecastView.getVisibility();
                    adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                    visibility = (visibility == View.VISIBLE) ? (View.GONE) : (View.VISIBLE);
                    forecastView.setVisibility(visibility);
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, (visibility == View.VISIBLE) ? (R.drawable.arrow_down_prodcatelist) : (R.drawable.arrow_up_prodcatelist), 0);
                } else {
                    String info = null;
                    try {
                        String key = titleKeyMap.get(title);
                        // If the key is absent, getString throws; the exception is printed and
                        // info stays null, and the finally block still builds the view, passing
                        // null.
                        info = forecastJson.getString(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Uses the same index-to-class pairing as addDetailView; a view built here
                        // shows as expanded, with the down arrow.
                        if (title.equals(titles.get(1))) {
                            WinLoseAnalysisView winLoseView = new WinLoseAnalysisView(mContext, info);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(winLoseView);
                            itemViews.put(title, winLoseView);

                        } else if (title.equals(titles.get(2))) {
                            HyScoreAnalysisView hyScoreView = new HyScoreAnalysisView(mContext, info);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(hyScoreView);
                            itemViews.put(title, hyScoreView);

                        } else if (title.equals(titles.get(3))) {
                            BigBallAnalysisView bigBallView = new BigBallAnalysisView(mContext, info);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(bigBallView);
                            itemViews.put(title, bigBallView);

                        } else if (title.equals(titles.get(4))) {
                            GoalAnalysisView goalView = new GoalAnalysisView(mContext, info);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(goalView);
                            itemViews.put(title, goalView);

                        } else if (title.equals(titles.get(5))) {
                            HalfWinDefeatAnalysisView halfWinView = new HalfWinDefeatAnalysisView(mContext, info);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(halfWinView);
                            itemViews.put(title, halfWinView);

                        } else if (title.equals(titles.get(0))) {
                            OtherTypeAnalysisView otherTypeView = new OtherTypeAnalysisView(mContext, info);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(otherTypeView);
                            itemViews.put(title, otherTypeView);

                        }
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                    }

                }
                break;
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Requests again only when the data is stale, but refreshContainer runs on every repeat
        // visibility so the host always gets flags again.
        if (needRefresh) {
            requestForecast();
        }
        refreshContainer();
    }


    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", memberListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", memberListener);
    }

}
