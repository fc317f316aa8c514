/*
 * Click handler bound to the recognition activity; any click ends that activity by calling finish,
 * and the clicked view is not used.
 */
package app.idcard.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;

public class RecognitionCloseClickListener implements View.OnClickListener {
    public final IDCardRecognitionActivity activity;
    public RecognitionCloseClickListener(IDCardRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
