/*
 * Reacts to a successful plan submission by showing a toast and opening the user point screen with
 * type 2. The activity is not finished, faults return false and onEnd does nothing.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.widget.Toast;

import app.net.ResponseCallback;
import cn.belrotec.score.module.mine.model.UserPointActivity;

import org.json.JSONException;

public class PointCreateSimpleCallback implements ResponseCallback {
    public final PointCreatePlanActivity activity;

    public PointCreateSimpleCallback(PointCreatePlanActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        Toast.makeText(this.activity, "方案提交成功！", Toast.LENGTH_SHORT).show();
        UserPointActivity.startWithType(this.activity, this.activity, 2, false);
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
