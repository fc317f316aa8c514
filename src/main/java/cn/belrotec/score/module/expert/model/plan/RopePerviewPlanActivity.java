/*
 * Shows a read-only preview of an expert's plan. The static launchers store the plan and its flags
 * as page parameters and remember the calling activity, and initEventAndData reads them back. It
 * then fills the header from the cached user info, lists the plan's matches in a
 * PlanPreviewAdapter, and starts a countdown to the earliest match close time. In screenshot mode
 * it asks for storage permission and saves the scroll view as an image. buildPlayChoseString turns
 * each match's chosen markets into JSON, and onDestroy cancels the timer and, for release
 * previews, posts a message event.
 */
package cn.belrotec.score.module.expert.model.plan;

import message.MessageEvent;

import message.MessageCenter;

import expert.plan.listener.VipIconTarget;
import expert.plan.listener.RopePerviewCancelListener;
import expert.plan.listener.RopePerviewCloseListener;
import expert.plan.listener.RopePerviewCountdownTimer;
import expert.plan.listener.RopePerviewSubmitListener;
import expert.plan.listener.RopePerviewToggleListener;

import app.util.DisplayUtils;
import app.util.JsonParser;
import app.util.ScreenshotUtils;

import app.bean.NameBean;
import app.bean.OddsDetail;
import app.cache.basket.UserInfoCache;
import app.constant.PlayTypeNames;
import app.data.model.PlanDetail;
import app.databinding.DetailContentBinding;
import app.dialog.CommonAlertBuilder;

import app.football.adapter.ImageOptions;
import app.publish.plan.PlanPreviewAdapter;
import app.util2.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.ybsm.yqds.R;

public class RopePerviewPlanActivity extends RBaseActivity<DetailContentBinding> implements OnItemChildClickListener {

    public PlanDetail planInfo;
    public PlanPreviewAdapter planAdapter;
    public boolean isRelease;
    /**
     * Static, so it is shared by every instance; launchPreview overwrites it before each start,
     * and it keeps a reference to the caller for as long as the class is loaded.
     */
    public static Activity fromActivity;
    public boolean isCutImage;
    /**
     * Stays 0 when the page parameter is missing; its text form is copied into every item's
     * subtitle.
     */
    public int expertPoint = 0;
    /**
     * Created at most once per instance and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * The value "unlimitedWin" hides numView.
     */
    public String matchOpenType="";

    /**
     * Delegates to launchPreview with screenshot mode off, expertPoint 0 and an empty open type.
     * isRelease travels as text and is later read with Boolean.parseBoolean, so only "true" (in
     * any letter case) turns release mode on.
     */
    public static void launchFromPage(Context context, Activity activity,PlanDetail planDetail,String isRelease) {
        launchPreview(context, activity, planDetail, isRelease, false, 0, "");
    }

    /**
     * create() runs before the setters and show(). The activity is handed to both button
     * listeners. The message asks whether to submit the edit and notes that it is published
     * automatically once platform review passes.
     */
    public static void showSubmitDialog(RopePerviewPlanActivity activity) {
        String message = String.format("是否提交本次编辑?\n（平台审核通过后自动发布)");
        CommonAlertBuilder builder = new CommonAlertBuilder(activity);
        builder.create();
        builder.setTitle("");
        builder.setMessage(message);
        builder.setPositiveButton("", new RopePerviewSubmitListener(activity));
        builder.setNegativeButton("", new RopePerviewCancelListener(activity));
        builder.show();
    }

    /**
     * Every parameter must be stored before toNextActivity so that initEventAndData on the new
     * page can read it under the same key. isCutImage is stored as a string and expertPoint as a
     * boxed int, matching how they are read back.
     */
    public static void launchPreview(Context context, Activity activityFrom,PlanDetail planDetail, String isRelease, boolean isCutImage, int expertPoint, String openType) {
        putParmToNextPage("PLAN_PERVIEW_INFO", planDetail);
        putParmToNextPage("PLAN_RELEASE_INFO", isRelease);
        putParmToNextPage("PLAN_CUT_IMAGE", String.valueOf(isCutImage));
        putParmToNextPage("EXPERT_POINT_ER", expertPoint);
        putParmToNextPage("MATCH_OPEN_TYPE", openType);
        fromActivity = activityFrom;
        toNextActivity(context, RopePerviewPlanActivity.class, activityFrom);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_rope_perview_plan;
    }

    @Override
    public int setFragmentContainerResId() {
        // 0 means this page hosts no fragment container.
        return 0;
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // From the adapter setup on, planInfo and its reports list are dereferenced directly, so a
        // plan must always be supplied.
        planInfo = (PlanDetail) getValueFromPrePage("PLAN_PERVIEW_INFO");
        // A missing parameter gives false, since parseBoolean returns false for null.
        isRelease = Boolean.parseBoolean(getStringFromPrePage("PLAN_RELEASE_INFO"));
        if(getStringFromPrePage("PLAN_CUT_IMAGE")!=null)
            isCutImage = Boolean.parseBoolean(getStringFromPrePage("PLAN_CUT_IMAGE"));
        // The null check keeps the default of 0; otherwise the stored Integer is unboxed.
        if(getValueFromPrePage("EXPERT_POINT_ER")!=null)
            expertPoint =  (int)getValueFromPrePage("EXPERT_POINT_ER");
        matchOpenType =  getStringFromPrePage("MATCH_OPEN_TYPE");

        mBinding.iconView.setOnClickListener(new RopePerviewCloseListener(this));

        if(planInfo!=null)
            mBinding.limitView.setText(String.format("",planInfo.count==0?"":""+planInfo.count+""));

        // Release mode hides the number, less and limit views.
        if(isRelease){
            mBinding.numView.setVisibility(View.GONE);
            mBinding.lessView.setVisibility(View.GONE);
            mBinding.limitView.setVisibility(View.GONE);
        }
        if(isCutImage){mBinding.limitView.setVisibility(View.GONE);}
        // This runs after the release block, so numView's visibility here depends only on
        // matchOpenType. It can still be hidden again below when the user has no phone.
        mBinding.numView.setVisibility("unlimitedWin".equals(matchOpenType)?View.GONE:View.VISIBLE);
        mBinding.numView.setText(isCutImage?"":"");

        mBinding.numView.setOnClickListener(new RopePerviewToggleListener(this));
        mBinding.toolbar.headerLayout.setVisibility(View.GONE);
        mBinding.toolbar.iconTwo.setVisibility(View.GONE);
        // The header is filled only for a user with a non-empty phone; otherwise it falls to the
        // else branch.
        UserInfoCache userInfoCache= (UserInfoCache) getBaseData("user_infoData",UserInfoCache.class);
        UserInfoDataBean userInfo = userInfoCache.userInfo;
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            RequestOptions options = ImageOptions.getDefaultOptions(R.drawable.expert_defaultprofile)
                    .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
            Glide.with(this).load(userInfo.getHeadimg()).apply(options).into(mBinding.toolbar.avatarView);
            mBinding.toolbar.infoText.setText(userInfo.getNick());
            mBinding.toolbar.infoText.setTextColor(CommonUtils.getColorOrDefault(userInfo.getNickColor(), R.color.white));

            // For VIP users the icon is loaded at 14dp into a VipIconTarget. Any exception from
            // the load is swallowed, so the rest of the header still renders.
            if (userInfo.getIs_vip() == 1) {
                VipIconTarget CustomTarget = new VipIconTarget(this);
                try {
                    Glide.with(BaseApplication.instance).load(userInfo.getVip_icon()).override(DisplayUtils.dpToPx(BaseApplication.instance, 14)).into(CustomTarget);
                } catch (Exception e) {
                }
            }

            String profile = userInfo.getProfile();
            if (TextUtils.isEmpty(profile)) {
                mBinding.toolbar.tagText.setText("简介：暂无介绍");
            } else {
                mBinding.toolbar.tagText.setText(profile);
            }

            // Month values 1–3 show champion_weekly1–3 in iconOne, and week values 1–3 show
            // champion_monthly1–3 in avatarImage. A value of 0 makes the view INVISIBLE, keeping
            // its space. Any other value shows the view with resource 0.
            ImageView frameWeekView = mBinding.toolbar.avatarImage;
            ImageView frameMonthView = mBinding.toolbar.iconOne;
            int frame_month = userInfo.getFrame_month();
            int frame_week = userInfo.getFrame_week();
            int icon_month = 0;
            if (frame_month == 0) {
                frameMonthView.setVisibility(View.INVISIBLE);
            } else {
                if (frame_month == 1) {
                    icon_month = R.drawable.champion_weekly1;
                } else if (frame_month == 2) {
                    icon_month = R.drawable.champion_weekly2;
                } else if (frame_month == 3) {
                    icon_month = R.drawable.champion_weekly3;
                }
                frameMonthView.setVisibility(View.VISIBLE);
                frameMonthView.setImageResource(icon_month);
            }

            int icon_week = 0;
            if (frame_week == 0) {
                frameWeekView.setVisibility(View.INVISIBLE);
            } else {
                if (frame_week == 1) {
                    icon_week = R.drawable.champion_monthly1;
                } else if (frame_week == 2) {
                    icon_week = R.drawable.champion_monthly2;
                } else if (frame_week == 3) {
                    icon_week = R.drawable.champion_monthly3;
                }
                frameWeekView.setVisibility(View.VISIBLE);
                frameWeekView.setImageResource(icon_week);
            }
        }else{
            // Without a phone, numView is hidden unless the page is in screenshot mode.
            mBinding.toolbar.iconTwo.setVisibility(View.GONE);
            if(isCutImage==false)
                mBinding.numView.setVisibility(View.GONE);
        }
        // The adapter is built only once. Clicks on the tv_analy and tv_member children are routed
        // to onItemChildClick.
        if (planAdapter == null) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            planAdapter = new PlanPreviewAdapter();
            planAdapter.addChildClickViewIds(R.id.tv_analy,R.id.tv_member);
            planAdapter.setOnItemChildClickListener(this);
            mBinding.recyclerView.setAdapter(planAdapter);
        }

        // Each item's subtitle is overwritten with expertPoint as text before the list is set; for
        // example, 5 becomes "5".
        for(int i=0;i<planInfo.reports.items.size();i++){
            planInfo.reports.items.get(i).subtitle= expertPoint+"";
        }
        planAdapter.setList(planInfo.reports.items);

        // The price field is used as the key into PlayTypeNames.names.
        int mPlayType = planInfo.price;
        mBinding.originPriceView.setText("" + PlayTypeNames.names.get(mPlayType) +"" +planInfo.description);

        mBinding.pointsOneView.setText(planInfo.title);
        mBinding.pointsView.setText(""+planInfo.rank);
        mBinding.addView.setText("");
        // For example, minValue 3 and maxValue 8 give "3-8".
        String states = planInfo.owner.minValue+"-"+planInfo.owner.maxValue;


        mBinding.stateView.setText(""+states);
        // Each character of planId is parsed as a single digit, the digits are sorted ascending,
        // and they are appended in that order. For example, "312" gives 1, 2, 3. A non-digit
        // character throws NumberFormatException, which nothing here catches.
        String orderId=planInfo.planId;
        String prefix=String.format("",planInfo.reports.items.size());
        List<Integer> sort = new ArrayList<>(prefix.length());
        for (int i=0;i<orderId.length();i++) {
            sort.add(Integer.parseInt(orderId.substring(i, i + 1)));
        }
        Collections.sort(sort);
        for(int i=0;i<sort.size();i++){
            prefix=prefix+String.format("",sort.get(i));
        }
        mBinding.minusView.setText(prefix);

        mBinding.titleTextView.setText(String.format("",planInfo.owner.count));

        // Outside release mode, INVISIBLE hides the info block but keeps its space.
        mBinding.infoLayout.setVisibility(isRelease?View.VISIBLE:View.INVISIBLE);

        // Earliest close time among the plan's matches drives the countdown
        String clockTime=null;
        if(planInfo!=null){
            long maxTime=0;
            // closeTime is in seconds. The first item seeds the minimum, and later items replace
            // it only when smaller: "500" then "300" gives 300. An unparseable value is skipped,
            // but if the first one fails the minimum stays 0.
            for(int i=0;i<planInfo.reports.items.size();i++){
                OddsDetail oddsBean = planInfo.reports.items.get(i);
                    long time=0;
                    try {
                        time = Long.parseLong(oddsBean.closeTime);
                        if(i==0){
                            maxTime=time;
                        }else if(time<maxTime){
                            maxTime=time;
                        }
                    } catch (NumberFormatException e) {}
            }
            // clockTime is never empty when planInfo is present, so the footer is shown. If no
            // time parses it is "0", which makes leftTime negative.
            clockTime=String.valueOf(maxTime);
        }
        if (!TextUtils.isEmpty(clockTime)) {
            mBinding.footerLayout.setVisibility( View.VISIBLE);
            // Converts the close time to milliseconds and subtracts the current time. For example,
            // a close time 120 s ahead gives about 120000.
            long leftTime = Long.parseLong(clockTime) * 1000 - System.currentTimeMillis();
            // Reuses an existing timer. It ticks every 1000 ms.
            if(countDownTimer == null) {
                countDownTimer = new RopePerviewCountdownTimer(this, leftTime,1000);
            }
            countDownTimer.start();
        } else {
            mBinding.footerLayout.setVisibility( View.GONE);
        }

        // Screenshot mode asks XXPermissions for WRITE_EXTERNAL_STORAGE and captures only when
        // every requested permission was granted.
        if(isCutImage){
            XXPermissions.with(this).permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        // The capture is posted 100 ms later on a Handler bound to the current
                        // thread's looper, rather than taken inside the callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String rlt= ScreenshotUtils.saveScreenshot(RopePerviewPlanActivity.this,mBinding.scrollView,true);
                                // A non-empty result from saveScreenshot counts as success and
                                // shows a centred toast with a custom layout. On failure nothing
                                // is shown.
                                if (!TextUtils.isEmpty(rlt)){
                                    View layout = getLayoutInflater().inflate(R.layout.toast_info,null);
                                    TextView tv_tips = layout.findViewById(R.id.tv_tips);
                                    tv_tips.setText("成功保存截图，请进入相册查看");
                                    Toast toast = new Toast(RopePerviewPlanActivity.this);
                                    toast.setView(layout);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.show();
                                }
                            }
                        }, 100);
                    }
                }
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // The denial toast appears only when the storage permission is among the
                    // denied ones.
                    if (permissions.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){ Toast.makeText(RopePerviewPlanActivity.this,"",Toast.LENGTH_LONG).show(); }
                }
            });

        }
    }

    /**
     * Builds one NameBean per plan item, in item order. Parsing isDefalut acts as a gate: if it is
     * not an integer, the exception skips every code and the bean is added with its text unset.
     * Codes are joined with "#". With price 7, the win, half-time and total flags emit 1, 2 and 3
     * instead of 4, 5 and 6. For example, isDefault plus isWin at price 7 gives "1#1".
     */
    public final String buildPlayChoseString() {
        List<NameBean> nameBeans=new ArrayList<>();
        for(int i=0;i<planInfo.reports.items.size();i++){
            OddsDetail oddsBean = planInfo.reports.items.get(i);
            NameBean nameBean=new NameBean();
            StringBuffer rlt = new StringBuffer("");
            try {
                Integer.parseInt(oddsBean.isDefalut);
                if (oddsBean.isDefault){
                    rlt.append("1");
                    rlt.append("#");
                }
                if (oddsBean.isSelected){
                    rlt.append("2");
                    rlt.append("#");
                }
                if (oddsBean.isLive){
                    rlt.append("3");
                    rlt.append("#");
                }
                if (oddsBean.isWin){
                    if(planInfo.price==7){
                        rlt.append("1");
                        rlt.append("#");
                    }else{
                        rlt.append("4");
                        rlt.append("#");
                    }
                }
                if (oddsBean.halfTime){
                    if(planInfo.price==7){
                        rlt.append("2");
                        rlt.append("#");
                    }else{
                        rlt.append("5");
                        rlt.append("#");
                    }
                }
                if (oddsBean.isTotal){
                    if(planInfo.price==7){
                        rlt.append("3");
                        rlt.append("#");
                    }else{
                        rlt.append("6");
                        rlt.append("#");
                    }
                }
                // The half, full and live odds append their play_chose strings only when present
                // and non-empty, always in that order.
                if ( oddsBean.halfOdds!=null && !TextUtils.isEmpty(oddsBean.halfOdds.getPlay_chose())) {
                    MorePlayOddsBean mOdds = oddsBean.halfOdds;
                    rlt.append(mOdds.getPlay_chose());
                    rlt.append("#");
                }
                if ( oddsBean.fullOdds!=null && !TextUtils.isEmpty(oddsBean.fullOdds.getPlay_chose())) {
                    MorePlayOddsBean mOdds = oddsBean.fullOdds;
                    rlt.append(mOdds.getPlay_chose());
                    rlt.append("#");
                }
                if (oddsBean.liveOdds!=null && !TextUtils.isEmpty(oddsBean.liveOdds.getPlay_chose())) {
                    MorePlayOddsBean mOdds = oddsBean.liveOdds;
                    rlt.append(mOdds.getPlay_chose());
                    rlt.append("#");
                }

                // Removes the trailing separator only when it is the last character. An empty
                // buffer stays empty.
                int charSign = rlt.lastIndexOf("#");
                if (charSign > 0 && charSign == rlt.length() - 1) {
                    rlt.deleteCharAt(charSign);
                }
                nameBean.text=rlt.toString();
            } catch (NumberFormatException e) {}
            nameBeans.add(nameBean);
        }
        // The JSON array has the same length and order as the plan items.
        return JsonParser.toJson(nameBeans);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating the binding after the page is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Only release previews post the "EXPERTPUBLISHCHOOSE" event to the "matchmain" channel.
        if(isRelease) {
            MessageEvent event = new MessageEvent();
            event.tag = "EXPERTPUBLISHCHOOSE";
            MessageCenter.getInstance().post("matchmain", event);
        }
    }

    /**
     * Treats leftTime as seconds and splits it into hours, minutes and seconds. For example, 3725
     * gives 1, 2 and 5. Both padding branches build the same text, so the fields are not
     * zero-padded: 3725 shows "1", "2", "5".
     */
    public void showCountdown(Long leftTime) {
        int countdown = leftTime.intValue();
        int seconds = countdown;
        int minute = 0;
        int hour = 0;

        if(countdown >= 60){
            minute = countdown/60;
            seconds = countdown%60;
        }
        if(minute >= 60){
            hour = minute/60;
            minute = minute%60;
        }
        String hour_temp;
        if(hour>=10){
            hour_temp = hour+"";
        }else{
            hour_temp = ""+hour;
        }
        String minute_temp;
        if(minute>=10){
            minute_temp = minute+"";
        }else{
            minute_temp = ""+minute;
        }
        String seconds_temp;
        if(seconds>=10){
            seconds_temp = seconds+"";
        }else{
            seconds_temp = ""+seconds;
        }
        // Zero hides the footer with GONE. An hour field longer than two digits (100 hours or
        // more) makes the footer INVISIBLE while the fields are still set.
        if(leftTime!=0){
            if(hour_temp.length()>2){
                mBinding.footerLayout.setVisibility(View.INVISIBLE);
            }else{
                mBinding.footerLayout.setVisibility(View.VISIBLE);
            }
            mBinding.conView.setText(hour_temp);
            mBinding.useView.setText(minute_temp);
            mBinding.changerView.setText(seconds_temp);
        }else{
            mBinding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_analy) {
            OddsDetail oddsBean = (OddsDetail)adapter.getItem(position);
            MatchDetailActivity.startMatch(mContext,this.mContext, oddsBean.scheId, "2");

        }
        if (view.getId() == R.id.tv_member) {
            OddsDetail oddsBean = (OddsDetail)adapter.getItem(position);
            MatchDetailActivity.startMatch(mContext,this.mContext, oddsBean.scheId, "4");

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed(){
        // Both branches call finish, so back always closes the preview whatever the mode.
        if(isRelease){
            finish();
        }else{
            finish();
        }
    }

}
