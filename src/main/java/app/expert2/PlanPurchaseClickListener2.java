/*
 * Handles a purchase click on the expert plan detail screen and leads the user through alert
 * dialogs before paying. Users who are not logged in are sent to login. A missing match gets an
 * alert refusing the purchase, as does a match whose state is not "0" or whose countdown layout is
 * hidden. When the match starts within ten minutes, a first dialog asks whether to continue and a
 * payment confirmation follows; otherwise the payment confirmation appears directly. Only a
 * positive answer to that confirmation calls payPlan on the activity.
 */
package app.expert2;

import app.constant.PlayTypeNames;
import app.dialog.CommonAlertBuilder;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity1;
import cn.belrotec.score.module.expert.bean.ExpertPlanDetailsBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.Date;
import java.util.List;

public class PlanPurchaseClickListener2 implements View.OnClickListener {
	public final ExpertPlanDetailActivity1 activity;
	public final ExpertPlanDetailsBean.MatchBean match;
	/**
	 * Price shown in the confirmation that follows the match-starts-soon dialog.
	 */
	public final String coinPrice;
	public final ExpertPlanDetailsBean.PlanBean plan;
	/**
	 * Price shown in the confirmation when the match is ten minutes or more away.
	 */
	public final String coinPriceText;

	public PlanPurchaseClickListener2(ExpertPlanDetailActivity1 activity, ExpertPlanDetailsBean.MatchBean match, String coinPrice, ExpertPlanDetailsBean.PlanBean plan, String coinPriceText) {
		this.activity = activity;
		this.match = match;
		this.coinPrice = coinPrice;
		this.plan = plan;
		this.coinPriceText = coinPriceText;
	}

	@Override
	public void onClick(View v) {
		List<String> list = PlayTypeNames.NAMES;
		int zero = ExpertPlanDetailActivity1.DEFAULT_FLAG;
		// Users who are not logged in are redirected to login and see no dialog.
		if (!activity.isLoggedIn()) {
			LoginActivity.startLogin(this.activity, activity, "0", "", "");
			return;
		}
		// Without match data the purchase is refused with a single alert that has only an
		// acknowledge button.
		if (this.match == null) {
			final String errorMessage = String.format("比赛信息异常，暂不能购买");
			final CommonAlertBuilder commonAlertBuilder = new CommonAlertBuilder(this.activity);
			commonAlertBuilder.create();
			commonAlertBuilder.setTitle("系统提示");
			commonAlertBuilder.setMessage(errorMessage);
			commonAlertBuilder.setPositiveButton("确定", new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			commonAlertBuilder.show();
		} else {
			// Buying is allowed only when match_state is "0" and the countdown layout is visible (0 is
			// View.VISIBLE); otherwise the "match started" alert follows. A null match_state
			// throws here.
			if (this.match.getMatch_state().equals("0") && activity.mBinding.header.contentLayout.getVisibility() == 0) {
				ExpertPlanDetailsBean.MatchBean matchBean = this.match;
				if (matchBean != null) {
					// match_time is treated as seconds; multiplying by 1000 makes it comparable
					// with the current time in milliseconds. A non-numeric value throws
					// NumberFormatException.
					long match_time = Long.parseLong(matchBean.getMatch_time()) * 1000;
					long time = new Date().getTime();
					// minutes until the match starts, or -1 when it is still ten minutes or more away
					boolean startsSoon = (match_time - time) - 600000 < 0;
					// Example: a match 7 minutes 30 seconds away gives 450000 ms, so startsSoon is
					// true and minutesLeft is 7.
					long minutesLeft = ((match_time - time) / 1000) / 60;
					if (!startsSoon) {
						minutesLeft = -1;
					}
					if (minutesLeft != -1) {
						final String startMessage = String.format("比赛%d分钟后开始，是否继续购买？", Integer.valueOf((int) minutesLeft));
						final CommonAlertBuilder commonAlertBuilder2 = new CommonAlertBuilder(this.activity);
						commonAlertBuilder2.create();
						commonAlertBuilder2.setTitle("系统提示");
						commonAlertBuilder2.setMessage(startMessage);
						commonAlertBuilder2.setPositiveButton("是", new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								final String message = String.format("本文章需要支付%s球币解锁，是否确认支付？", PlanPurchaseClickListener2.this.coinPrice);
								final String gift_silkbag = PlanPurchaseClickListener2.this.plan.getGift_silkbag();
								final String message2;
								// In this path any non-empty gift count adds the bonus sentence,
								// whereas the direct path also requires the count to parse above
								// zero.
								if (!TextUtils.isEmpty(gift_silkbag)) {
									message2 = String.format("本文章需要支付%s球币解锁，额外赠送您%s个锦囊。是否确认支付？", PlanPurchaseClickListener2.this.coinPrice, gift_silkbag);
								} else {
									message2 = message;
								}
								final CommonAlertBuilder commonAlertBuilder = new CommonAlertBuilder(PlanPurchaseClickListener2.this.activity);
								commonAlertBuilder.create();
								commonAlertBuilder.setTitle("系统提示");
								commonAlertBuilder.setMessage(message2);
								commonAlertBuilder.setPositiveButton("是", new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										// Confirming payment only calls payPlan with the
										// activity.
										ExpertPlanDetailActivity1.payPlan(PlanPurchaseClickListener2.this.activity);
									}
								});
								commonAlertBuilder.setNegativeButton("否", new View.OnClickListener() {

									@Override
									public void onClick(View v) {

									}
								});
								commonAlertBuilder.show();
							}
						});
						commonAlertBuilder2.setNegativeButton("否", new View.OnClickListener() {

							@Override
							public void onClick(View v) {

							}
						});
						commonAlertBuilder2.show();
						// Returning here keeps the direct payment confirmation below from also
						// being shown.
						return;
					}
					final String message3 = String.format("本文章需要支付%s球币解锁，是否确认支付？", PlanPurchaseClickListener2.this.coinPriceText);
					final String gift_silkbag2 = PlanPurchaseClickListener2.this.plan.getGift_silkbag();
					final String message4;
					// A gift count of "0" keeps the plain message; a non-empty value that is not
					// numeric throws NumberFormatException.
					if (!TextUtils.isEmpty(gift_silkbag2) && Double.parseDouble(gift_silkbag2) > 0.0d) {
						message4 = String.format("本文章需要支付%s球币解锁，额外赠送您%s个锦囊。是否确认支付？", PlanPurchaseClickListener2.this.coinPriceText, gift_silkbag2);
					} else {
						message4 = message3;
					}
					final CommonAlertBuilder commonAlertBuilder = new CommonAlertBuilder(PlanPurchaseClickListener2.this.activity);
					commonAlertBuilder.create();
					commonAlertBuilder.setTitle("系统提示");
					commonAlertBuilder.setMessage(message4);
					commonAlertBuilder.setPositiveButton("是", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							ExpertPlanDetailActivity1.payPlan(PlanPurchaseClickListener2.this.activity);
						}
					});
					commonAlertBuilder.setNegativeButton("否", new View.OnClickListener() {

						@Override
						public void onClick(View v) {

						}
					});
					commonAlertBuilder.show();
					return;
				}
				return;
			}
			// Reached when match_state is not "0" or the countdown layout is not visible.
			final String startedMessage = String.format("比赛开始，不能购买");
			final CommonAlertBuilder commonAlertBuilder3 = new CommonAlertBuilder(this.activity);
			commonAlertBuilder3.create();
			commonAlertBuilder3.setTitle("系统提示");
			commonAlertBuilder3.setMessage(startedMessage);
			commonAlertBuilder3.setPositiveButton("确定", new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			commonAlertBuilder3.show();
		}
	}
}
