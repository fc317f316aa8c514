/*
 * Drives the purchase confirmation flow for a plan on the plan detail screen. A click first sends
 * users without a bound phone to the login screen, then shows an error dialog if the plan is
 * missing. Otherwise it works out how many minutes remain until the plan's end time. With under
 * ten minutes left, it first asks whether to continue and then asks for payment; otherwise it goes
 * straight to the payment prompt. Only a final yes calls purchasePlan, and every no button closes
 * the dialog without doing anything.
 */
package app.expert2;

import app.dialog.CommonAlertBuilder;

import app.constant.PlayTypeNames;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.Date;
import java.util.List;

/**
 * 点击购买按钮
 */
public class PlanBuyClick implements View.OnClickListener {

    public final ExpertPlanDetailActivity planActivity;
    /**
     * This is the price quoted in the payment prompt on the under-ten-minutes path.
     */
    public final String coinPrice;
    /**
     * This is the amount quoted in the payment prompt when the time check goes straight through,
     * so the two paths quote different fields.
     */
    public final String coinAmount;
    public final ExpertRopeDetailsBean.PlanBean planBean;

    public PlanBuyClick(ExpertPlanDetailActivity planActivity, ExpertRopeDetailsBean.PlanBean planBean, String coinPrice, String coinAmount) {
        this.planActivity = planActivity;
        this.planBean = planBean;
        this.coinPrice = coinPrice;
        this.coinAmount = coinAmount;
    }

    @Override
    public void onClick(View v) {
        List<String> playType = PlayTypeNames.names;
        /** 条件不满足时跳转登录页*/
        if (!planActivity.hasBoundPhone()) {
            LoginActivity.startLogin(planActivity, planActivity, "0", "", "");
            return;
        }
        /** 方案信息为空，无法购买*/
        if (planBean == null) {
            String message = String.format("比赛信息异常，暂不能购买");
            CommonAlertBuilder alertBuilder = new CommonAlertBuilder(planActivity);
            alertBuilder.create();
            alertBuilder.setTitle("系统提示");
            alertBuilder.setMessage(message);
            alertBuilder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            alertBuilder.show();
            return;
        }
        if (planBean != null) {
            String endTime = planBean.getEnd_time();
            // end_time is read as Unix seconds and converted to milliseconds before the current
            // time is subtracted; a null or non-numeric value makes parseLong throw.
            long diff = Long.parseLong(endTime) * 1000L - new Date().getTime();
            // Integer division cuts the value down to whole minutes, so 9 min 59 s left gives 9
            // and 12 min 30 s left gives 12.
            diff = diff / 1000 / 60;
            boolean b = diff < 10;
            int mins = (int) diff;
            // -1 marks that ten or more minutes are left, and it selects the direct payment prompt
            // below.
            if (!b) mins = -1;
            /** 比赛十分钟内开始，先确认是否继续购买*/
            if (mins != -1) {
                String message = String.format("比赛%d分钟后开始，是否继续购买？", mins);
                CommonAlertBuilder alertBuilder = new CommonAlertBuilder(planActivity);
                alertBuilder.create();
                alertBuilder.setTitle("系统提示");
                alertBuilder.setMessage(message);
                alertBuilder.setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This inner prompt quotes coinPrice, while the direct path further down
                        // quotes coinAmount.
                        String message = String.format("本文章需要支付%s球币解锁，是否确认支付？", coinPrice);
                        String gift_points = planBean.getGift_points();
                        // The gift clause is added only when gift_points is non-empty and parses
                        // above zero, so "0" keeps the plain message; a non-numeric value makes
                        // parseDouble throw.
                        if (!TextUtils.isEmpty(gift_points) && Double.parseDouble(gift_points) > 0) {
                            message = String.format("本文章需要支付%s球币解锁，额外赠送您%s个积分。是否确认支付？", coinPrice, gift_points);
                        }
                        CommonAlertBuilder alertBuilder = new CommonAlertBuilder(planActivity);
                        alertBuilder.create();
                        alertBuilder.setTitle("系统提示");
                        alertBuilder.setMessage(message);
                        alertBuilder.setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming buys the plan through purchasePlan for this activity.
                                ExpertPlanDetailActivity.purchasePlan(planActivity);
                            }
                        });
                        alertBuilder.setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        alertBuilder.show();
                    }
                });
                alertBuilder.setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                alertBuilder.show();
                // Returning here stops the direct payment prompt below from also showing.
                return;
            }
            /** 直接确认支付*/
            String message = String.format("本文章需要支付%s球币解锁，是否确认支付？", coinAmount);
            String gift_points = planBean.getGift_points();
            if (!TextUtils.isEmpty(gift_points) && Double.parseDouble(gift_points) > 0) {
                message = String.format("本文章需要支付%s球币解锁，额外赠送您%s个积分。是否确认支付？", coinAmount, gift_points);
            }
            CommonAlertBuilder alertBuilder = new CommonAlertBuilder(planActivity);
            alertBuilder.create();
            alertBuilder.setTitle("系统提示");
            alertBuilder.setMessage(message);
            alertBuilder.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the same purchase call as on the warned path; only the quoted amount
                    // differs.
                    ExpertPlanDetailActivity.purchasePlan(planActivity);
                }
            });
            alertBuilder.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            alertBuilder.show();
        }
    }

}
