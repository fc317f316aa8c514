/*
 * Observes values for the world-cup screen, with two behaviours chosen by the action code. Action
 * 0 takes a Boolean login state. When that state differs from the stored loginPending, it stores
 * it, takes the page URL from the app config if present and reloads the web page. Separately, if
 * no URL has been set yet and the config now exists, it loads that URL. Any other action only
 * updates the banner visibility.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import app.util.AppConfigCache;

import cn.belrotec.score.module.home.model.WorldCupActivity;

public final class WorldCupObserver implements Observer {
    public final WorldCupActivity activity;

    public WorldCupObserver(WorldCupActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;
    @Override
    public final void onChanged(Object value) {
        switch(action){
            case 0: {
                // The cast throws ClassCastException if an action-0 observer receives a
                // non-Boolean value; a null value skips the state check but still runs the URL
                // retry below.
                Boolean state = (Boolean) value;
                if (state != null) {
                    // reload the page only when the state really changed
                    if (!state.equals(this.activity.loginPending)) {
                        this.activity.loginPending = state;
                        if (AppConfigCache.getInstance().worldcupConfig != null) {
                            this.activity.currentUrl = AppConfigCache.getInstance().worldcupConfig.getUrl();
                            // noPresetUrl is only cleared when a URL was found; otherwise the
                            // later check retries once the config exists.
                            this.activity.noPresetUrl = false;
                        }
                        // The reload happens on any state change, even when the config is missing
                        // and currentUrl stays as it was.
                        this.activity.refreshWebPage();
                    }
                }
                // After a state change with the config present, noPresetUrl is already false, so
                // this block does not reload a second time.
                if (this.activity.noPresetUrl && AppConfigCache.getInstance().worldcupConfig != null) {
                    this.activity.currentUrl = AppConfigCache.getInstance().worldcupConfig.getUrl();
                    this.activity.refreshWebPage();
                    this.activity.noPresetUrl = false;
                }
                return;
            }
            default:
                this.activity.updateBannerVisibility();
                return;
        }
    }
}
