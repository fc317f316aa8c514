package cn.belrotec.score.module.expert.model.plan;

import android.widget.Toast;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

import org.json.JSONException;

/**
 * After saving, clears the optimised list and reloads the odds. The screen is closed only when
 * finishOnSave is set.
 */
public class RopeSaishiChooseSaveCallback implements ResponseCallback {
    public final RopeSaishiChooseActivity activity;
    public RopeSaishiChooseSaveCallback(RopeSaishiChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String data) throws JSONException {
        Toast.makeText(activity, "方案保存成功！", Toast.LENGTH_SHORT).show();
        UserMemoPointActivity.start(activity, activity, 1);
        // Cleared so the next save does not reuse the last optimised list.
        activity.optimizedList = "";
        activity.requestMatchOdds(false);
        if (activity.finishOnSave) {
            activity.finish();
        }
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String msg) throws JSONException {
        return false;
    }
}
