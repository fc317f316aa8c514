/*
 * Fills the silk-bag rewards screen from the server response. onSuccess parses the body into an
 * ExpertGetSilkBagBean and handles five reward sections (invite, first login, sign-in, recharge,
 * plan purchase) one after another. Each section writes its text view only when its sub-object is
 * present, then shows or hides its layout. Text and visibility are written straight into the
 * activity's mBinding.
 */
package cn.belrotec.score.module.expert;

import app.databinding.CenterTextBindingBase;

import app.expert2.HtmlTextSetter;

import android.view.View;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.expert.bean.ExpertGetSilkBagBean;

import org.json.JSONException;

/**
 * [领取锦囊] 的网络回调
 */
public class ExpertGetSilkBagCallback implements ResponseCallback {

    /**
     * Screen whose binding receives the reward texts and visibility changes; held for the
     * callback's whole life.
     */
    public final ExpertGetSilkBagActivity activity;

    public ExpertGetSilkBagCallback(ExpertGetSilkBagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String bodyString) throws JSONException {
        // If parsing yields null, the whole block is skipped and every layout keeps the visibility
        // it had before.
        ExpertGetSilkBagBean bagBean = JsonParser.fromJsonClass(bodyString, ExpertGetSilkBagBean.class);
        if (bagBean != null) {
            // 邀请
            ExpertGetSilkBagBean.BaseBean invite = bagBean.getInvite();
            if (invite != null) {
                // With invite a=3 and b=10 this shows "得3个锦囊，每期上限10个", with only the first part in
                // red; the two values are filled into the placeholders in array order.
                HtmlTextSetter.setHtmlFormatted("<font color=\"#F34B4A\">得%s个锦囊</font>，每期上限%s个",
                        new Object[]{invite.getA(), invite.getB()}, activity.mBinding.textC);
            }
            // Visibility is set whether or not the text was written, so a missing section is
            // hidden rather than showing stale or empty text.
            activity.mBinding.layoutC.setVisibility(invite == null ? View.GONE : View.VISIBLE);

            // 首次登录
            ExpertGetSilkBagBean.BaseBean firstlogin = bagBean.getFirstlogin();
            if (firstlogin != null) {
                activity.mBinding.textB
                        .setText(String.format("得%s个锦囊", firstlogin.getA()));
            }
            activity.mBinding.layoutB.setVisibility(firstlogin == null ? View.GONE : View.VISIBLE);

            // 签到
            ExpertGetSilkBagBean.BaseBean signin = bagBean.getSignin();
            if (signin != null) {
                activity.mBinding.textE
                        .setText(String.format("得%s个锦囊", signin.getA()));
            }
            activity.mBinding.layoutE.setVisibility(signin == null ? View.GONE : View.VISIBLE);

            // 充值
            ExpertGetSilkBagBean.BaseBean recharge = bagBean.getRecharge();
            if (recharge != null) {
                // Three placeholders take a, b and c in order; for a=100, b=1000, c=5 it reads
                // "每充值100元，得1000球币." with the red "额外赠送5个锦囊" on the next line.
                HtmlTextSetter.setHtmlFormatted("每充值%s元，得%s球币. <br><font color=\"#F34B4A\">额外赠送%s个锦囊</font></br>",
                        new Object[]{recharge.getA(), recharge.getB(), recharge.getC()}, activity.mBinding.textD);
            }
            activity.mBinding.layoutD.setVisibility(recharge == null ? View.GONE : View.VISIBLE);

            // 购买计划
            ExpertGetSilkBagBean.BaseBean buyplan = bagBean.getBuyplan();
            if (buyplan != null) {
                // Sections do not map to bindings in letter order: buyplan fills textA/layoutA,
                // firstlogin B, invite C, recharge D and signin E.
                HtmlTextSetter.setHtmlFormatted("每满%s元 <br><font color=\"#F34B4A\">得%s个锦囊</font></br>",
                        new Object[]{buyplan.getA(), buyplan.getB()}, activity.mBinding.textA);
            }
            activity.mBinding.layoutA.setVisibility(buyplan == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String apiError) {
        // Returns false without handling the error, as the other callbacks here do when they
        // cannot parse an error body.
        return false;
    }
}
