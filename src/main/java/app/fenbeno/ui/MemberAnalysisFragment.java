/*
 * Shows a match's paid trade analysis in two swipeable MemberFragment tabs, or a buy-membership
 * tip in their place. initView builds the pager and tabs, then either reads a bundled example JSON
 * (inside MemberExamplesActivity) or calls loadDiscreteData, which requests the trade data for
 * matchId. handleAnalysisData parses the reply into analysisBean, and getAnalysisText serializes
 * the win or let-win part for whichever tab is shown. updateVipState switches between content and
 * tip, and needRefresh, cleared there and set again by MemberInfoListener messages, decides
 * whether onRepeatVisible reloads.
 */
package app.fenbeno.ui;

import filter.BaseFilter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.api2.SportsDataApi;
import app.cache.basket.UserInfoCache;
import app.chart.odds.MemberFragment;
import app.comment.ui2.MatchInfoHolder;
import app.databinding.ViewPagerRefreshBinding;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.SharedPrefs;
import app.util.JsonParser;
import app.util.ScreenshotUtils;
import app.util.ToastUtil;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

import message.MessageCenter;

public class MemberAnalysisFragment extends BaseFragment<ViewPagerRefreshBinding> implements View.OnClickListener, com.flyco.tablayout.listener.OnTabSelectListener {
    /**
     * Parsed reply; stays null until a non-empty response arrives, and while it is null
     * getAnalysisText returns null.
     */
    public TransAnalySisBean analysisBean;

    public static final int DEFAULT_INDEX = 0;
    private final String[] tabTitlesArray = new String[]{"投入误差", "热度变化", "同差统计"};
    private final List<String> chartTypes = Arrays.asList(tabTitlesArray);
    private final HashMap<String, String> typesToTitle = new HashMap<String, String>() {{
        put(tabTitlesArray[0], "dev");
        put(tabTitlesArray[1], "axisList");
        put(tabTitlesArray[2], "analyze");
    }};
    private final HashMap<String, TransAnalySisBean.BaseTransBean> typesToSeriesMap = new HashMap<>();

    /**
     * When true, the next onRepeatVisible reloads; any updateVipState call clears it and
     * MemberInfoListener sets it again.
     */
    public boolean needRefresh = true;

    /**
     * Read in initView from the previous page; loadDiscreteData passes it to Integer.parseInt, so
     * it must hold a number before any request.
     */
    public String matchId;

    /**
     * Pages in tab order: index 0 receives the win block and index 1 the let-win block through
     * getAnalysisText.
     */
    public List<BaseFragment> tabFragments = new ArrayList<>();

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.live_zq_hy_jcrd;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onTabSelect(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 添加观察者
     */
    @Override
    public void createObserve() {
        super.createObserve();
        // Events on this key go to a DispatchCallback bound to this fragment, observed only for
        // the lifetime of the fragment's view.
        com.jeremyliao.liveeventbus.LiveEventBus.get("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        mBinding.navInclude.tvPayMember.setOnClickListener(this);

        MemberFragment fragment1 = new MemberFragment();
        MemberFragment fragment2 = new MemberFragment();
        tabFragments.add(fragment1);
        tabFragments.add(fragment2);
        // Two titles for the two pages above; the tab count must match tabFragments.
        String[] tabTitlesArray = new String[]{"胜平负", "擒球胜平负"};
        final FragmentPageAdapter _adapter = new FragmentPageAdapter(getChildFragmentManager(), tabFragments);
        mBinding.viewPager.setAdapter(_adapter);
        mBinding.tabLayout.setTabData(tabTitlesArray);
        mBinding.tabLayout.setOnTabSelectListener(this);
        mBinding.viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step with a swipe and gives the page its part of the analysis.
                mBinding.tabLayout.setCurrentTab(position);
                // The cast holds because every entry added in initView is a MemberFragment.
                MemberFragment page = (MemberFragment) tabFragments.get(position);
                page.analyzeData = getAnalysisText(position);
                try {
                    // analyzeData is stored first either way; only a page that already has its
                    // view loads the data right now.
                    if (page.getView() != null) {
                        page.loadAnalyzeData(page.analyzeData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Starts on the first tab.
        mBinding.tabLayout.setCurrentTab(DEFAULT_INDEX);


        // Pull-to-refresh simply repeats the network request.
        mBinding.refreshLayout.mRefreshListener = (refreshLayout) -> {
            loadDiscreteData();
        };
        // The tip stays hidden until updateVipState decides whether to show it.
        mBinding.navInclude.memberTipLayout.setVisibility(View.GONE);


        // In the examples activity the data comes from a bundled asset and pull-to-refresh is
        // switched off, so no network request is made.
        if (getContext() instanceof MemberExamplesActivity) {
            String s2 = ScreenshotUtils.readAsset("example/VipGetTrade.json");
            try {
                handleAnalysisData(s2);
            } catch (JSONException e) {
            }
            mBinding.refreshLayout.mEnableRefresh = false;
        } else {
            loadDiscreteData();
        }
    }

    /**
     * States 0 and 1 mean no analysis came back (0 after a code 3000 fault, 1 for an empty reply);
     * any other value, such as the 2 sent by handleAnalysisData, shows the content and hides the
     * tip. Example: a non-VIP user on a match whose match_state is "-1" gets showBuyTip false, so
     * the content stays visible.
     */
    public void updateVipState(int state) {
        // Clearing this stops onRepeatVisible from reloading until a MemberInfoListener message
        // sets it again.
        needRefresh = false;
        if (state == 1 || state == 0) {
            UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            // VIP means a non-zero is_vip; a missing cached user counts as non-VIP.
            boolean isVip = userInfo != null && userInfo.getIs_vip() != 0;
            boolean showBuyTip = !isVip;

            if (showBuyTip) {
                MatchInfoHolder infoHolder = MatchInfoHolder.getInstance();
                String match_state = infoHolder.matchBean.getMatch_state();
                // An empty match state skips the check and keeps the tip.
                if (!TextUtils.isEmpty(match_state)) {
                    int match_status = Integer.parseInt(match_state);
                    if (match_status < 0) {
                        showBuyTip = false;
                    }
                }
            }

            // Content and tip are mutually exclusive: the refresh layout hides exactly when the
            // tip and its bar show.
            mBinding.refreshLayout.setVisibility(showBuyTip ? View.GONE : View.VISIBLE);

            mBinding.navInclude.memberTipLayout.setVisibility(showBuyTip ? View.VISIBLE : View.GONE);
            mBinding.navInclude.includedBar.getRoot().setVisibility(showBuyTip ? View.VISIBLE : View.GONE);
            // The button reads "升级会员" when is_use_free is 1 and "免费试用" otherwise, including when
            // no user is cached.
            mBinding.navInclude.tvPayMember.setText(userInfo != null && userInfo.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (showBuyTip) {
                // flags is what notifyContainerRefresh hands to
                // MatchDetailActivity.onAppBarOffsetChanged.
                flags = 3;
                notifyContainerRefresh();
            }

        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.navInclude.memberTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empty, "[]" and "null" bodies count as no data and end in updateVipState(1); any other body
     * is parsed, its let-win analyze block is marked, and the currently selected page is fed. A
     * parse failure propagates as JSONException to the caller.
     */
    public final void handleAnalysisData(String bodyStr) throws JSONException {
        if (!TextUtils.isEmpty(bodyStr) && !"[]".equals(bodyStr) && !"null".equals(bodyStr)) {
            // 解析获取分析数据
            updateVipState(2);
            analysisBean = JsonParser.fromJsonClass(bodyStr,
                    TransAnalySisBean.class);
            // Marks the let-win analyze block so it can be told apart from the win block; skipped
            // when either level is null.
            if (analysisBean.getLetWin() != null && analysisBean.getLetWin().getAnalyze() != null) {
                analysisBean.getLetWin().getAnalyze().setbLetWin(true);
            }
            flags = 3;
            notifyContainerRefresh();

            // Only the visible page loads here; the other page gets its data from onPageSelected
            // when the user reaches it.
            int cur = mBinding.tabLayout.getCurrentTab();
            MemberFragment currentFragment = (MemberFragment) tabFragments.get(cur);
            try {
                String data = currentFragment.analyzeData = getAnalysisText(cur);
                if (currentFragment.getView() != null) {
                    currentFragment.loadAnalyzeData(data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // The container is refreshed first with the current flags; updateVipState(1) may
            // refresh it again with flags 3 if the tip is shown.
            notifyContainerRefresh();
            updateVipState(1);
        }
    }

    /**
     * Requests trade data for matchId with the stored sign; success goes to handleAnalysisData, a
     * fault shows the server's msg, and onEnd always stops the refresh spinner.
     */
    public final void loadDiscreteData() {
        ApiClient apiClient = ApiClient.getInstance();
        int id = Integer.parseInt(matchId);
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                handleAnalysisData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    JSONObject object = new JSONObject(errorMsg);
                    ToastUtil.showShort(object.getString("msg"));
                    // Code "3000" is treated as lost membership: the cached user's VIP fields are
                    // cleared, the tip is shown through updateVipState(0), and REFRESHMEMBERLIMIT
                    // is posted for other listeners.
                    if ("3000".equals(object.getString("code"))) {
                        UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
                        UserInfoDataBean userInfo = userInfoCache.userInfo;
                        if (userInfo != null) {
                            userInfo.setIs_vip(0);
                            userInfo.setVip_limit("0");
                        }
                        updateVipState(0);
                        com.jeremyliao.liveeventbus.LiveEventBus.get("REFRESHMEMBERLIMIT", Boolean.class).post(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity());
        Objects.requireNonNull(apiClient);
        // Sign stored under the key "LAST_SGIN", with a single space as the default when absent.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager retrofitClient = RetrofitManager.Holder.INSTANCE;
        retrofitClient.toSubscribe(retrofitClient.create(SportsDataApi.class).getTrade(sign, id), onSuccessAndFaultSub);
    }

    /**
     * Maps position 0 to the win block and 1 to the let-win block; any other position leaves bean
     * null and that null is passed to JsonParser.toJson as is.
     */
    public final String getAnalysisText(int cur) {
        if (analysisBean == null)
            return null;
        TransAnalySisBean.BaseTransBean bean = null;
        switch (cur) {
            case 0:
                bean = analysisBean.getWin();
                break;
            case 1:
                bean = analysisBean.getLetWin();
                break;
        }
        String text = JsonParser.toJson(bean);
        return text;
    }

    @Override
    public void onClick(View v) {
        // Users without a cached record or phone are sent to login; everyone else opens the
        // membership page.
        if (v == mBinding.navInclude.tvPayMember) {
            UserInfoDataBean dataBean = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (null == dataBean || TextUtils.isEmpty(dataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
                return;
            }
            UserMemberActivity.start(getContainerActivity(), getContainerActivity());
        }

    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // The examples activity never reloads or refreshes the container on return.
        if (requireActivity() instanceof MemberExamplesActivity) return;
        if (needRefresh) {
            loadDiscreteData();
        }
        // The container is refreshed on every return, whether or not a reload was started.
        notifyContainerRefresh();
    }

    public void notifyContainerRefresh() {
        // Only a MatchDetailActivity host is notified; in any other host this does nothing.
        if (requireContext() instanceof MatchDetailActivity) {
            MatchDetailActivity activity = (MatchDetailActivity) getContainerActivity();
            activity.onAppBarOffsetChanged(flags);
        }
    }

    /**
     * Registered under "matchmain" while message receiving is active; its callbacks only set
     * needRefresh, so the reload waits for the next onRepeatVisible.
     */
    public MemberInfoListener memberListener = new MemberInfoListener();

    /**
     * 注册消息广播接收者
     */
    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", memberListener);
    }

    /**
     * 解注册消息广播接收者
     */
    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", memberListener);
    }

    /**
     * Member-info requests and user-info updates are handled alike, both marking the data stale.
     */
    public class MemberInfoListener extends BaseFilter {

        @Override
        public void onRequestMemberInfo() {
            needRefresh = true;
        }

        @Override
        public void onUpdateUserInfo() {
            needRefresh = true;
        }
    }

}
