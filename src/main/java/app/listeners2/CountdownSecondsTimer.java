/*
 * Counts down for HomeFragment, reporting the remaining whole seconds to updateCountdown on each
 * tick and zero on finish.
 */
package app.listeners2;

import android.os.CountDownTimer;

import cn.belrotec.score.module.home.model.HomeFragment;

public class CountdownSecondsTimer extends CountDownTimer{
    public final HomeFragment model;

    public CountdownSecondsTimer(HomeFragment fragment,long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.model =fragment;
    }

    @Override
    public void onFinish() {
        model.updateCountdown(0L);
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, e.g. 2999 ms left reports 2.
        model.updateCountdown(l / 1000L);
    }
}
