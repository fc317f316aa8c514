/*
 * Parses the member page response into UserPayVipBean and fills UserMemberActivity with it: the
 * shop list, the VIP list adapter, the footer and price text, and the cover image. When
 * new_user_coupon60 is positive, it shows NewPeopleDialog, whose confirm starts a pay-order
 * request. A null parse result returns before the activity is touched.
 */
package cn.belrotec.score.module.mine.model;

import app.databinding.MinePageBaseBinding;
import app.dialog2.NewPeopleDialog;
import app.net.ResponseCallback;
import app.util.JsonParser;

import android.text.TextUtils;

import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

import com.bumptech.glide.Glide;

import org.json.JSONException;

public class MemberInfoCallback implements ResponseCallback {
    public final UserMemberActivity activity;

    public MemberInfoCallback(UserMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        UserPayVipBean bean = JsonParser.fromJsonClass(response, UserPayVipBean.class);
        if (null == bean) {
            return;
        }
        activity.shopList = bean.getShop();
        UserMemberActivity.bindShopList(activity, activity.shopList);
        bean.getUser();
        activity.adapter.setList(bean.getViplst());

        // The text and cover are only updated when the vip section is present, and
        // TextUtils.isEmpty skips Glide for both a null and an empty cover URL.
        if (bean.getVip() != null) {
            activity.mBinding.footerText.setText(bean.getVip().getT1());
            activity.mBinding.priceText.setText(bean.getVip().getT2());

            if (!TextUtils.isEmpty(bean.getVip().getCover())) {
                Glide.with(activity).load(bean.getVip().getCover()).into(activity.mBinding.coverImage);
            }
        }

        // The field is a string, so Integer.parseInt throws NumberFormatException on non-numeric
        // text. For example, "60" shows the dialog while "0" does not.
        if (null != bean.getNew_user_coupon60()
                && Integer.parseInt(bean.getNew_user_coupon60()) > 0) {
            NewPeopleDialog dialog = new NewPeopleDialog();
            dialog.show(activity.getSupportFragmentManager(), "newPeopleDialog");
            // The listener is attached after show(), and on confirm it parses the same string
            // again into activity.payChannel, which becomes the last argument of
            // doPayOrdersRequest.
            dialog.sureListener = new NewPeopleDialog.OnSureListener() {
                @Override
                public void onSure() {
                    activity.payChannel = Integer.parseInt(bean.getNew_user_coupon60());
                    activity.doPayOrdersRequest(3, 0, 2, activity.payChannel);

                }
            };
        }
    }

    @Override
    public boolean onFault(String response) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
