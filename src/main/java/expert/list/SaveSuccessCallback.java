/*
 * Reacts to a successful plan save in OneMatchRopePlanFragment: it shows a short toast and starts
 * UserMemoPointActivity with the argument 1. onFault returns false and onEnd does nothing.
 */
package expert.list;

import android.widget.Toast;

import app.net.ResponseCallback;
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

import org.json.JSONException;

public class SaveSuccessCallback implements ResponseCallback {
    public final OneMatchRopePlanFragment fragment;

    public SaveSuccessCallback(OneMatchRopePlanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The response body is ignored. Nothing is shown if the fragment is detached when the
     * response arrives.
     */
    @Override
    public void onSuccess(String resp) throws JSONException {
        // requireContext and requireActivity throw IllegalStateException once the fragment is
        // detached, so this check must stay ahead of them.
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireContext(), "方案保存成功！", Toast.LENGTH_SHORT).show();
        UserMemoPointActivity.start(fragment.requireContext(), fragment.requireActivity(), 1);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String e) throws JSONException {
        return false;
    }
}
