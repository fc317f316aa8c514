/*
 * Handles the set-password reply. Success slides from layoutRow2 to layoutRow3 and moves the
 * activity to step 2. A fault shows the server's msg in textFooter and as a toast.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.net.ResponseCallback;
import app.util.ToastUtil;
import app.util.TransitionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordCallback implements ResponseCallback
{
	public final UserDiamoSetPasswordActivity activity;

	public SetPasswordCallback(UserDiamoSetPasswordActivity activity)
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
