package listener;

import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.info.InfoActivity;
import cn.belrotec.score.module.info.model.DataSearchActivity;

/**
 * The data-centre toolbar's right (search icon) button: opens the data search screen.
 */
public class DataSearchClickListener implements View.OnClickListener {
    private final InfoActivity activity;

    public DataSearchClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RBaseActivity.toNextActivity(activity, DataSearchActivity.class, activity);
    }
}
