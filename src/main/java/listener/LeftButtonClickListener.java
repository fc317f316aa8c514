package listener;

import android.view.View;

import cn.belrotec.score.module.info.InfoActivity;

/**
 * Closes the data-centre activity from its toolbar's left button.
 */
public class LeftButtonClickListener implements View.OnClickListener {
    private final InfoActivity activity;

    public LeftButtonClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
