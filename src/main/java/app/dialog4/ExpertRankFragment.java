/*
 * Shows a paged national ranking of experts for one market type, with a date-range picker, three
 * rank tabs and a "my" row pinned to the top. initView builds the date options and the picker,
 * wires the click listeners and the adapter, and then calls loadRankData. loadRankData turns the
 * selected date option, the market type, the current tab and the page into request arguments. Its
 * success callback fills the list, the column headers, the page caption and the rule texts, and
 * may show a prize popup or a weekly rule tip. The prize popup and the rule tip are each shown at
 * most once per period, tracked by dates kept in SharedPrefs. Paging clicks, tab changes,
 * page-popup picks and user-info messages all lead back to loadRankData.
 */
package app.dialog4;

import message.MessageCenter;

import filter.BaseFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import entity.ListItem;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.adapter3.LotteryKingRankAdapter;
import app.api2.ExpertRankApi;
import broadcast.BroadcastManager;
import app.cache.basket.UserInfoCache;
import app.comment.ui.RopeTipDialogFragment;
import app.databinding.MatchTabPageBinding;
import app.dialog.PrizePopupWindow;
import app.dialog.RankListPopup;
import app.dialog.WeixinAuthReceiver;

import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import paging.PageUtils;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.prefs.SharedPrefs;
import com.flyco.tablayout.listener.OnTabSelectListener;
import android.text.Html;
import expert.plan.listener.DialogUtils;

import app.util.DateUtils;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;
import expert.rank.ListMapHelper;
import expert.rank.ListUtils;
import expert.rank.PrintHelper;
import expert.rank.SlideCallback;
import expert.rank.ViewUtils;
import ui.page.BaseFragment;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class ExpertRankFragment extends BaseFragment<MatchTabPageBinding> implements View.OnClickListener,
        OnItemChildClickListener, OnItemClickListener, OnTabSelectListener {
    /**
     * Static, so it is shared by every instance: set true when the page-selection popup is
     * dismissed, and reset to false by the previous, next and first-page buttons.
     */
    public static boolean popupDismissed;
    /**
     * Last parsed response, kept so that updatePrizeDisplay can read the prize fields; it stays
     * null until the first load succeeds.
     */
    public ExpertRankLotteryKingBean rankData;
    /**
     * Set by UserInfoCallback when a reload has to wait until the page is visible again; its
     * negation is also passed to OnSuccessAndFaultSub on each load.
     */
    public boolean needRefresh = false; //是否需要刷新
    public OptionsPickerView pickerView;
    /**
     * Picker labels in the same order as the keys of dateTabMap, so that a picker index maps
     * straight to a key.
     */
    public List<String> dateOptions;
    /**
     * A LinkedHashMap (see initView) keeps the keys in insertion order; each value is an integer
     * list whose first one or two entries become the day arguments of the request.
     */
    public Map<String, List<Integer>> dateTabMap;
    /**
     * Index into dateOptions that loadRankData uses to pick the date range; 0 selects the first
     * key inserted by initView.
     */
    public int selectedDateIndex = 0;
    /**
     * One-based page number; after each successful load it is overwritten with the page the
     * response reports.
     */
    public int currentPage = 1;
    /**
     * Total rank count from the last response; together with pagePer it decides whether the
     * next-page button may advance.
     */
    public int totalCount;
    public int pagePer;
    public String[] tabTitles;
    public int selectedTab;
    /**
     * Set from the MARKETTYPE_TAB argument in initView; 1 and 2 select their own pref keys, column
     * order and request codes, and every other value falls into the default branches.
     */
    public int marketType;

    /**
     * Starts on tab 1 ("全部") and market type 0; initView later overwrites marketType from the
     * arguments.
     */
    public ExpertRankFragment() {
        new ArrayList<>();
        tabTitles = new String[]{"挑战赛", "全部", "大奖赛"};
        selectedTab = 1;
        marketType = 0;
    }

    /**
     * Decides whether the prize popup is due, and if so toggles it and fills all of its texts. The
     * popup is due only if prize is positive and no date is stored under the chosen key, or the
     * stored date lies outside the current week (tabIndex 1 or 3) or month (tabIndex 2). When it
     * is due, today is stored, so it appears once per period per key. Any other tabIndex, or a
     * prize of zero or less, leaves the popup untouched. A ParseException from a stored date that
     * cannot be parsed goes to the caller.
     */
    public static void updatePrizeDisplay(ExpertRankFragment frag, int prize, int tabIndex) throws ParseException {
        int tabIdx = frag.mBinding.tabLayout.getCurrentTab();
        // Tab 2 is folded into tab 1, so only tab 0 gets the LOW keys; tabs 1 and 2 share the
        // HIGHT keys and the "大奖赛" wording.
        if (tabIdx == 2) {
            tabIdx = 1;
        }
        boolean dismissTips = false;
        if (prize > 0) {
            String storageKey = "";
            if (tabIndex == 1 || tabIndex == 3) {
                if (frag.marketType == 1) {
                    if (tabIdx == 0) {
                        storageKey = "WINNER_FIRST_WEEK_YAPAN_DATE_LOW";
                    } else {
                        storageKey = "WINNER_FIRST_WEEK_YAPAN_DATE_HIGHT";
                    }
                } else if (frag.marketType == 2) {
                    if (tabIdx == 0) {
                        storageKey = "WINNER_FIRST_WEEK_SPF_DATE_LOW";
                    } else {
                        storageKey = "WINNER_FIRST_WEEK_SPF_DATE_HIGHT";
                    }
                } else {
                    if (tabIdx == 0) {
                        storageKey = "WINNER_FIRST_WEEK_ROPE_DATE_LOW";
                    } else {
                        storageKey = "WINNER_FIRST_WEEK_ROPE_DATE_HIGHT";
                    }
                }
                // An empty default means nothing has been stored yet, which counts as due.
                String fallback = (String) SharedPrefs.get(storageKey, "");
                dismissTips = fallback.isEmpty();
                if (!dismissTips) {
                    Date parsed = DateUtils.parseWithPattern(fallback, "yyyy-MM-dd");
                    boolean sameWeek = DateUtils.isSameWeek(parsed, new Date());
                    // For example, a date stored earlier this week gives sameWeek true, so
                    // dismissTips stays false and nothing is shown.
                    dismissTips = !sameWeek;
                }
                if (dismissTips) {
                    SharedPrefs.put(storageKey, DateUtils.getToday());
                }
            } else if (tabIndex == 2) {
                if (frag.marketType == 1) {
                    if (tabIdx == 0) {
                        storageKey = "WINNER_FIRST_MONTH_YAPAN_DATE_LOW";
                    } else {
                        storageKey = "WINNER_FIRST_MONTH_YAPAN_DATE_HIGHT";
                    }
                } else if (frag.marketType == 2) {
                    if (tabIdx == 0) {
                        storageKey = "WINNER_FIRST_MONTH_SPF_DATE_LOW";
                    } else {
                        storageKey = "WINNER_FIRST_MONTH_SPF_DATE_HIGHT";
                    }
                } else {
                    if (tabIdx == 0) {
                        storageKey = "WINNER_FIRST_MONTH_ROPE_DATE_LOW";
                    } else {
                        storageKey = "WINNER_FIRST_MONTH_ROPE_DATE_HIGHT";
                    }
                }
                String fallback = (String) SharedPrefs.get(storageKey, "");
                dismissTips = fallback.isEmpty();
                if (!dismissTips) {
                    // 比较 yyyy-MM-dd 中的月份
                    String parsed = fallback.substring(0, 7);
                    // Only the yyyy-MM prefixes are compared, so any stored day in the current
                    // month blocks the popup, and the first load in a new month lets it through.
                    boolean sameMonth = parsed.equals(DateUtils.getToday().substring(0, 7));
                    dismissTips = !sameMonth;
                }
                if (dismissTips) {
                    SharedPrefs.put(storageKey, DateUtils.getToday());
                }
            }
        }
        // rankData is null before any load has succeeded, and the popup texts depend on it.
        if (dismissTips && frag.rankData != null) {
            BaseFragment parentFragment = (BaseFragment) frag.getParentFragment();
            if (frag.prizePopup == null) {
                frag.prizePopup = new PrizePopupWindow(frag.getActivity());
            }
            PrizePopupWindow popPrize = frag.prizePopup;
            View container = frag.getContainerView();
            // A second call while the popup is open closes it; the text setup below still runs in
            // both cases.
            if (!popPrize.isShowing()) {
                // The receiver is registered only once per popup instance, because it is stored on
                // the popup after the first show.
                if (popPrize.broadcastReceiver == null) {
                    popPrize.broadcastReceiver = new WeixinAuthReceiver(popPrize);
                    IntentFilter inf = new IntentFilter("cn.yqsport.score.weixinauth.RECEIVER_ACTION");
                    BroadcastManager.getInstance(BaseApplication.appContext)
                            .register(popPrize.broadcastReceiver, inf);
                }
                popPrize.showAsDropDown(container);
            } else {
                popPrize.dismiss();
            }
            PrizePopupWindow popupView = frag.prizePopup;
            String itId = frag.rankData.getPrizeNick();
            String ops = "" + frag.rankData.getPrize();
            int popupPrizeProp = frag.rankData.getPrizeProp();
            int subInt = frag.marketType;
            Objects.requireNonNull(popupView);
            // The popup describes the previous period: a weekly prize moves the calendar back 7
            // days and a monthly one back 1 month before the year, month and week of month are
            // read.
            Calendar calendar = Calendar.getInstance();
            if (tabIndex == 1 || tabIndex == 3) {
                calendar.add(Calendar.DATE, -7);
            } else {
                calendar.add(Calendar.MONTH, -1);
            }
            // Makes weeks start on Monday when WEEK_OF_MONTH is read on the next lines.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            int popupYear = calendar.get(Calendar.YEAR);
            int curMonth = calendar.get(Calendar.MONTH);
            int curWeek = calendar.get(Calendar.WEEK_OF_MONTH);
            // A fresh calendar moved back 7 days and set to day 1 of that month, used to find
            // which weekday the month began on.
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -7);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK always counts from Sunday, whatever the locale's first day of the week.
            int firstDayOfWeek = Calendar.SUNDAY;
            boolean isFirstSunday = (firstDayOfWeek == Calendar.SUNDAY);
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            // 获取指定日期是星期几 1表示周日，2表示周一
            if (isFirstSunday) {
                // Converts the Sunday-based value to Monday = 1 … Sunday = 7: Monday 2 becomes 1
                // and Sunday 1 becomes 0, then 7.
                weekday = weekday - 1;
                if (weekday == 0) {
                    weekday = 7;
                }
            }
            // If the month began on a Monday, offsetDays is 0 and the week number stands; if it
            // began on, say, a Sunday (weekday 7), offsetDays is 6 and a partial first week is
            // dropped by decrementing curWeek, which never goes below 1.
            int offsetDays = weekday - 1;
            if (offsetDays != 0) {
                curWeek--;
                if (curWeek <= 0) {
                    curWeek = 1;
                }
            }
            //中奖名称
            popupView.nameText.setText(itId);

            String messageText;
            String weekUnit = "周";
            String monthUnit = "月";
            String peakRankName = "挑战赛";
            // The weekly text also carries the week number and unit; the monthly text omits them.
            // In both, typeLabel turns the market type into its label.
            if (tabIndex == 1 || tabIndex == 3) {
                Object[] params = new Object[]{
                        popupView.context.getString(R.string.app_name),
                        popupYear, tabIdx == 0 ? peakRankName : "大奖赛", curMonth + 1,
                        curWeek, tabIndex == 1 || tabIndex == 3 ? weekUnit : monthUnit,
                        popupView.typeLabel(subInt)
                };
                messageText = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在<font color=\"#ef1e1e\">%s%d全国彩旺大奖赛</font>%s%d月第%d%s%s争霸赛中荣获",
                        params);
            } else {
                Object[] params = new Object[]{
                        popupView.context.getString(R.string.app_name),
                        popupYear, tabIdx == 0 ? peakRankName : "大奖赛", curMonth + 1,
                        popupView.typeLabel(subInt)
                };
                messageText = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在<font color=\"#ef1e1e\">%s%d全国彩旺大奖赛</font>%s%d月%s月度争霸赛中荣获",
                        params);
            }
            Spanned temp = Html.fromHtml(messageText, Html.FROM_HTML_MODE_LEGACY);
            popupView.contentText.setText(temp);
            //中奖排行名
            String rank = String.format("第%s名", ops);
            // Positions 1, 2 and 3 get title words; any other value reads "第N名", e.g. position 7
            // becomes "第7名".
            if ("1".equals(ops)) {
                rank = "冠军";
            } else if ("2".equals(ops)) {
                rank = "亚军";
            } else if ("3".equals(ops)) {
                rank = "季军";
            }
            DialogUtils.setTextWithSuffix("全国", rank, popupView.rankText);
            //奖励
            String awardStr = "奖励: <font color=\"#ef1e1e\">%d元现金红包！</font> ";
            // Tab 0 (the challenge) rewards a gift pack; tabs 1 and 2 reward a cash red envelope,
            // with the amount taken from getPrizeProp.
            if (tabIdx == 0) {
                awardStr = "奖励: <font color=\"#ef1e1e\">%d元超值礼包！</font> ";
            }
            String awardWith24 = String.format(awardStr, popupPrizeProp);
            Spanned awardSpan = Html.fromHtml(awardWith24, 63);
            popupView.rewardText.setText(awardSpan);
            //奖杯显示
            if ("1".equals(ops) || "2".equals(ops) || "3".equals(ops)) {
                // Only the top three get a medal line, worded with the period unit and the rank
                // title, e.g. week plus "冠军".
                popupView.reward2Text.setVisibility(View.VISIBLE);
                String monthRankName = String.format("%s%s勋章", tabIndex == 1 || tabIndex == 3 ? weekUnit : monthUnit, rank);
                popupView.reward2Text.setText(monthRankName);
            } else {
                popupView.reward2Text.setVisibility(View.GONE);
            }
            //设置日期
            popupView.dateText.setText(String.format("%s", new SimpleDateFormat("yyyy.MM.dd").format(new Date())));
            // The third reward line is shown only for weekly prizes.
            boolean showWechat = tabIndex == 1 || tabIndex == 3;
            popupView.reward3Text.setVisibility(showWechat ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Writes the "第start-end名" caption for the current page; start is (page - 1) * per + 1, so
     * page 2 with 20 per page starts at 21, and the end comes from PageUtils.computeEnd.
     */
    public static void updatePageText(ExpertRankFragment frag) {
        int page = frag.currentPage;
        int per = frag.pagePer;
        int end = PageUtils.computeEnd(page, 1, per, per);
        int start = (page - 1) * per + 1;
        String fmt = String.format("第%d-%d名", start, end);
        frag.mBinding.subtitleView.setText(fmt);
    }

    /**
     * Builds the request from the current state and replaces the list when the response arrives.
     * dateTabMap must already hold the selected key, and its list must have at least one entry, so
     * initView fills both before its first call. The response also resets currentPage, pagePer and
     * totalCount, which the paging buttons read.
     */
    public final void loadRankData() {
        List<Integer> days = dateTabMap.get(dateOptions.get(selectedDateIndex));
        int first;
        int second;
        // A one-entry list sends 0 as the second day argument.
        if (days.size() > 1) {
            first = days.get(0);
            second = days.get(1);
        } else {
            first = days.get(0);
            second = 0;
        }
        int rankKind = marketType;
        // The request code swaps market types 1 and 2 and passes any other value through
        // unchanged.
        if (rankKind == 1) {
            rankKind = 2;
        } else if (rankKind == 2) {
            rankKind = 1;
        }
        int currentTab = mBinding.tabLayout.getCurrentTab();
        // Tab position to rank code: tab 0 sends 1, tab 1 ("全部") sends 3 and tab 2 sends 2.
        int nth = currentTab + 1;
        if (nth == 2) {
            nth = 3;
        } else if (nth == 3) {
            nth = 2;
        }
        ApiClient model = ApiClient.getInstance();
        int sign = rankKind;
        OnSuccessAndFaultSub so = new OnSuccessAndFaultSub(
                new ResponseCallback() {
                    @Override
                    public void onEnd() {
                        // Runs after success or failure, so the pull-to-refresh spinner always
                        // stops.
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(final String result) throws JSONException {
                        // 展示刷新后的数据
                        ExpertRankLotteryKingBean resultFrom = JsonParser.fromJsonClass(result, ExpertRankLotteryKingBean.class);
                        // Paging fields are taken from the response, so the next and previous
                        // buttons work from the page the response reports rather than the one
                        // requested.
                        rankData = resultFrom;
                        totalCount = resultFrom.getCount();
                        currentPage = resultFrom.getPage();
                        pagePer = resultFrom.getPagePer();
                        final ArrayList<ExpertRankLotteryKingBean.ExpertRankBaseBean> list = new ArrayList<>();
                        //展示我的
                        ExpertRankLotteryKingBean.ExpertRankBaseBean meItem = resultFrom.getMy();
                        // The user's own entry, when present, is flagged and placed first, which
                        // is why item 0 is the one checked in the click handlers.
                        if (meItem != null) {
                            meItem.setIs_my(true);
                            list.add(meItem);
                        }
                        list.addAll(resultFrom.getList());
                        //加类型设置
                        int marketType = ExpertRankFragment.this.marketType;
                        List<ListItem> beans = new ArrayList<>();
                        List<String> dataInfo = new ArrayList<>();
                        // Market type 2 shows win rate before return rate; types 1 and the default
                        // show return rate first.
                        if (marketType == 1) {
                            dataInfo.add("回报率");
                            dataInfo.add("胜率");
                        } else if (marketType == 2) {
                            dataInfo.add("胜率");
                            dataInfo.add("回报率");
                        } else {
                            dataInfo.add("回报率");
                            dataInfo.add("胜率");
                        }
                        // Each row gets the market type and is wrapped in a ListItem before being
                        // handed to the adapter.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setType(marketType);
                            beans.add(new ListItem(false, list.get(i)));
                        }
                        rankAdapter.setList(beans);
                        mBinding.recyclerView.setAdapter(rankAdapter);
                        View header = mBinding.divider;
                        ((TextView) header.findViewById(R.id.data_info_text1)).setText(dataInfo.get(0));
                        ((TextView) header.findViewById(R.id.data_info_text3)).setText(dataInfo.get(1));
                        // Shows the empty layout when neither a "my" entry nor any list rows came
                        // back.
                        if (beans.size() <= 0) {
                            rankAdapter.setEmptyView(R.layout.custom_empty_view);
                        }
                        // 更新奖励弹框
                        try {
                            // sign is the remapped market type, so market type 0 never triggers
                            // the prize check; first selects weekly (1 or 3) or monthly (2)
                            // periods.
                            if (isVisible() && (sign == 1 || sign == 2 || sign == 3)) {
                                updatePrizeDisplay(ExpertRankFragment.this, resultFrom.getPrize(), first);
                            }
                        } catch (ParseException ignored) {
                        }
                        updatePageText(ExpertRankFragment.this);
                        String tips = resultFrom.getRule();
                        // Market types above 3 skip the rule tip entirely; types 0 and 3 share the
                        // ROPE keys.
                        if (ExpertRankFragment.this.marketType <= 3) {
                            String prefRe;
                            String prefDate;
                            if (ExpertRankFragment.this.marketType == 1) {
                                prefDate = "DATE_HAND_TIPS";
                                prefRe = "REMEMBER_HAND_TIPS";
                            } else if (ExpertRankFragment.this.marketType == 2) {
                                prefDate = "DATE_EUR_TIPS";
                                prefRe = "REMEMBER_EUR_TIPS";
                            } else {
                                prefDate = "DATE_ROPE_TIPS";
                                prefRe = "REMEMBER_ROPE_TIPS";
                            }
                            // With no stored date, the tip is due at once.
                            boolean canEnter = true;
                            //取缓存时间
                            String cacheDateStr = (String) SharedPrefs.get(prefDate, "");
                            if (!cacheDateStr.isEmpty()) {
                                boolean sameWeek;
                                try {
                                    Date cacheDate = DateUtils.parseWithPattern(cacheDateStr, "yyyy-MM-dd");
                                    sameWeek = DateUtils.isSameWeek(cacheDate, new Date());
                                } catch (ParseException e) {
                                    // 解析失败时按非同一周处理
                                    sameWeek = false;
                                } catch (Throwable e) {
                                    final String currentDayOfWeek = new SimpleDateFormat("EEEE").format(Calendar.getInstance().getTime());
                                    if ("星期一".equals(currentDayOfWeek)) {
                                        throw e;
                                    }
                                    sameWeek = true;
                                }
                                final String currentDayOfWeek = new SimpleDateFormat("EEEE", Locale.CHINA).format(Calendar.getInstance().getTime());
                                // Once a date is stored, the tip comes back only on a Monday,
                                // judged by the Chinese weekday name, that falls outside the
                                // stored date's week.
                                canEnter = !sameWeek && "星期一".equals(currentDayOfWeek);
                            }
                            // A stored true here suppresses the tip for good, whatever the date
                            // check says.
                            boolean wasRemembered = (boolean) SharedPrefs.get(prefRe, false);
                            // 无缓存或跨周后的周一，且未勾选不再提醒时弹出规则提示
                            if (canEnter && !wasRemembered) {
                                // Today is stored before the dialog opens, so later loads in the
                                // same week do not open it again.
                                SharedPrefs.put(prefDate, DateUtils.getToday());
                                if (rememberTipDialog == null) {
                                    rememberTipDialog = new RopeTipDialogFragment();
                                }
                                // showNow commits the dialog at once, so isAdded turns true
                                // straight away and the dialog is attached before showRule
                                // receives the rule text.
                                if (!rememberTipDialog.isAdded()) {
                                    rememberTipDialog.showNow(getChildFragmentManager(), "ExpertRememberTipDialog");
                                    rememberTipDialog.showRule(ExpertRankFragment.this.marketType, tips);
                                }
                            }
                        }
                        // The left and right rule texts are set only for page 1; on later pages
                        // they keep their previous values.
                        if (currentPage < 2) {
                            ExpertRankLotteryKingBean.RuleTipsBean rule_tips = resultFrom.getRule_tips();
                            if (rule_tips == null) {
                                mBinding.textThree.setText("");
                                mBinding.textFour.setText("");
                            } else {
                                mBinding.textThree.setText(rule_tips.getL());
                                mBinding.textFour.setText(rule_tips.getR());
                            }
                        }
                    }

                    @Override
                    public boolean onFault(String errType) {
                        return false;
                    }
                }, getContext(), !needRefresh);
        Objects.requireNonNull(model);
        // Defaults to a single space when no LAST_SGIN value has been stored.
        String lastSgin = (String) SharedPrefs.get("LAST_SGIN", " ");
        ApiClient client = ApiClient.Holder.INSTANCE;
        // The arguments go in the order sign token, market code, rank code, first and second day
        // values, a fixed 1, and the page number.
        client.subscribe(client.create(ExpertRankApi.class)
                .getLotteryKing(lastSgin, sign, nth, first, second, 1, currentPage), so);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_expert_prix_rank;
    }

    public RankListPopup dropDownPopup;

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertRankFragment", "initView: ");

        Bundle args = getArguments();
        if (args != null) {
            // Integer.parseInt throws NumberFormatException if the argument is missing or not a
            // decimal integer.
            marketType = Integer.parseInt(args.getString("MARKETTYPE_TAB"));
        }
        // The tab selected on entry gets its highlight here, because onTabSelect runs only on
        // later user selections.
        mBinding.tabLayout.setTabData(tabTitles);
        mBinding.tabLayout.setCurrentTab(selectedTab);
        mBinding.tabLayout.setOnTabSelectListener(this);
        TextView initTab = mBinding.tabLayout.getTitleView(selectedTab);
        if (initTab != null) {
            //选中背景
            int selBackId = selectedTab == 0 ? R.drawable.expert_rank_pic20 :
                    selectedTab == 1 ? R.drawable.expert_rank_pic21 : R.drawable.expert_rank_pic22;
            initTab.setBackgroundResource(selBackId);
        }

        // Both collections are created once and cleared on each initView, so the picker and the
        // map never keep stale entries.
        if (dateTabMap == null) {
            dateTabMap = new LinkedHashMap<>();
        }
        if (dateOptions == null) {
            dateOptions = new ArrayList<>();
        }
        //更新周月列表
        dateTabMap.clear();
        // The integers 1, 3, 4 and 5 are added in turn to the lists these helpers return, with one
        // key put per step; the last two keys are labels from DateUtils.formatWeekOfMonth.
        List<Integer> order = ListUtils.clearList(dateOptions);
        order.add(1);
        List<Integer> lastWeek = ListMapHelper.putAndReset(dateTabMap, "周榜", order);
        lastWeek.add(3);
        List<Integer> thisWeek = ListMapHelper.putAndReset(dateTabMap, "上周周榜", lastWeek);
        thisWeek.add(4);
        String lastMonthKey = DateUtils.formatWeekOfMonth(new Date(), -2);
        List<Integer> lastMonth = ListMapHelper.putAndReset(dateTabMap, lastMonthKey, thisWeek);
        lastMonth.add(5);
        String thisMonthKey = DateUtils.formatWeekOfMonth(new Date(), -3);
        dateTabMap.put(thisMonthKey, lastMonth);
        // Copies the keys in insertion order, so picker index i matches the i-th key of
        // dateTabMap.
        for (String item : dateTabMap.keySet()) {
            PrintHelper.printLine("key= ", item, System.out);
            dateOptions.add(item);
        }
        Context context = getContext();
        DateOptionSelectListener selectListener = new DateOptionSelectListener(this);
        // The picker uses a custom layout inside the activity's content view rather than a dialog;
        // its colors come partly from a fixed resource and partly from theme attributes.
        PickerOptions options = new PickerOptions(1);
        options.context = context;
        options.optionsSelectListener = selectListener;
        DialogClickBinder layoutListener = new DialogClickBinder(this);
        options.layoutRes = R.layout.pickerview_custom_options;
        options.customListener = layoutListener;
        options.isDialog = false;
        options.itemsVisibleCount = 5;
        options.lineSpacingMultiplier = 2.0F;
        options.textColorTitle = getResources().getColor(R.color.live_bssjtj_title_color);
        options.decorView = (ViewGroup) ViewUtils.findView(mContext, android.R.id.content);

        // 动态着色
        // 选项的字体颜色
        options.textColorOut = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color);
        options.textColorCenter = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_common_text_color2);
        options.bgColorTitle = ThemeAttrUtils.resolveThemeAttr(getContext(), R.attr.skin_live_bssjtj_title_color);
        // The picker is bound to dateOptions, which is why dateOptions must be complete before
        // this line.
        pickerView = new OptionsPickerView<>(options);
        pickerView.setPicker(dateOptions);

        mBinding.titleView.setOnClickListener(this);
        mBinding.subtitleView.setOnTouchListener(new CancelTouchListener(this));
        mBinding.subtitleView.setOnClickListener(this);
        mBinding.textTwo.setOnClickListener(this);
        mBinding.iconFilter.setOnClickListener(this);
        mBinding.iconSearch.setOnClickListener(this);
        mBinding.textOne.setOnClickListener(this);
        mBinding.iconBack.setOnClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only once, so views rebuilt later reuse the same adapter and
        // listeners; avatar clicks go to onItemChildClick and row clicks to onItemClick.
        if (rankAdapter == null) {
            rankAdapter = new LotteryKingRankAdapter(R.layout.item_expert_celebrity_item);
            int pixId = R.id.iv_avater;
            rankAdapter.addChildClickViewIds(pixId);
            rankAdapter.setOnItemChildClickListener(this);
            rankAdapter.setOnItemClickListener(this);
            rankAdapter.setHeaderWithEmptyEnable(true);
        }
        mBinding.recyclerView.addOnScrollListener(new ScrollListener(this));
        mBinding.refreshLayout.mRefreshListener = new RefreshListener(this);
        // The first load runs only after the date map, the picker and the adapter are all ready.
        loadRankData();
    }

    public LotteryKingRankAdapter rankAdapter;
    public final UserInfoCallback userInfoCallback = new UserInfoCallback();
    public SlideCallback slideCallback;
    public RopeTipDialogFragment rememberTipDialog;
    public boolean hasLoaded = false;
    public boolean isLoading = false;
    public boolean tabSwitchEnabled = true;
    public PrizePopupWindow prizePopup;

    /**
     * Each branch compares v with one view, so a click runs only the branch for its source.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.titleView) {
            pickerView.show();
        }
        // The page popup is created lazily; picking a page sets currentPage, reloads and refreshes
        // the caption before the response arrives.
        if (v == mBinding.subtitleView) {
            if (dropDownPopup == null) {
                dropDownPopup = new RankListPopup(getActivity());
                dropDownPopup.itemClickListener = new RankListPopup.RankItemClickListener() {
                    @Override
                    public void setOnItemClick(Object value) {
                        currentPage = (int) value;
                        loadRankData();
                        updatePageText(ExpertRankFragment.this);
                    }
                };
            }
            // The popup is anchored to a view in the grandparent fragment, so this branch needs
            // both parent fragments and the grandparent's view to exist.
            View lv = getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view);
            int anchorHeight = mBinding.bodyLayout.getHeight();
            dropDownPopup.toggleAt(lv, anchorHeight);
            // The popup gets the paging values from the last response to build its page list.
            dropDownPopup.setPagination(totalCount, pagePer, this.currentPage);
            dropDownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupDismissed = true;
                }
            });
        }
        // Previous page: nothing happens on page 1; otherwise the page is decremented and clamped
        // to at least 1.
        if (v == mBinding.iconFilter) {
            popupDismissed = false;
            if (currentPage == 1) {
                return;
            }
            --currentPage;
            if (currentPage <= 0) {
                currentPage = 1;
            }
            loadRankData();
        }
        if (v == mBinding.iconSearch) {
            popupDismissed = false;
            // Next page stops once the current page covers the total, e.g. 45 items at 20 per
            // page: page 2 gives 40 < 45 and moves to page 3, then page 3 gives 60 >= 45 and
            // stops.
            if (currentPage * pagePer >= totalCount) {
                return;
            }
            ++currentPage;
            loadRankData();
        }
        // Back to the first page, skipped when already there.
        if (v == mBinding.textTwo) {
            popupDismissed = false;
            if (currentPage == 1) {
                return;
            }
            currentPage = 1;
            loadRankData();
        }
        // Opens the ranking rules article inside the app's article viewer.
        if (v == mBinding.textOne) {
            final String url = "https://rules.example/University/article.html?id=79&v=20210426&sign=";
            UserUniversityDetailActivity.open(getContext(), getActivity(), url, "彩旺榜规则", "10000000000");
        }
        if (v == mBinding.iconBack) {
            UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData",
                    UserInfoCache.class)).userInfo;
            // Users without a stored phone number are sent to login instead of the publish-help
            // screen.
            boolean valid = userInfo != null && userInfo.getPhone() != null && !TextUtils.isEmpty(userInfo.getPhone());
            if (!valid) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                RBaseActivity.toNextActivity(getActivity(), HomePublishHelpActivity.class, getActivity());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking an avatar opens that expert's page and clears the show_dog flag on the clicked
        // row.
        if (view.getId() == R.id.iv_avater) {
            // 启动专家个人主页
            String userId = "";
            if (adapter == rankAdapter) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean)
                        ((ListItem) adapter.getItem(position)).data;
                expertRankBaseBean.setShow_dog(0);
                userId = expertRankBaseBean.getUser_id();
            }
            ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);

            // Item 0 is the pinned "my" row when one was returned; if it belongs to the same user,
            // its flag is cleared and it is redrawn too.
            ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean)
                    ((ListItem) adapter.getItem(0)).data;
            if (userId.equals(expertRankBaseBean.getUser_id())) {
                expertRankBaseBean.setShow_dog(0);
                adapter.notifyItemChanged(0);
            }
        }
        // The clicked row is redrawn whatever view was clicked.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Same flow as the avatar click, but any exception from the casts or lookups is dropped
        // and the row is still redrawn.
        try {
            if (adapter == rankAdapter) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean)
                        ((ListItem) adapter.getItem(position)).data;
                expertRankBaseBean.setShow_dog(0);
                String userId = expertRankBaseBean.getUser_id();
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);

                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBean0 = (ExpertRankLotteryKingBean.ExpertRankBaseBean)
                        ((ListItem) adapter.getItem(0)).data;
                if (userId.equals(expertRankBaseBean0.getUser_id())) {
                    expertRankBaseBean0.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }
            }
        } catch (Exception e) {
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onRepeatVisible() {
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
        // Applies a reload that was put off while the page was hidden, then clears the flag so it
        // happens only once.
        if (needRefresh) {
            loadRankData();
            needRefresh = false;
        }
    }

    @Override
    public void registerMessageReceiver() {
        // The same final callback instance is registered and unregistered, so unregistering
        // removes exactly this listener.
        MessageCenter.getInstance().register("matchmain", userInfoCallback);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoCallback);
    }

    @Override
    public void onTabSelect(int position) {
        // Clears every tab's background and then sets the selected tab's own drawable.
        int count = mBinding.tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TextView tabs = mBinding.tabLayout.getTitleView(i);
            tabs.setBackgroundResource(0);
            if (position == i) {
                //选中背景
                int selBackId;
                if (position == 0) {
                    selBackId = R.drawable.expert_rank_pic20;
                } else if (position == 1) {
                    selBackId = R.drawable.expert_rank_pic21;
                } else {
                    selBackId = R.drawable.expert_rank_pic22;
                }
                tabs.setBackgroundResource(selBackId);
            }
        }
        //挑战赛、大奖赛切回第一页
        if ((position == 0 || position == 2)) {
            // The challenge and prize tabs go back to page 1; the "全部" tab keeps the current page.
            currentPage = 1;
        }
        // loadRankData reads the tab from the layout itself; selectedTab only records the choice
        // for initView.
        selectedTab = position;
        loadRankData();
    }

    @Override
    public void onTabReselect(int position) {
    }

    // 刷新消息
    public class UserInfoCallback extends BaseFilter {
        @Override
        public void onUpdateUserInfo() {
            // Reloads only when both this page and its grandparent are visible. If the grandparent
            // is hidden, needRefresh is set so the next onRepeatVisible reloads.
            if (isVisible()) {
                Fragment parentFragment = getParentFragment();
                Fragment fa = parentFragment.getParentFragment();
                // With no grandparent nothing happens, and needRefresh stays as it was.
                if (fa != null) {
                    if (fa.isVisible()) {
                        loadRankData();
                    } else {
                        needRefresh = true;
                    }
                }
            }
        }
    }
}
