/*
 * Click handler that closes the given recognition activity through finish, ignoring which view was
 * clicked; the activity reference is kept in a final field.
 */
package app.idcard.listeners;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;

public class FinishRecognitionClickListener implements View.OnClickListener {
    public final IDCardRecognitionActivity activity;
    public FinishRecognitionClickListener(IDCardRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
