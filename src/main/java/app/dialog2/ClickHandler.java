/*
 * One View.OnClickListener type serves many screens: each constructor takes a single screen,
 * dialog, view or behavior, stores it as target and sets kind to its own number from 0 to 20.
 * onClick switches on kind, casts target back to the type that constructor took and runs that
 * screen's action, mostly finishing an activity or dismissing a dialog or popup. A few branches
 * route instead: the distribute and banner views choose login or the member screen from the cached
 * phone, the calculator fragment opens a date picker, and the welfare task fragment picks a
 * payment dialog or a screen by its task type.
 */
package app.dialog2;

import app.norbelor.NorbeLorView;
import app.cache.basket.UserInfoCache;
import app.dialog.CommonDialogBuilder;
import app.dialog.ChainedClickListener;
import app.expert.distribute.ExpertDistributeView;
import app.football.stats.AllPolicyBannerView;
import dialog.BaseDialog;
import app.pay.PayAction;
import app.plan.calculator.DatePickedListener;
import app.plan.calculator.PlanCalculatorFragment;
import app.util.ToastUtil;

import filter.store.ActivityStack;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;


import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.expert.model.plan.calculator.PlanCalculatorActivity;
import cn.belrotec.score.module.home.model.HomeHotMatchActivity;
import cn.belrotec.score.module.home.model.WorldCupActivity;
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportActivity;
import cn.belrotec.score.module.mall.exchange.PointsMallExchangeActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.module.mine.model.UserShieldSettingActivity;
import cn.belrotec.score.module.mine.model.UserVideoCommentActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.module.mine.model.mycollect.VideoCollectionActivity;
import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.module.mine.model.valrito.UserValriToTwoFragment;
import cn.belrotec.score.module.mine.model.valrito.bean.UserValriToSingleBean;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import net.ybsm.yqds.R;

// Shared click listener: kind selects the action, target is the object it acts on.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Each constructor sets a different value, so every kind pairs with exactly one target type;
     * the casts in onClick depend on that pairing.
     */
    public final int kind;
    /**
     * Typed Object so one field can hold any of the constructor argument types; only the switch
     * knows the real type.
     */
    public final Object target;

    public ClickHandler(PlanCalculatorFragment fragment) { kind = 3; target = fragment; }
    public ClickHandler(AllPolicyBannerView banner) { kind = 9; target = banner; }
    public ClickHandler(NorbeLorView profitView) { kind = 7; target = profitView; }
    public ClickHandler(NewPeopleDialog dialog) { kind = 0; target = dialog; }
    public ClickHandler(ExpertDistributeView view) { kind = 8; target = view; }
    public ClickHandler(BaseDialog dialog) { kind = 10; target = dialog; }
    /**
     * Kind 20 has no case of its own; it reaches the default branch.
     */
    public ClickHandler(PopupWindow window) { kind = 20; target = window; }
    public ClickHandler(ExpertArenaPaySelectDialog dialog) { kind = 1; target = dialog; }
    public ClickHandler(PlanCalculatorActivity activity) { kind = 2; target = activity; }
    public ClickHandler(HomeHotMatchActivity activity) { kind = 4; target = activity; }
    public ClickHandler(WorldCupActivity activity) { kind = 5; target = activity; }
    public ClickHandler(CommentReportActivity activity) { kind = 6; target = activity; }
    public ClickHandler(PointsMallExchangeActivity activity) { kind = 11; target = activity; }
    public ClickHandler(UserShieldSettingActivity activity) { kind = 13; target = activity; }
    public ClickHandler(UserVideoCommentActivity activity) { kind = 14; target = activity; }
    public ClickHandler(MemberLevelDetailActivity activity) { kind = 15; target = activity; }
    public ClickHandler(VideoCollectionActivity activity) { kind = 16; target = activity; }
    public ClickHandler(WelfareSignInView view) { kind = 17; target = view; }
    public ClickHandler(UserGetSilkBagActivity activity) { kind = 18; target = activity; }
    public ClickHandler(UserValriToTwoFragment fragment) { kind = 19; target = fragment; }
    public ClickHandler(BottomSheetBehavior behavior) { kind = 12; target = behavior; }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The context and activity are read from the dialog before dismiss() runs.
                NewPeopleDialog dialog = (NewPeopleDialog) target;
                UserMemberActivity.start(dialog.requireContext(), dialog.requireActivity());
                dialog.dismiss();
                return;
            case 1:
                // Passes both the dialog and the clicked view to the dialog class's static
                // handler.
                ExpertArenaPaySelectDialog.onCloseClick((ExpertArenaPaySelectDialog) target, view);
                return;
            case 2:
                PlanCalculatorActivity activity = (PlanCalculatorActivity) target;
                activity.finish();
                return;
            case 3:
                PlanCalculatorFragment fragment = (PlanCalculatorFragment) target;
                // The picker opens on the fragment's stored year, month and dayOfMonth.
                // DatePickerDialog counts months from zero, so January is 0. DatePickedListener
                // receives the fragment so it can handle the picked date.
                DatePickerDialog picker = new DatePickerDialog(fragment.requireContext(), R.style.dialog_date, new DatePickedListener(fragment), fragment.year, fragment.month, fragment.dayOfMonth);
                picker.show();
                return;
            case 4:
                ((HomeHotMatchActivity) target).finish();
                return;
            case 5:
                ((WorldCupActivity) target).finish();
                return;
            case 6:
                ((CommentReportActivity) target).finish();
                return;
            case 7:
                NorbeLorView profitView = (NorbeLorView) target;
                // returnData() runs before dismiss(), so the picker hands back its data while it
                // is still shown.
                profitView.picker.returnData();
                profitView.picker.dismiss();
                return;
            case 8:
                ExpertDistributeView distributeView = (ExpertDistributeView) target;
                // The user is treated as logged in only if userInfo exists and has a non-empty
                // phone. For example, a userInfo with phone "" still goes to login.
                UserInfoCache userInfoCache = distributeView.getBaseData("user_infoData", UserInfoCache.class);
                if (userInfoCache.userInfo == null || TextUtils.isEmpty(userInfoCache.userInfo.getPhone())) {
                    // The view's context is cast to Activity here, while the banner case takes the
                    // top activity from ActivityStack instead.
                    LoginActivity.startLogin(distributeView.getContext(), (Activity) distributeView.getContext(), "0", "", "");
                } else {
                    UserMemberActivity.start(distributeView.getContext(), (Activity) distributeView.getContext());
                }
                return;
            case 9:
                AllPolicyBannerView bannerView = (AllPolicyBannerView) target;
                UserInfoCache bannerInfoCache = bannerView.getBaseData("user_infoData", UserInfoCache.class);
                if(bannerInfoCache.userInfo == null || TextUtils.isEmpty(bannerInfoCache.userInfo.getPhone())) {
                    // Same login-or-member choice as the distribute view, but the activity comes
                    // from ActivityStack.currentActivity().
                    LoginActivity.startLogin(bannerView.getContext(), ActivityStack.currentActivity(), "0", "", "");
                } else {
                    UserMemberActivity.start(bannerView.getContext(), ActivityStack.currentActivity());
                }
                return;
            case 10:
                BaseDialog baseDialog = (BaseDialog) target;
                baseDialog.dismiss();
                return;
            case 11:
                ((PointsMallExchangeActivity) target).finish();
                return;
            case 12:
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                // Hides the sheet rather than collapsing it.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            case 13:
                ((UserShieldSettingActivity) target).finish();
                return;
            case 14:
                ((UserVideoCommentActivity) target).finish();
                return;
            case 15:
                ((MemberLevelDetailActivity) target).onClick(view);
                return;
            case 16:
                ((VideoCollectionActivity) target).finish();
                return;
            case 17:
                // Passes the view and the clicked view to WelfareSignInView's static handler.
                WelfareSignInView.onSignInClick((WelfareSignInView) target, view);
                return;
            case 18:
                ((UserGetSilkBagActivity) target).finish();
                return;
            case 19:
                UserValriToTwoFragment taskFragment = (UserValriToTwoFragment) target;
                // Action depends on the welfare task type
                switch (taskFragment.type) {
                    case "firstPay":
                    case "loyalty":
                    case "regression":
                    case "newUser":
                        final UserValriToSingleBean bean = taskFragment.singleBean;
                        // With no bean loaded, these payment task types do nothing.
                        if (bean != null) {
                            final String money = String.valueOf(bean.getG_buy());
                            final String planId = bean.getId();
                            // Either an empty amount or an empty plan id stops the flow with a
                            // toast, and no dialog opens.
                            if (TextUtils.isEmpty(money) || TextUtils.isEmpty(planId)) {
                                ToastUtil.showShort("支付数据有误");
                                return;
                            }

                            CommonDialogBuilder dialogBuilder = new CommonDialogBuilder(taskFragment.requireContext());
                            // The builder is created first; title, message and both buttons are
                            // then set on it before show().
                            dialogBuilder.create();
                            dialogBuilder.setTitle("待支付");
                            // The message is the amount with a yuan sign, e.g. money "30" shows
                            // "¥30".
                            dialogBuilder.setMessage("¥" + money);
                            // Both PayActions share the fragment and planId; the last argument is
                            // 0 for the negative button and 1 for the positive one.
                            PayAction negativeClickListener = new PayAction(taskFragment, planId, 0);
                            dialogBuilder.hasPositive = true;
                            // ChainedClickListener receives the builder along with the action, so
                            // a single listener has both.
                            dialogBuilder.negativeButton.setOnClickListener(new ChainedClickListener(dialogBuilder, negativeClickListener));
                            PayAction positiveClickListener = new PayAction(taskFragment, planId, 1);
                            dialogBuilder.hasNegative = true;
                            dialogBuilder.positiveButton.setOnClickListener(new ChainedClickListener(dialogBuilder, positiveClickListener));
                            dialogBuilder.show();
                            return;
                        }
                        return;
                    case "share":
                        // Share tasks open the silk bag screen.
                        RBaseActivity.toNextActivity(taskFragment.requireContext(), UserGetSilkBagActivity.class, taskFragment.requireActivity());
                        return;
                    case "vipUpgrade":
                        // VIP upgrade tasks open the member level detail screen, passing true.
                        MemberLevelDetailActivity.Companion.start(taskFragment.requireContext(), taskFragment.requireActivity(), true);
                        return;
                    case "grandRecharge":
                    case "dailyRecharge":
                        // Both recharge task types open the same recharge screen.
                        RBaseActivity.toNextActivity(taskFragment.requireContext(), UserReChargeMainActivity.class, taskFragment.requireActivity());
                        return;
                    // Any other task type ignores the click.
                    default:
                        return;
                }
            default:
                ((PopupWindow) target).dismiss();
                return;
        }
    }
}
