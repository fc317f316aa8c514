/*
 * Connects the submit and cancel buttons inside the view passed to onViewClick to the owner's
 * skill options picker. Submit calls returnData and then dismisses the picker; cancel only
 * dismisses it.
 */
package expert.rank;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;

import net.ybsm.yqds.R;

//使用 View 绑定的 Click 监听
public class DialogButtonsBinder implements ViewCallback {
    public final ExpertRankFragment3 owner;

    public DialogButtonsBinder(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View v) {
        // Both ids must exist in the view passed in, because findViewById returns null for a
        // missing id and the listener calls below would then throw.
        TextView submit = v.findViewById(R.id.tv_finish);
        TextView cancel = v.findViewById(R.id.tv_cancel);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.skillOptionsPicker.returnData();
                owner.skillOptionsPicker.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.skillOptionsPicker.dismiss();
            }
        });

    }
}
