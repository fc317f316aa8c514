/*
 * Starts the resend countdown on the find-password screen when the server accepts the request,
 * using the seconds in the reply's countdown field. The timer is stored on the activity and reused
 * on later successes, so the first reply fixes its length.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.net.ResponseCallback;

import syvevel.CountdownTimer;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPasswordCountdownCallback implements ResponseCallback
{
	public final UserDiamoFindPasswordActivity activity;

	public FindPasswordCountdownCallback(UserDiamoFindPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) throws JSONException
	{
		JSONObject jsonObject = new JSONObject(response);
		String countdown = jsonObject.getString("countdown");

		//按服务器返回的秒数开始倒计时，计时器只创建一次
		long millis = Long.parseLong(countdown) * 1000;
		if (activity.countDownTimer == null)
		{
			activity.countDownTimer = new CountdownTimer(activity, millis, 1000L);
		}
		activity.countDownTimer.start();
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
