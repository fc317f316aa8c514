package app.listener;

import static cn.belrotec.score.AppScreens.*;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;


import app.cache.basket.FootballDataStore;
import app.guess.GuessDialog;
import cn.belrotec.score.module.main.model.MatchLiveFragment;
import app.prefs.SharedPrefs;
import store.DataStore;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import stubs.server.BackendServer;
import ui.page.BaseFragment;

/** Test support for the match tab: opening it as the bottom bar does, and list rows. */
public final class MatchScreens {
    private MatchScreens() {
    }

    /** From the launcher (AppScreens.home), signed out, taps the first tab of the bottom bar (比赛). */
    public static MainActivity openMatchTab() throws Exception {
        Accounts.signIn(null, null, null);
        // the list's league filter and type are kept in prefs across screens: start unfiltered
        SharedPrefs.put("HOME_SELECTTYPE", 0);
        SharedPrefs.put("HOME_SELECTDATALEAGUE_ALL", "");
        FootballDataStore football = (FootballDataStore) DataStore.getInstance().get("football_allData");
        if (football != null) football.selectedLeagues = new java.util.ArrayList<>();
        if (football != null) football.selectedHandicap = new java.util.ArrayList<>();
        MainActivity main = home();
        tab(main, 0);
        settle(1300);
        return main;
    }

    /**
     * A finger put on the view's centre, moved up by dy pixels and lifted there after a rest (a slow drag, no fling), as a
     * user turns a wheel. Refused, as AppScreens' tap is, for a view that isn't shown or has no area in its window.
     */
    public static void dragUp(View v, float dy) throws Exception {
        Rect shown = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(shown) || shown.isEmpty()) throw new AssertionError(v + " is not shown");
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        MotionEvent[] events = {
            MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0),
            MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_MOVE, x, y - dy, 0),
            MotionEvent.obtain(now, now + 1300, MotionEvent.ACTION_UP, x, y - dy, 0)};
        for (MotionEvent e : events) {
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            v.getRootView().dispatchTouchEvent(e);
        }
        settle(800);
    }

    /** Closes (its ✕) the match tab's alert of the day, which the 全部 page shows once a day when a user comes back to it. */
    public static void closeDayAlert(MainActivity main) throws Exception {
        tap(dayAlert(main), "iv_close");
    }

    /** The window of the match tab's alert of the day that shows over 全部. */
    public static View dayAlert(MainActivity main) {
        MatchLiveFragment all = (MatchLiveFragment) ((MatchFragment) sport(main, 0)).getFragment(0);
        if (all.dialogFragments != null) {
            for (GuessDialog alert : all.dialogFragments) {
                if (alert.getDialog() != null && alert.getDialog().isShowing()) return alert.getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no alert of the day");
    }

    /** The 比赛 tab's fragment of the sport (0 football, 1 basketball) of a MainActivity that openMatchTab opened. */
    public static BaseFragment sport(MainActivity main, int which) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchCenterFragment) return ((MatchCenterFragment) f).fragments.get(which);
        }
        throw new AssertionError("no match tab");
    }

    /** Selects the tab of a 赛程/赛果 page's date bar for the day the stand-in's match kicks off on, and lets it load. */
    public static void pickDay(BackendServer server, View page, List<String> tabDates, String matchId) throws Exception {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(kickoff(server, matchId) * 1000));
        tap(((TabLayout) view(page, "tabs")).getTabAt(tabDates.indexOf(day)).view);
        settle(1500);
    }

    /** The kickoff (epoch seconds) of the stand-in's match, set relative to when it started. */
    public static long kickoff(BackendServer server, String matchId) {
        for (JsonObject m : server.records("matches")) if (matchId.equals(m.get("id").getAsString())) return m.get("match_time").getAsLong();
        throw new AssertionError("no match " + matchId);
    }

    /**
     * The row of the lists with that id name whose texts include the given text, looked for as a user does: from the
     * lists' top, scrolling down a screen at a time (AppScreens.find); null when no row holds it.
     */
    public static View row(View root, String listId, String text) throws Exception {
        List<RecyclerView> lists = new java.util.ArrayList<>();
        lists(root, id(listId), lists);
        for (RecyclerView list : lists) list.scrollToPosition(0);
        settle(100);
        return find(root, v -> v.getParent() instanceof RecyclerView && ((View) v.getParent()).getId() == id(listId) && shownText(v).contains(text + "\n"));
    }

    private static void lists(View v, int id, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.getId() == id) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The text of the row's view with that id name, as a user reads it (AppScreens.read). */
    public static String text(View row, String idName) {
        return read(row, idName);
    }
}
