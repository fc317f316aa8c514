package cn.belrotec.score;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.net.ApiClient;
import app.util.GuideConfig;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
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

        /**
         * Ends the screens still open and signs the user out, as the app's static caches and listeners outlive a test,
         * then stops the server.
         */
        @Override
        protected void after() {
            try {
                close();
                Accounts.signIn(server, null, null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            server.stop();
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activities opened, bottom first: the one below a new screen is stopped, and resumed when the screens above it end. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    private static Context screensOf;

    /**
     * Creates, starts and resumes the activity of the intent over the screen below, which is paused before and stopped
     * after, as Android does; then lets its calls come back.
     */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        if (intent == null) intent = new Intent(app(), cls);
        ended();
        ActivityController<?> below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (below != null) below.pause();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        if (below != null) below.stop();
        screens.add(controller);
        T activity = controller.get();
        // the first frame lays the screen out before any answer from the network comes back, as on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        settle(1500);
        return activity;
    }

    /** Opens the activity started last (from the given activity or the application), as Android would; null when none. */
    public static Activity follow(Context from) throws Exception {
        Intent next = shadowOf((ContextWrapper) from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /**
     * Runs the main looper, its clock moving with real time, while background calls come back; the windows are drawn
     * each step as the display draws them, which moves what scrolls smoothly (a pager turning to a tapped tab).
     */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        if (ended()) settle(300);
    }

    /** Ends the screens on top that finished, and resumes the one they leave on top; true when one ended. */
    private static boolean ended() {
        if (screensOf != app()) screens.clear();
        screensOf = app();
        boolean any = false;
        while (!screens.isEmpty() && screens.get(screens.size() - 1).get().isFinishing()) {
            ActivityController<?> done = screens.remove(screens.size() - 1);
            // the top screen is resumed, those below it stopped
            if (!any) done.pause().stop();
            done.destroy();
            any = true;
        }
        if (any && !screens.isEmpty()) screens.get(screens.size() - 1).restart().resume().topActivityResumed(true);
        return any;
    }

    /** Ends every screen still open, the top one first, as Android does when the user leaves the app. */
    private static void close() {
        if (screensOf != app()) screens.clear();
        // the top screen is resumed, those below it stopped
        for (boolean top = true; !screens.isEmpty(); top = false) {
            ActivityController<?> screen = screens.remove(screens.size() - 1);
            if (top) screen.pause().stop();
            screen.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void frame() {
        try {
            for (View w : windows()) {
                if (!closed(w)) w.draw(new Canvas(Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * The launcher started as Android starts it, its first run done (agreement, guides), through the sign check to
     * MainActivity on its home tab, once the start's mask has gone.
     */
    public static MainActivity home() throws Exception {
        GuideConfig.getInstance().guideInfo.setIsfirstsplash(false);
        GuideConfig.getInstance().guideInfo.setIsfirstmain(false);
        GuideConfig.getInstance().guideInfo.setIsfirstdetail(false);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity activity = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        for (Activity next = follow(activity); next != null; next = follow(activity)) activity = next;
        MainActivity main = (MainActivity) activity;
        for (int i = 0; i < 60 && main.maskDialog != null && main.maskDialog.isAdded(); i++) settle(100);
        return main;
    }

    /** Taps the tab of MainActivity's bottom bar (0 比赛, 1 决策, 2 首页, 3 专家, 4 我的) as a user does. */
    public static void tab(MainActivity main, int index) throws Exception {
        tap(((ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0)).getChildAt(index));
        settle(1200);
    }

    /** Taps the view with that id name in the activity's window (checked as {@link #tap(View)}). */
    public static void tap(Activity activity, String idName) throws Exception {
        tap(activity.getWindow().getDecorView(), idName);
    }

    /** Taps the view with that id name under root, a window's view: an activity's, a dialog's, a popup's or a sheet's. */
    public static void tap(View root, String idName) throws Exception {
        View v = view(root, idName);
        if (v == null) throw new AssertionError("no view " + idName);
        tap(v);
    }

    /**
     * Taps the view as a user's finger does: after its scrolling parents bring it in, it must show with an area
     * inside its window, be enabled, lie in the topmost window and be what a touch at the centre of its shown area
     * reaches (itself, a view inside it or the clickable row it sits in). Refused otherwise. The touch goes to the
     * window as a press and release, and what it started is let settle.
     */
    public static void tap(View v) throws Exception {
        tapAt(v, 0.5f, 0.5f);
    }

    /** Taps the view, checked as {@link #tap(View)}, at that point of its shown area (fractions of its width and height): a part of a view that draws several choices. */
    public static void tapAt(View v, float fx, float fy) throws Exception {
        touch(v, fx, fy, 50);
    }

    /** A long press on the view (checked as {@link #tap(View)}): the finger stays down past the long-press time. */
    public static void longPress(View v) throws Exception {
        touch(v, 0.5f, 0.5f, ViewConfiguration.getLongPressTimeout() + 300);
    }

    private static void touch(View v, float fx, float fy, long holdMillis) throws Exception {
        Rect shown = reachable(v);
        if (!v.isEnabled()) throw new AssertionError(name(v) + " is disabled");
        View root = v.getRootView();
        float x = shown.left + shown.width() * fx, y = shown.top + shown.height() * fy;
        View receiver = receiver(root, v, (int) x, (int) y);
        if (receiver != null && receiver != v && !isAncestor(receiver, v) && !isAncestor(v, receiver)) {
            throw new AssertionError(name(v) + " is covered by " + name(receiver));
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(down);
        if (holdMillis > 50) settle(holdMillis);
        MotionEvent up = MotionEvent.obtain(now, Math.max(now + 50, SystemClock.uptimeMillis()), MotionEvent.ACTION_UP, x, y, 0);
        up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(up);
        settle(800);
    }

    /** Taps the first shown view under root with exactly that text (scrolling its lists to it as a user would), or its nearest clickable parent. */
    public static void tapText(View root, String text) throws Exception {
        View v = find(root, c -> c instanceof TextView && text.contentEquals(((TextView) c).getText()));
        if (v == null) throw new AssertionError("no text " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        settle(1000);
    }

    /** Types the text into the field with that id name under root, as a user does: a tap on the field, then the text in place of what it held. */
    public static void type(View root, String idName, String text) throws Exception {
        View v = view(root, idName);
        if (v == null) throw new AssertionError("no view " + idName);
        if (!(v instanceof TextView) || !v.onCheckIsTextEditor()) throw new AssertionError(name(v) + " takes no typing");
        tap(v);
        ((TextView) v).setText(text);
        if (v instanceof EditText) ((EditText) v).setSelection(((EditText) v).length());
        settle(300);
    }

    public static void type(Activity activity, String idName, String text) throws Exception {
        type(activity.getWindow().getDecorView(), idName, text);
    }

    /** The back key, as a user presses it, in the topmost window (a dialog over the activity, else the activity). */
    public static void back() throws Exception {
        View root = top();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(800);
    }

    /** The root view of the topmost window that shows: a dialog, popup or sheet over the screen, else the screen. */
    public static View top() throws Exception {
        View root = null;
        for (View w : windows()) if (!closed(w)) root = w;
        if (root == null) throw new AssertionError("no window");
        return root;
    }

    /**
     * The first shown view under root that matches; when none shows, its lists and scroll views are scrolled down,
     * then back up, a screen at a time, as a user looks for it, until it shows or they end. Null when it never shows.
     */
    public static View find(View root, Predicate<View> match) throws Exception {
        View found = first(root, match, true);
        if (found != null) return found;
        List<View> scrolling = new ArrayList<>();
        scrollers(root, scrolling);
        for (View s : scrolling) {
            for (int direction : new int[] {1, -1}) {
                for (int i = 0; i < 40 && s.isShown() && s.canScrollVertically(direction); i++) {
                    if (s instanceof AbsListView) ((AbsListView) s).scrollListBy(direction * s.getHeight() * 2 / 3);
                    else s.scrollBy(0, direction * s.getHeight() * 2 / 3);
                    settle(100);
                    found = first(root, match, true);
                    if (found != null) return found;
                }
            }
        }
        // one that shows but has no area (the tap then says so)
        return first(root, match, false);
    }

    /** The first shown view that matches; with inWindow, only among views with an area inside the window (not on a pager's page off screen). */
    private static View first(View v, Predicate<View> match, boolean inWindow) {
        if (!v.isShown() || inWindow && !v.getGlobalVisibleRect(new Rect())) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), match, inWindow);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void scrollers(View v, List<View> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof ScrollView || v instanceof NestedScrollView || v instanceof RecyclerView || v instanceof AbsListView) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollers(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Brings the view in through its scrolling parents and returns its shown area in its window; refuses a view no user could see. */
    private static Rect inWindow(View v) {
        if (!v.isShown()) throw new AssertionError(name(v) + " is not shown");
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError(name(v) + " has no area inside the window (" + v.getWidth() + "x" + v.getHeight() + ")");
        }
        return shown;
    }

    /** The area of the view a touch can reach: {@link #inWindow(View)}, in the topmost window or one that lets touches pass. */
    private static Rect reachable(View v) throws Exception {
        Rect shown = inWindow(v);
        View root = v.getRootView();
        List<View> windows = windows();
        int at = windows.indexOf(root);
        for (int i = at + 1; at >= 0 && i < windows.size(); i++) {
            View w = windows.get(i);
            if (closed(w) || !(w.getLayoutParams() instanceof WindowManager.LayoutParams)) continue;
            int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if (modal) throw new AssertionError(name(v) + " is under the window " + name(w.getRootView()) + " " + shownText(w).replace('\n', ' ').trim());
        }
        return shown;
    }

    /** The view that a touch at (x, y) of the window reaches first: the topmost clickable view there, or the tapped view itself. */
    private static View receiver(View v, View target, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = receiver(g.getChildAt(i), target, x, y);
                if (found != null) return found;
            }
        }
        return v == target || v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean isAncestor(View ancestor, View v) {
        for (ViewParent p = v.getParent(); p != null; p = p.getParent()) if (p == ancestor) return true;
        return false;
    }

    /** The windows' root views, bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws ReflectiveOperationException {
        Field views = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
        views.setAccessible(true);
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        return new ArrayList<>((List<View>) views.get(global));
    }

    /** A window that no longer shows: hidden, or of an activity that is finishing or gone. */
    private static boolean closed(View root) {
        if (!root.isShown() || root.getWidth() == 0) return true;
        Context c = root.getContext();
        try {
            // a window's decor view: the activity or dialog is its window's context (its own is the application's)
            Field window = root.getClass().getDeclaredField("mWindow");
            window.setAccessible(true);
            c = ((Window) window.get(root)).getContext();
        } catch (ReflectiveOperationException e) {
            // a popup's view: its own context
        }
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed());
    }

    private static String name(View v) {
        String id = "";
        try {
            if (v.getId() > 0) id = "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
            id = "#" + Integer.toHexString(v.getId());
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }

    /**
     * The text of the view as a user reads it: checked as {@link #tap(View)} checks where it can be seen (its lists
     * scrolled to it, shown with an area inside its window); refused otherwise.
     */
    public static String read(View v) {
        if (!(v instanceof TextView)) throw new AssertionError(name(v) + " holds no text");
        inWindow(v);
        return ((TextView) v).getText().toString();
    }

    /** The text of the view with that id name under root, checked as {@link #read(View)}. */
    public static String read(View root, String idName) {
        View v = view(root, idName);
        if (v == null) throw new AssertionError("no view " + idName);
        return read(v);
    }

    public static String read(Activity activity, String idName) {
        return read(activity.getWindow().getDecorView(), idName);
    }

    /**
     * The first view under root whose text holds those words, looked for as {@link #find} does and read as
     * {@link #read(View)}: refused when no view that shows them has an area a user can see.
     */
    public static View seen(View root, String words) throws Exception {
        View v = find(root, c -> c instanceof TextView && ((TextView) c).getText().toString().contains(words));
        if (v == null) throw new AssertionError("no text " + words + " in:\n" + shownText(root));
        read(v);
        return v;
    }

    /** The first shown TextView under root, with an area, with exactly that text, or null. */
    public static View withText(View v, String text) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of every shown TextView under root that has an area (it and the views it sits in), one per line. */
    public static String shownText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    public static String shownText(Activity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
