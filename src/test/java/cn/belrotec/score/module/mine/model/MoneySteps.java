package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import stubs.server.BackendServer;

/** Test support for the money screens: from the launcher to the mine tab, and on through the taps a user makes. */
public final class MoneySteps {
    private MoneySteps() {
    }

    /** Signs in (null stays a guest), starts the app from its launcher and opens the mine tab. */
    public static MainActivity mine(BackendServer server, String phone, String password) throws Exception {
        Accounts.signIn(server, phone, password);
        MainActivity main = AppScreens.home();
        AppScreens.tab(main, 4);
        return main;
    }

    /** Taps the view with that id name and opens the screen it starts. */
    public static <T extends Activity> T next(Activity from, String idName, Class<T> screen) throws Exception {
        AppScreens.tap(from, idName);
        return screen.cast(AppScreens.follow(from));
    }

    /** Closes the screen with its toolbar's back icon, as a user does. */
    public static void close(Activity screen) throws Exception {
        AppScreens.tap(screen, "iv_toolbar_back");
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
