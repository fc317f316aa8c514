/*
 * Click handler for the recognition screen that calls finish on the held activity, closing it
 * regardless of which view fired the click.
 */
package app.idcard.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;

public class RecognitionBackClickListener implements View.OnClickListener {
    public final IDCardRecognitionActivity activity;
    public RecognitionBackClickListener(IDCardRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
