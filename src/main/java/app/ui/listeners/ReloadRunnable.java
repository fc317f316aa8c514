package app.ui.listeners;

import app.fenbeno.ui.ExclusiveRoadFragment;
import app.worldcup.WorldCupFragment;

import cn.belrotec.score.module.home.model.WorldCupActivity;

import com.just.agentweb.AgentWeb;

/**
 * Posted shortly after a web page host loads its home address again: by then the new page is
 * committed, so the history behind it is cleared and Back leaves the page instead of returning to
 * the one shown before the reload.
 */
public final class ReloadRunnable implements Runnable {
    private final Object host;

    public ReloadRunnable(WorldCupFragment fragment) {
        host = fragment;
    }

    public ReloadRunnable(WorldCupActivity activity) {
        host = activity;
    }

    public ReloadRunnable(ExclusiveRoadFragment fragment) {
        host = fragment;
    }

    @Override
    public void run() {
        AgentWeb web;
        if (host instanceof WorldCupFragment) {
            web = ((WorldCupFragment) host).getAgentWeb();
        } else if (host instanceof WorldCupActivity) {
            web = ((WorldCupActivity) host).getAgentWeb();
        } else {
            web = ((ExclusiveRoadFragment) host).getAgentWeb();
        }
        // The host may have been torn down during the delay.
        if (web != null) web.getWebCreator().getWebView().clearHistory();
    }
}
