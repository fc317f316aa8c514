/*
 * Shows a read-only preview of a plan handed over by the previous page: the author header from
 * cached user info, a list of odds reports, summary texts built from the plan, and a footer
 * countdown to the earliest report close time. All setup runs in initEventAndData, which reads the
 * plan and two string flags from the previous page before anything is bound. The release flag
 * shows the info block and posts a publish-choice event when the screen is destroyed; the
 * screenshot flag saves an image of the scroll view once storage permission is granted.
 * updateCountDownText splits a remaining time into the footer's hour, minute and second fields,
 * and showSubmitDialog asks for confirmation before a submit.
 */
package cn.belrotec.score.module.expert.model.plan;

import message.MessageEvent;

import message.MessageCenter;

import expert.plan.listener.PointPerviewCountdownTimer;
import expert.plan.listener.VipIconTarget;
import expert.plan.listener.ConfirmClickListener;
import expert.plan.listener.PointPerviewSubmitListener;
import expert.plan.listener.PointPerviewNoOpListener;
import expert.plan.listener.PointPerviewCloseListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.constant.PlayTypeNames;

import app.util.DisplayUtils;
import app.util.ScreenshotUtils;
import app.util2.CommonUtils;
import app.dialog.CommonAlertBuilder;
import app.databinding.DetailContentBinding;
import app.expert2.FormatAppender;
import app.publish.plan.PlanPreviewAdapter;
import app.data.model.PlanDetail;
import app.bean.OddsDetail;
import app.cache.basket.UserInfoCache;
import app.football.adapter.ImageOptions;
import ui.page.NumberFormatUtil;

import android.app.Activity;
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
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

public class PointPerviewPlanActivity extends RBaseActivity<DetailContentBinding> implements OnItemChildClickListener {
    /**
     * Created only on the first initEventAndData call; later calls just replace its list.
     */
    public PlanPreviewAdapter adapter;
    /**
     * Read from the previous page under "PLAN_PERVIEW_INFO"; most of the screen is filled from it.
     */
    public PlanDetail planInfo;
    /**
     * Created once and started in initEventAndData, then cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * True in release mode, which shows infoLayout and posts an event from onDestroy.
     */
    public boolean                       isRelease;
    /**
     * True in screenshot mode, which hides limitView and captures the scroll view to an image.
     */
    public boolean                       isCutImage;
    /**
     * Static, so it is shared by every instance of this screen; the screenshot task reads it.
     */
    public static Activity activityInstance;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_rope_perview_plan;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        planInfo = (PlanDetail) getValueFromPrePage("PLAN_PERVIEW_INFO");
        // Boolean.valueOf gives true only for the text "true" in any letter case, so a missing
        // extra (null) leaves release mode off.
        isRelease = Boolean.valueOf(getStringFromPrePage("PLAN_RELEASE_INFO"));
        if (getStringFromPrePage("PLAN_CUT_IMAGE") != null) {
            isCutImage = Boolean.valueOf(getStringFromPrePage("PLAN_CUT_IMAGE"));
        }
        mBinding.iconView.setOnClickListener(new PointPerviewCloseListener(this));
        if (planInfo != null) {
            mBinding.limitView.setText(String.format("", planInfo.count == 0 ? "" : ("" + planInfo.count + "")));
        }
        if (isRelease) {
            mBinding.numView.setVisibility(View.GONE);
            mBinding.lessView.setVisibility(View.GONE);
            mBinding.limitView.setVisibility(View.GONE);
        }
        if(isCutImage){
            mBinding.limitView.setVisibility(View.GONE);
        }
        // This runs after the release check, so the play type decides numView's visibility here;
        // only the branch below with no cached phone can still hide it.
        String playType = ExpertArenaMainActivity.arenaPlayType;
        mBinding.numView.setVisibility("unlimitedWin".equals(playType)?View.GONE:View.VISIBLE);
        mBinding.numView.setText(isCutImage ? "" : "");
        mBinding.numView.setOnClickListener(new PointPerviewSubmitListener(this));
        mBinding.toolbar.headerLayout.setVisibility(View.GONE);
        mBinding.toolbar.headerLayout.setVisibility(View.GONE);
        // The author header is filled only when the cached user has a non-empty phone number;
        // otherwise the else branch hides iconTwo and, outside screenshot mode, the submit view.
        UserInfoDataBean userInfoData = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;//从缓存中得到用户信息
        if (userInfoData != null && !TextUtils.isEmpty(userInfoData.getPhone())) {
            // The same default profile drawable is used as placeholder, fallback and error image,
            // so the avatar never stays blank.
            RequestOptions options = ImageOptions.buildOptions(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
            Glide.with(this).load(userInfoData.getHeadimg()).apply(options).into(mBinding.toolbar.avatarView);

            mBinding.toolbar.infoText.setText(userInfoData.getNick());
            mBinding.toolbar.infoText.setTextColor(CommonUtils.getColorOrDefault(userInfoData.getNickColor(), R.color.white));
            if (userInfoData.getIs_vip() == 1) {
                VipIconTarget vipIconTarget = new VipIconTarget(this);
                try {
                    // The VIP icon is loaded with the application context at a 14 dp override, and
                    // any exception from starting the load is swallowed so the header still shows.
                    Glide.with(BaseApplication.appContext)
                            .load(userInfoData.getVip_icon())
                            .override(DisplayUtils.dpToPx(BaseApplication.appContext, 14))
                            .into(vipIconTarget);
                } catch (Exception e) {

                }
            }
            String profile = userInfoData.getProfile();
            // An empty profile falls back to a fixed placeholder text instead of leaving tagText
            // blank.
            mBinding.toolbar.tagText.setText(TextUtils.isEmpty(profile) ? "简介：暂无介绍" : profile);
            ImageView monthBadgeView = mBinding.toolbar.iconOne;
            int frameMonth = userInfoData.getFrame_month();
            int monthBadgeRes = 0;
            // A value of 0 hides the badge with INVISIBLE, which keeps its layout space; values 1
            // to 3 each pick one of three drawables.
            if (frameMonth == 0) {
                monthBadgeView.setVisibility(View.INVISIBLE);
            } else {
                switch (frameMonth) {
                    case 1:
                        monthBadgeRes = R.drawable.champion_weekly1;
                        break;
                    case 2:
                        monthBadgeRes = R.drawable.champion_weekly2;
                        break;
                    case 3:
                        monthBadgeRes = R.drawable.champion_weekly3;
                        break;
                }
                monthBadgeView.setVisibility(View.VISIBLE);
                monthBadgeView.setImageResource(monthBadgeRes);
            }
            ImageView weekBadgeView = mBinding.toolbar.avatarImage;
            int frameWeek = userInfoData.getFrame_week();
            int weekBadgeRes = 0;
            // Same scheme as the month badge: 0 hides the view while keeping its space, and 1 to 3
            // select a drawable.
            if (frameWeek == 0) {
                weekBadgeView.setVisibility(View.INVISIBLE);
            } else {
                switch (frameWeek) {
                    case 1:
                        weekBadgeRes = R.drawable.champion_monthly1;
                        break;
                    case 2:
                        weekBadgeRes = R.drawable.champion_monthly2;
                        break;
                    case 3:
                        weekBadgeRes = R.drawable.champion_monthly3;
                        break;
                }
                weekBadgeView.setVisibility(View.VISIBLE);
                weekBadgeView.setImageResource(weekBadgeRes);
            }
        } else {
            mBinding.toolbar.iconTwo.setVisibility(View.GONE);
            if (!isCutImage) {
                mBinding.numView.setVisibility(View.GONE);
            }
        }
        //判断如果没有设置适配器则设置，否则更新数据
        if (adapter == null) {
            //设置布局管理器
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

            adapter = new PlanPreviewAdapter();
            // Only this child id is registered, so onItemChildClick receives taps from the "more"
            // view of each row.
            adapter.addChildClickViewIds(R.id.tv_spt_more);

            //设置适配器
            adapter.setOnItemChildClickListener(this);
            mBinding.recyclerView.setAdapter(adapter);
        }
        // From here on planInfo, its reports and its owner are dereferenced directly, so the
        // previous page must have supplied them.
        adapter.setList(planInfo.reports.plans);
        int price = planInfo.price;
        // The price value is used as the lookup key into PlayTypeNames.names, and the plan
        // description follows it.
        mBinding.originPriceView.setText(new StringBuilder("")
                .append(PlayTypeNames.names.get(price)).append("")
                .append(planInfo.description).toString());
        mBinding.pointsOneView.setText(planInfo.title);
        mBinding.pointsView.setText(new StringBuilder("")
                .append(planInfo.rank).toString());
        mBinding.addView.setText("");
        mBinding.stateView.setText(new StringBuilder("")
                .append(planInfo.owner.minValue).append("-").append(planInfo.owner.maxValue).toString());
        String planId = planInfo.planId;
        String format = String.format("", this.planInfo.reports.plans.size());
        List<Integer> list = new ArrayList<>(format.length());
        // Each character of planId is parsed as a single digit, so planId must consist only of
        // digits or parseInt throws; e.g. "312" gives [3,1,2], sorted to [1,2,3], and each digit
        // is then appended to the text in ascending order.
        for (int i = 0; i < planId.length(); i++) {
            list.add(Integer.parseInt(planId.substring(i, i + 1)));
        }
        Collections.sort(list);
        for (int i = 0; i < list.size(); i++) {
            format = FormatAppender.appendFormatted("", new Object[]{list.get(i)}, new StringBuilder(format));
        }
        mBinding.minusView.setText(format);
        mBinding.titleTextView.setText(String.format("", planInfo.owner.count));
        // INVISIBLE rather than GONE keeps the info block's space in the layout when not
        // releasing.
        mBinding.infoLayout.setVisibility(isRelease ? View.VISIBLE : View.INVISIBLE);
        String endTime = "";
        if (planInfo != null) {
            long endMin = 0;
            // Finds the earliest close time among the reports: index 0 sets the starting value and
            // each later entry replaces it when smaller, e.g. 500, 300, 400 gives 300; entries
            // whose closeTime is not a number are skipped by the catch.
            for (int i = 0; i < planInfo.reports.plans.size(); i++) {
                OddsDetail reportInfo = planInfo.reports.plans.get(i);
                try {
                    Objects.requireNonNull(reportInfo);
                    long endTimestamp = Long.parseLong(reportInfo.closeTime);
                    if (i == 0 || endTimestamp < endMin) {
                        endMin = endTimestamp;
                    }
                } catch (NumberFormatException e) {
                }
            }
            endTime = String.valueOf(endMin);
        }
        if (!TextUtils.isEmpty(endTime)) {
            mBinding.footerLayout.setVisibility(View.VISIBLE);
            // closeTime is treated as seconds, so it is scaled to milliseconds before the current
            // time is subtracted; e.g. 300 s gives 300000 ms minus now.
            long millisInFuture = Long.parseLong(endTime) * 1000 - System.currentTimeMillis();
            // The timer is built only once with a one-second interval, but start is called on
            // every pass through this method.
            if (countDownTimer == null) {
                countDownTimer = new PointPerviewCountdownTimer(this, millisInFuture, 1000L);
            }
            countDownTimer.start();
        } else {
            mBinding.footerLayout.setVisibility(View.GONE);
        }
        if (isCutImage) {
            // Screenshot mode asks for write access to external storage before saving the image.
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // The capture runs only when every requested permission was granted.
                            if (allGranted) {
                                // The capture is posted 100 ms later on a new Handler, giving the
                                // list filled above a chance to lay out before scrollView is drawn
                                // to the image.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        RBaseActivity activity = PointPerviewPlanActivity.this;
                                        Activity instance = PointPerviewPlanActivity.activityInstance;
                                        String path = ScreenshotUtils.saveScreenshot(activity, mBinding.scrollView, true);
                                        // The success toast, with a custom centered layout,
                                        // appears only when a non-empty saved path comes back.
                                        if (!TextUtils.isEmpty(path)) {
                                            View view = getLayoutInflater().inflate(R.layout.toast_info, null);
                                            TextView tips = view.findViewById(R.id.tv_tips);
                                            tips.setText("成功保存截图，请进入相册查看");
                                            Toast toast = new Toast(PointPerviewPlanActivity.this);
                                            toast.setView(view);
                                            toast.setDuration(Toast.LENGTH_LONG);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }

                                    }
                                }, 100);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // A message is shown only when the storage permission is among the
                            // denied ones.
                            if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                Toast.makeText(PointPerviewPlanActivity.this, "", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    /**
     * Static and given the activity explicitly, so a listener can open the confirmation dialog;
     * the positive button goes to ConfirmClickListener and the negative one to a listener that
     * takes no action.
     */
    public static void showSubmitDialog(PointPerviewPlanActivity activity) {
        Objects.requireNonNull(activity);
        String message = String.format("是否提交本次编辑?\n（平台审核通过后自动发布)");
        CommonAlertBuilder builder = new CommonAlertBuilder(activity);
        builder.create();
        builder.setTitle("");
        builder.setMessage(message);
        builder.setPositiveButton("", new ConfirmClickListener(activity));
        builder.setNegativeButton("", new PointPerviewNoOpListener(activity));
        builder.show();
    }

    public void updateCountDownText(Long millisInFuture) {
        // The value is split by repeated division by 60; e.g. 3725 gives 62 minutes and 5 seconds,
        // then 62 minutes becomes 1 hour and 2 minutes, so the footer shows 1, 2 and 5.
        int seconds = millisInFuture.intValue();
        int minutes = 0;
        int intervalSecond = 60;
        if (seconds > intervalSecond) {
            minutes = seconds / intervalSecond;
            seconds = seconds % intervalSecond;
        }
        int hours = 0;
        if (minutes > intervalSecond) {
            hours = minutes / intervalSecond;
            minutes = minutes % intervalSecond;
        }
        // Values of 10 or more go through NumberFormatUtil.concat, and smaller ones through plain
        // string concatenation.
        String strHour = hours >= 10 ? NumberFormatUtil.concat(hours, "") : ("" + hours);
        String strMinute = minutes >= 10 ? NumberFormatUtil.concat(minutes, "") : ("" + minutes);
        String strSecond = seconds >= 10 ? NumberFormatUtil.concat(seconds, "") : ("" + seconds);
        if (millisInFuture != 0) {
            // An hour text longer than two characters (100 hours or more) hides the footer with
            // INVISIBLE instead of showing it.
            if (strHour.length() > 2) {
                mBinding.footerLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.footerLayout.setVisibility(View.VISIBLE);
            }
            mBinding.conView.setText(strHour);
            mBinding.useView.setText(strMinute);
            mBinding.changerView.setText(strSecond);
        } else {
            mBinding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Either way the screen is only closed; the extra work for release mode happens in
        // onDestroy.
        if (isRelease) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer ticks from updating the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // In release mode an event of type "EXPERTPUBLISHCHOOSE" is posted on the "matchmain"
        // channel when the screen goes away.
        if (isRelease) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.type = "EXPERTPUBLISHCHOOSE";
            MessageCenter.getInstance().post("matchmain", messageEvent);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_spt_more) {
            // The tapped row's report supplies scheId to open the match detail screen; a null item
            // makes requireNonNull throw before navigation.
            OddsDetail report = (OddsDetail) adapter.getItem(position);
            Objects.requireNonNull(report);
            MatchDetailActivity.startMatch(mContext, mContext, report.scheId, "2");
        }
    }
}
