/*
 * Reacts to the set-password result. When the request succeeds, it slides layoutRow2 out for
 * layoutRow3 and sets the activity to step 2. On a fault, the server's msg goes into textFooter
 * and a short toast, and true is returned.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.net.ResponseCallback;
import app.util.ToastUtil;
import app.util.TransitionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordResultCallback implements ResponseCallback
{
	public final UserDiamoSetPasswordActivity activity;

	public SetPasswordResultCallback(UserDiamoSetPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onFault(String response)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(response);
			String msg = jsonObject.getString("msg");
			activity.mBinding.textFooter.setText(msg);
			ToastUtil.showShort(msg);
			return true;
		} catch (JSONException e)
		{
			e.printStackTrace();
			ToastUtil.showShort(response);
			return true;
		}
	}

	@Override
	public void onSuccess(String response) throws JSONException
	{
		TransitionUtils.slideTransition(activity, true,
				activity.mBinding.layoutRow2,
				activity.mBinding.layoutRow3);
		activity.setStep(2);
	}

	@Override
	public void onEnd()
	{

	}
}
