package app.listeners2;

import androidx.lifecycle.Observer;

import app.util.AppConfigCache;

import cn.belrotec.score.module.home.model.WorldCupActivity;

/**
 * Action 0 watches a Boolean state and reloads the web page; any other action refreshes the
 * screen.
 */
public final class WorldCupObserver implements Observer {
    public final WorldCupActivity activity;

    public WorldCupObserver(WorldCupActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;
    @Override
    public final void onChanged(Object obj) {
        switch(action){
            case 0: {
                Boolean state = (Boolean) obj;
                if (state != null) {
                    // reload the page only when the state really changed
                    if (!state.equals(this.activity.currentState)) {
                        // The new state is saved before loading, so the same value coming in again
                        // does no second reload.
                        this.activity.currentState = state;
                        if (AppConfigCache.getInstance().worldcupBean != null) {
                            this.activity.url = AppConfigCache.getInstance().worldcupBean.getUrl();
                            // pendingLoad is only cleared when a URL was found; otherwise the
                            // later check retries once the config exists.
                            this.activity.pendingLoad = false;
                        }
                        this.activity.loadUrl();
                    }
                }
                // Runs even for null or unchanged values, so a postponed load happens once the
                // world cup config is available.
                if (this.activity.pendingLoad && AppConfigCache.getInstance().worldcupBean != null) {
                    this.activity.url = AppConfigCache.getInstance().worldcupBean.getUrl();
                    this.activity.loadUrl();
                    this.activity.pendingLoad = false;
                }
                return;
            }
            default:
                this.activity.handleRefresh();
                return;
        }
    }
}
