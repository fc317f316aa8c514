package listeners;

import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mall.exchange.PointsMallExchangeActivity;

/**
 * Toolbar of the points mall: mode 0 is the back button, mode 1 the 订单 button that opens the
 * exchange (order) records.
 */
public class ToolbarClickListener implements View.OnClickListener {
    public final MallPointsActivity activity;
    public final int mode;

    public ToolbarClickListener(MallPointsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.finish();
        } else {
            RBaseActivity.toNextActivity(activity, PointsMallExchangeActivity.class, activity);
        }
    }
}
