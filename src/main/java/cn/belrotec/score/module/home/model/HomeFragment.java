/*
 * Drives a sports home screen: it loads a decision/membership block and a larger home payload from
 * the server, then fills a match strip, banner, scrolling notices, popup dialogs, a floating promo
 * icon with a countdown, and a paged article feed. `onResume`, pull-to-refresh and a "matchmain"
 * message all funnel into `loadHomeData`. The `homeLoaded` flag decides whether the home payload
 * is fetched again, while the decision block is refetched on every call.
 * `BaseApplication.appTypeFlag` and the install channel name choose which entries are shown and
 * where some of them lead. Clicks from every adapter and every header view come back to this
 * fragment and are told apart by object identity.
 */
package cn.belrotec.score.module.home.model;

import filter.BaseFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiClient;
import app.cache.basket.UserInfoCache;
import app.databinding.HomeFragmentBinding;
import entity.ListItem;
import app.adapter3.MultiItemAdapter3;
import app.mine.adapter.MixedFeedAdapter;
import app.guess.GuessDialog;
import app.home.adapter.HomePageDecisionAdapter;
import app.home.adapter.MatchItemAdapter;
import app.listeners2.AppBarOffsetListener;
import app.listeners2.BannerItemListener;
import app.listeners2.BannerStartTask;
import app.listeners2.BroadcastItemClickListener;
import app.listeners2.CountdownSecondsTimer;
import app.listeners2.EmptyHomeCallback;
import app.listeners2.EmptyHomeListener;
import app.listeners2.GlideLoadListener;
import app.listeners2.HomeBannerAdapter;
import app.listeners2.HomeRefreshListener;
import app.listeners2.ItemWidthAdjuster;
import app.listeners2.LoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import filter.store.FilterLiveDataRegistry;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import message.MessageCenter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import ui.page.BaseFragment;
import app.prefs.PrefsHelper;

import app.api2.PageService;
import app.util.AppConfigCache;
import app.util.DeviceUtils;
import app.util.DisplayUtils;
import app.util.JsonParser;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.calculator.PlanCalculatorActivity;
import cn.belrotec.score.module.home.bean.HomePageDecisionBean;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;
import cn.belrotec.score.module.info.InfoActivity;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.UserHelpCenterActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.module.mine.model.mycollect.VideoCollectionActivity;
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
import cn.belrotec.score.module.mine.model.valrito.UserValriToActivity;
import cn.belrotec.score.widget.HomeTimeLessDialog;
import cn.belrotec.score.widget.NoticeAdapter;
import cn.belrotec.score.widget.TabLayout;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One instance listens to all four adapters, the radio group, the tab layout and the header views,
 * so every callback below starts by checking which adapter or view raised the event.
 */
public class HomeFragment extends BaseFragment<HomeFragmentBinding> implements OnItemClickListener, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, OnItemChildClickListener, TabLayout.BaseOnTabSelectedListener {

    /**
     * Set by `onCheckedChanged` to 0, 1, 3 or 4 and passed as the middle argument to
     * `MainActivity.switchFragment`. It survives recreation through the "EXTRA_EXPERT_SELECT" key.
     */
    public int expertSelect = 0;// 选项
    /**
     * Only stored in and restored from the instance state bundle under "EXTRA_PLAN_SELECT";
     * nothing else in the shown code changes it.
     */
    public int planSelect = 0; // 选项

    /**
     * Each of these adapters is created at most once behind a null check, so a rebuilt view reuses
     * the same adapter and keeps its data.
     */
    public MatchItemAdapter matchAdapter;// 比赛头部
    public HomePageDecisionAdapter vipAdapter;// 竞猜列表
    public MultiItemAdapter3 quickAdapter;
    public MixedFeedAdapter universityAdapter;

    /**
     * While true, a successful home load runs the membership-dialog checks and
     * `loadMulitPopupDialogs`. The code never sets it back to true, so once a check clears it
     * those popups are not attempted again for this instance.
     */
    public boolean showPopups = true;    // 是否展示广告弹窗
    /**
     * Created lazily and reused on every load; it is shown under the child-fragment tag
     * "floatLayout", which is also the tag used to find and dismiss it.
     */
    public GuessDialog floatLayerDialog;// 弹窗
    /**
     * Indexed in parallel with the popup config list; position i is reused when it already holds a
     * dialog.
     */
    public List<DialogFragment> alertDialogs;// 弹窗
    /**
     * Only one countdown is kept: it is cancelled before a new one is made and cancelled again in
     * `onDestroy`.
     */
    public CountDownTimer floatTimer;// 悬浮倒计时
    public NoticeAdapter noticeAdapter;// 公告
    /**
     * The last parsed home payload. It stays null until the first successful load, and
     * `initBanner`, `initNotice` and several click branches read it.
     */
    public HomePageWholeV2Bean homeData;

    /**
     * Filled in `initView` with three full-name-to-short-name pairs.
     */
    public HashMap<String, String> nameAbbrMap;
    /**
     * Reset to 1 when the first feed page is loaded or a tab is selected, and advanced by one
     * after each full page of ten or more items.
     */
    public int pageIndex = 1;
    /**
     * Set true as soon as the home request succeeds, and set false on fault, in `onDestroy`, and
     * when the "matchmain" message arrives. `onResume` refetches only while it is false.
     */
    public boolean homeLoaded = false;// 首页数据是否已加载

    public static final int DEFAULT_INDEX = 0;

    /**
     * Builds the message receiver early, so it already exists when `registerMessageReceiver` hands
     * it to `MessageCenter` under "matchmain".
     */
    public HomeFragment() {
        new ArrayList<>();
        messageReceiver = new UserCenterUpdater();
    }

    /**
     * Restores the saved selections, wires every listener back to this fragment, and sets entry
     * visibility from the review flag and channel name before the first data request.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses the same keys that `onSaveInstanceState` writes. Without a bundle the field
        // defaults of 0 stay in place.
        if (savedInstanceState != null) {
            expertSelect = savedInstanceState.getInt("EXTRA_EXPERT_SELECT");
            planSelect = savedInstanceState.getInt("EXTRA_PLAN_SELECT");
        }
        // 下拉刷新监听
        mBinding.refreshLayout.mRefreshListener = new HomeRefreshListener(this);
        // AppBarLayout偏移监听
        mBinding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        mBinding.recyclerHot.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Keeping the existing adapter lets a recreated view show the last match list without a
        // new request.
        if (matchAdapter == null) {
            matchAdapter = new MatchItemAdapter(R.layout.item_home_page_match_item);
            matchAdapter.setOnItemClickListener(this);
        }
        mBinding.recyclerHot.setAdapter(matchAdapter);

        // 竞猜列表
        mBinding.recyclerBanner.setLayoutManager(new LinearLayoutManager(getContext()));
        if (vipAdapter == null) {
            vipAdapter = new HomePageDecisionAdapter();
            vipAdapter.setOnItemClickListener(this);
        }
        mBinding.recyclerBanner.setAdapter(vipAdapter);

        // Every header view shares this fragment as its listener. `onClick` walks through identity
        // checks, so a new view must be both registered here and handled there.
        mBinding.textOdds.setOnClickListener(this);
        mBinding.textPoints.setOnClickListener(this);// 数据资料
        mBinding.textSubtitle.setOnClickListener(this);
        mBinding.textCount.setOnClickListener(this);
        mBinding.textTitle.setOnClickListener(this);// 充值
        mBinding.textStatus.setOnClickListener(this);
        mBinding.textLose.setOnClickListener(this);
        mBinding.textRank.setOnClickListener(this);
        mBinding.textLeague.setOnClickListener(this);// 视频专区
        mBinding.textFootThree.setOnClickListener(this);
        mBinding.roundTextB.setOnClickListener(this);
        mBinding.roundLayoutB.setOnClickListener(this);
        mBinding.textDraw.setOnClickListener(this);
        mBinding.textScore.setOnClickListener(this);
        mBinding.iconMore.setOnClickListener(this);
        mBinding.iconSettings.setOnClickListener(this);
        mBinding.iconSearch.setOnClickListener(this);   //悬浮图标
        mBinding.textExtra.setOnClickListener(this);
        mBinding.textTime.setOnClickListener(this);
        mBinding.textName.setOnClickListener(this);
        mBinding.textAward.setOnClickListener(this);
        mBinding.textFootTwo.setOnClickListener(this);
        mBinding.textMore.setOnClickListener(this);
        mBinding.textDate.setOnClickListener(this);
        mBinding.textDetail.setOnClickListener(this);// 客服
        mBinding.textFootOne.setOnClickListener(this);
        mBinding.iconClose.setOnClickListener(this);
        mBinding.iconNotice.setOnClickListener(this);// 帮助中心

        // 审核版且为华为/荣耀渠道时显示帮助中心
        if (BaseApplication.appTypeFlag && ("huawei".equals(DeviceUtils.getChannelName(requireContext())) || "honor".equals(DeviceUtils.getChannelName(requireContext())))) {
            // The same channel-and-flag condition decides in `onClick` whether the relabelled
            // `textPoints` opens `InfoActivity` or policy type "25".
            mBinding.iconNotice.setVisibility(View.VISIBLE);
            mBinding.iconMore.setVisibility(View.GONE);
            // 审核版数据资料图标更换
            mBinding.textPoints.setText("数据资料");
            mBinding.textPoints.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_vip_pic9, 0, 0);
        } else {
            mBinding.iconNotice.setVisibility(View.GONE);
            mBinding.iconMore.setVisibility(View.VISIBLE);
        }

        mBinding.radioGroup.setOnCheckedChangeListener(this);

        // Rebuilt on every `initView`, so any earlier entries are dropped.
        nameAbbrMap = new HashMap<>();
        nameAbbrMap.put("欧冠杯", "欧冠");
        nameAbbrMap.put("欧罗巴杯", "欧联");
        nameAbbrMap.put("日职联", "日职");

        // Runs before `setupAppTypeSwitch`, which calls it again; the second call returns at once
        // because `quickAdapter` is already set.
        initRecyclerViews();
        // oppo/xiaomi渠道切换显示的入口
        boolean hide = "oppo".equals(DeviceUtils.getChannelName(requireContext()))
                || "xiaomi".equals(DeviceUtils.getChannelName(requireContext()));
        // The two channels checked just above swap `iconClose` for `textRank`. For all other
        // channels `iconClose` is visible and `textRank` is gone.
        mBinding.iconClose.setVisibility(hide ? View.GONE : View.VISIBLE);
        mBinding.textRank.setVisibility(hide ? View.VISIBLE : View.GONE);
        // 华为/荣耀渠道显示视频专区，隐藏世界杯入口
        if ("huawei".equals(DeviceUtils.getChannelName(requireContext())) || "honor".equals(DeviceUtils.getChannelName(requireContext()))) {
            // Runs after the previous visibility step, so for these two channels it overrides
            // `iconClose` to gone whatever that step set.
            mBinding.iconClose.setVisibility(View.GONE);
            mBinding.textLeague.setVisibility(View.VISIBLE);
        }
        setupAppTypeSwitch();

    }

    /**
     * With the flag off, `textStatus` keeps the shared click handler that opens the member level
     * page. With the flag on, it hides the extra sections and replaces that handler. Both paths
     * finish by making sure the list adapters exist and loading feed page 1.
     */
    public final void setupAppTypeSwitch() {
        if (!BaseApplication.appTypeFlag) {
            mBinding.textStatus.setOnClickListener(this);
        } else {
            mBinding.roundLayoutA.setVisibility(View.GONE);// 审核版隐藏
            mBinding.textFootThree.setVisibility(View.GONE);// 审核版隐藏
            mBinding.textStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle only acts on a debuggable build. It flips the static flag and
                    // posts the negation of the new value on the "APPTYPE" live data that
                    // `createObserve` subscribes to.
                    if (DeviceUtils.isDebuggable(requireContext())) {
                        BaseApplication.appTypeFlag = !BaseApplication.appTypeFlag;
                        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).post(!BaseApplication.appTypeFlag);
                    }
                }
            });
            mBinding.roundLayoutB.setVisibility(View.GONE);
            mBinding.tabContainer.setVisibility(View.GONE);
            mBinding.containerRight.setVisibility(View.VISIBLE);
            mBinding.containerLeft.setVisibility(View.VISIBLE);
        }
        // The feed adapter must exist before `loadUniversityList` writes to it, and this call
        // guarantees that whichever path ran above.
        initRecyclerViews();
        loadUniversityList(1);
    }

    /**
     * Returns early once `quickAdapter` exists, so calling it twice does not swap in new layout
     * managers or adapters.
     */
    public final void initRecyclerViews() {
        if (quickAdapter != null) {
            return;
        }
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.recyclerList.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        if (quickAdapter == null) {
            quickAdapter = new MultiItemAdapter3(3);
            quickAdapter.setOnItemClickListener(this);
        }
        mBinding.recyclerList.setAdapter(quickAdapter);

        mBinding.recyclerTabs.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (universityAdapter == null) {
            universityAdapter = new MixedFeedAdapter(new EmptyHomeCallback(this));
            // Taps on these three child view ids are routed to `onItemChildClick` rather than
            // `onItemClick`.
            universityAdapter.addChildClickViewIds(R.id.cb_focus, R.id.iv_share, R.id.iv_comment);
            universityAdapter.setOnItemChildClickListener(this);
            universityAdapter.setOnItemClickListener(this);
            // Load-more fires `LoadMoreListener` when the end is reached. Because it is disabled
            // for lists that do not fill the page, a short first page does not immediately request
            // page 2.
            BaseLoadMoreModule loadMoreModule = universityAdapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new LoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
            universityAdapter.getLoadMoreModule().setAutoLoadMore(true);
            universityAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }
        mBinding.recyclerTabs.setAdapter(universityAdapter);
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_home_page_recommend;
    }

    @Override
    public int setFragmentContainerResId() {
        // Returns 0 as the container resource id.
        return 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sizes the divider to the status bar height so the content below starts under the status
        // bar.
        mBinding.divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getStatusBarHeight(getActivity())));
    }

    @Override
    public void onResume() {
        // `loadHomeData` refetches the decision block on every resume; the larger home request is
        // repeated only until one succeeds.
        super.onResume();
        // 首页数据未加载完成时重新加载
        if (!homeLoaded) {
            loadHomeData();
        }
    }

    /**
     * 竞猜数据加载
     */
    public final void loadDecisionData() {
        // Fetches the decision data; on success it filters the item list by type and fills two
        // adapters from it. The same callback also fills the membership card and chooses the
        // button label from the cached user.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                HomePageDecisionBean homePageBean = JsonParser.fromJsonClass(result, HomePageDecisionBean.class);
                if (homePageBean == null) {
                    return;
                }

                // Items are removed while iterating, and `i--` revisits the index that the next
                // item shifted into. Example: types [21, 21, 5] lose both 21s and leave [5],
                // instead of skipping the second 21.
                for (int i = 0; i < homePageBean.getViplst().size(); i++) {
                    HomePagePolicyBean bean = homePageBean.getViplst().get(i);
                    // 审核版的华为/荣耀渠道剔除类型20、21，其余情况剔除类型21、25
                    if (BaseApplication.appTypeFlag && ("huawei".equals(DeviceUtils.getChannelName(requireContext())) || "honor".equals(DeviceUtils.getChannelName(requireContext())))) {
                        // `requireContext()` inside this callback requires the fragment to still
                        // be attached when the response arrives.
                        if ("20".equals(bean.getType()) || bean.getType().equals("21")) {
                            homePageBean.getViplst().remove(i);
                            i--;
                        }
                    } else {
                        if (bean.getType().equals("21")
                                || bean.getType().equals("25")) {
                            homePageBean.getViplst().remove(i);
                            i--;
                        }
                    }
                }

                // `vipAdapter` shows every item that survived the type filter.
                vipAdapter.setList(homePageBean.getViplst());

                // `quickAdapter` shows only the items whose type is a key of
                // `UserMemberConString.mVipHashMap`. Any exception stops the scan and keeps what
                // was collected up to that point.
                List<HomePagePolicyBean> data = new ArrayList<>();
                try {
                    for (int i = 0; i < homePageBean.getViplst().size(); i++) {
                        // 只保留会员权益中存在的类型
                        if (UserMemberConString.mVipHashMap.containsKey(homePageBean.getViplst().get(i).getType())) {
                            HomePagePolicyBean bean = homePageBean.getViplst().get(i);
                            data.add(bean);
                        }
                    }
                } catch (Exception e) {
                }
                quickAdapter.setList(data);
                // 数据返回后再调整一次item间隔
                if (mBinding.recyclerList.getItemDecorationCount() == 0) {
                    // The adjuster runs 100 ms later, after layout has happened. While a
                    // decoration is already present, the check keeps it from being posted again.
                    mBinding.recyclerList.postDelayed(new ItemWidthAdjuster(HomeFragment.this), 100);
                }

                // With no `vip` object in the response, the card keeps the texts and image it
                // showed before.
                if (homePageBean.getVip() != null) {
                    mBinding.textWin.setText(homePageBean.getVip().getT1());
                    mBinding.textTeam.setText(homePageBean.getVip().getT2());
                    if (!TextUtils.isEmpty(homePageBean.getVip().getCover())) {
                        Glide.with(requireContext()).load(homePageBean.getVip().getCover()).into(mBinding.iconBack);
                    }
                    // 价格
                    mBinding.textPrice.setText(homePageBean.getVip().getPrice());
                    // 原价
                    mBinding.textNotice.setText("原价:" + homePageBean.getVip().getPrice_original() + "元");
                    // 划线
                    mBinding.textNotice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // 抗锯齿
                    mBinding.textNotice.getPaint().setAntiAlias(true);
                }
                // 获取用户信息
                UserInfoCache infoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
                // Logged-in VIP users (`is_vip` equal to 1) see the renew label; everyone else,
                // including users with no cached info, sees the open label.
                UserInfoDataBean mUserInfo = infoCache.userInfo;
                if (mUserInfo != null) {
                    boolean isVip = mUserInfo.getIs_vip() == 1;
                    if (isVip) {
                        mBinding.roundTextB.setText("立即续费");
                    } else {
                        mBinding.roundTextB.setText("立即开通");
                    }
                } else {
                    mBinding.roundTextB.setText("立即开通");
                }
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getActivity(), false);
        // The session is read from prefs key "LAST_SGIN", with a single space as the fallback.
        String session = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PageService.class).getHomeDecision(session), subscriber);
    }

    /**
     * Converts a count of seconds to zero-padded HH:MM:SS. Example: 3725 gives 62 minutes and 5
     * seconds, then 1 hour and 2 minutes, so "01:02:05". Hours are not wrapped, so 360000 seconds
     * gives "100:00:00". The view is hidden once the value is zero or less.
     */
    public void updateCountdown(Long remaining) {
        int seconds = remaining.intValue();
        int minutes;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds %= 60;
        } else {
            minutes = 0;
        }
        int hours;
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        } else {
            hours = 0;
        }
        String hourText = hours >= 10 ? hours + "" : "0" + hours;
        String minuteText = minutes >= 10 ? minutes + "" : "0" + minutes;
        String secondText = seconds >= 10 ? seconds + "" : "0" + seconds;
        String time = "" + hourText + ":" + minuteText + ":" + secondText;
        mBinding.roundTextA.setText(time);
        mBinding.roundTextA.setVisibility(remaining.longValue() <= 0L ? View.GONE : View.VISIBLE);
    }

    public final void loadHomeData() {
        // 获取竞猜信息
        loadDecisionData();
        // 已经加载过
        if (homeLoaded) {
            return;
        }

        // Requests the home payload only when `homeLoaded` is false. `onEnd` stops the
        // pull-to-refresh animation.
        ApiClient.getInstance().listCategories(new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onSuccess(String result) throws JSONException {
                // Set before parsing, so a later exception in this callback does not cause
                // `onResume` to repeat the request.
                homeLoaded = true;
                // 总数据解析
                HomePageWholeV2Bean beans = JsonParser.fromJsonClass(result, HomePageWholeV2Bean.class);
                // The parsed bean is stored before the null check, so `homeData` becomes null when
                // parsing yields nothing.
                homeData = beans;
                if (beans != null) {
                    // 比赛设置，末尾追加一个id为"null"的占位项
                    List<HomePageWholeV2Bean.MatchBean> match = beans.getMatch();
                    // A placeholder whose id is the text "null" is appended to the received list.
                    // `onItemClick` treats a tap on it as a "more" tile that switches tabs instead
                    // of opening a match.
                    if (match != null) {
                        HomePageWholeV2Bean.MatchBean bean = new HomePageWholeV2Bean.MatchBean();
                        bean.setId("null");
                        match.add(bean);
                    }

                    matchAdapter.setList(match);
                }

                // banner
                initBanner();

                // 公告
                initNotice();

                // A `vip` value of 0 or 1 clears the "expired dialog shown" pref. This lets the
                // expiry dialog for value 2 appear again after a later expiry.
                if (beans.getVip() == 0 || beans.getVip() == 1) {
                    PrefsHelper.put("MEMBER_VIP_FIRST_SHOW", false);
                }
                // 会员到期提醒与多广告弹窗只展示一次
                if (showPopups) {
                    // The checks run in order, and the first match wins: no user or empty phone;
                    // free use flag 0; VIP user with server `vip` 1, which shows the
                    // under-24-hours dialog; or server `vip` 2 when the expiry dialog has not been
                    // shown yet, which records the pref first. `loadMulitPopupDialogs` still runs
                    // in the same pass even if one of these cleared `showPopups`.
                    boolean isResumed = MainActivity.isResumed;
                    UserInfoCache infoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
                    UserInfoDataBean userInfoDataBean = infoCache.userInfo;
                    //首先判断用户是否登陆
                    if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                        showPopups = false;
                    } else if (userInfoDataBean.getIs_use_free() == 0) {
                        showPopups = false;
                    } else if (userInfoDataBean != null && userInfoDataBean.getIs_vip() == 1 && beans.getVip() == 1) {
                        HomeTimeLessDialog.getInstance().show(getActivity(), requireActivity().getSupportFragmentManager(), "您的会员权限已不足24小时，为了不影响您的体验，可前往个人中心续费");
                        showPopups = false;
                    } else if (beans.getVip() == 2 && !(boolean) PrefsHelper.get("MEMBER_VIP_FIRST_SHOW", false)) {
                        PrefsHelper.put("MEMBER_VIP_FIRST_SHOW", true);
                        HomeTimeLessDialog.getInstance().show(getActivity(), requireActivity().getSupportFragmentManager(), "您的会员权限过期，为了不影响您的体验，可前往个人中心续费");
                        showPopups = false;
                    }
                    // 多广告弹窗
                    loadMulitPopupDialogs(beans);
                }
                boolean isResumed = MainActivity.isResumed;
                AppConfigCache cacheData = AppConfigCache.getInstance();
                LoginSignBean.CfgAlertMulitBean cfgAlert = cacheData.cfgAlert;
                // This config comes from `AppConfigCache`, not from the home response. When the
                // superpage slot is open, each entry whose page is one of the two sign-in pages
                // shows the sign-in dialog, but only if no fragment with its tag is already
                // attached.
                if (cfgAlert != null && cfgAlert.getSuperpage() != null) {
                    //广告位是否是开启状态
                    BannerBean bannerBean;
                    ExtraBean extraBean;
                    if (cfgAlert.getSuperpage().getIs_open() > 0) {
                        List<BannerBean> list = cfgAlert.getSuperpage().getList();
                        for (int i = 0; i < list.size(); i++) {
                            bannerBean = list.get(i);
                            if (bannerBean.getExtraBean() != null) {
                                extraBean = bannerBean.getExtraBean();
                                if ("user.new.signin.login".equals(extraBean.getPage()) ||
                                        "user.all.signin.login".equals(extraBean.getPage())) {
                                    //新用户与老用户签到
                                    if (signInDialog == null) {
                                        signInDialog = new UserWelfareSignInDialog();
                                    }
                                    signInDialog.setGravity(Gravity.CENTER);
                                    if (getChildFragmentManager().findFragmentByTag("UserWelfareSignInDialog") == null) {
                                        signInDialog.show(requireContext(), getChildFragmentManager(), "UserWelfareSignInDialog", extraBean.getPage());
                                    }
                                }
                            }
                        }
                    } else {
                        //处于关闭状态就关闭签到弹窗
                        if (signInDialog != null) {
                            // When the slot is closed, a sign-in dialog created earlier is
                            // dismissed.
                            signInDialog.onDismiss();
                        }
                    }
                }

                // 悬浮信息处理
                HomePageWholeV2Bean hisBean = homeData;
                // A missing payload, a missing floating layer, or `is_open` of 0 or less hides the
                // floating icon and dismisses any "floatLayout" dialog. The early return then
                // skips the timer setup below.
                if (hisBean == null ||
                        hisBean.getFloating_layer() == null ||
                        hisBean.getFloating_layer().getIs_open() <= 0) {
                    // 隐藏悬浮浮窗
                    mBinding.constraintLayout.setVisibility(View.GONE);
                    // 关闭已显示的悬浮弹窗
                    Fragment hisFrag = getChildFragmentManager().findFragmentByTag("floatLayout");
                    if (hisFrag != null) {
                        ((DialogFragment) hisFrag).dismissAllowingStateLoss();
                    }
                    return;
                }
                // The floating layer carries a single `BannerBean`: `cover2` feeds the dialog and
                // `cover1` feeds the icon.
                BannerBean bannerBean = hisBean.getFloating_layer().getList();
                if (floatLayerDialog == null) {
                    EmptyHomeListener emptyHomeListener = new EmptyHomeListener(HomeFragment.this);
                    floatLayerDialog = new GuessDialog(emptyHomeListener);
                }
                // Arguments are replaced on every load, but the dialog is only shown again if no
                // fragment with the "floatLayout" tag is attached.
                Bundle data = new Bundle();
                data.putString("ALERTDIALG_URL", bannerBean.getCover2());
                data.putInt("ALERTDIALG_TYPE", 1);

                floatLayerDialog.setArguments(data);
                Fragment hisFrag = getChildFragmentManager().findFragmentByTag("floatLayout");
                if (hisFrag == null) {
                    floatLayerDialog.showGuess(getContext(), getChildFragmentManager(), "floatLayout", bannerBean);
                }
                // 显示悬浮浮窗
                mBinding.constraintLayout.setVisibility(View.VISIBLE);
                // Loaded as a bitmap so that `GlideLoadListener` receives the decoded image for
                // `iconSearch`.
                Glide.with(requireContext()).asBitmap()
                        .load(bannerBean.getCover1())
                        .listener(new GlideLoadListener(HomeFragment.this))
                        .into(mBinding.iconSearch);
                // `expire` is read as epoch seconds, turned into milliseconds and compared with
                // now. Example: expire 90 seconds ahead gives a delta of 90000 ms; a past expiry
                // gives a negative delta. A non-numeric `expire` makes `parseLong` throw.
                long delta = (Long.parseLong(bannerBean.getExtraBean().getExpire())) * 1000 - System.currentTimeMillis();
                // The timer is rebuilt with each newly computed delta; a running timer is
                // cancelled first.
                if (floatTimer != null) {
                    floatTimer.cancel();
                }
                // Ticks every 1000 ms toward the computed delta.
                floatTimer = new CountdownSecondsTimer(HomeFragment.this, delta, 1000);
                floatTimer.start();
            }

            @Override
            public boolean onFault(String msg) {
                // Clearing the flag makes the next `onResume` or refresh try the home request
                // again.
                homeLoaded = false;
                return true;
            }

            @Override
            public void onEnd() {
                // 结束下拉刷新
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Builds each banner URL by prefixing `getBannerUrl()` to an item's `cover1`. For example, a
     * base ending in "/img/" and a cover of "a.png" give ".../img/a.png". The method relies on
     * `homeData` already being set by the caller.
     */
    private void initBanner() {
        //设置不允许循环播放banner
        mBinding.banner.isAutoLoop(false);

        // When the payload has a banner list, `iconShare` is hidden. Without one, the adapter gets
        // an empty URL list and the icon keeps its current visibility.
        Banner bannerView = mBinding.banner;
        List<String> bannerUrl = new ArrayList<>();

        if (null != homeData.getBanner()) {
            for (int index = 0; index < homeData.getBanner().size(); index++) {
                BannerBean bannerBean = homeData.getBanner().get(index);
                bannerUrl.add(homeData.getBannerUrl() + bannerBean.getCover1());
            }
            mBinding.iconShare.setVisibility(View.GONE);
        }
        bannerView.setAdapter(new HomeBannerAdapter(HomeFragment.this, bannerUrl));
        bannerView.setIndicator(new CircleIndicator(getContext()));
        mBinding.banner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"));
        mBinding.banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        mBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // The indicator sits 17 dp from the right edge and 15 dp from the bottom.
        mBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(17), BannerUtils.dp2px(15)));
        mBinding.banner.addBannerLifecycleObserver(HomeFragment.this);
        mBinding.banner.setOnBannerListener(new BannerItemListener(HomeFragment.this));
        // Playback starts through `BannerStartTask` 50 ms after setup, rather than through auto
        // loop, which is turned off above.
        new Handler().postDelayed(new BannerStartTask(HomeFragment.this), 50);
    }

    /**
     * Splits the broadcast items into type 1 and all other types, then gives both lists to
     * `NoticeAdapter`.
     */
    private void initNotice() {
        if (homeData == null || homeData.getYqkb() == null) {
            return;
        }
        List<HomePageWholeV2Bean.BroadcastBean> textNotices = new ArrayList<>();
        List<HomePageWholeV2Bean.BroadcastBean> noticeList = new ArrayList<>();
        for (int i = 0; i < homeData.getYqkb().size(); i++) {
            HomePageWholeV2Bean.BroadcastBean bean = homeData.getYqkb().get(i);
            if (bean.getType() == 1) {
                textNotices.add(bean);
            } else {
                noticeList.add(bean);
            }
        }

        //设置上下滚动的公告
        if (noticeAdapter == null) {
            // Created and started only once; on later loads the lists are rebuilt but not passed
            // to the existing adapter, so the notices keep their first content.
            noticeAdapter = new NoticeAdapter(textNotices, noticeList);
            noticeAdapter.setOnItemClickListener(new BroadcastItemClickListener(HomeFragment.this));
            mBinding.noticeView.setAdapter(noticeAdapter);
            mBinding.noticeView.start();
        }
    }

    /**
     * Shows one dialog per entry of the open multi-alert config. Entry i gets the tag "prizeGuess"
     * + i, and a dialog is shown only when no fragment with that tag is attached, so an open popup
     * is not stacked again.
     */
    private void loadMulitPopupDialogs(HomePageWholeV2Bean data) {
        HomePageWholeV2Bean.CfgAlertMulitDTO cfgAlert = data.getCfg_alert_mulit();
        if (cfgAlert != null && cfgAlert.getIs_open() > 0) {
            List<BannerBean> list = cfgAlert.getList();
            for (int i = 0; i < list.size(); i++) {
                if (alertDialogs == null) {
                    alertDialogs = new ArrayList<>();
                }
                GuessDialog dialog;
                // Reuses the dialog already stored at index i and creates a new one past the end
                // of the list.
                if (i >= alertDialogs.size()) {
                    dialog = new GuessDialog();
                } else {
                    dialog = (GuessDialog) alertDialogs.get(i);
                }
                alertDialogs.add(dialog);

                Bundle data1 = new Bundle();
                data1.putString("ALERTDIALG_URL", list.get(i).getCover1());
                dialog.setArguments(data1);
                String tag = "prizeGuess" + i;
                Fragment hisFrag = getChildFragmentManager().findFragmentByTag(tag);
                if (hisFrag == null) {
                    dialog.showGuess(getContext(), getChildFragmentManager(), tag, list.get(i));
                }
            }
        }
    }

    /**
     * Maps the checked radio button to `expertSelect`: `rbtn_return_list` gives 1,
     * `rbtn_ming_deng` gives 0, `rbtn_fun_list` gives 4, and any other id gives 3.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == mBinding.radioGroup) {
            if (checkedId == R.id.rbtn_return_list) {
                expertSelect = 1;
            } else if (checkedId == R.id.rbtn_ming_deng) {
                expertSelect = 0;
            } else if (checkedId == R.id.rbtn_fun_list) {
                expertSelect = 4;
            } else {
                expertSelect = 3;
            }
        }
    }

    /**
     * Receives taps on the focus, share and comment views registered for the feed adapter in
     * `initRecyclerViews`.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == null) {
            if (view.getId() == R.id.publish_avater) {
                HomePagePlanBean item = (HomePagePlanBean) adapter.getItem(position);
                String userId = item.getUser_id();
                if (!TextUtils.isEmpty(userId)) {
                    ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 热门比赛点击
        if (adapter == matchAdapter) {
            // The "null" id comes from the placeholder added in `loadHomeData`. With the flag on,
            // it selects main tab 0; otherwise it switches to fragment 3 with the current
            // `expertSelect`.
            String id = ((HomePageWholeV2Bean.MatchBean) adapter.getItem(position)).getId();
            if ("null".equals(id)) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (BaseApplication.appTypeFlag) {
                    mainActivity.selectTab(0);
                } else {
                    mainActivity.switchFragment(3, expertSelect, 2);
                }
                return;
            }
            if (!TextUtils.isEmpty(id)) {
                MatchDetailActivity.startMatch(getActivity(), getActivity(), id, "-1");
            }
        }

        if (adapter == null) {
            HomePagePlanBean homePageBean = (HomePagePlanBean) adapter.getItem(position);
            String id = homePageBean.getId();
            if (!TextUtils.isEmpty(id)) {
                int planType = 0;
                try {
                    planType = Integer.parseInt(homePageBean.getPlay_type());
                } catch (NumberFormatException e) {
                }
                if (planType > 5) {
                    ExpertRopePlanDetailActivity.openRopePlanDetail(getActivity(), getActivity(), id, "0");
                } else {
                    ExpertPlanDetailActivity.openPlanDetail(getActivity(), getActivity(), id, "0");
                }
            }
        }

        if (adapter == null) {
            HotDataBean bean = (HotDataBean) adapter.getItem(position);
        }

        // Both adapters hold `HomePagePolicyBean` items, so either one routes through
        // `openPolicyPage` using the item's type.
        if (adapter == vipAdapter || adapter == quickAdapter) {
            HomePagePolicyBean bean1 = (HomePagePolicyBean) adapter.getItem(position);
            openPolicyPage(bean1.getType());
        }

        if (adapter == universityAdapter) {
            ListItem item = (ListItem) adapter.getItem(position);
            // Only non-header items of type 200, the type `loadUniversityList` builds, open a
            // detail page.
            if (item.isHeader || item.getItemType() != 200) {
                return;
            }
            UserUniversityItemBean detailBean = (UserUniversityItemBean) item.data;
            UserUniversityItemBean.WxShareBean wxshare = detailBean.getWxshare();
            // Share data, when present, goes to the detail page together with the link; otherwise
            // only the link is passed.
            if (wxshare != null) {
                UserRealInfoDetailActivity.startDetail(requireContext(), requireActivity(), detailBean.getA_href(), wxshare.getA_title(), wxshare.getA_desc(), wxshare.getA_cover(), wxshare.getUrl());
            } else {
                UserRealInfoDetailActivity.start(requireContext(), requireActivity(), detailBean.getA_href());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // User info is read once per click. Most branches treat a null user or an empty phone as
        // logged out and open the login page instead of the target.
        UserInfoCache infoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfoDataBean = infoCache.userInfo;
        if (view == mBinding.textCount) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.switchFragment(3, expertSelect, 2);
        }
        //积分商城
        if (view == mBinding.iconSettings) {
            // Points mall entry, gated on login like most branches below.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                MallPointsActivity.Launcher.start(getContainerActivity(), getContainerActivity());
            }
        }
        //会员等级
        if (view == mBinding.textStatus) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                MemberLevelDetailActivity.start(getContainerActivity(), getContainerActivity(), true);
            }
        }
        // `textLose` and `textRank` open the same info page without a login check; only one of
        // them is visible, depending on channel.
        if (view == mBinding.textLose || view == mBinding.textRank) {
            RBaseActivity.toNextActivity(requireContext(), InfoActivity.class, requireActivity());
        }

        if (view == mBinding.textFootThree) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                RBaseActivity.toNextActivity(requireContext(), HomePublishHelpActivity.class, requireActivity());
            }
        }
        //视频专区
        if (view == mBinding.textLeague) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                RBaseActivity.toNextActivity(getContext(), VideoCollectionActivity.class, getActivity());
            }
        }
        //挑战赛
        if (view == mBinding.textExtra) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                ExpertArenaMainActivity.start(requireContext(), requireActivity(), "挑战赛", "2", "1", "king");
            }
        }
        if (view == mBinding.textTime) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                ExpertArenaMainActivity.start(requireContext(), requireActivity(), "挑战赛", "2", "2", "king");
            }
        }
        if (view == mBinding.textDraw) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                ExpertArenaMainActivity.start(requireContext(), requireActivity(), "挑战赛", "1", "0", "king");
            }
        }

        //计划计算器
        if (view == mBinding.textSubtitle) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                RBaseActivity.toNextActivity(requireContext(), PlanCalculatorActivity.class, requireActivity());
            }
        }

        //开通
        if (view == mBinding.roundTextB || view == mBinding.roundLayoutB) {
            // The text button and its surrounding layout open the same membership page.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                UserMemberActivity.start(requireContext(), requireActivity());
            }
        }
        //悬浮图标
        if (view == mBinding.iconSearch) {
            // Opens the floating layer's target using the id from its extra data; the method
            // returns early when any link in the chain down to the list is missing.
            HomePageWholeV2Bean data = homeData;
            if (data == null || data.getFloating_layer() == null || data.getFloating_layer().getList() == null) {
                return;
            }
            HomeSilkBagDetailActivity.Launcher.start(requireContext(), requireActivity(), data.getFloating_layer().getList().getExtraBean().getId());
        }
        // Switches to main fragment 0 with fixed arguments 3 and 3, without a login check.
        if (view == mBinding.textScore || view == mBinding.iconMore) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.switchFragment(0, 3, 3);
        }
        //帮助中心
        if (view == mBinding.iconNotice) {
            RBaseActivity.toNextActivity(requireContext(), UserHelpCenterActivity.class, requireActivity());
        }

        //充值
        if (view == mBinding.textTitle) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                RBaseActivity.toNextActivity(requireContext(), UserReChargeMainActivity.class, requireActivity());
            }
        }
        //命中率
        if (view == mBinding.textName) {
            // These two views open the hit-rate page for types "30" and "25" without a login
            // check.
            UserMemberHitRateActivity.start(requireContext(), requireActivity(), "30");
        }
        if (view == mBinding.textAward) {
            UserMemberHitRateActivity.start(requireContext(), requireActivity(), "25");
        }

        //福利中心
        if (view == mBinding.textFootTwo) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                RBaseActivity.toNextActivity(requireContext(), UserValriToActivity.class, requireActivity());
            }
        }
        if (view == mBinding.textDate) {
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                MallPointsActivity.Launcher.startWithType(requireContext(), requireActivity(), "6");
            }
        }

        // 打开banner中的竞猜活动页
        if (view == mBinding.textMore) {
            // Looks at banners in order and acts on the first one with open type 1. A missing
            // extra bean ends the click. Any exception from one banner is swallowed and the scan
            // moves on to the next.
            if (homeData == null || homeData.getBanner() == null) {
                return;
            }
            for (int index = 0; index < homeData.getBanner().size(); index++) {
                try {
                    BannerBean bannerBean = homeData.getBanner().get(index);
                    if (bannerBean.getOpenType() == 1) {
                        ExtraBean extraBean = bannerBean.getExtraBean();
                        if (extraBean == null) {
                            return;
                        }
                        String pageUrl = extraBean.getPage();
                        // Only the "activity.zp.h5.login" page is handled. Here only a null phone
                        // sends the user to login, so an empty phone opens the guess page
                        // directly.
                        if (pageUrl.lastIndexOf(".login") != -1) {
                            if ("activity.zp.h5.login".equals(pageUrl)) {
                                if (userInfoDataBean == null || userInfoDataBean.getPhone() == null) {
                                    LoginActivity.startLoginWithData(getContainerActivity(), getContainerActivity(), "0", "", "UserGuessMainActivity", extraBean);
                                } else {
                                    UserGuessMainActivity.startWithUrl(getContainerActivity(), getContainerActivity(), extraBean);
                                }
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        //客服
        if (view == mBinding.textDetail) {
            // Opens the in-app customer service screen through the Unicorn library, titled with
            // the app name plus the service suffix.
            String title = getString(R.string.app_name) + "客服";
            ConsultSource source =
                    new ConsultSource(
                            "https://www.scorecenter.example/", title, "custom information string");
            Unicorn.openServiceActivity(requireContext(), title, source);
        }
        if (view == mBinding.textFootOne) {
            RBaseActivity.toNextActivity(requireContext(), HomeHotMatchActivity.class, requireActivity());
        }
        if (view == mBinding.iconClose) {
            WorldCupActivity.start(requireContext(), requireActivity());
        }

        // Fixed policy type "21" falls in the hit-rate group of `openPolicyPage`.
        if (view == mBinding.textOdds) {
            openPolicyPage("21");
        }
        if (view == mBinding.textPoints) {
            // 审核版的华为/荣耀渠道打开资讯页
            if (BaseApplication.appTypeFlag && ("huawei".equals(DeviceUtils.getChannelName(requireContext())) || "honor".equals(DeviceUtils.getChannelName(requireContext())))) {
                RBaseActivity.toNextActivity(requireContext(), InfoActivity.class, requireActivity());
            } else {
                openPolicyPage("25");
            }
        }
    }

    /**
     * Routes the listed policy types (21, 22, 23, 25, 28, 30, 31, 32, 33 and 34) to the hit-rate
     * page and every other type to the decision profile page. Example: "25" opens hit rate, "20"
     * opens the profile. A null type would throw in the string switch.
     */
    public final void openPolicyPage(String type) {
        switch (type) {
            case "21":
            case "22":
            case "23":
            case "25":
            case "28":
            case "30":
            case "31":
            case "32":
            case "33":
            case "34":
                UserMemberHitRateActivity.start(requireContext(), requireActivity(), type);
                break;
            default:
                UserDecisionProfileActivity.start(requireContext(), requireActivity(), type);
                break;
        }
    }


    /**
     * Subscribes to "APPTYPE" with this fragment as lifecycle owner, so `DispatchCallback` only
     * receives updates while the fragment's lifecycle is active. The toggle in
     * `setupAppTypeSwitch` posts to this channel.
     */
    @Override
    public void createObserve() {
        super.createObserve();
        //订阅审核模式值变化
        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).observe(this, new DispatchCallback(this));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written under the same keys that `initView` reads back.
        outState.putInt("EXTRA_EXPERT_SELECT", expertSelect);
        outState.putInt("EXTRA_PLAN_SELECT", planSelect);
    }

    /**
     * Resets feed paging to 1 and refetches only the decision block; the selected tab position is
     * not used.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        pageIndex = 1;
        loadDecisionData();
    }

    /**
     * Clearing `homeLoaded` and stopping the countdown keeps the timer from updating views of a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        homeLoaded = false;
        if (floatTimer != null) {
            floatTimer.cancel();
            floatTimer = null;
        }
    }

    /**
     * Registered under "matchmain". Each message forces a full home reload by clearing
     * `homeLoaded`. With the review flag on, it also reloads defaults through `HotDataCallback`
     * and feed page 1.
     */
    public class UserCenterUpdater extends BaseFilter {

        @Override
        public void onUpdateDataInfo() {
            Log.e("HomeFragment", "UpdateUserCenter");
            homeLoaded = false;
            loadHomeData();
            if (BaseApplication.appTypeFlag) {
                ApiClient.getInstance().loadDefaults(new OnSuccessAndFaultSub(new HotDataCallback(HomeFragment.this), getContext()));
                loadUniversityList(1);
            }
        }
    }

    /**
     * Results of 10 or more items advance pageIndex and allow another load; fewer mark the list as
     * ended. pageNum decides whether the list is replaced or appended.
     */
    public final void loadUniversityList(int pageNum) {
        // Each element of the JSON array is parsed on its own and wrapped as a non-header
        // `ListItem` of type 200. Example: page 1 with 10 items replaces the list, sets
        // `pageIndex` to 1 then 2, and completes loading; a following page with 4 items is
        // appended and marks the end.
        ApiClient.getInstance().listFavorites(0, pageNum, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<UserUniversityItemBean> userMainBeans = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        UserUniversityItemBean mainBean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), UserUniversityItemBean.class);
                        userMainBeans.add(mainBean);
                    }
                    // Load-more is switched back on before the result is applied, so a fault after
                    // an earlier end state can still allow scrolling for more.
                    universityAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    List<ListItem> items = new ArrayList<>();
                    for (int i = 0; i < userMainBeans.size(); i++) {
                        ListItem item = new ListItem(false, userMainBeans.get(i), 200);
                        items.add(i, item);
                    }
                    if (pageNum == 1) {
                        universityAdapter.setList(items);
                        pageIndex = 1;
                    } else {
                        universityAdapter.addData(items);
                    }
                    if (userMainBeans.size() < 10) {
                        universityAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        pageIndex++;
                        universityAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    // A malformed array marks the load as failed, which lets the user retry the
                    // same page; items already shown stay in the list.
                    e.printStackTrace();
                    universityAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext()));
    }

    /**
     * Must use the same tag and receiver as `unRegisterMessageReceiver` for the pair to cancel
     * out.
     */
    @Override
    public void registerMessageReceiver() {
        // 用户中心
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        String eventTag = "matchmain";
        MessageCenter.getInstance().unregister(eventTag, messageReceiver);
    }

    /**
     * Built in the constructor and shared by register and unregister, so it has to be the same
     * instance for both calls.
     */
    public UserCenterUpdater messageReceiver;// 登录状态 刷新用户信息

    @Override
    public void onInvisible() {
        super.onInvisible();
        Log.e("HomeFragment", "onInvisible");
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.e("HomeFragment", "onRepeatVisible");
    }

    /**
     * Created lazily when the superpage config lists a sign-in page, reused on later loads, and
     * dismissed when that slot is closed.
     */
    public UserWelfareSignInDialog signInDialog;

}
