package cn.belrotec.score.module.mine.model;

import android.view.View;

import app.dialog.CommonAlertBuilder;
import app.net.ResponseCallback;

import org.json.JSONException;

/**
 * Answer of the Alipay order query on the membership screen: once the server confirms the order,
 * it shows the same success dialog as the WeChat receiver and reloads the plans.
 */
public class UserMemberPurchaseCallback implements ResponseCallback {
    public final UserMemberActivity activity;

    public UserMemberPurchaseCallback(UserMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        CommonAlertBuilder builder = new CommonAlertBuilder(activity);
        builder.create();
        builder.setTitle("系统提示");
        builder.setMessage("会员充值成功");
        builder.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.vipPurchased = true;
                activity.mBinding.refreshLayout.autoRefresh(400);
                UserMemberActivity.requestShopList(activity);
            }
        });
        builder.show();
    }

    @Override
    public boolean onFault(String message) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
