/*
 * Handles the response to a plan submission: a failure clears the activity's isRelease flag and
 * returns false, while a success shows a toast, sets isRelease, closes the preview screen and
 * opens the user points screen.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.widget.Toast;

import app.net.ResponseCallback;
import cn.belrotec.score.module.mine.model.UserPointActivity;

import org.json.JSONException;

public class PlanSubmitCallback implements ResponseCallback{
    public final PointPerviewPlanActivity activity;

    public PlanSubmitCallback(PointPerviewPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onFault(String msg) throws JSONException {
        activity.isRelease = false;
        return false;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        Toast.makeText(activity, "方案提交成功！", Toast.LENGTH_SHORT).show();
        activity.isRelease = true;
        // The preview screen is finished first, so it is not left on the back stack behind the
        // points screen that opens next.
        activity.finish();
        UserPointActivity.start(activity,activity,0);
    }

    @Override
    public void onEnd() {

    }
}
