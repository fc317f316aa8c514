package cn.belrotec.score.module.expert.model.plan;

import filter.BaseFilter;

import app.football.adapter.MultiTypeListAdapter;
import filter.store.ActivityStack;
import app.util2.CommonUtils;
import app.databinding.UserCardBinding;
import app.dialog.CommonAlertBuilder;
import app.input.DecimalRangeFilter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import message.MessageCenter;
import message.MessageEvent;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.api.ApiClient;
import ui.page.NumberFormatUtil;
import app.sport.planfilter.PlanFilterAdapter;
import expert.plan.listener.DialogUtils;
import expert.plan.listener.PointCreateCancelListener;
import expert.plan.listener.PointCreateCountWatcher;
import expert.plan.listener.PointCreateDialogClickListener;
import expert.plan.listener.PointCreateDismissListener;
import expert.plan.listener.PointCreateHelpListener;
import expert.plan.listener.PointCreateLimitWatcher;
import expert.plan.listener.PointCreateMatchDetailListener;
import expert.plan.listener.PointCreatePointWatcher;
import expert.plan.listener.PointCreateResultListener;
import expert.plan.listener.PointCreateTouchListener;
import app.data.model.EmptyPayload;
import app.data.model.MatchInfo;
import app.prefs.PrefsHelper;
import app.purchase.PurchaseOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api2.PlanApi;
import app.api2.PlanPointApi;
import strings.StringConcat;
import app.cache.basket.UserInfoCache;

import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util.ToastUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.ybsm.yqds.R;

public class PointCreatePlanActivity extends RBaseActivity<UserCardBinding> implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener, OnItemChildClickListener {

    public static final int defaultIndex;
    /**
     * The plan being built; initEventAndData creates it when null. Its fields carry this screen's
     * own codes: homeScore is the play type (1, 3, 4 or 5), isLive the picked result (1, 2 or 3),
     * venue the line, commentary/league/startTime the three odds, hotRank the publish tier, and
     * awayScore/matchId the price flag and id set by applyPointSelection.
     */
    public MatchInfo planInfo;
    /**
     * The inflated fragment_release_guess form that sits inside mBinding.frameLayout; every helper
     * that looks up et_point, tv_point_rang and similar views goes through it, so none of them can
     * run before initEventAndData has set it.
     */
    public View contentView;
    /**
     * Arrives from the previous page ("0" via start()) and is parsed as an int in fillPlanInfo;
     * onItemChildClick overwrites it with the selected odds cell id as text, and onBackPressed
     * returns it as PLAN_CHOOSE_ID.
     */
    public String matchMainType;
    public MultiTypeListAdapter pointAdapter;
    public PlanFilterAdapter sptAdapter;
    public String matchId;
    /**
     * Odds and team data for the match; while it is null, fillPlanInfo, onOddsSelected and
     * updateOddsVisibility do nothing, and the submit paths stop before sending.
     */
    public EmptyPayload matchData;
    public MultiTypeListAdapter priceAdapter;
    /**
     * Set to 0, 1 or 2 by the play radio group; onOddsSelected declares a local of the same name,
     * so its assignments never touch this field.
     */
    public int radioType = -1;
    /**
     * -1 means no odds cell is selected; otherwise 0 for both win/draw/lose families, 1 for
     * handicap and 2 for over/under. Every submit path refuses while it is -1, and
     * updateProfitPercent uses it to decide whether to add 1 to the odds.
     */
    public int selectedResult = -1;
    /**
     * Enforced only by validateContent(false), that is for publishing and preview; saving skips
     * the length check.
     */
    public int minContentLength = 30;    //最小文字限制
    public boolean refreshOnResult = false;
    /**
     * Comes from the "PLANTYPE" extra and stays -1 when that extra is missing or not numeric;
     * fillPlanInfo keeps only the win/draw/lose odds for 1 and drops them for 2.
     */
    public int planType = -1;
    /**
     * Multipliers of the minimum stake shown in the point grid, in the same order as the
     * pointAdapter items; refreshPointInfo multiplies by index, so with a 1000 minimum the entry
     * "10" stakes 10000, and "全部" stakes the whole balance.
     */
    public String[] pointOptions = {"5", "10", "50", "100", "全部"};
    /**
     * Added to the minimum stake when the add-points button works out how many points are missing.
     */
    public int extraPoints = 0;
    /**
     * Last percentage text written by updateProfitPercent, such as "185%"; empty until an odds
     * cell is tapped, and while it is empty updateRankPoints shows "-".
     */
    public String lastPercent = "";
    /**
     * "unlimitedWin" switches this screen to its alternate mode (minimum 100, betting button,
     * PlanPointApi endpoints); start() passes "".
     */
    public String openType = "";
    /**
     * Listens on the "matchmain" channel between registerMessageReceiver and
     * unRegisterMessageReceiver, and redraws the point balance when user info changes.
     */
    public UserInfoUpdateListener messageReceiver = new UserInfoUpdateListener();

    static {
        defaultIndex = 0;
    }

    /**
     * Builds an alert from the common_dialog_alert1 layout with the given title and message, and
     * wires its cancel and modify buttons to listeners that receive both this activity and the
     * dialog.
     */
    public static void showAlertDialog(PointCreatePlanActivity activity, String title, String message) {
        Objects.requireNonNull(activity);
        final AlertDialog alert = new AlertDialog.Builder(activity).create();
        alert.setView(View.inflate(activity, R.layout.common_dialog_alert1, null));
        TextView tvTitle = (TextView) DialogUtils.findView(alert, alert.getWindow().getAttributes(), R.id.tv_title);
        tvTitle.setText(title);
        TextView txtMsg = (TextView) alert.findViewById(R.id.txt_msg);
        txtMsg.setText(message);
        alert.findViewById(R.id.bt_cancel).setOnClickListener(new PointCreateCancelListener(activity, alert));
        alert.findViewById(R.id.bt_modify).setOnClickListener(new PointCreateDialogClickListener(activity, alert));
    }

    /**
     * Turns matchData into the single row shown by sptAdapter and fills the header with time,
     * league, and both teams' logos and names. The row copies matchData's same-named fields, then
     * gets three odds records: profile for win/draw/lose (europe), contact for handicap, payment
     * for over/under.
     */
    public static void fillPlanInfo(PointCreatePlanActivity activity) {
        if (activity.matchData == null) return;

        //显示时间
        try {
            // A ParseException is only printed, leaving timeText unchanged.
            activity.mBinding.timeText.setText(DateUtils.formatTimestamp(activity.matchData.match_time, "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<app.data.model.UserInfoCache> datas = new ArrayList<>();

        app.data.model.UserInfoCache matchInfo = new app.data.model.UserInfoCache();
        // Copies matchData into the row by a round trip through a map, so only fields whose names
        // match on both sides carry over.
        DateUtils.mapToBean(matchInfo, DateUtils.beanToMap(activity.matchData));
        app.data.model.UserInfoCache.PaymentRecord profile = new app.data.model.UserInfoCache.PaymentRecord();
        profile.winOdds = activity.matchData.europe_home;
        profile.drawOdds = activity.matchData.europe_draw;
        profile.loseOdds = activity.matchData.europe_away;
        matchInfo.profile = profile;
        app.data.model.UserInfoCache.AddressRecord contact = new app.data.model.UserInfoCache.AddressRecord();
        contact.winOdds = activity.matchData.handicap_home;
        contact.line = activity.matchData.handicap_goal;
        contact.loseOdds = activity.matchData.handicap_away;
        matchInfo.contact = contact;
        app.data.model.UserInfoCache.ContactRecord payment = new app.data.model.UserInfoCache.ContactRecord();
        payment.winOdds = activity.matchData.overunder_up;
        payment.line = activity.matchData.overunder_goal;
        payment.loseOdds = activity.matchData.overunder_down;
        matchInfo.payment = payment;
        matchInfo.loggedIn = true;
        // retryCount holds the id of the selected odds cell, which onItemChildClick compares
        // against; "0" from start() means nothing is selected, and a non-numeric matchMainType
        // throws NumberFormatException here.
        matchInfo.retryCount = Integer.parseInt(activity.matchMainType);
        // planType 1 leaves only the win/draw/lose odds, planType 2 removes them and keeps
        // handicap and over/under; any other value shows all three.
        if (activity.planType == 1) {
            matchInfo.payment = null;
            matchInfo.contact = null;
        }
        if (activity.planType == 2) {
            matchInfo.profile = null;
        }
        datas.add(matchInfo);

        activity.sptAdapter.setList(datas);

        // League name and colour come from the local sports cache; if the league is not cached,
        // secondText is left as it is.
        LeagueBean league = SportsDataCache.getInstance().getLeague(activity.matchData.league_id);
        if (league != null) {
            activity.mBinding.secondText.setText(league.getName_nomal());
            activity.mBinding.secondText.setTextColor(CommonUtils.parseColor(league.getColor()));
        }
        String name = null;
        if (!TextUtils.isEmpty(name)) {
            name = "| " + name;
        }
        activity.mBinding.levelText.setText(name);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        TeamBean team = SportsDataCache.getInstance().getTeam(activity.matchData.home_id);
        // getTeam may return no team; the catch then loads "" so Glide shows the team_icon
        // fallback or error drawable, and clears the name.
        try {
            Glide.with(activity.getBaseContext()).load(team.getLogo()).apply(options).into(activity.mBinding.avatarImage);
            activity.mBinding.nameText.setText(team.getName_nomal());
        } catch (Exception e) {
            Glide.with(activity.getBaseContext()).load("").apply(options).into(activity.mBinding.avatarImage);
            activity.mBinding.nameText.setText("");
        }
        // Same lookup and fallback for the away team, into the second avatar and scoreText.
        team = SportsDataCache.getInstance().getTeam(activity.matchData.away_id);
        try {
            Glide.with(activity.getBaseContext()).load(team.getLogo()).apply(options).into(activity.mBinding.secondAvatarImage);
            activity.mBinding.scoreText.setText(team.getName_nomal());
        } catch (Exception e) {
            Glide.with(activity.getBaseContext()).load("").apply(options).into(activity.mBinding.secondAvatarImage);
            activity.mBinding.scoreText.setText("");
        }
        try {
            // rankText shows the short "MM-dd HH:mm" form of the same match_time shown in full in
            // timeText.
            activity.mBinding.rankText.setText(DateUtils.formatTimestamp(activity.matchData.match_time, "MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Tapping the title opens the match detail page through PointCreateMatchDetailListener.
        activity.mBinding.titleText.setOnClickListener(new PointCreateMatchDetailListener(activity));
    }

    /**
     * In "unlimitedWin" mode hides the publish row, the next-step row, the prize row and the save
     * button and shows tv_betting; in any other mode it does the reverse.
     */
    public static void toggleSpecialViews(PointCreatePlanActivity activity) {
        String openType = activity.openType;
        LinearLayout llPublish = (LinearLayout) activity.contentView.findViewById(R.id.ll_publish);
        LinearLayout linNext = (LinearLayout) activity.contentView.findViewById(R.id.is_next);
        TextView tvBetting = (TextView) activity.contentView.findViewById(R.id.tv_betting);
        LinearLayout llPrize = (LinearLayout) activity.contentView.findViewById(R.id.ll_prize);
        ImageView ivSave = (ImageView) activity.contentView.findViewById(R.id.btn_save);
        llPublish.setVisibility("unlimitedWin".equals(openType) ? View.GONE : View.VISIBLE);
        tvBetting.setVisibility("unlimitedWin".equals(openType) ? View.VISIBLE : View.GONE);
        linNext.setVisibility("unlimitedWin".equals(openType) ? View.GONE : View.VISIBLE);
        llPrize.setVisibility("unlimitedWin".equals(openType) ? View.GONE : View.VISIBLE);
        ivSave.setVisibility("unlimitedWin".equals(openType) ? View.GONE : View.VISIBLE);
    }

    /**
     * The odds of the option with that cell id; "" without match data or for an id not listed.
     */
    public static String resolveOddsValue(PointCreatePlanActivity activity, int viewId) {
        String result = "";
        EmptyPayload m = activity.matchData;
        if (m != null) {
            // Only the handicap, over/under and plain win/draw/lose cells are mapped; the
            // spt_rqspf cells fall to the default and yield "".
            switch (viewId) {
                case R.id.ct_handicap_lose:
                    return m.handicap_away;
                case R.id.ct_handicap_win:
                    return m.handicap_home;
                case R.id.ct_overunder_lose:
                    return m.overunder_down;
                case R.id.ct_overunder_win:
                    return m.overunder_up;
                case R.id.spt_spf_draw_cll:
                    return m.europe_draw;
                case R.id.spt_spf_lose_cll:
                    return m.europe_away;
                case R.id.spt_spf_win_cll:
                    return m.europe_home;
                default:
                    return result;
            }
        }
        return result;
    }

    /**
     * Hides countText and dateText; requireNonNull throws if matchData is still null, so this has
     * to run after the match has loaded.
     */
    public static void hideTopViews(PointCreatePlanActivity activity) {
        TextView ComName = activity.mBinding.countText;
        Objects.requireNonNull(activity.matchData);
        ComName.setVisibility(View.GONE);
        activity.mBinding.dateText.setVisibility(View.GONE);
    }

    /**
     * Passes the match id, main type "0" (no odds cell selected) and an empty open type (normal
     * mode) to the next page, then opens this activity; no "PLANTYPE" is passed, so planType stays
     * -1.
     */
    public static void start(Context context, Activity activity, String matchId) {
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("MATCH_MAIN_TYPE", "0");
        putParmToNextPage("MATCH_OPEN_TYPE", "");
        toNextActivity(context, PointCreatePlanActivity.class, activity);
    }

    /**
     * The minimum stake: 100 in "unlimitedWin" mode, 1000 otherwise. Every empty-field fallback
     * and every lower-bound check on the stake uses it.
     */
    public final int getMaxPoints() {
        return "unlimitedWin".equals(openType) ? 100 : 1000;
    }

    // 根据预期盈利百分比计算可得积分
    public final void updateRankPoints() {
        // Works out how many points the expected return earns: with lastPercent "185%" and a stake
        // of 1000 it computes (185 - 100) × 1000 / 100 = 850. An empty stake field counts as the
        // minimum; a stake below the minimum, or no percentage yet, shows "-".
        TextView textView = contentView.findViewById(R.id.tv_point_rang);
        EditText pointEdit = (EditText) contentView.findViewById(R.id.et_point);
        int points;
        if (pointEdit.getText().length() == 0) {
            points = getMaxPoints();
        } else {
            points = Integer.parseInt(pointEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(lastPercent) && points >= getMaxPoints()) {
            // Drops the trailing "%" that NumberFormat adds before parsing the number.
            double percentValue = Double.parseDouble(lastPercent.substring(0, lastPercent.length() - 1));
            double rank = (percentValue - 100) * points / 100;
            // Rounds to the nearest whole point, so a fractional result such as 12.5 shows as 13.
            long pos = Math.round(rank);
            textView.setText(String.format("%d", pos));
        } else {
            textView.setText("-");
        }
    }

    /**
     * Single-select toggle: every item is cleared, then the tapped one takes `choose` if its
     * monthCount is 0. Items with monthCount 1 return before the loop, so tapping them leaves the
     * current selection untouched.
     */
    public final void selectPriceItem(int position, boolean choose, BaseQuickAdapter adapter) {
        if (adapter.getData().size() < position)
            return;
        PurchaseOption info = (PurchaseOption) adapter.getData().get(position);
        if (info.monthCount == 1)
            return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            PurchaseOption item = (PurchaseOption) adapter.getData().get(i);
            item.selected = false;
            if (i == position && info.monthCount == 0) {
                item.selected = choose;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rejects a win/draw/lose pick whose odds are below 1.2. The odds are picked by isLive (1
     * first, 2 middle, 3 last), so "1.15" gives 115 < 120, shows a toast and returns false.
     * Handicap (4) and over/under (5) skip the check because of the homeScore < 4 test, and so
     * does a null planInfo.
     */
    public final boolean checkPlanValid() {
        if (planInfo == null) {
            return true;
        }

        int param = planInfo.homeScore;
        String rate;
        switch (planInfo.isLive) {
            case 1:
                rate = planInfo.commentary;
                break;
            case 2:
                rate = planInfo.league;
                break;
            case 3:
                rate = planInfo.startTime;
                break;
            default:
                rate = "0";
                break;
        }
        // The && stops before parsing when the play type is 4 or 5, so their empty draw slot "" is
        // never parsed.
        if (param < 4 && Float.parseFloat(rate) * 100 < 120) {
            ToastUtil.showShort("胜平负1.2机率以上的选项方可参与打榜");
            return false;
        }
        return true;
    }

    /**
     * Turns the tapped cell's text into the expected return as a whole percentage. A two-character
     * prefix such as "大 " is cut off first, and text that won't parse counts as 0. Win/draw/lose
     * odds (selectedResult 0) stay as they are, so "2.10" gives "210%". Handicap and over/under
     * odds get 1 added, so "0.92" gives 1.92 and "192%".
     */
    public final void updateProfitPercent(String label) {
        if (label.startsWith("大 ") || label.startsWith("小 ") || label.startsWith("胜 ") || label.startsWith("平 ")
                || label.startsWith("负 ")) {
            label = label.substring(2);
        }
        double value = 0;
        try {
            value = Double.valueOf(label);
        } catch (NumberFormatException e) {
        }

        if (selectedResult == 0) {
            value *= 1.00;
        } else if (selectedResult == 1 || selectedResult == 2) {
            value += 1.00;
        }
        // US locale, no fraction digits and no grouping keep the text in the "NNN%" form that
        // updateRankPoints strips and parses back.
        NumberFormat nf = NumberFormat.getPercentInstance(Locale.US);
        nf.setMaximumFractionDigits(0);
        nf.setGroupingUsed(false);

        String percent = nf.format(value);
        TextView textView = (TextView) contentView.findViewById(R.id.tv_yu_qi_ying_li);
        textView.setText(percent);
        lastPercent = percent;

        // Recomputed here because the points shown depend on the new percentage.
        updateRankPoints();
    }

    /**
     * Publishes the plan. The stake comes from et_point, or is the minimum when the field is
     * empty; the match number is planInfo.odds.id parsed as an int, so a missing odds object or a
     * non-numeric id throws before any request. hotRank + 1 sends 1 for the primary button and 2
     * for the senior one.
     */
    public final void submitPlanRequest() {
        EditText pointEdit = (EditText) contentView.findViewById(R.id.et_point);
        int nums = 0;
        if (pointEdit.getText().length() == 0) {
            nums = getMaxPoints();
        } else {
            nums = Integer.parseInt(pointEdit.getText().toString());
        }
        ApiClient apiClient = ApiClient.getInstance();
        Objects.requireNonNull(planInfo.odds);
        int matchNumber = Integer.parseInt(planInfo.odds.id);
        apiClient.submitApplication(
                matchNumber,
                1 + planInfo.hotRank,
                planInfo.homeScore,
                planInfo.isLive,
                planInfo.homeTeam,
                planInfo.awayTeam,
                planInfo.awayScore,
                planInfo.matchId,
                nums,
                planInfo.venue,
                planInfo.commentary,
                planInfo.league,
                planInfo.startTime,
                new OnSuccessAndFaultSub(new PointCreatePlanSuccessCallback(this), PointCreatePlanActivity.this)
        );
    }

    /**
     * Redraws the stake area. With a phone number on record it shows the minimum and the balance
     * (balance in orange) and limits et_point to 0..balance; otherwise the balance counts as 0 and
     * tv_user_point is not updated. It then derives the stake from the selected multiple and
     * toggles between the edit field and the shortage notice.
     */
    public final void refreshPointInfo() {
        EditText pointEdit = (EditText) contentView.findViewById(R.id.et_point);
        TextView hideEdit = (TextView) contentView.findViewById(R.id.tv_less_point);
        TextView pointAmt = (TextView) contentView.findViewById(R.id.tv_user_point);
        // This UserInfoCache is the app.cache.basket class read under "user_infoData", not the
        // app.data.model row type used by the odds list.
        UserInfoDataBean userInfo = getBaseData("user_infoData", UserInfoCache.class).userInfo;
        int min = getMaxPoints();
        String pointPrompt = String.format("(最低%d)", min);

        int holding = 0;
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            pointAmt.setText(Html.fromHtml(new StringBuilder().append(pointPrompt).append(String.format("(余额:<font color=\"#FF9E31\">%s</font>)", DateUtils.formatCountString(userInfo.getPoints(), Boolean.FALSE).toString())).toString()));
            holding = Integer.parseInt(userInfo.getPoints());
            String point = String.format("%d", holding);
            pointEdit.setFilters(new InputFilter[]{new DecimalRangeFilter("0", point, "积分不足")});
        }

        // The stake starts at the minimum; a selected multiple at index i gives pointOptions[i] ×
        // minimum (index 0 with 1000 gives 5000), and "全部" gives the whole balance. With several
        // items selected, the last one wins.
        int amount = min;
        for (int i = 0; i < pointAdapter.getData().size(); i++) {
            PurchaseOption item = (PurchaseOption) pointAdapter.getItem(i);
            if (item.selected) {
                if ("全部".equals(item.label)) {
                    amount = holding;
                } else {
                    amount = Integer.parseInt(pointOptions[i]) * min;
                }
            }
        }
        // A stake above the balance hides the edit field and shows tv_less_point; with no phone on
        // record the balance is 0, so any stake counts as too high.
        boolean insufficient = amount > holding;
        hideEdit.setVisibility(insufficient ? View.VISIBLE : View.GONE);
        pointEdit.setVisibility(insufficient ? View.GONE : View.VISIBLE);
        // The "最低N" hint is set only when the stake equals the minimum; the text is rewritten in
        // both branches.
        if (min == amount) {
            pointEdit.setHint(String.format("最低%d", min));
            pointEdit.setText("" + amount);
        } else {
            pointEdit.setText("" + amount);
        }

        updateRankPoints();
    }

    /**
     * Fills the price fields of planInfo from the price grid: the dayLimit of the selected item,
     * or if none is selected (or it has dayLimit 0) the dayLimit of the last item with monthCount
     * 0. A final id of 0 stores 0/0 in awayScore/matchId; any other id stores awayScore 1 and the
     * id.
     */
    public final void applyPointSelection() {
        int id = 0;
        for (int i = 0; i < priceAdapter.getData().size(); i++) {
            PurchaseOption item = (PurchaseOption) priceAdapter.getData().get(i);
            if (item.selected) {
                id = item.dayLimit;
            }
        }
        if (id == 0) {
            for (int i = 0; i < priceAdapter.getData().size(); i++) {
                PurchaseOption item = (PurchaseOption) priceAdapter.getData().get(i);
                if (item.monthCount == 0) {
                    id = item.dayLimit;
                }

            }
        }
        if (id == 0) {
            this.planInfo.awayScore = 0;
            this.planInfo.matchId = 0;
        } else {
            this.planInfo.awayScore = 1;
            this.planInfo.matchId = id;
        }
    }

    /**
     * Saves the plan. In "unlimitedWin" mode it calls saveDan on PlanPointApi through
     * RetrofitManager with the signature from prefs, the stake and the odds fields, and
     * CreatePlanResultCallback handles the answer. Otherwise ApiClient.searchAdvanced sends the
     * title, content and price fields without a stake, and PointCreatePlanCallback handles the
     * answer.
     */
    public final void submitSavePlan() {
        if ("unlimitedWin".equals(openType)) {
            EditText pointEdit = (EditText) contentView.findViewById(R.id.et_point);
            int nums = 0;
            if (pointEdit.getText().length() == 0) {
                nums = getMaxPoints();
            } else {
                nums = Integer.parseInt(pointEdit.getText().toString());
            }
            ApiClient apiClient = ApiClient.getInstance();
            Objects.requireNonNull(planInfo.odds);
            int matchNumber = Integer.parseInt(planInfo.odds.id);
            int playType = planInfo.homeScore;
            int result = planInfo.isLive;
            String venue = planInfo.venue;
            String commentary = planInfo.commentary;
            String league = planInfo.league;
            String startTime = planInfo.startTime;
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new CreatePlanResultCallback(this), PointCreatePlanActivity.this);
            Objects.requireNonNull(apiClient);
            // The signature is read from prefs under "LAST_SGIN", with " " as the default when
            // nothing is stored.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.SERVICE_CACHE;
            RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
            retrofitManager.subscribe(retrofitManager.create(PlanPointApi.class)
                    .saveDan(sign, matchNumber, playType, result, venue, commentary, league, startTime, nums), subscriber);
        } else {
            ApiClient apiClient = ApiClient.getInstance();
            Objects.requireNonNull(planInfo.odds);
            int matchNumber = Integer.parseInt(planInfo.odds.id);
            apiClient.searchAdvanced(
                    matchNumber,
                    planInfo.homeScore,
                    planInfo.isLive,
                    planInfo.homeTeam,
                    planInfo.awayTeam,
                    planInfo.awayScore,
                    planInfo.matchId,
                    planInfo.venue,
                    planInfo.commentary,
                    planInfo.league,
                    planInfo.startTime,
                    new OnSuccessAndFaultSub(new PointCreatePlanCallback(this), PointCreatePlanActivity.this)
            );
        }
    }

    /**
     * Fetches the match for matchId, which must parse as an int or NumberFormatException is
     * thrown. "unlimitedWin" uses getDanMatchInfo with PointCreatePlanCallback; other modes use
     * PlanApi.getMatchInfo with PointCreateResultCallback. Called at the end of initEventAndData
     * and again when a child page returns result 100.
     */
    public final void requestPlanList() {
        if ("unlimitedWin".equals(openType)) {
            ApiClient apiClient = ApiClient.getInstance();
            int id = Integer.parseInt(matchId);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PointCreatePlanCallback(this), PointCreatePlanActivity.this);
            Objects.requireNonNull(apiClient);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.SERVICE_CACHE;
            RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
            retrofitManager.subscribe(retrofitManager.create(PlanPointApi.class).getDanMatchInfo(sign, id), subscriber);
        } else {
            ApiClient apiClient = ApiClient.getInstance();
            int id = Integer.parseInt(matchId);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PointCreateResultCallback(this), PointCreatePlanActivity.this);
            Objects.requireNonNull(apiClient);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.SERVICE_CACHE;
            RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
            retrofitManager.subscribe(retrofitManager.create(PlanApi.class).getMatchInfo(sign, id), subscriber);
        }
    }

    /**
     * Maps the tapped cell id to three codes: the family into selectedResult, the outcome into
     * planInfo.isLive, and the play type into planInfo.homeScore. It then copies that play's odds
     * into planInfo. For ct_handicap_win this gives selectedResult 1, isLive 1, homeScore 4, venue
     * = handicap_goal, commentary = handicap_home, league = "" and startTime = handicap_away.
     */
    public final void onOddsSelected(int viewId) {
        if (matchData == null)
            return;
        // Local play-type code, separate from the radioType field: 1 win/draw/lose, 3 handicap
        // win/draw/lose (rqspf), 4 handicap, 5 over/under; it stays 0 for any other id.
        int radioType = 0;
        // 玩法分类：0 胜平负/让球胜平负，1 亚盘，2 大小球
        int category;
        switch (viewId) {
            case R.id.ct_handicap_lose:
            case R.id.ct_handicap_win: {
                category = 1;
                break;
            }
            case R.id.ct_overunder_lose:
            case R.id.ct_overunder_win: {
                category = 2;
                break;
            }
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
            case R.id.spt_rqspf_win_cll:
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
            case R.id.spt_spf_win_cll: {
                category = 0;
                break;
            }
            default:
                category = -1;
                break;
        }
        // An unrecognised id stores -1, which the submit paths treat as "no prediction chosen".
        selectedResult = category;

        int checkResult;
        switch (viewId) {
            case R.id.ct_handicap_lose:
            case R.id.ct_overunder_lose:
            case R.id.spt_rqspf_lose_cll:
            case R.id.spt_spf_lose_cll: {
                checkResult = 3;
                break;
            }
            case R.id.ct_handicap_win:
            case R.id.ct_overunder_win:
            case R.id.spt_rqspf_win_cll:
            case R.id.spt_spf_win_cll: {
                checkResult = 1;
                break;
            }
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_spf_draw_cll: {
                checkResult = 2;
                break;
            }
            default:
                checkResult = 0;
                break;
        }
        // Outcome code: 1 for win or over, 2 for draw, 3 for lose or under, 0 for an unrecognised
        // id; checkPlanValid uses it to pick which odds to test.
        planInfo.isLive = checkResult;

        switch (viewId) {
            case R.id.ct_handicap_lose:
            case R.id.ct_handicap_win: {
                radioType = 4;
                break;
            }
            case R.id.ct_overunder_lose:
            case R.id.ct_overunder_win: {
                radioType = 5;
                break;
            }
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
            case R.id.spt_rqspf_win_cll: {
                radioType = 3;
                break;
            }
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
            case R.id.spt_spf_win_cll: {
                radioType = 1;
                break;
            }
            default:
                break;
        }

        if (matchData != null) {
            planInfo.homeScore = radioType;
            planInfo.venue = "";
            if (radioType == 2) {
                throw new NullPointerException();
            }
            if (radioType == 3) {
                throw new NullPointerException();
            }
            // The chosen play's odds: win, draw, lose for 胜平负; the two sides and their line for 亚盘 and 大小球.
            String[] odds = radioType == 4 ? new String[]{matchData.handicap_home, "", matchData.handicap_away, matchData.handicap_goal}
                    : radioType == 5 ? new String[]{matchData.overunder_up, "", matchData.overunder_down, matchData.overunder_goal}
                    : new String[]{matchData.europe_home, matchData.europe_draw, matchData.europe_away, ""};
            // Index 3 is the line (handicap or goal total) and is empty for win/draw/lose; indexes
            // 0 to 2 fill commentary, league and startTime in that order.
            planInfo.venue = odds[3];
            planInfo.commentary = odds[0];
            planInfo.league = odds[1];
            planInfo.startTime = odds[2];
        }
    }

    /**
     * Checks the title and content before sending. With no typed title it takes the generated
     * "硬球方案…" hint from et_recommend_title as the title. When publishing or previewing (isSave
     * false), the plan text held in awayTeam must have at least minContentLength characters,
     * otherwise a toast is shown and it returns false.
     */
    public final boolean validateContent(boolean isSave) {
        if (planInfo.homeTeam == null) {
            String plan = "硬球方案";
            String matchName = ((EditText) contentView.findViewById(R.id.et_recommend_title)).getHint().toString();
            if (matchName != null && matchName.contains(plan)) {
                planInfo.homeTeam = matchName;
            }
        }

        if (!isSave) {
            String matter = planInfo.awayTeam;
            if (matter == null || matter.length() < minContentLength) {
                Toast.makeText(PointCreatePlanActivity.this, String.format("方案内容少于%d字！", minContentLength), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the odds sections that matchData can fill: win/draw/lose when europe_home is
     * non-empty, handicap when handicap_goal is, over/under when overunder_goal is. The shared
     * zongyapan block appears when either of the last two does, and the rangqiu section stays
     * hidden. It then writes each visible section's odds.
     */
    public final void updateOddsVisibility() {
        if (matchData == null)
            return;
        View llShengPingFu = contentView.findViewById(R.id.ll_football_shengpingfu);
        llShengPingFu.setVisibility(View.GONE);
        View llZongYaPan = contentView.findViewById(R.id.ll_football_zongyapan);
        llZongYaPan.setVisibility(View.GONE);
        View llYaPan = contentView.findViewById(R.id.ll_football_yapan);
        llYaPan.setVisibility(View.GONE);
        View llDaXiaoQiu = contentView.findViewById(R.id.ll_football_daxiaoqiu);
        llDaXiaoQiu.setVisibility(View.GONE);
        View llRangqiu = contentView.findViewById(R.id.ll_jingcai_rangqiu);
        llRangqiu.setVisibility(View.GONE);

        // All five sections were hidden just above, so each check only needs to switch its section
        // back on when it has data.
        if (!TextUtils.isEmpty(matchData.europe_home)) {
            llShengPingFu.setVisibility(View.VISIBLE);
        } else {
            llShengPingFu.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(matchData.handicap_goal)) {
            llYaPan.setVisibility(View.VISIBLE);
        } else {
            llYaPan.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(matchData.overunder_goal)) {
            llDaXiaoQiu.setVisibility(View.VISIBLE);
        } else {
            llDaXiaoQiu.setVisibility(View.GONE);
        }

        llZongYaPan.setVisibility((llDaXiaoQiu.getVisibility() == View.VISIBLE || llYaPan.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);

        if (llShengPingFu.getVisibility() == View.VISIBLE) {
            TextView jingCaiText = (TextView) contentView.findViewById(R.id.jingcai_text);
            contentView.findViewById(R.id.ll_shengpingfu1).setVisibility(View.VISIBLE);

            // 竞彩固定为胜平负
            ((RadioButton) contentView.findViewById(R.id.rb_sheng_ping_fu)).setText("胜平负");

            jingCaiText.setVisibility(View.GONE);
            llRangqiu.setVisibility(View.GONE);
            ((TextView) llShengPingFu.findViewById(R.id.tv_zhusheng)).setText(matchData.europe_home);
            ((TextView) llShengPingFu.findViewById(R.id.tv_ping)).setText(matchData.europe_draw);
            ((TextView) llShengPingFu.findViewById(R.id.tv_kesheng)).setText(matchData.europe_away);
        }
        if (llYaPan.getVisibility() == View.VISIBLE) {
            TextView zhuSheng = (TextView) llYaPan.findViewById(R.id.tv_zhusheng_yapan);
            zhuSheng.setText(matchData.handicap_home);
            TextView pingView = (TextView) llYaPan.findViewById(R.id.tv_ping_yapan);
            String pingText = null;
            // Shows the handicap from the home side, with the sign flipped: "0.5" shows "-0.5
            // (主让)", "-0.25" shows "+0.25 (客让)", and 0 shows "0 (平手)". The != 0 test skips
            // negating zero, which would format as "-0". If the text does not parse, pingText
            // stays null and the view is cleared.
            try {
                Float ping = Float.parseFloat(matchData.handicap_goal);
                if (ping != 0) {
                    ping = -1 * ping;
                }
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                pingText = decimalFormat.format(ping);
                if (ping > 0) {
                    pingText = "+" + pingText;
                    pingText = pingText + " (客让)";
                } else if (ping < 0) {
                    pingText = pingText + " (主让)";
                } else {
                    pingText = pingText + " (平手)";
                }
            } catch (Throwable e) {
            }
            pingView.setText(pingText);
            int color = getResources().getColor(R.color.common_text_color1);
            // The colour follows the unflipped value: above 0 red (#CB3131), below 0 green
            // (#6FC382), 0 or unparsable keeps common_text_color1.
            try {
                Float handicapGoal = Float.parseFloat(matchData.handicap_goal);
                if (handicapGoal > 0) {
                    color = Color.parseColor("#CB3131");
                } else if (handicapGoal < 0) {
                    color = Color.parseColor("#6FC382");
                }
            } catch (Throwable e) {
            }
            pingView.setTextColor(color);
            TextView keSheng = (TextView) llYaPan.findViewById(R.id.tv_kesheng_yapan);
            keSheng.setText(matchData.handicap_away);
        }
        if (llDaXiaoQiu.getVisibility() == View.VISIBLE) {
            TextView zhuSheng = (TextView) llDaXiaoQiu.findViewById(R.id.tv_zhusheng_daxiaoqiu);
            zhuSheng.setText(matchData.overunder_up);
            TextView ping = (TextView) llDaXiaoQiu.findViewById(R.id.tv_ping_daxiaoqiu);
            ping.setText(matchData.overunder_goal);
            TextView keSheng = (TextView) llDaXiaoQiu.findViewById(R.id.tv_kesheng_daxiaoqiu);
            keSheng.setText(matchData.overunder_down);
        }
    }

    /**
     * Sets up the form and starts the match fetch; the views it looks up and the adapters it
     * builds must exist before any click, message or request callback arrives.
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        matchMainType = getStringFromPrePage("MATCH_MAIN_TYPE");
        // openType is assigned before PLANTYPE is parsed, so a missing or non-numeric PLANTYPE
        // keeps openType and leaves planType at -1.
        try {
            openType = getStringFromPrePage("MATCH_OPEN_TYPE");
            planType = Integer.parseInt(getStringFromPrePage("PLANTYPE"));
        } catch (Exception e) {
        }
        if (planInfo == null) {
            planInfo = new MatchInfo();
        }
        mBinding.firstIcon.setOnClickListener(new PointCreateHelpListener(this));
        mBinding.noteText.setText("unlimitedWin".equals(openType) ? "投入积分" : "发布方案");

        // Inflated with attachToRoot false and then added by hand, so contentView is the form's
        // own root and not the frame.
        contentView = getLayoutInflater().inflate(R.layout.fragment_release_guess, mBinding.frameLayout, false);
        mBinding.frameLayout.addView(contentView);

        RecyclerView rv_Recycle = contentView.findViewById(R.id.rv_recycle);
        rv_Recycle.setLayoutManager(new GridLayoutManager(PointCreatePlanActivity.this, 5));
        // Five-column price grid; child taps on the button or the whole cell come back to
        // onItemChildClick.
        priceAdapter = new MultiTypeListAdapter(4);
        rv_Recycle.setAdapter(priceAdapter);

        priceAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
        priceAdapter.setOnItemChildClickListener(PointCreatePlanActivity.this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Point-multiple grid, built only once; its list is rebuilt below from pointOptions, so
        // item i matches pointOptions[i] as refreshPointInfo expects.
        if (pointAdapter == null) {
            RecyclerView view = contentView.findViewById(R.id.rv_point_list);
            view.setLayoutManager(new GridLayoutManager(this, 5));
            pointAdapter = new MultiTypeListAdapter(4);
            view.setAdapter(pointAdapter);

            pointAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
            pointAdapter.setOnItemChildClickListener(PointCreatePlanActivity.this);
        }
        List<PurchaseOption> newRanges = new ArrayList<>();
        for (int i = 0; i < pointOptions.length; i++) {
            PurchaseOption range = new PurchaseOption();
            range.monthCount = 0;
            range.dayLimit = 0;
            if (!"全部".equals(pointOptions[i])) {
                // Multiples get the "倍" suffix (for example "5倍"); the "全部" entry keeps its plain
                // label, which refreshPointInfo compares against.
                range.label = StringConcat.join(new StringBuilder(), pointOptions[i], "倍");
            } else {
                range.label = pointOptions[i];
            }
            newRanges.add(range);
        }
        pointAdapter.setList(newRanges);

        if (sptAdapter == null) {
            sptAdapter = new PlanFilterAdapter();
        }
        mBinding.recyclerView.setAdapter(sptAdapter);
        // Registers every odds cell so a tap reaches onItemChildClick, along with the two links to
        // match detail pages.
        sptAdapter.addChildClickViewIds(R.id.tv_spt_more, R.id.tv_member,
                R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll, R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll,
                R.id.ct_overunder_win, R.id.ct_overunder_lose, R.id.ct_handicap_win, R.id.ct_handicap_lose);
        sptAdapter.setOnItemChildClickListener(this);
        // The empty layout is set but hidden, so the list shows nothing rather than the empty
        // notice until data is set.
        sptAdapter.setEmptyView(R.layout.custom_empty_view);
        sptAdapter.getEmptyLayout().setVisibility(View.GONE);

        ((CheckBox) contentView.findViewById(R.id.checkbox_isLock)).setOnCheckedChangeListener(PointCreatePlanActivity.this);
        ((ImageView) contentView.findViewById(R.id.btn_primary)).setOnClickListener(this);
        ((ImageView) contentView.findViewById(R.id.btn_senior)).setOnClickListener(this);
        ((ImageView) contentView.findViewById(R.id.btn_save)).setOnClickListener(this);
        ((TextView) contentView.findViewById(R.id.tv_betting)).setOnClickListener(this);

        mBinding.dateText.setOnClickListener(this);
        mBinding.countText.setOnClickListener(this);
        mBinding.secondIcon.setOnClickListener(this);
        ((ImageView) contentView.findViewById(R.id.iv_add_point)).setOnClickListener(this);
        // 内容
        final EditText recommendTitle = (EditText) contentView.findViewById(R.id.et_recommend_title);
        TextView textCount = contentView.findViewById(R.id.tv_titlenum);
        textCount.setText(String.format("%d/15", 0));

        // The default title is "硬球方案" plus the last 11 digits of the current time in milliseconds,
        // which keeps each generated hint distinct; validateContent falls back to this hint.
        long second = new Date().getTime();
        String title = String.format("%d", second);
        String plan = "硬球方案";
        if (!TextUtils.isEmpty(title)) {
            if (title.length() > 11) {
                title = title.substring(title.length() - 11);
            }
        }
        recommendTitle.setHint(String.format("%s%s", plan, title));
        recommendTitle.addTextChangedListener(new PointCreateLimitWatcher(this, textCount));

        final EditText recommendReason = (EditText) contentView.findViewById(R.id.et_recommend_reason);
        TextView planCount = (TextView) contentView.findViewById(R.id.tv_reasonnum);
        recommendReason.addTextChangedListener(new PointCreateCountWatcher(this, planCount));

        EditText pointEdit = (EditText) contentView.findViewById(R.id.et_point);
        pointEdit.addTextChangedListener(new PointCreatePointWatcher(this));
        pointEdit.setOnTouchListener(new PointCreateTouchListener(this));

        // Runs last, once every view and adapter the response will fill is in place.
        requestPlanList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 returning result 100 counts as a change worth refetching the match
        // for.
        if (requestCode == 10 && resultCode == 100) {
            refreshOnResult = true;
            requestPlanList();
        }
    }

    /**
     * If an odds cell is picked or any title or content is set, asks for confirmation through
     * PointCreateDismissListener and PointCreateResultListener before leaving. Otherwise it
     * returns matchMainType as PLAN_CHOOSE_ID with result 100 and finishes.
     */
    @Override
    public void onBackPressed() {
        boolean process = false;
        if (selectedResult != -1 || planInfo.homeTeam != null || planInfo.awayTeam != null) {
            String promptMessage = String.format("点击返回将清空当前选项及内容");
            CommonAlertBuilder builder = new CommonAlertBuilder(this);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(promptMessage);
            builder.setNegativeButton("取消", new PointCreateDismissListener(this));
            builder.setPositiveButton("确定", new PointCreateResultListener(this));
            builder.show();
            process = true;
        }
        if (!process) {
            Intent Intent = new Intent();
            Intent.putExtra("PLAN_CHOOSE_ID", matchMainType);
            setResult(100, Intent);
            super.onBackPressed();
        }
    }

    /**
     * Records the chosen play tab as 0, 1 or 2 and redraws the odds sections.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (id == R.id.rb_sheng_ping_fu) {
            radioType = 0;
        } else if (id == R.id.rb_ya_pan) {
            radioType = 1;
        } else if (id == R.id.rb_da_xiao_qiu) {
            radioType = 2;
        }
        updateOddsVisibility();
    }

    /**
     * Each branch matches one view, so at most one runs per tap. Publish, save, betting and
     * preview share the same guards: an odds pick, the 1.2 floor in checkPlanValid and
     * validateContent. Publish also requires a stake at or above the minimum; save and betting
     * skip the content-length check; preview does not need matchData.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_primary || view.getId() == R.id.btn_senior) {
            // btn_primary sends tier 0 and btn_senior tier 1; submitPlanRequest adds 1 to it.
            int hotRank = view.getId() == R.id.btn_primary ? 0 : 1;
            if (selectedResult == -1) {
                Toast.makeText(PointCreatePlanActivity.this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean result = checkPlanValid();
            if (!result) {
                return;
            }

            result = validateContent(false);
            if (!result) {
                return;
            }

            boolean value = false;
            if (planInfo != null) {
                EditText pointEdit = (EditText) contentView.findViewById(R.id.et_point);
                int point = 0;
                // An empty stake field counts as the minimum, so it passes this check.
                if (pointEdit.getText().length() == 0) {
                    point = getMaxPoints();
                } else {
                    point = Integer.parseInt(pointEdit.getText().toString());
                }
                if (point >= getMaxPoints()) {
                    value = true;
                } else {
                    ToastUtil.showShort("当前投入积分小于最低投入");
                    value = false;
                }
            }
            if (!value) {
                return;
            }

            // The price fields must be filled before planInfo is sent.
            applyPointSelection();

            if (matchData == null) return;
            planInfo.hotRank = hotRank;
            submitPlanRequest();
        }

        if (view.getId() == R.id.btn_save) {
            if (selectedResult == -1) {
                Toast.makeText(PointCreatePlanActivity.this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }

            boolean result = checkPlanValid();
            if (!result) {
                return;
            }
            result = validateContent(true);
            if (!result) {
                return;
            }

            applyPointSelection();

            if (matchData == null) return;
            submitSavePlan();
        }

        if (view.getId() == R.id.tv_betting) {
            if (selectedResult == -1) {
                Toast.makeText(PointCreatePlanActivity.this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean result = checkPlanValid();
            if (!result) {
                return;
            }
            result = validateContent(true);
            if (!result) {
                return;
            }

            applyPointSelection();

            if (matchData == null) return;
            submitSavePlan();
        }

        if (view == mBinding.dateText) {
            if (selectedResult == -1) {
                Toast.makeText(PointCreatePlanActivity.this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean result = checkPlanValid();
            if (!result) {
                return;
            }
            result = validateContent(false);
            if (!result) {
                return;
            }

            applyPointSelection();
            // 数据准备工作
            putParmToNextPage("PLAN_PERVIEW_INFO", planInfo);
            putParmToNextPage("PLAN_RELEASE_INFO", "false");
            PointPerviewPlanActivity1.currentActivity = this;

            toNextActivity(PointCreatePlanActivity.this, PointPerviewPlanActivity1.class, this);
        }

        // Confirms, then finishes every activity on the stack except the one whose class is named
        // MainActivity (already finishing ones are only logged) and opens the arena screen for the
        // 挑战赛 mode.
        if (view == mBinding.countText) {
            String promptMessage = String.format("选择串关玩法将清空当前选项及内容");
            CommonAlertBuilder builder = new CommonAlertBuilder(this);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(promptMessage);

            builder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Objects.requireNonNull(matchData);
                    // 关闭除主页外的所有页面
                    for (Activity activity : ActivityStack.ACTIVITIES.get()) {
                        if (!activity.isFinishing()) {
                            if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                                activity.finish();
                            }
                            continue;
                        }
                        Log.e(TAG, new StringBuilder().append("finishAll:").append(activity.toString()).toString());
                    }

                    ExpertArenaMainActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, "挑战赛", "2", NumberFormatUtil.concat(3, ""), "king");
                }
            });
            builder.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            builder.show();
        }

        if (view == mBinding.secondIcon) {
            // Without a plan type the help page opens; with one it opens the rules page, but only
            // once matchData is loaded.
            if (planType == -1) {
                toNextActivity(PointCreatePlanActivity.this, HomePublishHelpActivity.class, PointCreatePlanActivity.this);
                return;
            }
            if (matchData == null) return;
            if (planType == 1) {
                throw new NullPointerException();
            }
            if (planType == 2) {
                throw new NullPointerException();
            }
            UserUniversityDetailActivity.open(this, this, "", "规则", "");
        }

        if (view.getId() == R.id.iv_add_point) {
            // Works out the shortfall as minimum plus extraPoints minus balance: with a minimum of
            // 1000, extraPoints 0 and 600 points held, the prompt asks for 400 more. The prompt
            // stays empty when the balance covers it, and the pay dialog opens either way.
            UserInfoDataBean userInfo = getBaseData("user_infoData", UserInfoCache.class).userInfo;
            int holding = 0;
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                holding = Integer.parseInt(userInfo.getPoints());
            }
            int demand = getMaxPoints() + extraPoints;
            String prompt = "";
            if (demand > holding) {
                prompt = "当前积分不足还需" + (demand - holding);
            }
            ExpertArenaPaySelectDialog dialog = new ExpertArenaPaySelectDialog(1, prompt);
            dialog.setGravity(Gravity.CENTER);
            dialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageEvent event = new MessageEvent();
        event.key = "EXPERTPUBLISHCHOOSE";
        MessageCenter.getInstance().post("matchmain", event);
    }

    /**
     * Handles child taps for all three adapters. In both grids a tap on the button or on its cell
     * flips the button's selected state and passes it to selectPriceItem; the point grid then
     * redraws the stake. In the odds list the two links open match detail tabs "4" and "2", and an
     * odds cell updates the pick.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == priceAdapter) {
            if (view.getId() == R.id.bt_price) {
                Log.d("PointPriceChoosePopWind", "onItemChildClick: bt_price");
                Button button = (Button) view;
                button.setSelected(!button.isSelected());
                selectPriceItem(position, button.isSelected(), adapter);
            }
            if (view.getId() == R.id.ll_layout_base) {
                Button button = view.findViewById(R.id.bt_price);
                button.setSelected(!button.isSelected());
                selectPriceItem(position, button.isSelected(), adapter);
            }
        }
        if (adapter == pointAdapter) {
            if (view.getId() == R.id.bt_price) {
                Button button = (Button) view;
                button.setSelected(!button.isSelected());
                selectPriceItem(position, button.isSelected(), adapter);
                refreshPointInfo();
            }
            if (view.getId() == R.id.ll_layout_base) {
                Button button = view.findViewById(R.id.bt_price);
                button.setSelected(!button.isSelected());
                selectPriceItem(position, button.isSelected(), adapter);
                refreshPointInfo();
            }
        }
        if (adapter == sptAdapter) {
            app.data.model.UserInfoCache match = (app.data.model.UserInfoCache) adapter.getItem(position);
            if (match == null)
                return;
            switch (view.getId()) {
                case R.id.tv_member: {
                    MatchDetailActivity.startMatch(mContext, mContext, match.id, "4");
                    break;
                }
                case R.id.tv_spt_more: {
                    MatchDetailActivity.startMatch(mContext, mContext, match.id, "2");
                    break;
                }
                case R.id.ct_handicap_lose:
                case R.id.ct_handicap_win:
                case R.id.ct_overunder_lose:
                case R.id.ct_overunder_win:
                case R.id.spt_rqspf_draw_cll:
                case R.id.spt_rqspf_lose_cll:
                case R.id.spt_rqspf_win_cll:
                case R.id.spt_spf_draw_cll:
                case R.id.spt_spf_lose_cll:
                case R.id.spt_spf_win_cll: {
                    // planInfo gets the tapped cell's codes first; the toggle below then decides
                    // whether that cell counts as selected.
                    onOddsSelected(view.getId());
                    int state = 0;
                    // retryCount holds the id of the selected cell: tapping the same cell again
                    // clears it to 0 and resets selectedResult to -1, while any other cell becomes
                    // the new selection. matchMainType mirrors the value as text for fillPlanInfo
                    // and the back result.
                    if (match.retryCount == view.getId()) {
                        match.retryCount = state;
                    } else {
                        state = view.getId();
                        match.retryCount = state;
                    }
                    matchMainType = NumberFormatUtil.concat(state, "");

                    if (state == 0) {
                        selectedResult = -1;
                    }

                    // The cell is cast to TextView and its odds text feeds the percentage; after a
                    // deselect selectedResult is -1, so the odds are neither kept as win/draw/lose
                    // nor given the +1.
                    updateProfitPercent(((TextView) view).getText().toString());
                    break;
                }
                default:
                    break;
            }
            // Redraws the whole row so the cell highlight follows the new retryCount.
            sptAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);
    }

    /**
     * Any attempt to check the lock box is undone straight away and a notice says only experts may
     * lock. setChecked(false) calls this listener again with isChecked false, which the condition
     * ignores, so the dialog opens only once.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == R.id.checkbox_isLock && isChecked) {
            compoundButton.setChecked(false);
            String errorInfo = String.format("专家才有加锁权限");
            CommonAlertBuilder builder = new CommonAlertBuilder(this);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(errorInfo);
            builder.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            builder.show();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_create_plan_new;
    }

    @Override
    public int setFragmentContainerResId() {
        // 0 means this activity names no fragment container; the form is added to frameLayout by
        // hand in initEventAndData.
        return 0;
    }

    /**
     * Receiver registered on the "matchmain" channel; on a user info update it reruns
     * refreshPointInfo so the balance, input limit and shortage notice match the new points.
     */
    public class UserInfoUpdateListener extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            refreshPointInfo();
        }

    }

}
