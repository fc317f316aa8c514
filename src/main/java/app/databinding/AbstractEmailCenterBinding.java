package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

/**
 * Base binding of activity_my_bank_card: two bank card rows (header and footer) and the add-card text.
 * Views come in the order of their ids (iv_bank_ico_1/2, ll_bank_1/2, tv_add_bank, tv_bank_card_1/2,
 * tv_bank_info_1/2); the screen uses the two rows, the first row's bank and card number, and the add-card text.
 */
public abstract class AbstractEmailCenterBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final EmailCenterTextView emailCenterText;
    public final TextView headerInfoText;
    public final TextView headerCardText;

    public AbstractEmailCenterBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBankIco1,
            ImageView ivBankIco2, ConstraintLayout llBank1, ConstraintLayout llBank2, EmailCenterTextView tvAddBank,
            TextView tvBankCard1, TextView tvBankCard2, TextView tvBankInfo1, TextView tvBankInfo2) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = llBank1;
        this.footerLayout = llBank2;
        this.emailCenterText = tvAddBank;
        this.headerInfoText = tvBankInfo1;
        this.headerCardText = tvBankCard1;
    }
}
