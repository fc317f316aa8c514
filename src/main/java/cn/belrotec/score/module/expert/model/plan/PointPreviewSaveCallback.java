/*
 * Reacts to a saved plan from the preview screen with a toast, then opens the memo point screen
 * with argument 1 and leaves the preview open. Faults are not handled here and return false.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.widget.Toast;

import app.net.ResponseCallback;
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

import org.json.JSONException;

public class PointPreviewSaveCallback implements ResponseCallback {
    public final PointPerviewPlanActivity1 activity;

    public PointPreviewSaveCallback(PointPerviewPlanActivity1 act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        Toast.makeText(this.activity, "方案保存成功！", Toast.LENGTH_SHORT).show();
        UserMemoPointActivity.start(this.activity, this.activity, 1);
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
