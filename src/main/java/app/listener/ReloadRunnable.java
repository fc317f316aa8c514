/*
 * Runnable whose only action is to call loadData on the fragment it holds, each time it runs.
 */
package app.listener;

import cn.belrotec.score.module.main.model.MatchFocuseFragment;

public class ReloadRunnable implements Runnable {

    public final MatchFocuseFragment model;

    public ReloadRunnable(MatchFocuseFragment model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.loadData();
    }

}
