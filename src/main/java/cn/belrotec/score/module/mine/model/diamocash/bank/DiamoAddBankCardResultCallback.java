/*
 * After a successful add-card request, closes the add screen and opens the screen that launched
 * it. That target is chosen by the simple class name of
 * UserDiamoAddBankCardActivity.sourceActivity, the static field set by that activity's start().
 */
package cn.belrotec.score.module.mine.model.diamocash.bank;

import app.net.ResponseCallback;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashActivity;

import org.json.JSONException;

//添加钻石提现的银行卡
public class DiamoAddBankCardResultCallback implements ResponseCallback {
    public final UserDiamoAddBankCardActivity activity;

    public DiamoAddBankCardResultCallback(UserDiamoAddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        activity.finish();
        // finish() only schedules destruction, so onDestroy has not cleared sourceActivity yet at
        // this point. Matching is by class-name strings, so renaming either source class breaks
        // routing; any other name navigates nowhere.
        String sourceName = UserDiamoAddBankCardActivity.sourceActivity.getClass().getSimpleName();
        if (sourceName.equals("UserMyBankCardActivity"))
            RBaseActivity.toNextActivity(activity, UserMyBankCardActivity.class, activity);
        else if (sourceName.equals("UserDiamoCashActivity"))
            RBaseActivity.toNextActivity(activity, UserDiamoCashActivity.class, activity);
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
