/*
 * Shows a payment bottom sheet that lists up to four priced plans and four payment options for
 * buying one of them. onCreateView inflates the layout and onStart forces the sheet open at full
 * height. updatePriceLayout fills the plan slots from a list of ShopBean entries and then
 * highlights the first plan through updateChoose. showPayNum stores a plan id and a price, prints
 * the price, and compares the user's coin and diamond balances from the shared DataStore against
 * it. A tap on any payment option passes a type code and the stored id to the
 * OnBottomSheetListener and closes the sheet.
 */
package cn.belrotec.score.module.mine.model.member.hitrate;

import expert.plan.listener.DialogUtils;

import app.cache.basket.UserInfoCache;

import store.DataStore;

import app.databinding.AgreementFormBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import net.ybsm.yqds.R;

// 支付
public class PaySingleBottomDialog extends BottomSheetDialogFragment {

    /**
     * Context captured in onCreateView; it is not refreshed afterwards.
     */
    private Context mContext;
    /**
     * Data-binding handle for the inflated layout; every plan-slot update goes through it, so it
     * must be non-null before updatePriceLayout or updateChoose runs.
     */
    private AgreementFormBinding mBinding;
    private View view;
    /**
     * Plan list kept by updatePriceLayout so that updateChoose can look up the selected plan by
     * position.
     */
    private List<UserPayVipBean.ShopBean> arrayList;
    /**
     * Root layout of the currently selected plan slot, set by updateChoose for indexes 1 to 4.
     */
    private View selectView;
    /**
     * Receiver of the payment choice; while it is null, tapping a payment option does nothing and
     * the sheet stays open.
     */
    private OnBottomSheetListener bottomSheetListener;
    private TextView PayNumText;
    /**
     * Payment option views, assigned only in initViews; showPayNum and updateVisible write to
     * them, so initViews must run on the inflated view first.
     */
    private TextView WeChatPayText;
    private TextView AliPayText;
    private TextView DiamoPayText;
    private TextView CoilPayText;


    /**
     * Factory with no arguments; price, plans and listener are all supplied afterwards through the
     * public setters.
     */
    public static PaySingleBottomDialog getInstance() {
        PaySingleBottomDialog dialog = new PaySingleBottomDialog();
        return dialog;
    }

    /**
     * Passing 0 as the theme lets BottomSheetDialog resolve its theme from the context instead of
     * a fixed style resource.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), 0);
    }


    /**
     * Tries data-binding inflation first; if no binding comes back, the layout is inflated plainly
     * and mBinding stays null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        Log.e("TAG", "onCreateView: ");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay_singlevip_bottom, container, false);
        if (mBinding == null) {
            view = inflater.inflate(R.layout.dialog_pay_singlevip_bottom, container, false);
        } else {
            view = mBinding.getRoot();
        }

        return view;
    }

    /**
     * The sheet container only exists once super.onStart has shown the dialog, so all adjustments
     * happen after that call.
     */
    @Override
    public void onStart() {
        Log.e("TAG", "onStart: ");
        super.onStart();
        // The cast holds because onCreateDialog always returns a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the container's default background, so only the inflated layout's own background
        // is drawn.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(layoutParams);
            final BottomSheetBehavior<View> behavior1 = BottomSheetBehavior.from(bottomSheet);
            // MATCH_PARENT is -1, the same value as BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the
            // behavior works out the peek height itself; STATE_EXPANDED then opens the sheet fully
            // at once instead of at that peek.
            behavior1.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Written by updateChoose: the 1-based number of the chosen plan and that plan's price string.
     */
    private int selectIndex;
    private String selectPrice;

    /**
     * Looks up the price label and the four payment options and wires their clicks. The type codes
     * are 1 for the view named wechatpay, 0 for alipay, 2 for diamopay and 3 for coilpay. Each
     * handler sends showPayId as it stands at tap time, then dismisses the sheet.
     */
    private void initViews(View view) {
        PayNumText = view.findViewById(R.id.tv_pay_num);
        WeChatPayText = view.findViewById(R.id.tv_wechatpay);
        WeChatPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetListener != null) {
                    // Reads showPayId when the tap happens, so a later showPayNum call changes the
                    // id that is sent.
                    bottomSheetListener.setOnBottomSheetPay(1, showPayId);
                    dismiss();
                }
            }
        });
        AliPayText = view.findViewById(R.id.tv_alipay);
        AliPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetListener != null) {
                    bottomSheetListener.setOnBottomSheetPay(0, showPayId);
                    dismiss();
                }
            }
        });
        DiamoPayText = view.findViewById(R.id.tv_diamopay);
        DiamoPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = DiamoPayText.getText().toString();
                text.contains("余额不足");
                if (bottomSheetListener != null) {
                    bottomSheetListener.setOnBottomSheetPay(2, showPayId);
                    dismiss();
                }
            }
        });
        CoilPayText = view.findViewById(R.id.tv_coilpay);
        CoilPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = CoilPayText.getText().toString();
                text.contains("余额不足");
                if (bottomSheetListener != null) {
                    bottomSheetListener.setOnBottomSheetPay(3, showPayId);
                    dismiss();
                }
            }
        });
    }


    /**
     * Replaces any earlier listener; passing null turns off all four payment actions.
     */
    public void setBottomSheetListener(OnBottomSheetListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
    }

    /**
     * Plan id sent with every payment choice; it stays 0 until showPayNum sets it.
     */
    private int showPayId = 0;

    /**
     * payNum must parse as a float, or Float.parseFloat throws NumberFormatException. For example,
     * "19.9" shows "¥19.9", and both balances are then compared against 19.9f.
     */
    public void showPayNum(String payNum, int payId) {
        showPayId = payId;
        PayNumText.setText(String.format("¥%s", payNum));
        updateVisible(Float.parseFloat(payNum));
    }

    /**
     * Reads the cached user info stored under "user_infoData"; with no cache or no userInfo, both
     * balances default to "0", so any positive price shows both options as short of funds.
     */
    private void updateVisible(Float price) {
        UserInfoCache userData = (UserInfoCache) DataStore.getInstance().get("user_infoData");
        String coilpay = "0";
        String diamopay = "0";
        if (userData != null && userData.userInfo != null) {
            coilpay = userData.userInfo.getCoins();
            diamopay = userData.userInfo.getDiamo();
        }
        // getCoins and getDiamo must return numeric strings, because parseFloat throws on null or
        // on text.
        float coilpayF = Float.parseFloat(coilpay);
        float diamopayF = Float.parseFloat(diamopay);
        // Strict less-than, so an equal balance counts as enough. Coins "10" against price 19.9
        // takes this branch; coins "19.9" does not.
        if (coilpayF < price) {
            CoilPayText.setText(Html.fromHtml("球币支付<font color=\"#898989\">（余额不足）</font>"));
        } else {
            // Shows the balance string as stored, not the parsed float, so "20" appears as 20
            // rather than 20.0.
            String span = String.format("<font color=\"#F34B4A\">（余额:%s球币）</font>", coilpay);
            CoilPayText.setText(Html.fromHtml("球币支付" + span));
        }
        if (diamopayF < price) {
            DiamoPayText.setText(Html.fromHtml("钻石支付<font color=\"#898989\">（余额不足）</font>"));
        } else {
            String span = String.format("<font color=\"#F34B4A\">（余额:%s钻石）</font>", diamopay);
            DiamoPayText.setText(Html.fromHtml("钻石支付" + span));
        }
    }

    /**
     * A null list only hides llSelect and keeps any earlier arrayList. Otherwise the list needs at
     * least three entries, or list.get(1) or list.get(2) throws IndexOutOfBoundsException.
     */
    public void updatePriceLayout(List<UserPayVipBean.ShopBean> list) {
        if (list == null) {
            mBinding.llSelect.setVisibility(View.GONE);
            return;
        }
        this.arrayList = list;
        mBinding.titleBar.constraintRoot.setVisibility(View.VISIBLE);
        String price_original1 = list.get(0).getPrice_original();
        String price1 = list.get(0).getPrice();
        // Plain string comparison, so "30" and "30.00" count as different and the original price
        // is shown struck through.
        if (price_original1.equals(price1)) {
            mBinding.titleBar.textFifth.setText("");
        } else {
            mBinding.titleBar.textFifth.setText(String.format("原价 ¥ %s", price_original1));
            // setFlags replaces all paint flags with strike-through alone, which is why
            // anti-aliasing is switched back on right after.
            mBinding.titleBar.textFifth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.titleBar.textFifth.getPaint().setAntiAlias(true);
        }
        mBinding.titleBar.textNinth.setText(String.format("¥%s", list.get(0).getPrice()));
        String days1 = String.format("%s 天", list.get(0).getNum());
        mBinding.titleBar.textFirst.setText(days1);
        // A price of exactly "0" swaps the day-count label for the once-per-person label;
        // textFirst goes INVISIBLE rather than GONE, so the slot keeps its size.
        mBinding.titleBar.textTwentyFirst.setVisibility(price1.equals("0") ? View.VISIBLE : View.GONE);
        DialogUtils.setTextWithSuffix(days1, "\n每人仅限一次", mBinding.titleBar.textTwentyFirst);
        mBinding.titleBar.textFirst.setVisibility(price1.equals("0") ? View.INVISIBLE : View.VISIBLE);
        // The original-price line is removed from layout whenever the branch above left it empty,
        // meaning the price equals the original.
        mBinding.titleBar.textFifth.setVisibility(TextUtils.isEmpty(mBinding.titleBar.textFifth.getText()) ? View.GONE : View.VISIBLE);
        mBinding.titleBar.emailFirst.setText(String.format("赠送%s积分", list.get(0).getGift_points()));
        // Gift points and tickets of "0" use INVISIBLE to keep row alignment, while a zero
        // discount flag uses GONE and gives up the space.
        mBinding.titleBar.emailFirst.setVisibility(!"0".equals(list.get(0).getGift_points()) ? View.VISIBLE : View.INVISIBLE);
        mBinding.titleBar.roundFirst.setText(String.format("限时续费%s折", list.get(0).getDiscount()));
        mBinding.titleBar.roundFirst.setVisibility(list.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.titleBar.textSeventeenth.setText(String.format("送%s张门票", list.get(0).getGift_ticket()));
        mBinding.titleBar.textSeventeenth.setVisibility(!"0".equals(list.get(0).getGift_ticket()) ? View.VISIBLE : View.INVISIBLE);

        // The second and third slots have no free-plan label; their days text is always shown.
        String price_original2 = list.get(1).getPrice_original();
        if (price_original2.equals(list.get(1).getPrice())) {
            mBinding.titleBar.textSixth.setText("");
        } else {
            mBinding.titleBar.textSixth.setText(String.format("原价 ¥ %s", price_original2));
            mBinding.titleBar.textSixth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.titleBar.textSixth.getPaint().setAntiAlias(true);
        }
        mBinding.titleBar.textTenth.setText(String.format("¥%s", list.get(1).getPrice()));
        mBinding.titleBar.textSecond.setText(String.format("%s 天", list.get(1).getNum()));
        mBinding.titleBar.textSixth.setVisibility(TextUtils.isEmpty(mBinding.titleBar.textSixth.getText()) ? View.GONE : View.VISIBLE);
        mBinding.titleBar.emailSecond.setText(String.format("赠送%s积分", list.get(1).getGift_points()));
        mBinding.titleBar.emailSecond.setVisibility(!"0".equals(list.get(1).getGift_points()) ? View.VISIBLE : View.INVISIBLE);
        mBinding.titleBar.roundSecond.setText(String.format("限时续费%s折", list.get(1).getDiscount()));
        mBinding.titleBar.roundSecond.setVisibility(list.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.titleBar.textEighteenth.setText(String.format("送%s张门票", list.get(1).getGift_ticket()));
        mBinding.titleBar.textEighteenth.setVisibility(!"0".equals(list.get(1).getGift_ticket()) ? View.VISIBLE : View.INVISIBLE);

        String price_original3 = list.get(2).getPrice_original();
        if (price_original3.equals(list.get(2).getPrice())) {
            mBinding.titleBar.textSeventh.setText("");
        } else {
            mBinding.titleBar.textSeventh.setText(String.format("原价 ¥ %s", price_original3));
            mBinding.titleBar.textSeventh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.titleBar.textSeventh.getPaint().setAntiAlias(true);
        }
        mBinding.titleBar.textEleventh.setText(String.format("¥%s", list.get(2).getPrice()));
        mBinding.titleBar.textThird.setText(String.format("%s 天", list.get(2).getNum()));
        mBinding.titleBar.textSeventh.setVisibility(TextUtils.isEmpty(mBinding.titleBar.textSeventh.getText()) ? View.GONE : View.VISIBLE);
        mBinding.titleBar.emailThird.setText(String.format("赠送%s积分", list.get(2).getGift_points()));
        mBinding.titleBar.emailThird.setVisibility(!"0".equals(list.get(2).getGift_points()) ? View.VISIBLE : View.INVISIBLE);
        mBinding.titleBar.roundThird.setText(String.format("限时续费%s折", list.get(2).getDiscount()));
        mBinding.titleBar.roundThird.setVisibility(list.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.titleBar.textNineteenth.setText(String.format("送%s张门票", list.get(2).getGift_ticket()));
        mBinding.titleBar.textNineteenth.setVisibility(!"0".equals(list.get(2).getGift_ticket()) ? View.VISIBLE : View.INVISIBLE);

        // The fourth slot appears only when the list has more than three entries; entries past the
        // fourth are never shown.
        mBinding.titleBar.layoutFourth.setVisibility(list.size() > 3 ? View.VISIBLE : View.GONE);
        if (list.size() > 3) {
            String price_original4 = list.get(3).getPrice_original();
            String price4 = list.get(3).getPrice();
            if (price_original4.equals(price4)) {
                mBinding.titleBar.textEighth.setText("");
            } else {
                mBinding.titleBar.textEighth.setText(String.format("原价 ¥ %s", price_original4));
                mBinding.titleBar.textEighth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.titleBar.textEighth.getPaint().setAntiAlias(true);
            }
            mBinding.titleBar.textTwelfth.setText(String.format("¥%s", list.get(3).getPrice()));
            String days4 = String.format("%s 天", list.get(3).getNum());
            mBinding.titleBar.textFourth.setText(days4);
            mBinding.titleBar.textTwentySecond.setVisibility(price4.equals("0") ? View.VISIBLE : View.GONE);
            DialogUtils.setTextWithSuffix(days4, "\n每人仅限一次", mBinding.titleBar.textTwentySecond);
            mBinding.titleBar.textFourth.setVisibility(price4.equals("0") ? View.INVISIBLE : View.VISIBLE);
            // Unlike the first slot, this original-price line is hidden when the price is "0", not
            // when its text is empty.
            mBinding.titleBar.textEighth.setVisibility(price4.equals("0") ? View.GONE : View.VISIBLE);
            mBinding.titleBar.emailFourth.setText(String.format("赠送%s积分", list.get(3).getGift_points()));
            mBinding.titleBar.emailFourth.setVisibility(!"0".equals(list.get(3).getGift_points()) ? View.VISIBLE : View.INVISIBLE);
            mBinding.titleBar.roundFourth.setText(String.format("限时续费%s折", list.get(3).getDiscount()));
            mBinding.titleBar.roundFourth.setVisibility(list.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
            mBinding.titleBar.textTwentieth.setText(String.format("送%s张门票", list.get(3).getGift_ticket()));
            mBinding.titleBar.textTwentieth.setVisibility(!"0".equals(list.get(3).getGift_ticket()) ? View.VISIBLE : View.INVISIBLE);
        }
        // Runs after every slot is filled, so the first plan is highlighted each time the list is
        // replaced.
        defaultChoose();
    }


    private void defaultChoose() {
        updateChoose(1);
    }

    /**
     * index is 1-based and maps to arrayList.get(index - 1), so it must be at least 1 and at most
     * the list size. A value outside 1 to 4 leaves selectView unchanged.
     */
    private void updateChoose(int index) {
        UserPayVipBean.ShopBean bean = arrayList.get(index - 1);
        bean.getIs_use();
        selectIndex = index;
        String price = bean.getPrice();
        selectPrice = price;

        bean.getNum();
        // Only the matching slot gets the selected drawables, the #FDAC3F price colour and a
        // visible check image; the other three are reset to the plain drawables and #333333. With
        // index 2, for example, only linearSecond, textSecond, textTenth and imageSecond change to
        // the selected look.
        if (index == 1) {
            selectView = mBinding.titleBar.layoutFirst;
        } else if (index == 2) {
            selectView = mBinding.titleBar.layoutSecond;
        } else if (index == 3) {
            selectView = mBinding.titleBar.layoutThird;
        } else if (index == 4) {
            selectView = mBinding.titleBar.layoutFourth;
        }
        mBinding.titleBar.linearFirst.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.titleBar.textFirst.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.titleBar.textTwentyFirst.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.titleBar.textNinth.setTextColor(index == 1 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.titleBar.linearSecond.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.titleBar.textSecond.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.titleBar.textTenth.setTextColor(index == 2 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.titleBar.linearThird.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.titleBar.textThird.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.titleBar.textEleventh.setTextColor(index == 3 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.titleBar.linearFourth.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.titleBar.textFourth.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.titleBar.textTwelfth.setTextColor(index == 4 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.titleBar.textTwentySecond.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.titleBar.imageFirst.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.titleBar.imageSecond.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.titleBar.imageThird.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.titleBar.imageFourth.setVisibility(index == 4 ? View.VISIBLE : View.INVISIBLE);

        // The bottom bar shows the chosen plan's raw price string followed by " 元".
        DialogUtils.setTextWithSuffix(price, " 元", mBinding.tvTime);

        // The action label is fixed and the bottom agreement text is hidden on every selection
        // change, whichever plan is chosen.
        mBinding.tvPersonalAgree.setText("立即开通");
        mBinding.tvBottomAgree.setVisibility(View.INVISIBLE);
    }

    /**
     * type is one of the codes 0 to 3 set in initViews, and id is the value last passed to
     * showPayNum.
     */
    public interface OnBottomSheetListener {
        void setOnBottomSheetPay(int type, int id);
    }
}
