/*
 * Wires the finish and cancel buttons found inside a picker's custom layout view for
 * UserSkilBagDetailActivity. Finish calls returnData on the activity's optionsPicker and then
 * dismisses it; cancel only dismisses it.
 */
package app.comment.dialog;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;

import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity;

import net.ybsm.yqds.R;

public class UserSkilBagDetailListener implements ViewCallback {

    public final UserSkilBagDetailActivity activity;

    public UserSkilBagDetailListener(UserSkilBagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        // Both ids must exist in the given view; if either lookup returns null, setting its
        // listener throws NullPointerException.
        TextView finish = (TextView) view.findViewById(R.id.tv_finish);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // optionsPicker is read on each click rather than at binding time, so the
                // activity's current picker is the one used.
                activity.optionsPicker.returnData();
                activity.optionsPicker.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.optionsPicker.dismiss();
            }
        });
    }
}
