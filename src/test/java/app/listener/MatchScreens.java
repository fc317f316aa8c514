package app.listener;

import static cn.belrotec.score.AppScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.cache.basket.FootballDataStore;
import app.prefs.SharedPrefs;
import store.DataStore;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import stubs.server.BackendServer;

/** Test support for the match tab: opening it as the bottom bar does, the app clock, and list rows. */
public final class MatchScreens {
    private MatchScreens() {
    }

    private static ActivityController<MainActivity> main;

    /** The backend stand-in of one test, the app signed out; the MainActivity of openMatchTab goes with it. */
    public static class Backend extends ExternalResource {
        public BackendServer server;

        @Override
        protected void before() throws Throwable {
            server = startServer();
            Accounts.signIn(server, null, null);
        }

        @Override
        protected void after() {
            closeMain();
            server.stop();
        }
    }

    /** Starts MainActivity and taps the first tab of the bottom bar (比赛). */
    public static MainActivity openMatchTab() throws Exception {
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

    /** Lets the app's clock run, so that delayed main-thread work (the socket's message queue) runs too. */
    public static void advance(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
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

    /** Clicks the first shown view under root with exactly that text, or its nearest clickable parent. */
    public static void tapText(View root, String text) throws Exception {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no text " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        advance(600);
        settle(1200);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String text(View row, String idName) {
        return ((TextView) view(row, idName)).getText().toString();
    }
}
