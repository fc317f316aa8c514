/*
 * Records the submit outcome in the activity's isRelease flag: false on a fault, which is left
 * unhandled, and true on success, just before the screen closes.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.widget.Toast;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.UserPointActivity;

import org.json.JSONException;

public class RopePerviewSubmitCallback implements ResponseCallback {
    public final RopePerviewPlanActivity activity;

    public RopePerviewSubmitCallback(RopePerviewPlanActivity activity) {this.activity = activity;}
    @Override
    public boolean onFault(String msg) throws JSONException {
        activity.isRelease = false;
        return false;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        Toast.makeText(activity, "方案提交成功！", Toast.LENGTH_SHORT).show();
        activity.isRelease = true;
        // The activity is still used as the context to open the user point screen at index 0 after
        // finish is requested.
        activity.finish();
        UserPointActivity.start(activity, activity, 0);

    }

    @Override
    public void onEnd() {

    }
}
