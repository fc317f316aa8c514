/*
 * Shows a paged ranking of experts and reloads it whenever a filter, tab, page or user-info change
 * alters the query. initView reads pointType from the arguments and shows one of two header
 * layouts. It then builds three option pickers, wires the click, scroll and refresh listeners,
 * creates the adapter and requests the first page. Every change to the index fields (tab, picker
 * choices, page buttons, round popup) ends in loadData. loadData calls getPointsCg when pointType
 * is 0 and getPointsWCup otherwise, and passes the response to callback objects. A message
 * listener reloads on user-info updates, or sets pendingRefresh for onRepeatVisible when the
 * grandparent fragment is hidden.
 */
package app.comment.page;

import message.MessageCenter;

import filter.BaseFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiClient;
import ui.page.BaseFragment;
import app.cache.basket.UserInfoCache;
import app.databinding.MatchDetailBaseBinding;
import app.dialog.RankListPopup;
import expert.rank.ListMapHelper;
import expert.rank.ListUtils;
import expert.rank.PrintHelper;
import helper.RankHelper;
import expert.rank.ViewUtils;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import paging.PageUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;
import app.prefs.PrefsHelper;
import app.api2.ExpertRankApi;
import com.flyco.tablayout.listener.OnTabSelectListener;
import app.util.DateUtils;
import app.util.ThemeAttrUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.ybsm.yqds.R;

public class ExpertRankFragment extends BaseFragment<MatchDetailBaseBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener, OnTabSelectListener {
    /**
     * Labels for the match-type picker; the picker index is zero-based and loadData sends it plus
     * one.
     */
    public List<String> matchTypes;
    public List<String> tournamentOptions;
    public OptionsPickerView dateRangePicker;
    public OptionsPickerView tournamentPicker;
    public OptionsPickerView matchTypePicker;
    /**
     * A LinkedHashMap keeps insertion order, so the keys copied into dateKeys line up with picker
     * positions in the order they were added.
     */
    public Map<String, List<Integer>> dateRangeMap;

    public List<String> dateKeys;

    public RankHelper rankHelper;

    public RankListPopup roundPopup;
    public boolean pendingRefresh = false;

    /**
     * Static, so every instance shares it. The round popup's dismiss listener sets it true, and
     * the page buttons reset it to false.
     */
    public static boolean popupDismissed;
    public expert.rank.SlideCallback slideCallback;
    /**
     * Defaults point at the last entry of each list: stage 2 is "全部", date 3 is "本周周榜" and match
     * type 3 is "全部".
     */
    public int tournamentIndex = 2;
    public int dateRangeIndex = 3;
    public int matchTypeIndex = 3;
    public ExpertRankAdapter rankAdapter;
    public int totalCount;
    /**
     * One-based page number. The page buttons compare it with pageSize and totalCount, and the
     * round popup overwrites it.
     */
    public int pageNumber = 1;
    public int pageSize;
    /**
     * Used as the zero-based range start on tab 1 of the pointType 0 query, while rangeOffset is
     * used on the other tabs.
     */
    public int recentRangeIndex = 3;
    public int rangeOffset = 0;
    /**
     * Tab order matches tabIndex: 0 is return rate, 1 is total points and 2 is net points, the
     * same mapping updateTabTitle uses.
     */
    public String[] rankTypeNames = new String[]{"回报率", "总积分", "净胜分"};
    /**
     * 0 selects the getPointsCg query and the rootLayout header. Any other value selects
     * getPointsWCup.
     */
    public int pointType = 0;
    public int tabIndex = 0;
    public boolean isLoading = false;
    public boolean hasLoaded = false;
    public boolean isFirstLoad = true;

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_expert_point_rank;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertRankFragment", "initView: ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument must be a numeric string. An absent key gives null, and
            // Integer.parseInt then throws NumberFormatException.
            pointType = Integer.parseInt(bundle.getString("POINTTYPE_TAB"));
        }
        // Always starts on the total-points tab. setCurrentTab runs before the listener is
        // attached, so this does not trigger a second load.
        tabIndex = 1;

        // With pointType 0 only rootLayout shows, with 1 only headerLayout shows, and any other
        // value hides both.
        this.mBinding.rootLayout.setVisibility(pointType == 0 ? View.VISIBLE : View.GONE);
        this.mBinding.headerLayout.setVisibility(pointType == 1 ? View.VISIBLE : View.GONE);
        // 初始化标签栏
        this.mBinding.slidingTabs.setTabData(rankTypeNames);
        this.mBinding.slidingTabs.setCurrentTab(tabIndex);
        this.mBinding.slidingTabs.setOnTabSelectListener(this);
        // 初始化比赛类型选择器
        if (matchTypes == null) {
            matchTypes = new ArrayList<>();
        }
        // The list is reused and cleared so that a repeated initView does not append the labels
        // twice.
        matchTypes.clear();
        matchTypes.add("进球");
        matchTypes.add("胜平负");
        matchTypes.add("串关");
        matchTypes.add("全部");
        Context context = getContext();
        MatchTypeSelectListener listener = new MatchTypeSelectListener(this);
        PickerOptions matchTypeConfig = new PickerOptions(1);
        matchTypeConfig.context = context;
        matchTypeConfig.optionsSelectListener = listener;
        PopupLayoutBinder popupLayoutBinder = new PopupLayoutBinder(this);
        matchTypeConfig.layoutRes = R.layout.pickerview_custom_options;
        matchTypeConfig.customListener = popupLayoutBinder;
        matchTypeConfig.cancelable = false;
        // Preselects the wheel at the stored index, so reopening the picker shows the last choice.
        matchTypeConfig.option1 = matchTypeIndex;
        matchTypeConfig.itemsVisibleCount = 5;
        matchTypeConfig.lineSpacingMultiplier = 2.0F;
        // The theme-resolved assignment further down overrides this resource colour, so only the
        // theme value takes effect.
        matchTypeConfig.textColorConfirm = this.getResources().getColor(R.color.live_bssjtj_title_color);
        // The picker attaches to the activity's content view rather than to this fragment's view.
        matchTypeConfig.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
        matchTypeConfig.textColorOut = ThemeAttrUtils.resolveThemeAttr(this.getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
        matchTypeConfig.textColorCenter = ThemeAttrUtils.resolveThemeAttr(this.getContext(), R.attr.skin_common_text_color2);
        matchTypeConfig.textColorConfirm = ThemeAttrUtils.resolveThemeAttr(this.getContext(), R.attr.skin_live_bssjtj_title_color);
        matchTypePicker = new OptionsPickerView<>(matchTypeConfig);

        matchTypePicker.setPicker(matchTypes);

        // 初始化日期范围选择器
        if (dateRangeMap == null) {
            dateRangeMap = new LinkedHashMap<>();
        }
        if (dateKeys == null) {
            dateKeys = new ArrayList<>();
        }
        dateRangeMap.clear();
        List<Integer> dataAll = ListUtils.clearList(dateKeys);
        dataAll.add(1);
        // Builds seven labelled entries in order: whole period, last 7 days, last 30 days, this
        // week, last week, then two labels DateUtils formats from the current date with offsets -2
        // and -3.
        dataAll = ListMapHelper.putAndReset(dateRangeMap, "全周期", dataAll);
        dataAll.add(2);
        dataAll = ListMapHelper.putAndReset(dateRangeMap, "近7日", dataAll);
        dataAll.add(3);
        dataAll = ListMapHelper.putAndReset(dateRangeMap, "近30日", dataAll);
        dataAll.add(4);
        dataAll = ListMapHelper.putAndReset(dateRangeMap, "本周周榜", dataAll);
        dataAll.add(5);
        dataAll = ListMapHelper.putAndReset(dateRangeMap, "上周周榜", dataAll);
        dataAll.add(6);
        String monthStr = DateUtils.formatWeekOfMonth(new Date(), -2);
        dataAll = ListMapHelper.putAndReset(dateRangeMap, monthStr, dataAll);
        dataAll.add(7);
        monthStr = DateUtils.formatWeekOfMonth(new Date(), -3);
        // If the two formatted labels are equal, this put replaces the earlier value under that
        // key, and the picker gets six entries instead of seven.
        dateRangeMap.put(monthStr, dataAll);
        // Picker position i is the i-th inserted label, and loadData sends position plus one. For
        // example, the default dateRangeIndex 3 is "本周周榜" and is sent as 4.
        for (String key : dateRangeMap.keySet()) {
            PrintHelper.printLine("key= ", key, System.out);
            dateKeys.add(key);
        }
        Context dateRangeContext = getContext();
        PickerSelectListener pickerSelectListener = new PickerSelectListener(this);
        PickerOptions dateRangeConfig = new PickerOptions(1);
        dateRangeConfig.context = dateRangeContext;
        dateRangeConfig.optionsSelectListener = pickerSelectListener;
        ConfirmDialogBinder confirmDialogBinder = new ConfirmDialogBinder(this);
        dateRangeConfig.layoutRes = R.layout.pickerview_custom_options;
        dateRangeConfig.customListener = confirmDialogBinder;
        dateRangeConfig.cancelable = false;
        dateRangeConfig.option1 = dateRangeIndex;
        dateRangeConfig.itemsVisibleCount = 5;
        dateRangeConfig.lineSpacingMultiplier = 2.0F;
        dateRangeConfig.textColorConfirm = getResources().getColor(R.color.live_bssjtj_title_color);
        dateRangeConfig.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
        dateRangeConfig.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
        dateRangeConfig.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
        dateRangeConfig.textColorConfirm = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
        dateRangePicker = new OptionsPickerView<>(dateRangeConfig);

        dateRangePicker.setPicker(dateKeys);
        // 初始化赛事阶段选择器
        if (tournamentOptions == null) {
            tournamentOptions = new ArrayList<>();
        }
        tournamentOptions.clear();
        // Three stages; the default tournamentIndex 2 is "全部" and reaches getPointsWCup as 3.
        tournamentOptions.add("淘汰赛");
        tournamentOptions.add("小组赛");
        tournamentOptions.add("全部");
        Context tournamentContext = getContext();
        SecondPickerSelectListener secondPickerSelectListener = new SecondPickerSelectListener(this);
        PickerOptions tournamentConfig = new PickerOptions(1);
        tournamentConfig.context = tournamentContext;
        tournamentConfig.optionsSelectListener = secondPickerSelectListener;
        SecondConfirmDialogBinder secondConfirmDialogBinder = new SecondConfirmDialogBinder(this);
        tournamentConfig.layoutRes = R.layout.pickerview_custom_options;
        tournamentConfig.customListener = secondConfirmDialogBinder;
        tournamentConfig.cancelable = false;
        tournamentConfig.itemsVisibleCount = 5;
        tournamentConfig.option1 = tournamentIndex;
        tournamentConfig.lineSpacingMultiplier = 2.0F;
        tournamentConfig.textColorConfirm = getResources().getColor(R.color.live_bssjtj_title_color);
        tournamentConfig.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);
        tournamentConfig.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
        tournamentConfig.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
        tournamentConfig.textColorConfirm = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
        tournamentPicker = new OptionsPickerView<>(tournamentConfig);
        tournamentPicker.setPicker(tournamentOptions);
        this.mBinding.homeNameText.setOnClickListener(this);
        this.mBinding.awayNameText.setOnClickListener(this);
        // statusText gets a touch listener as well as the shared click handler that opens the
        // round popup.
        this.mBinding.statusText.setOnTouchListener(new PopupTouchListener(this));
        this.mBinding.statusText.setOnClickListener(this);
        this.mBinding.awayScoreText.setOnClickListener(this);
        this.mBinding.bottomImage.setOnClickListener(this);
        this.mBinding.rightImage.setOnClickListener(this);
        this.mBinding.homeScoreText.setOnClickListener(this);
        this.mBinding.leftImage.setOnClickListener(this);
        // These binding fields are null-checked because a data-binding field is null when its view
        // exists in only some layout variants.
        if (this.mBinding.homeLayout != null) {
            this.mBinding.homeLayout.setOnClickListener(new StatusClickListener(this));
        }
        if (this.mBinding.sortLayout != null) {
            this.mBinding.sortLayout.setOnClickListener(new ResetClickListener(this));
        }
        if (this.mBinding.awayLayout != null) {
            this.mBinding.awayLayout.setOnClickListener(new StateZeroClickListener(this));
        }
        if (this.mBinding.filterLayout != null) {
            this.mBinding.filterLayout.setOnClickListener(new StateOneClickListener(this));
        }
        if (this.mBinding.tabLayout != null) {
            this.mBinding.tabLayout.setOnClickListener(new RetryClickListener(this));
        }
        if (this.mBinding.oddsLayout != null) {
            this.mBinding.oddsLayout.setOnClickListener(new StateThreeClickListener(this));
        }
        this.mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter and its listeners are created once and kept across view recreation, so the
        // handlers are not registered twice.
        if (this.rankAdapter == null) {
            this.rankAdapter = new ExpertRankAdapter();
            // Taps on the avatar view go to onItemChildClick; taps elsewhere on a row go to
            // onItemClick.
            this.rankAdapter.addChildClickViewIds(R.id.iv_avater);
            this.rankAdapter.setOnItemChildClickListener(this);
            this.rankAdapter.setOnItemClickListener(this);
            this.rankAdapter.setHeaderWithEmptyEnable(true);
        }
        this.mBinding.listView.addOnScrollListener(new LoadMoreScrollListener(this));
        this.mBinding.refreshLayout.mRefreshListener = new RefreshListener(this);
        // Title and visibility are set to match tabIndex before the first request goes out.
        updateTabTitle(tabIndex);
        updateViewVisibility();
        loadData();
    }

    public final void loadData() {
        if (pointType == 0) {
            // Tab 1 ignores the match-type picker and always asks for index 3, which is "全部".
            int dataRangeId = matchTypeIndex;
            if (tabIndex == 1 && pointType == 0)
                dataRangeId = 3;
            int start = rangeOffset + 1;
            if (tabIndex == 1)
                start = recentRangeIndex + 1;
            // Tabs 1 and 2 swap their rank-type codes for this endpoint only. Tab 0 sends 1, tab 1
            // sends 3 and tab 2 sends 2, and the callback receives the swapped value.
            int output = tabIndex;
            // 标签 1 与 2 对应的类型在请求中互换
            if (output == 1) {
                output = 2;
            } else if (output == 2) {
                output = 1;
            }
            ApiClient apiClient = ApiClient.getInstance();
            // With the defaults on tab 1, the request sends match type 4, date range 4, rank type
            // 3, start 4 and page 1.
            int dateRange = dateRangeIndex + 1;
            int page = pageNumber;
            // The third argument is the negation of pendingRefresh, so it is false while a
            // deferred reload is running.
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new IndexedLoadCallback(this, output), getContext(), !pendingRefresh);
            // Fails fast with a NullPointerException if no client instance is available.
            Objects.requireNonNull(apiClient);
            // The sign comes from preferences under "LAST_SGIN" and is a single space when nothing
            // is stored.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
            RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
            httpManager.subscribe(httpManager.create(ExpertRankApi.class)
                    .getPointsCg(sign, dataRangeId + 1, dateRange, output + 1, start, page), subscriber);
        } else {
            ApiClient apiClient = ApiClient.getInstance();
            // This branch does not swap tabs. With the defaults on tab 1 it sends stage 3, rank
            // type 2, range 1 and page 1.
            int tournament = tournamentIndex + 1;
            int rankType = tabIndex + 1;
            int range = rangeOffset + 1;
            int page = pageNumber;
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new LoadCallback(this), getContext(), !pendingRefresh);
            Objects.requireNonNull(apiClient);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
            RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
            httpManager.subscribe(httpManager.create(ExpertRankApi.class)
                    .getPointsWCup(sign, tournament, rankType, range, page), subscriber);
        }
    }

    public final void updateTabTitle(int i) {
        String title;
        // Index 0 and 2 get their own titles; any other value, including 1, falls back to total
        // points.
        if (i == 0) {
            title = "回报率";
        } else if (i == 2) {
            title = "净胜分";
        } else {
            title = "总积分";
        }
        this.mBinding.titleText.setText(title);
        this.mBinding.subtitleText.setText(title);
    }

    public final void updateViewVisibility() {
        // Tab 1 shows statLayout and hides contentLayout; tabs 0 and 2 do the reverse.
        this.mBinding.contentLayout.setVisibility(tabIndex == 1 ? View.GONE : View.VISIBLE);
        this.mBinding.statLayout.setVisibility(tabIndex == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabSelect(int i) {
        // pageNumber is kept, so the new tab loads the page number that is currently set.
        tabIndex = i;
        updateTabTitle(this.tabIndex);
        updateViewVisibility();
        loadData();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onRepeatVisible() {
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
        // loadData runs before the flag is cleared, so this reload's subscriber is built while
        // pendingRefresh is still true.
        if (pendingRefresh) {
            loadData();
            pendingRefresh = false;
        }
    }

    public static void updateRangeText(ExpertRankFragment fragment) {
        int page = fragment.pageNumber;
        int size = fragment.pageSize;
        int rangeEnd = PageUtils.computeEnd(page, 1, size, size);
        // The first rank on a page is (page - 1) * size + 1. For example, page 3 with size 20
        // starts at 41, and PageUtils supplies the end.
        fragment.mBinding.statusText.setText(String.format("第%d-%d名", (page - 1) * size + 1, rangeEnd));
    }

    @Override
    public void onClick(View v) {
        // The branches below compare the clicked view by identity and run as separate ifs, so only
        // the matching one acts.
        if (v == this.mBinding.statusText) {
            // The popup is created once. Picking a round sets pageNumber from the popup's Integer
            // value, reloads, then refreshes the range text.
            if (this.roundPopup == null) {
                this.roundPopup = new RankListPopup(getActivity());
                this.roundPopup.itemClickListener = new RankListPopup.RankItemClickListener() {

                    @Override
                    public void setOnItemClick(Object roundNum) {
                        pageNumber = (Integer) roundNum;
                        loadData();
                        updateRangeText(ExpertRankFragment.this);
                    }
                };
            }
            // Needs a fragment two levels up whose view contains rl_rank_view; the popup is offset
            // by the height of scoreLayout.
            this.roundPopup.toggleAt(getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view),
                    this.mBinding.scoreLayout.getHeight());
            this.roundPopup.setPagination(this.totalCount, this.pageSize, this.pageNumber);
            this.roundPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupDismissed = true;
                }
            });
        }


        // Previous page. On page 1 it does nothing, and the result is clamped to at least 1.
        if (v == this.mBinding.bottomImage) {
            popupDismissed = false;
            if (this.pageNumber != 1) {
                this.pageNumber--;
                if (pageNumber <= 0) {
                    pageNumber = 1;
                }
                loadData();
            }
        }
        if (v == this.mBinding.rightImage) {
            popupDismissed = false;
            // Next page only while earlier pages cover less than the total. With size 20 and total
            // 45, page 2 moves on because 40 < 45, and page 3 stops because 60 >= 45.
            if (this.pageSize * this.pageNumber < this.totalCount) {
                this.pageNumber++;
                loadData();
            }
        }
        if (v == this.mBinding.awayScoreText) {
            popupDismissed = false;
            // Jumps back to page 1 and reloads only if another page is showing.
            if (this.pageNumber != 1) {
                this.pageNumber = 1;
                loadData();
            }
        }
        if (v == this.mBinding.homeScoreText) {
            // Opens the ranking rules article in the detail activity.
            UserUniversityDetailActivity.open(getContext(), getActivity(), "https://rules.example/University/article.html?id=79&v=20210426&sign=", "彩旺榜规则", "13000000000");
        }
        if (v == this.mBinding.awayNameText) {
            this.dateRangePicker.show();
        }
        if (v == this.mBinding.homeNameText) {
            this.tournamentPicker.show();
        }
        if (v == this.mBinding.leftImage) {
            // Opening the publish-help page needs a cached user with a non-empty phone. Both a
            // null user and an empty phone send the user to login instead.
            UserInfoCache requestId = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean userInfo = requestId.userInfo;
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    FragmentActivity activity = getActivity();
                    FragmentActivity fragmentActivity = getActivity();
                    RBaseActivity.toNextActivity(activity, HomePublishHelpActivity.class, fragmentActivity);
                } else {
                    LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
                }
            } else {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_avater) {
            String followed = "";
            // Outside rankAdapter the id stays empty, yet the detail page is still opened with it.
            if (adapter == rankAdapter) {
                ((PointRankItem) adapter.getItem(position)).selectedState = 0;
                followed = ((PointRankItem) adapter.getItem(position)).user_id;
            }
            ExpertPersonDetailActivity.start(getActivity(), getActivity(), followed);
            // Row 0 can hold the same user as the clicked row; when the ids match, its selection
            // is cleared and it is redrawn too.
            PointRankItem item = (PointRankItem) adapter.getItem(0);
            Objects.requireNonNull(item);
            if (followed.equals(item.user_id)) {
                item.selectedState = 0;
                adapter.notifyItemChanged(0);
            }
        }
        // Runs for every child click, including ids other than the avatar.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Any exception while reading the row is swallowed, and the clicked row is still redrawn
        // afterwards.
        try {
            if (adapter == rankAdapter) {
                ((PointRankItem) adapter.getItem(i)).selectedState = 0;
                String userId = ((PointRankItem) adapter.getItem(i)).user_id;
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
                PointRankItem item = (PointRankItem) adapter.getItem(0);
                Objects.requireNonNull(item);
                // Position 0 may be the user's own row for the same user: it is cleared as well.
                if (userId.equals(item.user_id)) {
                    item.selectedState = 0;
                    adapter.notifyItemChanged(0);
                }
            }
        } catch (Exception e) {
        }
        adapter.notifyItemChanged(i);
    }

    @Override
    public void registerMessageReceiver() {
        // Registers under "matchmain" with the same listener instance that
        // unRegisterMessageReceiver removes, so the two calls must stay paired.
        MessageCenter.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
    }

    /**
     * One instance per fragment, so registration and removal refer to the same object.
     */
    public final UserInfoListener userInfoListener = new UserInfoListener(null);

    public class UserInfoListener extends BaseFilter {
        public UserInfoListener(RefreshListener listener) {
        }

        @Override
        public void onUpdateUserInfo() {
            ExpertRankFragment fragment = ExpertRankFragment.this;
            boolean popupDismissed = ExpertRankFragment.popupDismissed;
            // Updates that arrive while this fragment is not visible are dropped, with no deferred
            // reload.
            if (fragment.isVisible()) {
                // Needs a parent fragment. When the grandparent is hidden the reload is deferred
                // to onRepeatVisible, and when there is no grandparent nothing happens.
                Fragment parent = fragment.getParentFragment().getParentFragment();
                if (parent != null) {
                    if (!parent.isVisible()) {
                        fragment.pendingRefresh = true;
                        return;
                    }
                    fragment.loadData();
                }
            }
        }
    }
}
