/*
 * Handles the server's reply to a password check on the change-password screen. On success it
 * clears keyText7 and opens the set-password screen with the entered password, passing 2 as the
 * last argument. On a fault it shows the server's msg both as a toast and in keyText7.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.net.ResponseCallback;
import request.PasswordParams;
import app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordCallback implements ResponseCallback
{
	public final UserDiamoChangePasswordActivity activity;
	public final String password;

	public ChangePasswordCallback(UserDiamoChangePasswordActivity activity, String password)
	{
		this.activity = activity;
		this.password = password;
	}

	@Override
	public void onSuccess(String response) throws JSONException
	{
		activity.mBinding.keyText7.setText("");
		//至设置密码界面
		PasswordParams params2 = new PasswordParams();
		params2.password = password;
		UserDiamoSetPasswordActivity.start(activity,
				UserDiamoChangePasswordActivity.returnActivity,
				params2, 2);
	}

	@Override
	public boolean onFault(String response) throws JSONException
	{
		// A reply that is not JSON throws JSONException out of this method. A JSON reply without
		// msg leaves keyText7 as it was, and the method still returns true.
		JSONObject jsonObject = new JSONObject(response);
		if (jsonObject.has("msg"))
		{
			String msg = jsonObject.getString("msg");
			ToastUtil.showShort(msg);
			activity.mBinding.keyText7.setText(msg);
		}
		return true;
	}

	@Override
	public void onEnd()
	{

	}
}
