/*
 * Lets the user review the matches picked on the previous page, choose how many matches go into
 * each combination, set a price and stake, and then preview, optimize, save or publish the plan.
 * initEventAndData reads the page extras into the fields and ends with requestMatchOdds, whose
 * reply goes to a callback object. On screen, refreshMatches leads to applyPlayType and
 * updateRopeTypeText, and updateRopeTypeText calls updateBonusInfo, which calls updatePointsInfo,
 * which calls updateExpectedReturn, so every figure is rebuilt in that order. These steps share
 * reportData, selectedMatches and planDetail: applyPlayType makes reportData.items the same list
 * as selectedMatches, and updateBonusInfo overwrites planDetail.rank with the plan's cost. Every
 * submit path runs syncPlanDetail before buildResultJson and checkResultRatio, and openType
 * "unlimitedWin" switches the visible controls, the minimum multiple and the endpoints used.
 */
package cn.belrotec.score.module.expert.model.plan;

import app.util.DateUtils;

import filter.BaseFilter;

import expert.plan.listener.PointCreateCancelListener;
import expert.plan.listener.PointCreateDialogClickListener;
import expert.plan.listener.RopeSaishiBackListener;
import expert.plan.listener.RopeSaishiCountWatcher;
import expert.plan.listener.DialogUtils;
import expert.plan.listener.RopeSaishiEditCallback;
import expert.plan.listener.RopeSaishiPointsWatcher;
import expert.plan.listener.RopeSaishiTouchListener;
import expert.plan.listener.RopeSaishiLimitWatcher;

import betting.odds.OddsCalculator;
import app.util2.CommonUtils;
import app.util.JsonParser;
import app.util.DisplayUtils;
import app.util.ToastUtil;

import app.api2.BonusApi;
import app.api2.RopeService;
import app.api2.PlanPointApi;

import app.databinding.PlanPublishBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.expert.dialog.MorePlaySelectDialog;
import app.expert.dialog.SelectTypeDialog;
import events.MatchChangeNotifier;
import com.google.gson.reflect.TypeToken;
import app.input.DecimalRangeFilter;
import app.publish.plan.PublishMivoVo;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import message.MessageCenter;
import app.prefs.SharedPrefs;
import app.purchase.PurchaseOption;
import app.football.adapter.MultiTypeListAdapter;
import app.api.ApiClient;
import app.bean.OddsDetail;
import ropebean.RopeResult;
import app.bean.ValueRange;
import app.data.model.PlanDetail;
import app.data.model.ReportData;
import app.cache.basket.UserInfoCache;

import app.dialog.CommonAlertBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class RopeSaishiChooseActivity extends RBaseActivity<PlanPublishBinding> implements View.OnClickListener, OnItemChildClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * When true, onResume empties the name and account inputs and resets the flag, so each setting
     * clears them once.
     */
    public boolean clearInputOnResume = false;
    /**
     * Read from the EXPERT_BOUNS_TYPE extra. It picks BonusApi over RopeService in
     * requestMatchOdds and decides whether submitButton or contentLayout is shown.
     */
    public boolean bonusType = false;
    /** 是否选场命中必红单 */
    public boolean pointSpecial = false;
    /**
     * Read from the EXPERT_POINT_ER extra. It is copied as a string into every match's isDefalut,
     * sent with each submit, and when it is 1 or 2 the edit button returns to the previous page
     * instead of opening the play dialog.
     */
    public int pointEr = 0;
    /**
     * Each entry is a match count for one combination size, shown as "N串1". The entries are also
     * concatenated with no separator into planDetail.planId and into the key given to
     * OddsCalculator, so ["2","3"] becomes "23".
     */
    public List<String> selectedRopeTypes = new ArrayList<>();
    /** 单次最多选择的比赛场数 */
    public int  maxSelectCount = 8;

    /**
     * Set when request 10 returns result 100, just before the odds are fetched again with getData
     * false.
     */
    public boolean backFromDetail = false;
    public boolean needReset = false;
    public boolean finishOnSave = false;
    /**
     * Filled from the result of request 11. A non-empty optimizedList means an optimized plan
     * exists: updateBonusInfo then takes the note count and the bonus range from the three fields
     * below, and confirmReoptimize asks before any edit. The defaults of "1" apply until a result
     * arrives.
     */
    public String optimizedList = "";
    public String optimizedNotes = "1";
    public String optimizedMax = "1";
    public String optimizedMin = "1";
    /**
     * Percent strings from formatReturnRate, each ending in "%". updateExpectedReturn strips that
     * last character before parsing, and shows "-" while either string is empty.
     */
    public String minReturnRate = "";
    public String maxReturnRate = "";

    /**
     * Labels for the stake-multiple grid. Position i in planAdapter maps to multiples[i], so the
     * order here must match the order in which initEventAndData builds the options. "全部" stands
     * for the whole balance.
     */
    public String[] multiples = new String[]{"5", "10", "50", "100", "全部"};
    /**
     * Added to the minimum stake only when the arrowIcon handler works out how many points are
     * missing.
     */
    public int extraPoints = 0;
    /**
     * From the MATCH_OPEN_TYPE extra. The value "unlimitedWin" lowers the minimum multiple to 2,
     * changes which controls are visible and sends requests and submits to PlanPointApi.
     */
    public String openType = "";

    /**
     * leagueAdapter holds the price options read by updateChargeInfo, planAdapter holds the
     * stake-multiple buttons, and chooseAdapter lists the chosen matches with edit and delete
     * buttons.
     */
    public MultiTypeListAdapter leagueAdapter;
    public MultiTypeListAdapter planAdapter;
    public PublishMivoVo chooseAdapter;

    public MorePlaySelectDialog morePlayDialog;
    public SelectTypeDialog selectTypeDialog;

    /**
     * Several methods return early while reportData or planDetail is null, but updateBonusInfo,
     * updatePointsInfo, updateExpectedReturn and submitPlan read planDetail with no check, so it
     * must be set before they run.
     */
    public ReportData reportData;
    public PlanDetail planDetail;
    /**
     * Parsed from the EXPERT_PLAN_ID extra. After refreshMatches, applyPlayType has assigned this
     * same list to reportData.items, so changes through either reference affect both.
     */
    public List<OddsDetail> selectedMatches;

    /**
     * Parsed from the EXPERT_TYPE_ID extra. It is sent as the sport id with odds requests, passed
     * into the optimize page, keeps ordinary odds in applyPlayType when it is 6, and becomes
     * publishType on the confirmButton path.
     */
    public int expertTypeId;


    /**
     * confirmReoptimize calls this with true from the positive button and false from the negative
     * one.
     */
    public interface ConfirmCallback {
        void callback(boolean confirm);
    }

    /**
     * Fills the price grid from reportData.priceItems, but only when type is -1 or 0; any other
     * type starts from an empty list. An empty list gets a single free placeholder. The option
     * chosen is the last one whose monthCount is not 1: with monthCounts [1, 0, 0], index becomes
     * 2.
     */
    public static void showPriceOptions(RopeSaishiChooseActivity activity, int type) {
        if (activity.reportData == null) {
            return;
        }
        List<PurchaseOption> items = null;
        if (type == -1 || type == 0)
            items = activity.reportData.priceItems;

        if (items == null)
            items = new ArrayList<>();

        // When priceItems is a non-null empty list, the placeholder is added to that list itself,
        // so reportData sees it as well.
        if (items.size() == 0) {
            PurchaseOption result = new PurchaseOption();
            result.monthCount = 0;
            result.dayLimit = 0;
            items.add(0, result);
        }
        activity.leagueAdapter.setList(items);
        int index = -1;

        for (int i = 0; i < items.size(); i++) {
            PurchaseOption item = items.get(i);
            if (item.monthCount != 1) {
                index = i;
            }
        }

        // When every option has monthCount 1, index stays -1 and nothing is selected.
        if (index != -1) {
            activity.selectGridItem(index, true, activity.leagueAdapter);
        }
    }

    /**
     * With "unlimitedWin", only confirmButton is shown among these views and the bank, type and
     * submit layouts and the close icon are hidden. Any other openType, including null, shows them
     * and hides confirmButton.
     */
    public static void updateOpenTypeViews(RopeSaishiChooseActivity activity) {
        String type = activity.openType;
        activity.mBinding.bankLayout.setVisibility("unlimitedWin".equals(type) ? View.GONE : View.VISIBLE);
        activity.mBinding.confirmButton.setVisibility("unlimitedWin".equals(type) ? View.VISIBLE : View.GONE);
        activity.mBinding.typeLayout.setVisibility("unlimitedWin".equals(type) ? View.GONE : View.VISIBLE);
        activity.mBinding.submitLayout.setVisibility("unlimitedWin".equals(type) ? View.GONE : View.VISIBLE);
        activity.mBinding.closeIcon.setVisibility("unlimitedWin".equals(type) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds an alert from common_dialog_alert1, puts the title and message into it and wires the
     * cancel and modify buttons to their listener classes.
     */
    public static void showAlertDialog(RopeSaishiChooseActivity activity, String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(View.inflate(activity, R.layout.common_dialog_alert1, null));
        ((TextView) DialogUtils.findView(dialog, dialog.getWindow().getAttributes(), R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.txt_msg)).setText(message);
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new PointCreateCancelListener(activity, dialog));
        dialog.findViewById(R.id.bt_modify).setOnClickListener(new PointCreateDialogClickListener(activity, dialog));
    }

    /**
     * The minimum stake is planDetail.rank times this value. For example, a cost of 6 gives 60 in
     * the normal mode and 12 in "unlimitedWin".
     */
    public final int getMinMultiple() {
        int count;
        if ("unlimitedWin".equals(openType)){
            count = 2 ;
        }else {
            count = 10 ;
        }
        return count ;
    }


    /**
     * An empty amount counts as exactly the minimum, so it passes. Text that is not a whole number
     * makes Integer.parseInt throw NumberFormatException.
     */
    public final boolean checkMinInput() {
        if (planDetail == null) {
            return false;
        }
        int score = 0;
        if (mBinding.amountInput.getText().length() == 0) {
            score = planDetail.rank * getMinMultiple();
        } else {
            score = Integer.parseInt(mBinding.amountInput.getText().toString());
        }
        if (score < planDetail.rank * getMinMultiple()) {
            ToastUtil.showShort("当前投入积分小于最低投入");
            return false;
        }
        return true;
    }



    /**
     * Builds a key from the concatenated selectedRopeTypes and asks OddsCalculator.calcRange for
     * the note count and the minimum and maximum bonus of the current matches. A null range stops
     * the update with no message. For price 7 both bounds are scaled by 0.65 and rounded to two
     * places, so a maximum of 10.00 becomes 6.50.
     */
    public final void updateBonusInfo() {
        List<String> leaguePlanMatchIds = selectedRopeTypes;
        String leagueShow = "";
        if (leaguePlanMatchIds != null) {
            for(String id: leaguePlanMatchIds){
                leagueShow = leagueShow + id ;
            }

        }else {
            leagueShow = "" + reportData.items.size();
        }

        // Passing false returns reportData.items as it stands, with no entries pruned.
        List planMatches = getMatchList(false);

        ValueRange schemeBean = OddsCalculator.calcRange(planMatches, leagueShow);
        if (schemeBean == null) {
            return;
        }

        if(planDetail != null && planDetail.price==7) {
            double maxValue =  schemeBean.maxValue * 0.65;
            double minValue = schemeBean.minValue * 0.65;
            schemeBean.maxValue = OddsCalculator.round(maxValue, 2);
            schemeBean.minValue = OddsCalculator.round(minValue, 2);
        }

        // Cost is 2 per note, so 3 notes cost 6. This value later replaces planDetail.rank.
        int maxzNum = schemeBean.count * 2;
        double maxOdds = schemeBean.maxValue ;
        double minOdds = schemeBean.minValue ;

        // With no optimization the button shows the computed notes and cost, for example "3注\n6元".
        if (TextUtils.isEmpty(optimizedList)) {
            mBinding.cancelButton.setText(String.format("%d注\n%d元", schemeBean.count, maxzNum));
        } else {
            // Blank optimized bounds keep the computed ones. Only the note count is guarded: a
            // blank or unparsable value falls back to 1 note.
            if (!TextUtils.isEmpty(optimizedMax)) {
                maxOdds = Double.parseDouble(optimizedMax);
            }
            if (!TextUtils.isEmpty(optimizedMin)) {
                minOdds = Double.parseDouble(optimizedMin);
            }
            int minzhushu;
            try {
                if (!TextUtils.isEmpty( optimizedNotes)){
                    minzhushu = Integer.parseInt( optimizedNotes);
                }else {
                    minzhushu = 1 ;
                }
            }catch (NumberFormatException e){
                // 默认
                minzhushu = 1 ;
            }
            // Overwriting count makes planDetail.owner.count, which is sent on submit, carry the
            // optimized note count.
            schemeBean.count = minzhushu ;
            maxzNum = minzhushu * 2;
            mBinding.cancelButton.setText(String.format("%d注\n%d元", minzhushu, maxzNum));
        }

        // Both rates are bonus divided by cost. With a cost of 6, a maximum of 12 gives "200%" and
        // a minimum of 3 gives "50%".
        String minBonusOdds = formatReturnRate(maxzNum, minOdds);
        String maxBonusOdds = formatReturnRate(maxzNum, maxOdds);

        minReturnRate = minBonusOdds;
        maxReturnRate = maxBonusOdds;
        StringBuilder loginOddDes  = new StringBuilder();
        loginOddDes.append("最高回报率:");

        String maxdes = loginOddDes.append(String.format("%s", maxBonusOdds)).toString();
        maxdes = maxdes + "\n";

        // The maximum bonus is shown with two decimals, for example "12.00元".
        String bounsstr = String.format("%.2f元", maxOdds) ;
        mBinding.tipButton.setText(Html.fromHtml(String.format("最高回报:<font color=\"#E65353\">%s</font><br>最高奖金:<font color=\"#E65353\">%s</font>", maxBonusOdds, bounsstr)));

        // planDetail.rank is overwritten with the cost in yuan. Every minimum-stake check (price
        // * getMinMultiple()) and the submit calls read this updated value.
        planDetail.owner = schemeBean;
        planDetail.rank = maxzNum;

        // Must follow the rank assignment, because the minimum stake is rebuilt from the new rank.
        updatePointsInfo();
    }

    /**
     * Turns selectedRopeTypes into text such as "2串1 3串1" and then refreshes the bonus figures. If
     * the last entry is larger than the current number of matches, the whole list is dropped and
     * reset to one entry equal to that number: ["2","4"] with 3 matches becomes ["3"], shown as
     * "3串1".
     */
    public final void updateRopeTypeText() {
        int cSelResult = reportData.items.size();
        String typeShow;
        List<String> saishiSelectCounts = selectedRopeTypes;
        int totalCount;
        if (saishiSelectCounts != null && (totalCount = saishiSelectCounts.size()) > 0) {
            int lastIndex = totalCount > 0 ? totalCount - 1 : 0;
            // 删除过后选场场次小于清空重置
            if (Integer.parseInt(saishiSelectCounts.get(lastIndex)) > cSelResult){
                // Only the last entry is compared, so an earlier entry larger than the match count
                // is kept.
                totalCount = 0 ;
            }

            typeShow = "";
            for (int i = 0; i < totalCount; i++) {
                if (i > 0) {
                    typeShow = typeShow + " ";
                }
                typeShow = String.format("%s%s串1", typeShow, saishiSelectCounts.get(i));
            }
        } else {
            typeShow = "";
        }
        // typeShow is empty when the list is null, empty or dropped above.
        if (TextUtils.isEmpty(typeShow)) {
            // clear() and add() change the existing list object rather than replacing it.
            selectedRopeTypes.clear();
            selectedRopeTypes.add("" + cSelResult);
            typeShow = String.format("%d串1", cSelResult);
        }
        mBinding.phoneText.setText(typeShow);
        updateBonusInfo();

    }


    /**
     * The minimum stake is rank times getMinMultiple. A user with a phone number gets the balance
     * shown, a filter that limits the amount input to the range 0 to balance, and a score taken
     * from the balance; other users count as having 0. The stake written to the input comes from
     * the selected multiple: with rank 6 and multiple 10 the minimum is 60, and "5倍" gives 300.
     */
    public final void updatePointsInfo() {
        UserInfoDataBean userInfoBean = getBaseData("user_infoData", UserInfoCache.class).userInfo;
        int score;
        //每单最低投入
        int rootIn = planDetail.rank;
        int minIn = rootIn * getMinMultiple();
        String minText = String.format("(最低%d)", minIn);

        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getPhone())) {
            minText = String.format("%s余额:<font color=\"#E65353\">%s</font>", minText, DateUtils.formatCountString(userInfoBean.getPoints(), Boolean.FALSE).toString());
            mBinding.balanceText.setText(Html.fromHtml(minText));
            score = Integer.parseInt(userInfoBean.getPoints());
            String maxStr = String.format("%d", score);

            mBinding.amountInput.setFilters(new InputFilter[]{
                    new DecimalRangeFilter("0", maxStr, "积分不足")});

        } else {
            score = 0;
        }
        int targetIn = minIn;
        // If several options are selected the last one wins; if none is, the stake stays at the
        // minimum. "全部" uses the whole balance.
        for (int i = 0; i < planAdapter.getData().size(); i++) {
            PurchaseOption item = (PurchaseOption) planAdapter.getItem(i);
            if (item.selected) {
                if ("全部".equals(item.label)) {
                    targetIn = score;
                } else {
                    targetIn = Integer.parseInt(multiples[i]) * minIn;
                }
            }
        }
        // The subtitle and the amount input are never shown together: the subtitle appears only
        // when the target stake exceeds the balance.
        mBinding.subtitleText.setVisibility(targetIn > score ? View.VISIBLE : View.GONE);
        mBinding.amountInput.setVisibility(targetIn <= score ? View.VISIBLE : View.GONE);
        // Both branches write the stake; only the minimum case also resets the hint.
        if (minIn == targetIn) {
            mBinding.amountInput.setHint(String.format("最低%d", minIn));
            mBinding.amountInput.setText("" + targetIn);
        } else {
            mBinding.amountInput.setText("" + targetIn);
        }
        updateExpectedReturn();
    }


    /**
     * Toggles a match by scheId. A match already in the list is removed and, if any play flag or
     * extra odds is still set, the new object is put back at the same position; otherwise it stays
     * removed, which is how a delete works. A new match is appended unless that would exceed
     * maxSelectCount: with 8 already chosen, the ninth is refused with a toast.
     */
    public void selectMatch(OddsDetail choose) {

        List<OddsDetail> datas = selectedMatches;
        int index = datas.size();

        for (int i = 0; i < index; i++) {
            if (TextUtils.equals(datas.get(i).scheId, choose.scheId)) {
                datas.remove(i);
                if (choose.isDefault || choose.isSelected || choose.isLive || choose.isWin || choose.halfTime || choose.isTotal
                        || choose.halfOdds != null || choose.fullOdds != null || choose.liveOdds != null) {
                    datas.add(i, choose);
                }
                MatchChangeNotifier.post(choose);
                return;
            }
        }

        if (index == datas.size()) {
            index = index + 1;
            if (index > maxSelectCount) {
                String showStr = "单次投入最多选择" + maxSelectCount + "场比赛";
                ToastUtil.showLong(showStr);
                return;
            }
            datas.add(choose);
        }

        // A refused addition returns before this point, so no change event is posted for it.
        MatchChangeNotifier.post(choose);
    }

    /**
     * The stake is the input value, or the minimum when the input is empty. The expected profit is
     * (rate - 100) * stake / 100, rounded: a rate of 250% and a stake of 60 give 90. A stake below
     * the minimum, or a missing rate, shows "-". Equal rates give one number; different rates give
     * "min-max".
     */
    public final void updateExpectedReturn() {
        int score = 0;
        if (mBinding.amountInput.getText().length() == 0) {
             score = planDetail.rank * getMinMultiple();
        } else {
            score = Integer.parseInt(mBinding.amountInput.getText().toString());
        }

        if (TextUtils.isEmpty(minReturnRate) || TextUtils.isEmpty(maxReturnRate)
                || score < planDetail.rank * getMinMultiple()) {
            mBinding.choiceText.setText("-");
            return;
        }

        // Drops the trailing "%" added by formatReturnRate. Grouping is off in that output, so the
        // rest parses as a plain number.
        String minBonusOdds = minReturnRate.substring(0, minReturnRate.length() - 1);
        String maxBonusOdds = maxReturnRate.substring(0, maxReturnRate.length() - 1);
        double mintBonus = Double.parseDouble(minBonusOdds);
        double maxtBonus = Double.parseDouble(maxBonusOdds);

        if (mintBonus == maxtBonus) {
            long round = Math.round((mintBonus - 100) * score / 100);
            mBinding.choiceText.setText(String.format("%d", round));
            return;
        }

        long minbonus = Math.round((mintBonus - 100) * score / 100);
        long maxbonus = Math.round((maxtBonus - 100) * score / 100);
        mBinding.choiceText.setText(String.format("%d-%d", minbonus, maxbonus));
    }



    /**
     * Formats bonus divided by cost as a US percent. A cost of 0 gives "0%", and a bonus equal to
     * the cost gives "100%". A first pass with no decimals measures the width: 2 or 3 characters
     * allow two decimals, 4 characters allow one, and longer results keep none. With a cost of 6
     * and a bonus of 0.5 the first pass gives "8%", so the result is "8.33%".
     */
    public final String formatReturnRate(int notsubdan, double maxBonus) {
        if (notsubdan == 0)
            return "0%";
        else if (notsubdan == maxBonus)
            return "100%";

        double val = maxBonus / (double) notsubdan;

        NumberFormat numberFormat = NumberFormat.getPercentInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(0);
        String percentStr = numberFormat.format(val);
        if (percentStr.length() == 2) {
            numberFormat.setMaximumFractionDigits(2);
        } else if (percentStr.length() == 3) {
            numberFormat.setMaximumFractionDigits(2);
        } else if (percentStr.length() == 4) {
            numberFormat.setMaximumFractionDigits(1);
        }
        // The first pass keeps grouping, so a result of 10000% or more is measured as "10,000%"
        // and gets no decimals. Grouping is turned off only for the returned string.
        numberFormat.setGroupingUsed(false);
        return numberFormat.format(val);
    }

    /**
     * Registered under "matchmain". Every user-info update reruns updatePointsInfo, so the
     * balance, the input limit and the stake follow the new points.
     */
    public class UserInfoListenerImpl extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            updatePointsInfo();
        }
    }
    /**
     * Created once with the activity, so registerMessageReceiver and unRegisterMessageReceiver
     * pass the same instance.
     */
    public UserInfoListenerImpl userInfoListener = new UserInfoListenerImpl();


    /**
     * Sends the selected matches to the server as "#"-joined scheIds, for example "101#102". Play
     * codes 1 to 6 for the six flags are collected across all matches into one "#"-joined string
     * with no per-match boundary: one match with isDefault and another with isWin give "1#4". The
     * string is sent only in the special mode; otherwise an empty string goes with bonus type 0.
     * getData is passed on to the callback.
     */
    public void requestMatchOdds(boolean getData) {
        StringBuffer newsResult = new StringBuffer();
        String matchIds = "";
        List<OddsDetail> datas = selectedMatches;

        for (int i = 0; i < datas.size(); i++) {
            OddsDetail choose = datas.get(i);
            matchIds += choose.scheId;
            if (choose.isDefault) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("1");
            }
            if (choose.isSelected) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("2");
            }
            if (choose.isLive) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("3");
            }
            if (choose.isWin) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("4");
            }
            if (choose.halfTime) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("5");
            }
            if (choose.isTotal) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("6");
            }
            if (i < datas.size() - 1) {
                matchIds += "#";
            }
        }


        int IS_BONUS_TYPE = 0;
        if (pointSpecial) {
            IS_BONUS_TYPE = 1;
        }

        String selectType = "";
        if (IS_BONUS_TYPE != 0) {
            selectType = newsResult.toString();
        }

        int LAST_SPORT_ID;
        LAST_SPORT_ID = expertTypeId;

        // "unlimitedWin" uses PlanPointApi with SaishiChooseCallback. Other modes use
        // RopeChooseCallback with BonusApi, which gets no bonus type or play codes, or with
        // RopeService.
        if ("unlimitedWin".equals(openType)){
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new SaishiChooseCallback(RopeSaishiChooseActivity.this, getData), RopeSaishiChooseActivity.this);
            // The sign stored under "LAST_SGIN" goes with every request; when none is stored, a
            // single space is sent.
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PlanPointApi.class).getChuanMatchInfo(sign, matchIds, LAST_SPORT_ID, IS_BONUS_TYPE, selectType), subscriber);
        }
        else {
            boolean isBonus = bonusType;
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new RopeSaishiChooseCallback(RopeSaishiChooseActivity.this, getData), RopeSaishiChooseActivity.this);
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            if (isBonus) {
                manager.toSubscribe(manager.create(BonusApi.class).getMatchInfo(sign, matchIds, LAST_SPORT_ID), subscriber);
            } else {
                manager.toSubscribe(manager.create(RopeService.class).getMatchInfo(sign, matchIds, LAST_SPORT_ID, IS_BONUS_TYPE, selectType), subscriber);
            }
        }

    }


    /**
     * Shows the end time, merges the report matches into selectedMatches through applyPlayType,
     * and lists them. A ParseException from the date is only logged. With fewer than two matches,
     * onBackPressed hands the list back to the previous page, and the normal mode also shows a
     * toast; updateRopeTypeText still runs afterwards.
     */
    public final void refreshMatches() {
        ReportData report = reportData;
        if (report == null)
            return;

        try {
            mBinding.titleText.setText(DateUtils.formatTimestamp(report.getEndTime(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<OddsDetail> datas =  selectedMatches;
        applyPlayType(expertTypeId, datas);
        chooseAdapter.setList(datas);
        int index = datas.size();

        String choiceName = "+继续选择比赛（已选%d场）";
        if (pointSpecial) {
            choiceName = "选场命中必红单（默认2场）";
        } else {
            choiceName = String.format(choiceName, index);
        }
        mBinding.hintText.setText(choiceName);

        if (index < 2) {
            onBackPressed();
            if (!pointSpecial)
                ToastUtil.showLong("请至少选择两场赛事");
        }

        updateRopeTypeText();


    }


    /**
     * Attaches the report to planDetail and sets planId to the concatenated selectedRopeTypes, for
     * example "23". buildResultJson reads planDetail.reports, so this must run before it.
     */
    public final void syncPlanDetail() {
        planDetail.reports = reportData;
        String type = "";
        List<String> leagueSelectCount = selectedRopeTypes;
        for (String typepop : leagueSelectCount) {
            type = String.format("%s%s", type, typepop);
        }
        planDetail.planId = type;
    }


    /**
     * Makes the grid single-choice. An option with monthCount 1 cannot be chosen. Every option is
     * cleared, and the one at selCount is then set to isSelfAdd only if its monthCount is 0, so
     * isSelfAdd false leaves nothing selected. The early return covers only a selCount larger than
     * the list size.
     */
    public final void selectGridItem(int selCount, boolean isSelfAdd, BaseQuickAdapter adapter) {
        if (adapter.getData().size() < selCount)
            return;
        PurchaseOption item = (PurchaseOption) adapter.getData().get(selCount);
        if (item.monthCount == 1)
            return;

        for (int i = 0; i < adapter.getData().size(); i++) {
            PurchaseOption datd_item = (PurchaseOption) adapter.getData().get(i);
            datd_item.selected = false;
            if (i == selCount && datd_item.monthCount == 0) {
                datd_item.selected = isSelfAdd;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * playTypeId 6 keeps the ordinary odds. Any other id moves win, draw and lose odds into the
     * handicap fields and blanks the originals, once per match: a match already moved (sortIndex
     * 1) keeps its handicap odds when this runs again.
     */
    public final void applyPlayType(int playTypeId, List<OddsDetail> datas) {
        if (reportData == null)
            return;

        // The play type is 1 unless playTypeId is 6.
        int cPlayType = 1;

        if (playTypeId == 6) {
            cPlayType = 0;
        }

        for (int i = 0; i < reportData.items.size(); i++) {
            OddsDetail choose = reportData.items.get(i);
            boolean moved = choose.sortIndex == 1;
            choose.sortIndex = cPlayType;
            // Every report item takes pointEr as a string, whether or not its odds are moved.
            choose.isDefalut = pointEr + "";

            if (cPlayType == 1 && !moved) {
                choose.type = choose.label;
                choose.label = "";
                choose.oddsTitle = choose.pointText;
                choose.pointText = "";
                choose.oddsName = choose.code;
                choose.code = "";
            }
            // Linear search for the report item's scheId in the working list; j equals the size
            // when it is not found.
            int j = 0;
            while (j < datas.size() && !TextUtils.equals(datas.get(j).scheId, choose.scheId)) {
                j++;
            }
            // A match already in the working list gets only the new sortIndex and pointEr string;
            // its other fields stay as they were.
            if (j < datas.size()) {
                OddsDetail first = datas.get(j);
                first.sortIndex = cPlayType;
                first.isDefalut = pointEr + "";
            }
            // A match missing from the working list is added as a new object whose fields are
            // copied from the report item through a map round trip. In the special mode isVisible
            // is set to false first, which getMatchList(true) later uses to drop such entries.
            if (j == datas.size()) {
                OddsDetail newChoose = new OddsDetail();

                if (pointSpecial) {
                    newChoose.isVisible = false;
                }
                newChoose.isDefalut = pointEr + "";
                DateUtils.mapToBean(newChoose, DateUtils.beanToMap(choose));
                datas.add(newChoose);
            }
        }

        // reportData.items is replaced by the working list, so later reads see the rebuilt
        // entries.
        reportData.items = datas;
    }


    /**
     * Returns false with no dialog when no optimization exists. Otherwise it shows the warning and
     * returns true right away, and the answer arrives later through the callback. Callers stop on
     * true and leave the follow-up to that callback object.
     */
    public final boolean confirmReoptimize(ConfirmCallback result) {
        if (TextUtils.isEmpty(optimizedList)) {
            return false;
        }

        String message = "修改或删除比赛，将重新优化奖金。是否继续？";
        CommonAlertBuilder finalDialog = new CommonAlertBuilder(RopeSaishiChooseActivity.this);
        finalDialog.create();
        finalDialog.setTitle("系统提示");
        finalDialog.setMessage(message);
        finalDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.callback(true);
            }
        });

        finalDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.callback(false);
            }
        });
        finalDialog.show();
        return true;
    }

    /**
     * The charge is the dayLimit of the last selected price option; if that is 0, the last option
     * with monthCount 0 is used instead. Options [{monthCount 0, dayLimit 0}, {monthCount 0,
     * dayLimit 5, selected}] give a charge of 5. A grid holding only the free placeholder gives
     * isCharge 0 and chargePrice 0.
     */
    public final void updateChargeInfo() {
        int price = 0;
        for (int i = 0; i < leagueAdapter.getData().size(); i++) {
            if (((PurchaseOption) leagueAdapter.getData().get(i)).selected) {
                price = ((PurchaseOption) leagueAdapter.getData().get(i)).dayLimit;
            }
        }
        if (price == 0) {
            for (int i = 0; i < leagueAdapter.getData().size(); i++) {
                if (((PurchaseOption) leagueAdapter.getData().get(i)).monthCount == 0) {
                    price = ((PurchaseOption) leagueAdapter.getData().get(i)).dayLimit;
                }
            }
        }
        if (price == 0) {
            planDetail.isCharge = 0;
            planDetail.chargePrice = 0;
        } else {
            planDetail.isCharge = 1;
            planDetail.chargePrice = price;
        }
    }

    /**
     * With hasFilter set in the special mode, unincluded matches are removed from
     * reportData.items itself, not from a copy. The i-- keeps the element that shifts into slot
     * i from being skipped. The returned list is that same shared list.
     */
    public List getMatchList(boolean hasFilter) {
        // This fresh list is returned only while reportData is null.
        List datas = new ArrayList<>();
        if (reportData == null) {
            return datas;
        }
        if (hasFilter) {
            if (pointSpecial) {
                for (int i = 0; i < reportData.items.size(); i++) {
                    OddsDetail choose = reportData.items.get(i);

                    if (!choose.isVisible) {
                        reportData.items.remove(i);
                        i--;
                    }
                }
            }
        }

        datas = reportData.items;
        return datas;
    }


    /**
     * The stake is the input value, or the minimum when the input is empty. Both paths send
     * publishType + 1, price, stake, planId, rank as the cost, owner.count as the note count, the
     * result JSON, optimizedList and pointEr. owner is set by updateBonusInfo, so that must have
     * run first. The other path also sends the title, description and charge fields through
     * RopeService.doPublish.
     */
    public final void submitPlan(String resultStrs) {
        if ("unlimitedWin".equals(openType)) {
            int totalIn = 0;
            if (mBinding.amountInput.getText().length() == 0) {
                totalIn = planDetail.rank * getMinMultiple();
            } else {
                totalIn = Integer.parseInt(mBinding.amountInput.getText().toString());
            }
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new RopeSaishiChooseSubmitCallback(this), this);
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PlanPointApi.class).saveChuan(sign, planDetail.publishType + 1, planDetail.price, totalIn, planDetail.planId, planDetail.rank, planDetail.owner.count, resultStrs, optimizedList, pointEr), subscriber);
        } else {

            int totalIn = 0;
            if (mBinding.amountInput.getText().length() == 0) {
                totalIn = planDetail.rank * getMinMultiple();
            } else {
                totalIn = Integer.parseInt(mBinding.amountInput.getText().toString());
            }

            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new RopeSaishiSuccessCallback(this), this);
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(RopeService.class).doPublish(sign, planDetail.publishType + 1, planDetail.price, planDetail.description, planDetail.title, planDetail.isCharge, totalIn, planDetail.chargePrice, planDetail.planId, planDetail.rank, planDetail.owner.count, resultStrs, optimizedList, pointEr), subscriber);

        }

    }

    /**
     * Produces one RopeResult per match in planDetail.reports.items, holding the parsed scheId and
     * the chosen options joined by "#". Codes 1 to 3 come from the first three flags. isWin,
     * halfTime and isTotal give 4 to 6, or 1 to 3 when price is 7. Extra play choices from the
     * three odds objects follow, so isDefault with isWin gives "1#4", or "1#1" at price 7.
     */
    public final String buildResultJson() {

        List<RopeResult> resultChoose = new ArrayList<>();
        List<OddsDetail> datas = planDetail.reports.items;
        for (int i = 0; i < datas.size(); i++) {
            OddsDetail choose = datas.get(i);
            RopeResult result = new RopeResult();
            StringBuffer newsResult = new StringBuffer("");
            try {
                // A scheId that is not a number throws here, before options are set. The catch
                // swallows it and the result is still added with id and options as the new object
                // had them.
                result.id = Integer.parseInt(choose.scheId);
                if (choose.isDefault) {
                    newsResult.append(1);
                    newsResult.append("#");
                }
                if (choose.isSelected) {
                    newsResult.append(2);
                    newsResult.append("#");
                }
                if (choose.isLive) {
                    newsResult.append(3);
                    newsResult.append("#");
                }
                if (choose.isWin) {
                    if (planDetail.price == 7) {
                        newsResult.append(1);
                        newsResult.append("#");
                    } else {
                        newsResult.append(4);
                        newsResult.append("#");
                    }
                }
                if (choose.halfTime) {

                    if (planDetail.price == 7) {
                        newsResult.append(2);
                        newsResult.append("#");
                    } else {
                        newsResult.append(5);
                        newsResult.append("#");
                    }
                }
                if (choose.isTotal) {

                    if (planDetail.price == 7) {
                        newsResult.append(3);
                        newsResult.append("#");
                    } else {
                        newsResult.append(6);
                        newsResult.append("#");
                    }
                }

                MorePlayOddsBean jqzxl = choose.halfOdds;
                if (jqzxl != null && !TextUtils.isEmpty(jqzxl.getPlay_chose())) {
                    newsResult.append(jqzxl.getPlay_chose());
                    newsResult.append("#");
                }
                MorePlayOddsBean qcbf = choose.fullOdds;
                if (qcbf != null && !TextUtils.isEmpty(qcbf.getPlay_chose())) {
                    newsResult.append(qcbf.getPlay_chose());
                    newsResult.append("#");
                }

                MorePlayOddsBean sbcbf = choose.liveOdds;
                if (sbcbf != null && !TextUtils.isEmpty(sbcbf.getPlay_chose())) {
                    newsResult.append(sbcbf.getPlay_chose());
                    newsResult.append("#");
                }
                // Only a "#" in the final position is removed; separators between codes stay.
                int lastIndex = newsResult.lastIndexOf("#");
                if (lastIndex > 0 && lastIndex == newsResult.length() - 1) {
                    newsResult.deleteCharAt(lastIndex);
                }

                result.options = newsResult.toString();
            } catch (NumberFormatException e) {
            }

            resultChoose.add(result);
        }

        String retStr = JsonParser.toJson(resultChoose);

        return retStr;
    }

    /**
     * Null planDetail fails and free plans always pass. Otherwise the total option count over all
     * matches may not exceed the match count times a per-match limit: 2 by default, 54 for price 6
     * and 45 for price 7. With 3 matches at limit 2, a total of 6 passes and 7 fails. An empty
     * options string splits into one element, so a match with no options counts as 1.
     */
    public final boolean checkResultRatio(String resultStr) {

        if (planDetail == null)
            return false;
        if (planDetail.isCharge == 0)
            return true;

        int optionsLimit = 2;
        if (planDetail.price == 6) {
            optionsLimit = 54;
        }
        if (planDetail.price == 7) {
            optionsLimit = 45;
        }

        int len = 0;
        int allStrLen = 0;
        try {
            JSONArray totalCountArr = new JSONArray(resultStr);
            len = totalCountArr.length();
            for (int i = 0; i < totalCountArr.length(); i++) {

                RopeResult jSTotalChoose = JsonParser.fromJson(totalCountArr.getJSONObject(i).toString(), RopeResult.class);
                String[] resultArr = jSTotalChoose.options.split("#");
                allStrLen = allStrLen + resultArr.length;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The check in finally also runs after a JSONException, using whatever counts were
            // gathered before the error.
            if (allStrLen > len * optionsLimit) {
                return false;
            }
        }

        return true;
    }

    /**
     * A non-empty description passes. Otherwise only the hint of nameInput is read, not its typed
     * text. Because initEventAndData sets a hint that starts with "硬球方案", the hint normally
     * becomes the description.
     */
    public final boolean checkTitle() {


        if (planDetail.description != null && !TextUtils.isEmpty(planDetail.description)) {
            return true;
        }


        String titleStr = mBinding.nameInput.getHint().toString();

        if (titleStr != null && titleStr.contains("硬球方案")) {
            planDetail.description = titleStr;

        } else {
            Toast.makeText(RopeSaishiChooseActivity.this, String.format("方案标题不能为空！"), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The extra holds a JSON list of OddsDetail. When it is empty, selectedMatches keeps its
        // previous value.
        String SELECTED_MATCHES_STR = getStringFromPrePage("EXPERT_PLAN_ID");

        if (!TextUtils.isEmpty(SELECTED_MATCHES_STR)) {
            selectedMatches = (List) JsonParser.fromJson(SELECTED_MATCHES_STR, new TypeToken<List<OddsDetail>>() {
            }.getType());
        }
        expertTypeId = Integer.parseInt(getStringFromPrePage("EXPERT_TYPE_ID"));

        // Boolean.parseBoolean gives true only for "true", ignoring case; any other text gives
        // false.
        if (getStringFromPrePage("EXPERT_BOUNS_TYPE") != null) {
            bonusType = Boolean.parseBoolean(getStringFromPrePage("EXPERT_BOUNS_TYPE"));
        }
        if (getStringFromPrePage("EXPERT_POINT_SPECIAL") != null) {
            pointSpecial = Boolean.parseBoolean(getStringFromPrePage("EXPERT_POINT_SPECIAL"));
        }


        if (getValueFromPrePage("EXPERT_POINT_ER") != null) {
            pointEr = (Integer) getValueFromPrePage("EXPERT_POINT_ER");
        }

        openType = getStringFromPrePage("MATCH_OPEN_TYPE");

        // 自选点串关的类型
        String selectTypes = getStringFromPrePage("EXPERT_ROPE_SELECT_TYPE");
        // A JSON list of strings from the previous page replaces the default empty list.
        if (!TextUtils.isEmpty(selectTypes)) {
            selectedRopeTypes = (List) JsonParser.fromJson(selectTypes, new TypeToken<List<String>>() {
            }.getType());
        }

        mBinding.eyeIcon.setOnClickListener(new RopeSaishiBackListener(this));
        mBinding.feeText.setOnClickListener(this);

        // "unlimitedWin" shows the stake-input title; other modes show the publish title.
        mBinding.totalText.setText("unlimitedWin".equals(openType)  ? "投入积分" : "发布方案");
        mBinding.submitButton.setVisibility(bonusType ? View.VISIBLE : View.GONE);
        mBinding.contentLayout.setVisibility(bonusType ? View.GONE : View.VISIBLE);


        mBinding.submitButton.setOnClickListener(this);
        mBinding.emailText.setOnClickListener(this);
        mBinding.hintText.setOnClickListener(this);
        mBinding.phoneText.setOnClickListener(this);
        mBinding.feeText.setOnClickListener(this);
        mBinding.backIcon.setOnClickListener(this);
        mBinding.helpIcon.setOnClickListener(this);
        mBinding.closeIcon.setOnClickListener(this);
        mBinding.clearIcon.setOnClickListener(this);
        mBinding.arrowIcon.setOnClickListener(this);
        mBinding.confirmButton.setOnClickListener(this);
        EditText editText = mBinding.nameInput;
        TextView textView = mBinding.amountText;
        textView.setText("0/15");
        // The hint is "硬球方案" followed by at most the last 11 digits of the current time in
        // milliseconds. checkTitle accepts a hint only if it contains that prefix.
        String sFlag = String.format("%d", new Date().getTime());
        editText.setHint(String.format("硬球方案%s", sFlag.length() > 11 ? sFlag.substring(sFlag.length() - 11) : sFlag));
        editText.addTextChangedListener(new RopeSaishiLimitWatcher(this, textView));

        EditText accountInput = mBinding.accountInput;
        TextView limitText = mBinding.limitText;
        accountInput.addTextChangedListener(new RopeSaishiCountWatcher(this, limitText));

        mBinding.amountInput.addTextChangedListener(new RopeSaishiPointsWatcher(this));
        mBinding.amountInput.setOnTouchListener(new RopeSaishiTouchListener(this));

        if (leagueAdapter == null) {
            RecyclerView recyclerView = mBinding.optionList;
            // Both grids use five columns, so the five multiple options fit in one row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4 + 1));
            leagueAdapter = new MultiTypeListAdapter(4);
            recyclerView.setAdapter(leagueAdapter);
            leagueAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
            leagueAdapter.setOnItemChildClickListener(this);
        }

        if (planAdapter == null) {
            RecyclerView recyclerView = mBinding.historyList;
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4 + 1));
            planAdapter = new MultiTypeListAdapter(4);
            recyclerView.setAdapter(planAdapter);
            planAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
            planAdapter.setOnItemChildClickListener(this);
        }
        List<PurchaseOption> leagueDatas = new ArrayList<>();

        // All five options get monthCount 0 and dayLimit 0, so selectGridItem lets any of them be
        // chosen. Numeric labels get "倍" appended, for example "5倍"; "全部" keeps its text.
        for (int i = 0; i < multiples.length; i++) {
            PurchaseOption result = new PurchaseOption();
            result.monthCount = 0;
            result.dayLimit = 0;
            if (!"全部".equals(multiples[i])) {
                result.label = multiples[i] + "倍";
            } else {
                result.label = multiples[i];
            }
            leagueDatas.add(result);
        }

        planAdapter.setList(leagueDatas);

        if (chooseAdapter == null) {
            RecyclerView gridView = mBinding.recordList;
            gridView.setLayoutManager(new LinearLayoutManager(this));
            chooseAdapter = new PublishMivoVo();
            gridView.setAdapter(chooseAdapter);
            chooseAdapter.addChildClickViewIds(R.id.tv_edit, R.id.iv_delect);
            chooseAdapter.setOnItemChildClickListener(this);
        }


        // The first odds request passes getData true; a return from request 10 passes false.
        requestMatchOdds(true);


    }


    /**
     * Request 10 with result 100 fetches the odds again. Request 11 is the bonus-optimization page
     * started by the emailText handler; its result replaces the four optimization fields and
     * refreshes the figures.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 100) {
            backFromDetail = true;
            requestMatchOdds(false);
        }
        if (requestCode == 11 && resultCode == 100) {

            // 获取优化 返回
            optimizedList = data.getStringExtra("ROPE_CHOOSE_LIST");
            optimizedNotes = data.getStringExtra("ROPE_CHOOSE_ZHUSHU");
            optimizedMax = data.getStringExtra("ROPE_CHOOSE_MAX");
            optimizedMin = data.getStringExtra("ROPE_CHOOSE_MIN");
            refreshOptimizeState();
        }
    }

    /**
     * The selected state and the icon of emailText show whether an optimization exists, and
     * updateBonusInfo then switches between the computed and the optimized figures.
     */
    public final void refreshOptimizeState() {
        boolean hasOptiInfo = !TextUtils.isEmpty(optimizedList);
        mBinding.emailText.setSelected(hasOptiInfo);
        mBinding.emailText.setCompoundDrawablesWithIntrinsicBounds(hasOptiInfo ? R.drawable.plan_pic14 : R.drawable.plan_pic11, 0, 0, 0);
        updateBonusInfo();
    }
    /**
     * Returns the current matches as JSON under ROPE_CHOOSE_LIST with result code 100.
     * getMatchList(true) first removes, in the special mode, entries whose isVisible is false from
     * reportData.items.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("ROPE_CHOOSE_LIST", JsonParser.toJson(getMatchList(true)));
        setResult(100, data);
        super.onBackPressed();
    }


    /**
     * A tap on a price or multiple option, whether on the button or on its container, flips the
     * button's selected state and passes it to selectGridItem. The multiple grid also recalculates
     * the stake. In the match list, edit opens the play dialog and delete clears the match's
     * choices.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == leagueAdapter) {
            if (view.getId() == R.id.bt_price) {
                Log.d("PointPriceChoosePopWind", "onItemChildClick: bt_price");
                Button tvText = (Button) view;
                tvText.setSelected(!tvText.isSelected());
                selectGridItem(position, tvText.isSelected(), adapter);
            }
            if (view.getId() == R.id.ll_layout_base) {
                Button tvText = view.findViewById(R.id.bt_price);
                tvText.setSelected(!tvText.isSelected());
                selectGridItem(position, tvText.isSelected(), adapter);
            }
        }
        if (adapter == planAdapter) {
            if (view.getId() == R.id.bt_price) {
                Button tvText = (Button) view;

                tvText.setSelected(!tvText.isSelected());
                selectGridItem(position, tvText.isSelected(), adapter);
                updatePointsInfo();
            }

            if (view.getId() == R.id.ll_layout_base) {
                Button tvText = view.findViewById(R.id.bt_price);

                tvText.setSelected(!tvText.isSelected());
                selectGridItem(position, tvText.isSelected(), adapter);
                updatePointsInfo();
            }
        }
        if (adapter == chooseAdapter) {
            OddsDetail selectResult = (OddsDetail) chooseAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_edit:
                    // With an optimization present, the edit waits for the dialog and is handed to
                    // RopeSaishiEditCallback.
                    boolean bEdigHasInfo = confirmReoptimize(
                            new RopeSaishiEditCallback(this, adapter,
                                    selectResult));
                    if (bEdigHasInfo) {
                        return;
                    }
                    // In the special mode, or when pointEr is 1 or 2, editing returns to the
                    // previous page instead of opening the play dialog.
                    if (pointSpecial) {
                        onBackPressed();
                        return;
                    }

                    if (pointEr == 1 || pointEr == 2) {
                        onBackPressed();
                        return;
                    }

                    // The dialog is created once and reused. Its listener applies the chosen play
                    // through selectMatch, redraws the list and recounts the matches.
                    if (morePlayDialog == null) {
                        morePlayDialog = new MorePlaySelectDialog();
                        morePlayDialog.setGravity(Gravity.CENTER);
                        morePlayDialog.setWidth(DisplayUtils.getScreenWidth(this)-50);
                        morePlayDialog.listener = new MorePlaySelectDialog.OnPlaySelectListener() {
                            @Override
                            public void onPlaySelected(OddsDetail choose) {
                                selectMatch(choose);
                                adapter.notifyDataSetChanged();
                                refreshMatches();
                            }
                        };
                    }
                    morePlayDialog.show(getSupportFragmentManager(), selectResult);
                    break;
                case R.id.iv_delect:
                    boolean backResult = confirmReoptimize(
                            new cn.belrotec.score.module.ai.model.TaggedCallback(this,selectResult));
                    if (backResult) {
                        return;
                    }
                    // Clearing every flag and all extra odds makes the condition in selectMatch
                    // false, so the match is removed rather than put back.
                    selectResult.isDefault = false;
                    selectResult.isSelected = false;
                    selectResult.isLive = false;
                    selectResult.isWin = false;
                    selectResult.halfTime = false;
                    selectResult.isTotal = false;
                    selectResult.halfOdds = null;
                    selectResult.fullOdds = null;
                    selectResult.liveOdds = null;
                    // 删除赛事
                    selectMatch(selectResult);
                    break;
            }
            // Runs after both edit and delete. After a delete, dropping below two matches sends
            // the user back.
            refreshMatches();

        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (clearInputOnResume) {
            mBinding.nameInput.setText("");
            mBinding.accountInput.setText("");
            clearInputOnResume = false;
        }
    }

    /**
     * Each view check is a separate if rather than an else-if, and each branch returns or finishes
     * on its own.
     */
    @Override
    public void onClick(View v) {
        // Bonus optimization: the options must pass the ratio check, and any option code above 7
        // stops the flow with a toast. Only when the report has an optimize switch does the web
        // page open, with request code 11.
        if (v == mBinding.emailText) {
            if (reportData == null) {
                return;
            }

            syncPlanDetail();

            // 选项串关限制 比例不超过 2/3
            String resultStrs = buildResultJson();

            boolean isResultValue = checkResultRatio(resultStrs);

            if (!isResultValue) {

                ToastUtil.showShort("收费串关的推荐选项占比不可超过2/3");
                return;
            }

            try {
                JSONArray resultArray = new JSONArray(resultStrs);
                for (int i = 0; i < resultArray.length(); i++) {
                    String[] options = JsonParser.fromJsonClass(resultArray.getJSONObject(i).toString(), RopeResult.class).options.split("#");
                    for (int j = 0; j < options.length; j++) {
                        if (Integer.parseInt(options[j]) > 7) {
                            ToastUtil.showShort("暂不支持除胜平负和攘球外其他玩法");
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String secondStr = reportData.getOptimizeSwitch();
            if (!TextUtils.isEmpty(secondStr)) {
                int LAST_LEAGUE_ID =  expertTypeId;
                String MATCHI_DS = planDetail.planId;
                int maxIn = planDetail.rank;
                String PLAN_MATCH_RESULTS = optimizedList;
                Intent toPage = new Intent(this, BonusOptiWebActivity.class);
                toPage.putExtra("url", reportData.getOptimizeUrl());
                toPage.putExtra("title", "奖金优化");
                toPage.putExtra("TAG_HELP_URL", reportData.getOptimizeHelpUrl());
                // The parts are joined with "@@" in this order: sport id, planId, cost, result
                // JSON and the current optimized list, for example "1@@23@@6@@[...]@@".
                toPage.putExtra("TAG_EXTRA_BEAN", LAST_LEAGUE_ID + "@@" + MATCHI_DS + "@@" + maxIn + "@@" + resultStrs + "@@" + PLAN_MATCH_RESULTS);
                startActivityForResult(toPage, 11);
            }

        }
        // "Continue choosing" returns to the match list, except in the special mode or while an
        // optimization awaits confirmation.
        if (v == mBinding.hintText) {
            if (pointSpecial)
                return;
            if (confirmReoptimize(
                    new RopeSaishiEditCallback(this, 0))) {
                return;
            }
            // 继续选择赛事
            onBackPressed();
        }
        if (v == mBinding.phoneText) {
            if (pointSpecial)
                return;
            if (reportData == null || reportData.items == null) {
                return;
            }

            if (confirmReoptimize(
                    new RopeSaishiEditCallback(this, 1))) {
                return;
            }

            //  投注类型选择
            if (selectTypeDialog == null) {
                selectTypeDialog = new SelectTypeDialog(RopeSaishiChooseActivity.this);
                selectTypeDialog.listener = new SelectTypeDialog.TypeSelectListener() {
                    @Override
                    public void onTypeSelected(String type) {

                        // The dialog returns the chosen sizes as a comma-separated string, so
                        // "2,3" becomes ["2","3"] before the text and bonus are rebuilt.
                        String[] strings = type.split(",");
                        selectedRopeTypes = new ArrayList<>(Arrays.asList(strings));
                        updateRopeTypeText();
                    }
                };
            }
            // The dialog receives the current choice and the match count.
            selectTypeDialog.setSelectedTypes(selectedRopeTypes, reportData.items.size());
        }

        // Preview: the do/while(false) block is used only so that break can leave it early. It
        // checks the title, charge and option ratio, fills planDetail in the same way as
        // syncPlanDetail, and opens the preview page with "false".
        if (v == mBinding.feeText) {
            boolean hasError = true;
            do {
                if (planDetail == null) {
                    break;
                }

                boolean hasResult = checkTitle();

                if (!hasResult)
                    break;

                updateChargeInfo();
                planDetail.reports = reportData;
                String type = "";
                List<String> leagueSelectCount = selectedRopeTypes;
                for (String typepop : leagueSelectCount) {
                    type = String.format("%s%s", type, typepop);
                }

                planDetail.planId = type;

                String resultStrs = buildResultJson();

                if (checkResultRatio(resultStrs)) {
                    RopePerviewPlanActivity.launchFromPage(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this, planDetail, "false");
                    hasError = false;
                } else {
                    ToastUtil.showShort("收费串关的推荐选项占比不可超过2/3");
                    break;
                }
            } while (false);

            if (hasError)
                return;

        }



        // Publish: backIcon uses publishType 0 and helpIcon uses 1; submitPlan adds 1 before
        // sending. Title, minimum stake and option ratio must all pass before submitPlan runs.
        if (v == mBinding.backIcon || v == mBinding.helpIcon) {
            if (planDetail == null) {
                return;
            }
            int publishType = 0;
            if (v == mBinding.backIcon) {
                publishType = 0;
            } else if (v == mBinding.helpIcon) {
                publishType = 1;
            }
            boolean hasResult = checkTitle();


            if (!hasResult)
                return;

            // 最低投注金额
            boolean moreThanMinIn =  checkMinInput();
            if (!moreThanMinIn)
                return;

            updateChargeInfo();

            if(reportData == null) {
                return;
            }
                syncPlanDetail();
                String resultStrs = buildResultJson();

                if (checkResultRatio(resultStrs)) {
                    planDetail.publishType = publishType;
                    submitPlan(resultStrs);
                } else {

                    ToastUtil.showShort("收费串关的推荐选项占比不可超过2/3");
                    return;

                }


        }
        // Save: unlike publish there is no minimum-stake check, and ApiClient.publishPointPlan
        // receives pointEr in the position named totalIn.
        if (v == mBinding.closeIcon || v == mBinding.submitButton) {
            if (planDetail == null) {
                return;
            }
            boolean hasResult = checkTitle();

            if (!hasResult)
                return;

            if (reportData == null) {
                return;
            }
            syncPlanDetail();
            String resultStrs = buildResultJson();

            if (checkResultRatio(resultStrs)) {
            } else {

                ToastUtil.showShort("收费串关的推荐选项占比不可超过2/3");
                return;
            }
            int totalIn = pointEr;

            ApiClient.getInstance().publishPointPlan(planDetail.price, planDetail.description, planDetail.title, planDetail.isCharge, planDetail.chargePrice, planDetail.planId, planDetail.rank, planDetail.owner.count, resultStrs, optimizedList, totalIn, new OnSuccessAndFaultSub( new RopeSaishiChooseSaveCallback(RopeSaishiChooseActivity.this), RopeSaishiChooseActivity.this));

        }
        // Opens the rules page titled "规则", only once the report has loaded.
        if (v == mBinding.clearIcon) {
            if (reportData == null)
                return;
            UserUniversityDetailActivity.open(RopeSaishiChooseActivity.this, this, null, "规则", "");
        }
        // Shows how many points are missing. With a minimum of 60, extraPoints 0 and a balance of
        // 40, the tip reads "当前积分不足还需20"; with enough points the tip is empty.
        if (v == mBinding.arrowIcon) {
            UserInfoDataBean userInfoBean = getBaseData("user_infoData", UserInfoCache.class).userInfo;
            int score = 0;
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getPhone())) {
                score = Integer.parseInt(userInfoBean.getPoints());
            }
            //每单最低投入
            int rootIn = planDetail.rank;
            int minIn = rootIn * getMinMultiple() + extraPoints;
            String tips = "";
            if (minIn > score) {
                tips = "当前积分不足还需" + (minIn - score);
            }
            ExpertArenaPaySelectDialog dialog = new ExpertArenaPaySelectDialog(1, tips);
            dialog.setGravity(Gravity.CENTER);
            dialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
        }
        // This button is visible only in "unlimitedWin". Here publishType is expertTypeId, so the
        // server receives expertTypeId + 1.
        if (v == mBinding.confirmButton) {


            if (planDetail == null) {
                return;
            }

            boolean hasResult = checkTitle();
            if (!hasResult)
                return;

            boolean moreThanMinIn = checkMinInput();
            if (!moreThanMinIn)
                return;

            updateChargeInfo();
            if (reportData == null) {
                return;
            }
            syncPlanDetail();
            String resultStrs = buildResultJson();

            if (checkResultRatio(resultStrs)) {
            } else {
                ToastUtil.showShort("收费串关的推荐选项占比不可超过2/3");
                return;
            }
            planDetail.publishType = expertTypeId;
            submitPlan(resultStrs);
        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_rope_create_plan;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }



    /**
     * Pairs with unRegisterMessageReceiver, which removes the same listener under the same
     * "matchmain" key.
     */
    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
    }


}
