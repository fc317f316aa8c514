/*
 * Given the prompt range picker's layout view, sets its title (prompt range) and wires its two
 * buttons to activity.promptRangePicker. Finish calls returnData and then dismiss; cancel only
 * dismisses, so returnData is never reached on cancel.
 */
package app.setting.picker;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;

import cn.belrotec.score.module.main.model.setting.SettingActivity;

import net.ybsm.yqds.R;

public class PromptRangeDialogView implements ViewCallback {
    public final SettingActivity activity;

    public PromptRangeDialogView(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        // The view must contain tv_finish, tv_cancel and tv_title; a missing id yields null here
        // and the calls below throw.
        TextView tv_finish = v.findViewById(R.id.tv_finish);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText("提示范围");
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.promptRangePicker.returnData();
                activity.promptRangePicker.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.promptRangePicker.dismiss();
            }
        });
    }
}
