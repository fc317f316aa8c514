/*
 * After a previewed plan is saved, shows a toast, opens the memo point screen with argument 1 and
 * closes the preview. Faults are handled in onFault.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.widget.Toast;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.UserMemoPointActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PointPerviewSaveCallback implements ResponseCallback {
    public final PointPerviewPlanActivity activity;

    public PointPerviewSaveCallback(PointPerviewPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        Toast.makeText(activity, "方案保存成功！", Toast.LENGTH_SHORT).show();
        UserMemoPointActivity.start(activity, activity, 1);
        activity.finish();
    }

    @Override
    public void onEnd() {
    }

    /**
     * Code 2000 sends the user to the login screen and counts as handled; any other fault is left
     * to the default handling, which shows its message.
     */
    @Override
    public boolean onFault(String msg) throws JSONException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            // A message that is not JSON is reported as unhandled.
            return false;
        }
        // A JSON message without an integer code throws JSONException out of onFault.
        int code = jsonObject.getInt("code");
        if (code == 2000) {
            LoginActivity.startLogin(activity, activity, "0", "", "");
            return true;
        }
        return false;

    }
}
