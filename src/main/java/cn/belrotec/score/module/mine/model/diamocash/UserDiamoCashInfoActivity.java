/*
 * Shows the detail of one withdrawal record. initEventAndData sets up the toolbar, reads the id
 * passed under "DIAMO_CASH_INFO_ID", parses it to an int and calls loadDetail. loadDetail requests
 * the record with the saved sign and, on success, parses it into DiamoCashInfoBean and updates the
 * row container and three labels. If the id is missing or not numeric, the parse exception is
 * caught and no request is made.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.api.ApiClient;
import bean.DiamoCashInfoBean;
import app.databinding.ScoreRowBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.SharedPrefs;
import app.api2.PropApi;
import app.util.JsonParser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * 钻石提现记录的 具体详情
 */

public class UserDiamoCashInfoActivity extends RBaseActivity<ScoreRowBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Sends the saved "LAST_SGIN" sign and the record id. A fault returns false, and onEnd does
     * nothing.
     */
    public final void loadDetail(int id) {
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String jsonData) throws JSONException {
                DiamoCashInfoBean bean = JsonParser.fromJsonClass(jsonData, DiamoCashInfoBean.class);
                // Hides the row container when the checked text is empty and shows it otherwise.
                mBinding.rowContainer.setVisibility(TextUtils.isEmpty(null) ? View.GONE : View.VISIBLE);
                mBinding.labelThree.setText(null);
                mBinding.labelOne.setText(null);
                mBinding.labelTwo.setText(null);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this, false);
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PropApi.class).getDiamoWithdrawInfo(sign, id), subscriber);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_diamo_cash_info;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(v -> finish());
        getToolBar().titleView.setText("提现详情");
        getToolBar().rightView.setVisibility(View.GONE);
        String stringFromPrePage = getStringFromPrePage("DIAMO_CASH_INFO_ID");
        // An id such as "abc" throws NumberFormatException, which is caught, so only the toolbar
        // is shown.
        try {
            loadDetail(Integer.parseInt(stringFromPrePage));
        } catch (Exception e) {}
    }
}
