/*
 * Shows one plan and its matches, and lets the user buy it with an optional coupon, follow its
 * expert, favourite it or share it. The plan id and a type tab come from the previous page, and
 * the tab picks one of three ApiClient requests, each answered by a callback class that is given
 * this activity. bindDetailViews reads the shared detailBean field to fill the header, plan body,
 * purchase row, match list, bonus table and share buttons. Click handlers and the live-score
 * receivers also read or patch detailBean, and several of them return early while it is still
 * null. Two BaseFilter receivers listen on the "matchmain" channel: one refetches after user info
 * changes, the other patches match rows. onDestroy stops the countdown and detaches the match
 * adapter and the coupon listener.
 */
package cn.belrotec.score.module.expert;

import message.MessageEvent;

import message.MessageCenter;

import filter.BaseFilter;

import app.adapter3.ExpertPlanAdapter;
import app.adapter3.RopeBonusAdapter;
import app.adapter3.SoccerMatchAdapter;
import app.api.ApiClient;
import entity.ListItem;
import app.cache.basket.UserInfoCache;
import app.comment.ui.CouponSelectDialog;
import app.databinding.ListScreenBinding;
import app.dialog.CommonAlertBuilder;

import app.expert2.EmptyRopePlanClick;
import app.expert2.PlanPurchaseClickListener;
import app.expert2.PlanShareClickListener;
import app.expert2.RopePlanCloseClick;
import app.expert2.RopePlanCountdown;
import app.expert2.RopePlanFetchClick;
import app.expert2.RopePlanToPersonClick;
import app.expert2.ScheduleIdBuilder;
import app.expert2.ScheduleIdFormatter;

import app.football.adapter.ImageOptions;
import android.text.Html;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.medal.MedalListAdapter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.constant.PlayTypeNames;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.ScreenshotUtils;
import util.ShareUtil;
import app.util2.CommonUtils;
import ui.page.NumberFormatUtil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
 * The activity is its own listener three times over: onClick handles the header, coupon, share,
 * favourite and bonus views, onItemClick handles rows of planAdapter, and onItemChildClick handles
 * the two buttons inside match rows.
 */
public class ExpertRopePlanDetailActivity extends RBaseActivity<ListScreenBinding> implements View.OnClickListener,
        OnItemChildClickListener, OnItemClickListener {
    /**
     * Starting value of couponId. couponId keeps it until a plan with coupons is bound or a coupon
     * is picked in the dialog.
     */
    public static final int INITIAL_FLAG = 0;
    /**
     * Parsed from the "EXPERT_PLAN_ID" page parameter and sent by every detail, favourite and
     * recommend request.
     */
    public int planId;
    /**
     * Attached to firstRecycler; clicks on its rows open another plan screen.
     */
    public ExpertPlanAdapter planAdapter;
    /**
     * Sent with planId by fetchRopePlanRecommend. bindDetailViews sets it to the first coupon's
     * id, and the coupon dialog overwrites it with the id the user picks.
     */
    public int couponId = INITIAL_FLAG;
    public MedalListAdapter medalAdapter;
    public RopeBonusAdapter bonusAdapter;
    public SoccerMatchAdapter matchAdapter;
    /**
     * Null until a response has been stored; the share and favourite handlers and bindDetailViews
     * return early in that case.
     */
    public ExpertRopeDetailsBean detailBean;
    /**
     * Picks the request in fetchRopePlanDetail ("0", "1" or anything else). In bindDetailViews,
     * "2" also selects the fallback icon when plan_type is empty.
     */
    public String type = "0";
    /**
     * Created on the first WeChat share and reused for every later share from this screen.
     */
    public IWXAPI wxApi;
    /**
     * Replaced on each bind that has an end time, after the old one is cancelled.
     */
    public CountDownTimer countDownTimer;//倒计时
    /**
     * Kept so onDestroy can clear the static dialog listener only while it still points at this
     * screen's listener.
     */
    private CouponSelectDialog.CouponSelectListener couponSelectListener;

    /**
     * Both receivers are registered and unregistered as instances, so the same objects must be
     * used in registerMessageReceiver and unRegisterMessageReceiver.
     */
    public FlushMatchReceiver flushMatchReceiver = new FlushMatchReceiver();
    public UserInfoRefreshListener mUserInfoRefreshListener = new UserInfoRefreshListener();
    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_rope_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The parameter must be an integer string or parseInt throws here; openRopePlanDetail
        // stores it under this key.
        planId = Integer.parseInt(getStringFromPrePage("EXPERT_PLAN_ID"));
        // If no tab was passed, type may end up null, and fetchRopePlanDetail then takes its last
        // branch, because "0".equals(null) is false.
        type = getStringFromPrePage("POINTTYPE_TAB");
        mBinding.backIcon.setOnClickListener(new RopePlanCloseClick(this));
        mBinding.iconSecond.setOnClickListener(new PlanShareClickListener(this));
        // The expert header block starts hidden.
        mBinding.headerInclude.headerLayout.setVisibility(View.GONE);
        //选择优惠券
        mBinding.firstRowLayout.setOnClickListener(this);
        //分享到微信好友
        mBinding.emailView4.setOnClickListener(this);
        //分享到朋友圈
        mBinding.emailView3.setOnClickListener(this);
        //收藏
        mBinding.emailView2.setOnClickListener(this);
        // Screenshot share; bindDetailViews shows this view only when the user's gz flag is -1.
        mBinding.emailView1.setOnClickListener(this);
        // Tapping the panel folds or unfolds the bonus list in thirdRecycler.
        mBinding.roundPanel.setOnClickListener(this);

        mBinding.firstRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an existing adapter, and its listener, if this method runs again on
        // the same instance.
        if (null == planAdapter) {
            planAdapter = new ExpertPlanAdapter();
            planAdapter.setOnItemClickListener(this);
        }
        mBinding.firstRecycler.setAdapter(planAdapter);

        // The medal list scrolls horizontally.
        mBinding.headerInclude.listView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // Reuses the adapter already set on the list view, if any; the cast assumes it is a
        // MedalListAdapter.
        medalAdapter = (MedalListAdapter) mBinding.headerInclude.listView.getAdapter();
        if(medalAdapter == null){
            medalAdapter = new MedalListAdapter(R.layout.layout_medal_min_item);
        }
        mBinding.headerInclude.listView.setAdapter(medalAdapter);

        mBinding.thirdRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (null == bonusAdapter) {
            bonusAdapter = new RopeBonusAdapter();
        }
        mBinding.thirdRecycler.setAdapter(bonusAdapter);

        // The loading state is shown before the request in fetchRopePlanDetail goes out.
        mBinding.statusView.showLoading();

        fetchRopePlanDetail();
    }



    /**
     * 注册消息接收者
     */
    @Override
    public void registerMessageReceiver() {
        // Both receivers share the "matchmain" key, so one post on that key reaches both of them.
        MessageCenter.getInstance().register("matchmain", mUserInfoRefreshListener);
        MessageCenter.getInstance().register("matchmain", flushMatchReceiver);
    }

    /**
     * 取消注册消息接收者
     */
    @Override
    public void unRegisterMessageReceiver() {
        // Must use the same key and the same instances as the register calls, or the receivers
        // stay attached.
        MessageCenter.getInstance().unregister("matchmain", mUserInfoRefreshListener);
        MessageCenter.getInstance().unregister("matchmain", flushMatchReceiver);
    }

    /**
     * 登录后刷新界面
     */
    public class UserInfoRefreshListener extends BaseFilter {
        /**
         * After a user-info change, the whole plan is requested again, so purchase and follow
         * state match the current user.
         */
        @Override
        public void onUpdateUserInfo() {
            fetchRopePlanDetail();
        }
    }


    /**
     * Chooses the endpoint by tab: "0" calls getDetails with ExpertRopePlanDetailCallback, "1"
     * calls getMemo with ExpertRopePlanDetailSaleCallback, and any other value, null included,
     * calls getPlanPoint with ExpertRopePlanReloadCallback. All three pass false as the third
     * OnSuccessAndFaultSub argument, unlike fetchRopeRecommend, which uses the two-argument form.
     */
    public final void fetchRopePlanDetail() {
        if ("0".equals(type)) {
            ApiClient.getInstance().getDetails(planId, new OnSuccessAndFaultSub(new ExpertRopePlanDetailCallback(this), this, false));
        } else if ("1".equals(type)) {
            ApiClient.getInstance().getMemo(planId, new OnSuccessAndFaultSub(new ExpertRopePlanDetailSaleCallback(this), this, false));
        } else {
            ApiClient.getInstance().getPlanPoint(planId, new OnSuccessAndFaultSub(new ExpertRopePlanReloadCallback(this), this, false));
        }

    }

    /**
     * 获取推荐详情
     */
    public static void fetchRopeRecommend(ExpertRopePlanDetailActivity activity) {
        // Static, so callbacks can call it with the activity. It sends the current planId and
        // couponId, so a coupon picked in the dialog takes effect only through this call.
        ApiClient.getInstance().getRecommend(activity.planId, activity.couponId, new OnSuccessAndFaultSub(new ExpertRopePlanRechargeCallback(activity), activity));
    }

    /**
     * Returns true only when the cached user has userInfo with a non-empty phone; toggleFollow
     * treats false as not logged in.
     */
    public final boolean hasBoundPhone() {
        UserInfoCache user = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        return user.userInfo != null && !TextUtils.isEmpty(user.userInfo.getPhone());
    }

    /**
     * 关注专家
     */
    public final void toggleFollow(int expretId, int isFollow, Button followBtn) {
        // Without a bound phone, the login screen opens and no follow request is sent.
        if (!hasBoundPhone()) {
            LoginActivity.startLogin(ExpertRopePlanDetailActivity.this, ExpertRopePlanDetailActivity.this, "0", "", "");
            return;
        }
        // isFollow is 1 to follow and 2 to unfollow, as onClick chooses from the button's selected
        // state.
        ApiClient.getInstance().followExpert(expretId, isFollow, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String res) throws JSONException {
                // On success, the button's state is flipped locally rather than read back from the
                // server. This only stays right while the selected state matches the isFollow
                // value that was sent.
                followBtn.setSelected(!followBtn.isSelected());
                followBtn.setText(followBtn.isSelected() ? "已关注" : "+关注");

                // Only a follow (1) asks whether to push articles; RopePlanFetchClick receives the
                // expert id for the "yes" choice.
                if (isFollow == 1) {
                    String msg = String.format("您已关注%s,是否第一时间向您推送文章?", detailBean.getUser().getNick());
                    CommonAlertBuilder builder = new CommonAlertBuilder(ExpertRopePlanDetailActivity.this);
                    builder.create();
                    builder.setTitle("系统提示");
                    builder.setMessage(msg);
                    builder.setPositiveButton("是", new RopePlanFetchClick(ExpertRopePlanDetailActivity.this, expretId));
                    builder.setNegativeButton("否", new EmptyRopePlanClick(ExpertRopePlanDetailActivity.this));
                    builder.show();
                }

                //发送关注结果通知
                ExpertAttenObeverBean expertAttenObeverBeanData = new ExpertAttenObeverBean();
                // Other screens get the result through the "ExpertAtten" channel, as action
                // "EXPERTATTENREFRESH" carrying the follow type and expert id.
                expertAttenObeverBeanData.setType(isFollow);
                expertAttenObeverBeanData.setUid(expretId);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.action = "EXPERTATTENREFRESH";
                messageEvent.data = expertAttenObeverBeanData;
                MessageCenter.getInstance().post("ExpertAtten", messageEvent);
            }

            @Override
            public boolean onFault(String errString) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
        // A selected button means the expert is already followed, so it sends 2; otherwise it
        // sends 1. The user id is parsed from a string.
        if (v == mBinding.headerInclude.actionButton) {
            if (mBinding.headerInclude.actionButton.isSelected()) {
                toggleFollow(Integer.parseInt(detailBean.getUser().getId()), 2, mBinding.headerInclude.actionButton);
            } else {
                toggleFollow(Integer.parseInt(detailBean.getUser().getId()), 1, mBinding.headerInclude.actionButton);
            }
        }
        //选择优惠券
        if (v == mBinding.firstRowLayout) {
            // The dialog gets the plan's coupon list, which bindDetailViews has already marked
            // with the first coupon selected.
            CouponSelectDialog couponSelectDialog = new CouponSelectDialog(mContext, detailBean.getCoupon_lst(), "2");
            couponSelectDialog.dialog.show();
            // The listener is a static field on the dialog class, so it holds this activity until
            // another listener replaces it or this screen is destroyed.
            CouponSelectDialog.listener = couponSelectListener = new CouponSelectDialog.CouponSelectListener() {
                @Override
                public void onCouponSelected(int coupon_id, String c_reduce) {
                    couponId = coupon_id;
                    mBinding.roundTag.setText("-¥" + c_reduce);
                    // c_reduce and prop_num must be integer strings, or parseInt throws here.
                    // As in the initial fill, a coupon larger than the price falls back to the
                    // full price.
                    int price = Integer.parseInt(c_reduce);
                    // Example: prop_num "30" with c_reduce "10" shows 20; with c_reduce "50", 30 -
                    // 50 = -20 is below zero, so 30 is shown.
                    String propNum = detailBean.getPlan().getProp_num();
                    mBinding.roundTag.setText(String.format("方案价格%s球币",propNum));
                    int currentPrice = Integer.parseInt(propNum) - price;//实付金额
                    if (currentPrice < 0) {
                        currentPrice = Integer.parseInt(propNum);
                    }
                    mBinding.valueOne.setText(String.format("%d",currentPrice));
                }
            };
        }

        //分享到微信好友
        if (v == mBinding.emailView4) {
            // A return here leaves onClick at once; this is harmless because the other branches
            // test for different views.
            if (detailBean == null) return;
            String shareDesc = String.format("【%s】%s的方案：", getString(R.string.app_name), detailBean.getUser().getNick());
            // play_type must be numeric. An empty title makes matchStr empty, so only shareDesc
            // and the link carry the plan.
            int planType = Integer.parseInt(detailBean.getPlan().getPlay_type());
            String matchStr = TextUtils.isEmpty(detailBean.getPlan().getTitle()) ? "" : String.format("【%s %s】", PlayTypeNames.names.get(planType), detailBean.getPlan().getTitle());
            // The API object is created and registered with the app id once, before its first use.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, CommonUtils.getWxAppId());
                wxApi.registerApp(CommonUtils.getWxAppId());
            }
            ShareUtil.shareToSession(this, wxApi, shareDesc, matchStr, detailBean.getShare_url(), null, null);
        }

        //分享到朋友圈
        if (v == mBinding.emailView3) {
            // Same steps as the friend share above, except that the link goes to the timeline.
            if (detailBean == null) return;
            String shareDesc = String.format("【%s】%s的方案：", getString(R.string.app_name), detailBean.getUser().getNick());
            int planType = Integer.parseInt(detailBean.getPlan().getPlay_type());
            String matchStr = TextUtils.isEmpty(detailBean.getPlan().getTitle()) ? "" : String.format("【%s %s】", PlayTypeNames.names.get(planType), detailBean.getPlan().getTitle());
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, CommonUtils.getWxAppId());
                wxApi.registerApp(CommonUtils.getWxAppId());
            }
            ShareUtil.shareToTimeline(this, wxApi, shareDesc, matchStr, detailBean.getShare_url(), null, null);
        }

        //收藏
        if (v == mBinding.emailView2) {
            if (detailBean == null)
                return;
            // The local copy shadows the field and holds the same value.
            int planId = this.planId;
            ExpertRopeDetailsBean.PlanBean planBean = detailBean.getPlan();
            // isfav 0 sends 1, and any other value sends 2. The callback gets the same type, the
            // plan and the tapped view, to update the count and icon.
            int type = detailBean.getIsfav() == 0 ? 1 : 2;
            ApiClient.getInstance().getRanking(planId, type, new OnSuccessAndFaultSub(new ExpertRopeFavoriteCallback(this, type, planBean, v), ExpertRopePlanDetailActivity.this));
        }

        //截图分享
        if (v == mBinding.emailView1) {
            // Captures mBinding.scrollView as an image and hands it to the share dialog with empty
            // title and text.
            ShareWindowDialog.showShareDialog("","",ScreenshotUtils.saveScreenshot(this,mBinding.scrollView,false),null);
        }


        if (v == mBinding.roundPanel) {
            // Toggle: visible becomes gone with arrow plan_pic12, and any other state becomes
            // visible with plan_pic13.
            int bonuVisibility = mBinding.thirdRecycler.getVisibility();
            mBinding.thirdRecycler.setVisibility(bonuVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            mBinding.subtitleLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,bonuVisibility == View.VISIBLE ? R.drawable.plan_pic12 : R.drawable.plan_pic13,0);
        }

    }

    /**
     * 更新截止倒计时
     */
    public void updateCountdown(Long leftTime) {
        // The value is split as a count of seconds. Example: 3725 gives minute 62 and second 5,
        // then hour 1 and minute 2, shown as "01", "02", "05". intValue truncates values beyond
        // int range.
        int second = leftTime.intValue();
        int minute;
        if (second >= 60) {
            minute = second / 60;
            second %= 60;
        } else {
            minute = 0;
        }
        int hour;
        if (minute >= 60) {
            hour = minute / 60;
            minute %= 60;
        } else {
            hour = 0;
        }
        String hourStr;
        if (hour >= 10) {
            hourStr = NumberFormatUtil.concat(hour, "");
        } else {
            hourStr = "0" + hour;
        }
        String minuteStr = minute >= 10 ? NumberFormatUtil.concat(minute, "") : "0" + minute;
        String secondStr = second >= 10 ? NumberFormatUtil.concat(second, "") : "0" + second;
        // Zero hides the bar entirely. A three-digit hour (100 or more) makes the bar invisible
        // but still fills the fields.
        if (leftTime.longValue() != 0L) {
            if (hourStr.length() > 2) {
                mBinding.bottomLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
            }
            mBinding.valueNine.setText(hourStr);
            mBinding.valueTen.setText(minuteStr);
            mBinding.valueEleven.setText(secondStr);
        } else {
            mBinding.bottomLayout.setVisibility(View.GONE);
        }
    }



    /**
     * Static binder that reads activity.detailBean. It returns at once when the bean or its user
     * is missing, so every later detailBean null check in the method is always false.
     */
    public static void bindDetailViews(ExpertRopePlanDetailActivity activity) {
        ExpertRopeDetailsBean detailBean = activity.detailBean;
        if (detailBean == null || null == detailBean.getUser())
            return;
        // The same default avatar serves as placeholder, fallback and error image.
        RequestOptions options = ImageOptions.getOptions(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        //用户头像
        Glide.with(activity.getBaseContext()).load(detailBean.getUser().getHeadimg()).apply(options).into(activity.mBinding.headerInclude.avatarView);
        activity.mBinding.headerInclude.avatarView.setOnClickListener(new RopePlanToPersonClick(activity));
        //用户昵称
        activity.mBinding.headerInclude.infoText.setText(detailBean.getUser().getNick());
        // The nickname colour comes from the user's colour string, with white as the default.
        activity.mBinding.headerInclude.infoText.setTextColor(CommonUtils.getColorOrDefault(detailBean.getUser().getNickColor(), R.color.white));

        try {
            // add_time is formatted as "yyyy-MM-dd HH:mm". A ParseException is only logged,
            // leaving valueThree with its previous text.
            String dateTime = DateUtils.formatTimestamp(detailBean.getPlan().getAdd_time(), "yyyy-MM-dd HH:mm");
            activity.mBinding.valueThree.setText(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //方案收藏数
        activity.mBinding.emailView2.setText(detailBean.getPlan().getTotal_fav());
        // The favourite icon uses the _a variant only when isfav is exactly 1.
        int drawableId = detailBean.getIsfav() == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25;
        activity.mBinding.emailView2.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        //关注状态
        activity.mBinding.emailView1.setVisibility(detailBean.getUser().getGz() == -1 ? View.VISIBLE : View.GONE);
        // gz -1 shows the screenshot share, hides the favourite view and makes the follow button
        // invisible; gz 1 marks the button as followed.
        activity.mBinding.emailView2.setVisibility(detailBean.getUser().getGz() == -1 ? View.GONE : View.VISIBLE);
        boolean isSelected = detailBean.getUser().getGz() == 1;
        activity.mBinding.headerInclude.actionButton.setSelected(isSelected);
        activity.mBinding.headerInclude.actionButton.setText(isSelected ? "已关注" : "+关注");
        activity.mBinding.headerInclude.actionButton.setVisibility(detailBean.getUser().getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
        activity.mBinding.headerInclude.actionButton.setOnClickListener(activity);

        //近期成功率
        activity.mBinding.headerInclude.countText.setText(String.format("%s", detailBean.getUser().getRt_succ()));
        // An empty rt_succ hides the rate and both of its labels together.
        activity.mBinding.headerInclude.countText.setVisibility(TextUtils.isEmpty(detailBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        activity.mBinding.headerInclude.footerText.setVisibility(TextUtils.isEmpty(detailBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        activity.mBinding.headerInclude.nameText.setVisibility(TextUtils.isEmpty(detailBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        //近期成绩
        activity.mBinding.headerInclude.levelText.setText(String.format("近%d场中%d场", detailBean.getUser().getRt_plan(), detailBean.getUser().getRt_red()));
        // The "近N场中M场" line is hidden when rt_plan is 0. The %d format needs both values to be
        // integers.
        activity.mBinding.headerInclude.levelText.setVisibility(detailBean.getUser().getRt_plan()==0? View.INVISIBLE : View.VISIBLE);
        //专家简介
        String proFile = detailBean.getUser().getProfile();
        activity.mBinding.headerInclude.tagText.setText(TextUtils.isEmpty(proFile) ? "简介：暂无介绍" : proFile);
        //月冠军标识
        ImageView iconView = activity.mBinding.headerInclude.iconOne;
        // frame_month 0 hides the icon, and 1 to 3 pick a drawable. Any other non-zero value shows
        // the view with rid still 0.
        int rid = 0;
        int frameMonth = detailBean.getUser().getFrame_month();
        if (frameMonth == 0) {
            iconView.setVisibility(View.INVISIBLE);
        } else {
            switch (frameMonth) {
                case 1:
                    rid = R.drawable.champion_weekly1;
                    break;
                case 2:
                    rid = R.drawable.champion_weekly2;
                    break;
                case 3:
                    rid = R.drawable.champion_weekly3;
                    break;
            }
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(rid);
        }

        //周冠军标识
        iconView = activity.mBinding.headerInclude.avatarImage;
        // Same scheme for frame_week, with its own set of three drawables.
        rid = 0;
        int frameWeek = detailBean.getUser().getFrame_week();
        if (frameWeek == 0) {
            iconView.setVisibility(View.INVISIBLE);
        } else {
            switch (frameWeek) {
                case 1:
                    rid = R.drawable.champion_monthly1;
                    break;
                case 2:
                    rid = R.drawable.champion_monthly2;
                    break;
                case 3:
                    rid = R.drawable.champion_monthly3;
                    break;
            }
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(rid);
        }

        // This badge is always hidden on this screen.
        activity.mBinding.headerInclude.iconTwo.setVisibility(View.INVISIBLE);

        //方案内容
        ExpertRopeDetailsBean.PlanBean planBean = detailBean.getPlan();
        if (planBean != null) {
            //连红
            activity.mBinding.valueFive.setText(TextUtils.isEmpty(planBean.getPoints()) ? "-" : planBean.getPoints());
            // Empty values show "-" for both streak fields.
            activity.mBinding.valueSix.setText(TextUtils.isEmpty(planBean.getPoints_succ()) ? "-" : planBean.getPoints_succ());

            // points_succ counts as a hit when it is non-empty, not "-" and parses to 0 or more.
            // That maps to colour code 1 (red), otherwise 0 (#333333). A non-numeric value other
            // than "-" makes parseInt throw.
            boolean isShowIcon = !TextUtils.isEmpty(planBean.getPoints_succ()) && !"-".equals(planBean.getPoints_succ()) && Integer.parseInt(planBean.getPoints_succ()) >= 0;
            int intSucc = isShowIcon ? 1 : 0;
            activity.mBinding.valueSix.setTextColor(activity.getStatusColor(intSucc));
            //金额
            activity.mBinding.titleLabel.setText("金额:¥"+planBean.getOdds1());
            //命中状态
            activity.mBinding.valueSeven.setText(activity.getStatus(planBean.getGuess_succ(), planBean.getPlay_succ2()));
            activity.mBinding.valueSeven.setTextColor(activity.getStatusColor(planBean.getGuess_succ()));
            if(!TextUtils.isEmpty(planBean.getPlay_succ2())) {
                activity.mBinding.valueEight.setText(planBean.getPlay_succ2() + "%");
            }else {
                activity.mBinding.valueEight.setText("-");
            }
            //过关方式
            String playLet = planBean.getPlay_let();
            // Each character of play_let must be a digit. The digits are sorted ascending and
            // written as "N串1". Example: play_chose "3" and play_let "32" give [2, 3] and the text
            // "共3场：2串1 3串1".
            String guoguan = String.format("共%s场：",planBean.getPlay_chose());
            List<Integer> num_list = new ArrayList<>(guoguan.length());
            for(int i=0;i<playLet.length();i++){
                num_list.add(Integer.parseInt(playLet.substring(i,i+1)));
            }
            Collections.sort(num_list);
            for(int i=0;i<num_list.size();i++){
                if(i!=0){
                    guoguan = guoguan + " ";
                }
                guoguan = guoguan + String.format("%s串1",num_list.get(i));
            }

            activity.mBinding.valueFour.setText(guoguan);

            //竞猜类型
            int resId = 0;
            // plan_type "1" picks home_pic30 and "2" picks home_pic31. An empty plan_type picks
            // home_pic37 only when the tab type is "2". Any other case gives 0, which hides the
            // icon and leaves its old image set.
            String planTyp = planBean.getPlan_type();
            if(TextUtils.isEmpty(planTyp)){
                if("2".equals(activity.type)){
                    resId = R.drawable.home_pic37;
                }else{
                    resId = 0;
                }
            }else{
                switch (planTyp){
                    case "1":{
                        resId = R.drawable.home_pic30;
                    }
                    break;
                    case "2":{
                        resId = R.drawable.home_pic31;

                    }
                    break;
                    default:
                        resId = 0;
                        break;
                }
            }
            if (resId != 0) {
                activity.mBinding.iconFirst.setImageResource(resId);
            }
            activity.mBinding.iconFirst.setVisibility(resId == 0 ? View.INVISIBLE : View.VISIBLE);
            //共计
            activity.mBinding.labelThree.setText(String.format("共计：%s注",planBean.getOdds2()));
            //方案编号
            activity.mBinding.valueTwo.setText(String.format("方案编号：%s",planBean.getPlan_num()));

            // end_time is in seconds and is converted to milliseconds remaining from now. Without
            // an end time, the countdown bar is hidden and any running timer is left alone.
            if (!TextUtils.isEmpty(detailBean.getPlan().getEnd_time())) {
                activity.mBinding.bottomLayout.setVisibility(View.VISIBLE);
                long leftTime = Long.parseLong(detailBean.getPlan().getEnd_time()) * 1000 - System.currentTimeMillis();
                // A refresh cancels any running timer and builds a new one with the new leftTime.
                if (null != activity.countDownTimer) {
                    activity.countDownTimer.cancel();
                }
                activity.countDownTimer = new RopePlanCountdown(activity, leftTime, 1000);
                activity.countDownTimer.start();
            }else{
                activity.mBinding.bottomLayout.setVisibility(View.GONE);
            }
            //方案标题
            int storyType = Integer.parseInt(planBean.getPlay_type());
            // play_type must be numeric here, and it also keys PlayTypeNames.
            activity.mBinding.valueTwelve.setText("【"+PlayTypeNames.names.get(storyType)+"】"+planBean.getTitle());
            //是否购买
            if (planBean.getCon() != null || "0".equals(planBean.getIs_lock())) {
                //已经购买
                activity.mBinding.secondRowLayout.setVisibility(View.GONE);
                // The plan counts as unlocked when its content is present or is_lock is "0". The
                // content panel then replaces the purchase row.
                activity.mBinding.detailInclude.llPanel.setVisibility(View.VISIBLE);
                activity.mBinding.labelTwo.setVisibility(View.VISIBLE);

                String label = "";
                if ("1".equals(planBean.getPlay_type())) {
                    label = PlayTypeNames.names.get(1);
                } else if ("2".equals(planBean.getPlay_type())) {
                    label = PlayTypeNames.names.get(2);
                } else if ("3".equals(planBean.getPlay_type())) {
                    label = PlayTypeNames.names.get(3);
                } else if ("4".equals(planBean.getPlay_type())) {
                    label = PlayTypeNames.names.get(4);
                } else if ("5".equals(planBean.getPlay_type())) {
                    label = PlayTypeNames.names.get(5);
                }
                //购买人数
                if (!TextUtils.isEmpty(planBean.getTotal_pay()) && Integer.parseInt(planBean.getTotal_pay()) > 0) {
                    // The payer count is set only when total_pay is positive. A prop_num of 0
                    // hides the line, and prop_num must be numeric.
                    activity.mBinding.detailInclude.firstText.setText(String.format("付费人数 %s", planBean.getTotal_pay()));
                }
                // prop_num must be an integer string here or parseInt throws.
                if (Integer.parseInt(planBean.getProp_num()) == 0) {
                    activity.mBinding.detailInclude.firstText.setVisibility(View.GONE);
                }
                activity.mBinding.detailInclude.thirdText.setVisibility(View.GONE);
                if (planBean.getCon() != null) {
                    // The content is rendered as legacy-mode HTML, and an empty or null content
                    // hides the text view.
                    activity.mBinding.detailInclude.secondText.setText(Html.fromHtml(planBean.getCon(), Html.FROM_HTML_MODE_LEGACY));
                }
                activity.mBinding.detailInclude.secondText.setVisibility(TextUtils.isEmpty(planBean.getCon()) ? View.GONE : View.VISIBLE);

            } else {
                //未购买
                activity.mBinding.detailInclude.llPanel.setVisibility(View.GONE);
                // Locked path: the content panel is hidden and the purchase row is shown.
                activity.mBinding.labelTwo.setVisibility(View.GONE);
                activity.mBinding.secondRowLayout.setVisibility(View.VISIBLE);

                // On every bind the first coupon is preselected, and its c_reduce is the discount.
                // With no coupons, the coupon row is hidden and the discount is 0.
                List<ExpertCouponBean> couponBeans = detailBean.getCoupon_lst();
                int rechargePrice = 0;
                if (couponBeans == null || couponBeans.size() <= 0) {
                    activity.mBinding.firstRowLayout.setVisibility(View.GONE);
                    rechargePrice = 0;
                }else{
                    //每次都选中第一个
                    activity.couponId = Integer.parseInt(couponBeans.get(0).getId());
                    // couponId is overwritten here on each bind, so a coupon picked earlier in the
                    // dialog is replaced by the first one.
                    activity.mBinding.firstRowLayout.setVisibility(View.VISIBLE);
                    activity.mBinding.roundTag.setText("-¥" + couponBeans.get(0).getC_reduce());
                    couponBeans.get(0).setSelect(true);
                    rechargePrice = Integer.parseInt(couponBeans.get(0).getC_reduce());
                }

                // Example: prop_num "30" with a first coupon of "10" shows 20 and passes "20" as
                // price. A coupon of "40" gives -10, so the coupon row is hidden and 30 is
                // charged. An empty prop_num hides the purchase row and leaves price empty.
                String propNum = planBean.getProp_num();
                String price = propNum;
                if (!TextUtils.isEmpty(propNum)){
                    activity.mBinding.roundTag.setText(String.format("方案价格%s球币",propNum));
                    // The price shown first in roundTag replaces the coupon text set a few lines
                    // above.
                    int currentPrice = Integer.parseInt(propNum) - rechargePrice;//实付金额
                    if (currentPrice < 0) {
                        activity.mBinding.firstRowLayout.setVisibility(View.GONE);
                        currentPrice = Integer.parseInt(propNum);
                    }
                    price = NumberFormatUtil.concat(currentPrice, "");
                    activity.mBinding.valueOne.setText(String.format("%d",currentPrice));
                    activity.mBinding.valueThirteen.setText(String.format("已有%s人购买此方案",planBean.getTotal_pay()));
                    activity.mBinding.valueThirteen.setVisibility(TextUtils.isEmpty(planBean.getTotal_pay()) ? View.GONE : View.VISIBLE);
                }else{
                    activity.mBinding.secondRowLayout.setVisibility(View.GONE);
                }

                // The listener receives the plan and the final price, passed in both price
                // arguments.
                activity.mBinding.roundCard.setOnClickListener(new PlanPurchaseClickListener(activity, planBean, price, price));
            }
        }

        //比赛信息
        if (detailBean.getMatch() != null) {
            // The adapter, layout manager and child-click ids are set up once; later binds only
            // replace the list.
            if (null == activity.matchAdapter) {
                activity.mBinding.secondRecycler.setLayoutManager(new LinearLayoutManager(activity));
                activity.matchAdapter = new SoccerMatchAdapter();
                activity.mBinding.secondRecycler.setAdapter(activity.matchAdapter);

                activity.matchAdapter.addChildClickViewIds(R.id.tv_analy,R.id.tv_member);
                activity.matchAdapter.setOnItemChildClickListener(activity);
            }

            // Plan-wide fields are copied onto every match so the adapter can draw each row on its
            // own. Result, content and two-way flag are copied first, so a non-numeric play_type
            // or is_lock leaves only the later fields unset for that match.
            for(int i=0;i<detailBean.getMatch().size();i++){
                // Match ids are what the live-score receivers compare against, so the rows stay
                // addressable by position i.
                ExpertRopeDetailsBean.MatchBean bean = detailBean.getMatch().get(i);
                try {
                    bean.setSucc(detailBean.getPlan().getGuess_succ());
                    bean.setCon(detailBean.getPlan().getCon());
                    bean.setIs_two_way(detailBean.getPlan().getIs_two_way());
                    int type = Integer.parseInt(detailBean.getPlan().getPlay_type());
                    bean.setType(type);
                    int is_lock = Integer.parseInt(detailBean.getPlan().getIs_lock());
                    bean.setIs_lock(is_lock);
                }catch (NumberFormatException e){

                }

            }
            // The list is replaced on every bind, which drops any per-row changes made by the
            // receivers since the last fetch.
            activity.matchAdapter.setList(detailBean.getMatch());
        }
        if(detailBean == null) {
            activity.mBinding.headerInclude.listView.setVisibility(View.GONE);
        }else{
            // The medal row shows the user's honour list.
            activity.medalAdapter.setList(detailBean.getUser().getHonour());
        }
        //奖金优化
        if(detailBean != null) {
            // Without bonus data, the panel is hidden. Otherwise the list is one header item
            // (ListItem(true)) followed by one item per bonus entry, and optimize_type 1 to 3
            // choose the label prefix, with any other value giving none.
            activity.mBinding.roundPanel.setVisibility(detailBean.getBonus_opt() == null ? View.GONE : View.VISIBLE);
            if (detailBean.getBonus_opt() != null) {
                ExpertRopeDetailsBean.BonusOptBean bonusOptBean = detailBean.getBonus_opt();
                activity.mBinding.labelOne.setText(String.format("%s%s注,中奖%s注", 1 == bonusOptBean.getOptimize_type() ? "平均优化" : 2 == bonusOptBean.getOptimize_type() ? "保本博热" : 3 == bonusOptBean.getOptimize_type() ? "保本博冷" : "", bonusOptBean.getTotal_zhushu(), bonusOptBean.getRight_zhushu()));
                List<ListItem> items = new ArrayList<>();
                items.add(new ListItem(true));
                for (int i = 0; i < detailBean.getBonus_opt().getList().size(); i++) {
                    ExpertRopeDetailsBean.BonusOptBean.ListBean item = detailBean.getBonus_opt().getList().get(i);
                    items.add(new ListItem(false, item));
                }
                activity.bonusAdapter.setList(items);
            }
        }
        //分享按钮
        activity.mBinding.fourthRowLayout.setVisibility(null == detailBean || TextUtils.isEmpty(detailBean.getShare_url()) ? View.GONE : View.VISIBLE);
        // Both share entry points depend only on share_url: the row is removed from the layout,
        // while the toolbar icon only turns invisible.
        activity.mBinding.iconSecond.setVisibility(null == detailBean ||  TextUtils.isEmpty(detailBean.getShare_url()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 0,5->未开,1->中奖,2->走盘,3->未中,4->赛中,6->延期,7->盈利,8->亏损,9->取消
     */
    private String getStatus(int guess_succ, String play_succ) {
        // Any code outside 0 to 9 shows "未知".
        String result = "";
        switch (guess_succ) {
            case 0:
                result = "未开";
                break;
            case 1:
                result = "中奖";
                break;
            case 2:
                result = "走盘";
                break;
            case 3:
                result = "未中";
                break;
            case 4:
                result = "赛中";
                break;
            case 5:
                result = "未开";
                break;
            case 6:
                result = "延期";
                break;
            case 7:
                result = "盈利";
                break;
            case 8:
                result = "亏损";
                break;
            case 9:
                result = "取消";
                break;
            default:
                result = "未知";
                break;
        }

        return result;
    }

    /**
     * 命中状态对应的文字颜色
     */
    public final int getStatusColor(int guess_succ){
        // Codes 1, 3, 7 and 8 are red, 4 is blue, 6 is yellow and 2 is green; all others, 0 and 5
        // included, stay #333333. bindDetailViews also uses it for the streak colour, with codes 0
        // and 1.
        int color = Color.parseColor("#333333");
        switch (guess_succ){
            case 7:
            case 8:
            case 1:
            case 3:
                color = Color.parseColor("#E65353");
                break;
            case 4:
                color = Color.parseColor("#007AFF");
                break;
            case 6:
                color = Color.parseColor("#ecc333");
                break;
            case 2:
                color = Color.parseColor("#6FC382");
                break;
        }
        return color;
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so it cannot touch views after the screen is torn down.
        if(countDownTimer !=null){
            countDownTimer.cancel();
        }
        if(matchAdapter != null) {
            // The match adapter is removed from ClockUtil's tick listeners so it is not called
            // after this screen is gone.
            ClockUtil.getInstance().removeOnTickListener(matchAdapter);
        }
        // The static listener is cleared only if it is still this screen's own, so a listener
        // installed by another screen is left in place.
        if (couponSelectListener != null && CouponSelectDialog.listener == couponSelectListener) {
            CouponSelectDialog.listener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only planAdapter rows are handled. A play_type above 5 opens this rope screen, and lower
        // values open ExpertPlanDetailActivity; an unparsable play_type counts as 0.
        if (adapter == planAdapter) {
            ExpertPersonPlansBean bean = (ExpertPersonPlansBean) adapter.getItem(position);
            String expertPlanId = "";
            if (!TextUtils.isEmpty(bean.getId())) {
                int type = 0;
                try {
                    type = Integer.parseInt(bean.getPlay_type());
                }catch (NumberFormatException e){

                }
                expertPlanId = bean.getId();
                if(type > 5){
                    ExpertRopePlanDetailActivity.openRopePlanDetail(this, this, expertPlanId,"0");
                }else {
                    ExpertPlanDetailActivity.openPlanDetail(this, this, expertPlanId, "0");
                }
            }

            // The first open marks the row as read and adds 1 to total_read locally, even when the
            // id is empty and no screen opened. total_read must be numeric.
            if (!bean.isIs_self()) {
                bean.setIs_self(true);
                int count = Integer.parseInt(bean.getTotal_read()) + 1;
                bean.setTotal_read(String.valueOf(count));
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public int setFragmentContainerResId() {
        // 0 means this activity has no fragment container.
        return 0;
    }


    /**
     * 接受足球比分变化通知
     */
    public class FlushMatchReceiver extends BaseFilter {
        public FlushMatchReceiver() {
            // The receiver is built with 0 as its filter argument.
            super(0);
        }

        @Override
        public void onLiveScore(Object object) {
            if (detailBean != null && detailBean.getMatch() != null) {
                List<ExpertRopeDetailsBean.MatchBean> matchBeans = detailBean.getMatch();
                LiveScoreBean dataBean = (LiveScoreBean) object;
                String scheduleId = ScheduleIdBuilder.appendScheduleId(dataBean, new StringBuilder(), "");

                for (int i = 0; i < matchBeans.size(); i++) {
                    ExpertRopeDetailsBean.MatchBean matchBean = matchBeans.get(i);
                    if (scheduleId.equals(matchBean.getId())) {
                        if (dataBean.getKind() == 1) {
                            if(dataBean.getIf_home() == 1) {
                                String homeScore = String.valueOf(Integer.parseInt(matchBean.getHome_score()) + 1);
                                matchBean.setHome_score(homeScore);
                            }else{
                                String awayScore = String.valueOf(Integer.parseInt(matchBean.getAway_score()) + 1);
                                matchBean.setAway_score(awayScore);
                            }
                            if (null != matchAdapter) {
                                matchAdapter.setData(i, matchBean);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFlushMatch(Object object) {
            if (detailBean != null && detailBean.getMatch() != null) {
                List<ExpertRopeDetailsBean.MatchBean> matchBeans = detailBean.getMatch();
                FlushMatchBean dataBean = (FlushMatchBean) object;
                String scheduleId = ScheduleIdFormatter.appendScheduleId(dataBean, new StringBuilder(), "");
                for (int i = 0; i < matchBeans.size(); i++) {
                    ExpertRopeDetailsBean.MatchBean matchBean = matchBeans.get(i);
                    if (scheduleId.equals(matchBean.getId())) {

                        matchBean.setMatch_state(String.valueOf(dataBean.getMatch_state()));
                        matchBean.setStart_time_1(String.valueOf(dataBean.getStart_time_1()));
                        matchBean.setStart_time_3(String.valueOf(dataBean.getStart_time_3()));

                        if (null != matchAdapter) {
                            matchAdapter.setData(i, matchBean);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is ignored. tv_analy opens match details with tab "2", and tv_member opens
        // them with tab "4".
        ExpertRopeDetailsBean.MatchBean bean = (ExpertRopeDetailsBean.MatchBean) adapter.getItem(position);
        if(bean == null){
            return;
        }

        if (view.getId() == R.id.tv_analy) {
            MatchDetailActivity.startMatch(mContext,mContext,bean.getId(),"2");
        }
        if(view.getId() ==R.id.tv_member){
            MatchDetailActivity.startMatch(mContext,mContext,bean.getId(),"4");
        }
    }

    /**
     * 跳转连红方案详情
     */
    public static void openRopePlanDetail(Context context, Activity activity, String expertPlanId, String tab){
        // Stores the id and tab under the same keys that initEventAndData reads. The id must be an
        // integer string, and the tab chooses the request in fetchRopePlanDetail.
        RBaseActivity.putParmToNextPage("EXPERT_PLAN_ID", expertPlanId);
        RBaseActivity.putParmToNextPage("POINTTYPE_TAB", tab);
        RBaseActivity.toNextActivity(context, ExpertRopePlanDetailActivity.class, activity);
    }
}
