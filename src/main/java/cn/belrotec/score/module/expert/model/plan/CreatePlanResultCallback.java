/*
 * After a plan is created, shows a saved toast and opens the user's memo point screen with
 * argument 1, while the creating activity stays open.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.widget.Toast;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

import org.json.JSONException;

public class CreatePlanResultCallback implements ResponseCallback {
    public final PointCreatePlanActivity activity;

    public CreatePlanResultCallback( PointCreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        Toast.makeText(activity, "方案保存成功！", Toast.LENGTH_SHORT).show();
        UserMemoPointActivity.start(activity, activity, 1);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String msg) throws JSONException {
        // Returning false marks the fault as not handled here.
        return false;
    }
}
