/*
 * Shows a match's member-only prediction data as a list of collapsible groups, or a membership
 * lock, depending on the cached user's VIP status and the match state. Data comes either from the
 * network through requestPredictData or from a bundled example asset. Both paths end in
 * loadPredict, which resets the group pages, keeps the titles the JSON supports and hands the rest
 * of the build to PredictRunnable. Tapping a group's arrow builds that group's page lazily from
 * predictJson and then toggles it. The needsReload flag is set by member-info messages and cleared
 * once a request starts, and it decides whether becoming visible again reloads.
 */
package app.fenbeno.ui;

import message.MessageCenter;

import filter.BaseFilter;

import app.ui.grouptitle.DiscreteListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api2.SportsDataApi;
import app.cache.basket.UserInfoCache;
import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;
import app.databinding.ListBinding;
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;

import app.util.GuideConfig;
import app.util.ScreenshotUtils;
import app.util.ToastUtil;
import filter.store.FilterLiveDataRegistry;

import ui.page.BaseFragment;
import ui.page.BasePage;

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
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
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

public class MemberPredictFragment extends BaseFragment<ListBinding> implements OnItemChildClickListener, View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public DiscreteListAdapter adapter = null;
    public JSONObject predictJson;
    /**
     * Group titles in display order; onItemChildClick picks a page type by a title's index here,
     * and loadPredict filters this list per response.
     */
    public List<String> titles = Arrays.asList("双方基本面数据");
    /**
     * Maps a group title to the key of that group's JSON inside predictJson; onItemChildClick
     * reads it only when it first builds a page.
     */
    public HashMap<String, String> titleKeys = new HashMap<>();
    /**
     * Pages already built, keyed by title: a present entry means a later arrow tap only toggles
     * that page, and loadPredict detaches and clears them all so a new response starts fresh.
     */
    public Map<String, BasePage> titleViews = new HashMap<>();
    public String matchId;
    /**
     * True when the next repeat visibility should request data again; starts true and is cleared
     * when a request is sent or, outside the first-detail guide, whenever the VIP view is updated.
     */
    public boolean needsReload = true;
    public MemberInfoListener userInfoListener = new MemberInfoListener();
    /**
     * Runs the delayed group build from loadPredict on the looper of the thread that constructed
     * the fragment.
     */
    public Handler handler = new Handler();

    /**
     * Receives member messages on the matchmain channel between registerMessageReceiver and
     * unRegisterMessageReceiver; both events only mark the data stale, so the reload waits for
     * onRepeatVisible.
     */
    public class MemberInfoListener extends BaseFilter {
        private MemberInfoListener() {
        }

        @Override
        public void onRequestMemberInfo() {
            MemberPredictFragment.this.needsReload = true;
        }

        @Override
        public void onUpdateUserInfo() {
            MemberPredictFragment.this.needsReload = true;
        }
    }

    /**
     * States 0 and 1 run the access check: the page is locked when no user is cached or is_vip is
     * 0, unless the match state parses to a negative number. Any other state, such as the 2 passed
     * by loadPredict, shows the list and hides the lock without checking. For example, a non-VIP
     * user on match state "-1" gets the list and its empty view, while the same user on state "2"
     * gets the lock and flags 3 sent to the host.
     */
    public void updateVipView(int state) {
        int vis1;
        int vis2;
        String tip;
        // Outside the first-detail guide, any update here clears the reload flag, so
        // onRepeatVisible won't request again until a member message sets it.
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            this.needsReload = false;
        }
        if (state == 1 || state == 0) {
            UserInfoDataBean info = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            boolean locked = info == null || info.getIs_vip() == 0;
            if (locked) {
                // a negative match state lifts the member lock
                String matchState = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
                // An empty match state counts as non-negative, so the lock stays.
                if (!TextUtils.isEmpty(matchState) && Integer.parseInt(matchState) < 0) {
                    locked = false;
                }
            }
            if (locked) {
                // 8 and 0 are View.GONE and View.VISIBLE, so a locked page hides the list and
                // shows the bar below.
                vis1 = 8;
            } else {
                vis1 = 0;
            }
            this.mBinding.refreshLayout.setVisibility(vis1);
            // the lock covers the page only while it is locked
            this.mBinding.appHeader.memberTipLayout.setVisibility(locked ? View.VISIBLE : View.GONE);
            if (locked) {
                vis2 = 0;
            } else {
                vis2 = 8;
            }
            this.mBinding.appHeader.includedBar.getRoot().setVisibility(vis2);
            this.mBinding.appHeader.openLayout.setVisibility(8);
            TextView textView = this.mBinding.appHeader.tvPayMember;
            // The pay button shows the free-trial label unless a cached user has is_use_free equal
            // to 1; with no user it also shows the trial label.
            if (info == null || info.getIs_use_free() != 1) {
                tip = "免费试用";
            } else {
                tip = "升级会员";
            }
            textView.setText(tip);
            if (!locked) {
                // Unlocked: reveal the empty view that initView hid, so an empty list shows its
                // placeholder.
                this.adapter.getEmptyLayout().setVisibility(0);
                return;
            } else {
                // Locked: the host is told to use flags 3.
                this.flags = 3;
                notifyHostFlags();
                return;
            }
        }
        this.mBinding.refreshLayout.setVisibility(0);
        this.mBinding.appHeader.memberTipLayout.setVisibility(8);
        this.mBinding.appHeader.includedBar.getRoot().setVisibility(8);
    }

    /**
     * The flags reach the host only when the context is a MatchDetailActivity; in any other host,
     * such as the examples screen, nothing happens.
     */
    public void notifyHostFlags() {
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).onAppBarOffsetChanged(this.flags);
        }
    }

    /**
     * Fetches the prediction for matchId and hands the body to loadPredict; an empty matchId skips
     * the request and leaves needsReload as it was, and matchId must parse as a decimal int.
     */
    public final void requestPredictData() {
        if (TextUtils.isEmpty(this.matchId)) {
            return;
        }
        // Cleared before the call rather than on success, so a failed request isn't retried on
        // every repeat visibility until a member message sets the flag again.
        this.needsReload = false;
        ApiClient apiClient = ApiClient.getInstance();
        int id = Integer.parseInt(this.matchId);
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                MemberPredictFragment.this.loadPredict(result);
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                try {
                    // The fault body is read as JSON with msg and code; msg is toasted, and code
                    // 3000 downgrades the cached user to non-VIP, redraws the lock through
                    // updateVipView(0) and posts true to REFRESHMEMBERLIMIT.
                    JSONObject jsonObject = new JSONObject(msg);
                    ToastUtil.showShort(jsonObject.getString("msg"));
                    if ("3000".equals(jsonObject.getString("code"))) {
                        UserInfoCache infoCache = (UserInfoCache) MemberPredictFragment.this.getBaseData("user_infoData", UserInfoCache.class);
                        UserInfoDataBean dataBean = infoCache.userInfo;
                        if (dataBean != null) {
                            int isVip = dataBean.getIs_vip();
                            dataBean.setIs_vip(0);
                            dataBean.setVip_limit("0");
                        }
                        MemberPredictFragment.this.updateVipView(0);
                        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHMEMBERLIMIT", Boolean.class).setValue(Boolean.TRUE);
                    }
                    // True is returned both when the body parses and when it does not.
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return true;
                }
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh spinner that may have started this request.
                MemberPredictFragment.this.mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity());
        Objects.requireNonNull(apiClient);
        // The stored sign goes with the match id; a single space is sent when none is stored.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.subscribe(httpManager.create(SportsDataApi.class).getStaticPredict(sign, id), subscriber);
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // Bound to the view lifecycle, so this observer is removed when the view is destroyed and
        // added again with the next view.
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }

    /**
     * Reads the match id, wires the list and header, then picks a data source: the bundled example
     * JSON in MemberExamplesActivity or during the first-detail guide, otherwise a network
     * request.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        this.matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The adapter is a field that outlives the view, so it is built and configured only the
        // first time and reused after view recreation.
        if (this.adapter == null) {
            this.mBinding.recyclerView.setFocusable(false);
            // The examples screen uses its own group layout.
            if (requireContext() instanceof MemberExamplesActivity) {
                this.adapter = new DiscreteListAdapter(R.layout.example_group_title_event);
            } else {
                this.adapter = new DiscreteListAdapter(1, null);
            }
            this.mBinding.recyclerView.setAdapter(this.adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false);
            this.mBinding.recyclerView.setLayoutManager(layoutManager);
            this.mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            OnItemDragListener dragListener = new OnItemDragListener() {
                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder source, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder source, int pos) {
                    Log.d(TAG, "drag end");
                    MemberPredictFragment.this.adapter.getData();
                }
            };
            this.adapter.getDraggableModule().setOnItemDragListener(dragListener);
            // Only taps on the arrow reach onItemChildClick.
            this.adapter.addChildClickViewIds(R.id.item_arrow);
            this.adapter.setOnItemChildClickListener(this);
            this.adapter.setEmptyView(R.layout.custom_empty_view1);
            // Hidden until updateVipView finds the page unlocked, so a locked page shows no
            // placeholder.
            this.adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        this.mBinding.appHeader.openLayout.setVisibility(View.GONE);
        this.mBinding.appHeader.includedBar.getRoot().setVisibility(View.GONE);
        this.mBinding.appHeader.tvPayMember.setOnClickListener(this);
        this.mBinding.appHeader.titleView.setOnClickListener(this);
        this.mBinding.appHeader.tvEndtime.setOnClickListener(this);
        this.mBinding.appHeader.includedBar.getRoot().setVisibility(View.GONE);
        this.mBinding.refreshLayout.mRefreshListener = new MemberPredictRefreshListener(this);
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                loadPredict(ScreenshotUtils.readAsset("example/VipGetStaticPredict.json"));
            } catch (JSONException ignored) {
                // malformed example data is ignored
            }
        } else if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            requestPredictData();
        } else {
            try {
                loadPredict(ScreenshotUtils.readAsset("example/VipGetStaticPredict.json"));
            } catch (JSONException ignored) {
                // malformed example data is ignored
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the pay button is handled here: with no cached user or no phone it opens login,
        // otherwise the membership page.
        if (v == this.mBinding.appHeader.tvPayMember) {
            UserInfoDataBean dataBean = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (dataBean == null || TextUtils.isEmpty(dataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The group is found from the title text at the tapped position, and that title's index in
     * titles picks the page: 0 RecordAapectPage, 1 TrendDiscretePage, 2 DiscreteAnalysisPage.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            BasePage parentView;
            Object findViewByPosition = adapter.getViewByPosition(position, R.id.tv_group_title);
            final String key = (String) ((TextView) findViewByPosition).getText();
            View childView = this.titleViews.get(key);
            if (childView == null) {
                // first expansion: build the group's page, with no data if it can't be read
                String pageJson = null;
                try {
                    pageJson = this.predictJson.getString(this.titleKeys.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    if (key.equals(this.titles.get(0))) {
                        parentView = new RecordAapectPage(this.mContext, null);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(parentView);
                        this.titleViews.put(key, parentView);
                    } else if (key.equals(this.titles.get(1))) {
                        parentView = new TrendDiscretePage(this.mContext, null);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(parentView);
                        this.titleViews.put(key, parentView);
                    } else if (key.equals(this.titles.get(2))) {
                        parentView = new DiscreteAnalysisPage(this.mContext, null);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(parentView);
                        this.titleViews.put(key, parentView);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                    throw th;
                }
                if (key.equals(this.titles.get(0))) {
                    parentView = new RecordAapectPage(this.mContext, pageJson);
                    ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(parentView);
                    this.titleViews.put(key, parentView);
                } else if (key.equals(this.titles.get(1))) {
                    parentView = new TrendDiscretePage(this.mContext, pageJson);
                    ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(parentView);
                    this.titleViews.put(key, parentView);
                } else if (key.equals(this.titles.get(2))) {
                    parentView = new DiscreteAnalysisPage(this.mContext, pageJson);
                    ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(parentView);
                    this.titleViews.put(key, parentView);
                }
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                return;
            }
            // Toggle: the spacer takes the page's old visibility and the page the opposite; a
            // visible page (0) keeps the spacer visible, hides itself and turns the arrow up,
            // while a hidden page (8) hides the spacer, shows itself and turns the arrow down.
            int visibility = childView.getVisibility();
            adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
            int visi = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
            childView.setVisibility(visi);
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, visi == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Reloads only when marked stale, but resends flags on every return so the host app bar
        // matches this page.
        if (this.needsReload) {
            requestPredictData();
        }
        notifyHostFlags();
    }

    @Override
    public void registerMessageReceiver() {
        // Paired with unRegisterMessageReceiver on the same listener instance, so messages only
        // reach this fragment while it is registered.
        MessageCenter.getInstance().register("matchmain", this.userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", this.userInfoListener);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    /**
     * An empty string, "[]" or "null" means no data: the host is notified and updateVipView(1)
     * runs the lock check. Any other body must be a JSON object, or JSONException goes to the
     * caller; it shows the list with state 2 and flags 3 before the groups are rebuilt.
     */
    public final void loadPredict(String result) throws JSONException {
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            notifyHostFlags();
            updateVipView(1);
            return;
        }
        updateVipView(2);
        this.flags = 3;
        notifyHostFlags();
        // Detach and forget pages from the previous response, so the next arrow tap rebuilds each
        // one from the new predictJson.
        for (BasePage page : this.titleViews.values()) {
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
        }
        this.titleViews.clear();
        this.adapter.setList(null);
        List<String> titls = new ArrayList<>(this.titles);
        List<String> titles1 = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(result);
        // Every title is kept except the one tested here, which stays only when the response has a
        // predict key; the first kept title is then added to the adapter if it isn't there yet.
        for (int i = 0; i < titls.size(); i++) {
            String title = titls.get(i);
            if (!"离散分析".equals(title) || jsonObject.has("predict")) {
                titles1.add(title);
            }
        }
        String first = titles1.get(0);
        if (!this.adapter.getData().contains(first)) {
            this.adapter.addData(first);
        }
        // Stored before the post, so arrow taps and the runnable both read this response.
        this.predictJson = jsonObject;
        int size = titles1.size();
        Handler handler = this.handler;
        PredictRunnable predictRunnable = new PredictRunnable(this, titles1, result, size);
        // The kept titles, the raw body and their count go to PredictRunnable, which runs 10 ms
        // later on handler.
        handler.postDelayed(predictRunnable, 10L);
    }
}
