/*
 * Shows the goal notice as one TextView built in onCreateView and filled by refresh, using
 * liveScoreBean and the match found in FootballDataStore. onStart sets up the window and arms a
 * single main-thread close timer, refresh rearms it while shown, and onDismiss cancels it and
 * closes. isShowing and isAttached are set in onStart and cleared in onDismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.cache.basket.FootballDataStore;
import app.util.SportsDataCache;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;

/**
 * The goal notice that MainActivity shows over any screen when a live score arrives; it does not
 * take focus or block the screen and closes itself after a few seconds.
 */
public class SilentDialogFragment extends DialogFragment {

    /**
     * Time from the last onStart, or from a refresh while shown, until the notice closes.
     */
    public static final long SHOW_MILLIS = 5000;

    public static SilentDialogFragment instance;

    public Context context;
    public LiveScoreBean liveScoreBean;
    public boolean isShowing;
    public boolean isAttached;
    public TextView textView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance lets removeCallbacks find and cancel the pending close.
     */
    public final Runnable autoDismiss = this::onDismiss;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        // Converts 12dp to pixels; at density 3.0 this gives 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(0xEE333333);
        textView.setTextColor(0xFFFFFFFF);
        // A liveScoreBean set before the view existed is shown now; refresh changes no text while
        // textView is null.
        refresh();
        return textView;
    }

    @Override
    public void onStart() {
        super.onStart();
        isShowing = true;
        isAttached = true;
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // NOT_FOCUSABLE leaves key focus with the screen beneath, and NOT_TOUCH_MODAL passes
            // touches outside the window to it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // Removing before posting keeps at most one close pending.
        handler.removeCallbacks(autoDismiss);
        handler.postDelayed(autoDismiss, SHOW_MILLIS);
    }

    /** Shows the current goal and restarts the closing delay. */
    public void refresh() {
        if (textView != null && liveScoreBean != null) {
            // Only if_home equal to 1 gives the home label; any other value gives the away label.
            String side = liveScoreBean.getIf_home() == 1 ? "主队" : "客队";
            String player = liveScoreBean.getPlayer_name() == null ? "" : liveScoreBean.getPlayer_name();
            // The frame names only the match: its teams and score come from the match list the frame has updated.
            FootballCellInfo match = FootballDataStore.getInstance().findAnyMatch(String.valueOf(liveScoreBean.getSchedule_id()));
            String teams = "";
            if (match != null) {
                SportsDataCache names = SportsDataCache.getInstance();
                // With a match found this yields, for example, "A 1:0 B  " with two trailing
                // spaces before the side label; with no match teams stays empty.
                teams = String.format("%s %s:%s %s  ", names.getTeamName(match.getHome_id()), match.getHome_score(),
                        match.getAway_score(), names.getTeamName(match.getAway_id()));
            }
            // happen_time goes through %d, so it is shown as a whole minute followed by an
            // apostrophe.
            textView.setText(String.format("进球! %s%s %s %d'", teams, side, player, liveScoreBean.getHappen_time()));
        }
        // The timer is only rearmed while shown, so a refresh before onStart schedules no close.
        if (isShowing) {
            handler.removeCallbacks(autoDismiss);
            handler.postDelayed(autoDismiss, SHOW_MILLIS);
        }
    }

    public void onDismiss() {
        handler.removeCallbacks(autoDismiss);
        // With no fragment manager the fragment is not added and only the flags are reset;
        // dismissAllowingStateLoss closes it even after state has been saved.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
        isShowing = false;
        isAttached = false;
    }
}
