package app.listener;

import static cn.belrotec.score.AppScreens.*;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.cache.basket.FootballDataStore;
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

    private static ActivityController<MainActivity> main;

    /** Starts MainActivity, signed out, and taps the first tab of the bottom bar (比赛); closeMain after the test. */
    public static MainActivity openMatchTab() throws Exception {
        Accounts.signIn(null, null, null);
        // the list's league filter and type are kept in prefs across screens: start unfiltered
        SharedPrefs.put("HOME_SELECTTYPE", 0);
        SharedPrefs.put("HOME_SELECTDATALEAGUE_ALL", "");
        FootballDataStore football = (FootballDataStore) DataStore.getInstance().get("football_allData");
        if (football != null) football.selectedLeagues = new java.util.ArrayList<>();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) ((ViewGroup) view(main.get(), "bnb_home")).getChildAt(0)).getChildAt(0).performClick();
        settle(2500);
        return main.get();
    }

    /** Destroys the MainActivity of openMatchTab, so that its listeners of app-wide events go. */
    public static void closeMain() {
        if (main != null) main.pause().stop().destroy();
        main = null;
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
        ((TabLayout) view(page, "tabs")).getTabAt(tabDates.indexOf(day)).select();
        settle(1500);
    }

    /** The kickoff (epoch seconds) of the stand-in's match, set relative to when it started. */
    public static long kickoff(BackendServer server, String matchId) {
        for (JsonObject m : server.records("matches")) if (matchId.equals(m.get("id").getAsString())) return m.get("match_time").getAsLong();
        throw new AssertionError("no match " + matchId);
    }

    /** The shown row of a list with that id name whose texts include the given text, or null. */
    public static View row(View root, String listId, String text) {
        if (!root.isShown()) return null;
        if (root instanceof RecyclerView && root.getId() == id(listId)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                if (shownText(child).contains(text + "\n")) return child;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), listId, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String text(View row, String idName) {
        return ((TextView) view(row, idName)).getText().toString();
    }
}
