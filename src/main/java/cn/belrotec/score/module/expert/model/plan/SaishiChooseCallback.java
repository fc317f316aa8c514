/*
 * Handles the match-list response for RopeSaishiChooseActivity by writing directly into that
 * activity's shared fields. A fault message is parsed as JSON and, depending on its code, leads to
 * a dialog that closes the screen, a t1/t2 alert or a toast. A success either swaps in only the
 * new items after a return from the detail screen, or runs a full reload. A full reload resets the
 * optimization state when needed, replaces the report, and then refreshes price, play type, price
 * options, matches and open-type views, in that order.
 */
package cn.belrotec.score.module.expert.model.plan;

import app.cache.basket.UserInfoCache;
import app.data.model.PlanDetail;
import app.data.model.ReportData;
import app.dialog.CommonAlertBuilder;
import app.net.ResponseCallback;
import app.util.JsonParser;
import app.util.ToastUtil;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SaishiChooseCallback implements ResponseCallback{
    public final RopeSaishiChooseActivity activity;
    public final boolean keepExisting;

    public SaishiChooseCallback(RopeSaishiChooseActivity activity,boolean keepExisting){
        this.activity = activity;
        this.keepExisting = keepExisting;
    }
    @Override
    public boolean onFault(String msg) throws JSONException {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            // A message that is not JSON returns false, while every parsed code below ends by
            // returning true.
            return false;
        }
        int code = jsonObject.getInt("code");
        // 2006 and 2103 show a dialog that closes the screen; 2006 also asks for login when no phone is bound
        if (code == 2006 || code == 2103) {
            final String message = jsonObject.getString("msg");

            CommonAlertBuilder builder = new CommonAlertBuilder(activity);
            builder.create();

            builder.setTitle("系统提示");
            builder.setMessage(message);
            builder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(code == 2006){
                        // This reads the cached user info; login is started only when there is no
                        // user or the phone number is empty.
                        UserInfoDataBean userInfoDataBean = ((UserInfoCache) activity.getBaseData("user_infoData",UserInfoCache.class)).userInfo;
                        if(userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone()))
                            LoginActivity.startLogin(activity, activity, "0", "", "");
                    }
                    // The screen closes for both codes, after any login has been started.
                    activity.finish();
                }
            });
            builder.show();
        } else if (code == 2007) {
            final JSONObject data = jsonObject.getJSONObject("data");
            final  String t1 = data.getString("t1");
            final   String t2 = data.getString("t2");
            RopeSaishiChooseActivity.showAlertDialog(activity, t1, t2);
        } else {
            ToastUtil.showLong(jsonObject.getString("msg"));
        }

        return true;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        final ReportData reportData = JsonParser.fromJsonClass(data, ReportData.class);
        // The flag is cleared before the reportData check, so a return from detail with no report
        // yet falls through to a full reload.
        if(activity.backFromDetail){
            activity.backFromDetail = false;
            if(activity.reportData != null)
            {
                // A failed parse throws here rather than replacing the current items with null.
                Objects.requireNonNull(reportData);
                activity.reportData.items = reportData.items;
                return;
            }
        }
        if(activity.needReset)
        {
            Objects.requireNonNull(reportData);
            // All four optimized results are cleared before refreshOptimizeState, so the optimize
            // views do not show results from the previous report.
            activity.optimizedList = null;
            activity.optimizedNotes = null;
            activity.optimizedMax = null;
            activity.optimizedMin = null;
            activity.refreshOptimizeState();
        }
        activity.reportData = reportData;
        boolean isExists = keepExisting;
        if(activity.planDetail== null) activity.planDetail = new PlanDetail();
        // When keepExisting is true, the user's selected matches survive the reload; otherwise
        // they are emptied.
        if(!isExists && null != activity.selectedMatches) activity.selectedMatches.clear();
        activity.planDetail.price = activity.expertTypeId;
        // The price is set from expertTypeId first, because applyPlayType reads it together with
        // the plans of the new report.
        activity.applyPlayType(activity.planDetail.price, reportData.plans);
        RopeSaishiChooseActivity.showPriceOptions(activity, -1);
        activity.refreshMatches();
        RopeSaishiChooseActivity.updateOpenTypeViews(activity);
    }

    @Override
    public void onEnd() {

    }
}
