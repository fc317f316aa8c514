/*
 * Holds typed references to the views of a page with amount, account and name inputs, two round
 * selector layouts, submit, confirm, cancel and tip buttons, three lists, two EmailCenterTextView
 * texts and several plain texts. Subclasses pass every view to the constructor. The constructor
 * calls the ViewDataBinding constructor with the component, root and local field count, then
 * copies most of the views into final fields. Nothing here binds data; the class only exposes the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class WithdrawPageBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final RoundLinearLayout bankLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RoundLinearLayout typeLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RoundLinearLayout submitLayout;
    @NonNull
    public final RoundTextView submitButton;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RoundTextView cancelButton;
    @NonNull
    public final RoundTextView confirmButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final ImageView eyeIcon;
    /**
     * recordList, historyList and optionList share a type, so swapping their constructor positions
     * still compiles but points each field at the wrong list.
     */
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final RoundTextView tipButton;

    /**
     * emailText and phoneText are typed as EmailCenterTextView, so a plain TextView cannot be
     * passed in their place without a cast.
     */
    @NonNull
    public final EmailCenterTextView emailText;

    @NonNull
    public final EmailCenterTextView phoneText;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView choiceText;

    /**
     * Each caller's argument list must match this parameter order exactly, and it differs from the
     * field order; for example, confirmButton comes before cancelButton. The text views from
     * titleText onward are told apart only by position, so a misordered call compiles without
     * complaint.
     */
    public WithdrawPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon,
                        ImageView closeIcon,
                        ImageView helpIcon,
                        EditText amountInput,
                        EditText accountInput
                        , EditText nameInput,
                        RoundLinearLayout bankLayout
                        , ImageView arrowIcon
                        , ImageView clearIcon
                        , ImageView eyeIcon
                        , RelativeLayout toolbarLayout
                        , RoundLinearLayout typeLayout
                        , LinearLayout contentLayout
                        , LinearLayout confirmLayout
                        , RoundLinearLayout submitLayout
                        , RoundTextView submitButton
                        , LinearLayout bankList
                        , FrameLayout closeLayout
                        , RecyclerView recordList
                        , RelativeLayout recordLayout
                        , RecyclerView historyList
                        , RecyclerView optionList
                        , RelativeLayout rootLayout
                        , RoundTextView confirmButton
                        , RoundTextView cancelButton
                        , TextView titleText
                        , TextView subtitleText
                        , TextView balanceText
                        , TextView feeText
                        , RoundTextView tipButton
                        , TextView limitText
                        , TextView hintText

                        , EmailCenterTextView emailText
              , EmailCenterTextView phoneText
              , TextView totalText
              , TextView amountText
              ,TextView unitText
              , TextView choiceText
    ) {
        // Parameters such as toolbarLayout, confirmLayout, bankList, closeLayout, recordLayout,
        // and rootLayout are accepted but not stored, so they cannot be reached through
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order. Every stored field is final, so each must be set
        // exactly once in this constructor.
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.amountInput = amountInput;
        this.accountInput = accountInput;
        this.nameInput = nameInput;
        this.bankLayout = bankLayout;
        this.arrowIcon = arrowIcon;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.typeLayout = typeLayout;
        this.contentLayout = contentLayout;
        this.submitLayout = submitLayout;
        this.submitButton = submitButton;
        this.recordList = recordList;
        this.historyList = historyList;
        this.optionList = optionList;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.tipButton = tipButton;
        this.limitText = limitText;
        this.hintText = hintText;


        // The contact and amount texts come after hintText in the parameter list, so they are
        // assigned last.
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.totalText = totalText;
        this.amountText = amountText;
        this.unitText = unitText;
        this.choiceText = choiceText;
    }
}
