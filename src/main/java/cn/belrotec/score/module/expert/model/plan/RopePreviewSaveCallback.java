package cn.belrotec.score.module.expert.model.plan;

import android.widget.Toast;

import app.net.ResponseCallback;
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves a rope preview plan, then opens the memo list and closes the preview.
 */
public class RopePreviewSaveCallback implements ResponseCallback {
    public final RopePerviewPlanActivity activity;

    public RopePreviewSaveCallback(RopePerviewPlanActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        Toast.makeText(this.activity, "方案保存成功！", Toast.LENGTH_SHORT).show();
        UserMemoPointActivity.start(this.activity, this.activity, 1);
        this.activity.finish();
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that fails to parse returns false, like the other callbacks, so the default
            // fault handling runs.
            return false;
        }
        int code = jsonObject.getInt("code");
        // Only code 2000 leads to login, and the preview stays open. All other codes go to the
        // default fault handling.
        if (code == 2000) {
            LoginActivity.startLogin(this.activity, this.activity, "0", "", "");
            return true;
        }
        return false;
    }

    @Override
    public void onEnd() {

    }
}
