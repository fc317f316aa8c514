/*
 * Click handler that finishes the held recognition activity whenever it is clicked, with no check
 * on the view that was passed in.
 */
package app.idcard.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;

public class RecognitionExitClickListener implements View.OnClickListener {
    public final IDCardRecognitionActivity activity;
    public RecognitionExitClickListener(IDCardRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
