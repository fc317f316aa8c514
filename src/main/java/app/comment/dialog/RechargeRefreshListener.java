/*
 * Handles pull-to-refresh on the recharge screen by reading a stored string from shared
 * preferences and sending it through deleteAccount. The reply is handled by a UserRechargeCallback
 * bound to the screen.
 */
package app.comment.dialog;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.prefs.SharedPrefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.UserRechargeCallback;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;

public class RechargeRefreshListener implements OnRefreshListener {
    private final UserReChargeMainActivity activity;

    public RechargeRefreshListener(UserReChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A single space is supplied as the default value, and the cast assumes that whatever is
        // stored under this key is a String.
        String LAST_SIGN = (String) SharedPrefs.get("LAST_SGIN", " ");
        ApiClient.getInstance().deleteAccount(LAST_SIGN,
                new OnSuccessAndFaultSub(new UserRechargeCallback(activity), activity,
                        false));
    }
}
