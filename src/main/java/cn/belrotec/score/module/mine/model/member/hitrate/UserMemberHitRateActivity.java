/*
 * Shows one member feature's prediction hit records over a six-day window, choosing the API call,
 * list adapter and filter key from the type code passed to start. getDate builds six date strings
 * and tab labels, the tab bar selects one, and getRequest either fetches that date's data or
 * reuses a per-type cache keyed by date. Each response fills the header (introduction, league
 * tags, counts, theme colour), recomputes the hit-rate line from the unfiltered rows, and gives
 * the adapter a copy filtered by FilterStore. Filter, company and purchase events arrive through
 * three observers, and the same-odds company flow patches one cached row in place.
 */
package cn.belrotec.score.module.mine.model.member.hitrate;

import app.api.ApiClient;

import app.net.OnSuccessAndFaultSub;

import app.net.ResponseCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.util.SpanTextBuilder;
import app.util.ToastUtil;
import app.util.JsonParser;
import app.util.DisplayUtils;
import app.util.DateUtils;
import app.util.SportsDataCache;

import app.databinding.AbstractMatchListBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.cache.basket.UserInfoCache;

import filter.store.FilterStore;
import filter.store.FilterLiveDataRegistry;

import app.util2.CommonUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;
import cn.belrotec.score.module.main.model.datail.member.bean.ZqModels;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameOddsCompanySelectDialog;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitBeFaAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitDiscreteAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitFeatureAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitLotterySameAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitPlayValueAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitRateLeagueAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitSameOddsAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitTrandeAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserStaticPredictAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.BeFaAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.DiscreteAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.FeatureAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.LotterySameAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.PlayValueAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.SameOddsAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.StaticPredictAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.TradeAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitBaseBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitListBaseBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, tab-select and row child-click listener. The eight list adapters and
 * caches start null and are filled in lazily, so what the list shows depends on which type's first
 * response has arrived.
 */
public class UserMemberHitRateActivity extends RBaseActivity<AbstractMatchListBinding> implements View.OnClickListener, OnTabSelectListener, OnItemChildClickListener {
    /**
     * Type code read from the launching page. One of 22, 33, 23, 21, 25, 31, 30 or 28 selects a
     * branch in each switch below; any other value matches no branch, and getFilterFrom then shows
     * a toast and returns an empty key.
     */
    private String mVipType = "";

    /**
     * Tab labels, index-aligned with stringDataList: five weekday names, then 今天 for the last
     * entry.
     */
    private ArrayList<String> stringTabList = new ArrayList<>();

    /**
     * Date strings sent to the API and used as cache keys. Index i matches tab i, running from
     * five days back to today.
     */
    private ArrayList<String> stringDataList = new ArrayList<>();

    /**
     * Calendar snapshot taken in getDate. year, month and day copy its fields, with month
     * zero-based as Calendar.MONTH returns it.
     */
    private Calendar cal;

    private int year;
    private int month;
    private int day;

    /**
     * Sort state cycled by roundLayout: 0 sends an empty sort string, 1 sends DESC and 2 sends
     * ASC.
     */
    private int mOrder = 0;

    /**
     * Per-type response caches keyed by date string, each created on first use with capacity 6 to
     * match the six tabs. Fetching a date again overwrites its entry. The key holds no sort order,
     * so a cached entry keeps whatever order it was fetched in.
     */
    private HashMap<String, BeFaAllBean> baFaAllBeanHashMap;
    private HashMap<String, DiscreteAllBean> discreteAllBeanHashMap;
    private HashMap<String, FeatureAllBean> featureAllBeanHashMap;
    private HashMap<String, LotterySameAllBean> lotterySameAllBeanHashMap;
    private HashMap<String, PlayValueAllBean> playValueAllBeanHashMap;
    private HashMap<String, SameOddsAllBean> sameOddsAllBeanHashMap;
    private HashMap<String, StaticPredictAllBean> staticPredictAllBeanHashMap;
    private HashMap<String, TradeAllBean> tradeAllBeanHashMap;

    /**
     * Horizontal league-tag strip in the header. initRecycleView creates it before any request, so
     * updateBaseView can always call setList on it.
     */
    private UserHitRateLeagueAdapter userHitRateLeagueAdapter;

    /**
     * One list adapter per type. Each stays null until that type's first successful response
     * builds it, which is why getCurrentAdapter can return null early on.
     */
    private UserHitPlayValueAdapter userHitPlayValueAdapter;

    private UserHitDiscreteAdapter userHitDiscreteAdapter;

    private UserHitSameOddsAdapter userHitSameOddsAdapter;

    private UserHitTrandeAdapter userHitTrandeAdapter;

    private UserHitLotterySameAdapter userHitLotterySameAdapter;

    private UserHitFeatureAdapter userHitFeatureAdapter;

    private UserHitBeFaAdapter userHitBeFaAdapter;

    private UserStaticPredictAdapter userStaticPredictAdapter;

    /**
     * Stores the type code under VIPTYPE_TYPE, the key initEventAndData reads back, and then opens
     * this activity.
     */
    public static void start(Context context, Activity activity, String vipType) {
        RBaseActivity.putParmToNextPage("VIPTYPE_TYPE", vipType);
        RBaseActivity.toNextActivity(context, UserMemberHitRateActivity.class, activity);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_member_hit_rate;
    }

    @Override
    public void createObserve() {
        // Handlers receive the posted value. The filterTab value itself is ignored and the list is
        // re-filtered, a company id drives the same-odds refresh, and the purchase flag forces a
        // new request.
        super.createObserve();
        // 筛选条件改变后重新过滤列表
        FilterLiveDataRegistry.INSTANCE.getLiveData("filterTab", String.class).observe(this, this::onFilterChanged);
        // 选择公司后刷新同赔数据
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRECOMANY", String.class).observe(this, this::onCompanyChanged);
        // 购买会员后重新请求
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).observe(this, this::onRepayMemberChanged);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Order matters here. The type code is needed by the toolbar title and every switch.
        // getDate must fill both lists before initTab and getRequest index them. initRecycleView
        // must create the league adapter before a response reaches updateBaseView.
        mVipType = (String) getValueFromPrePage("VIPTYPE_TYPE");
        initToolBar();
        initListen();
        getDate();
        initTab();
        initRecycleView();
        getRequest(true);
        // Throws NullPointerException when no user info is cached; by this point the first request
        // has already been sent.
        Objects.requireNonNull(getBaseData("user_infoData", UserInfoCache.class));
    }

    /**
     * 筛选条件改变后重新过滤当前列表
     *
     * @param update
     */
    void onFilterChanged(String update) {
        // Re-filters from currentList, the last unfiltered response list, so clearing a filter
        // brings rows back. Before any response the adapter is null and nothing happens.
        if (getCurrentAdapter() != null) {
            getCurrentAdapter().setList(paresData(currentList));
        }
    }

    /**
     * 所选公司改变
     *
     * @param update
     */
    void onCompanyChanged(String update) {
        // Passes the chosen company id on; onSetFilterWithUpdate ignores an empty id.
        onSetFilterWithUpdate(update);
    }

    /**
     * 我的购买改变
     *
     * @param update
     */
    void onRepayMemberChanged(Boolean update) {
        // Forces a fresh request for the selected date even when that date is already cached.
        getRequest(true);
    }

    private void initToolBar() {
        // Fully transparent background; the icon acts as the close button through finish.
        mBinding.shareIcon.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.shareIcon.setVisibility(View.VISIBLE);
        mBinding.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is looked up by type code in UserMemberConString.mVipHashMap; a code missing
        // from the map yields null.
        String vipTitle = UserMemberConString.mVipHashMap.get(mVipType);
        mBinding.footerText.setText(vipTitle);
        mBinding.noteText.setVisibility(View.GONE);
    }

    private void initListen() {
        // onClick dispatches these three views by identity.
        mBinding.dateText.setOnClickListener(this);
        mBinding.backIcon.setOnClickListener(this);
        mBinding.roundLayout.setOnClickListener(this);
    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("hitrate", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        // i runs from 1 to 6, giving offsets -5 to 0, so index 0 is five days ago and index 5 is
        // today. Only the last tab gets the 今天 label; the others get a weekday name from DateUtils
        // for the same offset.
        for (int i = 1; i < 7; i++) {
            stringDataList.add(DateUtils.getDateOffsetDays(i - 6));
            if (i == 6) {
                stringTabList.add("今天");
            } else {
                stringTabList.add(DateUtils.getWeekdayAfterDays(i - 6));
            }
        }
    }

    private void initTab() {
        mBinding.tabLayout.setOnTabSelectListener(this);
        mBinding.tabLayout.setTabData(stringTabList.toArray(new String[stringTabList.size()]));
        // Splits the screen width minus 30dp evenly across the tabs. Example at density 3 on a
        // 1080px screen: 1080 - 90 = 990px, and 990 / 6 = 165px per tab. The indicator margin is
        // (165 - 138) / 2 = 13px on each side, which leaves a 46dp (138px) indicator centred in
        // the tab. Integer division drops any remainder.
        int tabLayoutWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 30);
        int itemWidth = (tabLayoutWidth) / stringTabList.size();
        mBinding.tabLayout.setTabWidth(DisplayUtils.pxToDp(this, itemWidth));
        int margin = (itemWidth - DisplayUtils.dpToPx(this, 46)) / 2;
        mBinding.tabLayout.setIndicatorMargin(DisplayUtils.pxToDp(this, margin), 4, DisplayUtils.pxToDp(this, margin), 4);
        // Allows labels to wrap onto more than one line instead of being forced to a single line.
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            mBinding.tabLayout.getTitleView(i).setSingleLine(false);
        }
        // Starts on index size - 2, which is offset -1, the day before today, not the 今天 tab.
        mBinding.tabLayout.setCurrentTab(stringTabList.size() - 2);
    }

    private void initRecycleView() {
        // Pull-to-refresh always refetches and ignores the cache; each fetch's onEnd stops the
        // animation.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRequest(true);
            }
        });
        // League tags scroll horizontally. The match list gets its own vertical manager when its
        // adapter is first built.
        mBinding.rankList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        if (userHitRateLeagueAdapter == null) {
            userHitRateLeagueAdapter = new UserHitRateLeagueAdapter();
        }
        mBinding.rankList.setAdapter(userHitRateLeagueAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.dateText) {
            // This view and the ll_buyvip row button both open the decision profile page for this
            // type.
            UserDecisionProfileActivity.start(this, this, mVipType);
        }
        if (v == mBinding.backIcon) {
            // Opens the filter screen with this type's filter key and the unfiltered currentList
            // as JSON. When the filterTab value changes, the observer re-filters the list.
            String from = getFilterFrom();
            String data = JsonParser.toJson(currentList);
            putParmToNextPage("filterfrome", from);
            putParmToNextPage("FILTERDATA", data);
            toNextActivity(this, FilterActivity.class, this);
        }
        if (v == mBinding.roundLayout) {
            // Pre-increment, then modulo: 0 becomes 1, 1 becomes 2, and 2 becomes 3 % 3 = 0, so
            // the order cycles through none, DESC and ASC. A new order forces a request because
            // cached entries do not record the order.
            mOrder = ++mOrder % 3;
            updateOrderView();
            getRequest(true);
        }
    }

    /**
     * 根据排序方式切换排序图标
     */
    private void updateOrderView() {
        int drawableId;
        // Follows mOrder with the same 0/1/2 meaning that getRequest uses for the sort string; any
        // value other than 1 or 2 gets the third icon.
        if (mOrder == 1) {
            drawableId = R.drawable.hit_rate_pic3;
        } else if (mOrder == 2) {
            drawableId = R.drawable.hit_rate_pic4;
        } else {
            drawableId = R.drawable.hit_rate_pic5;
        }
        mBinding.orderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
    }

    /**
     * Maps the type code to its adapter. Returns null for an unknown code, or before that type's
     * first successful response has built the adapter.
     */
    private BaseQuickAdapter getCurrentAdapter() {
        switch (mVipType) {
            case "22":
                return userHitDiscreteAdapter;
            case "33":
                return userStaticPredictAdapter;
            case "23":
                return userHitSameOddsAdapter;
            case "21":
                return userHitPlayValueAdapter;
            case "25":
                return userHitTrandeAdapter;
            case "31":
                return userHitFeatureAdapter;
            case "30":
                return userHitLotterySameAdapter;
            case "28":
                return userHitBeFaAdapter;
        }
        return null;
    }

    private UserHitBaseBean getTypeHitBean() {
        // Looks up the cached response for the selected tab's date. A current tab of -1 falls back
        // to the last index, which is today. There is no branch for 28, so that type always gets
        // null here and getRequest(false) refetches it; unknown codes behave the same way.
        int index = mBinding.tabLayout.getCurrentTab();
        if (index == -1) index = stringDataList.size() - 1;
        String data = stringDataList.get(index);
        switch (mVipType) {
            case "22":
                // Creating the map here lets the lookup run before any response, and the result is
                // then null, a cache miss.
                if (discreteAllBeanHashMap == null) discreteAllBeanHashMap = new HashMap<>(6);
                return discreteAllBeanHashMap.get(data);
            case "33":
                if (staticPredictAllBeanHashMap == null)
                    staticPredictAllBeanHashMap = new HashMap<>(6);
                return staticPredictAllBeanHashMap.get(data);
            case "23":
                if (sameOddsAllBeanHashMap == null) sameOddsAllBeanHashMap = new HashMap<>(6);
                return sameOddsAllBeanHashMap.get(data);
            case "21":
                if (playValueAllBeanHashMap == null) playValueAllBeanHashMap = new HashMap<>(6);
                return playValueAllBeanHashMap.get(data);
            case "25":
                if (tradeAllBeanHashMap == null) tradeAllBeanHashMap = new HashMap<>(6);
                return tradeAllBeanHashMap.get(data);
            case "31":
                if (featureAllBeanHashMap == null) featureAllBeanHashMap = new HashMap<>(6);
                return featureAllBeanHashMap.get(data);
            case "30":
                if (lotterySameAllBeanHashMap == null)
                    lotterySameAllBeanHashMap = new HashMap<>(6);
                return lotterySameAllBeanHashMap.get(data);
        }
        return null;
    }

    private void getRequest(boolean isNeedRequest) {
        // Resolves the date and sort, resets this type's stored filter, then either requests or
        // renders from cache. When isNeedRequest is false, a cache miss turns it true. Example:
        // switching to a tab whose date was fetched earlier renders the cached bean at once with
        // no network call, while refresh, reorder and purchase pass true and always request.
        int index = mBinding.tabLayout.getCurrentTab();
        if (index == -1) index = stringDataList.size() - 1;
        String data = stringDataList.get(index);
        String sortStr = "";
        // When mOrder is 0, sortStr stays empty.
        if (mOrder == 1) {
            sortStr = "DESC";
        } else if (mOrder == 2) {
            sortStr = "ASC";
        }
        // Resets the filter to an empty league list and value 0, so paresData shows every row of
        // the new data instead of applying a filter chosen for another date or order.
        FilterStore.INSTANCE.saveFilterList(getFilterFrom(), new ArrayList<>());
        FilterStore.INSTANCE.saveFilterValue(getFilterFrom(), 0);
        UserHitBaseBean userHitBaseBean = getTypeHitBean();
        if (!isNeedRequest) {
            isNeedRequest = userHitBaseBean == null;
        }
        switch (mVipType) {
            case "22":
                if (isNeedRequest) {
                    getDiscreteList(data, sortStr);
                    break;
                }

                // Cache-hit path. The adapter must already exist here, because only the success
                // callback that creates it stores a cache entry. The cached list is set
                // unfiltered, which matches the filter just reset.
                DiscreteAllBean discreteAllBean = (DiscreteAllBean) userHitBaseBean;
                getCurrentAdapter().setList(discreteAllBean.getList());
                updateBaseView(discreteAllBean);
                updateListCountView(discreteAllBean.getList());
                break;
            case "33":
                if (isNeedRequest) {
                    getStaticPredictList(data, sortStr);
                    break;
                }

                StaticPredictAllBean staticPredictAllBean = (StaticPredictAllBean) userHitBaseBean;
                getCurrentAdapter().setList(staticPredictAllBean.getList());
                updateBaseView(staticPredictAllBean);
                updateListCountView(staticPredictAllBean.getList());
                break;
            case "23":
                if (isNeedRequest) {
                    getSameOddsList(data, sortStr);
                    break;
                }

                SameOddsAllBean sameOddsAllBean = (SameOddsAllBean) userHitBaseBean;
                getCurrentAdapter().setList(sameOddsAllBean.getList());
                updateBaseView(sameOddsAllBean);
                updateListCountView(sameOddsAllBean.getList());
                break;
            case "21":
                if (isNeedRequest) {
                    getPlayValueList(data, sortStr);
                    break;
                }

                PlayValueAllBean playValueAllBean = (PlayValueAllBean) userHitBaseBean;
                getCurrentAdapter().setList(playValueAllBean.getList());
                updateBaseView(playValueAllBean);
                updateListCountView(playValueAllBean.getList());
                break;
            case "25":
                if (isNeedRequest) {
                    getTradeList(data, sortStr);
                    break;
                }

                TradeAllBean tradeAllBean = (TradeAllBean) userHitBaseBean;
                getCurrentAdapter().setList(tradeAllBean.getList());
                updateBaseView(tradeAllBean);
                updateListCountView(tradeAllBean.getList());
                break;
            case "31":
                if (isNeedRequest) {
                    getFeatureList(data, sortStr);
                    break;
                }

                FeatureAllBean featureAllBean = (FeatureAllBean) userHitBaseBean;
                getCurrentAdapter().setList(featureAllBean.getList());
                updateBaseView(featureAllBean);
                updateListCountView(featureAllBean.getList());
                break;
            case "30":
                if (isNeedRequest) {
                    getLotterySameList(data, sortStr);
                    break;
                }

                LotterySameAllBean lotterySameAllBean = (LotterySameAllBean) userHitBaseBean;
                getCurrentAdapter().setList(lotterySameAllBean.getList());
                updateBaseView(lotterySameAllBean);
                updateListCountView(lotterySameAllBean.getList());
                break;
            case "28":
                if (isNeedRequest) {
                    getBeFaList(data, sortStr);
                    break;
                }

                BeFaAllBean beFaAllBean = (BeFaAllBean) userHitBaseBean;
                getCurrentAdapter().setList(beFaAllBean.getList());
                updateBaseView(beFaAllBean);
                updateListCountView(beFaAllBean.getList());
                break;
        }
    }

    /**
     * Filter key per type, shared with FilterStore and sent to FilterActivity. An unknown code
     * shows a toast and returns an empty key.
     */
    private String getFilterFrom() {
        switch (mVipType) {
            case "22":
                return "FILTDISCREATE";
            case "33":
                return "FILTERSTATICPREDICT";
            case "23":
                return "FILTSAMEODDS";
            case "21":
                return "FILTERPROFIT";
            case "25":
                return "FILTERVALUE";
            case "31":
                return "FILTERFEATURE";
            case "30":
                return "FILTERLOTTERYSAME";
            case "28":
                return "FILTERBEFA";
        }
        ToastUtil.showShort("获取筛选条件失败");
        return "";
    }

    /**
     * 刷新View
     *
     * @param discreteAllBean
     */
    private void updateBaseView(UserHitBaseBean discreteAllBean) {
        // The date text is the introduction content followed by the renewal text; rangeOf marks
        // the renewal part for the colour applied next.
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder(this, discreteAllBean.getIntroduction().getContent() + discreteAllBean.getIntroduction().getRenewal());
        spanTextBuilder.rangeOf(discreteAllBean.getIntroduction().getRenewal());
        spanTextBuilder.colorRes(R.color._FFEC3D);
        mBinding.dateText.setText(spanTextBuilder);
        // The header tags, the c_30_num and c_30_per fields, and the count come straight from the
        // response bean into the title, subtitle and count views.
        userHitRateLeagueAdapter.setList(discreteAllBean.getC_tag());
        mBinding.titleText.setText(discreteAllBean.getC_30_num());
        mBinding.subtitleText.setText(discreteAllBean.getC_30_per());
        mBinding.countText.setText(discreteAllBean.getCount());
        setBackColor(discreteAllBean.getColor());
    }

    private void setBackColor(String color) {
        Window window = getWindow();
        // setStatusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The same server colour tints the status bar and emptyLayout, with colorPrimaryDark
        // passed to CommonUtils as the fallback.
        window.setStatusBarColor(CommonUtils.getColorOrDefault(color, R.color.colorPrimaryDark));
        mBinding.emptyLayout.setBackgroundColor(CommonUtils.getColorOrDefault(color, R.color.colorPrimaryDark));
    }

    /**
     * Last unfiltered row list from updateListCountView, null until the first response is
     * rendered. Re-filtering and the filter screen both start from it.
     */
    private List<UserHitListBaseBean> currentList;

    /**
     * 刷新列表View
     *
     * @param list
     */
    private void updateListCountView(List list) {
        // Stores the raw list before counting, then counts over all rows: isRight equal to 1 is a
        // hit, and match_state "-1" is a finished match. Hits are counted over every row, not only
        // finished ones.
        currentList = list;
        int hitCount = 0;
        int completeCount = 0;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            UserHitListBaseBean userHitListBaseBean = (UserHitListBaseBean) list.get(i);
            if (userHitListBaseBean.getIsRight() == 1) {
                hitCount++;
            }
            if ("-1".equals(userHitListBaseBean.getMatch_state())) {
                completeCount++;
            }
        }
        // No finished rows gives 0%, and equal counts give 100% without going through the
        // formatter.
        String hitRate = "0%";
        if (completeCount != 0) {
            if (completeCount == hitCount) {
                hitRate = "100%";
            } else {
                double a = hitCount;
                double b = completeCount;
                double d = a / b;
                NumberFormat numberFormat = NumberFormat.getPercentInstance();
                // 先按整数百分比格式化, 再根据其长度决定保留的小数位数
                numberFormat.setMaximumFractionDigits(0);
                // How many decimals are kept depends on the length of the whole-number percent,
                // assuming the default locale formats as digits followed by %. Example: 2 hits of
                // 3 finished gives 0.6667, formatted as 67% (length 3), so two decimals give
                // 66.67%. 1 of 12 gives 8% (length 2), then 8.33%. Length 4 covers values that
                // round to 100% or more, as with 199 of 200, which then shows 99.5%.
                int dLength = numberFormat.format(d).length();
                int hitRateFractionDigits = 0;
                if (dLength == 2 || dLength == 3) {
                    hitRateFractionDigits = 2;
                } else if (dLength == 4) {
                    hitRateFractionDigits = 1;
                }
                numberFormat.setMaximumFractionDigits(hitRateFractionDigits);
                numberFormat.setGroupingUsed(false);//去掉,
                hitRate = numberFormat.format(d);
            }
        }
        SpanTextBuilder timeBuilder = new SpanTextBuilder(this, String.format("本期已完赛%d场,正确%d场,", completeCount, hitCount));
        // rangeOfLast targets the last occurrence of the hit count, which is the second number.
        // With 5 finished and 5 correct, the first 5 would be the finished count.
        timeBuilder.rangeOfLast(hitCount + "");
        timeBuilder.colorRes(R.color._D31611);
        timeBuilder.fontSize(15);
        mBinding.timeText.setText(timeBuilder);
        SpanTextBuilder hitRateBuilder = new SpanTextBuilder(this, String.format("准确率%s", hitRate));
        // Highlights the rate at the end of the accuracy line with the same colour and font size
        // as the correct count.
        hitRateBuilder.rangeOfLast(hitRate);
        hitRateBuilder.colorRes(R.color._D31611);
        hitRateBuilder.fontSize(15);
        mBinding.stateText.setText(hitRateBuilder);
    }

    /**
     * 设置所选公司并重新获取数据
     *
     * @param leagueId
     */
    private void onSetFilterWithUpdate(String leagueId) {
        // An empty id leaves the selection and companyId unchanged and sends no request.
        if (TextUtils.isEmpty(leagueId)) return;
        companyId = "";
        // Every company whose id equals the chosen id is marked selected and the rest are cleared;
        // unlike doRequestCompany, this loop does not stop at the first match.
        for (int i = 0; i < companyList.size(); i++) {
            ZqModels.CompanyBean bean = companyList.get(i);
            bean.selected = false;
            if (leagueId.equals(bean.id)) {
                bean.selected = true;
            }
        }
        companyId = leagueId;
        // Uses the matchId saved when the row's company button was clicked.
        doFootballLiveForecastRequest();
    }

    /**
     * Builds a filtered copy of the given rows. The stored filter value picks one rule, and a row
     * is added by the first rule it meets: 1 keeps super leagues, 2 keeps lottery types with bit
     * 1, 4 keeps bit 2, 3 keeps bit 4, and 0 keeps every row. Example: lottery_type "5" (bits 1
     * and 4) passes filter 2 or 3 but not 4.
     */
    private List paresData(List data) {
        int filterData = FilterStore.INSTANCE.getFilterValue(getFilterFrom());
        List totalInfoList = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            UserHitListBaseBean userHitListBaseBean = (UserHitListBaseBean) data.get(i);
            if ("1".equals(SportsDataCache.getInstance().getLeague(userHitListBaseBean.getLeague_id()).getIs_super()) && filterData == 0x0001) {
                totalInfoList.add(userHitListBaseBean);
                continue;
            }
            // A non-numeric lottery type counts as 0, so such a row passes only filter 0 or the
            // super-league rule.
            int lotteryType = 0;
            try {
                lotteryType = Integer.parseInt(userHitListBaseBean.getLottery_type());
            } catch (NumberFormatException e) {
            }

            if ((lotteryType & 1) == 1 && filterData == 0x0002) {
                totalInfoList.add(userHitListBaseBean);
                continue;
            }

            if ((lotteryType & 2) == 2 && filterData == 0x0004) {
                totalInfoList.add(userHitListBaseBean);
                continue;
            }

            if ((lotteryType & 4) == 4 && filterData == 0x0003) {
                totalInfoList.add(userHitListBaseBean);
                continue;
            }
            if (filterData == 0) {
                totalInfoList.add(userHitListBaseBean);
            }
        }
        // Rows whose league id is in this type's stored exclusion list are then removed. Walking
        // backwards keeps the indices of rows not yet checked valid after each removal.
        List<String> stringList = FilterStore.INSTANCE.loadFilterList(getFilterFrom());
        if (stringList != null) {
            for (int i = totalInfoList.size() - 1; i >= 0; i--) {
                UserHitListBaseBean userHitListBaseBean = (UserHitListBaseBean) totalInfoList.get(i);
                if (stringList.contains(userHitListBaseBean.getLeague_id())) {
                    totalInfoList.remove(i);
                }
            }
        }
        return totalInfoList;
    }

    /**
     * 获取离散列表
     */
    private void getDiscreteList(String data, String orderByWay) {
        // Requests one date's discrete rows in the given order. On success the bean is cached
        // under the date, and the header and counts are drawn from its full list. The adapter is
        // built on first use and then receives the filtered list. The fetch methods below repeat
        // this sequence.
        ApiClient.getInstance().getDiscreteList(data, orderByWay, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                DiscreteAllBean discreteAllBean = JsonParser.fromJsonClass(result, DiscreteAllBean.class);
                if (discreteAllBeanHashMap == null)
                    discreteAllBeanHashMap = new HashMap<>(6);
                discreteAllBeanHashMap.put(data, discreteAllBean);
                updateBaseView(discreteAllBean);
                updateListCountView(discreteAllBean.getList());

                // The first success wires the adapter once: a vertical layout, the three clickable
                // child ids handled by onItemChildClick, and an empty view for a list with no
                // rows. Later responses reuse it.
                if (userHitDiscreteAdapter == null) {
                    mBinding.matchList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitDiscreteAdapter = new UserHitDiscreteAdapter();
                    userHitDiscreteAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitDiscreteAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.matchList.setAdapter(userHitDiscreteAdapter);
                    userHitDiscreteAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                // The adapter gets the filtered copy, while currentList keeps the full list for
                // later re-filtering.
                userHitDiscreteAdapter.setList(paresData(discreteAllBean.getList()));
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation when the call ends.
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * 获取静态预测列表
     */
    private void getStaticPredictList(String data, String orderByWay) {
        // Same flow as the discrete fetch, storing into the static-predict cache and adapter.
        ApiClient.getInstance().getStaticPredictList(data, orderByWay, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                StaticPredictAllBean staticPredictAllBean = JsonParser.fromJsonClass(result, StaticPredictAllBean.class);
                if (staticPredictAllBeanHashMap == null)
                    staticPredictAllBeanHashMap = new HashMap<>(6);
                staticPredictAllBeanHashMap.put(data, staticPredictAllBean);
                updateBaseView(staticPredictAllBean);
                updateListCountView(staticPredictAllBean.getList());

                if (userStaticPredictAdapter == null) {
                    mBinding.matchList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userStaticPredictAdapter = new UserStaticPredictAdapter();
                    userStaticPredictAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userStaticPredictAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.matchList.setAdapter(userStaticPredictAdapter);
                    userStaticPredictAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userStaticPredictAdapter.setList(paresData(staticPredictAllBean.getList()));
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * 获取同赔列表
     */
    private void getSameOddsList(String data, String orderByWay) {
        // Same flow for same-odds rows. Only rows of this adapter react to tv_filter_company in
        // onItemChildClick.
        ApiClient.getInstance().getSameOddsList(data, orderByWay, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                SameOddsAllBean sameOddsAllBean = JsonParser.fromJsonClass(result, SameOddsAllBean.class);
                if (sameOddsAllBeanHashMap == null)
                    sameOddsAllBeanHashMap = new HashMap<>(6);
                // doFootballLiveForecastRequest later reads this cache to patch a single row.
                sameOddsAllBeanHashMap.put(data, sameOddsAllBean);
                updateBaseView(sameOddsAllBean);
                updateListCountView(sameOddsAllBean.getList());

                if (userHitSameOddsAdapter == null) {
                    mBinding.matchList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitSameOddsAdapter = new UserHitSameOddsAdapter();
                    userHitSameOddsAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitSameOddsAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.matchList.setAdapter(userHitSameOddsAdapter);
                    userHitSameOddsAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitSameOddsAdapter.setList(paresData(sameOddsAllBean.getList()));
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * 获取交易列表
     */
    private void getTradeList(String data, String orderByWay) {
        // Same flow for trade rows; the response goes to the trade cache and adapter.
        ApiClient.getInstance().getTradeList(data, orderByWay, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                TradeAllBean discreteAllBean = JsonParser.fromJsonClass(result, TradeAllBean.class);
                if (tradeAllBeanHashMap == null) tradeAllBeanHashMap = new HashMap<>(6);
                tradeAllBeanHashMap.put(data, discreteAllBean);
                updateBaseView(discreteAllBean);
                updateListCountView(discreteAllBean.getList());

                if (userHitTrandeAdapter == null) {
                    mBinding.matchList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitTrandeAdapter = new UserHitTrandeAdapter();
                    userHitTrandeAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitTrandeAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.matchList.setAdapter(userHitTrandeAdapter);
                    userHitTrandeAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitTrandeAdapter.setList(paresData(discreteAllBean.getList()));
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * 获取玩法价值列表
     */
    private void getPlayValueList(String data, String orderByWay) {
        // Same flow for play-value rows. Its adapter is the only one built with the activity and
        // the support FragmentManager.
        ApiClient.getInstance().getPlayValueList(data, orderByWay, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                PlayValueAllBean discreteAllBean = JsonParser.fromJsonClass(result, PlayValueAllBean.class);
                if (playValueAllBeanHashMap == null) playValueAllBeanHashMap = new HashMap<>(6);
                playValueAllBeanHashMap.put(data, discreteAllBean);
                updateBaseView(discreteAllBean);
                updateListCountView(discreteAllBean.getList());

                if (userHitPlayValueAdapter == null) {
                    mBinding.matchList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitPlayValueAdapter = new UserHitPlayValueAdapter(UserMemberHitRateActivity.this, getSupportFragmentManager());
                    userHitPlayValueAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitPlayValueAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.matchList.setAdapter(userHitPlayValueAdapter);
                    userHitPlayValueAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitPlayValueAdapter.setList(paresData(discreteAllBean.getList()));
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * 获取特征列表
     */
    private void getFeatureList(String data, String orderByWay) {
        // Same flow for feature rows.
        ApiClient.getInstance().getFeatureList(data, orderByWay, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                FeatureAllBean discreteAllBean = JsonParser.fromJsonClass(result, FeatureAllBean.class);
                if (featureAllBeanHashMap == null) featureAllBeanHashMap = new HashMap<>(6);
                featureAllBeanHashMap.put(data, discreteAllBean);
                updateBaseView(discreteAllBean);
                updateListCountView(discreteAllBean.getList());

                if (userHitFeatureAdapter == null) {
                    mBinding.matchList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitFeatureAdapter = new UserHitFeatureAdapter();
                    userHitFeatureAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitFeatureAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.matchList.setAdapter(userHitFeatureAdapter);
                    userHitFeatureAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitFeatureAdapter.setList(paresData(discreteAllBean.getList()));
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * 获取必发列表
     */
    private void getBeFaList(String data, String orderByWay) {
        // Same flow through getBetFaList, caching into baFaAllBeanHashMap.
        ApiClient.getInstance().getBetFaList(data, orderByWay, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                BeFaAllBean discreteAllBean = JsonParser.fromJsonClass(result, BeFaAllBean.class);
                if (baFaAllBeanHashMap == null) baFaAllBeanHashMap = new HashMap<>(6);
                baFaAllBeanHashMap.put(data, discreteAllBean);
                updateBaseView(discreteAllBean);
                updateListCountView(discreteAllBean.getList());

                if (userHitBeFaAdapter == null) {
                    mBinding.matchList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitBeFaAdapter = new UserHitBeFaAdapter();
                    userHitBeFaAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitBeFaAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.matchList.setAdapter(userHitBeFaAdapter);
                    userHitBeFaAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitBeFaAdapter.setList(paresData(discreteAllBean.getList()));
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * 获取同彩列表
     */
    private void getLotterySameList(String data, String orderByWay) {
        // Same flow through getSameList, caching into the lottery-same map.
        ApiClient.getInstance().getSameList(data, orderByWay, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                LotterySameAllBean discreteAllBean = JsonParser.fromJsonClass(result, LotterySameAllBean.class);
                if (lotterySameAllBeanHashMap == null) lotterySameAllBeanHashMap = new HashMap<>(6);
                lotterySameAllBeanHashMap.put(data, discreteAllBean);
                updateBaseView(discreteAllBean);
                updateListCountView(discreteAllBean.getList());

                if (userHitLotterySameAdapter == null) {
                    mBinding.matchList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitLotterySameAdapter = new UserHitLotterySameAdapter();
                    userHitLotterySameAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitLotterySameAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.matchList.setAdapter(userHitLotterySameAdapter);
                    userHitLotterySameAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitLotterySameAdapter.setList(paresData(discreteAllBean.getList()));
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * Created on first use and reused, so later calls only pass the current companyList to show.
     */
    public SameOddsCompanySelectDialog sameOddsCompanySelectDialog;

    /**
     * Company choices for the dialog. doRequestCompany replaces the whole list, and
     * onSetFilterWithUpdate changes the selected flags on it.
     */
    public List<ZqModels.CompanyBean> companyList = new ArrayList<>();

    public void showCompanyFilterDialog() {
        // The select listener body is empty; the refresh after a choice runs from
        // onCompanyChanged.
        if (sameOddsCompanySelectDialog == null) {
            sameOddsCompanySelectDialog = new SameOddsCompanySelectDialog(this);
            sameOddsCompanySelectDialog.setSelectCompanyListener(new SameOddsCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List list) {
                }
            });
        }
        sameOddsCompanySelectDialog.show(companyList);
    }

    @Override
    public void onTabSelect(int position) {
        // A tab switch prefers the cached bean for the new date and requests only on a miss.
        getRequest(false);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The three child ids are registered on every adapter. ll_buyvip and ll_match_info act for
        // any adapter, while tv_filter_company acts only for the same-odds adapter.
        switch (view.getId()) {
            case R.id.ll_buyvip:
                UserDecisionProfileActivity.start(this, this, mVipType);
                break;
            case R.id.tv_filter_company:
                // Records the row's match and its current company before loading companies, so
                // doRequestCompany can preselect that company and the later refresh knows which
                // match to update.
                if (adapter == userHitSameOddsAdapter) {
                    SameOddsAllBean.ListBean discreteBean = (SameOddsAllBean.ListBean) adapter.getItem(position);
                    companyId = discreteBean.getSameOddsInfo().getCompanyId();
                    matchId = discreteBean.getId();
                    doRequestCompany();
                }
                break;
            case R.id.ll_match_info:
                // getItem can return null, which is checked before the match detail page is opened
                // with the row id.
                UserHitListBaseBean baseBean = (UserHitListBaseBean) adapter.getItem(position);
                if (baseBean != null)
                    MatchDetailActivity.startMatch(UserMemberHitRateActivity.this, this, baseBean.getId(), "4");
                break;
        }
    }

    /**
     * 同赔公司筛选所对应的比赛与公司
     */
    public String matchId = "";
    /**
     * Set together with matchId by the tv_filter_company click; onSetFilterWithUpdate replaces
     * companyId again.
     */
    public String companyId = "";

    /**
     * 获取公司列表
     */
    private void doRequestCompany() {
        // Fetches the company list with argument 1 and parses the raw result as a JSON array. Each
        // element becomes a CompanyBean whose name is taken from name_cn and whose selected flag
        // starts false.
        ApiClient.getInstance().getBalance(1, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                List<ZqModels.CompanyBean> companyList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        DiscreateCompanyBean companyBean = JsonParser.fromJsonClass(jsonObject.toString(), DiscreateCompanyBean.class);
                        ZqModels.CompanyBean company = new ZqModels.CompanyBean();
                        company.id = companyBean.getId();
                        company.name = companyBean.getName_cn();
                        company.selected = false;
                        companyList.add(company);
                    }

                    // The new list replaces the field wholesale, so flags set on an older list are
                    // dropped. At most one entry is then preselected from companyId before the
                    // dialog opens.
                    UserMemberHitRateActivity.this.companyList = companyList;
                    String companyIds = UserMemberHitRateActivity.this.companyId;
                    for (int i = 0; i < UserMemberHitRateActivity.this.companyList.size(); i++) {
                        ZqModels.CompanyBean bean = UserMemberHitRateActivity.this.companyList.get(i);
                        bean.selected = false;
                        // This is an exact id match, and the loop stops at the first company whose
                        // id equals companyId. At most one company is preselected.
                        if (companyIds.equals(bean.id)) {
                            bean.selected = true;
                            break;
                        }
                    }
                    showCompanyFilterDialog();
                } catch (JSONException e) {
                    // On a parse error the stack trace is printed, the field keeps its old list,
                    // and no dialog is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, mContext));
    }

    /**
     * 按所选公司刷新该场比赛的同赔数据
     */
    private void doFootballLiveForecastRequest() {
        // Requests same-odds info for the saved match and company, then patches the cached
        // same-odds bean for the current tab's date in place instead of refetching the whole list.
        ApiClient.getInstance().getSameOddsInfo(matchId, companyId, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                SameOddsAllBean.ListBean sameOddsAllBean = JsonParser.fromJsonClass(result, SameOddsAllBean.ListBean.class);
                // Reads the cache for the tab shown now. It holds the same row objects the adapter
                // was given, because paresData and the cached path both pass the original
                // instances.
                SameOddsAllBean sameOddsAll = (SameOddsAllBean) getTypeHitBean();
                for (int i = 0; i < sameOddsAll.getList().size(); i++) {
                    SameOddsAllBean.ListBean listBean = sameOddsAll.getList().get(i);
                    if (listBean.getId().equals(matchId)){
                        listBean.setSameOddsInfo(sameOddsAllBean.getSameOddsInfo());
                        // indexOf finds the row only if the current filter kept it. Adding the
                        // header count turns the data index into an adapter position; for example,
                        // data index 3 with one header notifies position 4.
                        int position = getCurrentAdapter().getData().indexOf(listBean);
                        if (position >= 0) {
                            getCurrentAdapter().notifyItemChanged(position + getCurrentAdapter().getHeaderLayoutCount());
                        }
                        break;
                    }
                }
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }
}
