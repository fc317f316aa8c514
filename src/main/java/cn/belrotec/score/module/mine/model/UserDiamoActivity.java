/*
 * Drives the diamond wallet screen: it fills the toolbar, makes itself the click handler of the
 * seven entry views and shows the balance. The balance comes only from the cached user, read again
 * on every resume, so coming back from a child screen shows whatever the cache now holds. Each
 * click opens one child screen; the settings screen alone is started through its own start method
 * with a new settings bean.
 */
package cn.belrotec.score.module.mine.model;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cache.basket.UserInfoCache;
import app.comment.dialog.DiamoBackListener;
import bean.DiamoCashSettingBean;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashDetailActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserMyBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashSettingActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoDetailActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoRechangeActivity;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;

import net.ybsm.yqds.R;

/**
 * 我的钻石: the diamond wallet. Shows the balance and the frozen part of the cached user, and leads
 * to withdrawal, exchange for coins, the diamond ledger, the withdrawal settings and the real-name
 * check (which returns here when done), the withdrawal records and the bank cards.
 */
public class UserDiamoActivity extends RBaseActivity<ViewDataBinding> implements View.OnClickListener {

    @Override
    public int getLayoutID() {
        return R.layout.activity_diamo_main;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The back button is handled by a separate listener that gets this activity.
        getToolBar().backView.setOnClickListener(new DiamoBackListener(this));
        getToolBar().titleView.setText("我的钻石");
        getToolBar().rightView.setVisibility(View.GONE);
        // Every id in this array must exist in activity_diamo_main, or findViewById returns null
        // and setting the listener throws.
        for (int id : new int[]{R.id.tv_cash, R.id.tv_rechange, R.id.tv_detail, R.id.tv_setting, R.id.tv_realname, R.id.tv_cash_record, R.id.tv_bank}) {
            findViewById(id).setOnClickListener(this);
        }
        // The first fill happens here, and onResume fills again after each return.
        showBalance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on resume picks up a cache that a child screen changed; it does not fetch
        // from the server.
        showBalance();
    }

    /** The balance of the cached user; nothing changes while no user is cached. */
    public final void showBalance() {
        // The cache is read under the key user_infoData; a missing cache gives null.
        UserInfoCache cache = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfo = cache == null ? null : cache.userInfo;
        // With no cached user the two texts keep whatever they showed before.
        if (userInfo != null) {
            ((TextView) findViewById(R.id.tv_diamo)).setText(userInfo.getDiamo());
            ((TextView) findViewById(R.id.tv_diamo_frozen)).setText(userInfo.getDiamo_frozen());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks are told apart by view id; an id not listed here is ignored.
        if (id == R.id.tv_cash) {
            toNextActivity(this, UserDiamoCashActivity.class, this);
        } else if (id == R.id.tv_rechange) {
            toNextActivity(this, UserDiamoRechangeActivity.class, this);
        } else if (id == R.id.tv_detail) {
            toNextActivity(this, UserDiamoDetailActivity.class, this);
        } else if (id == R.id.tv_setting) {
            // A new, empty settings bean is passed, so the settings screen starts from default
            // values.
            UserDiamoCashSettingActivity.start(this, this, new DiamoCashSettingBean());
        } else if (id == R.id.tv_realname) {
            toNextActivity(this, IDCardRecognitionActivity.class, this);
        } else if (id == R.id.tv_cash_record) {
            toNextActivity(this, UserDiamoCashDetailActivity.class, this);
        } else if (id == R.id.tv_bank) {
            toNextActivity(this, UserMyBankCardActivity.class, this);
        }
    }
}
