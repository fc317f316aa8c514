/*
 * Callback that reads count and shopId from a JSON reply into the activity's userName and
 * tempNickName, then shows userName in the title text. On a fault it shows the reply's msg as a
 * long toast.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import app.databinding.InputDialogBinding;
import app.net.ResponseCallback;
import app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理获取店铺信息
 */
public class ShopInfoLoadCallback implements ResponseCallback {
    public final UpdateUserNameActivity activity;

    public ShopInfoLoadCallback(UpdateUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFault(String data) throws JSONException {
        JSONObject object;
        try {
            object = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            return true;
        }
        if (object.has("msg")) {
            ToastUtil.showLong(object.getString("msg"));
        }

        return true;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        // A body that is not JSON throws JSONException out of onSuccess before any field is set.
        JSONObject object = new JSONObject(data);
        if (object.has("count")) {
            activity.userName = object.getString("count");
        }
        if (object.has("shopId")) {
            activity.tempNickName = object.getString("shopId");
        }
        
        // Runs even when count is absent, so the title then shows whatever userName already held,
        // possibly null.
        activity.mBinding.titleText.setText(activity.userName);
    }

    @Override
    public void onEnd() {
        // 请求结束处理，保持默认实现
    }
}
