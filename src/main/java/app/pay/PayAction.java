package app.pay;

import android.view.View;

import cn.belrotec.score.module.mine.model.valrito.UserValriToTwoFragment;

/**
 * A button of the welfare centre's "待支付" dialog: button 0 pays the pack through WeChat, button 1
 * through Alipay (receiveCoupon's pay types 1 and 2).
 */
public class PayAction implements View.OnClickListener {
    public final UserValriToTwoFragment fragment;
    public final String planId;
    public final int button;

    public PayAction(UserValriToTwoFragment fragment, String planId, int button) {
        this.fragment = fragment;
        this.planId = planId;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        fragment.receiveCoupon(button == 0 ? 1 : 2, Integer.parseInt(planId));
    }
}
