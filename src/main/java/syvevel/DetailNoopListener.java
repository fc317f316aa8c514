/*
 * IntTripleCallback for the detail activity that drops the activity argument and ignores every
 * value change it receives.
 */
package syvevel;

import app.listeners.IntTripleCallback;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoDetailActivity;

public class DetailNoopListener implements IntTripleCallback {

    public DetailNoopListener(UserDiamoDetailActivity activity) {
        super();
    }

    @Override
    public void onValuesChanged(int value1, int value2, int value3) {
        /* Noop */
    }
}
