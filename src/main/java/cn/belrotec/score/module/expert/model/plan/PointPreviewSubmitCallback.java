/*
 * Records the result of submitting a plan from the preview screen in the activity's isReleased
 * flag. A fault sets it to false and returns false to leave the error to the caller; a success
 * sets it to true.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.widget.Toast;

import app.net.ResponseCallback;
import cn.belrotec.score.module.mine.model.UserPointActivity;

import org.json.JSONException;

public class PointPreviewSubmitCallback implements ResponseCallback {
    public final PointPerviewPlanActivity1 activity;

    public PointPreviewSubmitCallback(PointPerviewPlanActivity1 act) {
        this.activity = act;
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        this.activity.isReleased = false;
        return false;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        Toast.makeText(this.activity, "方案提交成功！", Toast.LENGTH_SHORT).show();
        this.activity.isReleased = true;
        // finish is called before UserPointActivity starts, and the launch still proceeds from the
        // finishing activity.
        this.activity.finish();
        UserPointActivity.start(this.activity, this.activity, 0);
    }

    @Override
    public void onEnd() {

    }
}
