/*
 * Shows a basketball match's member-only tab pages above one of two purchase panels, a VIP option
 * picker (headerInclude) and an SVIP upgrade panel (contentInclude), and runs the order and
 * payment flow behind them. initView wires the clicks and calls setupTabs to build the tab titles
 * and pager fragments, then requestMemberData fetches the match menu, stores it in memberBean and,
 * for the current tab, chooses payType and which panel to show. onTabSelect and onPageSelected
 * repeat that choice whenever the tab changes, with getBuyMemberBean and isLockedTab deciding each
 * case. A tap on an option calls updateChoose, and a buy tap calls startPay, which either orders a
 * free item at once or opens RechargeTypeDialog; doPayOrdersRequest then handles each payment
 * channel's response. Message listeners only set the needRefresh and tabsDirty flags, and
 * onRepeatVisible acts on them later.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import filter.BaseFilter;

import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import app.util.ToastUtil;
import app.util.GuideConfig;
import app.util.JsonParser;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.DateUtils;

import app.databinding.FragmentZqLiveMemberBinding;

import app.comment.ui2.MatchInfoHolder;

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
import androidx.viewpager.widget.ViewPager;

import expert.plan.listener.DialogUtils;
import app.api.ApiClient;
import app.api.DataManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.api2.ApiService;
import app.prefs.SharedPrefs;
import app.cache.basket.UserInfoCache;
import filter.store.FilterLiveDataRegistry;
import app.fenbeno.ui.ExclusiveRoadFragment;
import app.match.member.MemberZbFragment;
import message.MessageCenter;
import message.MessageEvent;

import lanmelix.MatchMenuChildViewBinder;
import lanmelix.TabSelectObserver;
import lanmelix.PayResultListener;
import dialog.PopupDialog;
import broadcast.BroadcastManager;
import util.StringUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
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
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.widget.SuspendSwitchView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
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
 * 篮球会员页面 Fragment
 * 功能：显示会员菜单Tab、会员购买（VIP/SVIP）、支付流程等
 */
public class BasketballMemberFragment extends BaseFragment<FragmentZqLiveMemberBinding> implements View.OnClickListener, OnTabSelectListener,
        ViewPager.OnPageChangeListener, SuspendSwitchView.OnSelectClickListener, OnItemClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * requestMemberData parses this with Integer.parseInt, so it must hold a numeric string.
     * setupTabs also passes it into each MemberZbFragment's arguments.
     */
    public String matchId; // 比赛ID，用于请求菜单和会员数据
    /**
     * Display titles of the built-in menu. The length of this array decides whether tabContainer
     * is shown (only when it is above one), and setupTabs builds its default tab list from it when
     * no menu setting is stored.
     */
    public String[] menuTitles = {"伤停信息"}; // 菜单标题列表
    /**
     * Maps a display title to its backend menu name. setupTabs maps forward, and findKeyByValue
     * maps back for tab labels, so "伤停信息" becomes "Suspend" and then "伤停信息" again.
     */
    public HashMap<String, String> menuTitleMap = new HashMap<String, String>() {
        {
            put("伤停信息", "Suspend");
        }
    }; // 菜单标题与后端菜单名的映射表
    /**
     * Stays null until requestMemberData succeeds. getBuyMemberBean returns null while it is null,
     * so the tab handlers skip all purchase-panel decisions.
     */
    public MemberBean memberBean; // 会员套餐数据bean（从服务器获取）
    /**
     * Replaced by bindSingleVip and requestShopList. updatePriceLayout reads items 0 to 2
     * unconditionally and item 3 only when present, updateChoose reads index-1, and startPay reads
     * selectedShopIndex-1.
     */
    public List<UserPayVipBean.ShopBean> shopList; // VIP商品列表，用于购买
    /**
     * onClick compares the tapped option with this view and returns early on a match, so tapping
     * the option already chosen does not rerun updateChoose.
     */
    public View selectedOptionView; // 当前选中的购买选项view
    /**
     * One-based: option 1 is shopList item 0. startPay subtracts 1, so it expects updateChoose or
     * requestShopList to have set this to a value from 1 to 4 first.
     */
    public int selectedShopIndex; // 当前选中的商品索引（从1开始）
    /**
     * Price string exactly as the server sent it. updateChoose compares it with "0" to choose the
     * trial button label, while startPay normalises its own local copy.
     */
    public String price; // 当前选中商品的价格
    /**
     * Sent as the num argument of every order. updateChoose ignores option taps while it is 3, and
     * requestShopList skips preselecting the first item in that case.
     */
    public int payType; // 会员类型：3=SVIP, 4=单VIP, 2=普通VIP
    /**
     * Sent as the recharge argument of every order; nothing in this class assigns it after this
     * initialiser.
     */
    public int payExtra = 0; // 支付附加参数
    /**
     * Created lazily on the first startPay and then reused. Its listener reads payType and
     * payExtra when a method is chosen, so it always uses the current values rather than those
     * present at creation.
     */
    public RechargeTypeDialog rechargeDialog; // 充值方式选择弹窗
    /**
     * Registered once by initWX and released in onDestroy. While it is non-null, initWX does not
     * register a second receiver.
     */
    public BroadcastReceiver wxPayReceiver; // 微信支付结果广播接收器
    /**
     * Seconds since the epoch as a string: either the current time or the cached VIP limit when
     * that lies in the future. updateChoose adds the chosen item's days to this value to show the
     * new expiry.
     */
    public String timeStamp; // 时间戳，用于VIP到期计算
    /**
     * Rebuilt by setupTabs so that index i here, tab i and pager page i all refer to the same
     * menu. getBuyMemberBean and isLockedTab index into it directly.
     */
    public List<String> tabTitles = new ArrayList<>(); // Tab标题列表（动态生成）
    /**
     * A tab selector passed from the previous page. setupTabs uses it once to choose the starting
     * tab and then clears it, so later rebuilds fall back to findDefaultTab.
     */
    public String targetMemberType = ""; // 目标会员类型，用于跳转指定tab（从上一页面获取）

    /**
     * Registered and unregistered on the "matchmain" channel together with refreshListener.
     */
    public BasketballMemberFragment.UserInfoListener userInfoListener = new BasketballMemberFragment.UserInfoListener(); // 用户信息更新监听器
    public BasketballMemberFragment.RefreshListener refreshListener = new BasketballMemberFragment.RefreshListener(); // 数据刷新监听器

    /**
     * Static helper that calls checkPayResult with the given type and passes the response, bound
     * to this fragment, to MemberInfoCallback; the trailing false is handed to
     * OnSuccessAndFaultSub as is.
     */
    public static void requestMemberTab(BasketballMemberFragment fragment, String type) {
        ApiClient.getInstance().checkPayResult(type,
                new OnSuccessAndFaultSub(new MemberInfoCallback(fragment), fragment.getContext(), false));
    }

    /**
     * 根据比赛状态更新购买布局可见性（比赛状态小于0时隐藏）
     */
    public static void updateSuspendVisibility(BasketballMemberFragment fragment, int flag) {
        // The match state comes from the shared MatchInfoHolder singleton, not from this fragment,
        // so it reflects whatever match info was stored last.
        String stateStr = MatchInfoHolder.getInstance().matchInfo.getMatch_state();
        // Collapses the state to 0 or 1: an empty string gives 1, a negative number gives 0 and
        // anything else gives 1. So "-1" hides the panel and "2" shows it. A non-numeric string
        // makes parseInt throw NumberFormatException.
        int state = TextUtils.isEmpty(stateStr) ? 1 : (Integer.parseInt(stateStr) < 0 ? 0 : 1);
        if (state != 0) {
            fragment.mBinding.headerInclude.getRoot().setVisibility(View.VISIBLE);
            // When the panel is shown, the expiry starting point is recomputed from the cached
            // user so the option labels match the current VIP limit.
            fragment.updateVipLimit(); // 更新VIP到期时间
        } else {
            fragment.mBinding.headerInclude.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Returns one MatchDetailMenuBean per menuTitles entry, in array order, with every bean marked
     * selected.
     */
    public static List<MatchDetailMenuBean> buildMenuBeans(BasketballMemberFragment fragment) {
        String sysVipBS = (String) SharedPrefs.get("SETTING_SYS_VIP_MENU_BSK", "");
        List<MatchDetailMenuBean> beans = new ArrayList<>();
        for (int i = 0; i < fragment.menuTitles.length; i++) {
            MatchDetailMenuBean bean = new MatchDetailMenuBean();
            bean.title = fragment.menuTitles[i];
            bean.selected = true;
            beans.add(bean);
        }
        return beans;
    }

    /**
     * 返回不在给定列表中的菜单项
     */
    public static List<MatchDetailMenuBean> diffMenuBeans(BasketballMemberFragment fragment, List<MatchDetailMenuBean> beans) {
        // Returns a new unselected bean for each menu title that no bean in the given list
        // carries, matched by exact title equality. It scans the list once per title, and an empty
        // list returns every title.
        List<MatchDetailMenuBean> result = new ArrayList<>();
        for (int i = 0; i < fragment.menuTitles.length; i++) {
            boolean findIt = false;
            for (int j = 0; j < beans.size(); j++) {
                if (fragment.menuTitles[i].equals(beans.get(j).title)) {
                    findIt = true;
                    break;
                }
            }
            if (!findIt) {
                MatchDetailMenuBean bean = new MatchDetailMenuBean();
                bean.title = fragment.menuTitles[i];
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 初始化视图和数据
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Reads the match ID passed in by the previous page; it is used later to request the menu
        // and is handed to child fragments.
        matchId = getValueFromPrePage("LIVE_MATCH_ID"); // 获取比赛ID（从上一页面参数）
        targetMemberType = getValueFromPrePage("MATCH_DETAIL_MEMBER_TYPE"); // 获取目标会员类型（从上一页面参数）

        DeviceUtils.isWxAppInstalled(requireContext());

        // 帮助按钮点击事件
        mBinding.headerInclude.fourthLabel.setOnClickListener(this);
        // 购买按钮点击事件
        mBinding.headerInclude.secondLabel.setOnClickListener(this);
        // 选项面板中的购买选项点击事件
        mBinding.headerInclude.pickerView.layoutFirst.setOnClickListener(this);
        // All four option rows go to onClick, which maps them to updateChoose(1) through
        // updateChoose(4).
        mBinding.headerInclude.pickerView.layoutSecond.setOnClickListener(this);
        mBinding.headerInclude.pickerView.layoutThird.setOnClickListener(this);
        mBinding.headerInclude.pickerView.layoutFourth.setOnClickListener(this);
        // SVIP支付和规则按钮点击事件
        mBinding.contentInclude.layoutHeader.setOnClickListener(this);
        // Both SVIP controls go to onClick: the header starts the SVIP payment and textView1 opens
        // the examples page.
        mBinding.contentInclude.textView1.setOnClickListener(this);
        // 点击打开菜单弹窗
        mBinding.coverImage.setOnClickListener(this);

        // 根据菜单数量控制Tab容器显示（仅当有多个菜单时显示）
        mBinding.tabContainer.setVisibility(menuTitles.length > 1 ? View.VISIBLE : View.GONE);
        mBinding.tabLayout.setOnTabSelectListener(this); // 设置Tab切换监听器
        // With swiping off, pages change only through tab selection, which calls setCurrentItem
        // itself after the purchase panel has been decided.
        mBinding.viewPager.setPagerEnabled(false); // 禁用ViewPager滑动
        // INVISIBLE rather than GONE, so the tab bar keeps its space until requestMemberData's
        // response, or the first-detail guide branch, makes it visible.
        mBinding.tabLayout.setVisibility(View.INVISIBLE); // 初始隐藏Tab
        // Every purchase part starts hidden, and only the member-data decision in onSuccess or
        // onTabSelect reveals one of them.
        mBinding.headerInclude.getRoot().setVisibility(View.GONE); // 隐藏VIP购买布局
        mBinding.contentInclude.layoutRoot.setVisibility(View.GONE); // 隐藏SVIP布局
        mBinding.headerInclude.pickerView.scrollContent.setVisibility(View.GONE); // 隐藏价格栏
        mBinding.headerInclude.contentLayout.setVisibility(View.GONE); // 隐藏协议布局

        // Tabs are built before the request, so tabTitles and the pager adapter already exist when
        // onSuccess calls getBuyMemberBean and reads viewPager.getAdapter().
        setupTabs(); // 初始化Tab（基于菜单数据）

        // 如果不是首次进入详情，则请求数据；否则显示Tab
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail()) {
            // Member data is only fetched when the first-detail guide flag is false; otherwise the
            // tabs are shown without any purchase panel.
            requestMemberData(); // 请求会员数据
        } else {
            mBinding.tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 数据刷新监听器，收到刷新请求时标记Tab需要重建
     */
    public class RefreshListener extends BaseFilter {

        /**
         * Listener that marks the tabs for a rebuild when a member-info refresh is requested on
         * the "matchmain" channel.
         */
        public RefreshListener() {
            super(1);
        }

        @Override
        public void onRequestMemberInfo() {
            // Only sets the flag. The actual rebuild happens in onRepeatVisible, so nothing
            // changes until the fragment becomes visible again.
            tabsDirty = true; // 标记Tab需要重建
        }
    }

    /**
     * 用户信息监听器，用户信息更新时标记需要刷新
     */
    public class UserInfoListener extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            // Only marks the data as stale. onRepeatVisible performs the refetch the next time
            // this fragment becomes visible.
            needRefresh = true; // 标记需要刷新
        }
    }

    /**
     * Starts true but is cleared at the start of every requestMemberData, so only a later
     * user-info message can make onRepeatVisible fetch again.
     */
    public boolean needRefresh = true; // 是否需要刷新会员数据（用户信息更新时为true）
    /**
     * Set by refreshListener and cleared by onRepeatVisible after setupTabs. setupTabs removes the
     * old child fragments only while this is true.
     */
    public boolean tabsDirty = false; // Tab是否需要重建（标记为true时下次可见时重建）

    /**
     * 重复可见回调
     * 当Fragment重新可见时，重新请求数据或重建Tab
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Any exception here is swallowed, for example when the pager has no adapter yet, so
        // notifying the child page can never stop the refresh logic below.
        try {
            // 如果当前页的Fragment是MemberZbFragment，通知其状态变化
            Fragment fragment = ((FragmentPageAdapter) mBinding.viewPager.getAdapter()).primaryFragment;
            if (fragment instanceof MemberZbFragment) {
                ((MemberZbFragment) fragment).notifyContainerStatus();
            }
        } catch (Exception e) {
        }

        // A pending refetch takes priority and returns early. Any tabsDirty flag stays set and is
        // handled on a later visibility.
        if (!GuideConfig.getInstance().guideInfo.isIsfirstdetail() && needRefresh) {
            mBinding.tabLayout.setVisibility(View.INVISIBLE); // 隐藏Tab
            requestMemberData(); // 重新请求数据
            return;
        }
        // 只在有脏标记时重建Tab
        if (tabsDirty) {
            setupTabs();
            tabsDirty = false;
        }
    }

    /**
     * 请求会员数据
     * 流程：请求服务器会员信息 -> 解析数据 -> 更新UI（购买按钮、选项栏等）
     */
    public final void requestMemberData() {
        // Cleared before the request is sent, so a failed request is not retried by
        // onRepeatVisible until userInfoListener sets the flag again.
        needRefresh = false; // 重置刷新标记

        DataManager dataManager = DataManager.getInstance();
        // Throws NumberFormatException when matchId is null or not numeric, before any request is
        // sent.
        int matchInt = Integer.parseInt(matchId); // 转换比赛ID为整数

        // 构建响应回调，处理请求结果
        OnSuccessAndFaultSub memberResponse = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // errorMsg is parsed as JSON with "msg" and "code" fields. The msg is always
                // toasted, and only code "3000" changes state; both paths return true, including
                // when parsing fails.
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    ToastUtil.showShort(jsonObject.getString("msg"));
                    if ("3000".equals(jsonObject.getString("code"))) {
                        // getBaseData must return a cache object here, because its userInfo field
                        // is read without a null check.
                        UserInfoCache cache = getBaseData("user_infoData", UserInfoCache.class);
                        UserInfoDataBean userInfoBean = cache.userInfo;
                        if (userInfoBean != null) {
                            // Clears the cached VIP state, so isLockedTab, updateVipLimit and the
                            // button labels all treat the user as non-VIP from now on.
                            userInfoBean.setIs_vip(0);
                            userInfoBean.setVip_limit("0");
                        }
                        if (jsonObject.has("data")) {
                            String data = jsonObject.getString("data");
                            MatchInfoHolder.getInstance();
                        }

                        mBinding.tabLayout.setVisibility(View.VISIBLE);
                        // Shows the VIP panel unless the match state is negative. Because
                        // vip_limit is now "0", updateVipLimit resets timeStamp to the current
                        // time.
                        updateSuspendVisibility(BasketballMemberFragment.this, 0);
                    }
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return true;
                }
            }

            @Override
            public void onSuccess(String response) throws JSONException {
                // Starts each response from a known state: tabs visible and both purchase panels
                // hidden, with the branches below revealing at most one panel.
                mBinding.tabLayout.setVisibility(View.VISIBLE); // 显示Tab
                mBinding.headerInclude.getRoot().setVisibility(View.GONE); // 隐藏VIP购买布局（默认）
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE); // 隐藏SVIP内容
                // Empty, "[]" and "null" bodies are skipped, leaving both panels hidden and the
                // previous memberBean untouched.
                if (!TextUtils.isEmpty(response) && !"[]".equals(response) && !"null".equals(response)) {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("Match")) {
                        String matchContent = jsonObject.getString("Match");
                        MatchInfoHolder.getInstance();
                    }

                    // memberBean is replaced only when the body passes the checks above.
                    memberBean = JsonParser.fromJsonClass(response, MemberBean.class); // 解析会员数据
                    // Position 0 is treated as unset, so the default-tab search runs, and it can
                    // still return 0.
                    if (currentPosition == 0) currentPosition = findDefaultTab(); // 如果当前位置未设置，使用默认tab

                    if (memberBean != null) {
                        // With no purchase data for the current tab, both panels stay hidden and
                        // the method returns without changing the selected tab.
                        BuyMemberBean bean = getBuyMemberBean(currentPosition);
                        if (bean == null) {
                            mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                            mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                            return;
                        }
                        // 根据bean的购买标记判断会员类型
                        if (bean.getShowBuySVip() == 1) {
                            payType = 3; // SVIP类型
                            mBinding.contentInclude.layoutRoot.setVisibility(View.VISIBLE); // 显示SVIP布局
                            mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                            bindSuperMember(bean.getShop()); // 绑定SVIP数据
                            mBinding.tabLayout.setCurrentTab(currentPosition);
                            return;
                        } else if (isLockedTab(currentPosition)) {
                            // A locked tab hides both panels here and loads the shop list instead
                            // of binding data from the bean.
                            payType = 2; // 普通VIP类型（锁定tab）
                            mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                            mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                            updateVipLimit();
                            requestShopList(); // 请求商品列表
                            mBinding.tabLayout.setCurrentTab(currentPosition);
                            return;
                        } else if (bean.getShowBuyVip() == 1) {
                            payType = 4; // 单VIP类型
                            mBinding.headerInclude.getRoot().setVisibility(View.VISIBLE); // 显示VIP购买布局
                            mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                            updateVipLimit();
                            bindSingleVip(bean.getShopsingle()); // 绑定单VIP数据
                            mBinding.tabLayout.setCurrentTab(currentPosition);
                            return;
                        } else {
                            mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                            mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                        }

                        // Reached only when no purchase flag applies. The remaining steps choose
                        // which content tab to show.
                        BuyMemberBean buyMemberBean = getBuyMemberBean(currentPosition);

                        // After a login started from the SVIP panel, the tab that was open is kept
                        // and the flag is consumed.
                        if (buyMemberBean != null && pendingLoginBuy) {
                            mBinding.tabLayout.setCurrentTab(currentPosition);
                            pendingLoginBuy = false;
                        } else if (buyMemberBean != null && !TextUtils.isEmpty(buyMemberBean.getWinAndDefeat())) {
                            mBinding.tabLayout.setCurrentTab(currentPosition);
                        } else {
                            for (int i = 0; i < tabTitles.size(); i++) {
                                BuyMemberBean buyTmp = getBuyMemberBean(i);
                                if (buyTmp != null && !TextUtils.isEmpty(buyTmp.getWinAndDefeat())) {
                                    mBinding.tabLayout.setCurrentTab(i);
                                    break;
                                }
                            }
                        }

                        // 更新当前Fragment的URL
                        FragmentPageAdapter adapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
                        // Reads the page for the tab just selected, but the URL given to it below
                        // comes from bean, which belongs to currentPosition.
                        Fragment fragment = adapter.getItem(mBinding.tabLayout.getCurrentTab());
                        if (fragment instanceof ExclusiveRoadFragment) {
                            ((ExclusiveRoadFragment) fragment).updateUrl(bean.getWinAndDefeat());
                        }

                    }

                    // Only a non-zero tab moves the pager, so tab 0 relies on the pager's own
                    // first item. This is also the place where currentTabIndex follows a tab
                    // change made in onSuccess.
                    if (mBinding.tabLayout.getCurrentTab() != 0) {
                        currentTabIndex = mBinding.tabLayout.getCurrentTab();
                        mBinding.viewPager.setCurrentItem(currentTabIndex, false);
                    }
                }
            }

            @Override
            public void onEnd() {
            }
        }, getActivity());

        // Throws NullPointerException if the singleton is null; nothing else from it is used
        // afterwards.
        Objects.requireNonNull(dataManager);
        // Defaults to a single space when no sign has been stored.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
        // Sends getMenu with the sign and numeric match ID; memberResponse's callbacks above
        // perform all UI updates.
        retrofitManager.subscribe(retrofitManager.create(app.api2.SportsDataApi.class).getMenu(sign, matchInt), memberResponse);
    }

    /**
     * Last index passed to onTabSelect, and the page that onTabSelect moves the pager to.
     */
    public int currentTabIndex = 0; // 当前Tab索引

    /**
     * 更新VIP到期时间戳
     * 从用户信息中获取VIP到期时间，未过期时作为计算起点
     */
    public final void updateVipLimit() {
        // Milliseconds are turned into whole seconds, so 1700000000123 ms becomes "1700000000".
        // This is the fallback start when the user has no active VIP.
        timeStamp = String.valueOf(new Date().getTime() / 1000); // 默认当前时间戳

        UserInfoCache cache = getBaseData("user_infoData", UserInfoCache.class);
        // The cache object must be non-null, because its userInfo field is read directly.
        UserInfoDataBean userInfoBean = cache.userInfo;
        if (userInfoBean != null) {
            String vipLimit = userInfoBean.getVip_limit(); // 获取VIP到期时间戳

            int minColor = Color.parseColor("#ff0000"); // 默认红色
            // An empty or "0" limit counts as having no VIP and leaves timeStamp at the current
            // time.
            if (!TextUtils.isEmpty(vipLimit) && !"0".equals(vipLimit)) {
                Date date = new Date();
                long currentTime = date.getTime();
                // vip_limit is in seconds and is multiplied by 1000 to compare with milliseconds,
                // so "1700000000" becomes 1700000000000. If that lies in the future, the limit
                // becomes the start point, so a purchase extends the current term. A non-numeric
                // limit makes parseLong throw.
                if (Long.parseLong(vipLimit) * 1000 > currentTime) { // 到期时间大于当前时间，说明未过期
                    timeStamp = vipLimit;

                    try {
                        String.format("%s到期", DateUtils.formatTimestamp(vipLimit, "yyyy.MM.dd")); // 格式化日期
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else { // 已过期
                    minColor = Color.parseColor("#686868"); // 灰色
                }
            }
        }
    }

    @Override
    public void createObserve() {
        // Each registry key gets its own TabSelectObserver built with this fragment and a distinct
        // index from 0 to 4, all bound to the view lifecycle owner. Two keys use observeSticky
        // with true, and the rest use plain observe.
        super.createObserve();
        FilterLiveDataRegistry registry = FilterLiveDataRegistry.INSTANCE;
        registry.getLiveData("JUMPMEMBERTONGPEI", String.class)
                .observeSticky(getViewLifecycleOwner(), new TabSelectObserver(this, 0), true);
        registry.getLiveData("REFRESHMEMBERLIMIT", Boolean.class)
                .observe(getViewLifecycleOwner(), new TabSelectObserver(this, 1));
        registry.getLiveData("USERLOGINSTATE", Boolean.class)
                .observe(getViewLifecycleOwner(), new TabSelectObserver(this, 2));
        registry.getLiveData("SWITCHMEMBERTAB", String.class)
                .observeSticky(getViewLifecycleOwner(), new TabSelectObserver(this, 3), true);
        registry.getLiveData("SWITCHFROMALLMEMBERTAB", String.class)
                .observe(getViewLifecycleOwner(), new TabSelectObserver(this, 4));
    }

    /**
     * Tab切换回调
     *
     * @param position tab索引
     */
    @Override
    public void onTabSelect(int position) {
        // Recorded first so the pager move at the end targets this tab.
        currentTabIndex = position;

        if (tabTitles.size() >= position) {
            // The tab title is looked up in UserMemberConString.mVipBasketBallMenuMap and parsed
            // as an int. A title missing from that map makes parseInt fail, because the lookup
            // yields null.
            int showType = Integer.parseInt(UserMemberConString.mVipBasketBallMenuMap.get(tabTitles.get(position))); // 获取showType
            // Passes that value to deleteById, and EmptyRequestCallback handles the response.
            ApiClient.getInstance().deleteById(showType,
                    new OnSuccessAndFaultSub(new EmptyRequestCallback(this), requireContext(), false));
        }

        // Stays true only for a tab with no purchase flag, or when memberBean is null. Every
        // purchase branch keeps the pager on the old page and shows a panel instead.
        boolean switchPage = true;
        if (memberBean != null) {
            BuyMemberBean bean2 = getBuyMemberBean(position);

            // With no purchase data, both panels are hidden, the pager does not move and
            // currentPosition is left as it was.
            if (bean2 == null) {
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                switchPage = false;
            } else if (bean2.getShowBuySVip() == 1) {
                // The SVIP branch also leaves currentPosition unchanged, unlike the locked and
                // single-VIP branches below.
                payType = 3;
                mBinding.contentInclude.layoutRoot.setVisibility(View.VISIBLE);
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                bindSuperMember(bean2.getShop());
                switchPage = false;

            } else if (isLockedTab(position)) { // 普通会员
                payType = 2;
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                updateVipLimit();
                // For a locked tab, the option panel is filled from the shop list request rather
                // than from bean2.
                requestShopList();

                currentPosition = position;
                switchPage = false;

            } else if (bean2.getShowBuyVip() == 1) {
                payType = 4;
                mBinding.headerInclude.getRoot().setVisibility(View.VISIBLE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                updateVipLimit();
                bindSingleVip(bean2.getShopsingle());
                currentPosition = position;
                switchPage = false;
            } else {
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);

                // The page is taken from pages.get(position) rather than from primaryFragment,
                // because the pager has not moved yet at this point; primaryFragment would still
                // be the old page.
                FragmentPageAdapter adapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
                Fragment fragment = adapter.pages.get(position);

                if (fragment instanceof ExclusiveRoadFragment) {
                    ((ExclusiveRoadFragment) fragment).updateUrl(bean2.getWinAndDefeat());
                }

                currentPosition = position;
            }
        } else {
            // Without member data, the tab change only moves the pager.
            currentPosition = position;
        }

        if (switchPage) {
            // The false argument makes the page change at once, without the smooth-scroll
            // animation.
            mBinding.viewPager.setCurrentItem(currentTabIndex, false);
        }
    }

    /**
     * Tab whose purchase state was applied last. onSuccess treats 0 as unset and replaces it with
     * findDefaultTab's result.
     */
    public int currentPosition = 0; // 当前Tab位置

    /**
     * ViewPager页面切换回调
     * 根据当前页的会员数据更新购买UI
     *
     * @param position 当前页索引
     */
    @Override
    public void onPageSelected(int position) {
        // Applies the same bean-based panel decision as onTabSelect, but keyed by the page index
        // and without moving the pager.
        if (memberBean != null) {
            BuyMemberBean bean = getBuyMemberBean(position);
            if (bean == null) {
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                // With no purchase data, the method returns before currentPosition is updated.
                return;
            }
            if (bean.getShowBuySVip() == 1) {
                payType = 3;
                mBinding.contentInclude.layoutRoot.setVisibility(View.VISIBLE);
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                bindSuperMember(bean.getShop());
            } else if (isLockedTab(position)) {
                payType = 2;
                mBinding.headerInclude.getRoot().setVisibility(View.VISIBLE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                updateVipLimit();
                requestShopList();
            } else if (bean.getShowBuyVip() == 1) {
                payType = 4;
                mBinding.headerInclude.getRoot().setVisibility(View.VISIBLE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                updateVipLimit();
                bindSingleVip(bean.getShopsingle());
            } else {
                mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
            }

            FragmentPageAdapter adapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
            // Uses the pager's current primary page, which already matches position at this point,
            // and gives it the winAndDefeat URL.
            Fragment fragment = adapter.primaryFragment;
            if (fragment instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) fragment).updateUrl(bean.getWinAndDefeat());
            }
        }
        // Updated whenever memberBean is null or a bean exists, so later decisions start from this
        // page.
        currentPosition = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 初始化Tab布局
     * 根据配置动态生成Tab标题和Fragment
     */
    public final void setupTabs() {
        // An "##"-separated list of backend menu names, so "Suspend##X" gives ["Suspend", "X"]; an
        // empty value falls back to menuTitles.
        String memberNameStr = (String) SharedPrefs.get("SETTING_SYS_VIP_MENU_BSK", ""); // 获取配置的会员菜单

        List<BaseFragment> fragmentList = new ArrayList<>();

        // 如果ViewPager已有Adapter且Tab需要重建，则移除旧Fragment
        if (mBinding.viewPager.getAdapter() != null && tabsDirty) {
            FragmentPageAdapter oldAdapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();

            // 清除旧Fragment
            FragmentManager cfManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction oldFt = cfManager.beginTransaction();
            // Pending child transactions run first, so the old adapter's fragments are in place
            // before they are removed.
            getChildFragmentManager().executePendingTransactions();
            // This loop must run before tabTitles.clear() below, because it uses the old title
            // count to reach each old fragment.
            for (int i = 0; i < tabTitles.size(); i++) {
                oldFt.remove(oldAdapter.getItem(i));
            }
            oldFt.commit();
        }

        // Titles are rebuilt from scratch, so each entry kept later has a matching fragment at the
        // same index.
        tabTitles.clear(); // 清空Tab标题列表

        String[] memberNames;
        // Default path: each menuTitles entry goes through menuTitleMap, giving ["Suspend"] for
        // the built-in menu.
        if (TextUtils.isEmpty(memberNameStr)) {
            // 默认菜单
            List<String> nameList = new ArrayList<>();
            for (int i = 0; i < menuTitles.length; i++) {
                String title = menuTitleMap.get(menuTitles[i]);
                nameList.add(title);
            }

            memberNames = nameList.toArray(new String[nameList.size()]);
        } else {
            // String.split drops trailing empty strings, but a leading "##" leaves an empty first
            // entry, which the check below skips.
            memberNames = memberNameStr.split("##");
        }

        // 动态添加Fragment（根据菜单名映射到对应Fragment）
        for (int i = 0; i < memberNames.length; i++) {
            if (!TextUtils.isEmpty(memberNames[i])) {
                BaseFragment fragment = null;

                String menuTitleName = memberNames[i];
                // Only "Suspend" produces a page. Any other name leaves fragment null and is
                // skipped, so fragmentList and tabTitles stay the same length.
                switch (menuTitleName) {
                    case "Suspend": // 伤停信息
                        fragment = new MemberZbFragment();
                        Bundle args = new Bundle();
                        args.putString("LIVE_MATCH_ID", matchId);
                        fragment.setArguments(args);
                        break;

                    default:
                        break;
                }

                if (fragment == null)
                    continue;

                fragmentList.add(fragment);
                // Converts the backend name back into a display title, which is "" if the map has
                // no entry with that value.
                String menuTitle = (String) findKeyByValue(menuTitleMap, memberNames[i]);
                tabTitles.add(menuTitle);
            }
        }

        // With no pages, the method returns before touching the tab data or the adapter, so the
        // previous tabs remain.
        if (fragmentList.size() == 0)
            return;

        // 设置当前Tab位置
        if (!TextUtils.isEmpty(targetMemberType)) {
            // 根据targetMemberType找到对应菜单名称，然后找到tab位置
            String menuName = UserMemberConString.mVipBasketBallHashMap.get(targetMemberType);
            int targetIndex = 0;
            for (int i = 0; i < tabTitles.size(); i++) {
                if (tabTitles.get(i).equals(menuName)) {
                    targetIndex = i;
                    break;
                }
            }
            currentPosition = targetIndex;
            targetMemberType = ""; // 重置
        } else {
            // Without member data, findDefaultTab returns 0.
            currentPosition = findDefaultTab();
        }

        // getTabCount still reflects the previous tab data, because setTabData runs afterwards. If
        // the position fits, it is selected first; otherwise the tabs are replaced and the
        // selection is posted to run after the next layout pass.
        if (currentPosition < mBinding.tabLayout.getTabCount()) {
            mBinding.tabLayout.setCurrentTab(currentPosition);
            mBinding.tabLayout.setTabData(tabTitles.toArray(new String[0]));
        } else {
            mBinding.tabLayout.setTabData(tabTitles.toArray(new String[0]));
            // 使用 post 确保在布局完成后更新
            mBinding.tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    SegmentTabLayout layout = mBinding.tabLayout;
                    layout.setCurrentTab(currentPosition);
                }
            });
        }

        // 设置ViewPager适配器
        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragmentList);
        mBinding.viewPager.setAdapter(pageAdapter);

        // Runs the full tab logic for the starting tab: it sets the purchase panel and moves the
        // pager if no panel applies.
        onTabSelect(currentPosition); // 切换到当前tab
    }

    /**
     * 查找默认选中的Tab（有内容且无需购买VIP的Tab）
     *
     * @return Tab索引
     */
    public final int findDefaultTab() {
        // Falls back to 0 when no member data has been loaded or no tabs exist.
        if (memberBean == null || tabTitles.size() == 0)
            return 0;

        // Prefers the current tab if it has a content URL and no single-VIP purchase flag;
        // otherwise it returns the first such tab, and otherwise 0. With tabs A and B,
        // currentPosition 0, A flagged for purchase and B free with a URL, the result is 1.
        if (currentPosition < tabTitles.size()) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(currentPosition);
            if (buyMemberBean != null && !TextUtils.isEmpty(buyMemberBean.getWinAndDefeat()) && buyMemberBean.getShowBuyVip() == 0)
                return currentPosition;
        }

        for (int i = 0; i < tabTitles.size(); i++) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(i);
            if (buyMemberBean != null && !TextUtils.isEmpty(buyMemberBean.getWinAndDefeat()) && buyMemberBean.getShowBuyVip() == 0)
                return i;
        }

        return 0;
    }

    /**
     * 判断tab是否锁定（无VIP权限时锁定）
     * 仅对“决策矩阵”tab进行锁定检查
     *
     * @param tabId Tab索引
     * @return 是否锁定
     */
    public final boolean isLockedTab(int tabId) {
        // Returns false when there are no tabs, so nothing is locked before setupTabs has filled
        // the list.
        if (tabTitles == null || tabTitles.size() == 0 || tabTitles.size() < tabId)
            return false;

        // Only a tab titled "决策矩阵" can be locked. It is locked when no user is cached or the
        // cached user has is_vip 0.
        if ("决策矩阵".equals(tabTitles.get(tabId))) {
            UserInfoCache cache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfo = cache.userInfo;
            if (userInfo == null || userInfo.getIs_vip() == 0)
                return true;
        }

        return false;
    }

    /**
     * 获取指定Tab对应的会员购买数据
     */
    public final BuyMemberBean getBuyMemberBean(int position) {
        // Returns null while member data is missing. Otherwise only the "伤停信息" tab maps to
        // memberBean.getSuspend(), and every other title maps to null; a position outside
        // tabTitles makes get throw.
        if (memberBean == null) {
            return null;
        }
        String title = tabTitles.get(position);
        return title.equals("伤停信息") ? memberBean.getSuspend() : null;
    }

    /**
     * Set when the SVIP buy tap finds no logged-in user. onSuccess consumes it to keep the current
     * tab after the refetch that follows login.
     */
    public boolean pendingLoginBuy = false;

    /**
     * 绑定SVIP会员数据到UI
     *
     * @param bean SVIP会员bean
     * @return 绑定是否成功
     */
    public final boolean bindSuperMember(SuperMemberBean bean) {
        // Fills the SVIP panel. Any exception, such as a null bean, makes it return false with the
        // panel partly filled. For example, 0 gift points hides the image, and isupdate 0 selects
        // the purchase wording instead of the upgrade wording.
        try {
            mBinding.contentInclude.imageView.setVisibility(bean.getGift_points() == 0 ? View.GONE : View.VISIBLE);
            mBinding.contentInclude.roundTextView.setText(String.format("赠送%d个积分", bean.getGift_points()));
            mBinding.contentInclude.textView3.setText(bean.getPrice());
            mBinding.contentInclude.textView4.setText(bean.getIsupdate() == 0 ? "立即支付" : "立即升级");
            mBinding.contentInclude.textView2.setText(bean.getIsupdate() == 0 ? "您是普通用户，升级SVIP" : "您是VIP用户，升级SVIP只需补差价");
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 绑定单VIP会员数据到UI
     *
     * @param bean 单VIP数据bean
     * @return 绑定是否成功
     */
    public final boolean bindSingleVip(UserPayVipSingleBean bean) {
        // Reveals the price strip and the agreement row, then replaces shopList and redraws the
        // options. Any exception here, including one from a list shorter than three items inside
        // updatePriceLayout, is logged and returns false.
        try {
            mBinding.headerInclude.pickerView.scrollContent.setVisibility(View.VISIBLE);
            mBinding.headerInclude.contentLayout.setVisibility(View.VISIBLE);

            shopList = bean.getShop();
            updatePriceLayout(shopList);

            RequestOptions options = new RequestOptions().fallback(R.drawable.vip_error).error(R.drawable.vip_error);
            // Loads the description icon at its original size into photoView.
            Glide.with(this).load(bean.getVinfo().getDesc_icon()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(mBinding.headerInclude.photoView);
            return true;
        } catch (Exception ex) {
            String error = ex.toString();
            Log.e(TAG, error);
            return false;
        }
    }

    /**
     * 请求商品列表（用于VIP购买选项）
     */
    public final void requestShopList() {
        // Requests the shop list with argument 3 and sends the result to the callback below.
        ApiClient.getInstance().getShopList(3, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public boolean onFault(String errorMsg) {
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    // Every error code except "2100" is toasted. A body that is not JSON is
                    // ignored, and the method still returns true.
                    if (!"2100".equals(jsonObject.getString("code")))
                        ToastUtil.showShort(jsonObject.getString("msg"));
                } catch (JSONException e) {
                }

                return true;
            }

            @Override
            public void onSuccess(String body) throws JSONException {
                UserPayVipBean payVipBean = JsonParser.fromJsonClass(body, UserPayVipBean.class); // 解析商品列表
                shopList = payVipBean.getShop();
                List<UserPayVipBean.ShopBean> tmpList = shopList;
                // For every type except SVIP, the first item is preselected by setting
                // selectedShopIndex to 1 and taking its price, without redrawing the option
                // backgrounds.
                if (payType != 3) {
                    UserPayVipBean.ShopBean bean = tmpList.get(0);
                    int isUse = bean.getIs_use();
                    selectedShopIndex = 1;
                    price = bean.getPrice();
                    bean.getNum();
                }
                payVipBean.getViplst();
                throw new NullPointerException();
            }

            @Override
            public void onEnd() {
            }
        }, getContext(), false));
    }

    /**
     * 提交支付订单
     *
     * @param channel  支付渠道
     * @param shopId   商品ID
     * @param num      会员类型（3为SVIP）
     * @param recharge 附加参数
     */
    public final void doPayOrdersRequest(final int channel, int shopId, final int num, int recharge) {
        // Submits the order and handles the response according to channel: 2 and the fallback
        // channels treat a 10-character response as a new VIP limit, 2 otherwise hands the
        // response to PayUtils.aliPay, and 1 and 4 start the WeChat flows after initWX.
        ApiClient.getInstance().submitOrder(channel, shopId, num, recharge, new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public boolean onFault(String msg) {
                // Returns false and does nothing else on failure.
                return false;
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(String res) throws JSONException {
                if (channel == 2) {
                    // Length alone decides the case: a 10-character value such as "1700000000" is
                    // stored directly as the new vip_limit, and any other length is treated as
                    // payment data to pass on.
                    if (res.length() == 10) { // 返回10位时间戳，表示已开通
                        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
                        UserInfoDataBean userInfoBean = userInfoCache.userInfo; // 更新用户VIP信息
                        if (userInfoBean != null) {
                            userInfoBean.setVip_limit(res);
                            userInfoBean.setIs_vip(1);
                            // Only this channel also marks the free trial as used.
                            userInfoBean.setIs_use_free(1);
                            updateVipLimit();
                            // Except for SVIP orders, the first item priced "0" has its is_use
                            // cleared before the options are redrawn. updatePriceLayout ends with
                            // updateChoose(1), so the selection resets to the first option.
                            if (num != 3) { // 非SVIP，更新商品列表中的“免费试用”状态
                                for (int i = 0; i < shopList.size(); i++) {
                                    UserPayVipBean.ShopBean shopBean = shopList.get(i);
                                    if (shopBean.getPrice().equals("0")) {
                                        shopBean.setIs_use(0);
                                        break;
                                    }
                                }
                                updatePriceLayout(shopList); // 更新价格布局
                            }
                            mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                            mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                            // Hides both panels and refetches, so the panel decision is made again
                            // with the updated cached VIP state.
                            requestMemberData(); // 重新请求会员数据以更新UI

                            // 发布事件，通知主页面刷新会员信息
                            MessageEvent event = new MessageEvent();
                            // Sends a "RequestMemberInfo" event to every receiver registered on
                            // the "matchmain" channel.
                            event.type = "RequestMemberInfo";
                            MessageCenter.getInstance().post("matchmain", event);
                            // 通知支付完成
                            FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(Boolean.TRUE);
                        }
                    } else {
                        // 启动支付宝支付
                        PayUtils.aliPay(getActivity(), res, new PayResultListener(BasketballMemberFragment.this));
                    }
                } else if (channel == 4) {
                    // The receiver is registered before the payment starts, so it already exists
                    // when the result broadcast arrives.
                    initWX(); // 初始化微信支付监听
                    PayUtils.wxClpay(getContext(), res);
                } else if (channel == 1) {
                    initWX();
                    PayUtils.wxpay(getContext(), res); // 调用微信支付
                } else {
                    // Fallback channels, such as 10 and 11 from the dialog, share channel 2's
                    // handling of a 10-character response, except that is_use_free and the trial
                    // item are not changed.
                    if (res.length() == 10) {
                        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
                        UserInfoDataBean userInfoBean = userInfoCache.userInfo;
                        if (userInfoBean != null) {
                            userInfoBean.setVip_limit(res);
                            userInfoBean.setIs_vip(1);
                            updateVipLimit();
                            if (num != 3) {
                                updatePriceLayout(shopList);
                            }
                            mBinding.headerInclude.getRoot().setVisibility(View.GONE);
                            mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
                            requestMemberData();

                            MessageEvent event = new MessageEvent();
                            event.type = "RequestMemberInfo";
                            MessageCenter.getInstance().post("matchmain", event);
                            FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(Boolean.TRUE);
                        }
                    } else {
                        // Any other response only refetches member data and signals
                        // REFREPAYMEMBER, without touching the cached user.
                        requestMemberData();

                        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(Boolean.TRUE);
                    }
                }
            }

        }, getContext(), false));
    }

    /**
     * 初始化微信支付广播接收器
     * 监听微信支付结果，成功时更新会员状态
     */
    public final void initWX() {
        // Idempotent: the receiver is created and registered only once, and onDestroy is the only
        // place that releases it.
        if (wxPayReceiver == null) {
            wxPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String code = intent.getStringExtra("code");
                    // Broadcasts without a code are ignored, and only code "0" triggers an update;
                    // every other code is dropped silently.
                    if (TextUtils.isEmpty(code))
                        return;
                    if ("0".equals(code)) { // code=0表示支付成功
                        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
                        // Sends the stored sign through confirmWxLogin, with VipInfoCallback bound
                        // to this fragment, and refetches the member data at the same time.
                        ApiClient.getInstance().confirmWxLogin(sign, new OnSuccessAndFaultSub(new VipInfoCallback(BasketballMemberFragment.this), getContext(), false));
                        requestMemberData();
                    }
                }
            };

            IntentFilter filter = new IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            // Registered through BroadcastManager with the application context rather than the
            // fragment's context.
            BroadcastManager.getInstance(BaseApplication.appContext).register(wxPayReceiver, filter);
        }
    }

    /**
     * 点击事件处理
     * 包括帮助、购买选项、支付、规则、菜单打开等
     *
     * @param v 点击的View
     */
    @Override
    public void onClick(View v) {
        // Separate if statements rather than else-if chains; each view matches exactly one branch,
        // and some branches return early.
        if (v == mBinding.headerInclude.fourthLabel) {
            RBaseActivity.toNextActivity(getContext(), UserMemberHelpActivity.class, getActivity());
        }

        if (v == mBinding.headerInclude.pickerView.layoutFirst) {
            // Ignores a tap on the option that is already selected.
            if (v == selectedOptionView) return;
            updateChoose(1);
        }
        if (v == mBinding.headerInclude.pickerView.layoutSecond) {
            if (v == selectedOptionView) return;
            updateChoose(2);
        }
        if (v == mBinding.headerInclude.pickerView.layoutThird) {
            if (v == selectedOptionView) return;
            updateChoose(3);
        }
        if (v == mBinding.headerInclude.pickerView.layoutFourth) {
            if (v == selectedOptionView) return;
            updateChoose(4);
        }
        if (v == mBinding.headerInclude.secondLabel) {
            UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfoBean = userInfoCache.userInfo;
            // Buying requires a cached user with a phone number. Otherwise a toast is shown and
            // login starts, and no purchase intent is remembered.
            if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getPhone())) {
                ToastUtil.showShort("请先登录");
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
                return;
            }
            startPay(); // 开始支付
        }

        if (v == mBinding.contentInclude.layoutHeader) {
            UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfoBean = userInfoCache.userInfo;
            if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getPhone())) {
                // The SVIP path starts login without a toast and sets pendingLoginBuy, which the
                // next successful member fetch consumes.
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
                pendingLoginBuy = true; // 登录后回到当前tab
                return;
            }
            startPay(); // 开始支付
        }

        if (v == mBinding.contentInclude.textView1) {
            RBaseActivity.toNextActivity(getContainerActivity(), MemberExamplesActivity.class, getContainerActivity());
        }

        if (v == mBinding.coverImage) {
            // 弹出菜单弹窗
            PopupDialog.DialogBuilder builder = new PopupDialog.DialogBuilder(requireContext());
            builder.params.layoutRes = R.layout.dialog_match_detail_menu; // 使用自定义布局
            builder.params.animStyle = 0;
            builder.setDimAmount(1.0f);

            builder.params.gravity = Gravity.BOTTOM;
            builder.params.dimAmount = .5f; // 阴影透明度

            builder.params.cancelable = true;
            builder.params.canceledOnTouchOutside = true;
            builder.childViewListener = new MatchMenuChildViewBinder(this);
            builder.show();
        }

    }

    @Override
    public void onDestroy() {
        // Unregistered here and set to null, so a later initWX would create and register a fresh
        // receiver.
        if (wxPayReceiver != null) {
            BroadcastManager.getInstance(BaseApplication.appContext).unregister(wxPayReceiver);
            wxPayReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter != null) {
            // The item is cast to HomePagePolicyBean, and its type opens
            // UserDecisionProfileActivity.
            HomePagePolicyBean item = (HomePagePolicyBean) adapter.getItem(position);
            UserDecisionProfileActivity.start(requireContext(), requireActivity(), item.getType());
        }
    }

    @Override
    public void registerMessageReceiver() {
        // Both listeners share the "matchmain" channel, and unRegisterMessageReceiver removes the
        // same pair.
        MessageCenter.getInstance().register("matchmain", userInfoListener);
        MessageCenter.getInstance().register("matchmain", refreshListener);
    }

    @Override
    public void setOnItemSelectClick(int position) {
        // Selects the tab in the bar and then calls onTabSelect directly, so the purchase panel
        // and the pager follow the same logic as a user tap.
        if (position >= 0 && position <= tabTitles.size()) {
            mBinding.tabLayout.setCurrentTab(position);
            onTabSelect(position);
        }
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
        MessageCenter.getInstance().unregister("matchmain", refreshListener);
    }

    /**
     * 更新选中的购买选项（UI调整）
     *
     * @param index 选中的商品索引（1-4）
     */
    public final void updateChoose(int index) {
        // While the SVIP panel applies, option taps change nothing: the selection, the price and
        // the labels all stay as they are.
        if (payType == 3) return; // SVIP不能选择其他选项

        // Option indexes 1 to 4 map to shopList items 0 to 3. Option 4 is only visible when
        // updatePriceLayout found more than three items.
        UserPayVipBean.ShopBean bean = shopList.get(index - 1); // 获取对应商品
        int isUse = bean.getIs_use();

        selectedShopIndex = index;
        price = bean.getPrice();
        // Number of days the item adds, used below to compute the new expiry date.
        String num = bean.getNum();

        if (index == 1) {
            selectedOptionView = mBinding.headerInclude.pickerView.layoutFirst;
        } else if (index == 2) {
            selectedOptionView = mBinding.headerInclude.pickerView.layoutSecond;
        } else if (index == 3) {
            selectedOptionView = mBinding.headerInclude.pickerView.layoutThird;
        } else if (index == 4) {
            selectedOptionView = mBinding.headerInclude.pickerView.layoutFourth;
        }

        // 设置各选项的选中状态UI（背景和选中标记）
        mBinding.headerInclude.pickerView.linearFirst.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.pickerView.textFirst.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.pickerView.textTwentyFirst.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.headerInclude.pickerView.linearSecond.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.pickerView.textSecond.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.headerInclude.pickerView.linearThird.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.pickerView.textThird.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.headerInclude.pickerView.linearFourth.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.pickerView.textFourth.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.pickerView.textTwentySecond.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.headerInclude.pickerView.imageFirst.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.headerInclude.pickerView.imageSecond.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.headerInclude.pickerView.imageThird.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.headerInclude.pickerView.imageFourth.setVisibility(index == 4 ? View.VISIBLE : View.INVISIBLE);

        // Shows the chosen price followed by " 元" in the total label.
        DialogUtils.setTextWithSuffix(price, " 元", mBinding.headerInclude.thirdLabel); // 设置总价格显示

        UserInfoCache userInfoCache = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfoBean = userInfoCache.userInfo;
        if (userInfoBean != null) {
            // timeStamp is formatted to a date and num days are added. If timeStamp falls on day D
            // and num is "30", the label shows D plus 30 days, with D being the current VIP expiry
            // when that lies in the future.
            String vipLimit = timeStamp; // 当前到期时间戳
            try {
                String d = DateUtils.formatTimestamp(vipLimit, "yyyy-MM-dd"); // 格式化当前到期日期
                String expiring = DateUtils.addDays(d, num, "yyyy.MM.dd"); // 加上购买天数，计算新到期日期
                mBinding.headerInclude.firstLabel.setText(String.format("(支付后%s到期)", expiring)); // 显示到期时间

                // Button label table: a VIP gets "立即续费", and a non-VIP gets "立即开通". The price-"0"
                // trial label "立即试用" replaces either one only while is_use_free is not 1.
                if (userInfoBean.getIs_vip() == 1) { // 当前是VIP用户
                    if (userInfoBean.getIs_use_free() == 1) {
                        mBinding.headerInclude.secondLabel.setText("立即续费");
                    } else {
                        mBinding.headerInclude.secondLabel.setText("0".equals(price) ? "立即试用" : "立即续费");
                    }
                } else { // 非VIP用户
                    if (userInfoBean.getIs_use_free() == 1) {
                        mBinding.headerInclude.secondLabel.setText("立即开通");
                    } else {
                        mBinding.headerInclude.secondLabel.setText("0".equals(price) ? "立即试用" : "立即开通");
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 更新价格布局（显示商品列表及优惠等）
     *
     * @param shopList 商品列表
     */
    public final void updatePriceLayout(List<UserPayVipBean.ShopBean> shopList) {
        // Requires at least three items, because items 0 to 2 are read without size checks; only
        // the fourth option depends on the list size.
        mBinding.headerInclude.pickerView.constraintRoot.setVisibility(View.VISIBLE);

        // 第一个商品（选项1）
        String originalPrice = shopList.get(0).getPrice_original();
        String price = shopList.get(0).getPrice();
        // The struck-out original price appears only when it differs from the sale price.
        // Otherwise the text is emptied, and the visibility check below hides it.
        if (originalPrice.equals(price)) {
            mBinding.headerInclude.pickerView.textFifth.setText("");
        } else {
            mBinding.headerInclude.pickerView.textFifth.setText(String.format("原价 ¥ %s", originalPrice));
            // Paint.setFlags replaces every paint flag with strike-through alone, so anti-aliasing
            // has to be turned back on with the next call.
            mBinding.headerInclude.pickerView.textFifth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.headerInclude.pickerView.textFifth.getPaint().setAntiAlias(true);
        }
        mBinding.headerInclude.pickerView.textNinth.setText(String.format("¥%s", shopList.get(0).getPrice()));
        String days0 = String.format("%s 天", shopList.get(0).getNum());
        mBinding.headerInclude.pickerView.textFirst.setText(days0);
        // A price of "0" marks a trial: the "每人仅限一次" label is shown, while the days text becomes
        // INVISIBLE and keeps its space.
        mBinding.headerInclude.pickerView.textTwentyFirst.setVisibility(price.equals("0") ? View.VISIBLE : View.GONE);
        DialogUtils.setTextWithSuffix(days0, "\n每人仅限一次", mBinding.headerInclude.pickerView.textTwentyFirst);
        mBinding.headerInclude.pickerView.textFirst.setVisibility(price.equals("0") ? View.INVISIBLE : View.VISIBLE);
        mBinding.headerInclude.pickerView.textFifth.setVisibility(TextUtils.isEmpty(mBinding.headerInclude.pickerView.textFifth.getText()) ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.emailFirst.setText(String.format("+%s积分", shopList.get(0).getGift_points()));
        // The points badge is hidden only for the exact string "0". INVISIBLE keeps the row
        // aligned.
        mBinding.headerInclude.pickerView.emailFirst.setVisibility("0".equals(shopList.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        loadDrawableInto(mBinding.headerInclude.pickerView.emailFirst, shopList.get(0).getVip_icon());
        // Discount text is set only when present, but the badge's visibility follows is_discount,
        // so a flagged item with no text shows whatever text the badge held before.
        if (!TextUtils.isEmpty(shopList.get(0).getDiscount()))
            mBinding.headerInclude.pickerView.roundFirst.setText(String.format("限时%s折", shopList.get(0).getDiscount()));
        mBinding.headerInclude.pickerView.roundFirst.setVisibility(shopList.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.textSeventeenth.setText(String.format("%s", shopList.get(0).getGift_ticket()));
        // The gift ticket is hidden when it is "0" or empty.
        mBinding.headerInclude.pickerView.textSeventeenth.setVisibility("0".equals(shopList.get(0).getGift_ticket()) || TextUtils.isEmpty(shopList.get(0).getGift_ticket()) ? View.GONE : View.VISIBLE);

        // 第二个商品（选项2）
        String originalPrice1 = shopList.get(1).getPrice_original();
        if (originalPrice1.equals(shopList.get(1).getPrice())) {
            mBinding.headerInclude.pickerView.textSixth.setText("");
        } else {
            mBinding.headerInclude.pickerView.textSixth.setText(String.format("原价 ¥ %s", originalPrice1));
            mBinding.headerInclude.pickerView.textSixth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.headerInclude.pickerView.textSixth.getPaint().setAntiAlias(true);
        }
        mBinding.headerInclude.pickerView.textTenth.setText(String.format("¥%s", shopList.get(1).getPrice()));
        mBinding.headerInclude.pickerView.textSecond.setText(String.format("%s 天", shopList.get(1).getNum()));
        mBinding.headerInclude.pickerView.textSixth.setVisibility(TextUtils.isEmpty(mBinding.headerInclude.pickerView.textSixth.getText()) ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.emailSecond.setText(String.format("+%s积分", shopList.get(1).getGift_points()));
        mBinding.headerInclude.pickerView.emailSecond.setVisibility("0".equals(shopList.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        loadDrawableInto(mBinding.headerInclude.pickerView.emailSecond, shopList.get(1).getVip_icon());
        if (!TextUtils.isEmpty(shopList.get(1).getDiscount()))
            mBinding.headerInclude.pickerView.roundSecond.setText(String.format("限时%s折", shopList.get(1).getDiscount()));
        mBinding.headerInclude.pickerView.roundSecond.setVisibility(shopList.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.textEighteenth.setText(String.format("%s", shopList.get(1).getGift_ticket()));
        mBinding.headerInclude.pickerView.textEighteenth.setVisibility("0".equals(shopList.get(1).getGift_ticket()) || TextUtils.isEmpty(shopList.get(1).getGift_ticket()) ? View.GONE : View.VISIBLE);

        // 第三个商品（选项3）
        String originalPrice2 = shopList.get(2).getPrice_original();
        if (originalPrice2.equals(shopList.get(2).getPrice())) {
            mBinding.headerInclude.pickerView.textSeventh.setText("");
        } else {
            mBinding.headerInclude.pickerView.textSeventh.setText(String.format("原价 ¥ %s", originalPrice2));
            mBinding.headerInclude.pickerView.textSeventh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.headerInclude.pickerView.textSeventh.getPaint().setAntiAlias(true);
        }
        mBinding.headerInclude.pickerView.textEleventh.setText(String.format("¥%s", shopList.get(2).getPrice()));
        mBinding.headerInclude.pickerView.textThird.setText(String.format("%s 天", shopList.get(2).getNum()));
        mBinding.headerInclude.pickerView.textSeventh.setVisibility(TextUtils.isEmpty(mBinding.headerInclude.pickerView.textSeventh.getText()) ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.emailThird.setText(String.format("+%s积分", shopList.get(2).getGift_points()));
        mBinding.headerInclude.pickerView.emailThird.setVisibility("0".equals(shopList.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        loadDrawableInto(mBinding.headerInclude.pickerView.emailThird, shopList.get(2).getVip_icon());
        if (!TextUtils.isEmpty(shopList.get(2).getDiscount()))
            mBinding.headerInclude.pickerView.roundThird.setText(String.format("限时%s折", shopList.get(2).getDiscount()));
        mBinding.headerInclude.pickerView.roundThird.setVisibility(shopList.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.headerInclude.pickerView.textNineteenth.setText(String.format("%s", shopList.get(2).getGift_ticket()));
        mBinding.headerInclude.pickerView.textNineteenth.setVisibility("0".equals(shopList.get(2).getGift_ticket()) || TextUtils.isEmpty(shopList.get(2).getGift_ticket()) ? View.GONE : View.VISIBLE);

        // 第四个商品（选项4，如果存在）
        mBinding.headerInclude.pickerView.layoutFourth.setVisibility(shopList.size() > 3 ? View.VISIBLE : View.GONE);
        if (shopList.size() > 3) {
            String originalPrice3 = shopList.get(3).getPrice_original();
            String price3 = shopList.get(3).getPrice();
            if (originalPrice3.equals(price3)) {
                mBinding.headerInclude.pickerView.textEighth.setText("");
            } else {
                mBinding.headerInclude.pickerView.textEighth.setText(String.format("原价 ¥ %s", originalPrice3));
                mBinding.headerInclude.pickerView.textEighth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.headerInclude.pickerView.textEighth.getPaint().setAntiAlias(true);
            }
            mBinding.headerInclude.pickerView.textTwelfth.setText(String.format("¥%s", shopList.get(3).getPrice()));
            String days3 = String.format("%s 天", shopList.get(3).getNum());
            mBinding.headerInclude.pickerView.textFourth.setText(days3);
            mBinding.headerInclude.pickerView.textTwentySecond.setVisibility(price3.equals("0") ? View.VISIBLE : View.GONE);
            DialogUtils.setTextWithSuffix(days3, "\n每人仅限一次", mBinding.headerInclude.pickerView.textTwentySecond);
            mBinding.headerInclude.pickerView.textFourth.setVisibility(price3.equals("0") ? View.INVISIBLE : View.VISIBLE);
            // For this row, the original-price text is hidden by the trial check (price "0")
            // rather than by the empty-text check used for the other rows.
            mBinding.headerInclude.pickerView.textEighth.setVisibility(price3.equals("0") ? View.GONE : View.VISIBLE);
            mBinding.headerInclude.pickerView.emailFourth.setText(String.format("+%s积分", shopList.get(3).getGift_points()));
            mBinding.headerInclude.pickerView.emailFourth.setVisibility("0".equals(shopList.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
            loadDrawableInto(mBinding.headerInclude.pickerView.emailFourth, shopList.get(3).getVip_icon());
            if (!TextUtils.isEmpty(shopList.get(3).getDiscount()))
                mBinding.headerInclude.pickerView.roundFourth.setText(String.format("限时%s折", shopList.get(3).getDiscount()));
            mBinding.headerInclude.pickerView.roundFourth.setVisibility(shopList.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
            mBinding.headerInclude.pickerView.textTwentieth.setText(String.format("%s", shopList.get(3).getGift_ticket()));
            mBinding.headerInclude.pickerView.textTwentieth.setVisibility("0".equals(shopList.get(3).getGift_ticket()) || TextUtils.isEmpty(shopList.get(3).getGift_ticket()) ? View.GONE : View.VISIBLE);
        }

        // 设置默认选中第一个选项
        UserInfoCache cache = getBaseData("user_infoData", UserInfoCache.class);
        // Throws if no user cache exists, before the selection is reset.
        Objects.requireNonNull(cache);
        // Every redraw resets the selection to the first option, recomputing the price, expiry
        // label and button text.
        updateChoose(1);
    }

    /**
     * 加载图片到TextView的复合Drawable（用于标签图标）
     *
     * @param view 目标TextView
     * @param url  图片URL
     */
    public final void loadDrawableInto(TextView view, String url) {
        // Loads the image at 9dp and sets it as the start drawable of the TextView. onLoadCleared
        // does nothing, so a cleared request leaves the last icon in place.
        Glide.with(requireContext()).load(url).override(DisplayUtils.dpToPx(requireContext(), 9)).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // 资源加载完成，设置左侧图标
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
            }

        });
    }

    /**
     * 开始支付流程
     * 协议勾选检查，根据选择商品或SVIP，显示充值对话框或直接支付（免费情况）
     */
    public final void startPay() {
        boolean checkedAgreement = false;
        // A visible SVIP panel counts as agreed; otherwise the agreement checkbox must be ticked,
        // and a toast is shown when it is not.
        if (mBinding.contentInclude.layoutRoot.getVisibility() == View.VISIBLE) {
            checkedAgreement = true; // SVIP无需勾选协议
        } else {
            checkedAgreement = mBinding.headerInclude.checkBox.isChecked(); // 检查协议勾选
            if (!checkedAgreement) {
                ToastUtil.showShort("请先勾选同意充值协议");
            }
        }

        if (!checkedAgreement) return;

        UserPayVipBean.ShopBean selectedShop = null;
        if (mBinding.contentInclude.layoutRoot.getVisibility() != View.VISIBLE) { // 非SVIP
            // Relies on selectedShopIndex being 1 to 4, as set by updateChoose or requestShopList.
            selectedShop = shopList.get(selectedShopIndex - 1);

            String price = selectedShop.getPrice();
            // Whole prices get ".00" added before the free check, so "0" becomes "0.00" and counts
            // as free, "12" becomes "12.00", and "0.0" stays as it is and does not count as free.
            if (price.indexOf(".") == -1) {
                price = StringUtils.join(price, ".00");
            }
            if (price.equals("0.00")) { // 免费商品
                // A free item is ordered at once without the dialog: channel 1 when WeChat is
                // installed, otherwise channel 2.
                if (DeviceUtils.isWxAppInstalled(requireContext())) {
                    doPayOrdersRequest(1, Integer.parseInt(selectedShop.getId()), payType, payExtra);
                    return;
                }
                doPayOrdersRequest(2, Integer.parseInt(selectedShop.getId()), payType, payExtra);
                return;
            }
        }

        // 初始化充值对话框
        if (rechargeDialog == null) {
            rechargeDialog = new RechargeTypeDialog();
            rechargeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int paytype, int id, int pays) {
                    // Maps the dialog's choice to an order channel: 0 to 2, 1 to 1, 2 to 11 and 3
                    // to 10. Any other value places no order, and the id comes from the dialog.
                    switch (paytype) { // 选择的支付方式
                        case 0:
                            doPayOrdersRequest(2, id, payType, payExtra);
                            break;
                        case 1:
                            doPayOrdersRequest(1, id, payType, payExtra);
                            break;
                        case 2:
                            doPayOrdersRequest(11, id, payType, payExtra);
                            break;
                        case 3:
                            doPayOrdersRequest(10, id, payType, payExtra);
                            break;
                    }
                }
            });
        }
        // showNow commits synchronously, so the dialog is already added when showPayNum is called
        // below.
        rechargeDialog.showNow(getChildFragmentManager(), "rechargeTypeDialog"); // 显示对话框

        if (mBinding.contentInclude.layoutRoot.getVisibility() == View.VISIBLE) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(mBinding.viewPager.getCurrentItem());
            if (buyMemberBean != null) {
                SuperMemberBean superMemberBean = buyMemberBean.getShop();
            }
        } else {
            // For the VIP panel, the dialog receives the selected item's raw price, its id and the
            // current payType.
            rechargeDialog.showPayNum(selectedShop.getPrice(), Integer.parseInt(selectedShop.getId()), payType);
        }
    }

    /**
     * 按值查找映射表中的键，未找到时返回空字符串
     */
    public final Object findKeyByValue(Map<String, String> map, Object targetValue) {
        // Scans the keys in HashMap iteration order, which is unspecified, so when two keys share
        // a value either one may be returned. Returns "" when no key matches.
        String key = "";

        for (Object k : map.keySet()) {
            String v = map.get(k);
            if (v.equals(targetValue))
                return (String) k;
        }

        return key;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        // Layout inflated for this fragment's binding.
        return R.layout.fragment_zq_live_member;
    }
}
