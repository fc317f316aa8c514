/*
 * Shows membership plans as up to four cards, lets the user pick one and starts either a free
 * trial order or a paid order, then refreshes the cached user info and the expiry text. The plan
 * list comes from ApiClient.getAddress(3), whose response goes to MemberInfoCallback; bindShopList
 * fills the cards and picks the initial card through updateChoose. updateChoose stores the chosen
 * 1-based index, price and card view, which onClick later reads to build the order for
 * doPayOrdersRequest. The cached UserInfoCache.userInfo is shared state: requestSignStatus
 * replaces it, a trial response edits it in place, and refreshVipExpiry, updateChoose and
 * bindShopList read it. Payment results arrive through the pay helpers, MemberPayResultListener,
 * or a broadcast receiver registered in initWX and released in onDestroy.
 */
package cn.belrotec.score.module.mine.model;

import message.MessageEvent;

import message.MessageCenter;

import app.comment.dialog.MemberDetailClickListener;
import app.comment.dialog.MemberPayListener;
import app.comment.dialog.MemberPayResultListener;
import app.comment.dialog.MemberRefreshListener;

import app.api.ApiClient;
import broadcast.BroadcastManager;
import app.cache.basket.UserInfoCache;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.databinding.MinePageBaseBinding;
import app.home.adapter.HomePageDecisionAdapter;
import app.dialog.CommonAlertBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.prefs.PrefsHelper;
import app.util.CustomerServiceUtils;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.JsonParser;
import app.util.ToastUtil;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.utils.AliPay.PayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * Membership plans and purchase page.
 */
public class UserMemberActivity extends RBaseActivity<MinePageBaseBinding>
        implements View.OnClickListener, OnItemClickListener {
    public static final int NO_RESULT = 0;

    /**
     * Plan id passed in by the caller under USERMEMBER_ID; bindShopList compares it with each
     * plan's id to set selectedPlan.
     */
    public String presetId = "";
    /**
     * 1-based card number used as the initial selection when no user-info rule overrides it;
     * defaults to the second card.
     */
    public int selectedPlan = 2;
    /**
     * 1-based index of the last selection updateChoose accepted; it stays 0 until then, and
     * onClick reads shopList.get(chosenIndex - 1), so that path needs a prior successful
     * updateChoose.
     */
    public int chosenIndex;
    /**
     * Passed as the last argument of the free-plan order in onClick; nothing in this class changes
     * it from 0.
     */
    public int payChannel = 0;

    public List<UserPayVipBean.ShopBean> shopList;
    public String selectedPrice;
    /**
     * Base time in epoch seconds, as a string, for the expiry preview in updateChoose: the current
     * time, or the stored vip_limit when that is still in the future.
     */
    public String vipLimit;
    public RechargeTypeDialog rechargeDialog;
    public BroadcastReceiver payReceiver;
    /**
     * Set after a successful trial, paid order or payment broadcast; onBackPressed uses it to
     * report a result to the caller.
     */
    public boolean vipPurchased = false;

    public HomePageDecisionAdapter adapter;
    /**
     * Card view of the current selection; onClick compares the tapped card with it so tapping the
     * selected card does nothing.
     */
    public View selectedView;

    /**
     * Issues the same plan-list request as initEventAndData, so the cards can be reloaded after a
     * purchase; the response goes to MemberInfoCallback.
     */
    public static void requestShopList(UserMemberActivity activity) {
        ApiClient.getInstance().getAddress(3, new OnSuccessAndFaultSub(new MemberInfoCallback(activity),
                activity));
    }

    /**
     * Binds the membership plans to the plan cards and selects the initial plan.
     */
    public static void bindShopList(UserMemberActivity activity, List<UserPayVipBean.ShopBean> list) {
        // Each of the four card blocks below follows the same pattern, and cards 1 to 3 are read
        // without a size check, so the list needs at least three entries; the fourth block runs
        // only when a fourth entry exists.
        activity.mBinding.headerInclude.firstLayout.setVisibility(View.VISIBLE);
        String price_original0 = list.get(0).getPrice_original();
        String price0 = list.get(0).getPrice();
        // With original and current price equal, the text is cleared and then hidden by the
        // isEmpty check further down; for example original "30" and price "18" shows "原价 ¥ 30"
        // struck through instead.
        if (price_original0.equals(price0)) {
            activity.mBinding.headerInclude.fifthText.setText("");
        } else {
            activity.mBinding.headerInclude.fifthText.setText(String.format("原价 ¥ %s",
                    price_original0));
            // setFlags replaces every paint flag with strike-through, which drops anti-aliasing,
            // so the next line turns it back on.
            activity.mBinding.headerInclude.fifthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            activity.mBinding.headerInclude.fifthText.getPaint().setAntiAlias(true);
        }
        activity.mBinding.headerInclude.ninthText.setText(String.format("¥%s",
                list.get(0).getPrice()));
        String daysText0 = String.format("%s 天", list.get(0).getNum());
        activity.mBinding.headerInclude.firstText.setText(daysText0);
        // This label is shown only while the plan's is_use is 0; updateChoose refuses to select
        // plans with that value.
        activity.mBinding.headerInclude.thirteenthText.setVisibility(list.get(0).getIs_use() == 0 ?
                View.VISIBLE : View.GONE);
        // A price of exactly "0" marks the trial card: this two-line label with the day count
        // takes over and the normal day text becomes INVISIBLE, so it still keeps its space in the
        // layout.
        activity.mBinding.headerInclude.twentyFirstText.setVisibility(price0.equals("0") ? View.VISIBLE :
                View.GONE);
        activity.mBinding.headerInclude.twentyFirstText.setText(daysText0 + "\n每人仅限一次");
        activity.mBinding.headerInclude.firstText.setVisibility(price0.equals("0") ? View.INVISIBLE :
                View.VISIBLE);
        activity.mBinding.headerInclude.fifthText.setVisibility(
                TextUtils.isEmpty(activity.mBinding.headerInclude.fifthText.getText()) ? View.GONE :
                        View.VISIBLE);
        activity.mBinding.headerInclude.firstEmailText.setText(String.format("+%s积分",
                list.get(0).getGift_points()));
        // INVISIBLE rather than GONE keeps the card height the same whether or not points are
        // given; tickets below follow the same rule.
        activity.mBinding.headerInclude.firstEmailText.setVisibility(
                "0".equals(list.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        activity.mBinding.headerInclude.firstRoundText.setText(String.format("限时优惠%s折",
                list.get(0).getDiscount()));
        // The discount badge is hidden only when is_discount equals 0; any other value shows it.
        activity.mBinding.headerInclude.firstRoundText.setVisibility(
                list.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        activity.mBinding.headerInclude.seventeenthText.setText(String.format("送%s张门票",
                list.get(0).getGift_ticket()));
        activity.mBinding.headerInclude.seventeenthText.setVisibility(
                "0".equals(list.get(0).getGift_ticket()) ? View.INVISIBLE : View.VISIBLE);
        activity.loadVipIcon(activity.mBinding.headerInclude.firstEmailText,
                list.get(0).getVip_icon());
        // A match with the preset id only changes selectedPlan; the user-info rules at the end of
        // this method can still override it.
        if (activity.presetId.equals(list.get(0).getId())) {
            activity.selectedPlan = 1;
        }

        String price_original1 = list.get(1).getPrice_original();
        if (price_original1.equals(list.get(1).getPrice())) {
            activity.mBinding.headerInclude.sixthText.setText("");
        } else {
            activity.mBinding.headerInclude.sixthText.setText(String.format("原价 ¥ %s",
                    price_original1));
            activity.mBinding.headerInclude.sixthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            activity.mBinding.headerInclude.sixthText.getPaint().setAntiAlias(true);
        }
        activity.mBinding.headerInclude.tenthText.setText(String.format("¥%s",
                list.get(1).getPrice()));
        activity.mBinding.headerInclude.secondText.setText(String.format("%s 天", list.get(1).getNum()));
        activity.mBinding.headerInclude.fourteenthText.setVisibility(list.get(1).getIs_use() == 0 ? View.VISIBLE :
                View.GONE);
        activity.mBinding.headerInclude.sixthText.setVisibility(
                TextUtils.isEmpty(activity.mBinding.headerInclude.sixthText.getText()) ?
                        View.GONE : View.VISIBLE);
        activity.mBinding.headerInclude.secondEmailText.setText(String.format("+%s积分",
                list.get(1).getGift_points()));
        activity.mBinding.headerInclude.secondEmailText.setVisibility(
                "0".equals(list.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        activity.mBinding.headerInclude.secondRoundText.setText(String.format("限时优惠%s折",
                list.get(1).getDiscount()));
        activity.mBinding.headerInclude.secondRoundText.setVisibility(
                list.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        activity.mBinding.headerInclude.eighteenthText.setText(String.format("送%s张门票",
                list.get(1).getGift_ticket()));
        activity.mBinding.headerInclude.eighteenthText.setVisibility(
                "0".equals(list.get(1).getGift_ticket()) ? View.INVISIBLE : View.VISIBLE);
        activity.loadVipIcon(activity.mBinding.headerInclude.secondEmailText,
                list.get(1).getVip_icon());
        if (activity.presetId.equals(list.get(1).getId())) {
            activity.selectedPlan = 2;
        }

        String price_original2 = list.get(2).getPrice_original();
        if (price_original2.equals(list.get(2).getPrice())) {
            activity.mBinding.headerInclude.seventhText.setText("");
        } else {
            activity.mBinding.headerInclude.seventhText.setText(String.format("原价 ¥ %s",
                    price_original2));
            activity.mBinding.headerInclude.seventhText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            activity.mBinding.headerInclude.seventhText.getPaint().setAntiAlias(true);
        }
        activity.mBinding.headerInclude.eleventhText.setText(String.format("¥%s",
                list.get(2).getPrice()));
        activity.mBinding.headerInclude.thirdText.setText(String.format("%s 天", list.get(2).getNum()));
        activity.mBinding.headerInclude.fifteenthText.setVisibility(list.get(2).getIs_use() == 0 ?
                View.VISIBLE : View.GONE);
        activity.mBinding.headerInclude.seventhText.setVisibility(
                TextUtils.isEmpty(activity.mBinding.headerInclude.seventhText.getText())
                        ? View.GONE : View.VISIBLE);
        activity.mBinding.headerInclude.thirdEmailText.setText(String.format("+%s积分",
                list.get(2).getGift_points()));
        activity.mBinding.headerInclude.thirdEmailText.setVisibility(
                "0".equals(list.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        activity.mBinding.headerInclude.thirdRoundText.setText(String.format("限时优惠%s折",
                list.get(2).getDiscount()));
        activity.mBinding.headerInclude.thirdRoundText.setVisibility(
                list.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        activity.mBinding.headerInclude.nineteenthText.setText(String.format("送%s张门票",
                list.get(2).getGift_ticket()));
        activity.mBinding.headerInclude.nineteenthText.setVisibility(
                "0".equals(list.get(2).getGift_ticket()) ? View.INVISIBLE : View.VISIBLE);
        activity.loadVipIcon(activity.mBinding.headerInclude.thirdEmailText,
                list.get(2).getVip_icon());
        if (activity.presetId.equals(list.get(2).getId())) {
            activity.selectedPlan = 3;
        }

        // The fourth card, like the first, has the trial label; unlike the first, its
        // original-price line is hidden whenever its price is "0", even if the text was set.
        if (list.size() > 3) {
            String price_original3 = list.get(3).getPrice_original();
            String price3 = list.get(3).getPrice();
            if (price_original3.equals(price3)) {
                activity.mBinding.headerInclude.eighthText.setText("");
            } else {
                activity.mBinding.headerInclude.eighthText.setText(String.format("原价 ¥ %s",
                        price_original3));
                activity.mBinding.headerInclude.eighthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                activity.mBinding.headerInclude.eighthText.getPaint().setAntiAlias(true);
            }
            activity.mBinding.headerInclude.twelfthText.setText(String.format("¥%s",
                    list.get(3).getPrice()));
            String daysText3 = String.format("%s 天", list.get(3).getNum());
            activity.mBinding.headerInclude.fourthText.setText(daysText3);
            activity.mBinding.headerInclude.sixteenthText.setVisibility(list.get(3).getIs_use() == 0 ?
                    View.VISIBLE : View.GONE);
            activity.mBinding.headerInclude.twentySecondText.setVisibility(price3.equals("0") ? View.VISIBLE :
                    View.GONE);
            activity.mBinding.headerInclude.twentySecondText.setText(daysText3 + "\n每人仅限一次");
            activity.mBinding.headerInclude.fourthText.setVisibility(price3.equals("0") ?
                    View.INVISIBLE : View.VISIBLE);
            activity.mBinding.headerInclude.eighthText.setVisibility(price3.equals("0") ?
                    View.GONE : View.VISIBLE);
            activity.mBinding.headerInclude.fourthEmailText.setText(String.format("+%s积分",
                    list.get(3).getGift_points()));
            activity.mBinding.headerInclude.fourthEmailText.setVisibility(
                    "0".equals(list.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
            activity.mBinding.headerInclude.fourthRoundText.setText(String.format("限时优惠%s折",
                    list.get(3).getDiscount()));
            activity.mBinding.headerInclude.fourthRoundText.setVisibility(
                    list.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
            activity.mBinding.headerInclude.twentiethText.setText(String.format("送%s张门票",
                    list.get(3).getGift_ticket()));
            activity.mBinding.headerInclude.twentiethText.setVisibility(
                    "0".equals(list.get(3).getGift_ticket()) ? View.INVISIBLE : View.VISIBLE);
            activity.loadVipIcon(activity.mBinding.headerInclude.fourthEmailText,
                    list.get(3).getVip_icon());
            if (activity.presetId.equals(list.get(3).getId())) {
                activity.selectedPlan = 4;
            }
        }
        // Fetches the cached user info; when it is null the card from selectedPlan is used as is.
        UserInfoDataBean userInfoBean =
                activity.<UserInfoCache>getBaseData(
                        "user_infoData", UserInfoCache.class).userInfo;
        // Choice rules, checked on the activity's shopList field rather than the list argument,
        // which needs a fourth entry. Example: is_use_free 1, plan 4 price "30", plan 1 price "0"
        // gives card 4; is_use_free 1 with plan 4 at "0" gives card 3; is_use_free not 1, plan 4
        // at "30" and plan 1 at "0" gives card 1; is_use_free not 1 with plan 4 at "0" gives card
        // 4. Any other case keeps selectedPlan.
        int currentChoose = activity.selectedPlan;
        if (null != userInfoBean) {
            if (userInfoBean.getIs_use_free() == 1) {
                if (!activity.shopList.get(3).getPrice().equals("0")) {
                    if (activity.shopList.get(0).getPrice().equals("0")) {
                        currentChoose = 4;
                    }
                } else {
                    currentChoose = 3;
                }
            } else {
                if (!activity.shopList.get(3).getPrice().equals("0")) {
                    if (activity.shopList.get(0).getPrice().equals("0")) {
                        currentChoose = 1;
                    }
                } else {
                    currentChoose = 4;
                }
            }
        }
        // updateChoose returns without a change if the chosen plan has is_use 0, leaving the
        // earlier selection in place.
        activity.updateChoose(currentChoose);
    }

    /**
     * Both page parameters are reset to empty strings so a launch from here shows no tip dialog
     * and sets no preset plan in initEventAndData.
     */
    public static void start(Context context, Activity channel) {
        RBaseActivity.putParmToNextPage("USERMEMBER_TIPS", "");
        RBaseActivity.putParmToNextPage("USERMEMBER_ID", "");
        RBaseActivity.toNextActivity(context, UserMemberActivity.class, channel);
    }

    /**
     * Loads the plan icon through Glide at 9 dp and puts it at the start side of the text view,
     * left of the points text.
     */
    public final void loadVipIcon(TextView view, String path) {
        Glide.with(this)
                .load(path)
                .override(DisplayUtils.dpToPx(this, 9))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {

                        // The drawable keeps its intrinsic bounds, so the size comes from the 9 dp
                        // override above.
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                resource, null, null, null);
                    }

                    // Nothing to release, because the drawable is handed to the text view and not
                    // kept here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Requests the current user info and refreshes the membership state.
     */
    public void requestSignStatus() {
        // The stored token defaults to a single space when nothing is saved under LAST_SGIN.
        String token = (String) PrefsHelper.get("LAST_SGIN", " ");
        // The response of this ApiClient call is parsed as a UserInfoDataBean.
        ApiClient.getInstance().deleteAccount(token, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String response) throws JSONException, ParseException {
                // The cache is replaced before the next two calls because refreshVipExpiry and
                // updateChoose both read user info from it.
                UserInfoDataBean userInfoBean = JsonParser.fromJsonClass(response,
                        UserInfoDataBean.class);
                getBaseData("user_infoData",
                        UserInfoCache.class).userInfo = userInfoBean;
                UserMemberActivity.this.refreshVipExpiry();
                // Re-runs the current selection so the button label and expiry preview follow the
                // new VIP flags; chosenIndex must already be 1 or more here.
                UserMemberActivity.this.updateChoose(chosenIndex);

                // Posts a RequestMemberInfo event on the matchmain channel, the same one a
                // successful trial uses.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.tag = "RequestMemberInfo";
                MessageCenter.getInstance().post("matchmain", messageEvent);

                CustomerServiceUtils.updateUserInfo();
            }

            @Override
            public boolean onFault(String error) throws JSONException {
                // Returns false on error and updates nothing; onEnd still stops the
                // pull-to-refresh indicator.
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this, false));
    }

    /**
     * Recomputes the subtitle and vipLimit from cached user info. Example: with vip_limit
     * "1900000000", the value times 1000 is compared with the current milliseconds; if it is
     * later, vipLimit takes it and the subtitle shows its date in yyyy.MM.dd, otherwise the
     * expired text is shown in gray.
     */
    public final void refreshVipExpiry() {
        // Defaults to the current time in seconds, so the preview in updateChoose counts from
        // today when there is no valid membership.
        vipLimit = String.valueOf(new Date().getTime() / 1000L);
        String textValue = "";
        int colorValue = Color.parseColor("#ff0000");
        UserInfoDataBean userInfoBean =
                getBaseData("user_infoData",
                        UserInfoCache.class).userInfo;
        if (null != userInfoBean) {
            String vip_limit = userInfoBean.getVip_limit();
            // Empty or "0" means no membership at all, shown in red as an invitation; any other
            // value goes to Long.parseLong, which throws NumberFormatException if it is not
            // numeric.
            if (!TextUtils.isEmpty(vip_limit) && !"0".equals(vip_limit)) {
                long l = new Date().getTime();
                long vipValue = Long.parseLong(vip_limit) * 1000L;
                if (vipValue > l) {
                    vipLimit = vip_limit;
                    try {
                        textValue =
                                String.format("%s到期", DateUtils.formatTimestamp(vip_limit, "yyyy.MM.dd"));
                    } catch (ParseException e) {
                        // If the date cannot be formatted, the text stays empty while vipLimit
                        // already holds the stored limit.
                        e.printStackTrace();
                    }
                } else {
                    textValue = "您的会员已过期";
                    colorValue = Color.parseColor("#686868");
                }
            } else {
                textValue = "开通会员享受专属特权";
            }
            // The subtitle is changed only when user info is cached; otherwise it keeps its
            // earlier text.
            mBinding.subtitleText.setText(textValue);
            mBinding.subtitleText.setTextColor(colorValue);
        }
    }

    /**
     * Places an order and acts on the response by pay_type: 1 and 4 start the two wx flows, 2
     * treats a 10-character response as an applied trial and anything else as an aliPay order, and
     * any other type treats a 10-character response as a new expiry.
     */
    public final void doPayOrdersRequest(int pay_type, int id, int type, int payType) {
        ApiClient.getInstance().getReport(pay_type, id, type, payType, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String response) throws JSONException {
                if (pay_type == 1) {
                    // The receiver must be registered before the pay flow starts, because the
                    // result comes back as a broadcast handled in initWX.
                    UserMemberActivity.this.initWX();
                    PayUtils.wxpay(UserMemberActivity.this, response);
                } else if (pay_type == 2) {
                    // A 10-character response is taken as an expiry in epoch seconds, such as
                    // "1900000000"; it is written into the cached user info instead of being
                    // handed to a pay helper.
                    if (response.length() == 10) {
                        UserInfoDataBean userInfoBean =
                                UserMemberActivity.this.getBaseData("user_infoData",
                                        UserInfoCache.class).userInfo;
                        if (null != userInfoBean) {
                            vipPurchased = true;
                            userInfoBean.setVip_limit(response);
                            userInfoBean.setIs_vip(1);
                            userInfoBean.setIs_use_free(1);
                            // Marks the first plan priced "0" as used, so bindShopList shows its
                            // used label and updateChoose refuses it from now on.
                            for (int i = 0; i < shopList.size(); i++) {
                                UserPayVipBean.ShopBean shopBean = shopList.get(i);
                                if (shopBean.getPrice().equals("0")) {
                                    shopBean.setIs_use(0);
                                    break;
                                }
                            }
                            UserMemberActivity.this.refreshVipExpiry();
                            // Re-renders the cards from shopList, which also reapplies the
                            // selection rules with the updated is_use_free flag.
                            UserMemberActivity.bindShopList(UserMemberActivity.this, shopList);
                            CommonAlertBuilder builder = new CommonAlertBuilder(UserMemberActivity.this);
                            builder.create();
                            builder.setTitle("系统提示");
                            builder.setMessage("会员免费试用福利领取成功");
                            builder.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                            builder.show();

                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.tag = "RequestMemberInfo";
                            MessageCenter.getInstance().post("matchmain", messageEvent);
                            // Returns right after the success dialog; if user info is null,
                            // nothing happens for a 10-character response.
                            return;
                        }
                    } else {
                        PayUtils.aliPay(UserMemberActivity.this, response, new MemberPayResultListener(UserMemberActivity.this));
                    }
                } else if (pay_type == 4) {
                    UserMemberActivity.this.initWX();
                    PayUtils.wxClpay(UserMemberActivity.this, response);
                } else {
                    if (response.length() == 10) {
                        UserInfoDataBean userInfoBean =
                                UserMemberActivity.this.getBaseData("user_infoData",
                                        UserInfoCache.class).userInfo;
                        if (null != userInfoBean) {
                            vipPurchased = true;
                            userInfoBean.setVip_limit(response);
                            userInfoBean.setIs_vip(1);
                            UserMemberActivity.this.refreshVipExpiry();
                            UserMemberActivity.bindShopList(UserMemberActivity.this, shopList);
                        }
                        // The server user info is requested in both cases, so the cache is
                        // refreshed from the server even after a local update.
                        UserMemberActivity.this.requestSignStatus();
                    } else {
                        UserMemberActivity.this.requestSignStatus();
                    }
                    // Also reloads the plan list, so the cards reflect the order.
                    UserMemberActivity.requestShopList(UserMemberActivity.this);
                }
            }

            @Override
            public boolean onFault(String error) throws JSONException {
                // Errors are ignored here; returning false leaves any handling to
                // OnSuccessAndFaultSub.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * Sets up the toolbar, click targets, refresh listener and list, shows the cached expiry, then
     * requests the plan list.
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(v -> onBackPressed());
        getToolBar().titleView.setText("会员权益");
        getToolBar().rightView.setText("会员等级");
        getToolBar().rightView.setOnClickListener(new MemberDetailClickListener(this));
        mBinding.moreText.setOnClickListener(this);
        mBinding.countText.setOnClickListener(this);
        mBinding.headerInclude.firstRelativeLayout.setOnClickListener(this);
        mBinding.headerInclude.secondRelativeLayout.setOnClickListener(this);
        mBinding.headerInclude.thirdRelativeLayout.setOnClickListener(this);
        mBinding.headerInclude.fourthRelativeLayout.setOnClickListener(this);
        // The refresh listener is set on a public field of the refresh layout, not through a
        // setter.
        mBinding.refreshLayout.mRefreshListener =
                new MemberRefreshListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is made once and kept on the field, and onItemClick matches clicks against
        // it.
        if (null == adapter) {
            adapter = new HomePageDecisionAdapter();
            adapter.setOnItemClickListener(this);
        }
        mBinding.recyclerView.setAdapter(adapter);
        // Called before any server response, so the subtitle first reflects whatever user info is
        // already cached.
        refreshVipExpiry();

        ApiClient.getInstance().getAddress(3,
                new OnSuccessAndFaultSub(new MemberInfoCallback(this), this));
        // A tip from the previous page is shown once in a dialog with a single confirm button that
        // only closes it.
        String tips = getStringFromPrePage("USERMEMBER_TIPS");
        if (!TextUtils.isEmpty(tips)) {
            CommonAlertBuilder builder = new CommonAlertBuilder(this);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(tips);
            builder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            builder.show();
        }
        // presetId is set after the plan request is sent; it only affects selection if it is set
        // before bindShopList runs.
        String id = getStringFromPrePage("USERMEMBER_ID");
        if (!TextUtils.isEmpty(id)) {
            presetId = id;
        }
    }

    /**
     * Registers the payment-result receiver once; the null check stops a second registration when
     * several wx orders are placed.
     */
    public final void initWX() {
        if (null == payReceiver) {
            payReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String payCode = intent.getStringExtra("code");
                    // Broadcasts without a code, or with any code other than "0", are ignored and
                    // show nothing.
                    if (TextUtils.isEmpty(payCode)) {
                        return;
                    }
                    if ("0".equals(payCode)) {
                        CommonAlertBuilder builder = new CommonAlertBuilder(UserMemberActivity.this);
                        builder.create();
                        builder.setTitle("系统提示");
                        builder.setMessage("会员充值成功");
                        builder.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // After confirming, it records the purchase, scrolls to the top,
                                // starts a refresh after 400 ms through the refresh layout and
                                // reloads the plan list.
                                UserMemberActivity.this.vipPurchased = true;
                                mBinding.headerInclude.scrollView.scrollTo(0, 0);
                                mBinding.refreshLayout.autoRefresh(400);
                                UserMemberActivity.requestShopList(UserMemberActivity.this);
                            }
                        });
                        builder.show();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            // Registered on the application context through BroadcastManager; onDestroy must
            // unregister it, otherwise it would still point at this destroyed activity.
            BroadcastManager.getInstance(BaseApplication.context).register(payReceiver,
                    filter);
        }
    }

    @Override
    public void onBackPressed() {
        // Only after a purchase does the caller get a result: code RESULT_FIRST_USER + 99, which
        // is 1 + 99 = 100, with PLAN_CHOOSE_ID set to true.
        if (vipPurchased) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("PLAN_CHOOSE_ID", true);
            setResult(Activity.RESULT_FIRST_USER + 99, returnIntent);
        }
        super.onBackPressed();
    }

    /**
     * The checks are separate ifs, not else-ifs, so each tap is compared with every target; the
     * card checks return early when the tapped card is already selected.
     */
    @Override
    public void onClick(View view) {
        if (view == mBinding.moreText) {
            RBaseActivity.toNextActivity(this, UserMemberHelpActivity.class, this);
        }
        if (view == mBinding.headerInclude.firstRelativeLayout) {
            if (view == selectedView) {
                return;
            }
            updateChoose(1);
        }
        if (view == mBinding.headerInclude.secondRelativeLayout) {
            if (view == selectedView) {
                return;
            }
            updateChoose(2);
        }
        if (view == mBinding.headerInclude.thirdRelativeLayout) {
            if (view == selectedView) {
                return;
            }
            updateChoose(3);
        }
        if (view == mBinding.headerInclude.fourthRelativeLayout) {
            if (view == selectedView) {
                return;
            }
            updateChoose(4);
        }
        if (view == mBinding.countText) {
            UserInfoDataBean userInfoDataBean =
                    getBaseData("user_infoData", UserInfoCache.class).userInfo;
            // An order needs cached user info with a phone number; otherwise the user is sent to
            // LoginActivity.
            if (null != userInfoDataBean && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                boolean canPay = false;
                if (mBinding.checkBox.isChecked()) {
                    canPay = true;
                } else {
                    ToastUtil.showShort("请先勾选同意充值协议");
                }
                if (canPay) {
                    // Uses the plan last accepted by updateChoose; chosenIndex is 1-based, so 2
                    // reads shopList.get(1).
                    UserPayVipBean.ShopBean beanItem = shopList.get(((chosenIndex - 1)));
                    String price = beanItem.getPrice();
                    // Adds ".00" to prices without a dot, so "0" becomes "0.00" and counts as
                    // free, while "0.0" stays as it is and goes to the payment dialog.
                    if (price.indexOf(".") == -1) {
                        price = price + ".00";
                    }
                    if (price.equals("0.00")) {
                        // Free plans skip the payment dialog and order with pay_type 2 and type 2,
                        // the trial path of doPayOrdersRequest.
                        this.doPayOrdersRequest(2, Integer.parseInt(beanItem.getId()), 2,
                                this.payChannel);
                    } else {
                        // The dialog is created once and reused; MemberPayListener receives the
                        // chosen payment method.
                        if (null == rechargeDialog) {
                            rechargeDialog = new RechargeTypeDialog();
                            rechargeDialog.setBottomSheetListener(new MemberPayListener(this));
                        }
                        rechargeDialog.showNow(getSupportFragmentManager(), "rechargeTypeDialog");
                        // The price is shown after showNow, which adds the dialog at once, and it
                        // is the raw price, not the ".00" form.
                        rechargeDialog.showPayNum(beanItem.getPrice(), Integer.parseInt(beanItem.getId()), 2);
                    }
                }
            } else {
                ToastUtil.showShort("请先登录");
                LoginActivity.startLogin(this, this, "0", "", "");
            }
        }
    }

    /**
     * Unregisters the payment receiver before the base class tears down and clears the field so it
     * is not unregistered twice.
     */
    @Override
    public void onDestroy() {
        if (null != payReceiver) {
            BroadcastManager.getInstance(BaseApplication.context).unregister(payReceiver);
            payReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view,
                            int position) {
        // Only clicks from this page's adapter open the decision profile, passing the clicked
        // item's type.
        if (adapter == this.adapter) {
            UserDecisionProfileActivity.start(this, this,
                    ((HomePagePolicyBean) adapter.getItem(position)).getType());
        }
    }

    /**
     * Applies a 1-based card choice: stores index, price and view, highlights the chosen card,
     * updates the price and expiry preview, and sets the button label. A plan whose is_use is 0 is
     * refused and nothing changes.
     */
    public final void updateChoose(int clickIndex) {
        // clickIndex must be between 1 and shopList.size(); a value outside that range makes get
        // throw.
        UserPayVipBean.ShopBean beanItem = shopList.get((clickIndex - 1));
        if (beanItem.getIs_use() == 0) {
            return;
        }
        chosenIndex = clickIndex;
        selectedPrice = beanItem.getPrice();
        String numText = beanItem.getNum();
        if (clickIndex == 1) {
            selectedView = mBinding.headerInclude.firstRelativeLayout;
        } else if (clickIndex == 2) {
            selectedView = mBinding.headerInclude.secondRelativeLayout;
        } else if (clickIndex == 3) {
            selectedView = mBinding.headerInclude.thirdRelativeLayout;
        } else if (clickIndex == 4) {
            selectedView = mBinding.headerInclude.fourthRelativeLayout;
        }

        // Cards 1 to 4 use the second to fifth header layouts as backgrounds; the chosen one gets
        // the selected shape and the rest get the plain one.
        mBinding.headerInclude.secondLayout.setBackgroundResource(clickIndex == 1 ?
                R.drawable.shape_user_center_bg9_selector
                : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.firstText.setBackgroundResource(clickIndex == 1 ?
                R.drawable.shape_user_center_bg10_selector
                : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.twentyFirstText.setBackgroundResource(clickIndex == 1 ?
                R.drawable.shape_user_center_bg10_selector
                : R.drawable.shape_user_center_bg10);
        // The chosen card's price is orange and the others dark gray.
        mBinding.headerInclude.ninthText.setTextColor(clickIndex == 1 ?
                Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.headerInclude.thirdLayout.setBackgroundResource(clickIndex == 2 ?
                R.drawable.shape_user_center_bg9_selector
                : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.secondText.setBackgroundResource(clickIndex == 2 ?
                R.drawable.shape_user_center_bg10_selector
                : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.tenthText.setTextColor(clickIndex == 2 ?
                Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.headerInclude.fourthLayout.setBackgroundResource(clickIndex == 3 ?
                R.drawable.shape_user_center_bg9_selector
                : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.thirdText.setBackgroundResource(clickIndex == 3 ?
                R.drawable.shape_user_center_bg10_selector
                : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.eleventhText.setTextColor(clickIndex == 3 ?
                Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.headerInclude.fifthLayout.setBackgroundResource(clickIndex == 4 ?
                R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.headerInclude.fourthText.setBackgroundResource(clickIndex == 4 ?
                R.drawable.shape_user_center_bg10_selector
                : R.drawable.shape_user_center_bg10);
        mBinding.headerInclude.twelfthText.setTextColor(clickIndex == 4 ?
                Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.headerInclude.twentySecondText.setBackgroundResource(clickIndex == 4 ?
                R.drawable.shape_user_center_bg10_selector
                : R.drawable.shape_user_center_bg10);

        mBinding.headerInclude.firstImage.setVisibility(clickIndex == 1 ?
                View.VISIBLE : View.INVISIBLE);
        mBinding.headerInclude.secondImage.setVisibility(clickIndex == 2 ?
                View.VISIBLE : View.INVISIBLE);
        mBinding.headerInclude.thirdImage.setVisibility(clickIndex == 3 ?
                View.VISIBLE : View.INVISIBLE);
        mBinding.headerInclude.fourthImage.setVisibility(clickIndex == 4 ?
                View.VISIBLE : View.INVISIBLE);

        // Shows the raw price with the yuan suffix, for example "18 元".
        mBinding.statusText.setText(selectedPrice + " 元");

        UserInfoDataBean userInfoBean =
                getBaseData("user_infoData",
                        UserInfoCache.class).userInfo;
        if (null != userInfoBean) {
            try {
                // Expiry preview: vipLimit as a yyyy-MM-dd date plus the plan's day count, shown
                // in yyyy.MM.dd; with vipLimit today and num "30", the label shows the date from
                // DateUtils.addDays for 30 days ahead.
                String expiryDate = DateUtils.formatTimestamp(vipLimit, "yyyy-MM-dd");
                expiryDate = DateUtils.addDays(expiryDate, numText, "yyyy.MM.dd");
                mBinding.titleText.setText(String.format("(%s到期)", expiryDate));
                // Label rules: members see renew and others see open, except that a user with
                // is_use_free not 1 who picks a price of exactly "0" sees the trial label.
                if (userInfoBean.getIs_vip() == 1) {
                    //会员
                    if (userInfoBean.getIs_use_free() == 1) {
                        mBinding.countText.setText("立即续费");
                    } else {
                        mBinding.countText.setText(selectedPrice.equals("0") ? "立即试用" : "立即续费");
                    }
                } else {
                    if (userInfoBean.getIs_use_free() == 1) {
                        mBinding.countText.setText("立即开通");
                    } else {
                        mBinding.countText.setText(selectedPrice.equals("0") ? "立即试用" : "立即开通");
                    }
                }
            } catch (ParseException e) {
                // On a date error neither the expiry label nor the button text is changed.
                e.printStackTrace();
            }
        }
    }

    @Override
    public int setFragmentContainerResId() {
        // Returns 0 as the fragment container id.
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_member;
    }
}
