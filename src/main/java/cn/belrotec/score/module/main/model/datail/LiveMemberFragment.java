/*
 * Shows the members-only analysis tabs for one match and the purchase panels that gate each tab.
 * setupTabs builds one child fragment per menu key, taken from the stored "##"-separated menu or
 * from the default title list, and keeps mTabNames in step with the pager's pages by index.
 * requestMemberInfo fetches a MemberBean that holds one BuyMemberBean per tab. On each response or
 * tab change, that bean selects the SVIP panel (payType 3), the single-VIP plan picker (payType 4)
 * or plain content. Purchases run through startPurchase and doPayOrdersRequest, then refetch
 * member info and notify other screens. Listener-set flags make onRepeatVisible refetch or rebuild
 * the tabs.
 */
package cn.belrotec.score.module.main.model.datail;

import filter.BaseFilter;

import app.api.ApiClient;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;
import broadcast.BroadcastManager;
import app.cache.basket.UserInfoCache;
import app.databinding.FragmentZqLiveMemberBinding;
import dialog.PopupDialog;
import dialog.DialogController;
import filter.store.FilterLiveDataRegistry;
import app.comment.ui2.DetailLiveDataObserver;
import app.comment.ui2.MatchInfoHolder;
import app.comment.ui2.MatchMenuChildViewBuilder;
import app.comment.ui2.PayResultListener;
import app.fenbeno.ui.DiscreteAnalysisFragment;
import app.fenbeno.ui.ExclusiveRoadFragment;
import app.fenbeno.ui.ForecastFragment;
import app.fenbeno.ui.HistoricalFenbeNoFragment;
import app.fenbeno.ui.MatchMemberFragment;
import app.fenbeno.ui.MemberAnalysisFragment;
import app.fenbeno.ui.MemberPredictFragment;
import app.fenbeno.ui.MemberZbFragment;
import app.fenbeno.ui.MemberZbFragment2;
import app.fenbeno.ui.SameAwardFragment;
import app.fenbeno.ui.SameOddsFragment;
import message.MessageCenter;
import message.MessageEvent;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.SharedPrefs;

import app.api2.SportsDataApi;
import util.StringUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import expert.plan.listener.DialogUtils;

import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.GuideConfig;
import app.util.JsonParser;
import app.util.ToastUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuBean;
import cn.belrotec.score.module.main.model.datail.member.bean.BuyMemberBean;
import cn.belrotec.score.module.main.model.datail.member.bean.MemberBean;
import cn.belrotec.score.module.main.model.datail.member.bean.SuperMemberBean;
import cn.belrotec.score.module.mine.model.UserMemberHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.utils.AliPay.PayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SegmentTabLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes tab taps from the SegmentTabLayout, page changes from the ViewPager and clicks on its own
 * header, panel and cover views. onTabSelect and onPageSelected run the same SVIP / VIP / content
 * decision against getBuyMemberBean.
 */
public class LiveMemberFragment extends BaseFragment<FragmentZqLiveMemberBinding> 
                               implements OnTabSelectListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Used both as a loop start and as the literal 0 sent for is_vip and for the last argument of
     * doPayOrdersRequest.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Created on the first paid purchase and reused afterwards. Its listener reads the payType
     * field when the user picks an option, so it uses whichever panel is showing at that moment.
     */
    public RechargeTypeDialog rechargeDialog;
    /**
     * Registered once by initWX before a wxpay or wxClpay call, and unregistered and nulled in
     * onDestroy so a later initWX can register it again.
     */
    public BroadcastReceiver wxPayReceiver;
    /**
     * Price string of the plan picked in updateChoose. The value "0" switches the action button to
     * the trial label.
     */
    public String selectedPrice;
    /**
     * One-based plan slot, 1 to 4, set by updateChoose. startPurchase subtracts 1 to index
     * shopList.
     */
    public int selectedShopIndex;
    /**
     * Read from the page arguments in initView and handed to every child tab as LIVE_MATCH_ID.
     * requestMemberInfo parses it as an int, so it must be numeric.
     */
    public String matchId;
    /**
     * Layout of the currently picked plan slot. onClick compares against it so a second tap on the
     * same slot does nothing.
     */
    public View selectedView;
    /**
     * Single-VIP plans stored by bindSingleVipPrice. Indices 0 to 3 feed layoutFirst to
     * layoutFourth, and updateChoose and startPurchase read it, so it must be set before either
     * runs.
     */
    public List<UserPayVipBean.ShopBean> shopList;
    /**
     * Seconds timestamp, kept as a string, from which updateChoose counts a plan's days.
     * updateVipExpiry sets it to now, or to the user's vip_limit while that is still in the
     * future.
     */
    public String vipExpiry;
    /**
     * 3 while the SVIP panel is shown and 4 while the single-VIP picker is shown. It is passed as
     * payAction to doPayOrdersRequest, and updateChoose does nothing while it is 3.
     */
    public int payType;
    /**
     * Index last chosen in onTabSelect or synced in onSuccess. onTabSelect uses it to move the
     * pager.
     */
    public int currentTab = ZERO_VALUE;
    /**
     * Set by MemberRefreshCallback. setupTabs removes the previous child fragments only while it
     * is true, so it must be cleared after setupTabs runs, never before.
     */
    public boolean needReloadTabs = false;
    /**
     * Display title to server menu key. setupTabs switches on the key and getBuyMemberBean
     * switches on the title, so a new tab needs an entry here and a case in both switches.
     * findKeyByValue does the reverse lookup from key to title.
     */
    public HashMap<String, String> vipTitleToKey = new HashMap<String, String>() {{
            put("独家盘路", "getBaccara");
            put("同赔制导", "getSameOdds");
            put("超级身价", "PlayerValue");
            put("离散分析", "GetDiscrete");
            put("假球预警", "Warning");
            put("机构预测", "Forecast");
            put("砖家盈亏", "BetFa");
            put("热度统计", "Trade");
            put("同奖分析", "getJcSame");
            put("战绩特征", "getFeature");
            put("静态预测", "getStaticPredict");
        }};

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_zq_live_member;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void createObserve() {
        // Observers are bound to the view lifecycle owner, so they detach when the view is
        // destroyed. Each DetailLiveDataObserver gets this fragment and a distinct index: 0 for
        // the sticky "JUMPMEMBERTONGPEI" stream, 1 for "REFRESHMEMBERLIMIT", 2 for
        // "USERLOGINSTATE".
        super.createObserve();
        FilterLiveDataRegistry registry = FilterLiveDataRegistry.INSTANCE;
        registry.getLiveData("JUMPMEMBERTONGPEI", String.class).observeSticky(getViewLifecycleOwner(), new DetailLiveDataObserver(this, 0), true);
        registry.getLiveData("REFRESHMEMBERLIMIT", Boolean.class).observe(getViewLifecycleOwner(), new DetailLiveDataObserver(this, 1));
        registry.getLiveData("USERLOGINSTATE", Boolean.class).observe(getViewLifecycleOwner(), new DetailLiveDataObserver(this, 2));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must be read before setupTabs, which copies matchId into each child fragment's
        // arguments.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        DeviceUtils.isDebuggable(requireContext());
        // Every listener here goes to this fragment's onClick, which tells the views apart by
        // identity.
        mBinding.headerInclude.fourthLabel.setOnClickListener(this);
        mBinding.headerInclude.secondLabel.setOnClickListener(this);
        mBinding.headerInclude.pickerView.layoutFirst.setOnClickListener(this);
        mBinding.headerInclude.pickerView.layoutSecond.setOnClickListener(this);
        mBinding.headerInclude.pickerView.layoutThird.setOnClickListener(this);
        mBinding.headerInclude.pickerView.layoutFourth.setOnClickListener(this);
        mBinding.contentInclude.layoutHeader.setOnClickListener(this);
        mBinding.contentInclude.textView1.setOnClickListener(this);
        mBinding.coverImage.setOnClickListener(this);
        mBinding.tabLayout.setOnTabSelectListener(this);
        // Swiping is turned off, so pages change only through tab taps or setCurrentItem calls.
        mBinding.viewPager.setPagerEnabled(false);
        // The tabs stay invisible and both purchase panels stay gone until member info arrives.
        // onSuccess and onFault both make the tabs visible again.
        mBinding.tabLayout.setVisibility(View.INVISIBLE);
        mBinding.headerInclude.getRoot().setVisibility(View.GONE);
        mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
        mBinding.headerInclude.pickerView.scrollContent.setVisibility(View.GONE);
        mBinding.headerInclude.contentLayout.setVisibility(View.GONE);
        // Tabs are built before the request, because the response handler indexes mTabNames
        // through getBuyMemberBean and findFirstAvailableTab.
        setupTabs();
        // While the first-detail guide is pending, no member request is made and the tabs are
        // shown at once. shouldLoadMember stays true, so the first onRepeatVisible after the guide
        // is cleared makes the request.
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            requestMemberInfo();
        } else {
            mBinding.tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Gives the page now in front a chance to refresh itself; each known tab type has its own
        // refresh method. If the adapter is missing, which happens when setupTabs found no
        // fragments, the exception is swallowed so the reload logic below still runs.
        try {
            FragmentPageAdapter pagerAdapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
            Fragment currentFragment = pagerAdapter.primaryFragment;
            if (currentFragment instanceof ForecastFragment) {
                ((ForecastFragment) currentFragment).refreshContainer();
            }
            if (currentFragment instanceof MemberAnalysisFragment) {
                ((MemberAnalysisFragment) currentFragment).notifyContainerRefresh();
            }
            if (currentFragment instanceof HistoricalFenbeNoFragment) {
                ((HistoricalFenbeNoFragment) currentFragment).updateActivityTab();
            }
            if (currentFragment instanceof MatchMemberFragment) {
                ((MatchMemberFragment) currentFragment).updateContainerFlags();
            }
            if (currentFragment instanceof MemberZbFragment) {
                ((MemberZbFragment) currentFragment).refreshParentActivity();
            }
            if (currentFragment instanceof DiscreteAnalysisFragment) {
                ((DiscreteAnalysisFragment) currentFragment).updateActivityFlags();
            }
            if (currentFragment instanceof SameOddsFragment) {
                ((SameOddsFragment) currentFragment).updateActivityFlags();
            }
            if (currentFragment instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) currentFragment).openMatchDetail();
            }
        } catch (Exception ignored) {}
        // A member request and a tab rebuild never happen on the same visit. If both flags are
        // set, the request runs and clears shouldLoadMember, and needReloadTabs waits for the next
        // visit.
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail() && shouldLoadMember) {
            // The tabs are hidden until the response arrives. Both onSuccess and onFault make
            // them visible again.
            mBinding.tabLayout.setVisibility(View.INVISIBLE);
            requestMemberInfo();
        } else if (needReloadTabs) {
            // setupTabs reads needReloadTabs to decide whether to remove the old child fragments,
            // which is why the flag is reset only afterwards.
            setupTabs();
            needReloadTabs = false;
        }
    }

    public final void setupTabs() {
        // The stored menu is a "##"-separated list of server keys, for example
        // "getBaccara##Forecast", which gives two tabs.
        String vipMenuData = (String) SharedPrefs.get("SETTING_SYS_VIP_MENU", "");
        List<BaseFragment> memberFragments = new ArrayList<>();
        // Removes the fragments the old adapter registered with the child FragmentManager, so the
        // new adapter does not pick up stale pages. Pending transactions are flushed first. The
        // loop runs over the old mTabNames size, so it must come before mTabNames is cleared.
        if (mBinding.viewPager.getAdapter() != null && needReloadTabs) {
            FragmentPageAdapter pagerAdapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
            FragmentManager childFm = getChildFragmentManager();
            FragmentTransaction transaction = childFm.beginTransaction();
            getChildFragmentManager().executePendingTransactions();
            for (int i = ZERO_VALUE; i < mTabNames.size(); i++) {
                transaction.remove(pagerAdapter.getItem(i));
            }
            transaction.commit();
        }
        mTabNames.clear();
        String[] vipMenusInfo;
        // The stored menu is used only when present and appTypeFlag is false. Otherwise every
        // default title is turned into its key through vipTitleToKey.
        if (!TextUtils.isEmpty(vipMenuData) && !BaseApplication.appTypeFlag) {
            vipMenusInfo = vipMenuData.split("##");
        } else {
            List<String> defaultMenuKeys = new ArrayList<>();
            // A default title that has no entry in vipTitleToKey becomes a null key, which the
            // isEmpty check in the next loop skips.
            for (int i = ZERO_VALUE; i < UserMemberConString.getVipTitle().length; i++) {
                defaultMenuKeys.add(vipTitleToKey.get(UserMemberConString.getVipTitle()[i]));
            }
            vipMenusInfo = defaultMenuKeys.toArray(new String[defaultMenuKeys.size()]);
        }
        // Empty pieces, such as those from a leading "##" or from "a####b", and unknown keys add
        // no tab. A tab name is added only alongside a fragment, so tab i always names page i.
        for (int vipKeyIndex = ZERO_VALUE; vipKeyIndex < vipMenusInfo.length; vipKeyIndex++) {
            if (!TextUtils.isEmpty(vipMenusInfo[vipKeyIndex])) {
                BaseFragment memberFragment;
                String vipKey = vipMenusInfo[vipKeyIndex];
                Objects.requireNonNull(vipKey);
                // Every case builds its fragment the same way, passing the match id under
                // LIVE_MATCH_ID. Only the fragment class differs.
                switch (vipKey) {
                    case "getBaccara": {
                        memberFragment = new ExclusiveRoadFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "getSameOdds": {
                        memberFragment = new SameOddsFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "PlayerValue": {
                        memberFragment = new MatchMemberFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "GetDiscrete": {
                        memberFragment = new DiscreteAnalysisFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "Warning": {
                        memberFragment = new HistoricalFenbeNoFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "Forecast": {
                        memberFragment = new ForecastFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "BetFa": {
                        memberFragment = new MemberZbFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "Trade": {
                        memberFragment = new MemberAnalysisFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "getJcSame": {
                        memberFragment = new SameAwardFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "getFeature": {
                        memberFragment = new MemberZbFragment2();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    case "getStaticPredict": {
                        memberFragment = new MemberPredictFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        memberFragment.setArguments(args);
                        break;
                    }
                    default:
                        memberFragment = null;
                        break;
                }
                if (memberFragment != null) {
                    memberFragments.add(memberFragment);
                    // The title is the reverse lookup of the key. A key listed twice in the stored
                    // menu gives two tabs with the same title.
                    mTabNames.add((String) findKeyByValue(vipTitleToKey, vipMenusInfo[vipKeyIndex]));
                }
            }
        }
        // With no recognised keys, the method stops before setting an adapter. The pager keeps its
        // previous adapter, or none on the first call.
        if (memberFragments.size() == ZERO_VALUE) {
            return;
        }
        // Before any member info has loaded, this is always 0. After a rebuild, it prefers the
        // current tab if that tab is still available.
        mTabIndex = findFirstAvailableTab();
        // getTabCount still reflects the old tab data here. If the index fits the old count, it is
        // applied first and the data replaced. If not, the new data is set first and the index is
        // applied in a posted runnable.
        if (mTabIndex < mBinding.tabLayout.getTabCount()) {
            mBinding.tabLayout.setCurrentTab(mTabIndex);
            mBinding.tabLayout.setTabData(mTabNames.toArray(new String[0]));
        } else {
            mBinding.tabLayout.setTabData(mTabNames.toArray(new String[0]));
            mBinding.tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        SegmentTabLayout layout = mBinding.tabLayout;
                        // Assigns the index to the layout field and applies it
                        // after layout has run.
                        layout.setCurrentTab(mTabIndex);
                    }
                });
        }
        // A new adapter is created on every call. onTabSelect then applies the panel state for the
        // chosen tab and sends the tab-click report.
        mBinding.viewPager.setAdapter(new FragmentPageAdapter(getChildFragmentManager(), memberFragments));
        onTabSelect(mTabIndex);
    }

    /**
     * Linear scan over the map. It returns the first key whose value equals val, or "" when none
     * does. For example, "getSameOdds" gives its display title, while an unknown key gives "".
     */
    public final Object findKeyByValue(Map map, Object val) {
        String targetKey = "";
        for (Object key : map.keySet()) {
            if (map.get(key).equals(val)) {
                targetKey = (String) key;
                break;
            }
        }
        return targetKey;
    }

    /**
     * matchCount is inserted as text into the 30-day member match title, which is then made
     * visible.
     */
    public final void showMatchCount(String matchCount) {
        mBinding.titleText.setText(String.format("最近30天会员专享比赛信息%s场", matchCount));
        mBinding.titleText.setVisibility(View.VISIBLE);
    }

    public final void requestMemberInfo() {
        // Cleared before the request so later onRepeatVisible calls do not send duplicates.
        // UserInfoUpdateListener sets it again.
        shouldLoadMember = false;
        ApiClient apiClient = ApiClient.getInstance();
        // Throws NumberFormatException if matchId is missing or not numeric, before any request is
        // built.
        int matchSearch = Integer.parseInt(matchId);
        OnSuccessAndFaultSub memberSubscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                @Override
                public boolean onFault(String resBody) throws JSONException {
                    mBinding.tabLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject errorBody = new JSONObject(resBody);
                        ToastUtil.showShort(errorBody.getString("msg"));
                        if ("3000".equals(errorBody.getString("code"))) {
                            // The cached user wrapper is fetched as a whole, and its userInfo can
                            // be null for a logged-out user, which the next check allows for.
                            UserInfoCache userInfoData = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
                            UserInfoDataBean userInfo = userInfoData.userInfo;
                            if (userInfo != null) {
                                userInfo.setIs_vip(ZERO_VALUE);
                                userInfo.setVip_limit("0");
                            }
                            if (errorBody.has("data")) {
                                String matchObject = errorBody.getString("data");
                                Objects.requireNonNull(MatchInfoHolder.getInstance());
                                showMatchCount(matchObject);
                            }
                            mBinding.tabLayout.setVisibility(View.VISIBLE);
                            updateVipPanelByMatchState(LiveMemberFragment.this, 0);
                        }
                    } catch (JSONException jsonErr) {
                        jsonErr.printStackTrace();
                    }
                    return true;
                }

                @Override
                public void onSuccess(String resData) throws JSONException {
                    mBinding.tabLayout.setVisibility(View.VISIBLE);
                    mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                    mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(resData) && !"[]".equals(resData) && !"null".equals(resData)) {
                        JSONObject jsonData = new JSONObject(resData);
                        // The optional "Match" field holds the count for the title.
                        if (jsonData.has("Match")) {
                            String matchName = jsonData.getString("Match");
                            Objects.requireNonNull(MatchInfoHolder.getInstance());
                            showMatchCount(matchName);
                        }
                        memberBean = JsonParser.fromJsonClass(resData, MemberBean.class);
                        // An index of 0 may only mean the value was never set, so it is worked out
                        // again now that memberBean exists.
                        if (mTabIndex == 0) {
                            mTabIndex = findFirstAvailableTab();
                        }
                        if (memberBean != null) {
                            // The per-tab decision checks SVIP first, then single VIP, then
                            // content. The two purchase branches return early and skip the pager
                            // sync at the end.
                            BuyMemberBean vipInfo = getBuyMemberBean(mTabIndex);
                            if (vipInfo == null) {
                                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                                return;
                            }
                            // SVIP branch: the contentInclude panel is bound from getShop and the
                            // tab is selected without moving the pager.
                            if (vipInfo.getShowBuySVip() == 1) {
                                payType = 3;
                                mBinding.contentInclude.layoutRoot.setVisibility(View.VISIBLE);
                                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                                bindSuperVip(vipInfo.getShop());
                                mBinding.tabLayout.setCurrentTab(mTabIndex);
                                return;
                            } else {
                                // Single-VIP branch: vipExpiry is refreshed before the plans are
                                // bound, because updatePriceLayout ends in updateChoose, which
                                // reads vipExpiry to show the expiry after payment.
                                if (vipInfo.getShowBuyVip() == 1) {
                                    payType = 4;
                                    mBinding.headerInclude.getRoot().setVisibility(View.VISIBLE);
                                    mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                                    updateVipExpiry();
                                    bindSingleVipPrice(vipInfo.getShopsingle());
                                    mBinding.tabLayout.setCurrentTab(mTabIndex);
                                    return;
                                } else {
                                    mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                                    mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                                    // Content branch. The current tab is kept if a purchase after
                                    // login is pending, or if the tab has content. Otherwise the
                                    // first tab with a non-empty winAndDefeat is selected. If no
                                    // tab qualifies, the selection stays as it was.
                                    BuyMemberBean selectedMembers = getBuyMemberBean(mTabIndex);
                                    if (selectedMembers != null && pendingBuyAfterLogin) {
                                        mBinding.tabLayout.setCurrentTab(mTabIndex);
                                        // The pending purchase after login, set from the SVIP
                                        // panel click, is used up here.
                                        pendingBuyAfterLogin = false;
                                    } else if (selectedMembers != null && !TextUtils.isEmpty(selectedMembers.getWinAndDefeat())) {
                                        mBinding.tabLayout.setCurrentTab(mTabIndex);
                                    } else {
                                        for (int selectIdx = ZERO_VALUE; selectIdx < mTabNames.size(); selectIdx++) {
                                            BuyMemberBean buyMemberInfo = getBuyMemberBean(selectIdx);
                                            if (buyMemberInfo != null) {
                                                if (!TextUtils.isEmpty(buyMemberInfo.getWinAndDefeat())) {
                                                    mBinding.tabLayout.setCurrentTab(selectIdx);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The tab selected above may not be the pager's current page, so the
                            // fragment is taken from the adapter by the tab index. For the
                            // ExclusiveRoadFragment page, it receives the tab's winAndDefeat
                            // through updateUrl.
                            FragmentPageAdapter pagerAdapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
                            Fragment memberFragment = pagerAdapter.getItem(mBinding.tabLayout.getCurrentTab());
                            BuyMemberBean currentInfo = getBuyMemberBean(mBinding.tabLayout.getCurrentTab());
                            if (memberFragment instanceof ExclusiveRoadFragment && currentInfo != null) {
                                ((ExclusiveRoadFragment) memberFragment).updateUrl(currentInfo.getWinAndDefeat());
                            }
                        }
                        // When the selected tab is 0, the pager and currentTab are left as they
                        // are.
                        if (mBinding.tabLayout.getCurrentTab() != 0) {
                            int pageIndex = mBinding.tabLayout.getCurrentTab();
                            currentTab = pageIndex;
                            mBinding.viewPager.setCurrentItem(pageIndex, false);
                        }
                    }
                }

                @Override
                public void onEnd() {}
            }, getActivity());
        Objects.requireNonNull(apiClient);
        // The stored sign is sent with the request, with " " as the fallback when none is stored.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
        RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
        retrofitManager.subscribe(retrofitManager.getService(SportsDataApi.class).getMenu(sign, matchSearch), memberSubscriber);
    }

    /**
     * A tab counts as available when its bean has a non-empty winAndDefeat and showBuyVip 0; the
     * SVIP flag is not checked. The current mTabIndex wins if it qualifies, otherwise the lowest
     * such index is used, otherwise 0. Example: three tabs and mTabIndex 2, where tab 2 shows the
     * VIP purchase panel and tab 1 qualifies, gives 1.
     */
    public final int findFirstAvailableTab() {
        if (memberBean != null && mTabNames.size() != ZERO_VALUE) {
            if (mTabIndex < mTabNames.size()) {
                BuyMemberBean memberData = getBuyMemberBean(mTabIndex);
                if (memberData != null && !TextUtils.isEmpty(memberData.getWinAndDefeat())) {
                    if (memberData.getShowBuyVip() == 0) {
                        return mTabIndex;
                    }
                }
            }
            for (int tabIdx = ZERO_VALUE; tabIdx < mTabNames.size(); tabIdx++) {
                BuyMemberBean memberInfo = getBuyMemberBean(tabIdx);
                if (memberInfo != null && !TextUtils.isEmpty(memberInfo.getWinAndDefeat())) {
                    if (memberInfo.getShowBuyVip() == 0) {
                        return tabIdx;
                    }
                }
            }
        }
        return ZERO_VALUE;
    }

    /**
     * Maps the tab's display title to the matching MemberBean getter. The index must lie within
     * mTabNames. A title with no case returns null, which callers treat as "hide both panels".
     */
    public final BuyMemberBean getBuyMemberBean(int tabIndex) {
        if (memberBean == null) {
            return null;
        }
        String tName = mTabNames.get(tabIndex);
        Objects.requireNonNull(tName);
        switch (tName) {
            case "独家盘路":
                return memberBean.getGetBaccara();
            case "同赔制导":
                return memberBean.getGetSameOdds();
            case "超级身价":
                return memberBean.getPlayerValue();
            case "离散分析":
                return memberBean.getGetDiscrete();
            case "假球预警":
                return memberBean.getWarning();
            case "机构预测":
                return memberBean.getForecast();
            case "砖家盈亏":
                return memberBean.getBetFa();
            case "热度统计":
                return memberBean.getTrade();
            case "同奖分析":
                return memberBean.getGetJcSame();
            case "战绩特征":
                return memberBean.getGetFeature();
            case "静态预测":
                return memberBean.getGetStaticPredict();
            default:
                return null;
        }
    }

    /**
     * Makes the picker visible and stores the plans in shopList as a side effect, for use by
     * updateChoose and startPurchase. Any exception, such as a missing vinfo or fewer than three
     * plans, is logged and gives false, and the panel may then be only partly filled.
     */
    public final boolean bindSingleVipPrice(UserPayVipSingleBean vipInfo) {
        try {
            mBinding.headerInclude.pickerView.scrollContent.setVisibility(View.VISIBLE);
            mBinding.headerInclude.contentLayout.setVisibility(View.VISIBLE);
            updatePriceLayout(shopList = vipInfo.getShop());
            RequestOptions coverOptions = new RequestOptions()
                    .fallback(R.drawable.vip_error)
                    .error(R.drawable.vip_error);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the description image loads at
            // its original size. Failed and null URLs both show vip_error.
            Glide.with((Fragment) this)
                    .load(vipInfo.getVinfo().getDesc_icon())
                    .override(-2147483648, -2147483648)
                    .into(mBinding.headerInclude.photoView);
            return true;
        } catch (Exception anyErr) {
            Log.e(TAG, anyErr.toString());
            return false;
        }
    }

    /**
     * Sets the loaded image as the start drawable of targetView, at 9dp converted to pixels.
     */
    public final void loadDrawableIcon(TextView targetView, String iconUrl) {
        // A single override value sets both width and height. onLoadCleared does nothing, so the
        // drawable stays on the view after the request is cleared.
        Glide.with(requireContext())
                .load(iconUrl)
                .override(DisplayUtils.dpToPx(requireContext(), 9))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {}

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Drawable drawable = resource;
                        targetView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    }
                });
    }

    /**
     * A gift-points value of 0 hides the gift image. Isupdate 0 selects the pay-now texts, and any
     * other value selects the upgrade texts for existing VIP users. Any exception returns false
     * and leaves the fields set so far.
     */
    public final boolean bindSuperVip(SuperMemberBean superInfo) {
        try {
            mBinding.contentInclude.imageView.setVisibility(superInfo.getGift_points() == 0 ? View.GONE : View.VISIBLE);
            mBinding.contentInclude.roundTextView.setText(String.format("赠送%d个积分", new Object[] {superInfo.getGift_points()}));
            mBinding.contentInclude.textView3.setText(superInfo.getPrice());
            mBinding.contentInclude.textView4.setText(superInfo.getIsupdate() == 0 ? "立即支付" : "立即升级");
            mBinding.contentInclude.textView2.setText(superInfo.getIsupdate() == 0 ? "您是普通用户，升级SVIP" : "您是VIP用户，升级SVIP只需补差价");
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Fills the plan slots from priceOptions. Slots 1 to 3 always read entries 0 to 2, so the list
     * needs at least three plans; slot 4 is shown and filled only for a fourth. It ends by
     * selecting plan 1, which resets the selection on every call.
     */
    public final void updatePriceLayout(List<UserPayVipBean.ShopBean> priceOptions) {
        mBinding.headerInclude.pickerView.constraintRoot.setVisibility(View.VISIBLE);
        String initialPrice = priceOptions.get(0).getPrice_original();
        String currentPrice = priceOptions.get(0).getPrice();
        // The original price is shown struck through only when it differs from the current price.
        // Example: price_original "30" with price "18" shows a struck "30" above "¥18". Equal
        // prices leave empty text, which hides that view further down.
        if (initialPrice.equals(currentPrice)) {
            mBinding.headerInclude.pickerView.textFifth.setText("");
        } else {
            mBinding.headerInclude.pickerView.textFifth.setText(String.format("原价 ¥ %s", new Object[] {initialPrice}));
            mBinding.headerInclude.pickerView.textFifth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.headerInclude.pickerView.textFifth.getPaint().setAntiAlias(true);
        }
        mBinding.headerInclude.pickerView.textNinth.setText(String.format("¥%s", new Object[] {priceOptions.get(0).getPrice()}));
        String subscriptionDays = String.format("%s 天", new Object[] {priceOptions.get(0).getNum()});
        mBinding.headerInclude.pickerView.textFirst.setText(subscriptionDays);
        // A plan priced "0" shows the once-per-person trial label in place of the days label. The
        // days label becomes INVISIBLE rather than GONE, so the slot keeps its size.
        mBinding.headerInclude.pickerView.textTwentyFirst.setVisibility(currentPrice.equals("0") ? View.VISIBLE : View.GONE);
        DialogUtils.setTextWithSuffix(subscriptionDays, "\n每人仅限一次", mBinding.headerInclude.pickerView.textTwentyFirst);
        mBinding.headerInclude.pickerView.textFirst.setVisibility(currentPrice.equals("0") ? View.INVISIBLE : View.VISIBLE);
        // Visibility is set after the text, so the struck-price view disappears exactly when its
        // text was cleared above.
        mBinding.headerInclude.pickerView.textFifth.setVisibility(TextUtils.isEmpty(mBinding.headerInclude.pickerView.textFifth.getText()) ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.emailFirst.setText(String.format("+%s积分", new Object[] {priceOptions.get(0).getGift_points()}));
        // A gift-points value of "0" hides the points label but keeps its space. Its start icon
        // comes from vip_icon, loaded at 9dp.
        mBinding.headerInclude.pickerView.emailFirst.setVisibility("0".equals(priceOptions.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        loadDrawableIcon(mBinding.headerInclude.pickerView.emailFirst, priceOptions.get(0).getVip_icon());
        // The discount text is set only when a discount is present. Whether the badge shows
        // depends only on is_discount, so a badge with empty discount text keeps its layout text.
        if (!TextUtils.isEmpty(priceOptions.get(0).getDiscount())) {
            mBinding.headerInclude.pickerView.roundFirst.setText(String.format("限时优惠%s折", new Object[] {priceOptions.get(0).getDiscount()}));
        }
        mBinding.headerInclude.pickerView.roundFirst.setVisibility(priceOptions.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.textSeventeenth.setText(String.format("送%s张门票", new Object[] {priceOptions.get(0).getGift_ticket()}));
        // The ticket gift is hidden when the count is "0" or empty.
        mBinding.headerInclude.pickerView.textSeventeenth.setVisibility("0".equals(priceOptions.get(0).getGift_ticket()) || TextUtils.isEmpty(priceOptions.get(0).getGift_ticket()) ? View.GONE : View.VISIBLE);
        String secondOriginal = priceOptions.get(1).getPrice_original();
        if (secondOriginal.equals(priceOptions.get(1).getPrice())) {
            mBinding.headerInclude.pickerView.textSixth.setText("");
        } else {
            mBinding.headerInclude.pickerView.textSixth.setText(String.format("原价 ¥ %s", new Object[] {secondOriginal}));
            mBinding.headerInclude.pickerView.textSixth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.headerInclude.pickerView.textSixth.getPaint().setAntiAlias(true);
        }
        mBinding.headerInclude.pickerView.textTenth.setText(String.format("¥%s", new Object[] {priceOptions.get(1).getPrice()}));
        mBinding.headerInclude.pickerView.textSecond.setText(String.format("%s 天", new Object[] {priceOptions.get(1).getNum()}));
        mBinding.headerInclude.pickerView.textSixth.setVisibility(TextUtils.isEmpty(mBinding.headerInclude.pickerView.textSixth.getText()) ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.emailSecond.setText(String.format("+%s积分", new Object[] {priceOptions.get(1).getGift_points()}));
        mBinding.headerInclude.pickerView.emailSecond.setVisibility("0".equals(priceOptions.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        loadDrawableIcon(mBinding.headerInclude.pickerView.emailSecond, priceOptions.get(1).getVip_icon());
        if (!TextUtils.isEmpty(priceOptions.get(1).getDiscount())) {
            mBinding.headerInclude.pickerView.roundSecond.setText(String.format("限时优惠%s折", new Object[] {priceOptions.get(1).getDiscount()}));
        }
        mBinding.headerInclude.pickerView.roundSecond.setVisibility(priceOptions.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.textEighteenth.setText(String.format("送%s张门票", new Object[] {priceOptions.get(1).getGift_ticket()}));
        mBinding.headerInclude.pickerView.textEighteenth.setVisibility("0".equals(priceOptions.get(1).getGift_ticket()) || TextUtils.isEmpty(priceOptions.get(1).getGift_ticket()) ? View.GONE : View.VISIBLE);
        String thirdOriginal = priceOptions.get(2).getPrice_original();
        if (thirdOriginal.equals(priceOptions.get(2).getPrice())) {
            mBinding.headerInclude.pickerView.textSeventh.setText("");
        } else {
            mBinding.headerInclude.pickerView.textSeventh.setText(String.format("原价 ¥ %s", new Object[] {thirdOriginal}));
            mBinding.headerInclude.pickerView.textSeventh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.headerInclude.pickerView.textSeventh.getPaint().setAntiAlias(true);
        }
        mBinding.headerInclude.pickerView.textEleventh.setText(String.format("¥%s", new Object[] {priceOptions.get(2).getPrice()}));
        mBinding.headerInclude.pickerView.textThird.setText(String.format("%s 天", new Object[] {priceOptions.get(2).getNum()}));
        mBinding.headerInclude.pickerView.textSeventh.setVisibility(TextUtils.isEmpty(mBinding.headerInclude.pickerView.textSeventh.getText()) ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.emailThird.setText(String.format("+%s积分", new Object[] {priceOptions.get(2).getGift_points()}));
        mBinding.headerInclude.pickerView.emailThird.setVisibility("0".equals(priceOptions.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        loadDrawableIcon(mBinding.headerInclude.pickerView.emailThird, priceOptions.get(2).getVip_icon());
        if (!TextUtils.isEmpty(priceOptions.get(2).getDiscount())) {
            mBinding.headerInclude.pickerView.roundThird.setText(String.format("限时优惠%s折", new Object[] {priceOptions.get(2).getDiscount()}));
        }
        mBinding.headerInclude.pickerView.roundThird.setVisibility(priceOptions.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.textNineteenth.setText(String.format("送%s张门票", new Object[] {priceOptions.get(2).getGift_ticket()}));
        mBinding.headerInclude.pickerView.textNineteenth.setVisibility("0".equals(priceOptions.get(2).getGift_ticket()) || TextUtils.isEmpty(priceOptions.get(2).getGift_ticket()) ? View.GONE : View.VISIBLE);
        // The fourth slot is hidden unless there is a fourth plan. Its block also hides the struck
        // price when the plan is free.
        mBinding.headerInclude.pickerView.layoutFourth.setVisibility(priceOptions.size() > 3 ? View.VISIBLE : View.GONE);
        if (priceOptions.size() > 3) {
            String fourthInitial = priceOptions.get(3).getPrice_original();
            String fourthCurrent = priceOptions.get(3).getPrice();
            if (fourthInitial.equals(fourthCurrent)) {
                mBinding.headerInclude.pickerView.textEighth.setText("");
            } else {
                mBinding.headerInclude.pickerView.textEighth.setText(String.format("原价 ¥ %s", new Object[] {fourthInitial}));
                mBinding.headerInclude.pickerView.textEighth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.headerInclude.pickerView.textEighth.getPaint().setAntiAlias(true);
            }
            mBinding.headerInclude.pickerView.textTwelfth.setText(String.format("¥%s", new Object[] {priceOptions.get(3).getPrice()}));
            String fourthDays = String.format("%s 天", new Object[] {priceOptions.get(3).getNum()});
            mBinding.headerInclude.pickerView.textFourth.setText(fourthDays);
            mBinding.headerInclude.pickerView.textTwentySecond.setVisibility(fourthCurrent.equals("0") ? View.VISIBLE : View.GONE);
            DialogUtils.setTextWithSuffix(fourthDays, "\n每人仅限一次", mBinding.headerInclude.pickerView.textTwentySecond);
            mBinding.headerInclude.pickerView.textFourth.setVisibility(fourthCurrent.equals("0") ? View.INVISIBLE : View.VISIBLE);
            mBinding.headerInclude.pickerView.textEighth.setVisibility(fourthCurrent.equals("0") ? View.GONE : View.VISIBLE);
            mBinding.headerInclude.pickerView.emailFourth.setText(String.format("+%s积分", new Object[] {priceOptions.get(3).getGift_points()}));
            mBinding.headerInclude.pickerView.emailFourth.setVisibility("0".equals(priceOptions.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
            loadDrawableIcon(mBinding.headerInclude.pickerView.emailFourth, priceOptions.get(3).getVip_icon());
            if (!TextUtils.isEmpty(priceOptions.get(3).getDiscount())) {
                mBinding.headerInclude.pickerView.roundFourth.setText(String.format("限时优惠%s折", new Object[] {priceOptions.get(3).getDiscount()}));
            }
            mBinding.headerInclude.pickerView.roundFourth.setVisibility(priceOptions.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
            mBinding.headerInclude.pickerView.textTwentieth.setText(String.format("送%s张门票", new Object[] {priceOptions.get(3).getGift_ticket()}));
            mBinding.headerInclude.pickerView.textTwentieth.setVisibility("0".equals(priceOptions.get(3).getGift_ticket()) || TextUtils.isEmpty(priceOptions.get(3).getGift_ticket()) ? View.GONE : View.VISIBLE);
        }
        Objects.requireNonNull(getBaseData("user_infoData", UserInfoCache.class));
        // Selecting plan 1 fills the button and expiry labels. This needs shopList, which
        // bindSingleVipPrice sets before calling this method.
        updateChoose(1);
    }

    public final void updateVipExpiry() {
        // Starts from now, in seconds, so a first purchase counts its days from today.
        vipExpiry = String.valueOf(new Date().getTime() / 1000);
        UserInfoCache purchaseData = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userData = purchaseData.userInfo;
        if (userData != null) {
            String userExpiry = userData.getVip_limit();
            Color.parseColor("#ffffff");
            if (!TextUtils.isEmpty(userExpiry)) {
                // An empty or "0" vip_limit leaves vipExpiry at now. A limit in the future becomes
                // the base, so a renewal adds its days to the current expiry. Example: a limit 100
                // seconds ahead of now is kept, and one 100 seconds behind falls back to now.
                if (!"0".equals(userExpiry)) {
                    long currentTimestamp = new Date().getTime();
                    // vip_limit is in seconds
                    if (Long.parseLong(userExpiry) * 1000L > currentTimestamp) {
                        vipExpiry = userExpiry;
                        try {
                            String expireDate = DateUtils.formatTimestamp(userExpiry, "yyyy.MM.dd");
                            String formattedExpiry = String.format("%s到期", new Object[] {expireDate});
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Color.parseColor("#FDAC3F");
                    }
                }
            }
        }
    }

    public final void startPurchase() {
        boolean menuExpanded = true;
        // The agreement checkbox is required only on the single-VIP picker. While the SVIP panel
        // is visible, the check is skipped.
        if (!(mBinding.contentInclude.layoutRoot.getVisibility() == View.VISIBLE) && !mBinding.headerInclude.checkBox.isChecked()) {
            ToastUtil.showShort("请先勾选同意充值协议");
            menuExpanded = false;
        }
        if (!menuExpanded) {
            return;
        }
        UserPayVipBean.ShopBean selectedPlan = null;
        // Single-VIP path: the plan comes from shopList through the one-based selectedShopIndex.
        // Without plans the method returns silently.
        if (!(mBinding.contentInclude.layoutRoot.getVisibility() == View.VISIBLE)) {
            if (shopList == null) {
                return;
            }
            selectedPlan = shopList.get(selectedShopIndex - 1);
            String planPrice = selectedPlan.getPrice();
            // A price without a decimal point gets ".00" appended, so "0" becomes "0.00" and is
            // treated as free, while "0.5" is left as it is.
            if (planPrice.indexOf(".") == -1) {
                planPrice = StringUtils.join(planPrice, ".00");
            }
            if (planPrice.equals("0.00")) {
                // A free plan is ordered at once without the payment dialog, on channel 1 when the
                // app is debuggable and on channel 2 otherwise. The last argument is 0.
                if (DeviceUtils.isDebuggable(requireContext())) {
                    doPayOrdersRequest(1, Integer.parseInt(selectedPlan.getId()), payType, ZERO_VALUE);
                } else {
                    doPayOrdersRequest(2, Integer.parseInt(selectedPlan.getId()), payType, ZERO_VALUE);
                }
                return;
            }
        }
        if (rechargeDialog == null) {
            rechargeDialog = new RechargeTypeDialog();
            rechargeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int payOption, int shopId, int recommendId) {
                    // Maps the dialog's options to pay channels: 0 to 2, 1 to 1, 2 to 11 and 3 to
                    // 10. Any other option does nothing.
                    if (payOption == 0) {
                        doPayOrdersRequest(2, shopId, payType, ZERO_VALUE);
                    } else if (payOption == 1) {
                        doPayOrdersRequest(1, shopId, payType, ZERO_VALUE);
                    } else if (payOption == 2) {
                        doPayOrdersRequest(11, shopId, payType, ZERO_VALUE);
                    } else if (payOption == 3) {
                        doPayOrdersRequest(10, shopId, payType, ZERO_VALUE);
                    }
                }
            });
        }
        // showNow adds the dialog synchronously, before showPayNum is called on it below. On the
        // SVIP panel, showPayNum is not called.
        rechargeDialog.showNow(getChildFragmentManager(), "rechargeTypeDialog");
        if (mBinding.contentInclude.layoutRoot.getVisibility() == View.VISIBLE) {
            BuyMemberBean activeMemberData = getBuyMemberBean(mBinding.viewPager.getCurrentItem());
            if (activeMemberData != null) {
                SuperMemberBean superData = activeMemberData.getShop();
            }
        } else {
            rechargeDialog.showPayNum(selectedPlan.getPrice(), Integer.parseInt(selectedPlan.getId()), payType);
        }
    }

    public final void initWX() {
        // The receiver is built and registered once. Later calls return at once while it is still
        // registered.
        if (wxPayReceiver == null) {
            wxPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Broadcasts without a "code" extra are ignored, and so is every code other
                    // than "0". On "0", the result is checked with the stored sign and member info
                    // is fetched again.
                    String resultCode = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(resultCode)) {
                        return;
                    }
                    if ("0".equals(resultCode)) {
                        LiveMemberFragment fragment = LiveMemberFragment.this;
                        Objects.requireNonNull(fragment);
                        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
                        ApiClient.getInstance().checkWxPayResult(sign,
                                new OnSuccessAndFaultSub(new UserInfoCallback(fragment), fragment.getContext(), false));
                        LiveMemberFragment.this.requestMemberInfo();
                    }
                }
            };
            // The receiver is registered through BroadcastManager with the application context, so
            // it belongs to no activity. onDestroy unregisters it.
            IntentFilter filter = new IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            BroadcastManager.getInstance(BaseApplication.appContext).register(wxPayReceiver, filter);
        }
    }

    @Override
    public void onClick(View clickedView) {
        // Each if compares the clicked view by identity. The checks are independent and do not
        // chain with else, so every matching branch runs.
        if (clickedView == mBinding.headerInclude.fourthLabel) {
            RBaseActivity.toNextActivity(getContext(), UserMemberHelpActivity.class, getActivity());
        }
        // Plan slots 1 to 4 map to updateChoose(1) to (4). A tap on the slot already chosen is
        // ignored.
        if (clickedView == mBinding.headerInclude.pickerView.layoutFirst) {
            if (clickedView == selectedView) {
                return;
            }
            updateChoose(1);
        }
        if (clickedView == mBinding.headerInclude.pickerView.layoutSecond) {
            if (clickedView == selectedView) {
                return;
            }
            updateChoose(2);
        }
        if (clickedView == mBinding.headerInclude.pickerView.layoutThird) {
            if (clickedView == selectedView) {
                return;
            }
            updateChoose(3);
        }
        if (clickedView == mBinding.headerInclude.pickerView.layoutFourth) {
            if (clickedView == selectedView) {
                return;
            }
            updateChoose(4);
        }
        // The single-VIP buy button needs a cached user with a phone number. Otherwise it shows a
        // login toast and opens login, and starts no purchase.
        if (clickedView == mBinding.headerInclude.secondLabel) {
            UserInfoCache cachedUser = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userData = cachedUser.userInfo;
            if (userData == null || TextUtils.isEmpty(userData.getPhone())) {
                ToastUtil.showShort("请先登录");
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
                return;
            }
            startPurchase();
        }
        // The SVIP buy area opens login without a toast and sets pendingBuyAfterLogin. The next
        // onSuccess then keeps the current tab instead of jumping to the first tab with content.
        if (clickedView == mBinding.contentInclude.layoutHeader) {
            UserInfoCache userInfo = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userDetails = userInfo.userInfo;
            if (userDetails == null || TextUtils.isEmpty(userDetails.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
                pendingBuyAfterLogin = true;
                return;
            }
            startPurchase();
        }
        if (clickedView == mBinding.contentInclude.textView1) {
            MemberExamplesActivity.start(getContainerActivity(), getContainerActivity(), "6");
        }
        // Opens the match menu as a full-width bottom dialog, dimmed by 0.5 and cancelable by back
        // or an outside touch. MatchMenuChildViewBuilder fills its views.
        if (clickedView == mBinding.coverImage) {
            PopupDialog.DialogBuilder dialogBuilder = new PopupDialog.DialogBuilder(requireContext());
            DialogController.DialogParams dialogParams = dialogBuilder.params;
            dialogParams.layoutRes = R.layout.dialog_match_detail_menu;
            dialogParams.animStyle = 0;
            dialogBuilder.setWidthRatio(1.0f);
            DialogController.DialogParams layoutParams = dialogBuilder.params;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.dimAmount = 0.5f;
            layoutParams.cancelable = true;
            layoutParams.canceledOnTouchOutside = true;
            dialogBuilder.childViewListener = new MatchMenuChildViewBuilder(this);
            dialogBuilder.show();
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy. The field is nulled so that initWX
        // registers a fresh receiver on a later purchase.
        if (wxPayReceiver != null) {
            BroadcastManager.getInstance(BaseApplication.appContext).unregister(wxPayReceiver);
            wxPayReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTabSelect(int position) {
        // Every tap sends a report: the title is looked up in UserMemberConString.mVipMenuMap and
        // parsed as an int, then sent with ApiClient.deleteById and MenuClickReportCallback. A
        // title missing from that map makes parseInt throw.
        currentTab = position;
        if (mTabNames.size() >= position) {
            String tName = mTabNames.get(position);
            int currentTabId = Integer.parseInt(UserMemberConString.mVipMenuMap.get(tName));
            ApiClient.getInstance().deleteById(currentTabId, new OnSuccessAndFaultSub(new MenuClickReportCallback(this), requireContext(), false));
        }
        boolean updateAdapter = true;
        // When the tab has no bean, or needs a purchase, the pager is not moved, so the previous
        // page stays behind the purchase panel. Only the content branch, or a state with no member
        // info yet, switches pages.
        if (memberBean != null) {
            BuyMemberBean selectedTabInfo = getBuyMemberBean(position);
            if (selectedTabInfo == null) {
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                updateAdapter = false;
            } else if (selectedTabInfo.getShowBuySVip() == 1) {
                payType = 3;
                mBinding.contentInclude.layoutRoot.setVisibility(View.VISIBLE);
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                bindSuperVip(selectedTabInfo.getShop());
                updateAdapter = false;
            } else if (selectedTabInfo.getShowBuyVip() == 1) {
                payType = 4;
                mBinding.headerInclude.getRoot().setVisibility(View.VISIBLE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                updateVipExpiry();
                bindSingleVipPrice(selectedTabInfo.getShopsingle());
                mTabIndex = position;
                updateAdapter = false;
            } else {
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                // The page is taken from the adapter's pages list by position, because the pager
                // has not moved yet. For the ExclusiveRoadFragment page, it receives the tab's
                // winAndDefeat.
                FragmentPageAdapter pAdapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
                Fragment activeFragment = pAdapter.pages.get(position);
                if (activeFragment instanceof ExclusiveRoadFragment) {
                    ((ExclusiveRoadFragment) activeFragment).updateUrl(selectedTabInfo.getWinAndDefeat());
                }
                mTabIndex = position;
            }
        } else {
            mTabIndex = position;
        }
        if (updateAdapter) {
            // Switches page without animation, to the position stored in currentTab at the start.
            mBinding.viewPager.setCurrentItem(currentTab, false);
        }
    }

    public final void updateChoose(int tabIndex) {
        // Does nothing while the SVIP panel is active, because the SVIP path uses no shopList
        // slots.
        if (payType == 3) {
            return;
        }
        // tabIndex is one-based, from 1 to 4. The plan at tabIndex - 1 must exist in shopList.
        UserPayVipBean.ShopBean planToUpdate = shopList.get(tabIndex - 1);
        int purchaseStatus = planToUpdate.getIs_use();
        selectedShopIndex = tabIndex;
        selectedPrice = planToUpdate.getPrice();
        String planDays = planToUpdate.getNum();
        if (tabIndex == 1) {
            selectedView = mBinding.headerInclude.pickerView.layoutFirst;
        } else if (tabIndex == 2) {
            selectedView = mBinding.headerInclude.pickerView.layoutSecond;
        } else if (tabIndex == 3) {
            selectedView = mBinding.headerInclude.pickerView.layoutThird;
        } else if (tabIndex == 4) {
            selectedView = mBinding.headerInclude.pickerView.layoutFourth;
        }
        // Exactly one slot gets the selected background and check image. The other three are
        // reset, so calling this method always leaves one slot highlighted.
        mBinding.headerInclude.pickerView.linearFirst.setBackgroundResource(tabIndex == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.pickerView.textFirst.setBackgroundResource(tabIndex == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.pickerView.textTwentyFirst.setBackgroundResource(tabIndex == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.pickerView.linearSecond.setBackgroundResource(tabIndex == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.pickerView.textSecond.setBackgroundResource(tabIndex == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.pickerView.linearThird.setBackgroundResource(tabIndex == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.pickerView.textThird.setBackgroundResource(tabIndex == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.pickerView.linearFourth.setBackgroundResource(tabIndex == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.pickerView.textFourth.setBackgroundResource(tabIndex == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.pickerView.textTwentySecond.setBackgroundResource(tabIndex == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.pickerView.imageFirst.setVisibility(tabIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.headerInclude.pickerView.imageSecond.setVisibility(tabIndex == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.headerInclude.pickerView.imageThird.setVisibility(tabIndex == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.headerInclude.pickerView.imageFourth.setVisibility(tabIndex == 4 ? View.VISIBLE : View.INVISIBLE);
        // The chosen price, with the currency suffix, appears next to the buy button.
        DialogUtils.setTextWithSuffix(selectedPrice, " 元", mBinding.headerInclude.thirdLabel);
        UserInfoCache userCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = userCache.userInfo;
        // The expiry label and the button text are set only for a cached user. A logged-out user
        // keeps the previous labels.
        if (userInfo != null) {
            String currentDate = vipExpiry;
            try {
                // The expiry after payment is vipExpiry plus the plan's days. Example: with no
                // current VIP, vipExpiry is now, and a plan whose num is "30" shows today plus 30
                // days in yyyy.MM.dd. A parse failure leaves both labels unchanged.
                String formattedDate = DateUtils.formatTimestamp(currentDate, "yyyy-MM-dd");
                String expiryText = DateUtils.addDays(formattedDate, planDays, "yyyy.MM.dd");
                String expiryDisplay = String.format("(支付后%s到期)", new Object[] {expiryText});
                mBinding.headerInclude.firstLabel.setText(expiryDisplay);
                // A VIP user sees the renew label and others the open label. A price of "0" gives
                // the trial label only while is_use_free is not 1.
                if (userInfo.getIs_vip() == 1) {
                    if (userInfo.getIs_use_free() == 1) {
                        mBinding.headerInclude.secondLabel.setText("立即续费");
                    } else {
                        String buttonText = "0".equals(selectedPrice) ? "立即试用" : "立即续费";
                        mBinding.headerInclude.secondLabel.setText(buttonText);
                    }
                } else if (userInfo.getIs_use_free() == 1) {
                    mBinding.headerInclude.secondLabel.setText("立即开通");
                } else {
                    String subscribeText = "0".equals(selectedPrice) ? "立即试用" : "立即开通";
                    mBinding.headerInclude.secondLabel.setText(subscribeText);
                }
            } catch (ParseException parseExpiryErr) {
                parseExpiryErr.printStackTrace();
            }
        }
    }

    @Override
    public void onTabReselect(int position) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        if (memberBean != null) {
            BuyMemberBean tabData = getBuyMemberBean(position);
            if (tabData == null) {
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                return;
            }
            if (tabData.getShowBuySVip() == 1) {
                payType = 3;
                mBinding.contentInclude.layoutRoot.setVisibility(View.VISIBLE);
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                bindSuperVip(tabData.getShop());
            } else if (tabData.getShowBuyVip() == 1) {
                payType = 4;
                mBinding.headerInclude.getRoot().setVisibility(View.VISIBLE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                updateVipExpiry();
                bindSingleVipPrice(tabData.getShopsingle());
            } else {
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
            }
            FragmentPageAdapter fragmentAdapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
            Fragment memberFragment = fragmentAdapter.primaryFragment;
            if (memberFragment instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) memberFragment).updateUrl(tabData.getWinAndDefeat());
            }
        }
        mTabIndex = position;
    }

    /**
     * Sends the payment result string for checking, with MemberInfoCallback handling the reply for
     * this fragment.
     */
    public static void checkPayResult(LiveMemberFragment fragment, String payResult) {
        Objects.requireNonNull(fragment);
        ApiClient.getInstance().checkPayResult(payResult,
                new OnSuccessAndFaultSub(new MemberInfoCallback(fragment), fragment.getContext(), false));
    }

    public static void updateVipPanelByMatchState(LiveMemberFragment fragment, int flag) {
        Objects.requireNonNull(fragment);
        // The match state comes from the shared MatchInfoHolder, whose matchInfo must already be
        // set. A non-numeric state makes parseInt throw.
        String matchState = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
        // a negative match state hides the VIP purchase panel
        if (TextUtils.isEmpty(matchState) || Integer.parseInt(matchState) >= 0) {
            // The expiry base is refreshed together with showing the panel.
            fragment.mBinding.headerInclude.getRoot().setVisibility(View.VISIBLE);
            fragment.updateVipExpiry();
        } else {
            fragment.mBinding.headerInclude.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the same source as setupTabs, but returns titles: every default title when the
     * stored menu is empty or appTypeFlag is set, otherwise each stored key turned back into its
     * title. Every item is marked selected, and an unknown key gives an item with an empty title.
     */
    public static List<MatchDetailMenuBean> buildVipMenuList(LiveMemberFragment fragment) {
        Objects.requireNonNull(fragment);
        String menuStorage = (String) SharedPrefs.get("SETTING_SYS_VIP_MENU", "");
        List<MatchDetailMenuBean> vipMenuList = new ArrayList<MatchDetailMenuBean>();
        if (TextUtils.isEmpty(menuStorage) || BaseApplication.appTypeFlag) {
            for (int i = 0; i < UserMemberConString.getVipTitle().length; i++) {
                MatchDetailMenuBean vipMenuItem = new MatchDetailMenuBean();
                vipMenuItem.title = UserMemberConString.getVipTitle()[i];
                vipMenuItem.selected = true;
                vipMenuList.add(vipMenuItem);
            }
            return vipMenuList;
        }
        String[] menuItems = menuStorage.split("##");
        for (int i = 0; i < menuItems.length; i++) {
            if (!TextUtils.isEmpty(menuItems[i])) {
                MatchDetailMenuBean vipMenuItem = new MatchDetailMenuBean();
                vipMenuItem.title = (String) fragment.findKeyByValue(fragment.vipTitleToKey, menuItems[i]);
                vipMenuItem.selected = true;
                vipMenuList.add(vipMenuItem);
            }
        }
        return vipMenuList;
    }

    /**
     * Returns a new unselected item for each default title that does not appear in vipMenuData.
     * Example: defaults A, B, C and a list holding only B give A and C. The nested loop is
     * proportional to both list sizes.
     */
    public static List<MatchDetailMenuBean> missingVipMenus(
            LiveMemberFragment fragment, List<MatchDetailMenuBean> vipMenuData) {
        Objects.requireNonNull(fragment);
        List<MatchDetailMenuBean> missingMenus = new ArrayList<MatchDetailMenuBean>();
        for (int i = 0; i < UserMemberConString.getVipTitle().length; i++) {
            boolean menuExists = false;
            for (int j = 0; j < vipMenuData.size(); j++) {
                if (UserMemberConString.getVipTitle()[i]
                        .equals(vipMenuData.get(j).title)) {
                    menuExists = true;
                    break;
                }
            }
            if (!menuExists) {
                MatchDetailMenuBean vipMenuItem = new MatchDetailMenuBean();
                vipMenuItem.title = UserMemberConString.getVipTitle()[i];
                missingMenus.add(vipMenuItem);
            }
        }
        return missingMenus;
    }

    @Override
    public void registerMessageReceiver() {
        // Both listeners share the "matchmain" channel, the same one to which doPayOrdersRequest
        // posts its "RequestMemberInfo" event. unRegisterMessageReceiver removes them from it.
        MessageCenter.getInstance().register("matchmain", userInfoListener);
        MessageCenter.getInstance().register("matchmain", refreshListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
        MessageCenter.getInstance().unregister("matchmain", refreshListener);
    }

    /**
     * Tab titles in page order, the key getBuyMemberBean works from. It must stay in step with the
     * adapter's pages.
     */
    public List<String> mTabNames = new ArrayList<>();
    /**
     * Null until the first successful member response. While it is null, tab and page changes skip
     * the panel logic.
     */
    public MemberBean memberBean;
    /**
     * Tab the panel logic last settled on. setupTabs and onSuccess seed their choice from it.
     */
    public int mTabIndex = 0;
    /**
     * True until requestMemberInfo runs; UserInfoUpdateListener sets it again. onRepeatVisible
     * uses it to decide whether to fetch member info again.
     */
    public boolean shouldLoadMember = true;
    public UserInfoUpdateListener userInfoListener = new UserInfoUpdateListener();
    /**
     * Set when the SVIP buy area sends the user to log in. The next content branch of onSuccess
     * clears it.
     */
    public boolean pendingBuyAfterLogin = false;
    public MemberRefreshCallback refreshListener = new MemberRefreshCallback();

    /**
     * Sets needReloadTabs only. The tabs are rebuilt on the next onRepeatVisible, not right away.
     */
    public class MemberRefreshCallback extends BaseFilter {

        public MemberRefreshCallback() {
            super(1);
        }

        @Override
        public void onRequestMemberInfo() {
            needReloadTabs = true;
        }
    }

    /**
     * Sets shouldLoadMember only. The member request follows on the next onRepeatVisible.
     */
    public class UserInfoUpdateListener extends BaseFilter {

        public UserInfoUpdateListener() {}

        @Override
        public void onUpdateUserInfo() {
            shouldLoadMember = true;
        }
    }

    /**
     * Orders a plan and handles the reply by channel. Channel 2 and any channel other than 1 or 4
     * take a 10-character body as an expiry and otherwise treat it as a payment order. Channels 4
     * and 1 register the result receiver before starting their payment call.
     */
    public final void doPayOrdersRequest(final int payChannel, int shopItemId, int payAction, int purchaseMode) {
        ApiClient.getInstance().getReport(payChannel, shopItemId, payAction, purchaseMode, new OnSuccessAndFaultSub(new ResponseCallback() {
                @Override
                public boolean onFault(String resBody) {
                    // A failed order gets no handling here, and false is returned to the
                    // subscriber.
                    return false;
                }

                @Override
                public void onSuccess(String resBody) throws JSONException {
                    if (payChannel == 2) {
                        // a 10-digit response is the new VIP expiry timestamp
                        if (resBody.length() == 10) {
                            // Marks the cached user as VIP with the new limit and marks the free
                            // trial as used, then recomputes vipExpiry from the new limit before
                            // any plan labels are rebuilt.
                            UserInfoCache userInfoData = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
                            UserInfoDataBean purchaseUser = userInfoData.userInfo;
                            if (purchaseUser != null) {
                                purchaseUser.setVip_limit(resBody);
                                purchaseUser.setIs_vip(1);
                                purchaseUser.setIs_use_free(1);
                                updateVipExpiry();
                                // For the single-VIP picker, the first plan priced "0" gets is_use
                                // 0 and the plans are bound again. The SVIP case, payAction 3,
                                // skips this.
                                if (payAction != 3) {
                                    for (int priceIdx = ZERO_VALUE; priceIdx < shopList.size(); priceIdx++) {
                                        UserPayVipBean.ShopBean shopItem = shopList.get(priceIdx);
                                        if (shopItem.getPrice().equals("0")) {
                                            shopItem.setIs_use(0);
                                            break;
                                        }
                                    }
                                    updatePriceLayout(shopList);
                                }
                                // Both panels are hidden and member info is fetched again. Other
                                // screens are told through the "matchmain" event and the
                                // "REFREPAYMEMBER" LiveData.
                                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                                requestMemberInfo();
                                MessageEvent updateEvent = new MessageEvent();
                                updateEvent.action = "RequestMemberInfo";
                                MessageCenter.getInstance().post("matchmain", updateEvent);
                                FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(Boolean.TRUE);
                            }
                        } else {
                            // Any other reply on channel 2 is passed to PayUtils.aliPay as the
                            // order, with PayResultListener receiving the outcome.
                            PayUtils.aliPay(getActivity(), resBody, new PayResultListener(LiveMemberFragment.this));
                        }
                    } else if (payChannel == 4) {
                        // The receiver must be registered before the payment call, so the result
                        // broadcast sent afterwards is not missed.
                        initWX();
                        PayUtils.wxClpay(getContext(), resBody);
                    } else if (payChannel == 1) {
                        initWX();
                        PayUtils.wxpay(getContext(), resBody);
                    } else {
                        // The same expiry handling as channel 2, except that the free-trial flag
                        // and the plan flags are left untouched. Any other reply just refetches
                        // and signals a refresh.
                        if (resBody.length() == 10) {
                            UserInfoCache userInfoData = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
                            UserInfoDataBean purchaseUser = userInfoData.userInfo;
                            if (purchaseUser != null) {
                                purchaseUser.setVip_limit(resBody);
                                purchaseUser.setIs_vip(1);
                                updateVipExpiry();
                                if (payAction != 3) {
                                    updatePriceLayout(shopList);
                                }
                                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                                requestMemberInfo();
                                MessageEvent refreshEvent = new MessageEvent();
                                refreshEvent.action = "RequestMemberInfo";
                                MessageCenter.getInstance().post("matchmain", refreshEvent);
                                FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(Boolean.TRUE);
                            }
                        } else {
                            requestMemberInfo();
                            FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(Boolean.TRUE);
                        }
                    }
                }

                @Override
                public void onEnd() {}
            }, getContext(), false));
    }
}
