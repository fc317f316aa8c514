/*
 * Shows one expert prediction plan: the expert's profile, the match it covers, and either a pay
 * panel or the unlocked pick. loadPlanDetail asks for the plan id's details from one of two
 * endpoints, chosen by pointType, and the static bindPlanDetail fills every view from planDetails.
 * The match header is drawn by showMatchInfo. It is kept current by global clock ticks, by a
 * CountDownTimer before kick-off, and by match-state and live-score messages on the "matchmain"
 * channel. Clicks cover following the expert, picking a coupon, sharing, favoriting, and opening
 * related plans, and several of them first require a logged-in user.
 */
package cn.belrotec.score.module.expert;

import message.MessageEvent;

import message.MessageCenter;

import util.ShareUtil;
import app.util.ToastUtil;
import app.util.SportsDataCache;
import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.ScreenshotUtils;

import app.api2.PlanApi;

import app.databinding.SearchTabsBaseBinding;

import app.expert2.PlanDetailCloseListener;
import app.expert2.PlanAuthorClickListener;
import app.expert2.ScheduleIdBuilder;
import app.expert2.PlanFetchClick;
import app.expert2.ScheduleIdFormatter;
import app.expert2.PlanCountdown;
import app.expert2.PlanDetailEmptyClickListener;
import app.expert2.PlanDetailShareClickListener;
import app.expert2.PlanPurchaseClickListener2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter3.ExpertPlanAdapter;
import app.cache.basket.UserInfoCache;
import androidx.core.content.ContextCompat;
import app.comment.ui.CouponSelectDialog;
import app.dialog.CommonAlertBuilder;

import filter.BaseFilter;
import app.football.adapter.ImageOptions;
import android.text.Html;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.medal.MedalListAdapter;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.constant.PlayTypeNames;
import app.prefs.SharedPrefs;
import util.StringUtils;
import app.util2.CommonUtils;
import ui.page.NumberFormatUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.expert.bean.ExpertPlanDetailsBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * Handles view clicks, item clicks in the related-plans list, and clock ticks. It adds itself to
 * ClockUtil in initEventAndData and removes itself in onDestroy, so it gets ticks only while
 * alive.
 */
public class ExpertPlanDetailActivity1 extends RBaseActivity<SearchTabsBaseBinding> implements View.OnClickListener, OnItemClickListener, ClockUtil.OnTickListener {
    /**
     * Parsed from the previous page's EXPERT_PLAN_ID and used for the detail request, payment and
     * favorite toggling.
     */
    public int expertPlanId;

    public MedalListAdapter medalAdapter;
    public ExpertPlanAdapter planAdapter;
    /**
     * Null until a detail response is assigned. bindPlanDetail, the share and favorite clicks and
     * both message listeners check it before use.
     */
    public ExpertPlanDetailsBean planDetails;
    /**
     * 0 means no coupon. It is set from the first usable coupon in bindPlanDetail or from the
     * coupon dialog, and sent by payPlan.
     */
    public int selectedCouponId = 0;
    /**
     * Counts clock ticks received in onTick.
     */
    public int refreshCount = 0;
    /**
     * At most one timer is kept: showMatchInfo cancels the old one before creating a new one, and
     * onDestroy cancels the last.
     */
    public CountDownTimer countDownTimer;
    /**
     * "0" selects the getPlanDetails endpoint in loadPlanDetail; any other value, including null,
     * selects getDetailsNew.
     */
    public String pointType = "0";
    /**
     * Created and registered on the first share click, then reused by both share targets.
     */
    public IWXAPI wxApi;

    public static final int DEFAULT_FLAG = 0x00;

    /**
     * Both listeners are registered on the "matchmain" channel in registerMessageReceiver and
     * removed in unRegisterMessageReceiver.
     */
    public MatchUpdateListener matchUpdateListener = new MatchUpdateListener();
    public UserInfoListener userInfoListener = new UserInfoListener();
    private List<FlushMatchBean> saveFlushMatchBeans = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_plan_detail;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The previous page must pass a numeric EXPERT_PLAN_ID; Integer.parseInt throws
        // NumberFormatException on a missing or non-numeric value, before any view is wired.
        String expertPlanIdStr = getStringFromPrePage("EXPERT_PLAN_ID");
        expertPlanId = Integer.parseInt(expertPlanIdStr);
        pointType = getStringFromPrePage("POINTTYPE_TAB");

        mBinding.backIcon.setOnClickListener(new PlanDetailCloseListener(this));
        mBinding.clearIcon.setOnClickListener(new PlanDetailShareClickListener(this));
        mBinding.content.headerLayout.setVisibility(View.GONE);
        mBinding.searchFrame.setOnClickListener(this);
        mBinding.emailAddressText.setOnClickListener(this);
        mBinding.tertiaryEmailText.setOnClickListener(this);
        mBinding.secondaryEmailText.setOnClickListener(this);
        mBinding.primaryEmailText.setOnClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its item-click listener are created only once, so running this method
        // again reuses them.
        if(planAdapter == null) {
            planAdapter = new ExpertPlanAdapter();
            planAdapter.setOnItemClickListener(this);
        }
        mBinding.recyclerView.setAdapter(planAdapter);
        mBinding.content.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Reuses a medal adapter already attached to the list, if there is one, and otherwise
        // creates one with the small medal item layout.
        medalAdapter = (MedalListAdapter) mBinding.content.listView.getAdapter();
        if(medalAdapter == null) {
            medalAdapter = new MedalListAdapter(R.layout.layout_medal_min_item);
        }
        mBinding.content.listView.setAdapter(medalAdapter);
        // The loading state is shown before the request; the tick listener is added last, and
        // onTick ignores ticks until planDetails and its match are set.
        mBinding.statusView.showLoading();
        loadPlanDetail();
        ClockUtil.getInstance().addOnTickListener(this);
    }

    /**
     * The two branches differ only in endpoint and callback: getPlanDetails with
     * PlanDetailCallback for pointType "0", and getDetailsNew with PlanDetailRefreshCallback
     * otherwise. Both send the stored sign and expertPlanId on the football API client. It is
     * called at start-up and again whenever UserInfoListener hears of a user-info update.
     */
    public final void loadPlanDetail() {
        if ("0".equals(pointType)) {
            app.api.ApiClient retrofitHelper = app.api.ApiClient.getInstance();
            int planId = expertPlanId;
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PlanDetailCallback(this), this, false);
            // The stored sign is read under the key "LAST_SGIN", defaulting to a single space when
            // nothing is saved.
            String lastSign = (String) SharedPrefs.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceMap = ApiClient.serviceCache;
            ApiClient apiManager = ApiClient.SportType.FOOTBALL;
            apiManager.subscribe(apiManager.createApi(PlanApi.class).getPlanDetails(lastSign, planId), subscriber);
        } else {
            app.api.ApiClient retrofitHelper = app.api.ApiClient.getInstance();
            int planId = expertPlanId;
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PlanDetailRefreshCallback(this), this, false);
            String lastSign = (String) SharedPrefs.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceMap = ApiClient.serviceCache;
            ApiClient apiManager = ApiClient.SportType.FOOTBALL;
            apiManager.subscribe(apiManager.createApi(PlanApi.class).getDetailsNew(lastSign, planId), subscriber);
        }
    }

    /**
     * Sends the plan id together with selectedCouponId, which is 0 when no coupon was chosen, and
     * lets PlanBuyCallback handle the reply.
     */
    public static void payPlan(ExpertPlanDetailActivity1 activity) {
        app.api.ApiClient.getInstance().getRecommend(activity.expertPlanId, activity.selectedCouponId,
                new OnSuccessAndFaultSub(new PlanBuyCallback(activity), activity));
    }

    /**
     * Static and taking the activity, so callbacks holding the activity can rebind every view
     * after planDetails changes. The header is drawn through showMatchInfo, then either the locked
     * pay panel or the unlocked pick, then the related-plan list and the medals.
     */
    public static void bindPlanDetail(ExpertPlanDetailActivity1 activity) {
        if(activity.planDetails == null) return;

        // The default profile drawable serves as placeholder, fallback and error image, so a
        // missing or failing avatar URL still shows it.
        RequestOptions options = ImageOptions.create(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);

        Glide.with(activity.getBaseContext())
                .load(activity.planDetails.getUser().getHeadimg())
                .apply(options)
                .into(activity.mBinding.content.avatarView);

        activity.mBinding.content.avatarView.setOnClickListener(new PlanAuthorClickListener(activity));

        activity.mBinding.content.infoText.setText(activity.planDetails.getUser().getNick());
        // The nick colour comes from the server value, with white used when getColorOrDefault
        // gives its default.
        activity.mBinding.content.infoText.setTextColor(CommonUtils.getColorOrDefault(activity.planDetails.getUser().getNickColor(), R.color.white));

        // If add_time cannot be parsed, the exception is only printed and hintText keeps its
        // previous text and visibility.
        try {
            String timeText = DateUtils.formatTimestamp(activity.planDetails.getPlan().getAdd_time(), "yyyy-MM-dd HH:mm");
            activity.mBinding.hintText.setText(timeText);
            activity.mBinding.hintText.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A gz of -1 shows the screenshot-share view instead of the favorite view. It also makes
        // the follow button invisible while keeping its space, and any other value shows favorite
        // and follow.
        activity.mBinding.primaryEmailText.setVisibility(activity.planDetails.getUser().getGz() == -1 ? View.VISIBLE : View.GONE);
        activity.mBinding.secondaryEmailText.setVisibility(activity.planDetails.getUser().getGz() != -1 ? View.VISIBLE : View.GONE);

        // Only gz == 1 marks the follow button selected. onClick reads that selected state to
        // choose follow type 2 or 1.
        boolean selected = activity.planDetails.getUser().getGz() == 1;

        activity.mBinding.content.actionButton.setSelected(selected);
        activity.mBinding.content.actionButton.setText(selected ? "已关注" : "+关注");
        activity.mBinding.content.actionButton.setVisibility(activity.planDetails.getUser().getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
        activity.mBinding.content.actionButton.setOnClickListener(activity);

        activity.mBinding.content.countText.setText(String.format("%s", activity.planDetails.getUser().getRt_succ()));
        // Both counts are formatted with %d, so rt_plan and rt_red must be integral values, or
        // String.format throws.
        activity.mBinding.content.levelText.setText(String.format("近%d场中%d场", activity.planDetails.getUser().getRt_plan(), activity.planDetails.getUser().getRt_red()));
        String profile = activity.planDetails.getUser().getProfile();
        // An empty or null profile is replaced by a fixed placeholder introduction.
        profile = TextUtils.isEmpty(profile) ? "简介：暂无介绍" : profile;
        activity.mBinding.content.tagText.setText(profile);

        int honourMonth = activity.planDetails.getUser().getFrame_month();

        // Month values 1 to 3 pick one of three champion drawables, and 0 hides the icon. Any
        // other nonzero value leaves resourceId at 0, so the icon stays visible with no image.
        if (honourMonth == 0) {
            activity.mBinding.content.iconOne.setVisibility(View.INVISIBLE);
        } else {
            int resourceId = 0;
            if (honourMonth == 1) {
                resourceId = R.drawable.champion_weekly1;
            } else if (honourMonth == 2) {
                resourceId = R.drawable.champion_weekly2;
            } else if (honourMonth == 3) {
                resourceId = R.drawable.champion_weekly3;
            }
            activity.mBinding.content.iconOne.setVisibility(View.VISIBLE);
            activity.mBinding.content.iconOne.setImageResource(resourceId);
        }

        int honourWeek = activity.planDetails.getUser().getFrame_week();
        // Same mapping as above for frame_week into avatarImage: 0 hides it, 1 to 3 pick a
        // drawable, and other values show an empty image.
        if (honourWeek == 0) {
            activity.mBinding.content.avatarImage.setVisibility(View.INVISIBLE);
        } else {
            int resourceId = 0;
            if (honourWeek == 1) {
                resourceId = R.drawable.champion_monthly1;
            } else if (honourWeek == 2) {
                resourceId = R.drawable.champion_monthly2;
            } else if (honourWeek == 3) {
                resourceId = R.drawable.champion_monthly3;
            }
            activity.mBinding.content.avatarImage.setVisibility(View.VISIBLE);
            activity.mBinding.content.avatarImage.setImageResource(resourceId);
        }

        activity.mBinding.content.iconTwo.setVisibility(View.INVISIBLE);

        // The match header is drawn before the plan section and runs even when the plan is null.
        activity.showMatchInfo(activity.planDetails);

        ExpertPlanDetailsBean model1 = activity.planDetails;
        ExpertPlanDetailsBean.PlanBean plan = model1.getPlan();
        // With no plan, the whole pay or pick section is skipped, but the related plans and medals
        // below are still bound.
        if (plan != null) {
            ExpertPlanDetailsBean.MatchBean match = model1.getMatch();

            activity.mBinding.secondaryEmailText.setText(plan.getTotal_fav());
            // isfav == 1 picks the filled favorite icon; any other value picks the plain one.
            activity.mBinding.secondaryEmailText.setCompoundDrawablesWithIntrinsicBounds(model1.getIsfav() == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25, 0, 0, 0);

            int maxReduce = 0;
            // Locked means empty content and is_lock not "0". For example, con "" with is_lock "1"
            // shows the pay panel. is_lock "0" takes the unlocked branch even when con is empty.
            if (TextUtils.isEmpty(plan.getCon()) && !"0".equals(plan.getIs_lock())) {
                //付费且未购买
                activity.mBinding.tabLayout.getRoot().setVisibility(View.GONE);
                activity.mBinding.listHost.llPanel.setVisibility(View.GONE);
                activity.mBinding.footer.setVisibility(View.GONE);
                activity.mBinding.tabContainer.setVisibility(View.VISIBLE);
                activity.mBinding.titleBar.setVisibility(View.VISIBLE);
                activity.mBinding.payPanel.setVisibility(View.VISIBLE);

                // Get coupon list, update UI
                List<ExpertCouponBean> activity_coupon_lst = model1.getCoupon_lst();
                // Only the first coupon is examined. If it is usable, its id is stored for
                // payment, its reduction is shown, and it is marked selected so the coupon dialog
                // opens with it checked. Otherwise the coupon row is hidden.
                if (activity_coupon_lst == null || activity_coupon_lst.size() <= 0) {
                    activity.mBinding.searchFrame.setVisibility(View.GONE);
                } else if (activity_coupon_lst.get(0).getCan_use() == 1) {
                    activity.selectedCouponId = Integer.parseInt(activity_coupon_lst.get(0).getId());
                    activity.mBinding.searchFrame.setVisibility(View.VISIBLE);
                    activity.mBinding.confirmButton.setText("-¥" + activity_coupon_lst.get(0).getC_reduce());
                    activity_coupon_lst.get(0).setSelect(true);
                    // c_reduce must be an integer string, or parseInt throws here.
                    maxReduce = Integer.parseInt(activity_coupon_lst.get(0).getC_reduce());
                } else {
                    activity.mBinding.searchFrame.setVisibility(View.GONE);
                }

                String ticketPrice = plan.getProp_num();
                activity.mBinding.actionButton.setText(String.format("方案价格%s球币", ticketPrice));

                int planPrice = Integer.parseInt(ticketPrice);

                // Worked price: prop_num "38" with a coupon reducing 10 shows 28. A reduction of
                // 50 would give -12, so the coupon row is hidden and the price shown reverts to
                // 38.
                planPrice = planPrice - maxReduce;
                if (planPrice < 0) {
                    activity.mBinding.searchFrame.setVisibility(View.GONE);
                    planPrice = Integer.parseInt(ticketPrice);
                }

                // The formatted net price is given to the purchase listener in two argument
                // positions, along with the match and plan.
                String formatTicketPrice = NumberFormatUtil.concat(planPrice, "");
                activity.mBinding.subtitleText.setText(String.format("%d", planPrice));
                activity.mBinding.counterText.setText(String.format("已有%s人购买此方案", plan.getTotal_pay()));
                activity.mBinding.roundPanel.setOnClickListener(new PlanPurchaseClickListener2(activity, match, formatTicketPrice, plan, formatTicketPrice));
            } else {
                //已购买或免费方案
                activity.mBinding.tabContainer.setVisibility(View.GONE);
                activity.mBinding.titleBar.setVisibility(View.GONE);
                activity.mBinding.payPanel.setVisibility(View.GONE);
                activity.mBinding.tabLayout.getRoot().setVisibility(View.VISIBLE);
                activity.mBinding.listHost.llPanel.setVisibility(View.VISIBLE);
                activity.mBinding.footer.setVisibility(View.VISIBLE);

                TextView tvText1;
                TextView tvText2;
                TextView tvText3;
                ImageView imageView1;
                ImageView imageView2;
                ImageView imageView3;
                ViewGroup viewGroup = null;

                // tvText7 is cleared first so a handicap value from a previous bind does not
                // linger. Only play type "3" fills it from play_let.
                activity.mBinding.tabLayout.tvText7.setText("");
                String playName = "";
                // Play types "1" to "5" take their display name from PlayTypeNames; type "3" also
                // gets a colon joined on. Any other type leaves the name empty.
                if ("1".equals(plan.getPlay_type())) {
                    playName = PlayTypeNames.names.get(1);
                } else if ("2".equals(plan.getPlay_type())) {
                    playName = PlayTypeNames.names.get(2);
                } else if ("3".equals(plan.getPlay_type())) {
                    playName = PlayTypeNames.names.get(3);
                    playName = StringUtils.join(playName, ":");
                    activity.mBinding.tabLayout.tvText7.setText(plan.getPlay_let());
                } else if ("4".equals(plan.getPlay_type())) {
                    playName = PlayTypeNames.names.get(4);
                } else if ("5".equals(plan.getPlay_type())) {
                    playName = PlayTypeNames.names.get(5);
                }
                activity.mBinding.tabLayout.tvText8.setText(playName);
                // play_type and play_chose must be numeric strings; parseInt throws on anything
                // else.
                int playType = Integer.parseInt(plan.getPlay_type());
                int playChose = Integer.parseInt(plan.getPlay_chose());

                // All three grid rows are hidden first, so exactly one is visible after the branch
                // below for types 1 to 5.
                activity.mBinding.tabLayout.llRow11.setVisibility(View.GONE);
                activity.mBinding.tabLayout.llRow12.setVisibility(View.GONE);
                activity.mBinding.tabLayout.llRow10.setVisibility(View.GONE);

                // Types 1 to 3 share one grid, while types 4 and 5 each have their own. Within a
                // grid, play_chose 1, 2 or 3 selects which of the three option cells is
                // highlighted, and the three text and image views are that grid's odds labels and
                // markers.
                if ((playType == 1) || (playType == 2) || (playType == 3)) {
                    activity.mBinding.tabLayout.llRow11.setVisibility(View.VISIBLE);
                    tvText1 = activity.mBinding.tabLayout.tvText9;
                    tvText2 = activity.mBinding.tabLayout.tvText4;
                    tvText3 = activity.mBinding.tabLayout.tvText1;
                    imageView1 = activity.mBinding.tabLayout.ivIcon5;
                    imageView2 = activity.mBinding.tabLayout.ivIcon6;
                    imageView3 = activity.mBinding.tabLayout.ivIcon7;
                    if (playChose == 1) {
                        viewGroup = activity.mBinding.tabLayout.llRow1;
                    } else if (playChose == 2) {
                        viewGroup = activity.mBinding.tabLayout.llRow4;
                    } else if (playChose == 3) {
                        viewGroup = activity.mBinding.tabLayout.llRow7;
                    }
                } else if (playType == 4) {
                    activity.mBinding.tabLayout.llRow12.setVisibility(View.VISIBLE);
                    tvText1 = activity.mBinding.tabLayout.tvText11;
                    tvText2 = activity.mBinding.tabLayout.tvText6;
                    tvText3 = activity.mBinding.tabLayout.tvText3;
                    imageView1 = activity.mBinding.tabLayout.ivIcon8;
                    imageView2 = activity.mBinding.tabLayout.ivIcon9;
                    imageView3 = activity.mBinding.tabLayout.ivIcon10;
                    if (playChose == 1) {
                        viewGroup = activity.mBinding.tabLayout.rlRow3;
                    } else if (playChose == 2) {
                        viewGroup = activity.mBinding.tabLayout.rlRow6;
                    } else if (playChose == 3) {
                        viewGroup = activity.mBinding.tabLayout.rlRow9;
                    }
                } else if (playType == 5) {
                    activity.mBinding.tabLayout.llRow10.setVisibility(View.VISIBLE);
                    tvText1 = activity.mBinding.tabLayout.tvText10;
                    tvText2 = activity.mBinding.tabLayout.tvText5;
                    tvText3 = activity.mBinding.tabLayout.tvText2;
                    imageView1 = activity.mBinding.tabLayout.ivIcon2;
                    imageView2 = activity.mBinding.tabLayout.ivIcon3;
                    imageView3 = activity.mBinding.tabLayout.ivIcon4;
                    if (playChose == 1) {
                        viewGroup = activity.mBinding.tabLayout.llRow2;
                    } else if (playChose == 2) {
                        viewGroup = activity.mBinding.tabLayout.llRow5;
                    } else if (playChose == 3) {
                        viewGroup = activity.mBinding.tabLayout.llRow8;
                    }
                } else {
                    imageView1 = null;
                    imageView2 = null;
                    tvText2 = null;
                    imageView3 = null;
                    tvText1 = null;
                    tvText3 = null;
                }

                tvText1.setText(plan.getOdds1());
                String odds2 = plan.getOdds2();
                // For type 4 the middle odds value is negated and labelled. "-0.25" becomes 0.25
                // and shows as "+0.25" with the first suffix, while "0.5" becomes -0.5 with the
                // second suffix. The zero check skips negating 0, since 0 × -1 is -0.0, which
                // DecimalFormat would print as "-0". A value that does not parse is shown
                // unchanged.
                if (playType == 4) {
                    try {
                        Float odds2Float = Float.parseFloat(odds2);
                        if (odds2Float != 0) odds2Float = odds2Float * -1;
                        odds2 = new DecimalFormat("#.##").format(odds2Float);
                        if (odds2Float > 0) {
                            odds2 = "+" + odds2;
                            odds2 = odds2 + " (客让)";
                        } else if (odds2Float < 0) {
                            odds2 = odds2 + " (主让)";
                        } else {
                            odds2 = odds2 + " (平手)";
                        }
                    } catch (Throwable t) {
                    }
                }
                tvText2.setText(odds2);
                tvText3.setText(plan.getOdds3());

                // Every child of the chosen cell must be a TextView, since each is cast and
                // disabled so the highlighted choice cannot be changed.
                viewGroup.setBackgroundResource(R.drawable.shape_main_exper_publish_create_plan_select_layout_bg);
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    TextView textView = (TextView) viewGroup.getChildAt(i);

                    textView.setEnabled(false);
                }
                // Only the marker under the chosen column is made visible. Each marker's image is
                // set to resource 0, and any exception here is swallowed so the rest of the
                // binding still runs.
                try {
                    imageView1.setVisibility(playChose == 1 ? View.VISIBLE : View.GONE);
                    plan.getGuess_succ();
                    imageView1.setImageResource(0);
                    imageView2.setVisibility(playChose == 2 ? View.VISIBLE : View.GONE);
                    plan.getGuess_succ();
                    imageView2.setImageResource(0);
                    imageView3.setVisibility(playChose == 3 ? View.VISIBLE : View.GONE);
                    plan.getGuess_succ();
                    imageView3.setImageResource(0);
                } catch (Exception e) {
                }

                // play_succ must be numeric. Its value 1, 2 or 3 shows the matching extra marker,
                // and any other value hides all three.
                int guessSucc = Integer.parseInt(plan.getPlay_succ());
                activity.mBinding.tabLayout.ivExtra1.setVisibility(guessSucc == 1 ? View.VISIBLE : View.GONE);
                activity.mBinding.tabLayout.ivExtra2.setVisibility(guessSucc == 2 ? View.VISIBLE : View.GONE);
                activity.mBinding.tabLayout.ivExtra3.setVisibility(guessSucc == 3 ? View.VISIBLE : View.GONE);

                // The result icon is visible only for guess_succ 1, 2, 3 or 6. The drawable is
                // chosen separately: 1 gives pic6, 2, 4 or 5 give pic8, 6 gives pic13, 9 gives
                // pic16, and anything else, including 3, keeps pic7.
                boolean hasResult = plan.getGuess_succ() == 1 || plan.getGuess_succ() == 2 || plan.getGuess_succ() == 3 || plan.getGuess_succ() == 6;
                int guessResult = plan.getGuess_succ();
                int resultIcon = R.drawable.publish_cases_pic7;
                if (guessResult == 1) {
                    resultIcon = R.drawable.publish_cases_pic6;
                } else if (guessResult == 2 || guessResult == 4 || guessResult == 5) {
                    resultIcon = R.drawable.publish_cases_pic8;
                } else if (guessResult == 6) {
                    resultIcon = R.drawable.publish_cases_pic13;
                } else if (guessResult == 9) {
                    resultIcon = R.drawable.publish_cases_pic16;
                }
                activity.mBinding.tabLayout.ivIcon1.setImageResource(resultIcon);
                activity.mBinding.tabLayout.ivIcon1.setVisibility(hasResult ? View.VISIBLE : View.INVISIBLE);

                // The payer count is written only when total_pay parses to more than 0; otherwise
                // the label keeps its existing text.
                if (!TextUtils.isEmpty(plan.getTotal_pay()) && Integer.parseInt(plan.getTotal_pay()) > 0) {
                    activity.mBinding.listHost.firstText.setText(String.format("付费人数 %s", plan.getTotal_pay()));
                }

                // A price of 0 hides the payer label completely, whatever was written above.
                if (Integer.parseInt(plan.getProp_num()) == 0) {
                    activity.mBinding.listHost.firstText.setVisibility(View.GONE);
                }

                activity.mBinding.listHost.thirdText.setText(plan.getTitle());
                // Plan content is rendered as HTML in legacy mode.
                activity.mBinding.listHost.secondText.setText(Html.fromHtml(plan.getCon(), Html.FROM_HTML_MODE_LEGACY));
            }
        }

        // A null related-plan list hides the container and leaves the adapter untouched. An empty
        // list also hides it but clears the adapter.
        if(activity.planDetails.getSaleing() != null) {
            activity.mBinding.emptyContainer.setVisibility(activity.planDetails.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
            activity.planAdapter.setList(activity.planDetails.getSaleing());
        } else {
            activity.mBinding.emptyContainer.setVisibility(View.GONE);
        }

        ExpertPlanDetailsBean model2 = activity.planDetails;
        if(model2 == null) {
            activity.mBinding.content.listView.setVisibility(View.GONE);
        } else {
            // The medal strip is filled from the expert's honour list.
            activity.medalAdapter.setList(model2.getUser().getHonour());
        }
    }

    /**
     * One handler serves several views, matched by identity. The checks are independent ifs, and
     * the share and favorite branches return early when planDetails is still null.
     */
    @Override
    public void onClick(View view) {
        // A selected button sends follow type 2 and an unselected one type 1. On success
        // toggleFollow flips the selection.
        if (view == mBinding.content.actionButton) {
            if (mBinding.content.actionButton.isSelected()) {
                toggleFollow(Integer.parseInt(planDetails.getUser().getId()), 2, mBinding.content.actionButton);
            } else {
                toggleFollow(Integer.parseInt(planDetails.getUser().getId()), 1, mBinding.content.actionButton);
            }
        }
        // The dialog gets the plan's coupon list and the mode string "2"; the selection callback
        // below updates price and coupon id.
        if (view == mBinding.searchFrame) {
            CouponSelectDialog couponSelectDialog = new CouponSelectDialog(mContext, planDetails.getCoupon_lst(), "2");
            couponSelectDialog.dialog.show();
            // The coupon listener is a static field on the dialog, so each opening replaces the
            // previous listener, and onDestroy clears it. The callback recomputes the price from
            // the chosen coupon's reduction and remembers its id for payment.
            CouponSelectDialog.listener = new CouponSelectDialog.CouponSelectListener() {
                @Override
                public void onCouponSelected(int activity_coupon_id, String reduceMoney) {
                    selectedCouponId = activity_coupon_id;
                    mBinding.confirmButton.setText("-¥" + reduceMoney);
                    int maxReduce = Integer.parseInt(reduceMoney);
                    String ticketPrice = planDetails.getPlan().getProp_num();
                    mBinding.actionButton.setText(String.format("方案价格%s球币", ticketPrice));
                    int planPrice = Integer.parseInt(ticketPrice);
                    planPrice = planPrice - maxReduce;
                    // Unlike bindPlanDetail, a reduction larger than the price keeps the coupon
                    // row visible. Only the shown price reverts to the full prop_num.
                    if (planPrice < 0) {
                        planPrice = Integer.parseInt(ticketPrice);
                    }
                    mBinding.subtitleText.setText(String.format("%d", planPrice));
                }
            };
        }
        // The share title reads the home and away names back from header views that showMatchInfo
        // wrote. Before a match is bound they are blank, and the plan title, if any, becomes the
        // share body.
        if (view == mBinding.emailAddressText) {
            if (planDetails == null) {
                return;
            }
            String title = String.format("【%s】%s的预测：%s VS %s", getString(R.string.app_name), planDetails.getUser().getNick(), mBinding.header.followText.getText(), mBinding.header.levelText.getText());
            String content = "";
            if (!TextUtils.isEmpty(planDetails.getPlan().getTitle())) {
                content = String.format("%s", planDetails.getPlan().getTitle());
            }
            // The share client is created and registered with the app id once, then reused by
            // later shares.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, CommonUtils.getWxAppId());
                wxApi.registerApp(CommonUtils.getWxAppId());
            }
            ShareUtil.shareToSession(this, wxApi, title, content, planDetails.getShare_url(), null, null);
        }
        // Same title and body as the session share above, but posted to the timeline.
        if (view == mBinding.tertiaryEmailText) {
            if (planDetails == null) {
                return;
            }
            String title = String.format("【%s】%s的预测：%s VS %s", getString(R.string.app_name), planDetails.getUser().getNick(), mBinding.header.followText.getText(), mBinding.header.levelText.getText());
            String content = "";
            if (!TextUtils.isEmpty(planDetails.getPlan().getTitle())) {
                content = String.format("%s", planDetails.getPlan().getTitle());
            }

            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(this, CommonUtils.getWxAppId());
                wxApi.registerApp(CommonUtils.getWxAppId());
            }

            ShareUtil.shareToTimeline(this, wxApi, title, content, planDetails.getShare_url(), null, null);
        }
        // Favoriting needs a logged-in user; isLoggedIn already shows a toast, and login is
        // opened. isfav 0 sends type 1 and any other value type 2. The callback receives the type,
        // plan and clicked view to update them.
        if (view == mBinding.secondaryEmailText) {
            if (planDetails == null) {
                return;
            }
            if (!isLoggedIn()) {
                LoginActivity.startLogin(this, this, "0", "", "");
                return;
            }
            int specialId = expertPlanId;
            ExpertPlanDetailsBean.PlanBean plan = planDetails.getPlan();
            int type = planDetails.getIsfav() == 0 ? 1 : 2;
            app.api.ApiClient.getInstance().getRanking(specialId, type, new OnSuccessAndFaultSub(new ExpertPlanFavoriteCallback(this, type, plan, view), this));
        }
        if (view == mBinding.primaryEmailText) {
            // A screenshot of the scroll view is saved and passed to the share dialog.
            ShareWindowDialog.showShareDialog("", "", ScreenshotUtils.saveScreenshot(this, mBinding.scrollView, false), null);
        }
    }

    @Override
    public void onDestroy() {
        // The tick listener is removed and the countdown cancelled, so neither fires on destroyed
        // views. The static coupon listener, which captures this activity, is cleared before
        // super.onDestroy.
        ClockUtil.getInstance().removeOnTickListener(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CouponSelectDialog.listener = null;
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // A play_type above 5 opens the rope plan screen. Otherwise a new instance of this screen
        // is opened with the item's id and POINTTYPE_TAB "0", and a non-numeric play_type counts
        // as 0.
        ExpertPersonPlansBean item = (ExpertPersonPlansBean) baseQuickAdapter.getItem(position);
        String planID = item.getId();
        if(!TextUtils.isEmpty(planID)) {
            int poolType = 0;
            try {
                poolType = Integer.parseInt(item.getPlay_type());
            } catch (NumberFormatException e) {
                poolType = 0;
            }
            if(poolType > 5) {
                ExpertRopePlanDetailActivity.openRopePlanDetail(this, this, planID, "0");
            } else {
                RBaseActivity.putParmToNextPage("EXPERT_PLAN_ID", planID);
                RBaseActivity.putParmToNextPage("POINTTYPE_TAB", "0");
                RBaseActivity.toNextActivity(this, ExpertPlanDetailActivity1.class, this);
            }
        }
        // The first click on an item marks it as seen and adds one to its read count. For example,
        // "12" becomes "13", and the flag stops later clicks from counting again. This runs even
        // when the id is empty, and total_read must be numeric.
        if (!item.isIs_self()) {
            item.setIs_self(true);
            item.setTotal_read(String.valueOf(Integer.parseInt(item.getTotal_read()) + 1));
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requires login, otherwise the login screen opens. On success the button's selection and
     * label flip. Following (type 1) also offers the push dialog, and either way an
     * EXPERTATTENREFRESH event with the type and expert id is posted on the "ExpertAtten" channel.
     * onFault returns false.
     */
    public final void toggleFollow(int expertId, int followType, Button targetButton) {
        if (!isLoggedIn()) {
            LoginActivity.startLogin(this, this, "0", "", "");
            return;
        }
        app.api.ApiClient.getInstance().followExpert(expertId, followType, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                targetButton.setSelected(!targetButton.isSelected());
                targetButton.setText(targetButton.isSelected() ? "已关注" : "+关注");
                if (followType == 1) {
                    ExpertPlanDetailActivity1.this.showFollowDialog(expertId, planDetails.getUser().getNick());
                }
                ExpertAttenObeverBean bean = new ExpertAttenObeverBean();
                bean.setType(followType);
                bean.setUid(expertId);
                MessageEvent event = new MessageEvent();
                event.type = "EXPERTATTENREFRESH";
                event.data = bean;
                MessageCenter.getInstance().post("ExpertAtten", event);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String error) {
                return false;
            }
        }, this));
    }

    /**
     * A user counts as logged in when the cached user info has a non-empty phone. A not-logged-in
     * result also shows a toast, so callers do not show their own.
     */
    public final boolean isLoggedIn() {
        UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfoDataBean = userInfoCache.userInfo;
        boolean flag = userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone());
        if (!flag) {
            ToastUtil.showShort("未登录，请先登录");
        }
        return flag;
    }

    /**
     * create() is called before title, message and buttons are set. "Yes" hands the expert id to
     * PlanFetchClick, and "no" uses an empty listener.
     */
    private void showFollowDialog(int uid, String nick) {
        String message = String.format("您已关注%s,是否第一时间向您推送文章?", nick);
        CommonAlertBuilder builder = new CommonAlertBuilder(this);
        builder.create();
        builder.setTitle("系统提示");
        builder.setMessage(message);
        builder.setPositiveButton("是", new PlanFetchClick(this, uid));
        builder.setNegativeButton("否", new PlanDetailEmptyClickListener(this));
        builder.show();
    }

    /**
     * A null match shows the cancelled label with blank names, time and issue. States "1", "2" and
     * "3" are drawn as live, with the score in the live colour. States "-1", "-10", "-11" and
     * "-14", or a plan with guess_succ 6, are drawn as finished with a label and the score. Any
     * other state starts a countdown to kick-off.
     */
    public final void showMatchInfo(ExpertPlanDetailsBean model) {
        ExpertPlanDetailsBean.MatchBean match = model.getMatch();

        // The cancelled label is the default, and state "-10" keeps it.
        String statusLabel = "已取消";
        String awayName = "";
        String leagueName = "";
        int leagueColor = 0;
        String issue;
        int timeColor;
        String homeName;
        String timeText;

        if (match != null) {
            // A league missing from the cache leaves the name empty and the colour 0.
            LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(model.getMatch().getLeague_id());
            if (leagueBean != null) {
                leagueName = leagueBean.getName_nomal();
                leagueColor = CommonUtils.parseColor(leagueBean.getColor());
            }
            issue = model.getMatch().getIssue_num();
            if ("1".equals(model.getMatch().getMatch_state())
                    || "2".equals(model.getMatch().getMatch_state())
                    || "3".equals(model.getMatch().getMatch_state())) {
                mBinding.header.nameText.setText("进行中");
                mBinding.header.nameText.setVisibility(View.VISIBLE);
                mBinding.header.contentLayout.setVisibility(View.INVISIBLE);
                String string2 = String.format("%s : %s", model.getMatch().getHome_score(), model.getMatch().getAway_score());
                mBinding.header.shareText.setText(string2);
                mBinding.header.shareText.setTextColor(getResources().getColor(R.color.live_score));
                // State "2" shows a one-character label instead of a minute; the other live states
                // show the live minute with an apostrophe, such as "67'".
                timeText = "2".equals(model.getMatch().getMatch_state())
                        ? "中"
                        : model.getMatch().getMatchLiveTime() + "'";
                timeColor = getResources().getColor(R.color.live_score);
            } else {
                Color.parseColor("#4fb64d");
                int statusColor = Color.parseColor("#898989");
                mBinding.header.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                boolean finished;
                if("-1".equals(model.getMatch().getMatch_state())) {
                    Color.parseColor("#b4b4b4");
                    statusLabel = "已结束";
                    finished = true;
                } else if("-10".equals(model.getMatch().getMatch_state())) {
                    finished = true;
                } else if("-11".equals(model.getMatch().getMatch_state())) {
                    statusLabel = "待定";
                    finished = true;
                } else if("-14".equals(model.getMatch().getMatch_state()) ||
                        (model.getPlan() != null && model.getPlan().getGuess_succ() == 6)) {
                    statusColor = Color.RED;
                    mBinding.header.nameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.publish_cases_pic14, 0, 0, 0);
                    statusLabel = " 本场按走盘算奖";
                    finished = true;
                } else {
                    // For example, a match starting 90 seconds from now gives about 90000 ms. A
                    // start already past gives a negative value.
                    long timeDiff = Long.parseLong(model.getMatch().getMatch_time()) * 1000L - System.currentTimeMillis();
                    // The countdown timer is rebuilt on each call from the time left now.
                    // match_time is in seconds, so it is scaled by 1000 to compare with
                    // currentTimeMillis. Any earlier timer is cancelled first.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new PlanCountdown(this, timeDiff, 1000L);
                    countDownTimer.start();
                    statusLabel = "";
                    finished = false;
                }

                mBinding.header.nameText.setTextColor(statusColor);
                mBinding.header.nameText.setText(statusLabel);
                mBinding.header.nameText.setVisibility(finished ? View.VISIBLE : View.GONE);
                // The countdown area is hidden for finished matches only if it is currently
                // visible. An invisible one stays invisible, and showCountdown decides its
                // visibility otherwise.
                if (mBinding.header.contentLayout.getVisibility() == View.VISIBLE) {
                    mBinding.header.contentLayout.setVisibility(finished ? View.INVISIBLE : View.VISIBLE);
                }
                // Finished matches show "home : away"; upcoming ones show "VS".
                String string2 = finished ? String.format("%s : %s", model.getMatch().getHome_score(), model.getMatch().getAway_score()) : "VS";
                mBinding.header.shareText.setText(string2);
                mBinding.header.shareText.setTextColor(getResources().getColor(finished ? R.color.result_score : R.color.common_text_color2));
                timeColor = getResources().getColor(R.color.text_color_disable);
                try {
                    timeText = DateUtils.formatTimestamp(model.getMatch().getMatch_time(), "MM-dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                    timeText = "";
                }
            }

            RequestOptions options = ImageOptions.create(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);

            // A team missing from the cache makes getLogo throw. The catch loads an empty URL, so
            // the team placeholder drawable shows, and the name becomes empty.
            TeamBean teamBean = SportsDataCache.getInstance().getTeam(model.getMatch().getHome_id());
            try {
                Glide.with(getBaseContext())
                        .load(teamBean.getLogo())
                        .apply(options)
                        .into(mBinding.header.avatarFrame);
                homeName = teamBean.getName_nomal();
            } catch (Exception e) {
                Glide.with(getBaseContext())
                        .load("")
                        .apply(options)
                        .into(mBinding.header.avatarFrame);
                homeName = "";
            }

            // The same handling for the away team. On failure awayName keeps its initial empty
            // string.
            teamBean = SportsDataCache.getInstance().getTeam(model.getMatch().getAway_id());
            try {
                Glide.with(getBaseContext())
                        .load(teamBean.getLogo())
                        .apply(options)
                        .into(mBinding.header.avatarImage);
                awayName = teamBean.getName_nomal();
            } catch (Exception e) {
                Glide.with(getBaseContext())
                        .load("")
                        .apply(options)
                        .into(mBinding.header.avatarImage);
            }

            // The match id is captured now, so the badge opens the match detail for the match
            // bound at this call.
            String matchId = model.getMatch().getId();
            mBinding.header.badgeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatchDetailActivity.startMatch(ExpertPlanDetailActivity1.this, ExpertPlanDetailActivity1.this, matchId, "2");
                }
            });
        } else {
            mBinding.header.nameText.setText("已取消");
            mBinding.header.nameText.setVisibility(View.VISIBLE);
            mBinding.header.contentLayout.setVisibility(View.INVISIBLE);
            timeColor = 0;
            timeText = "";
            homeName = "";
            issue = "";
        }

        // Every branch above has set these values, so the league, issue, team names and time are
        // written in one place.
        mBinding.header.fansText.setText(leagueName);
        mBinding.header.fansText.setTextColor(leagueColor);

        mBinding.header.likeText.setText(issue);
        mBinding.header.followText.setText(homeName);
        mBinding.header.levelText.setText(awayName);

        mBinding.header.postText.setText(timeText);

        mBinding.header.postText.setTextColor(timeColor);

    }

    @Override
    public void onTick() {
        refreshCount++;

        if(planDetails != null && planDetails.getMatch() != null) {
            ExpertPlanDetailsBean.MatchBean field_match = planDetails.getMatch();
            TextView timeText = mBinding.header.postText;
            boolean isLiving = "1".equals(field_match.getMatch_state()) ||
                    "3".equals(field_match.getMatch_state()) ||
                    "2".equals(field_match.getMatch_state());
            if(isLiving) {
                timeText.setText("2".equals(field_match.getMatch_state()) ? "中" : field_match.getMatchLiveTime() + "'");
                timeText.setTextColor(ContextCompat.getColor(this, R.color.live_score));
            } else {
                try {
                    timeText.setText(DateUtils.formatTimestamp(planDetails.getMatch().getMatch_time(), "MM-dd HH:mm"));
                    timeText.setTextColor(ContextCompat.getColor(this, R.color.text_color_disable));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, each zero-padded to two digits.
     * For example, 3725 gives 1 h 2 m 5 s, shown "01" "02" "05". intValue truncates counts beyond
     * the int range.
     */
    public void showCountdown(Long second) {
        int minute = 0;
        int hour = 0;
        int seconds = second.intValue();
        if (seconds >= 60) {
            minute = seconds / 60;
            seconds %= 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute %= 60;
        }
        String hourStr, minuteStr, secondStr;
        if (hour >= 10) {
            hourStr = NumberFormatUtil.concat(hour, "");
        } else {
            hourStr = "0".concat(String.valueOf(hour));
        }
        if (minute >= 10) {
            minuteStr = NumberFormatUtil.concat(minute, "");
        } else {
            minuteStr = "0".concat(String.valueOf(minute));
        }
        if (seconds >= 10) {
            secondStr = NumberFormatUtil.concat(seconds, "");
        } else {
            secondStr = "0".concat(String.valueOf(seconds));
        }
        if (second != 0) {
            // An hour string longer than two characters, 100 hours or more, hides the countdown
            // area instead of showing it.
            if (hourStr.length() > 2) {
                mBinding.header.contentLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.header.contentLayout.setVisibility(View.VISIBLE);
            }
            mBinding.header.signText.setText(hourStr);
            mBinding.header.tagText.setText(minuteStr);
            mBinding.header.bioText.setText(secondStr);
        } else {
            mBinding.header.nameText.setText("进行中");
            mBinding.header.nameText.setVisibility(View.VISIBLE);
            mBinding.header.contentLayout.setVisibility(View.INVISIBLE);
            String string2 = String.format("0 : 0");
            mBinding.header.shareText.setText(string2);
            mBinding.header.shareText.setTextColor(getResources().getColor(R.color.live_score));
        }
    }

    @Override
    public void registerMessageReceiver() {
        //用户信息通知
        MessageCenter.getInstance().register("matchmain", userInfoListener);
        MessageCenter.getInstance().register("matchmain", matchUpdateListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", userInfoListener);
        MessageCenter.getInstance().unregister("matchmain", matchUpdateListener);
    }

    /**
     * Requests the plan details again when user information changes.
     */
    public class UserInfoListener extends BaseFilter {
        @Override
        public void onUpdateUserInfo() {
            loadPlanDetail();
        }
    }

    public class MatchUpdateListener extends BaseFilter {
        public MatchUpdateListener() {
            super(0);
        }

        @Override
        public void onFlushMatch(Object message) {
            if(planDetails != null) {
                ExpertPlanDetailsBean.MatchBean match = planDetails.getMatch();
                if (match != null) {
                    FlushMatchBean flushMatch = (FlushMatchBean) message;
                    if (ScheduleIdFormatter.appendScheduleId(flushMatch, new StringBuilder(), "").equals(match.getId())) {
                        match.setMatch_state(String.valueOf(flushMatch.getMatch_state()));
                        match.setStart_time_1(String.valueOf(flushMatch.getStart_time_1()));
                        match.setStart_time_3(String.valueOf(flushMatch.getStart_time_3()));
                        showMatchInfo(planDetails);
                    }
                }
            }
        }

        @Override
        public void onLiveScore(Object message) {
            if(planDetails != null) {
                ExpertPlanDetailsBean.MatchBean match = planDetails.getMatch();
                if(match != null) {
                    LiveScoreBean matchLiveInfo = (LiveScoreBean) message;
                    if(ScheduleIdBuilder.appendScheduleId(matchLiveInfo, new StringBuilder(), "").equals(match.getId())){
                        if(matchLiveInfo.getKind() == 1){
                            if(matchLiveInfo.getIf_home() == 1){
                                int homeScore = Integer.parseInt(TextUtils.isEmpty(match.getHome_score()) ? "0" : match.getHome_score()) + 1;
                                match.setHome_score(homeScore + "");
                            } else {
                                int awayScore = Integer.parseInt(TextUtils.isEmpty(match.getAway_score()) ? "0" : match.getAway_score()) + 1;
                                match.setAway_score(awayScore + "");
                            }
                            showMatchInfo(planDetails);
                        }
                    }
                }
            }
        }
    }
}
