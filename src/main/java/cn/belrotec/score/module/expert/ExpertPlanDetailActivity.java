/*
 * Shows the detail screen for one expert plan and lets the user buy it, follow its author,
 * favourite it and share it. initEventAndData reads the plan id and point type passed by
 * openPlanDetail, sets up the lists and calls loadPlanData. loadPlanData picks one of three
 * endpoints by point type, and the response goes to a separate callback class for each endpoint.
 * bindDetailViews draws the whole screen from the shared detailBean field, and the click handlers
 * and message receivers read and patch that same bean afterwards. Live match and score events
 * arriving on the "matchmain" channel update single match rows in place. onDestroy stops the
 * countdown timer and releases the static coupon listener.
 */
package cn.belrotec.score.module.expert;

import message.MessageEvent;

import message.MessageCenter;

import app.adapter3.ExpertPlanAdapter;
import app.adapter3.SoccerMatchAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.api.ApiClient;
import app.comment.ui.CouponSelectDialog;
import app.databinding.ListScreenBinding;
import app.dialog.CommonAlertBuilder;

import app.expert2.ActivityCloseClickListener;
import app.expert2.NoOpClickListener;
import app.expert2.PlanBuyClick;
import app.expert2.PlanCountdownTimer;
import app.expert2.PlanRequestClickListener;
import app.expert2.PlanShareClick;
import app.expert2.PlanToPersonClick;
import app.expert2.ScheduleIdBuilder;
import app.expert2.ScheduleIdFormatter;
import filter.BaseFilter;
import ui.page.NumberFormatUtil;
import app.medal.MedalListAdapter;
import app.constant.PlayTypeNames;
import app.prefs.PrefsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.api2.PlanApi;
import app.api2.PlanPointApi;
import app.api2.RopeService;
import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.ScreenshotUtils;
import util.ShareUtil;
import app.cache.basket.UserInfoCache;

import app.util2.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * A single activity instance is the listener for plain view clicks, for child clicks inside the
 * match list (tv_analy, tv_member) and for row clicks in the related-plans list.
 */
public class ExpertPlanDetailActivity extends RBaseActivity<ListScreenBinding> implements View.OnClickListener, OnItemChildClickListener,
        OnItemClickListener {
    public static final int DEFAULT_CODE = 0x0;
    /**
     * Parsed from the string extra in initEventAndData, so a non-numeric id throws
     * NumberFormatException before any request is sent.
     */
    public int planId;
    /**
     * Selects the endpoint in loadPlanData: "0" gives plan details, "1" gives rope details, and
     * any other value, including null, gives the third endpoint. In bindDetailViews, "2" also
     * chooses the tag icon when the plan has no plan_type.
     */
    public String pointType = "0";
    /**
     * Stays 0 until bindDetailViews preselects the first coupon or the coupon dialog reports a
     * choice. purchasePlan sends whatever value it holds at that moment.
     */
    public int couponId = 0;
    /**
     * Created only the first time bindDetailViews receives a non-null match list. onDestroy
     * removes it from ClockUtil's tick listeners.
     */
    public SoccerMatchAdapter matchAdapter;
    /**
     * Null until a detail response has been stored. The share and favourite click handlers return
     * early while it is null, and the message receivers ignore events while it is null.
     */
    public ExpertRopeDetailsBean detailBean;
    public MedalListAdapter medalAdapter;
    /**
     * bindDetailViews cancels and replaces this timer on each bind, and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    public ExpertPlanAdapter planAdapter;
    /**
     * Created and registered with the WeChat app id on the first WeChat share, then reused for
     * later shares from this screen.
     */
    public IWXAPI wxApi;

    /**
     * Sends the current planId and couponId to getRecommend, and ExpertPlanRechargeCallback
     * handles the reply. When no coupon applies, couponId is 0 at this point.
     */
    public static void purchasePlan(ExpertPlanDetailActivity activity) {
        ApiClient.getInstance().getRecommend(activity.planId, activity.couponId,
                new OnSuccessAndFaultSub(new ExpertPlanRechargeCallback(activity), activity));
    }

    /**
     * Stores both values under the keys that initEventAndData reads back, then starts this
     * activity. planId must be a numeric string, or the new screen fails while parsing it.
     */
    public static void openPlanDetail(Context context, Activity activity, String planId, String pointType) {
        RBaseActivity.putParmToNextPage("EXPERT_PLAN_ID", planId);
        RBaseActivity.putParmToNextPage("POINTTYPE_TAB", pointType);
        RBaseActivity.toNextActivity(context, ExpertPlanDetailActivity.class, activity);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_rope_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The keys must match the ones written by openPlanDetail.
        planId = Integer.parseInt(getStringFromPrePage("EXPERT_PLAN_ID"));
        pointType = getStringFromPrePage("POINTTYPE_TAB");

        mBinding.backIcon.setOnClickListener(new ActivityCloseClickListener(this));
        mBinding.iconSecond.setOnClickListener(new PlanShareClick(this));

        // The author header stays hidden at this point. bindDetailViews fills its fields, and the
        // follow button inside it gets its click listener there rather than here.
        mBinding.headerInclude.headerLayout.setVisibility(View.GONE);
        // These five views all go to onClick, which tells them apart by identity.
        mBinding.firstRowLayout.setOnClickListener(this);
        mBinding.emailView4.setOnClickListener(this);
        mBinding.emailView3.setOnClickListener(this);
        mBinding.emailView2.setOnClickListener(this);
        mBinding.emailView1.setOnClickListener(this);

        mBinding.firstRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (planAdapter == null) {
            planAdapter = new ExpertPlanAdapter();
            planAdapter.setOnItemClickListener(this);
        }
        mBinding.firstRecycler.setAdapter(planAdapter);

        mBinding.headerInclude.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Takes whatever adapter the layout already holds, cast to MedalListAdapter, and creates a
        // new one only when none is attached.
        medalAdapter = (MedalListAdapter) mBinding.headerInclude.listView.getAdapter();
        if (medalAdapter == null) {
            medalAdapter = new MedalListAdapter(R.layout.layout_medal_min_item);
        }
        mBinding.headerInclude.listView.setAdapter(medalAdapter);
        // The loading state is shown before the request starts.
        mBinding.statusView.showLoading();

        loadPlanData();
    }

    public final void loadPlanData() {
        // The three branches differ only in the service interface, the method and the callback
        // class. Each one reads the stored "LAST_SGIN" value (default " "), sends it with planId
        // through the RetrofitManager singleton and subscribes the callback. For example,
        // pointType "1" calls RopeService.getDetails, and RopeDetailCallback handles the reply.
        if ("0".equals(pointType)) {
            ApiClient.getInstance();
            int id = planId;
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ExpertPlanDetailReloadCallback(this), this, false);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.SingletonHolder.INSTANCE;
            manager.subscribe(manager.create(PlanApi.class).getPlanDetails(sign, id), subscriber);
        } else if ("1".equals(pointType)) {
            ApiClient.getInstance();
            int id = planId;
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new RopeDetailCallback(this), this, false);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.SingletonHolder.INSTANCE;
            manager.subscribe(manager.create(RopeService.class).getDetails(sign, id), subscriber);
        } else {
            ApiClient.getInstance();
            int id = planId;
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ExpertPlanDetailSaleCallback(this), this, false);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.SingletonHolder.INSTANCE;
            manager.subscribe(manager.create(PlanPointApi.class).getChuan(sign, id), subscriber);
        }
    }

    /**
     * 判断是否绑定手机号
     */
    public final boolean hasBoundPhone() {
        // Returns false when the cached user has no userInfo or an empty phone. The cache object
        // itself is dereferenced without a check. toggleFollow uses the result to choose between
        // sending a follow request and opening the login screen.
        UserInfoCache userInfoData = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfoDataBean = userInfoData.userInfo;
        return userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone());
    }

    /**
     * Maps a guess_succ result code to a text colour. Codes 7, 8, 1 and 3 share one colour; 4, 6
     * and 2 each have their own; every other code, such as 0, 5 or 9, keeps the default.
     * bindDetailViews also passes 1 or 0 here to colour the points_succ value.
     */
    public final int getStatusColor(int succ) {
        int colorRes = Color.parseColor("#333333");
        if (succ != 7 && succ != 8 && succ != 1 && succ != 3) {
            if (succ == 4) {//赛中
                colorRes = Color.parseColor("#007AFF");
            } else if (succ == 6) {//延期
                colorRes = Color.parseColor("#ecc333");
            } else if (succ == 2) {//走盘
                colorRes = Color.parseColor("#6FC382");
            }
        } else {
            colorRes = Color.parseColor("#E65353");
        }
        return colorRes;
    }

    /**
     * 计时
     */
    public void updateCountdown(Long count) {
        // count is taken as whole seconds and split into hours, minutes and seconds, each padded
        // to two digits. For example, 3725 becomes 1 h 2 min 5 s and displays as 01:02:05. At 100
        // hours or more, the hour string has three digits and the bottom bar is made INVISIBLE,
        // which hides it but keeps its space. A count of 0 removes the bar with GONE.
        int second = count.intValue();
        int minute = 0;
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        int hour = 0;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String hourStr;
        String minStr;
        String secStr;
        if (hour >= 10) {
            hourStr = NumberFormatUtil.concat(hour, "");
        } else {
            hourStr = "0" + hour;
        }
        if (minute >= 10) {
            minStr = NumberFormatUtil.concat(minute, "");
        } else {
            minStr = "0" + minute;
        }
        if (second >= 10) {
            secStr = NumberFormatUtil.concat(second, "");
        } else {
            secStr = "0" + second;
        }
        if (count != 0) {
            if (hourStr.length() > 2) {
                mBinding.bottomLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
            }
            mBinding.valueNine.setText(hourStr);
            mBinding.valueTen.setText(minStr);
            mBinding.valueEleven.setText(secStr);
        } else {
            mBinding.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 关注 取消关注
     */
    public final void toggleFollow(int uid, int type, Button button) {
        // type 1 follows the user and type 2 unfollows, as onClick chooses from the button's
        // selected state. On success the button is flipped locally instead of reloading the
        // detail.
        if (!hasBoundPhone()) {// 未绑定手机号时跳转登录
            // Without a bound phone, the login screen opens and no request is sent.
            LoginActivity.startLogin(this, this, "0", "", "");
            return;
        }
        ApiClient.getInstance().setFollow(uid, type, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onSuccess(String data) throws JSONException {
                // Flips the button's selected state, and the label follows that state.
                button.setSelected(!button.isSelected());
                button.setText(button.isSelected() ? "已关注" : "+关注");

                // Only a new follow asks whether the user wants pushes. The positive button gets
                // the followed uid, and the negative button does nothing beyond its listener.
                if (type == 1) {// 关注
                    String descTxt = String.format("您已关注%s,是否第一时间向您推送文章?",
                            detailBean.getUser().getNick());
                    CommonAlertBuilder alertBuilder = new CommonAlertBuilder(ExpertPlanDetailActivity.this);
                    alertBuilder.create();
                    alertBuilder.setTitle("系统提示");
                    alertBuilder.setMessage(descTxt);
                    alertBuilder.setPositiveButton("是", new PlanRequestClickListener(ExpertPlanDetailActivity.this, uid));
                    alertBuilder.setNegativeButton("否", new NoOpClickListener(ExpertPlanDetailActivity.this));
                    alertBuilder.show();
                }
                // Posted for both follow and unfollow, carrying type and uid on the "ExpertAtten"
                // channel, so other listeners can update their own follow state.
                ExpertAttenObeverBean attenObeverBean = new ExpertAttenObeverBean();
                attenObeverBean.setType(type);
                attenObeverBean.setUid(uid);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.tag = "EXPERTATTENREFRESH";
                messageEvent.data = attenObeverBean;
                MessageCenter.getInstance().post("ExpertAtten", messageEvent);
            }


            @Override
            public void onEnd() {
            }
        }, this));

    }

    @Override
    public void onClick(final View v) {
        // A selected button means the user already follows this author, so type 2 (unfollow) is
        // sent. Otherwise type 1 (follow) is sent. The author id string must be numeric.
        if (v == mBinding.headerInclude.actionButton) {
            if (mBinding.headerInclude.actionButton.isSelected()) {
                toggleFollow(Integer.parseInt(detailBean.getUser().getId()), 2, mBinding.headerInclude.actionButton);
            } else {
                toggleFollow(Integer.parseInt(detailBean.getUser().getId()), 1, mBinding.headerInclude.actionButton);
            }
        }
        if (v == mBinding.firstRowLayout) {
            // The dialog gets the plan's coupon list and the argument "2".
            CouponSelectDialog couponSelectDialog = new CouponSelectDialog(mContext, detailBean.getCoupon_lst(), "2");
            couponSelectDialog.dialog.show();
            // The listener is stored in a static field on the dialog class. It keeps this activity
            // reachable until something replaces it or onDestroy clears it.
            CouponSelectDialog.listener = new CouponSelectDialog.CouponSelectListener() {
                @Override
                public void onCouponSelected(int id, String amount) {
                    // The chosen id replaces the preselected one and is what purchasePlan sends
                    // next.
                    couponId = id;
                    mBinding.roundTag.setText("-¥" + amount);
                    // Both the coupon amount and the price must be whole numbers. The label shows
                    // price minus coupon, e.g. 58 − 10 = 48. As in bindDetailViews, a coupon larger
                    // than the price falls back to the full price.
                    int money = Integer.parseInt(amount);
                    String propNum = detailBean.getPlan().getProp_num();
                    mBinding.roundTag.setText(String.format("方案价格%s球币", propNum));
                    int spendMoney = Integer.parseInt(propNum) - money;
                    if (spendMoney < 0) {
                        spendMoney = Integer.parseInt(propNum);
                    }
                    //剩余金币
                    mBinding.valueOne.setText(String.format("%d", spendMoney));
                }
            };
        }
        // emailView4 shares to a WeChat chat and emailView3 to the WeChat timeline. Otherwise the
        // two blocks build the same title and summary.
        if (v == mBinding.emailView4) {
            if (detailBean == null) {
                return;
            }
            // The title is made from the app name and the author nick.
            String title = String.format("【%s】%s的方案：", getString(R.string.app_name), detailBean.getUser().getNick());
            int playType = Integer.parseInt(detailBean.getPlan().getPlay_type());
            String summary = "";
            // A summary is added only when the plan has a title. It combines the play-type name,
            // looked up by the numeric play_type, with that title.
            if (!TextUtils.isEmpty(detailBean.getPlan().getTitle())) {
                summary = String.format("【%s %s】", PlayTypeNames.names.get(playType), detailBean.getPlan().getTitle());
            }
            // The API object is created and registered on the first share only.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, CommonUtils.getWxAppId());
                wxApi.registerApp(CommonUtils.getWxAppId());
            }
            ShareUtil.shareToSession(this, wxApi, title, summary, detailBean.getShare_url(), null, null);
        }
        if (v == mBinding.emailView3) {
            if (detailBean == null) {
                return;
            }
            String title = String.format("【%s】%s的方案：", getString(R.string.app_name), detailBean.getUser().getNick());
            int playType = Integer.parseInt(detailBean.getPlan().getPlay_type());
            String summary = "";
            if (!TextUtils.isEmpty(detailBean.getPlan().getTitle())) {
                summary = String.format("【%s %s】", PlayTypeNames.names.get(playType), detailBean.getPlan().getTitle());
            }
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, CommonUtils.getWxAppId());
                wxApi.registerApp(CommonUtils.getWxAppId());
            }
            ShareUtil.shareToTimeline(this, wxApi, title, summary, detailBean.getShare_url(), null, null);
        }
        // isfav 0 sends type 1 (add favourite), and any other value sends type 2 (remove).
        // FavoriteCallback receives that type, the plan bean and the clicked view.
        if (v == mBinding.emailView2) {
            if (detailBean == null) {
                return;
            }
            int num = planId;
            ExpertRopeDetailsBean.PlanBean planBean = detailBean.getPlan();
            int type = detailBean.getIsfav() == 0 ? 1 : 2;
            ApiClient.getInstance().getRanking(num, type, new OnSuccessAndFaultSub(new FavoriteCallback(this, type, planBean, v), this));
        }
        if (v == mBinding.emailView1) {
            // Saves a screenshot of the scroll view and passes it to the share dialog.
            ShareWindowDialog.showShareDialog("", "", ScreenshotUtils.saveScreenshot(this, mBinding.scrollView, false), null);
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (matchAdapter != null) {
            ClockUtil.getInstance().removeOnTickListener(matchAdapter);
        }
        CouponSelectDialog.listener = null;
        super.onDestroy();
    }

    /**
     * Fills the whole screen from detailBean. It is called by the detail callbacks and may run
     * again on refresh, so adapters are reused rather than recreated and the timer is replaced. The user and
     * plan parts are assumed non-null here; only planBean is null-checked.
     */
    public static void bindDetailViews(ExpertPlanDetailActivity activity) {
        if (activity.detailBean != null) {
            // The same default avatar is used while loading, for a missing URL and after a load
            // error.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.expert_defaultprofile)
                    .fallback(R.drawable.expert_defaultprofile)
                    .error(R.drawable.expert_defaultprofile);
            Glide.with((activity.getBaseContext())).load(activity.detailBean.getUser().getHeadimg()).apply(requestOptions).into(activity.mBinding.headerInclude.avatarView);
            activity.mBinding.headerInclude.avatarView.setOnClickListener(new PlanToPersonClick(activity));
            activity.mBinding.headerInclude.infoText.setText(activity.detailBean.getUser().getNick());
            activity.mBinding.headerInclude.infoText.setTextColor(CommonUtils.getColorOrDefault(activity.detailBean.getUser().getNickColor(), R.color.white));
            // If the timestamp cannot be parsed, the time label keeps its previous text.
            try {
                String format = "yyyy-MM-dd HH:mm";
                String result = DateUtils.formatTimestamp(activity.detailBean.getPlan().getAdd_time(), format);
                activity.mBinding.valueThree.setText(result);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The favourite count text and its icon follow total_fav and isfav, where isfav 1
            // means the plan is already favourited.
            activity.mBinding.emailView2.setText(activity.detailBean.getPlan().getTotal_fav());
            activity.mBinding.emailView2.setCompoundDrawablesWithIntrinsicBounds(activity.detailBean.getIsfav() == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25, 0, 0, 0);
            // gz of -1 shows the screenshot-share view instead of the favourite view and makes the
            // follow button INVISIBLE. gz of 1 marks the button as already followed.
            activity.mBinding.emailView1.setVisibility(activity.detailBean.getUser().getGz() == -1 ? View.VISIBLE : View.GONE);
            activity.mBinding.emailView2.setVisibility(activity.detailBean.getUser().getGz() != -1 ? View.VISIBLE : View.GONE);

            boolean isSelected = activity.detailBean.getUser().getGz() == 1;
            activity.mBinding.headerInclude.actionButton.setSelected(isSelected);
            activity.mBinding.headerInclude.actionButton.setText(isSelected ? "已关注" : "+关注");
            activity.mBinding.headerInclude.actionButton.setVisibility(activity.detailBean.getUser().getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
            activity.mBinding.headerInclude.actionButton.setOnClickListener(activity);
            activity.mBinding.headerInclude.countText.setText(String.format("%s", activity.detailBean.getUser().getRt_succ()));
            // An empty rt_succ hides the count text and its two neighbouring labels, but keeps
            // their space.
            activity.mBinding.headerInclude.countText.setVisibility(TextUtils.isEmpty(activity.detailBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
            activity.mBinding.headerInclude.footerText.setVisibility(TextUtils.isEmpty(activity.detailBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
            activity.mBinding.headerInclude.nameText.setVisibility(TextUtils.isEmpty(activity.detailBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
            // rt_plan and rt_red are formatted with %d, so they must be integers. The line is
            // hidden when rt_plan is 0.
            activity.mBinding.headerInclude.levelText.setText(String.format("近%d场中%d场", activity.detailBean.getUser().getRt_plan(), activity.detailBean.getUser().getRt_red()));
            activity.mBinding.headerInclude.levelText.setVisibility(activity.detailBean.getUser().getRt_plan() == 0 ? View.INVISIBLE : View.VISIBLE);
            String content = activity.detailBean.getUser().getProfile();
            activity.mBinding.headerInclude.tagText.setText(TextUtils.isEmpty(content) ? "简介：暂无介绍" : content);

            ImageView vipMedalView = activity.mBinding.headerInclude.iconOne;
            // frame_month values 1 to 3 pick one of the three champion_weekly images, and 0 hides
            // the view.
            int vipMedal = activity.detailBean.getUser().getFrame_month();
            int vipMedalRes = 0;
            if (vipMedal == 0) {
                vipMedalView.setVisibility(View.INVISIBLE);
            } else {
                if (vipMedal == 1) {
                    vipMedalRes = R.drawable.champion_weekly1;
                } else if (vipMedal == 2) {
                    vipMedalRes = R.drawable.champion_weekly2;
                } else if (vipMedal == 3) {
                    vipMedalRes = R.drawable.champion_weekly3;
                }
                vipMedalView.setVisibility(View.VISIBLE);
                vipMedalView.setImageResource(vipMedalRes);
            }

            ImageView weekMedalView = activity.mBinding.headerInclude.avatarImage;
            // frame_week values 1 to 3 pick one of the three champion_monthly images, and 0 hides
            // the view.
            int weekMedal = activity.detailBean.getUser().getFrame_week();
            if (weekMedal == 0) {
                weekMedalView.setVisibility(View.INVISIBLE);
            } else {
                int weekMedalRes = 0;
                if (weekMedal == 1) {
                    weekMedalRes = R.drawable.champion_monthly1;
                } else if (weekMedal == 2) {
                    weekMedalRes = R.drawable.champion_monthly2;
                } else if (weekMedal == 3) {
                    weekMedalRes = R.drawable.champion_monthly3;
                }
                weekMedalView.setVisibility(View.VISIBLE);
                weekMedalView.setImageResource(weekMedalRes);
            }

            activity.mBinding.headerInclude.iconTwo.setVisibility(View.INVISIBLE);

            ExpertRopeDetailsBean.PlanBean planBean = activity.detailBean.getPlan();
            if (planBean != null) {
                // An empty points or points_succ value is shown as "-".
                activity.mBinding.valueFive.setText(TextUtils.isEmpty(planBean.getPoints()) ? "-" : planBean.getPoints());
                activity.mBinding.valueSix.setText(TextUtils.isEmpty(planBean.getPoints_succ()) ? "-" : planBean.getPoints_succ());
                // points_succ counts as a win only when it is present, is not "-" and parses to a
                // number of 0 or more. For example, "3" gives code 1 (the win colour), and "-2"
                // gives code 0 (the default colour). Any other non-numeric text throws
                // NumberFormatException.
                boolean isRed = !TextUtils.isEmpty(planBean.getPoints_succ()) && !"-".equals(planBean.getPoints_succ())
                        && Integer.parseInt(planBean.getPoints_succ()) >= 0;
                activity.mBinding.valueSix.setTextColor(activity.getStatusColor(isRed ? 1 : 0));
                activity.mBinding.valueSeven.setTextColor(activity.getStatusColor(planBean.getGuess_succ()));
                activity.mBinding.titleLabel.setText(new StringBuilder().append("金额:¥").append(planBean.getOdds1()).toString());

                String roiStr = "未开";
                // guess_succ becomes a status label: 0 or 5 not started, 4 in play, 6 postponed, 9
                // cancelled, 1 won, 3 lost, 2 push, 7 profit, 8 loss, and any other value unknown.
                int succ = planBean.getGuess_succ();
                if (succ == 0 || succ == 5) {
                    roiStr = "未开";
                } else if (succ == 4) {//赛中
                    roiStr = "赛中";
                } else if (succ == 6) {
                    roiStr = "延期";
                } else {
                    String strSucc2 = planBean.getPlay_succ2();
                    if (succ == 9) {
                        roiStr = "取消";
                    } else if (succ == 1) {
                        roiStr = "中奖";
                    } else if (succ == 3) {
                        roiStr = "未中";
                    } else if (succ == 2) {
                        roiStr = "走盘";
                    } else {
                        if (succ == 7) {
                            roiStr = "盈利";
                        } else if (succ == 8) {
                            roiStr = "亏损";
                        } else {
                            roiStr = "未知";
                        }
                    }
                }
                activity.mBinding.valueSeven.setText(roiStr);
                activity.mBinding.valueSeven.setTextColor(activity.getStatusColor(planBean.getGuess_succ()));
                // play_succ2 is shown with a percent sign, or "-" when it is empty.
                if (!TextUtils.isEmpty(planBean.getPlay_succ2())) {
                    activity.mBinding.valueEight.setText((planBean.getPlay_succ2()) + "%");
                } else {
                    activity.mBinding.valueEight.setText("-");
                }

                // Each character of play_let is read as one digit. The digits are sorted and
                // appended as "N串1" parts after the match count. For example, play_let "32" with
                // play_chose "3" gives "共3场 2串1 3串1". A non-digit character throws
                // NumberFormatException.
                String id = planBean.getPlay_let();
                String lastStr = String.format("共%s场", planBean.getPlay_chose());
                // 根据指定格式,构造数组
                List<Integer> numbers = new ArrayList();
                for (int begin = 0; begin < id.length(); begin++) {
                    int temp = Integer.parseInt(id.substring(begin, begin + 1));
                    numbers.add(temp);
                }
                // 对数组进行排序
                Collections.sort(numbers);
                for (int i = 0; i < numbers.size(); i++) {
                    // 构造下注金额\球队场数模块
                    if (i != 0) {
                        lastStr = lastStr + " ";
                    }
                    int step = numbers.get(i);
                    lastStr = lastStr + String.format("%s串1", step);
                }
                activity.mBinding.valueFour.setText(lastStr);

                // plan_type "1" or "2" selects a tag image. When plan_type is empty, the tag
                // appears only for pointType "2". In every other case tagRes stays 0 and the icon
                // is hidden. isEmpty is checked first, so the switch never receives null.
                String type = planBean.getPlan_type();
                int tagRes = 0;
                if (TextUtils.isEmpty(type)) {
                    if ("2".equals(activity.pointType)) {
                        tagRes = R.drawable.home_pic37;
                    }
                } else {
                    switch (type) {
                        case "1":
                            tagRes = R.drawable.home_pic30;
                            break;
                        case "2":
                            tagRes = R.drawable.home_pic31;
                            break;
                    }
                }
                if (tagRes != 0) {
                    activity.mBinding.iconFirst.setImageResource(tagRes);
                }
                activity.mBinding.iconFirst.setVisibility(tagRes == 0 ? View.INVISIBLE : View.VISIBLE);
                // odds2 is shown as the number of bets and plan_num as the plan number.
                activity.mBinding.labelThree.setText(String.format("共计：%s注", planBean.getOdds2()));
                activity.mBinding.valueTwo.setText(String.format("方案编号：%s", planBean.getPlan_num()));

                // end_time is in seconds and is turned into milliseconds. A time already past
                // gives a negative countTime. On a refresh the old timer is cancelled and a new one
                // is built with the new duration.
                if (!TextUtils.isEmpty(activity.detailBean.getPlan().getEnd_time())) {
                    activity.mBinding.bottomLayout.setVisibility(View.VISIBLE);
                    long currentTime = System.currentTimeMillis();
                    // 推荐有效时间
                    long losingTime = Long.parseLong(activity.detailBean.getPlan().getEnd_time()) * 1000;
                    long countTime = losingTime - currentTime;
                    if (activity.countDownTimer != null) {
                        activity.countDownTimer.cancel();
                    }
                    // The new timer ticks every 1000 ms for countTime milliseconds.
                    activity.countDownTimer = new PlanCountdownTimer(activity, countTime, 1000);
                    activity.countDownTimer.start();
                } else {
                    activity.mBinding.bottomLayout.setVisibility(View.GONE);
                }

                // play_type must be numeric; it selects the play-type name shown before the plan
                // title.
                int playType = Integer.parseInt(planBean.getPlay_type());
                activity.mBinding.valueTwelve.setText("【" + PlayTypeNames.names.get(playType) + "】" + planBean.getTitle());
                // When there is no content and is_lock is anything other than "0", the plan is
                // treated as locked. The purchase area is shown and the content panel is hidden.
                // Otherwise the content panel is shown instead.
                if (planBean.getCon() == null && !"0".equals(planBean.getIs_lock())) {
                    activity.mBinding.detailInclude.llPanel.setVisibility(View.GONE);
                    activity.mBinding.labelTwo.setVisibility(View.GONE);
                    activity.mBinding.secondRowLayout.setVisibility(View.VISIBLE);
                    int freeReduce = 0;
                    List<ExpertCouponBean> couponBeans = activity.detailBean.getCoupon_lst();
                    // The first coupon is preselected: its id becomes couponId, it is marked
                    // selected, and its amount is subtracted from the price. For example, prop_num
                    // "58" with c_reduce "10" shows 48. A coupon of 70 would give -12, so the
                    // coupon row is hidden and 58 is shown.
                    if (couponBeans != null && couponBeans.size() > 0) {
                        activity.couponId = Integer.parseInt(couponBeans.get(0).getId());
                        activity.mBinding.firstRowLayout.setVisibility(View.VISIBLE);
                        // 优惠券
                        activity.mBinding.roundTag.setText("-¥" + couponBeans.get(0).getC_reduce());
                        couponBeans.get(0).setSelect(true);
                        freeReduce = Integer.parseInt(couponBeans.get(0).getC_reduce());
                    } else {
                        activity.mBinding.firstRowLayout.setVisibility(View.GONE);
                    }
                    //方案价格
                    String propNum = planBean.getProp_num();
                    if (!TextUtils.isEmpty(propNum)) {
                        activity.mBinding.roundTag.setText(String.format("方案价格%s球币", propNum));
                        int spendMoney = Integer.parseInt(propNum) - freeReduce;
                        if (spendMoney < 0) {
                            activity.mBinding.firstRowLayout.setVisibility(View.GONE);
                            spendMoney = Integer.parseInt(propNum);
                        }
                        //剩余金币
                        propNum = NumberFormatUtil.concat(spendMoney, "");
                        activity.mBinding.valueOne.setText(String.format("%d", spendMoney));
                        activity.mBinding.valueThirteen.setText(String.format("已有%s人购买此方案", planBean.getTotal_pay()));
                        // The buyer count line is hidden when total_pay is empty.
                        activity.mBinding.valueThirteen.setVisibility(TextUtils.isEmpty(planBean.getTotal_pay()) ? View.GONE : View.VISIBLE);
                    } else {
                        activity.mBinding.secondRowLayout.setVisibility(View.GONE);
                    }
                    // Tapping the buy card hands the plan and the amount to pay to PlanBuyClick.
                    activity.mBinding.roundCard.setOnClickListener(new PlanBuyClick(activity, planBean, propNum, propNum));
                } else {
                    activity.mBinding.secondRowLayout.setVisibility(View.GONE);
                    activity.mBinding.detailInclude.llPanel.setVisibility(View.VISIBLE);
                    activity.mBinding.labelTwo.setVisibility(View.VISIBLE);
                    String lockTxt = "";
                    if ("1".equals(planBean.getPlay_type())) {
                        lockTxt = PlayTypeNames.names.get(1);
                    } else if ("2".equals(planBean.getPlay_type())) {
                        lockTxt = PlayTypeNames.names.get(2);
                    } else if ("3".equals(planBean.getPlay_type())) {
                        lockTxt = PlayTypeNames.names.get(3);
                    } else if ("4".equals(planBean.getPlay_type())) {
                        lockTxt = PlayTypeNames.names.get(4);
                    } else if ("5".equals(planBean.getPlay_type())) {
                        lockTxt = PlayTypeNames.names.get(5);
                    }

                    // The paid-count text is set only when total_pay parses to a number above 0.
                    // It is hidden for a free plan, where prop_num is "0".
                    if (!TextUtils.isEmpty(planBean.getTotal_pay()) && Integer.parseInt(planBean.getTotal_pay()) > 0) {
                        activity.mBinding.detailInclude.firstText.setText(String.format("付费人数 %s", planBean.getTotal_pay()));
                    }
                    if (Integer.parseInt(planBean.getProp_num()) == 0) {
                        activity.mBinding.detailInclude.firstText.setVisibility(View.GONE);
                    }

                    activity.mBinding.detailInclude.thirdText.setVisibility(View.GONE);
                    if (planBean.getCon() != null) {
                        // The content is HTML rendered in legacy mode, and its text view is hidden
                        // when the content is empty.
                        activity.mBinding.detailInclude.secondText.setText(Html.fromHtml(planBean.getCon(), Html.FROM_HTML_MODE_LEGACY));
                    }
                    activity.mBinding.detailInclude.secondText.setVisibility(TextUtils.isEmpty(planBean.getCon()) ? View.GONE : View.VISIBLE);
                }
            }

            // 比赛列表
            if (activity.detailBean.getMatch() != null) {
                // The adapter is built once, and taps on tv_analy and tv_member inside a row go to
                // onItemChildClick.
                if (activity.matchAdapter == null) {
                    activity.mBinding.secondRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    activity.matchAdapter = new SoccerMatchAdapter();
                    activity.mBinding.secondRecycler.setAdapter(activity.matchAdapter);
                    activity.matchAdapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_member);
                    activity.matchAdapter.setOnItemChildClickListener(activity);
                }

                List<ExpertRopeDetailsBean.MatchBean> matchBeans = activity.detailBean.getMatch();
                // Plan-level type, lock, result and content are copied onto each match so the
                // adapter can draw them. Result and content are copied first, so a non-numeric
                // play_type or is_lock leaves only the later fields unset.
                for (int i = 0; i < matchBeans.size(); i++) {
                    ExpertRopeDetailsBean.MatchBean matchBean = matchBeans.get(i);
                    try {

                        matchBean.setSucc(activity.detailBean.getPlan().getGuess_succ());
                        matchBean.setCon(activity.detailBean.getPlan().getCon());
                        matchBean.setType(Integer.parseInt(activity.detailBean.getPlan().getPlay_type()));
                        matchBean.setIs_lock(Integer.parseInt(activity.detailBean.getPlan().getIs_lock()));
                    } catch (NumberFormatException e) {

                    }
                }
                // The copied match list replaces the adapter's rows.
                activity.matchAdapter.setList(matchBeans);
            }


            // 荣誉勋章
            if (activity.detailBean == null) {
                activity.mBinding.headerInclude.listView.setVisibility(View.GONE);
            } else {
                // The author's honour list fills the horizontal medal row.
                activity.medalAdapter.setList(activity.detailBean.getUser().getHonour());
            }
            // The share row and the top share icon appear only when share_url is set.
            activity.mBinding.fourthRowLayout.setVisibility(activity.detailBean != null && !TextUtils.isEmpty(activity.detailBean.getShare_url()) ? View.VISIBLE : View.GONE);
            activity.mBinding.iconSecond.setVisibility(activity.detailBean == null || TextUtils.isEmpty(activity.detailBean.getShare_url()) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * These instances are created once per activity so that unregisterMessageReceiver removes the
     * same objects that registerMessageReceiver added.
     */
    public MatchMessageReceiver matchMessageReceiver = new MatchMessageReceiver();
    public UserInfoListener userInfoListener = new UserInfoListener();

    @Override
    public void registerMessageReceiver() {
        // Both receivers listen on the same "matchmain" channel, and each overrides only the
        // callbacks it needs.
        MessageCenter.getInstance().register("matchmain", userInfoListener);
        MessageCenter.getInstance().register("matchmain", matchMessageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
        MessageCenter.getInstance().unregister("matchmain", matchMessageReceiver);
    }

    /**
     * When user info changes, it fetches the detail again through the endpoint chosen by the
     * current pointType.
     */
    public class UserInfoListener extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            loadPlanData();
        }

    }

    /**
     * 消息接收
     */
    public class MatchMessageReceiver extends BaseFilter {

        public MatchMessageReceiver() {
            super(0);
        }

        @Override
        public void onFlushMatch(Object event) {
            if (detailBean == null) {
                return;
            }
            List<ExpertRopeDetailsBean.MatchBean> matchBeans = detailBean.getMatch();
            if (matchBeans == null) {
                return;
            }
            FlushMatchBean flushMatchBean = (FlushMatchBean) event;
            StringBuilder builder = new StringBuilder();
            String matchId = ScheduleIdFormatter.appendScheduleId(flushMatchBean, builder, "");

            for (int i = 0; i < matchBeans.size(); i++) {
                ExpertRopeDetailsBean.MatchBean matchBean = matchBeans.get(i);
                if (matchId.equals(matchBean.getId())) {
                    matchBean.setMatch_state(String.valueOf(flushMatchBean.getMatch_state()));
                    matchBean.setStart_time_1(String.valueOf(flushMatchBean.getStart_time_1()));
                    matchBean.setStart_time_3(String.valueOf(flushMatchBean.getStart_time_3()));
                    if (matchAdapter != null) {
                        matchAdapter.setData(i, matchBean);
                    }
                }
            }
        }

        @Override
        public void onLiveScore(Object event) {
            if (detailBean == null) {
                return;
            }
            List<ExpertRopeDetailsBean.MatchBean> matchBeans = detailBean.getMatch();
            if (matchBeans == null) {
                return;
            }
            LiveScoreBean liveScoreBean = (LiveScoreBean) event;
            StringBuilder builder = new StringBuilder();
            String matchId = ScheduleIdBuilder.appendScheduleId(liveScoreBean, builder, "");

            for (int i = 0; i < matchBeans.size(); i++) {
                ExpertRopeDetailsBean.MatchBean matchBean = matchBeans.get(i);
                if (matchId.equals(matchBean.getId())) {
                    if (liveScoreBean.getKind() == 1) {
                        if (liveScoreBean.getIf_home() == 1) {
                            matchBean.setHome_score((Integer.parseInt(matchBean.getHome_score()) + 1) + "");
                        } else {
                            matchBean.setAway_score((Integer.parseInt(matchBean.getAway_score()) + 1) + "");
                        }
                        if (matchAdapter != null) {
                            matchAdapter.setData(i, matchBean);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == planAdapter) {
            ExpertPersonPlansBean personPlansBean = (ExpertPersonPlansBean) adapter.getItem(position);
            String id = personPlansBean.getId();
            if (!TextUtils.isEmpty(id)) {
                int playType = 0;
                try {
                    playType = Integer.parseInt(personPlansBean.getPlay_type());
                } catch (NumberFormatException e) {
                }
                if (playType > 5) {
                    openPlanDetail(this, this, id, "0");
                } else {
                    openPlanDetail(this, this, id, "0");
                }
            }
            if (!personPlansBean.isIs_self()) {
                personPlansBean.setIs_self(true);
                personPlansBean.setTotal_read(String.valueOf(Integer.parseInt(personPlansBean.getTotal_read()) + 1));
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExpertRopeDetailsBean.MatchBean matchBean = (ExpertRopeDetailsBean.MatchBean) adapter.getItem(position);
        if (matchBean == null) {
            return;
        }
        if (view.getId() == R.id.tv_analy) {
            // 分析
            MatchDetailActivity.startMatch(mContext, mContext, matchBean.getId(), "2");
        }
        if (view.getId() == R.id.tv_member) {
            // 会员
            MatchDetailActivity.startMatch(mContext, mContext, matchBean.getId(), "4");
        }
    }

}
