/*
 * Handles the buy action on the rope plan detail screen through a chain of confirmation dialogs. A
 * user without a bound phone is sent to login, and a missing plan brings up an error alert.
 * Otherwise the plan's end time decides whether a warning about the start time comes before the
 * payment question. Each purchase path the user confirms ends in
 * ExpertRopePlanDetailActivity.fetchRopeRecommend for the same activity, and any "否" answer only
 * closes the dialog.
 */
package app.expert2;

import app.dialog.CommonAlertBuilder;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.Date;
import java.util.Objects;

public class PlanPurchaseClickListener implements View.OnClickListener {
    public final ExpertRopePlanDetailActivity activity;
    /**
     * Price shown in the direct payment question, used when at least ten minutes remain.
     */
    public final String coinCost;
    /**
     * Price shown in the payment question that follows the start-time warning.
     */
    public final String coinPrice;
    public final ExpertRopeDetailsBean.PlanBean planBean;

    public PlanPurchaseClickListener(ExpertRopePlanDetailActivity expertRopePlanDetailActivity, ExpertRopeDetailsBean.PlanBean planBean, String coinPrice, String coinCost) {
        this.activity = expertRopePlanDetailActivity;
        this.planBean = planBean;
        this.coinPrice = coinPrice;
        this.coinCost = coinCost;
    }

    @Override
    public void onClick(View view) {
        // Login comes before every other check, so the plan is never inspected for a user without
        // a bound phone.
        if (!this.activity.hasBoundPhone()) {
            LoginActivity.startLogin(this.activity, this.activity, "0", "", "");
        } else if (this.planBean == null) {
            CommonAlertBuilder commonAlertBuilder = new CommonAlertBuilder(this.activity);
            commonAlertBuilder.create();
            commonAlertBuilder.setTitle("系统提示");
            commonAlertBuilder.setMessage(String.format("比赛信息异常，暂不能购买", new Object[0]));
            commonAlertBuilder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            commonAlertBuilder.show();
        } else {
            if (this.planBean != null) {
                ExpertRopePlanDetailActivity expertRopePlanDetailActivity = this.activity;
                Objects.requireNonNull(expertRopePlanDetailActivity);
                long time = new Date().getTime();
                // end_time is treated as seconds and the clock gives milliseconds, so the
                // difference is the milliseconds left until end_time. A non-numeric end_time
                // throws NumberFormatException.
                long parseLong = (Long.parseLong(this.planBean.getEnd_time()) * 1000) - time;
                int i = 0;
                // With less than 600000 ms (ten minutes) to go, including an end_time already
                // past, the warning is wanted; otherwise i2 is set to -1 to skip it.
                if (parseLong < 600000) {
                    i = 1;
                }
                // Whole minutes, cut toward zero: 300000 ms left gives 5, so the warning says the
                // match starts in 5 minutes.
                int i2 = (int) (parseLong / 1000 / 60);
                if (i == 0) {
                    i2 = -1;
                }
                if (i2 != -1) {
                    String format = String.format("比赛%d分钟后开始，是否继续购买？", i2);
                    CommonAlertBuilder commonAlertBuilder2 = new CommonAlertBuilder(this.activity);
                    commonAlertBuilder2.create();
                    commonAlertBuilder2.setTitle("系统提示");
                    commonAlertBuilder2.setMessage(format);
                    commonAlertBuilder2.setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // After the warning, the payment question uses coinPrice and adds the
                            // bonus-points wording whenever gift_points is non-empty, with no test
                            // that the value is positive.
                            String str = String.format("本文章需要支付%s球币解锁，是否确认支付？", PlanPurchaseClickListener.this.coinPrice);
                            String gift_points = PlanPurchaseClickListener.this.planBean.getGift_points();
                            if (!TextUtils.isEmpty(gift_points)) {
                                str = String.format("本文章需要支付%s球币解锁，额外赠送您%s个积分。是否确认支付？", PlanPurchaseClickListener.this.coinPrice, gift_points);
                            }
                            CommonAlertBuilder commonAlertBuilder = new CommonAlertBuilder(PlanPurchaseClickListener.this.activity);
                            commonAlertBuilder.create();
                            commonAlertBuilder.setTitle("系统提示");
                            commonAlertBuilder.setMessage(str);
                            commonAlertBuilder.setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ExpertRopePlanDetailActivity.fetchRopeRecommend(PlanPurchaseClickListener.this.activity);
                                }
                            });
                            commonAlertBuilder.setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                            commonAlertBuilder.show();
                        }
                    });
                    commonAlertBuilder2.setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    commonAlertBuilder2.show();
                    // Returning here stops the direct payment question below from also opening.
                    return;
                }
                String str = String.format("本文章需要支付%s球币解锁，是否确认支付？", this.coinCost);
                String gift_points = this.planBean.getGift_points();
                // On this path the bonus-points wording needs gift_points to be non-empty and
                // above 0. A non-numeric value throws NumberFormatException, and "0" keeps the
                // plain wording.
                if (!TextUtils.isEmpty(gift_points) && Double.parseDouble(gift_points) > 0.0d) {
                    str = String.format("本文章需要支付%s球币解锁，额外赠送您%s个积分。是否确认支付？", this.coinCost, gift_points);
                }
                CommonAlertBuilder commonAlertBuilder3 = new CommonAlertBuilder(this.activity);
                commonAlertBuilder3.create();
                commonAlertBuilder3.setTitle("系统提示");
                commonAlertBuilder3.setMessage(str);
                commonAlertBuilder3.setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming calls fetchRopeRecommend for the activity, the same call as
                        // on the warning path.
                        ExpertRopePlanDetailActivity.fetchRopeRecommend(PlanPurchaseClickListener.this.activity);
                    }
                });
                commonAlertBuilder3.setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                commonAlertBuilder3.show();
            }
        }
    }
}
