/*
 * Handles the match list reply for the rope plan chooser. After a return from detail, a success
 * patches only the items of the existing reportData. Otherwise it replaces reportData, clears
 * optimized results when needReset is set, prepares planDetail, and redraws price options, matches
 * and open type views. The append flag passed at construction decides whether selected matches
 * survive a reply. onFault shows dialogs for codes 2006, 2103 and 2007 and a long toast for any
 * other code.
 */
package cn.belrotec.score.module.expert.model.plan;

import app.cache.basket.UserInfoCache;
import app.data.model.PlanDetail;
import app.data.model.ReportData;
import app.dialog.CommonAlertBuilder;
import app.net.ResponseCallback;
import app.util.JsonParser;
import app.util.ToastUtil;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class RopeSaishiChooseCallback implements ResponseCallback {
    public final RopeSaishiChooseActivity activity;
    /**
     * This is true for a next-page load, in which case the existing selectedMatches are kept
     * instead of cleared.
     */
    public final boolean append;

    public RopeSaishiChooseCallback(RopeSaishiChooseActivity act, boolean nextPage) {
        this.activity = act;
        this.append = nextPage;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        ReportData reportData = JsonParser.fromJsonClass(response, ReportData.class);
        // 仅刷新且已有数据时只更新条目
        if (this.activity.backFromDetail) {
            // The flag is cleared before the null check, so the first reply after a return from
            // detail with no reportData yet takes the full path below.
            this.activity.backFromDetail = false;
            if (this.activity.reportData != null) {
                this.activity.reportData.items = reportData.items;
                return;
            }
        }

        // needReset is only read here, never cleared, so it applies to every reply while it stays
        // true.
        if (this.activity.needReset) {
            this.activity.optimizedList = null;
            this.activity.optimizedNotes = null;
            this.activity.optimizedMax = null;
            this.activity.optimizedMin = null;
            this.activity.refreshOptimizeState();
        }

        this.activity.reportData = reportData;
        if (this.activity.planDetail == null) {
            this.activity.planDetail = new PlanDetail();
        }
        if (!this.append && this.activity.selectedMatches != null) {
            this.activity.selectedMatches.clear();
        }
        // price is taken from expertTypeId on every full reply, overwriting any earlier value in
        // an existing planDetail.
        this.activity.planDetail.price = this.activity.expertTypeId;
        this.activity.applyPlayType(this.activity.planDetail.price, this.activity.reportData.plans);
        RopeSaishiChooseActivity.showPriceOptions(this.activity, -1);
        this.activity.refreshMatches();
        RopeSaishiChooseActivity.updateOpenTypeViews(this.activity);
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // code is declared final so the click listener below can compare it after onFault has
        // returned.
        final int code = jsonObject.getInt("code");
        if (code == 2006 || code == 2103) {
            String msg = jsonObject.getString("msg");

            final CommonAlertBuilder builder = new CommonAlertBuilder(this.activity);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(msg);
            builder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only code 2006 checks the login: a missing user, or one with an empty phone,
                    // starts login. Code 2103 just finishes the screen.
                    if (code == 2006) {
                        UserInfoDataBean userInfo = activity.getBaseData("user_infoData", UserInfoCache.class).userInfo;
                        if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                            LoginActivity.startLogin(activity, activity, "0", "", "");
                        }
                    }
                    activity.finish();
                }
            });
            builder.show();

        } else if (code == 2007) {
            JSONObject data = jsonObject.getJSONObject("data");
            String t1 = data.getString("t1");
            String t2 = data.getString("t2");
            RopeSaishiChooseActivity.showAlertDialog(this.activity, t1, t2);
        } else {
            ToastUtil.showLong(jsonObject.getString("msg"));
        }
        // Any body that parses as JSON with a code is reported as handled, including the toast
        // case. Only a parse failure returns false.
        return true;
    }

    @Override
    public void onEnd() {

    }
}
