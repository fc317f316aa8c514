/*
 * Shows member-only player value data for one match: two segment tabs backed by a ViewPager of
 * MemberTabPage instances, a win-rate prediction header and a price list. loadMatchData requests
 * the data with the stored sign and the match id, then fills the header, the current tab page and
 * the list adapter, while updateVipView decides whether the content or the membership prompt is
 * shown. The needRefresh flag links the pieces: updateVipView clears it, the MessageCenter
 * listener sets it on user or member info updates, and onRepeatVisible reloads only while it is
 * set. Layout flags are pushed to the hosting MatchDetailActivity.
 */
package app.fenbeno.ui;

import filter.BaseFilter;

import cn.belrotec.score.module.main.model.datail.member.playervalue.TeamValueAdapter;
import app.api.ApiClient;
import filter.store.FilterLiveDataRegistry;
import app.cache.basket.UserInfoCache;
import app.databinding.MainTabsBinding;
import app.comment.ui2.MatchInfoHolder;
import message.MessageCenter;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import cn.belrotec.score.module.main.model.datail.member.playervalue.MemberTabPage;
import app.prefs.PrefsHelper;
import app.api2.SportsDataApi;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.util.DisplayUtils;
import app.util.JsonParser;
import app.util.ToastUtil;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchMemberFragment extends BaseFragment<MainTabsBinding>
        implements View.OnClickListener, OnTabSelectListener {

    public static final int DEFAULT_TAB = 0;
    public String matchId;
    public PlayerValueBean playerValue;
    public List<BaseFragment> tabFragments;
    /**
     * True until the first updateVipView call, so an early repeat visit reloads; after that only
     * the listener messages set it again.
     */
    public boolean needRefresh = true;
    public TeamValueAdapter listAdapter;

    /**
     * Registered and unregistered under the "matchmain" key by registerMessageReceiver and
     * unRegisterMessageReceiver.
     */
    public MemberInfoListener memberInfoListener;

    public MatchMemberFragment() {
        super();
        tabFragments = new ArrayList();
        memberInfoListener = new MemberInfoListener();
    }


    @Override
    public void createObserve() {
        super.createObserve();
        // Observes the "REFREPAYMEMBER" key for the lifetime of the view, handing updates to a
        // DispatchCallback bound to this fragment.
        FilterLiveDataRegistry.INSTANCE.getLiveData(
                "REFREPAYMEMBER",
                Boolean.class
        ).observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");

        // The id must be a decimal integer string, since loadMatchData parses it with
        // Integer.parseInt, which throws NumberFormatException otherwise.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        mBinding.bottomTabView.tvPayMember.setOnClickListener(this);

        setupAdapter();

        // Content and membership prompt both start hidden; updateVipView shows one of them once
        // the first response or fault arrives.
        mBinding.refreshLayout.setVisibility(View.GONE);
        mBinding.bottomTabView.memberTipLayout.setVisibility(View.GONE);
        mBinding.refreshLayout.mRefreshListener = refreshLayout -> loadMatchData();

        // One page per segment label, in the same order, so a segment position is also a pager
        // position and an index into tabFragments.
        tabFragments.add(new MemberTabPage());
        tabFragments.add(new MemberTabPage());
        String[] segments = new String[]{"全部", "同赛事"};

        FragmentPageAdapter pageAdapter =
                new FragmentPageAdapter(getChildFragmentManager(), tabFragments);

        mBinding.viewPager.setAdapter(pageAdapter);
        mBinding.segmentTabs.setTabData(segments);
        mBinding.segmentTabs.setOnTabSelectListener(this);

        mBinding.viewPager.addOnPageChangeListener(new TabPageListener(this));

        mBinding.segmentTabs.setCurrentTab(0);
        mBinding.logoImage.setVisibility(View.GONE);

        // This second call only sets a new layout manager, because listAdapter is already set and
        // the null check keeps the existing adapter.
        setupAdapter();
        loadMatchData();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onTabSelect(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.live_zq_hy_qdsj;
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", memberInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", memberInfoListener);
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();

        // Reloads only when a member or user info message arrived since the last updateVipView
        // call; the flags go to the activity on every repeat visit.
        if(needRefresh)
            loadMatchData();

        updateContainerFlags();
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.bottomTabView.tvPayMember) {
            UserInfoCache cache = getBaseData(
                    "user_infoData",
                    UserInfoCache.class
            );

            UserInfoDataBean userInfoDataBean = cache.userInfo;

            // Users without cached info or without a phone number are sent to login first; the
            // membership screen opens only once that check passes.
            if(userInfoDataBean == null || TextUtils.isEmpty(
                    userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
                return;
            }

            UserMemberActivity.start(getContainerActivity(), getContainerActivity());
        }
    }

    /**
     * Casts the host activity, so this fragment must run inside MatchDetailActivity; flags is the
     * inherited value the activity receives.
     */
    public void updateContainerFlags() {
        ((MatchDetailActivity)getContainerActivity()).onAppBarOffsetChanged(flags);
    }

    /**
     * State 0 or 1 takes the gated path; any other value, such as 2 after a successful load, shows
     * the content and hides the prompt and the top tabs.
     */
    public void updateVipView(int state) {
        needRefresh = false;

        if(state == 0 || state == 1) {
            UserInfoCache cache = getBaseData(
                    "user_infoData",
                    UserInfoCache.class
            );

            UserInfoDataBean userInfoDataBean = cache.userInfo;

            // hidden starts at 1 and is cleared for a VIP user; for others it is also cleared when
            // the match state parses to a negative number. Example: a non-VIP user with match
            // state "-1" gets hidden 0, so the content shows and the prompt is hidden.
            int hidden = 1;
            if(userInfoDataBean != null) {
                if(userInfoDataBean.getIs_vip() != 0) {
                    hidden = 0;
                }
            }

            if(hidden != 0) {
                MatchInfoHolder cache2 = MatchInfoHolder.getInstance();

                String state2 = cache2.superLeagues.getMatch_state();
                if(!TextUtils.isEmpty(state2)) {
                    int state3 = Integer.parseInt(state2);
                    if (state3 < 0)
                        hidden = 0;
                }
            }

            mBinding.refreshLayout.setVisibility(hidden != 0? View.GONE: View.VISIBLE);
            mBinding.bottomTabView.memberTipLayout.setVisibility(hidden != 0? View.VISIBLE: View.GONE);
            mBinding.bottomTabView.tvPayMember.setText(
                    userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1?
                            "升级会员": "免费试用");

            if(hidden == 0) {
                mBinding.topTabView.relativeLayout.setVisibility(View.VISIBLE);
            } else {
                // When the prompt is shown, flags becomes 3 and is pushed to the activity at once.
                flags = 3;
                updateContainerFlags();
            }

        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.bottomTabView.memberTipLayout.setVisibility(View.GONE);
            mBinding.topTabView.relativeLayout.setVisibility(View.GONE);
        }

    }

    public final void loadMatchData() {
        ApiClient apiClient = ApiClient.getInstance();
        int matchId = Integer.parseInt(this.matchId);
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(
                new ResponseCallback() {
            @Override
            public void onSuccess(String response) throws JSONException {
                // An empty body, "[]" or "null" means no data for this user, so the gated view is
                // shown with state 1 and the current flags are sent unchanged.
                if(TextUtils.isEmpty(response) || "[]".equals(response)
                        || "null".equals(response)) {
                    updateContainerFlags();
                    updateVipView(1);
                    return;
                }

                // A real body shows the content with state 2, which also clears needRefresh, and
                // sets flags to 3 before the body is parsed.
                updateVipView(2);

                flags = 3;
                updateContainerFlags();

                playerValue = JsonParser.fromJsonClass(
                        response,
                        PlayerValueBean.class
                );

                if(playerValue.getWinRatePredict() != null) {
                    mBinding.toolbarLayout.setVisibility(View.VISIBLE);
                    String content = "";
                    StringBuffer sb = new StringBuffer();
                    if (playerValue.getWinRatePredict() != null) {
                        String string = playerValue.getWinRatePredict().getFirst();
                        // Each result is wrapped in a font tag coloured by getResultColor; a
                        // second result, when present, follows four non-breaking spaces. Example:
                        // first "胜" and second "平" give a red and then a blue label in titleText.
                        sb.append(String.format("<font color=\"%s\">%s</font>",
                                getResultColor(string), string));
                        string = playerValue.getWinRatePredict().getSecond();
                        if (!TextUtils.isEmpty(string)) {
                            sb.append("&nbsp;&nbsp;&nbsp;&nbsp;");
                            sb.append(String.format("<font color=\"%s\">%s</font>",
                                    getResultColor(string), string));
                        }
                        content = sb.toString();
                    }

                    mBinding.titleText.setText(Html.fromHtml(content));

                    mBinding.actionButton.setText(
                            String.format("模型准确率：%s", playerValue.getWinRatePredict().getRightPer()));
                } else {
                    mBinding.toolbarLayout.setVisibility(View.GONE);
                }

                // Only the page for the current segment receives its base value and refreshes
                // here.
                int index = mBinding.segmentTabs.getCurrentTab();
                MemberTabPage tabPage = (MemberTabPage)tabFragments.get(index);
                tabPage.baseValue = getBaseValueByTab(index);
                tabPage.refresh();

                listAdapter.setList(playerValue.getPrice());

            }

            @Override
            public void onEnd() {
                // Ends the pull-to-refresh animation started through the refresh listener.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    // The fault body is read as a JSON object with msg and code; a body that is
                    // not JSON, or lacks either key, throws JSONException, which is caught below
                    // and only printed.
                    JSONObject jsonObject = new JSONObject(errorMsg);

                    ToastUtil.showShort(jsonObject.getString("msg"));

                    String code = jsonObject.getString("code");
                    // code 3000: the membership is no longer valid, drop the local VIP state
                    if ("3000".equals(code)) {
                        UserInfoCache cache = getBaseData(
                                "user_infoData",
                                UserInfoCache.class
                        );

                        UserInfoDataBean userInfoDataBean = cache.userInfo;
                        if (null != userInfoDataBean) {
                            // Clears the VIP flag and limit in the cached user info, then the
                            // gated view is shown and true is posted to "REFRESHMEMBERLIMIT" for
                            // other observers.
                            userInfoDataBean.setIs_vip(0);
                            userInfoDataBean.setVip_limit("0");
                        }

                        updateVipView(0);

                        FilterLiveDataRegistry.INSTANCE.getLiveData(
                                "REFRESHMEMBERLIMIT",
                                Boolean.class
                        ).setValue(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return true;
            }
        }, getActivity());

        // The sign stored under "LAST_SGIN" is sent with the numeric match id; a single space is
        // used when none is stored.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.toSubscribe(httpManager.getService(SportsDataApi.class).getPlayerValue(sign, matchId), subscriber);
    }

    /**
     * Maps segment 0 to the overall values and 1 to the league values; any other index returns
     * null. It reads playerValue, so it is only valid after a successful parse.
     */
    public final PlayerValueBean.BaseValueBean getBaseValueByTab(int index) {
        PlayerValueBean.BaseValueBean bean = null;

        switch (index) {
            case 0:
                bean = playerValue.getAll();
                break;
            case 1:
                bean = playerValue.getLeague();
                break;
        }

        // Posted to the pager's queue, so the 306 dp height is applied on the UI thread after the
        // current work; this happens on every call.
        mBinding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mBinding.viewPager.getLayoutParams();
                layoutParams.height = DisplayUtils.dpToPx(getContext(), 306);
                mBinding.viewPager.setLayoutParams(layoutParams);
            }
        });

        return bean;
    }

    public final void setupAdapter() {
        // The layout manager is replaced on every call, while the adapter is created and attached
        // only once.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if(listAdapter == null) {
            listAdapter = new TeamValueAdapter();
            mBinding.recyclerView.setAdapter(listAdapter);
        }
    }

    public final String getResultColor(String result) {
        String color = "#000000";

        // A switch on a String throws NullPointerException for null, so result must be non-null.
        // "胜" maps to red, "负" to green, "平" to blue, anything else to black.
        switch (result) {
            case "胜":
                color = "#E65353";
                break;
            case "负":
                color = "#6FC382";
                break;
            case "平":
                color = "#007AFF";
                break;
        }

        return color;
    }

    /**
     * Either message marks the data stale, so the next onRepeatVisible reloads it.
     */
    public class MemberInfoListener extends BaseFilter {
        @Override
        public void onUpdateUserInfo() {
            needRefresh = true;
        }

        @Override
        public void onRequestMemberInfo() {
            needRefresh = true;
        }
    }

}
