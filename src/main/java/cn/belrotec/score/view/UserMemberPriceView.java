/*
 * Shows up to four membership purchase options as tappable cards, highlights the chosen one, and
 * works out the new expiry date and the purchase button's label. The constructor inflates the
 * layout, wires every tap to onClick and fixes the expiry base in vipTime. bindShopList then fills
 * the cards from the shop list, picks the first selection and hands it to selectOption, which also
 * handles later card taps. The selection lives in shopList, selectedIndex, selectedView and
 * selectedPrice, so bindShopList must run before any card tap or selectOption call. Tapping the
 * purchase text checks login and the agreement box, then passes the selected plan to an
 * OpenRenewListener.
 */
package cn.belrotec.score.view;

import store.DataStore;

import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.ToastUtil;

import app.databinding.ListHeaderBinding;

import expert.plan.listener.DialogUtils;

import app.cache.basket.UserInfoCache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.UserMemberHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelPayCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import net.ybsm.yqds.R;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class UserMemberPriceView extends LinearLayout implements View.OnClickListener {

    /**
     * The card root currently highlighted; onClick compares a tapped card with it so that tapping
     * the selected card again does nothing.
     */
    public View selectedView;
    public ListHeaderBinding binding;
    /**
     * Expiry base as a seconds-since-epoch string, set by refreshVipTime and read by selectOption
     * to work out the expiry date shown.
     */
    public String vipTime;
    public OpenRenewListener openRenewListener;
    public Context context;
    public List<UserPayVipBean.ShopBean> shopList;
    /**
     * One-based card number of the current selection. It stays 0 until selectOption accepts an
     * option, and onClick will not start a purchase while it is 0.
     */
    public int selectedIndex;
    /**
     * Compared with each shop entry's id in bindShopList. Set it before that call so the matching
     * card becomes defaultIndex.
     */
    public String productId = "";
    public String selectedPrice;
    /**
     * Card chosen first when no shop id matches productId and the free-option rules in
     * bindShopList do not override it.
     */
    public int defaultIndex = 2;

    /**
     * Inflates the price layout attached to this view and routes taps on the help text, the
     * purchase text and all four cards to onClick. refreshVipTime runs last so vipTime is ready
     * before bindShopList triggers the first selectOption.
     */
    public UserMemberPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_user_member_price, this, true);
        binding.actionText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.toolbarInclude.firstRelativeLayout.setOnClickListener(this);
        binding.toolbarInclude.secondRelativeLayout.setOnClickListener(this);
        binding.toolbarInclude.thirdRelativeLayout.setOnClickListener(this);
        binding.toolbarInclude.fourthRelativeLayout.setOnClickListener(this);
        refreshVipTime();
    }

    /**
     * The index is one-based, so card 3 reads shopList.get(2). An entry with is_use 0 cannot be
     * selected, and the method returns before touching any state, so the previous selection stays
     * in place. If bindShopList's first call hits such an entry, nothing is highlighted and
     * selectedIndex stays 0.
     */
    public void selectOption(int index) {
        UserPayVipBean.ShopBean shopBean = shopList.get(index - 1);
        if (shopBean.getIs_use() == 0) {
            return;
        }
        selectedIndex = index;
        selectedPrice = shopBean.getPrice();
        String days = shopBean.getNum();
        if (index == 1) {
            selectedView = binding.toolbarInclude.firstRelativeLayout;
        } else if (index == 2) {
            selectedView = binding.toolbarInclude.secondRelativeLayout;
        } else if (index == 3) {
            selectedView = binding.toolbarInclude.thirdRelativeLayout;
        } else if (index == 4) {
            selectedView = binding.toolbarInclude.fourthRelativeLayout;
        }
        // Each card has its own group of views: the outer background, the days label, the price
        // colour (#FDAC3F when selected, #333333 otherwise) and, for cards 1 and 4, the free-trial
        // label. Each group gets the selector variant only when its card number equals index.
        binding.toolbarInclude.secondLayout.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        binding.toolbarInclude.firstText.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        binding.toolbarInclude.twentyFirstText.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        binding.toolbarInclude.ninthText.setTextColor(index == 1 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

            binding.toolbarInclude.thirdLayout.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        binding.toolbarInclude.secondText.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        binding.toolbarInclude.tenthText.setTextColor(index == 2 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

            binding.toolbarInclude.fourthLayout.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        binding.toolbarInclude.thirdText.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        binding.toolbarInclude.eleventhText.setTextColor(index == 3 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

            binding.toolbarInclude.fifthLayout.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        binding.toolbarInclude.fourthText.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        binding.toolbarInclude.twelfthText.setTextColor(index == 4 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        binding.toolbarInclude.twentySecondText.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);


        // The check image uses INVISIBLE rather than GONE, so the card layouts keep their size
        // when the selection moves.
        binding.toolbarInclude.firstImage.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.toolbarInclude.secondImage.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.toolbarInclude.thirdImage.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
        binding.toolbarInclude.fourthImage.setVisibility(index == 4 ? View.VISIBLE : View.INVISIBLE);

        // The footer shows the raw price string followed by " 元".
        DialogUtils.setTextWithSuffix(selectedPrice," 元",binding.countText);
        // The expiry line and button label are set only when cached user info exists. Otherwise
        // they keep whatever text they had before.
        UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
        if (userInfoDataBean != null) {
        try {
                String vipTime = this.vipTime;
                // The seconds base is turned into a day, and the option's num is added as days.
                // For example, a base of day D with num "30" shows "(D+30到期)" in yyyy.MM.dd form.
                // A renewal therefore counts from a future VIP limit, and a first purchase counts
                // from today.
                vipTime = DateUtils.formatTimestamp(vipTime, "yyyy-MM-dd");
                String dateStr = DateUtils.addDays(vipTime, days, "yyyy.MM.dd");
                binding.titleText.setText(String.format("(%s到期)", dateStr));
                // The label depends on VIP state and free-trial use. A VIP gets "renew now" and a
                // non-VIP gets "activate now". Either one gets "try now" instead only when the
                // user has not used the free option (is_use_free not 1) and the price is exactly
                // "0".
                if (userInfoDataBean.getIs_vip() == 1) {
                    if (userInfoDataBean.getIs_use_free() == 1) {
                        binding.subtitleText.setText("立即续费");
                    }else{
                        binding.subtitleText.setText(selectedPrice.equals("0") ? "立即试用" : "立即续费");
                    }
                } else {
                    if (userInfoDataBean.getIs_use_free() == 1) {
                        binding.subtitleText.setText("立即开通");
                    }else{
                        binding.subtitleText.setText(selectedPrice.equals("0") ? "立即试用" : "立即开通");
                    }

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the icon at url with Glide, which is bound to this view's lifecycle and resized to a
     * 9dp square, and sets it as the text's start drawable. Clearing the load does nothing, so an
     * icon already shown stays on the text.
     */
    public final void loadIcon(TextView textView, String url) {
        Glide.with(this)
                .load(url)
                .override(DisplayUtils.dpToPx(context, 9))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Fills cards 1 to 3 from the first three entries, so the list needs at least three items.
     * Card 4 is filled only when a fourth exists; otherwise its views are not touched here. Each
     * card's price, days, points, discount and ticket labels follow the same rules.
     */
    public void bindShopList(List<UserPayVipBean.ShopBean> shopList) {
        this.shopList = shopList;
        binding.toolbarInclude.firstLayout.setVisibility(VISIBLE);

        String origPrice_1 = shopList.get(0).getPrice_original();
        String price_1 = shopList.get(0).getPrice();
        if (origPrice_1.equals(price_1)) {
            binding.toolbarInclude.fifthText.setText("");
        } else {
            binding.toolbarInclude.fifthText.setText(String.format("原价 ¥ %s", origPrice_1));
            binding.toolbarInclude.fifthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.toolbarInclude.fifthText.getPaint().setAntiAlias(true);
        }
        binding.toolbarInclude.ninthText.setText(String.format("¥%s", shopList.get(0).getPrice()));
        String days_1_str = String.format("%s 天", shopList.get(0).getNum());
        binding.toolbarInclude.firstText.setText(days_1_str);
        binding.toolbarInclude.thirteenthText.setVisibility(shopList.get(0).getIs_use() == 0 ? VISIBLE : GONE);
        // Only cards 1 and 4 have a free-trial variant. When the price is exactly "0", the "N 天"
        // label with "\n每人仅限一次" (once per person) takes the place of the days label, which turns
        // INVISIBLE so the card keeps its shape.
        binding.toolbarInclude.twentyFirstText.setVisibility(price_1.equals("0") ? VISIBLE : GONE);
        DialogUtils.setTextWithSuffix(days_1_str,"\n每人仅限一次",binding.toolbarInclude.twentyFirstText);
        binding.toolbarInclude.firstText.setVisibility(price_1.equals("0") ? INVISIBLE : VISIBLE);
        binding.toolbarInclude.fifthText.setVisibility(TextUtils.isEmpty(binding.toolbarInclude.fifthText.getText()) ? GONE : VISIBLE);
        binding.toolbarInclude.firstEmailText.setText(String.format("+%s积分", shopList.get(0).getGift_points()));
        // The points badge uses INVISIBLE for "0", so its space stays reserved. The ticket badge
        // below uses GONE for "0" or empty.
        binding.toolbarInclude.firstEmailText.setVisibility("0".equals(shopList.get(0).getGift_points()) ? INVISIBLE : VISIBLE);
        loadIcon(binding.toolbarInclude.firstEmailText, shopList.get(0).getVip_icon());
        binding.toolbarInclude.firstRoundText.setText(String.format("限时优惠%s折", shopList.get(0).getDiscount()));
        binding.toolbarInclude.firstRoundText.setVisibility(shopList.get(0).getIs_discount() == 0 ? GONE : VISIBLE);
        binding.toolbarInclude.seventeenthText.setText(String.format("送%s张门票", shopList.get(0).getGift_ticket()));
        binding.toolbarInclude.seventeenthText.setVisibility("0".equals(shopList.get(0).getGift_ticket()) || TextUtils.isEmpty(shopList.get(0).getGift_ticket()) ? GONE : VISIBLE);
        // The ids are checked in card order, so when several entries match productId the later
        // card sets defaultIndex.
        if (productId.equals(shopList.get(0).getId())) {
            defaultIndex = 1;
        }

        String origPrice_2 = shopList.get(1).getPrice_original();
        String price_2 = shopList.get(1).getPrice();
        if (origPrice_2.equals(price_2)) {
            binding.toolbarInclude.sixthText.setText("");
        } else {
            binding.toolbarInclude.sixthText.setText(String.format("原价 ¥ %s", origPrice_2));
            binding.toolbarInclude.sixthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.toolbarInclude.sixthText.getPaint().setAntiAlias(true);
        }
        binding.toolbarInclude.tenthText.setText(String.format("¥%s", shopList.get(1).getPrice()));
        String days_2_str = String.format("%s 天", shopList.get(1).getNum());
        binding.toolbarInclude.secondText.setText(days_2_str);
        binding.toolbarInclude.fourteenthText.setVisibility(shopList.get(1).getIs_use() == 0 ? VISIBLE : GONE);
        binding.toolbarInclude.sixthText.setVisibility(TextUtils.isEmpty(binding.toolbarInclude.sixthText.getText()) ? GONE : VISIBLE);
        binding.toolbarInclude.secondEmailText.setText(String.format("+%s积分", shopList.get(1).getGift_points()));
        binding.toolbarInclude.secondEmailText.setVisibility("0".equals(shopList.get(1).getGift_points()) ? INVISIBLE : VISIBLE);
        loadIcon(binding.toolbarInclude.secondEmailText, shopList.get(1).getVip_icon());
        binding.toolbarInclude.secondRoundText.setText(String.format("限时优惠%s折", shopList.get(1).getDiscount()));
        binding.toolbarInclude.secondRoundText.setVisibility(shopList.get(1).getIs_discount() == 0 ? GONE : VISIBLE);
        binding.toolbarInclude.eighteenthText.setText(String.format("送%s张门票", shopList.get(1).getGift_ticket()));
        binding.toolbarInclude.eighteenthText.setVisibility("0".equals(shopList.get(1).getGift_ticket()) || TextUtils.isEmpty(shopList.get(1).getGift_ticket()) ? GONE : VISIBLE);
        if (productId.equals(shopList.get(1).getId())) {
            defaultIndex = 2;
        }

        String origPrice_3 = shopList.get(2).getPrice_original();
        String price_3 = shopList.get(2).getPrice();
        if (origPrice_3.equals(price_3)) {
            binding.toolbarInclude.seventhText.setText("");
        } else {
            binding.toolbarInclude.seventhText.setText(String.format("原价 ¥ %s", origPrice_3));
            binding.toolbarInclude.seventhText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.toolbarInclude.seventhText.getPaint().setAntiAlias(true);
        }
        binding.toolbarInclude.eleventhText.setText(String.format("¥%s", shopList.get(2).getPrice()));
        String days_3_str = String.format("%s 天", shopList.get(2).getNum());
        binding.toolbarInclude.thirdText.setText(days_3_str);
        binding.toolbarInclude.fifteenthText.setVisibility(shopList.get(2).getIs_use() == 0 ? VISIBLE : GONE);
        binding.toolbarInclude.seventhText.setVisibility(TextUtils.isEmpty(binding.toolbarInclude.seventhText.getText()) ? GONE : VISIBLE);
        binding.toolbarInclude.thirdEmailText.setText(String.format("+%s积分", shopList.get(2).getGift_points()));
        binding.toolbarInclude.thirdEmailText.setVisibility("0".equals(shopList.get(2).getGift_points()) ? INVISIBLE : VISIBLE);
        loadIcon(binding.toolbarInclude.thirdEmailText, shopList.get(2).getVip_icon());
        binding.toolbarInclude.thirdRoundText.setText(String.format("限时优惠%s折", shopList.get(2).getDiscount()));
        binding.toolbarInclude.thirdRoundText.setVisibility(shopList.get(2).getIs_discount() == 0 ? GONE : VISIBLE);
        binding.toolbarInclude.nineteenthText.setText(String.format("送%s张门票", shopList.get(2).getGift_ticket()));
        binding.toolbarInclude.nineteenthText.setVisibility("0".equals(shopList.get(2).getGift_ticket()) || TextUtils.isEmpty(shopList.get(2).getGift_ticket()) ? GONE : VISIBLE);
        if (productId.equals(shopList.get(2).getId())) {
            defaultIndex = 3;
        }

        if (shopList.size() > 3) {
            String origPrice_4 = shopList.get(3).getPrice_original();
            String price_4 = shopList.get(3).getPrice();
            if (origPrice_4.equals(price_4)) {
                binding.toolbarInclude.eighthText.setText("");
            } else {
                binding.toolbarInclude.eighthText.setText(String.format("原价 ¥ %s", origPrice_4));
                binding.toolbarInclude.eighthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.toolbarInclude.eighthText.getPaint().setAntiAlias(true);
            }
            binding.toolbarInclude.twelfthText.setText(String.format("¥%s", shopList.get(3).getPrice()));
            String days_4_str = String.format("%s 天", shopList.get(3).getNum());
            binding.toolbarInclude.fourthText.setText(days_4_str);
            binding.toolbarInclude.sixteenthText.setVisibility(shopList.get(3).getIs_use() == 0 ? VISIBLE : GONE);
            binding.toolbarInclude.twentySecondText.setVisibility(price_4.equals("0") ? VISIBLE : GONE);
            DialogUtils.setTextWithSuffix(days_4_str,"\n每人仅限一次",binding.toolbarInclude.twentySecondText);
            binding.toolbarInclude.fourthText.setVisibility(price_4.equals("0") ? INVISIBLE : VISIBLE);
            // For card 4 the original-price text is hidden whenever the price is "0", rather than
            // only when it is blank as for the other cards.
            binding.toolbarInclude.eighthText.setVisibility(price_4.equals("0") ? GONE : VISIBLE);
            binding.toolbarInclude.fourthEmailText.setText(String.format("+%s积分", shopList.get(3).getGift_points()));
            binding.toolbarInclude.fourthEmailText.setVisibility("0".equals(shopList.get(3).getGift_points()) ? INVISIBLE : VISIBLE);
            loadIcon(binding.toolbarInclude.fourthEmailText, shopList.get(3).getVip_icon());
            binding.toolbarInclude.fourthRoundText.setText(String.format("限时优惠%s折", shopList.get(3).getDiscount()));
            binding.toolbarInclude.fourthRoundText.setVisibility(shopList.get(3).getIs_discount() == 0 ? GONE : VISIBLE);
            binding.toolbarInclude.twentiethText.setText(String.format("送%s张门票", shopList.get(3).getGift_ticket()));
            binding.toolbarInclude.twentiethText.setVisibility("0".equals(shopList.get(3).getGift_ticket()) || TextUtils.isEmpty(shopList.get(3).getGift_ticket()) ? GONE : VISIBLE);
            if (productId.equals(shopList.get(3).getId())) {
                defaultIndex = 4;
            }
        }

        // Initial selection depends on whether free options exist and on the user's free-trial state
        int index = defaultIndex;
        // Free options override defaultIndex. If the user has already used the free option
        // (is_use_free 1), a free card 4 moves the pick to card 3, and a free card 1 moves it to
        // card 4 when there are four cards. Otherwise a free card 4 is picked, or else a free card
        // 1. For example, four entries with the fourth priced "0" and is_use_free 0 give index 4.
        UserInfoDataBean info = ((UserInfoCache) DataStore.getInstance().get("user_infoData")).userInfo;
        if (info != null) {
            if (info.getIs_use_free() == 1){
                if (shopList.size() > 3 && shopList.get(3).getPrice().equals("0")){
                    index = 3;
                } else if (shopList.size() > 3 && shopList.get(0).getPrice().equals("0")) {
                    index = 4;
                }
            } else {
                if (shopList.size() > 3 && shopList.get(3).getPrice().equals("0")) {
                    index = 4;
                } else if (shopList.get(0).getPrice().equals("0")) {
                    index = 1;
                }                
            }

        }
        // selectOption may still reject this index when the entry has is_use 0, leaving no
        // selection.
        selectOption(index);
    }

    // Base for the expiry date in seconds: now, or the current VIP limit while it is still in the future
    public final void refreshVipTime() {
        // Now in whole seconds, for example a millisecond clock of 1,700,000,000,123 gives
        // "1700000000". This is the base when there is no user info or the VIP limit is empty, "0"
        // or already past.
        vipTime = String.valueOf((new Date().getTime() / 1000L));
        UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
        if (userInfoDataBean != null) {
            String vip_limit = userInfoDataBean.getVip_limit();
            if (!TextUtils.isEmpty(vip_limit) && !"0".equals(vip_limit)) {
                long timeMillis = new Date().getTime();
                // vip_limit is in seconds, so it is scaled to milliseconds before comparing it
                // with the clock. The limit replaces the base only while it lies strictly in the
                // future.
                if (Long.parseLong(vip_limit) * 1000L > timeMillis) {
                    vipTime = vip_limit;
                }
            }
        }
    }

    /**
     * Exposes the inflated binding so the host screen can reach views such as the agreement
     * checkbox or the texts set here.
     */
    public ListHeaderBinding getUserMemberPriceBinding() {
        return binding;
    }

    /**
     * The checks are separate ifs compared by identity, so each registered view triggers at most
     * one branch. The help and login branches cast context to Activity, so this view must be
     * created with an Activity context.
     */
    @Override
    public void onClick(View v) {
        // The help text opens the membership help screen.
        if (v == binding.actionText) {
            RBaseActivity.toNextActivity(context, UserMemberHelpActivity.class, (Activity) context);
        }

        // Re-tapping the already highlighted card returns early and skips redrawing. Tapping
        // another card goes through selectOption, which may refuse it when its entry has is_use 0.
        if (v == binding.toolbarInclude.firstRelativeLayout) {
            if (v == selectedView) {
                return;
            }
            selectOption(1);
        }

        if (v == binding.toolbarInclude.secondRelativeLayout) {
            if (v == selectedView) {
                return;
            }
            selectOption(2);
        }
        if (v == binding.toolbarInclude.thirdRelativeLayout) {
            if (v == selectedView) {
                return;
            }
            selectOption(3);
        }
        if (v == binding.toolbarInclude.fourthRelativeLayout) {
            if (v == selectedView) {
                return;
            }
            selectOption(4);
        }
        // The purchase text first needs a logged-in user, meaning cached user info with a
        // non-empty phone. Without one it shows "please log in first" and opens the login screen.
        // After that, the agreement box must be ticked.
        if (v == binding.subtitleText) {
            UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                ToastUtil.showShort("请先登录");
                LoginActivity.startLogin(context, (Activity) context, "0", "", "");
                return;
            }
            if (!getCheckConsent()) {
                return;
            }
            // The listener starts payment for the chosen plan. Nothing is sent while no option is
            // selected (selectedIndex 0).
            if (openRenewListener != null && selectedIndex >= 1) {
                UserPayVipBean.ShopBean shopBean = shopList.get(selectedIndex - 1);
                openRenewListener.onOpenRenew(shopBean);
            }
        }
    }


    /**
     * Returns false and shows a toast asking the user to tick the top-up agreement when the
     * checkbox is unticked. Nothing else changes, so the user can tick it and tap again.
     */
    private boolean getCheckConsent() {
        if (!binding.selectAllCheck.isChecked()) {
            ToastUtil.showShort("请先勾选同意充值协议");
            return false;
        }
        return true;
    }

    /**
     * Reads the user cache stored in DataStore under "user_infoData" and returns its userInfo.
     * Callers here treat a null result as "no user info", and it is read fresh on each call.
     */
    private UserInfoDataBean getUserInfoDataBean() {
       return ((UserInfoCache) DataStore.getInstance().get("user_infoData")).userInfo;
    }

    /**
     * Keeps a single listener and replaces any earlier one. With no listener set, a valid purchase
     * tap passes both checks and then does nothing.
     */
    public void setOnOpenRenewListener(OpenRenewListener listener) {
        openRenewListener = listener;
    }

    /**
     * Called with the shop entry at selectedIndex once login and agreement checks pass; starting
     * the payment is up to the implementer.
     */
    public interface OpenRenewListener {
        void onOpenRenew(UserPayVipBean.ShopBean shopBean);
    }
}
