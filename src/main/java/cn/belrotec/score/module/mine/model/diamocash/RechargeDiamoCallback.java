/*
 * After a successful exchange, moves amount from the cached diamo balance to the coin balance. It
 * then posts a refresh event to "matchmain" and slides the view from container to scrollView. The
 * balances are held as strings, so each one is parsed, adjusted and written back as text.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import message.MessageEvent;

import message.MessageCenter;

import app.cache.basket.UserInfoCache;

import app.net.ResponseCallback;
import app.util.TransitionUtils;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import org.json.JSONException;

public class RechargeDiamoCallback implements ResponseCallback
{
	public final UserDiamoRechangeActivity activity;
	public final int amount;

	public RechargeDiamoCallback(UserDiamoRechangeActivity activity, int amount)
	{
		this.activity = activity;
		this.amount = amount;
	}

	@Override
	public void onSuccess(String response) throws JSONException
	{
		//更新本地账户金额
		UserInfoCache cache = activity.getBaseData("user_infoData", UserInfoCache.class);
		// The bean is changed in place inside the cached object, so anything else holding it sees
		// the new balances.
		UserInfoDataBean userInfoDataBean = cache.userInfo;
		// Example: diamo "500", coins "20" and amount 100 give "400" and "120". A non-numeric
		// balance throws NumberFormatException.
		userInfoDataBean.setDiamo(Integer.parseInt(userInfoDataBean.getDiamo()) - amount + "");
		userInfoDataBean.setCoins(Integer.parseInt(userInfoDataBean.getCoins()) + amount + "");

		//通知刷新用户信息
		MessageEvent messageEvent = new MessageEvent();
		// The event is posted only after both balances are written, so a listener that rereads the
		// cache on "RefrashUserInfo" gets the updated values.
		messageEvent.action = "RefrashUserInfo";
		MessageCenter.getInstance().post("matchmain", messageEvent);

		TransitionUtils.slideTransition(activity,
				true,
				activity.mBinding.container,
				activity.mBinding.scrollView);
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
