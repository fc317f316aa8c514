package cn.belrotec.score.module.expert.model.plan;

import app.util.DateUtils;

import filter.BaseFilter;

import plansupport.AlertCancelClickListener;
import plansupport.AlertModifyClickListener;
import plansupport.BackClickListener;
import plansupport.ContentTextWatcher;
import plansupport.DialogViews;
import plansupport.MatchEditCallback;
import plansupport.PointsTextWatcher;
import plansupport.PointsTouchListener;
import plansupport.TitleTextWatcher;

import util.BonusCalculator;
import app.util2.CommonUtils;
import util.GsonUtil;
import util.ScreenUtil;
import app.util.ToastUtil;

import app.api2.BonusApi;
import app.api2.RopeService;
import app.api2.PlanPointApi;

import databinding.ActivityRopeCreatePlanBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import dialogs.MorePlayDialog;
import dialogs.RopeTypeSelectDialog;
import events.MatchChangeNotifier;
import com.google.gson.reflect.TypeToken;
import inputfilter.RangeInputFilter;
import matchlist.RopeMatchAdapter;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import observer.UserInfoNotifier;
import app.prefs.SharedPrefs;
import pricebean.PriceItem;
import pricelist.PriceGridAdapter;
import request.ExpertRequests;
import ropebean.RopeMatch;
import ropebean.RopeResult;
import ropebean.RopeScheme;
import ropeplan.RopePlanBean;
import ropeplan.RopeReportBean;
import userdata.UserInfoData;

import widget.CommonAlertDialog;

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

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class RopeSaishiChooseActivity extends RBaseActivity<ActivityRopeCreatePlanBinding> implements View.OnClickListener, OnItemChildClickListener {

    public static final int DEFAULT_INDEX = 0;

    public boolean clearInputOnResume = false;
    public boolean bonusType = false;
    /** 是否选场命中必红单 */
    public boolean pointSpecial = false;
    public int pointEr = 0;
    public List<String> selectedRopeTypes = new ArrayList<>();
    /** 单次最多选择的比赛场数 */
    public int  maxSelectCount = 8;

    public boolean backFromDetail = false;
    public String optimizedList = "";
    public String optimizedNotes = "1";
    public String optimizedMax = "1";
    public String optimizedMin = "1";
    public String minReturnRate = "";
    public String maxReturnRate = "";

    public String[] multiples = new String[]{"5", "10", "50", "100", "全部"};
    public int extraPoints = 0;
    public String openType = "";

    public PriceGridAdapter leagueAdapter;
    public PriceGridAdapter planAdapter;
    public RopeMatchAdapter chooseAdapter;

    public MorePlayDialog morePlayDialog;
    public RopeTypeSelectDialog selectTypeDialog;

    public RopeReportBean reportData;
    public RopePlanBean planDetail;
    public List<RopeMatch> selectedMatches;

    public int expertTypeId;


    public interface ConfirmCallback {
        void callback(boolean confirm);
    }

    /**
     * Only type -1 or 0 reads the report's price items. When there are none, a single free item
     * (kind 0, price 0) is added so the grid is never empty. The last item whose kind is not 1
     * ends up selected.
     */
    public static void showPriceOptions(RopeSaishiChooseActivity activity, int type) {
        if (activity.reportData == null) {
            return;
        }
        List<PriceItem> items = null;
        if (type == -1 || type == 0)
            items = activity.reportData.priceItems;

        if (items == null)
            items = new ArrayList<>();

        if (items.size() == 0) {
            PriceItem result = new PriceItem();
            result.kind = 0;
            result.price = 0;
            items.add(0, result);
        }
        activity.leagueAdapter.setList(items);
        int index = -1;

        for (int i = 0; i < items.size(); i++) {
            PriceItem item = items.get(i);
            if (item.kind != 1) {
                index = i;
            }
        }

        if (index != -1) {
            activity.selectGridItem(index, true, activity.leagueAdapter);
        }
    }

    public static void updateOpenTypeViews(RopeSaishiChooseActivity activity) {
        String type = activity.openType;
        // Every section is toggled by one test. unlimitedWin shows only the invest button, and
        // every other type shows the publish and price sections.
        activity.mBinding.layoutPublishOptions.setVisibility("unlimitedWin".equals(type) ? View.GONE : View.VISIBLE);
        activity.mBinding.btnInvest.setVisibility("unlimitedWin".equals(type) ? View.VISIBLE : View.GONE);
        activity.mBinding.layoutPrice.setVisibility("unlimitedWin".equals(type) ? View.GONE : View.VISIBLE);
        activity.mBinding.layoutPublishBar.setVisibility("unlimitedWin".equals(type) ? View.GONE : View.VISIBLE);
        activity.mBinding.btnPublishPoint.setVisibility("unlimitedWin".equals(type) ? View.GONE : View.VISIBLE);
    }

    public static void showAlertDialog(RopeSaishiChooseActivity activity, String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(View.inflate(activity, R.layout.common_dialog_alert1, null));
        ((TextView) DialogViews.findView(dialog, dialog.getWindow().getAttributes(), R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.txt_msg)).setText(message);
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new AlertCancelClickListener(activity, dialog));
        dialog.findViewById(R.id.bt_modify).setOnClickListener(new AlertModifyClickListener(activity, dialog));
    }

    /**
     * The minimum stake multiple is 2 for the unlimitedWin open type and 10 otherwise.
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
     * An empty points field counts as exactly the minimum, so it passes. A typed value below price
     * times the minimum multiple is rejected with a toast.
     */
    public final boolean checkMinInput() {
        if (planDetail == null) {
            return false;
        }
        int score = 0;
        if (mBinding.etPoints.getText().length() == 0) {
            score = planDetail.price * getMinMultiple();
        } else {
            score = Integer.parseInt(mBinding.etPoints.getText().toString());
        }
        if (score < planDetail.price * getMinMultiple()) {
            ToastUtil.showShort("当前投入积分小于最低投入");
            return false;
        }
        return true;
    }



    public final void updateBonusInfo() {
        // The rope-type labels are concatenated with no separator, e.g. ["2","3"] becomes "23".
        // The match count is used only when the list is null.
        List<String> leaguePlanMatchIds = selectedRopeTypes;
        String leagueShow = "";
        if (leaguePlanMatchIds != null) {
            for(String id: leaguePlanMatchIds){
                leagueShow = leagueShow + id ;
            }

        }else {
            leagueShow = "" + reportData.matches.size();
        }

        List planMatches = getMatchList(false);

        RopeScheme schemeBean = BonusCalculator.calculate(planMatches, leagueShow);
        if (schemeBean == null) {
            return;
        }

        if(planDetail != null && planDetail.lotteryType==7) {
            // For lotteryType 7, both bonus bounds are scaled to 65% and rounded to 2 decimals
            // before they are shown or stored.
            double maxValue =  schemeBean.maxBonus * 0.65;
            double minValue = schemeBean.minBonus * 0.65;
            schemeBean.maxBonus = BonusCalculator.round(maxValue, 2);
            schemeBean.minBonus = BonusCalculator.round(minValue, 2);
        }

        // Cost is 2 per note, so 3 notes cost 6. This value later replaces planDetail.price.
        int maxzNum = schemeBean.notes * 2;
        double maxOdds = schemeBean.maxBonus ;
        double minOdds = schemeBean.minBonus ;

        if (TextUtils.isEmpty(optimizedList)) {
            mBinding.tvNotesCost.setText(String.format("%d注\n%d元", schemeBean.notes, maxzNum));
        } else {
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
            // Once an optimized list exists, the optimized note count overrides the computed one.
            // An empty or unparsable count falls back to 1.
            schemeBean.notes = minzhushu ;
            maxzNum = minzhushu * 2;
            mBinding.tvNotesCost.setText(String.format("%d注\n%d元", minzhushu, maxzNum));
        }

        String minBonusOdds = formatReturnRate(maxzNum, minOdds);
        String maxBonusOdds = formatReturnRate(maxzNum, maxOdds);

        minReturnRate = minBonusOdds;
        maxReturnRate = maxBonusOdds;
        StringBuilder loginOddDes  = new StringBuilder();
        loginOddDes.append("最高回报率:");

        String maxdes = loginOddDes.append(String.format("%s", maxBonusOdds)).toString();
        maxdes = maxdes + "\n";

        String bounsstr = String.format("%.2f元", maxOdds) ;
        mBinding.tvMaxBonus.setText(Html.fromHtml(String.format("最高回报:<font color=\"#E65353\">%s</font><br>最高奖金:<font color=\"#E65353\">%s</font>", maxBonusOdds, bounsstr)));

        // planDetail.price is overwritten with the cost in yuan. Every minimum-stake check (price
        // * getMinMultiple()) and the submit calls read this updated value.
        planDetail.scheme = schemeBean;
        planDetail.price = maxzNum;

        updatePointsInfo();
    }

    public final void updateRopeTypeText() {
        int cSelResult = reportData.matches.size();
        String typeShow;
        List<String> saishiSelectCounts = selectedRopeTypes;
        int totalCount;
        if (saishiSelectCounts != null && (totalCount = saishiSelectCounts.size()) > 0) {
            // The last selected type is taken as the largest. If it needs more matches than
            // remain, for example after a delete, the whole selection is dropped.
            int lastIndex = totalCount > 0 ? totalCount - 1 : 0;
            // 删除过后选场场次小于清空重置
            if (Integer.parseInt(saishiSelectCounts.get(lastIndex)) > cSelResult){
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
        // With nothing valid selected, the type falls back to a single "N串1" that uses every
        // remaining match.
        if (TextUtils.isEmpty(typeShow)) {
            selectedRopeTypes.clear();
            selectedRopeTypes.add("" + cSelResult);
            typeShow = String.format("%d串1", cSelResult);
        }
        mBinding.tvRopeType.setText(typeShow);
        updateBonusInfo();

    }


    public final void updatePointsInfo() {
        UserInfoDataBean userInfoBean = getBaseData("user_infoData", UserInfoData.class).userInfo;
        int score;
        //每单最低投入
        int rootIn = planDetail.price;
        // The minimum stake is the cost times the multiple. For example, a price of 6 with the
        // multiple 10 gives 60.
        int minIn = rootIn * getMinMultiple();
        String minText = String.format("(最低%d)", minIn);

        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getPhone())) {
            minText = String.format("%s余额:<font color=\"#E65353\">%s</font>", minText, DateUtils.formatCountString(userInfoBean.getPoints(), Boolean.FALSE).toString());
            mBinding.tvBalance.setText(Html.fromHtml(minText));
            // Without a phone number on the account, the balance counts as 0 and no input range
            // filter is installed.
            score = Integer.parseInt(userInfoBean.getPoints());
            String maxStr = String.format("%d", score);

            mBinding.etPoints.setFilters(new InputFilter[]{
                    new RangeInputFilter("0", maxStr, "积分不足")});

        } else {
            score = 0;
        }
        int targetIn = minIn;
        // Button i of planAdapter is read from multiples[i], so both must keep the same order. The
        // adapter is filled from multiples in initEventAndData. "全部" stakes the whole balance
        // instead of a multiple.
        for (int i = 0; i < planAdapter.getData().size(); i++) {
            PriceItem item = (PriceItem) planAdapter.getItem(i);
            if (item.selected) {
                if ("全部".equals(item.label)) {
                    targetIn = score;
                } else {
                    targetIn = Integer.parseInt(multiples[i]) * minIn;
                }
            }
        }
        // When the target stake exceeds the balance, the input field is hidden and the shortfall
        // notice is shown in its place.
        mBinding.tvPointsShort.setVisibility(targetIn > score ? View.VISIBLE : View.GONE);
        mBinding.etPoints.setVisibility(targetIn <= score ? View.VISIBLE : View.GONE);
        if (minIn == targetIn) {
            mBinding.etPoints.setHint(String.format("最低%d", minIn));
            mBinding.etPoints.setText("" + targetIn);
        } else {
            mBinding.etPoints.setText("" + targetIn);
        }
        updateExpectedReturn();
    }


    public void selectMatch(RopeMatch choose) {

        List<RopeMatch> datas = selectedMatches;
        int index = datas.size();

        if (index > 0) {
            throw new NullPointerException();
        }

        if (index == 0) {
            index = index + 1;
            if (index > maxSelectCount) {
                String showStr = "单次投入最多选择" + maxSelectCount + "场比赛";
                ToastUtil.showLong(showStr);
                return;
            }
            datas.add(choose);
        }

        MatchChangeNotifier.post(choose);
    }

    public final void updateExpectedReturn() {
        int score = 0;
        if (mBinding.etPoints.getText().length() == 0) {
             score = planDetail.price * getMinMultiple();
        } else {
            score = Integer.parseInt(mBinding.etPoints.getText().toString());
        }

        // Shows "-" when either rate is still empty or the stake is below the minimum, so no
        // figure is computed from partial data.
        if (TextUtils.isEmpty(minReturnRate) || TextUtils.isEmpty(maxReturnRate)
                || score < planDetail.price * getMinMultiple()) {
            mBinding.tvExpectedReturn.setText("-");
            return;
        }

        // Drops the trailing "%" written by formatReturnRate so the number can be parsed. This
        // relies on the percent sign being the last character.
        String minBonusOdds = minReturnRate.substring(0, minReturnRate.length() - 1);
        String maxBonusOdds = maxReturnRate.substring(0, maxReturnRate.length() - 1);
        double mintBonus = Double.parseDouble(minBonusOdds);
        double maxtBonus = Double.parseDouble(maxBonusOdds);

        if (mintBonus == maxtBonus) {
            // Expected profit is the return rate above 100% applied to the stake. For example, a
            // rate of 150 and a stake of 100 give (150 - 100) * 100 / 100 = 50.
            long round = Math.round((mintBonus - 100) * score / 100);
            mBinding.tvExpectedReturn.setText(String.format("%d", round));
            return;
        }

        long minbonus = Math.round((mintBonus - 100) * score / 100);
        long maxbonus = Math.round((maxtBonus - 100) * score / 100);
        mBinding.tvExpectedReturn.setText(String.format("%d-%d", minbonus, maxbonus));
    }



    /**
     * Turns a bonus into a percent of the stake. A zero stake gives "0%", and a bonus equal to the
     * stake gives "100%" without dividing. Otherwise the precision depends on how wide the
     * whole-number result is. A two- or three-character result such as "5%" or "50%" gets up to 2
     * decimals, a four-character one such as "150%" gets 1, and anything wider gets none. For
     * example, a stake of 2 and a bonus of 3 give 1.5, shown as "150%".
     */
    public final String formatReturnRate(int notsubdan, double maxBonus) {
        if (notsubdan == 0)
            return "0%";
        else if (notsubdan == maxBonus)
            return "100%";

        double val = (double) maxBonus / (double) notsubdan;

        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(0);
        String percentStr = numberFormat.format(val);
        if (percentStr.length() == 2) {
            numberFormat.setMaximumFractionDigits(2);
        } else if (percentStr.length() == 3) {
            numberFormat.setMaximumFractionDigits(2);
        } else if (percentStr.length() == 4) {
            numberFormat.setMaximumFractionDigits(1);
        }
        // Grouping is turned off so large percents have no separators. updateExpectedReturn drops
        // the last character and parses the rest as a double, which would fail on a grouped value.
        numberFormat.setGroupingUsed(false);
        return numberFormat.format(val);
    }

    public class UserInfoListenerImpl extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            updatePointsInfo();
        }
    }
    public UserInfoListenerImpl userInfoListener = new UserInfoListenerImpl();


    public void requestMatchOdds(boolean getData) {
        // Match ids are joined with "#", with no trailing separator. Selected outcomes are coded 1
        // to 6 (win, draw, lose, then the three handicap results), also separated by "#".
        StringBuffer newsResult = new StringBuffer();
        String matchIds = "";
        List<RopeMatch> datas = selectedMatches;

        for (int i = 0; i < datas.size(); i++) {
            RopeMatch choose = datas.get(i);
            matchIds += choose.getMatchId();
            if (choose.winSelected) {
                newsResult.append("1");
            }
            if (choose.drawSelected) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("2");
            }
            if (choose.loseSelected) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("3");
            }
            if (choose.handicapWinSelected) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("4");
            }
            if (choose.handicapDrawSelected) {
                if (newsResult.length() > 0)
                    newsResult.append("#");
                newsResult.append("5");
            }
            if (choose.handicapLoseSelected) {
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

        // The outcome string is sent only in the special mode. Otherwise it goes out empty, with
        // the flag 0.
        String selectType = "";
        if (IS_BONUS_TYPE != 0) {
            selectType = newsResult.toString();
        }

        int LAST_SPORT_ID;
        LAST_SPORT_ID = expertTypeId;

        if ("unlimitedWin".equals(openType)){
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new UnlimitedOddsListener(RopeSaishiChooseActivity.this, getData), RopeSaishiChooseActivity.this);
            // The sign comes from preferences and defaults to a single space when it is absent.
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PlanPointApi.class).getChuanMatchInfo(sign, matchIds, LAST_SPORT_ID, IS_BONUS_TYPE, selectType), subscriber);
        }
        else {
            boolean isBonus = bonusType;
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PlanOddsListener(RopeSaishiChooseActivity.this, getData), RopeSaishiChooseActivity.this);
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            // The bonus service takes only the sign, the ids and the type. The outcome codes and
            // the flag are not sent on that path.
            if (isBonus) {
                manager.toSubscribe(manager.create(BonusApi.class).getMatchInfo(sign, matchIds, LAST_SPORT_ID), subscriber);
            } else {
                manager.toSubscribe(manager.create(RopeService.class).getMatchInfo(sign, matchIds, LAST_SPORT_ID, IS_BONUS_TYPE, selectType), subscriber);
            }
        }

    }


    public final void refreshMatches() {
        RopeReportBean report = reportData;
        if (report == null)
            return;

        try {
            mBinding.tvEndTime.setText(DateUtils.formatTimestamp(report.getEndTime(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<RopeMatch> datas =  selectedMatches;
        applyPlayType(expertTypeId, datas);
        chooseAdapter.setList(datas);
        int index = datas.size();

        String choiceName = "+继续选择比赛（已选%d场）";
        if (pointSpecial) {
            choiceName = "选场命中必红单（默认2场）";
        } else {
            choiceName = String.format(choiceName, index);
        }
        mBinding.tvContinueSelect.setText(choiceName);

        // With fewer than two matches the page closes at once. The toast is shown only outside the
        // special mode.
        if (index < 2) {
            onBackPressed();
            if (!pointSpecial)
                ToastUtil.showLong("请至少选择两场赛事");
        }

        updateRopeTypeText();


    }


    public final void syncPlanDetail() {
        planDetail.report = reportData;
        String type = "";
        List<String> leagueSelectCount = selectedRopeTypes;
        for (String typepop : leagueSelectCount) {
            type = String.format("%s%s", type, typepop);
        }
        planDetail.ropeTypes = type;
    }


    /**
     * Selection is exclusive: every item is cleared first, then only the chosen item is set, and
     * only if its kind is 0. Passing isSelfAdd false leaves nothing selected. A kind 1 item
     * returns before anything changes.
     */
    public final void selectGridItem(int selCount, boolean isSelfAdd, BaseQuickAdapter adapter) {
        if (adapter.getData().size() < selCount)
            return;
        PriceItem item = (PriceItem) adapter.getData().get(selCount);
        if (item.kind == 1)
            return;

        for (int i = 0; i < adapter.getData().size(); i++) {
            PriceItem datd_item = (PriceItem) adapter.getData().get(i);
            datd_item.selected = false;
            if (i == selCount && datd_item.kind == 0) {
                datd_item.selected = isSelfAdd;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * playTypeId 6 keeps the ordinary odds. Any other id moves win, draw and lose odds into the
     * handicap fields and blanks the originals. Running this twice on the same match would
     * therefore blank the handicap odds too.
     */
    public final void applyPlayType(int playTypeId, List<RopeMatch> datas) {
        if (reportData == null)
            return;

        int cPlayType = 1;

        if (playTypeId == 6) {
            cPlayType = 0;
        }

        for (int i = 0; i < reportData.matches.size(); i++) {
            RopeMatch choose = reportData.matches.get(i);
            choose.playType = cPlayType;
            choose.pointEr = pointEr + "";

            if (cPlayType == 1) {
                choose.handicapWinOdds = choose.winOdds;
                choose.winOdds = "";
                choose.handicapDrawOdds = choose.drawOdds;
                choose.drawOdds = "";
                choose.handicapLoseOdds = choose.loseOdds;
                choose.loseOdds = "";
            }
            if (datas.size() > 0) {
                RopeMatch first = datas.get(0);
                first.playType = cPlayType;
                first.pointEr = pointEr + "";
                throw new NullPointerException();
            }
            if (datas.size() == 0) {
                RopeMatch newChoose = new RopeMatch();

                if (pointSpecial) {
                    newChoose.included = false;
                }
                newChoose.pointEr = pointEr + "";
                // The new entry is filled from a deep copy of the report match, so later edits to
                // it do not reach the source object.
                DateUtils.mapToBean(newChoose, DateUtils.beanToMap(choose));
                datas.add(newChoose);
            }
        }

        // reportData.matches is replaced by the working list, so later reads see the rebuilt
        // entries.
        reportData.matches = datas;
    }


    /**
     * Returns true only when an optimized list exists and the confirm dialog was shown. Callers
     * must stop then, and the callback carries on with the choice.
     */
    public final boolean confirmReoptimize(ConfirmCallback result) {
        if (TextUtils.isEmpty(optimizedList)) {
            return false;
        }

        String message = "修改或删除比赛，将重新优化奖金。是否继续？";
        CommonAlertDialog finalDialog = new CommonAlertDialog(RopeSaishiChooseActivity.this);
        finalDialog.builder();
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
     * Charge price comes from the selected price item. If nothing is selected, or the selection is
     * free, the last kind 0 item's price is used. A final price of 0 marks the plan as free.
     */
    public final void updateChargeInfo() {
        int price = 0;
        for (int i = 0; i < leagueAdapter.getData().size(); i++) {
            if (((PriceItem) leagueAdapter.getData().get(i)).selected) {
                price = ((PriceItem) leagueAdapter.getData().get(i)).price;
            }
        }
        if (price == 0) {
            for (int i = 0; i < leagueAdapter.getData().size(); i++) {
                if (((PriceItem) leagueAdapter.getData().get(i)).kind == 0) {
                    price = ((PriceItem) leagueAdapter.getData().get(i)).price;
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
     * reportData.matches itself, not from a copy. The i-- keeps the element that shifts into slot
     * i from being skipped. The returned list is that same shared list.
     */
    public List getMatchList(boolean hasFilter) {
        List datas = new ArrayList<>();
        if (reportData == null) {
            return datas;
        }
        if (hasFilter) {
            if (pointSpecial) {
                for (int i = 0; i < reportData.matches.size(); i++) {
                    RopeMatch choose = reportData.matches.get(i);

                    if (!choose.included) {
                        reportData.matches.remove(i);
                        i--;
                    }
                }
            }
        }

        datas = reportData.matches;
        return datas;
    }


    public final void submitPlan(String resultStrs) {
        if ("unlimitedWin".equals(openType)) {
            int totalIn = 0;
            if (mBinding.etPoints.getText().length() == 0) {
                totalIn = planDetail.price * getMinMultiple();
            } else {
                totalIn = Integer.parseInt(mBinding.etPoints.getText().toString());
            }
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new BonusSubmitListener(this), this);
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(PlanPointApi.class).saveChuan(sign, planDetail.publishType + 1, planDetail.lotteryType, totalIn, planDetail.ropeTypes, planDetail.price, planDetail.scheme.notes, resultStrs, optimizedList, pointEr), subscriber);
        } else {

            int totalIn = 0;
            if (mBinding.etPoints.getText().length() == 0) {
                totalIn = planDetail.price * getMinMultiple();
            } else {
                totalIn = Integer.parseInt(mBinding.etPoints.getText().toString());
            }

            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PlanSubmitListener(this), this);
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.toSubscribe(manager.create(RopeService.class).doPublish(sign, planDetail.publishType + 1, planDetail.lotteryType, planDetail.title, planDetail.content, planDetail.isCharge, totalIn, planDetail.chargePrice, planDetail.ropeTypes, planDetail.price, planDetail.scheme.notes, resultStrs, optimizedList, pointEr), subscriber);

        }

    }

    /**
     * Builds one result per match in order, with outcome codes joined by "#". For lotteryType 7,
     * the handicap selections reuse codes 1 to 3 instead of 4 to 6. Extra-play choices are
     * appended as given.
     */
    public final String buildResultJson() {

        List<RopeResult> resultChoose = new ArrayList<>();
        List<RopeMatch> datas = planDetail.report.matches;
        for (int i = 0; i < datas.size(); i++) {
            RopeMatch choose = datas.get(i);
            RopeResult result = new RopeResult();
            StringBuffer newsResult = new StringBuffer("");
            try {
                // A match id that does not parse as an int skips every option, leaving that
                // result's options unset while the entry is still added.
                Integer.parseInt(choose.getMatchId());
                if (choose.winSelected) {
                    newsResult.append(1);
                    newsResult.append("#");
                }
                if (choose.drawSelected) {
                    newsResult.append(2);
                    newsResult.append("#");
                }
                if (choose.loseSelected) {
                    newsResult.append(3);
                    newsResult.append("#");
                }
                if (choose.handicapWinSelected) {
                    if (planDetail.lotteryType == 7) {
                        newsResult.append(1);
                        newsResult.append("#");
                    } else {
                        newsResult.append(4);
                        newsResult.append("#");
                    }
                }
                if (choose.handicapDrawSelected) {

                    if (planDetail.lotteryType == 7) {
                        newsResult.append(2);
                        newsResult.append("#");
                    } else {
                        newsResult.append(5);
                        newsResult.append("#");
                    }
                }
                if (choose.handicapLoseSelected) {

                    if (planDetail.lotteryType == 7) {
                        newsResult.append(3);
                        newsResult.append("#");
                    } else {
                        newsResult.append(6);
                        newsResult.append("#");
                    }
                }

                MorePlayOddsBean jqzxl = choose.firstExtraPlay;
                if (jqzxl != null && !TextUtils.isEmpty(jqzxl.getPlay_chose())) {
                    newsResult.append(jqzxl.getPlay_chose());
                    newsResult.append("#");
                }
                MorePlayOddsBean qcbf = choose.secondExtraPlay;
                if (qcbf != null && !TextUtils.isEmpty(qcbf.getPlay_chose())) {
                    newsResult.append(qcbf.getPlay_chose());
                    newsResult.append("#");
                }

                MorePlayOddsBean sbcbf = choose.thirdExtraPlay;
                if (sbcbf != null && !TextUtils.isEmpty(sbcbf.getPlay_chose())) {
                    newsResult.append(sbcbf.getPlay_chose());
                    newsResult.append("#");
                }
                // Removes only a trailing "#". An empty string has no "#" and is left as is.
                int lastIndex = newsResult.lastIndexOf("#");
                if (lastIndex > 0 && lastIndex == newsResult.length() - 1) {
                    newsResult.deleteCharAt(lastIndex);
                }

                result.options = newsResult.toString();
            } catch (NumberFormatException e) {
            }

            resultChoose.add(result);
        }

        String retStr = GsonUtil.toJson(resultChoose);

        return retStr;
    }

    /**
     * Free plans always pass. Charged plans may carry at most n options per match on average: 2 by
     * default, 54 for lotteryType 6 and 45 for lotteryType 7. For example, 3 matches with n = 2
     * allow at most 6 options in total.
     */
    public final boolean checkResultRatio(String resultStr) {

        if (planDetail == null)
            return false;
        if (planDetail.isCharge == 0)
            return true;

        int n = 2;
        if (planDetail.lotteryType == 6) {
            n = 54;
        }
        if (planDetail.lotteryType == 7) {
            n = 45;
        }

        int len = 0;
        int allStrLen = 0;
        try {
            JSONArray totalCountArr = new JSONArray(resultStr);
            len = totalCountArr.length();
            for (int i = 0; i < totalCountArr.length(); i++) {

                RopeResult jSTotalChoose = GsonUtil.fromJson(totalCountArr.getJSONObject(i).toString(), RopeResult.class);
                String[] resultArr = jSTotalChoose.options.split("#");
                allStrLen = allStrLen + resultArr.length;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This check runs in finally, so a parse failure still compares whatever was counted
            // before the failure.
            if (allStrLen > len * n) {
                return false;
            }
        }

        return true;
    }

    /**
     * A typed title wins. Otherwise the hint becomes the title only if it contains "硬球方案",
     * otherwise publishing stops with a toast.
     */
    public final boolean checkTitle() {


        if (planDetail.title != null && !TextUtils.isEmpty(planDetail.title)) {
            return true;
        }


        String titleStr = ((ActivityRopeCreatePlanBinding) mBinding).etTitle.getHint().toString();

        if (titleStr != null && titleStr.contains("硬球方案")) {
            planDetail.title = titleStr;

        } else {
            Toast.makeText(RopeSaishiChooseActivity.this, String.format("方案标题不能为空！"), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String SELECTED_MATCHES_STR = getStringFromPrePage("EXPERT_PLAN_ID");

        if (!TextUtils.isEmpty(SELECTED_MATCHES_STR)) {
            selectedMatches = (List) GsonUtil.fromJsonType(SELECTED_MATCHES_STR, new TypeToken<List<RopeMatch>>() {
            }.getType());
        }
        expertTypeId = Integer.parseInt(getStringFromPrePage("EXPERT_TYPE_ID"));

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
        if (!TextUtils.isEmpty(selectTypes)) {
            selectedRopeTypes = (List) GsonUtil.fromJsonType(selectTypes, new TypeToken<List<String>>() {
            }.getType());
        }

        mBinding.ivBack.setOnClickListener(new BackClickListener(this));
        mBinding.btnPreview.setOnClickListener(this);

        // The unlimitedWin type reuses this page as a points-stake page, so the page title
        // changes.
        mBinding.tvPageTitle.setText("unlimitedWin".equals(openType)  ? "投入积分" : "发布方案");
        mBinding.btnSpecialPublish.setVisibility(bonusType ? View.VISIBLE : View.GONE);
        mBinding.layoutNormalPublish.setVisibility(bonusType ? View.GONE : View.VISIBLE);


        mBinding.btnSpecialPublish.setOnClickListener(this);
        mBinding.cbBonusOptimize.setOnClickListener(this);
        mBinding.tvContinueSelect.setOnClickListener(this);
        mBinding.tvRopeType.setOnClickListener(this);
        mBinding.btnPreview.setOnClickListener(this);
        mBinding.ivPublish.setOnClickListener(this);
        mBinding.ivPublishOptimized.setOnClickListener(this);
        mBinding.btnPublishPoint.setOnClickListener(this);
        mBinding.tvRules.setOnClickListener(this);
        mBinding.tvRecharge.setOnClickListener(this);
        mBinding.btnInvest.setOnClickListener(this);
        EditText editText = mBinding.etTitle;
        TextView textView = mBinding.tvTitleCount;
        textView.setText("0/15");
        String sFlag = String.format("%d", new Date().getTime());
        // The title hint is "硬球方案" plus at most the last 11 digits of the current millisecond
        // time. checkTitle adopts this hint as the title when none was typed.
        editText.setHint(String.format("硬球方案%s", sFlag.length() > 11 ? sFlag.substring(sFlag.length() - 11) : sFlag));
        editText.addTextChangedListener(new TitleTextWatcher(this, textView));

        EditText editText1 = mBinding.etContent;
        TextView textView1 = mBinding.tvContentCount;
        editText1.addTextChangedListener(new ContentTextWatcher(this, textView1));

        mBinding.etPoints.addTextChangedListener(new PointsTextWatcher(this));
        mBinding.etPoints.setOnTouchListener(new PointsTouchListener(this));

        if (leagueAdapter == null) {
            RecyclerView recyclerView = ((ActivityRopeCreatePlanBinding) mBinding).rvPrice;
            // Both grids use 5 columns, matching the five multiples, "全部" included.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4 + 1));
            leagueAdapter = new PriceGridAdapter(4);
            recyclerView.setAdapter(leagueAdapter);
            leagueAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
            leagueAdapter.setOnItemChildClickListener(this);
        }

        if (planAdapter == null) {
            RecyclerView recyclerView = ((ActivityRopeCreatePlanBinding) mBinding).rvMultiple;
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4 + 1));
            planAdapter = new PriceGridAdapter(4);
            recyclerView.setAdapter(planAdapter);
            planAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
            planAdapter.setOnItemChildClickListener(this);
        }
        List<PriceItem> leagueDatas = new ArrayList<>();

        // Multiple buttons are free kind 0 items, so selectGridItem can select any of them. Every
        // label except "全部" gets a "倍" suffix.
        for (int i = 0; i < multiples.length; i++) {
            PriceItem result = new PriceItem();
            result.kind = 0;
            result.price = 0;
            if (!"全部".equals(multiples[i])) {
                result.label = multiples[i] + "倍";
            } else {
                result.label = multiples[i];
            }
            leagueDatas.add(result);
        }

        planAdapter.setList(leagueDatas);

        if (chooseAdapter == null) {
            RecyclerView gridView = ((ActivityRopeCreatePlanBinding) mBinding).rvMatches;
            gridView.setLayoutManager(new LinearLayoutManager(this));
            chooseAdapter = new RopeMatchAdapter();
            gridView.setAdapter(chooseAdapter);
            chooseAdapter.addChildClickViewIds(R.id.tv_edit, R.id.iv_delect);
            chooseAdapter.setOnItemChildClickListener(this);
        }


        requestMatchOdds(true);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 comes back from the detail page and triggers a reload of the odds. Request 11
        // comes back from optimization and carries the optimized list, notes, max and min. Both
        // count only with result code 100.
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

    public final void refreshOptimizeState() {
        boolean hasOptiInfo = !TextUtils.isEmpty(optimizedList);
        mBinding.cbBonusOptimize.setChecked(hasOptiInfo);
        mBinding.cbBonusOptimize.setCompoundDrawablesWithIntrinsicBounds(hasOptiInfo ? R.drawable.plan_pic14 : R.drawable.plan_pic11, 0, 0, 0);
        updateBonusInfo();
    }
    /**
     * The filtered match list goes back to the caller with result code 100 so the previous page
     * can rebuild its selection. In the special mode, filtering also removes unincluded matches
     * from the report.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("ROPE_CHOOSE_LIST", GsonUtil.toJson(getMatchList(true)));
        setResult(100, data);
        super.onBackPressed();
    }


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
            RopeMatch selectResult = (RopeMatch) chooseAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_edit:
                    // When the dialog is shown, the edit continues inside the callback, so this
                    // handler returns at once.
                    boolean bEdigHasInfo = confirmReoptimize(
                            new com.qiyukf.nimlib.push.net.lbs.O0ooOOOoOO_2(this, adapter,
                                    selectResult));
                    if (bEdigHasInfo) {
                        return;
                    }
                    if (pointSpecial) {
                        onBackPressed();
                        return;
                    }

                    // In the special mode, or when pointEr is 1 or 2, editing returns to the
                    // previous page instead of opening the play dialog.
                    if (pointEr == 1 || pointEr == 2) {
                        onBackPressed();
                        return;
                    }

                    if (morePlayDialog == null) {
                        morePlayDialog = new MorePlayDialog();
                        morePlayDialog.setGravity(Gravity.CENTER);
                        morePlayDialog.setWidth(ScreenUtil.getScreenWidth(this)-50);
                        morePlayDialog.onPlayConfirmListener = new MorePlayDialog.OnPlayConfirmListener() {
                            @Override
                            public void onConfirm(RopeMatch choose) {
                                selectMatch(choose);
                                List datas = adapter.getData();
                                if (datas.size() > 0) {
                                    throw new NullPointerException();
                                }

                                adapter.notifyDataSetChanged();
                                refreshMatches();
                            }
                        };
                    }
                    morePlayDialog.showWithMatch(getSupportFragmentManager(), selectResult);
                    break;
                case R.id.iv_delect:
                    boolean backResult = confirmReoptimize(
                            new cn.belrotec.score.module.ai.model.DeleteMatchCallback(this,selectResult));
                    if (backResult) {
                        return;
                    }
                    // All outcome flags and extra plays are cleared before the match is passed on
                    // as deleted.
                    selectResult.winSelected = false;
                    selectResult.drawSelected = false;
                    selectResult.loseSelected = false;
                    selectResult.handicapWinSelected = false;
                    selectResult.handicapDrawSelected = false;
                    selectResult.handicapLoseSelected = false;
                    selectResult.firstExtraPlay = null;
                    selectResult.secondExtraPlay = null;
                    selectResult.thirdExtraPlay = null;
                    // 删除赛事
                    selectMatch(selectResult);
                    break;
            }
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
        // Title and content are cleared once on resume when this flag is set, then the flag is
        // reset.
        if (clearInputOnResume) {
            mBinding.etTitle.setText("");
            mBinding.etContent.setText("");
            clearInputOnResume = false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.cbBonusOptimize) {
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
                    String[] options = GsonUtil.fromJson(resultArray.getJSONObject(i).toString(), RopeResult.class).options.split("#");
                    for (int j = 0; j < options.length; j++) {
                        // Any option code above 7 blocks optimization. This assumes every option
                        // is numeric and would throw on a non-numeric choice.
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
                String MATCHI_DS = planDetail.ropeTypes;
                int maxIn = planDetail.price;
                String PLAN_MATCH_RESULTS = optimizedList;
                Intent toPage = new Intent(this, BonusOptiWebActivity.class);
                toPage.putExtra("url", reportData.getOptimizeUrl());
                toPage.putExtra("title", "奖金优化");
                toPage.putExtra("TAG_HELP_URL", reportData.getOptimizeHelpUrl());
                // The optimizer page receives its values joined with "@@" in a fixed order: type
                // id, rope types, price, results JSON, previous optimized list.
                toPage.putExtra("TAG_EXTRA_BEAN", LAST_LEAGUE_ID + "@@" + MATCHI_DS + "@@" + maxIn + "@@" + resultStrs + "@@" + PLAN_MATCH_RESULTS);
                startActivityForResult(toPage, 11);
            }

        }
        if (v == mBinding.tvContinueSelect) {
            if (pointSpecial)
                return;
            if (confirmReoptimize(
                    new MatchEditCallback(this, 0))) {
                return;
            }
            // 继续选择赛事
            onBackPressed();
        }
        if (v == mBinding.tvRopeType) {
            if (pointSpecial)
                return;
            if (reportData == null || reportData.matches == null) {
                return;
            }

            if (confirmReoptimize(
                    new MatchEditCallback(this, 1))) {
                return;
            }

            //  投注类型选择
            if (selectTypeDialog == null) {
                selectTypeDialog = new RopeTypeSelectDialog(RopeSaishiChooseActivity.this);
                selectTypeDialog.onTypeSelectedListener = new RopeTypeSelectDialog.OnTypeSelectedListener() {
                    @Override
                    public void onTypeSelected(String type) {

                        String[] strings = type.split(",");
                        selectedRopeTypes = new ArrayList<>(Arrays.asList(strings));
                        updateRopeTypeText();
                    }
                };
            }
            selectTypeDialog.showTypes(selectedRopeTypes, reportData.matches.size());
        }

        if (v == mBinding.btnPreview) {
            boolean hasError = true;
            // do/while(false) acts as a breakable block. Each failed check breaks out with
            // hasError still true.
            do {
                if (planDetail == null) {
                    break;
                }

                boolean hasResult = checkTitle();

                if (!hasResult)
                    break;

                updateChargeInfo();
                planDetail.report = reportData;
                String type = "";
                List<String> leagueSelectCount = selectedRopeTypes;
                for (String typepop : leagueSelectCount) {
                    type = String.format("%s%s", type, typepop);
                }

                planDetail.ropeTypes = type;

                String resultStrs = buildResultJson();

                if (checkResultRatio(resultStrs)) {
                    RopePerviewPlanActivity.start(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this, planDetail, "false");
                    hasError = false;
                } else {
                    ToastUtil.showShort("收费串关的推荐选项占比不可超过2/3");
                    break;
                }
            } while (false);

            if (hasError)
                return;

        }



        if (v == mBinding.ivPublish || v == mBinding.ivPublishOptimized) {
            if (planDetail == null) {
                return;
            }
            // publishType is 0 for the plain publish button and 1 for the optimized one.
            // submitPlan sends it plus 1.
            int publishType = 0;
            if (v == mBinding.ivPublish) {
                publishType = 0;
            } else if (v == mBinding.ivPublishOptimized) {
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
        if (v == mBinding.btnPublishPoint || v == mBinding.btnSpecialPublish) {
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
            // Point plans send pointEr as the stake, not the typed points.
            int totalIn = pointEr;

            ExpertRequests.getInstance().publishPointPlan(planDetail.lotteryType, planDetail.title, planDetail.content, planDetail.isCharge, planDetail.chargePrice, planDetail.ropeTypes, planDetail.price, planDetail.scheme.notes, resultStrs, optimizedList, totalIn, new OnSuccessAndFaultSub( new PointPlanListener(RopeSaishiChooseActivity.this), RopeSaishiChooseActivity.this));

        }
        if (v == mBinding.tvRules) {
            if (reportData == null)
                return;
            UserUniversityDetailActivity.start(RopeSaishiChooseActivity.this, this, null, "规则", "");
        }
        if (v == mBinding.tvRecharge) {
            UserInfoDataBean userInfoBean = getBaseData("user_infoData", UserInfoData.class).userInfo;
            int score = 0;
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getPhone())) {
                score = Integer.parseInt(userInfoBean.getPoints());
            }
            //每单最低投入
            int rootIn = planDetail.price;
            // The recharge tip adds extraPoints to the minimum stake. With no phone number, the
            // balance counts as 0, so the tip always appears.
            int minIn = rootIn * getMinMultiple() + extraPoints;
            String tips = "";
            if (minIn > score) {
                tips = "当前积分不足还需" + minIn;
            }
            ExpertArenaPaySelectDialog dialog = new ExpertArenaPaySelectDialog(1, tips);
            dialog.setGravity(Gravity.CENTER);
            dialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
        }
        if (v == mBinding.btnInvest) {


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
            // This path stores expertTypeId as the publish type, which submitPlan also sends plus
            // 1.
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



    @Override
    public void registerMessageReceiver() {
        // Registers under the "matchmain" key. unRegisterMessageReceiver must use the same key and
        // listener so balance updates stop reaching this page.
        UserInfoNotifier.getInstance().register("matchmain", userInfoListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        UserInfoNotifier.getInstance().unregister("matchmain", userInfoListener);
    }


}
