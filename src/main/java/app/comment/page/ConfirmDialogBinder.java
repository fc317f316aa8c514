/*
 * Wires the buttons of the date range picker's layout: confirm hands the picker's selection back
 * and closes it, and cancel only closes it.
 */
package app.comment.page;

import app.listeners.ViewCallback;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class ConfirmDialogBinder implements ViewCallback
{
    public final ExpertRankFragment controller;

    public ConfirmDialogBinder(ExpertRankFragment c)
    {
        this.controller = c;
    }

    @Override
    public void onViewClick(View view)
    {
        TextView confirmView = view.findViewById(R.id.tv_finish);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        confirmView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // returnData is called before dismiss, so the selection is handed back while the
                // picker is still open.
                controller.dateRangePicker.returnData();
                controller.dateRangePicker.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                controller.dateRangePicker.dismiss();
            }
        });
    }
}
