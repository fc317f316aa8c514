/*
 * Shows a read-only preview of an expert's plan for one match, built from a MatchInfo passed in by
 * the previous page together with a "released" flag and a "screenshot" flag. initEventAndData does
 * all the binding in one pass: the date and price area, the author bar with medals and champion
 * frames, the match header with team logos and a countdown to kick-off, then one of three pick-row
 * layouts chosen by plan type with the selected option highlighted. In screenshot mode it asks for
 * storage permission and saves the scroll view as an image. The countdown timer is shared state:
 * initEventAndData starts it, updateCountdown writes the time texts, and onDestroy cancels it and,
 * for released plans, posts an event to "matchmain".
 */
package cn.belrotec.score.module.expert.model.plan;

import message.MessageEvent;

import message.MessageCenter;

import expert.plan.listener.PointPerview1CountdownTimer;
import expert.plan.listener.PointPerview1CancelListener;
import expert.plan.listener.PointPerview1FinishListener;
import expert.plan.listener.PointPerview1HideAndSubmitListener;
import expert.plan.listener.PointPerview1SpanSizeLookup;
import expert.plan.listener.PointPerview1SubmitListener;
import expert.plan.listener.PointPerview1MatchDetailListener;
import expert.plan.listener.VipIconTarget;

import app.util.DisplayUtils;
import app.util.DateUtils;
import app.util.ScreenshotUtils;
import app.util.SportsDataCache;
import app.util2.CommonUtils;
import app.cache.basket.UserInfoCache;
import app.dialog.CommonAlertBuilder;

import util.StringUtils;
import ui.page.NumberFormatUtil;
import app.medal.MedalListAdapter;
import app.data.model.EmptyPayload;
import app.data.model.MatchInfo;
import app.databinding.ScrollContentBinding;
import app.football.adapter.ImageOptions;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

import net.ybsm.yqds.R;

public class PointPerviewPlanActivity1 extends RBaseActivity<ScrollContentBinding> {

    /**
     * Plan being previewed, read from the previous page under "PLAN_PERVIEW_INFO"; nearly every
     * view in initEventAndData is filled from it.
     */
    public MatchInfo planInfo;
    /**
     * True when the plan is already published; this hides the price, count and date texts, and
     * makes onDestroy post the "EXPERTPUBLISHCHOOSE" event.
     */
    public boolean isReleased;
    /**
     * Screenshot mode: the date is hidden, the price text stays visible even without a phone
     * number, and the scroll view is saved as an image once permission is granted.
     */
    public boolean isCutImage;

    /**
     * Created only when still null, so a second call to initEventAndData reuses the existing
     * adapter.
     */
    public MedalListAdapter medalAdapter;

    /**
     * Created at most once in initEventAndData and cancelled in onDestroy, so it cannot keep
     * firing after the page is gone.
     */
    public CountDownTimer countDownTimer;

    public static Activity currentActivity;


        /**
     * 显示提交确认对话框
     */
    public static void showSubmitConfirmDialog(PointPerviewPlanActivity1 activity) {
        // The message goes through String.format, so the text must not contain a bare percent
        // sign, or the format call would throw.
        String defaultTitle = "是否提交本次编辑?\n（平台审核通过后自动发布)";
        String resetTitle = String.format("" + defaultTitle);
        CommonAlertBuilder builder = new CommonAlertBuilder(activity);
        builder.create();
        builder.setTitle("");
        builder.setMessage(resetTitle);
        // Both buttons hand the activity to separate listener objects, so what confirming or
        // cancelling actually does is decided there, not in this dialog.
        builder.setPositiveButton("", new PointPerview1HideAndSubmitListener(activity));
        builder.setNegativeButton("", new PointPerview1CancelListener(activity));
        builder.show();
    }
    /**
     * Splits the remaining count into hours, minutes and seconds, treating the number as seconds.
     * For example, 3725 gives 62 minutes and 5 seconds, and then 1 hour, 2 minutes and 5 seconds.
     */
    public void updateCountdown(Long millis) {
        // intValue drops the upper bits of the long, so only values within int range split
        // correctly.
        int mapSec = millis.intValue();
        int mapMin = 0;
        int mapHour = 0;
        // 分
        if (mapSec > 60) {
            mapMin = mapSec / 60;
            mapSec = mapSec % 60;
        }
        // 小时
        if (mapMin > 60) {
            mapHour = mapMin / 60;
            mapMin = mapMin % 60;
        }

        String stringHour;
        String stringMin;
        String stringSec;
        // Values of 10 and above go through NumberFormatUtil.concat, while smaller ones become
        // plain decimal strings, so a single digit is shown without a leading zero.
        if (mapHour >= 10) {
            stringHour = NumberFormatUtil.concat(mapHour, "");
        } else {
            stringHour = "" + mapHour;
        }
        if (mapMin >= 10) {
            stringMin = NumberFormatUtil.concat(mapMin, "");
        } else {
            stringMin = "" + mapMin;
        }
        if (mapSec >= 10) {
            stringSec = NumberFormatUtil.concat(mapSec, "");
        } else {
            stringSec = "" + mapSec;
        }

        // A non-zero count refreshes the three time texts. contentLayout is hidden once the hour
        // string is longer than two characters (100 hours or more) and shown otherwise. A zero
        // count switches the header to its end state instead.
        if (millis != 0) {
            if (stringHour.length() > 2) {
                mBinding.titleBar.contentLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.titleBar.contentLayout.setVisibility(View.VISIBLE);
            }
            mBinding.titleBar.signText.setText(stringHour);
            mBinding.titleBar.tagText.setText(stringMin);
            mBinding.titleBar.bioText.setText(stringSec);
        } else { //极端情况下（正好进入结束的一刻)
            mBinding.titleBar.nameText.setText("");
            mBinding.titleBar.nameText.setVisibility(View.VISIBLE);
            mBinding.titleBar.contentLayout.setVisibility(View.INVISIBLE);
            mBinding.titleBar.shareText.setText(String.format("0 : 0"));
            mBinding.titleBar.shareText
                    .setTextColor(getResources().getColor(R.color.live_score));
        }
    }





    @Override
    public int getLayoutID() {
        return R.layout.activity_perview_plan;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Reads the incoming extras first, because every later step branches on planInfo, isReleased
     * or isCutImage.
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        planInfo = (MatchInfo) getValueFromPrePage("PLAN_PERVIEW_INFO");
        // parseBoolean returns false for null, so a missing release extra means the plan is
        // treated as unreleased.
        isReleased = Boolean.parseBoolean(getStringFromPrePage("PLAN_RELEASE_INFO"));
        // Read only when the extra is present; otherwise isCutImage keeps its default of false.
        // Any string other than "true" (case ignored) also gives false.
        if (getStringFromPrePage("PLAN_CUT_IMAGE") != null) {
            isCutImage = Boolean.valueOf(getStringFromPrePage("PLAN_CUT_IMAGE"));
        }

        mBinding.backImage.setOnClickListener(new PointPerview1FinishListener(this));

        // The match id is formatted only when it is non-zero; an id of 0 gives an empty part.
        String dateTime = String.format("",
                (planInfo.getMatchId() == 0 ? "" :
                        (StringUtils.format("", planInfo.getMatchId(),
                                ""))));
        mBinding.dateText.setText(dateTime);
        //已发布的方案隐藏价格和查看次数
        if (isReleased) {
            mBinding.priceText.setVisibility(View.GONE);
            mBinding.countText.setVisibility(View.GONE);
            mBinding.dateText.setVisibility(View.GONE);
        }

        // In screenshot mode the date is hidden whether or not the plan is released.
        if(isCutImage){
            mBinding.dateText.setVisibility(View.GONE);
        }

        mBinding.priceText.setText(isCutImage ? "" : "");
        // Clicking the price text is the submit entry point, handled by a listener that keeps a
        // reference to this activity.
        mBinding.priceText.setOnClickListener(new PointPerview1SubmitListener(this));

        //勋章墙
        mBinding.bottomBar.listView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                false));
        if (null == medalAdapter) {
            medalAdapter = new MedalListAdapter(R.layout.layout_medal_max_item);
        }
        medalAdapter.setGridSpanSizeLookup(new PointPerview1SpanSizeLookup(this));
        mBinding.bottomBar.listView.setAdapter(medalAdapter);
        mBinding.bottomBar.headerLayout.setVisibility(View.GONE);
        mBinding.bottomBar.headerLayout.setVisibility(View.GONE);

        // The author bar comes from the cached user info. No user, or a user without a phone
        // number, hides iconTwo and, outside screenshot mode, also hides the price text.
        UserInfoCache infoCache = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean infoDataBean = infoCache.userInfo;
        if (infoDataBean == null || TextUtils.isEmpty(infoDataBean.getPhone())) {
            mBinding.bottomBar.iconTwo.setVisibility(View.GONE);
            if (!isCutImage) {
                mBinding.priceText.setVisibility(View.GONE);
            }
        } else {
            // The default profile image is used as placeholder, fallback and error image, so the
            // avatar never stays blank.
            RequestOptions options = ImageOptions.getPlaceholderOptions(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
            Glide.with(this).load(infoDataBean.getHeadimg()).apply(options).into(mBinding.bottomBar.avatarView);
            mBinding.bottomBar.infoText.setText(infoDataBean.getNick());
            mBinding.bottomBar.infoText.setTextColor(CommonUtils.getColorOrDefault(infoDataBean.getNickColor(), R.color.white));
            // The VIP icon is loaded only when is_vip equals 1, sized to 14dp with the application
            // context. Any exception is swallowed so the rest of the bar still binds.
            if (infoDataBean.getIs_vip() == 1) {
                VipIconTarget vipIconTarget = new VipIconTarget(this);
                try {
                    Glide.with(BaseApplication.appContext).load(infoDataBean.getVip_icon()).override(DisplayUtils.dpToPx(BaseApplication.appContext, 14)).into(vipIconTarget);
                } catch (Exception e) {
                }
            }
            //简介
            String profile = infoDataBean.getProfile();
            mBinding.bottomBar.tagText.setText(TextUtils.isEmpty(profile) ? "简介：暂无介绍" : profile);
            // 周冠军
            ImageView weeklyView = mBinding.bottomBar.avatarImage;
            int frame_month = infoDataBean.getFrame_month();
            // frame_month controls the weekly champion image. A value of 0 makes it INVISIBLE,
            // which keeps its space in the layout. Values 1 to 3 pick a drawable, and any other
            // value shows the view with resource 0, which clears the image.
            if (frame_month == 0) {
                weeklyView.setVisibility(View.INVISIBLE);
            } else {
                int image = 0;
                if (frame_month == 1) {
                    image = R.drawable.champion_weekly1;
                } else if (frame_month == 2) {
                    image = R.drawable.champion_weekly2;
                } else if (frame_month == 3) {
                    image = R.drawable.champion_weekly3;
                }
                weeklyView.setVisibility(View.VISIBLE);
                weeklyView.setImageResource(image);
            }

            ImageView monthlyView = mBinding.bottomBar.iconOne;
            // Same scheme as above: frame_week selects one of three monthly champion drawables for
            // iconOne.
            int frame_week = infoDataBean.getFrame_week();
            if (frame_week == 0) {
                monthlyView.setVisibility(View.INVISIBLE);
            } else {
                int image = 0;
                if (frame_week == 1) {
                    image = R.drawable.champion_monthly1;
                } else if (frame_week == 2) {
                    image = R.drawable.champion_monthly2;
                } else if (frame_week == 3) {
                    image = R.drawable.champion_monthly3;
                }
                monthlyView.setVisibility(View.VISIBLE);
                monthlyView.setImageResource(image);
            }
        }
        // The whole match header, including the countdown, is bound only when the plan carries
        // odds data.
        EmptyPayload info = planInfo.getOdds();
        if (info != null) {
            String leagueId = null;
            // The league name is written only when the cache returns a league, so otherwise the
            // previous text remains.
            LeagueBean league = SportsDataCache.getInstance().getLeague(leagueId);
            if (league != null) {
                mBinding.titleBar.fansText.setText(league.getName_nomal());
            }
            String matchTime = info.match_time;
            mBinding.titleBar.postText.setText(matchTime);
            mBinding.bottomBar.countText.setVisibility(TextUtils.isEmpty(leagueId) ? View.INVISIBLE : View.VISIBLE);
            mBinding.bottomBar.footerText.setVisibility(TextUtils.isEmpty(leagueId) ? View.INVISIBLE : View.VISIBLE);
            mBinding.bottomBar.nameText.setVisibility(TextUtils.isEmpty(leagueId) ? View.INVISIBLE : View.VISIBLE);
            mBinding.bottomBar.countText.setText(String.format("", leagueId));
            mBinding.bottomBar.levelText.setVisibility(View.INVISIBLE);
            mBinding.bottomBar.levelText.setText(String.format("", 0, 0));
            // team_icon is used as placeholder, fallback and error image for both team logos.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon).error(R.drawable.team_icon);
            String homeTeamId = null;
            TeamBean homeTeamBean = SportsDataCache.getInstance().getTeam(homeTeamId);
            // If the team lookup returns null, getLogo throws. The catch then loads an empty path,
            // so the placeholder shows, and blanks the team name.
            try {
                Glide.with(getBaseContext()).load(homeTeamBean.getLogo())
                        .apply(options).into(mBinding.titleBar.avatarFrame);
                mBinding.titleBar.followText.setText(homeTeamBean.getName_nomal());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("")
                        .apply(options).into(mBinding.titleBar.avatarFrame);
                mBinding.titleBar.followText
                        .setText("");
            }
            String guestTeamId = null;
            TeamBean guestTeamBean = SportsDataCache.getInstance().getTeam(guestTeamId);
            try {
                Glide.with(getBaseContext()).load(guestTeamBean.getLogo())
                        .apply(options).into(mBinding.titleBar.avatarImage);
                mBinding.titleBar.levelText.setText(guestTeamBean.getName_nomal());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("")
                        .apply(options).into(mBinding.titleBar.avatarImage);
                mBinding.titleBar.levelText.setText("");
            }
            // match_time must be a numeric epoch value in seconds, because this parse is outside
            // any try. For example, a value 90 seconds in the future gives time = 90000 ms; a past
            // value gives a negative duration.
            long matchTimeL = Long.parseLong(matchTime);
            long now = System.currentTimeMillis();
            long time = matchTimeL * 1000 - now;
            // The timer is built once with a 1000 ms tick and started on every call.
            if (countDownTimer == null) {
                countDownTimer = new PointPerview1CountdownTimer(this, time, 1000);
            }
            countDownTimer.start();
            // nameText is hidden while counting down; updateCountdown makes it visible again when
            // the count reaches zero.
            mBinding.titleBar.nameText.setVisibility(View.GONE);
            try {
                // Replaces the raw match_time set earlier with a formatted one; on a
                // ParseException the raw value stays on screen.
                mBinding.titleBar.postText.setText(DateUtils.formatTimestamp(matchTime, ""));
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            // The badge opens match details through a listener given the same odds object.
            mBinding.titleBar.badgeIcon.setOnClickListener(new PointPerview1MatchDetailListener(this, info));
        }
        // homeScore serves as the plan type 1–5. tvText7 is cleared first and refilled with the
        // venue only for type 3.
        int analyze = planInfo.getHomeScore();
        mBinding.emptyView.tvText7.setText("");
        switch (analyze) {
            case 1:
                mBinding.emptyView.tvText8.setText("");
                break;
            case 2:
                mBinding.emptyView.tvText8.setText("");
                break;
            case 3:
                mBinding.emptyView.tvText8.setText("");
                mBinding.emptyView.tvText7.setText(planInfo.getVenue());
                break;
            case 4:
                mBinding.emptyView.tvText8.setText("");
                break;
            case 5:
                mBinding.emptyView.tvText8.setText("");
                break;
            default:
                break;
        }
        // All three row containers are hidden so that only the one chosen by the next switch
        // becomes visible.
        mBinding.emptyView.ivIcon1.setVisibility(View.GONE);
        mBinding.emptyView.llRow11.setVisibility(View.GONE);
        mBinding.emptyView.llRow12.setVisibility(View.GONE);
        mBinding.emptyView.llRow10.setVisibility(View.GONE);

        int isLive = planInfo.getIsLive();
        ViewGroup selectedGroup = null;

        TextView titleIndex1 = null, subTitleIndex1Tv = null, tvIndex1Tv = null;
        ImageView ivIndex1Iv = null, ivIndex2Iv = null, ivIndex3Iv = null;

        // Types 1–3 share llRow11, type 4 uses llRow12 and type 5 uses llRow10. Within each,
        // isLive 1–3 selects which option group is highlighted.
        switch (analyze) {
            case 1:
            case 2:
            case 3:
                mBinding.emptyView.llRow11.setVisibility(View.VISIBLE);
                titleIndex1 = mBinding.emptyView.tvText9;
                subTitleIndex1Tv = mBinding.emptyView.tvText4;
                tvIndex1Tv = mBinding.emptyView.tvText1;
                ivIndex1Iv = mBinding.emptyView.ivIcon5;
                ivIndex2Iv = mBinding.emptyView.ivIcon6;
                ivIndex3Iv = mBinding.emptyView.ivIcon7;
                switch (isLive) {
                    case 1:
                        selectedGroup = mBinding.emptyView.llRow1;
                        break;
                    case 2:
                        selectedGroup = mBinding.emptyView.llRow4;
                        break;
                    case 3:
                        selectedGroup = mBinding.emptyView.llRow7;
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                mBinding.emptyView.llRow12.setVisibility(View.VISIBLE);
                titleIndex1 = mBinding.emptyView.tvText11;
                subTitleIndex1Tv = mBinding.emptyView.tvText6;
                tvIndex1Tv = mBinding.emptyView.tvText3;
                ivIndex1Iv = mBinding.emptyView.ivIcon8;
                ivIndex2Iv = mBinding.emptyView.ivIcon9;
                ivIndex3Iv = mBinding.emptyView.ivIcon10;
                switch (isLive) {
                    case 1:
                        selectedGroup = mBinding.emptyView.rlRow3;
                        break;
                    case 2:
                        selectedGroup = mBinding.emptyView.rlRow6;
                        break;
                    case 3:
                        selectedGroup = mBinding.emptyView.rlRow9;
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                mBinding.emptyView.llRow10.setVisibility(View.VISIBLE);
                titleIndex1 = mBinding.emptyView.tvText10;
                subTitleIndex1Tv = mBinding.emptyView.tvText5;
                tvIndex1Tv = mBinding.emptyView.tvText2;
                ivIndex1Iv = mBinding.emptyView.ivIcon2;
                ivIndex2Iv = mBinding.emptyView.ivIcon3;
                ivIndex3Iv = mBinding.emptyView.ivIcon4;

                switch (isLive) {
                    case 1:
                        selectedGroup = mBinding.emptyView.llRow2;
                        break;
                    case 2:
                        selectedGroup = mBinding.emptyView.llRow5;
                        break;
                    case 3:
                        selectedGroup = mBinding.emptyView.llRow8;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // The view references are set only for types 1–5, so analyze must be in that range here or
        // this call throws on null.
        titleIndex1.setText(planInfo.getCommentary());

        // For type 4 the value is parsed as a float, its sign is flipped and it is formatted with
        // at most two decimals, with a "+" added when positive. For example, "0.5" becomes "-0.5",
        // "-1.25" becomes "+1.25" and "0" stays "0". A parse failure leaves the original string.
        String valueStr = planInfo.getLeague();
        if (analyze == 4) {
            try {
                Float decValue = Float.parseFloat(valueStr);
                if (decValue != 0) {
                    decValue *= -1;
                }
                valueStr = new DecimalFormat("#.##").format(decValue);
                if (decValue > 0) {
                    valueStr = "+" + valueStr;
                    valueStr = valueStr + "";
                } else if (decValue < 0) {
                    valueStr = valueStr + "";
                } else {
                    valueStr = valueStr + "";
                }
            } catch (Throwable e) {
            }
        }

        subTitleIndex1Tv.setText(valueStr);
        tvIndex1Tv.setText(planInfo.getStartTime());

        // selectedGroup exists only when isLive is 1 to 3. Every child is cast to TextView and
        // disabled, so the highlighted option cannot be changed in the preview.
        selectedGroup.setBackgroundResource(R.drawable.shape_main_exper_publish_create_plan_select_layout_bg);
        for (int i = 0; i < selectedGroup.getChildCount(); i++) {
            TextView view = (TextView) selectedGroup.getChildAt(i);
            if (view != null) {
                view.setEnabled(false);
            }
        }

        // Only the marker icon whose index matches isLive is visible; each image is cleared with
        // resource 0, and errors are swallowed.
        int ivVisi = isLive == 1 ? View.VISIBLE : View.GONE;
        try {
            ivIndex1Iv.setVisibility(ivVisi);
            ivIndex1Iv.setImageResource(0);
            ivVisi = isLive == 2 ? View.VISIBLE : View.GONE;
            ivIndex2Iv.setVisibility(ivVisi);
            ivIndex2Iv.setImageResource(0);
            ivVisi = isLive == 3 ? View.VISIBLE : View.GONE;
            ivIndex3Iv.setVisibility(ivVisi);
            ivIndex3Iv.setImageResource(0);
        } catch (Exception e) {
        }

        mBinding.emptyView.ivExtra1.setVisibility(View.GONE);
        mBinding.emptyView.ivExtra2.setVisibility(View.GONE);
        mBinding.emptyView.ivExtra3.setVisibility(View.GONE);

        // The home team goes to subtitleText and the away team to titleText.
        mBinding.subtitleText.setText(planInfo.getHomeTeam());
        mBinding.titleText.setText(planInfo.getAwayTeam());

        // The permission result arrives asynchronously, so the capture happens only after every
        // other view has been bound above.
        if (isCutImage) {
            XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Only a full grant triggers the capture. It is posted 100 ms later on
                            // a new Handler so the views filled in above are laid out before the
                            // scroll view is captured.
                            if (all) {
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        String savePath =
                                                ScreenshotUtils.saveScreenshot(PointPerviewPlanActivity1.this,
                                                        mBinding.scrollView, true);
                                        // An empty save path means the capture failed, and no
                                        // toast is shown.
                                        if (!TextUtils.isEmpty(savePath)) {
                                            // A custom centered toast layout is used instead of
                                            // the default text toast.
                                            View view = getLayoutInflater().inflate(R.layout.toast_info,
                                                    null);
                                            TextView tvTips = view.findViewById(R.id.tv_tips);
                                            tvTips.setText("成功保存截图，请进入相册查看");

                                            Toast toast = new Toast(PointPerviewPlanActivity1.this);
                                            toast.setView(view);
                                            toast.setDuration(Toast.LENGTH_LONG);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }
                                    }
                                }, 100L);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // The denial toast appears only when the storage permission is among
                            // those denied.
                            if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                Toast.makeText(PointPerviewPlanActivity1.this
                                        , ""
                                        , Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Both branches only finish the page; a released plan still triggers its event later, in
        // onDestroy.
        if (isReleased) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer's ticks from reaching views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // For a released plan, posts "EXPERTPUBLISHCHOOSE" to the "matchmain" channel once the
        // preview closes.
        if (isReleased) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.type = "EXPERTPUBLISHCHOOSE";
            MessageCenter.getInstance().post("matchmain", messageEvent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
