/*
 * After find-password verification succeeds, opens the set-password screen with the phone and code
 * captured when this callback was built. It passes 1 as the last argument, where the
 * change-password flow passes 2. Faults return false, and onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.net.ResponseCallback;
import request.PasswordParams;

import org.json.JSONException;

public class FindPasswordSuccessCallback implements ResponseCallback
{
	public final UserDiamoFindPasswordActivity activity;
	public final String phone;
	public final String code;

	public FindPasswordSuccessCallback(UserDiamoFindPasswordActivity activity, String phone, String code)
	{
		this.activity = activity;
		this.phone = phone;
		this.code = code;
	}

	@Override
	public void onSuccess(String response) throws JSONException
	{
		//至设置密码界面
		PasswordParams params2 = new PasswordParams();
		params2.phone = phone;
		params2.code = code;
		// The return target is read from the static activeInstance when the reply arrives, not
		// from this callback's activity field.
		UserDiamoSetPasswordActivity.start(activity, UserDiamoFindPasswordActivity.activeInstance, params2, 1);
	}

	@Override
	public boolean onFault(String response) throws JSONException
	{
		return false;
	}

	@Override
	public void onEnd()
	{

	}
}
