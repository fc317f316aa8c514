package cn.belrotec.score;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.net.ApiClient;
import stubs.server.BackendServer;

/** Test support: the backend stand-in, opening screens as the app does, and reading what they show. */
public final class AppScreens {
    private AppScreens() {
    }

    /** Starts the backend stand-in and points the app's API client at it. */
    public static BackendServer startServer() throws Exception {
        BackendServer server = BackendServer.start();
        ApiClient.baseUrlOverride = server.baseUrl();
        ApiClient.serviceCache.clear();
        return server;
    }

    /** The backend stand-in for each test of a class: {@code @Rule public final AppScreens.Backend backend = new AppScreens.Backend();} */
    public static final class Backend extends ExternalResource {
        public BackendServer server;

        @Override
        protected void before() throws Throwable {
            server = startServer();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates, starts and resumes the activity of the intent, then lets its calls come back. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        if (intent == null) intent = new Intent(app(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(1500);
        return activity;
    }

    /** Opens the activity started last (from the given activity or the application), as Android would; null when none. */
    public static Activity follow(Context from) throws Exception {
        Intent next = shadowOf((ContextWrapper) from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Runs the main looper, its clock moving with real time, while background calls come back. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    /** The first view with that id name under root, or null. */
    public static View view(View root, String idName) {
        return root.findViewById(id(idName));
    }

    public static View view(Activity activity, String idName) {
        return view(activity.getWindow().getDecorView(), idName);
    }

    /** Clicks the view with that id name and lets what it started settle. */
    public static void tap(Activity activity, String idName) throws Exception {
        View v = view(activity, idName);
        if (v == null) throw new AssertionError("no view " + idName);
        v.performClick();
        settle(800);
    }

    /** Clicks the first shown view under root with exactly that text, or its nearest clickable parent, and settles. */
    public static void tapText(View root, String text) throws Exception {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("no text " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(1800);
    }

    /** The first shown TextView under root with exactly that text, or null. */
    public static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of every shown TextView under root, one per line. */
    public static String shownText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    public static String shownText(Activity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
