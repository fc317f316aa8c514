package detail;

import android.view.View;

import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

/** The back arrow of the football match header: runs the screen's back action. */
public class BackClickListener implements View.OnClickListener {
    public final MatchDetailActivity activity;

    public BackClickListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
