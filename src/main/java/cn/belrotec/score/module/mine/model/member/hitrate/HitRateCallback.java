/*
 * Routes each change from an androidx Observer to one of three UserMemberHitRateActivity handlers,
 * with the constructor's int fixing which handler every value goes to.
 */
package cn.belrotec.score.module.mine.model.member.hitrate;

import androidx.lifecycle.Observer;

public final class HitRateCallback implements Observer {

    public final UserMemberHitRateActivity activity;

    /**
     * Values 0 and 1 expect String values; any other number, such as 2 or -1, sends values to the
     * Boolean handler, so a mismatched type throws ClassCastException.
     */
    public final int callbackType;

    public HitRateCallback(UserMemberHitRateActivity userMemberHitRateActivity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = userMemberHitRateActivity;
    }

    // Forwards the observed value to the activity handler selected by callbackType.
    @Override
    public final void onChanged(Object value) {
        switch (callbackType) {
            case 0:
                this.activity.onFilterChanged((String) value);
                return;
            case 1:
                this.activity.onCompanyChanged((String) value);
                return;
            default:
                this.activity.onRepayMemberChanged((Boolean) value);
                return;
        }
    }
}
