package cn.belrotec.score;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/**
 * The README's start example: does the host's part and no more. Starts the backend stand-in, points the app at it,
 * creates the Application and starts the launcher activity from the manifest (following the activities it starts),
 * then, when asked, opens a named activity with extras, taps or types on views by id name, and writes a PNG of the
 * screen, with the dialogs, popups and sheets over it, and their view trees into target/.
 * Properties: start.activity (class name), start.extras (k=v,k=v), start.actions (tap:id;type:id=text;tab:n;wait:ms).
 * Taps and typing go through AppScreens' checked steps, which refuse what a user couldn't see or reach.
 * Run: mvn test -Dtest=StartApp -Dstart.activity=... (surefire leaves it out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        System.setProperty("app.api.baseUrl", server.baseUrl());
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // No launcher yet while the start's classes are left out of the build (README).
            Activity activity = launch == null ? null : follow(open(launch));
            String name = System.getProperty("start.activity", "");
            if (!name.isEmpty()) {
                Intent intent = new Intent(app, Class.forName(name));
                for (String kv : System.getProperty("start.extras", "").split(",")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
                }
                activity = open(intent);
            }
            for (String action : System.getProperty("start.actions", "").split(";")) {
                if (action.isEmpty()) continue;
                String verb = action.substring(0, action.indexOf(':'));
                String arg = action.substring(action.indexOf(':') + 1);
                if (verb.equals("wait")) {
                    AppScreens.settle(Long.parseLong(arg));
                    continue;
                }
                if (verb.equals("tab")) {
                    AppScreens.tab((cn.belrotec.score.module.MainActivity) activity, Integer.parseInt(arg));
                } else if (verb.equals("tap")) {
                    // in the dialog, popup or sheet over the screen when it holds that view
                    View top = AppScreens.top();
                    AppScreens.tap(AppScreens.view(top, arg) != null ? top : activity.getWindow().getDecorView(), arg);
                } else {
                    AppScreens.type(activity, arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                }
                activity = follow(activity);
            }
            if (activity != null) write(activity);
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws Exception {
        return AppScreens.open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Opens the activities that the current one starts, as Android would. */
    private static Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 5; i++) {
            Activity next = AppScreens.follow(activity);
            if (next == null) break;
            activity = next;
        }
        return activity;
    }

    private static void write(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // the dialogs, popups and sheets over the screen, each where the window manager puts it, over the dim it asks for
        List<View> windows = windows(root);
        for (View window : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            Rect at = new Rect();
            Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "start-tree.txt"), "UTF-8")) {
            out.println(activity.getClass().getName());
            for (View window : windows) tree(activity, window, "", out);
        }
        System.out.println("START: " + activity.getClass().getName() + " -> target/start.png, target/start-tree.txt");
    }

    /** The screen's window and the windows that show over it, bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> windows(View root) throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> all = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        List<View> shown = new ArrayList<>();
        for (View v : all.subList(all.indexOf(root) + 1, all.size())) if (v.isShown() && v.getWidth() > 0) shown.add(v);
        shown.add(0, root);
        return shown;
    }

    private static void tree(Activity activity, View view, String indent, PrintWriter out) {
        String id = "";
        if (view.getId() > 0) {
            try {
                id = " #" + activity.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text + (view.isShown() ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(activity, group.getChildAt(i), indent + "  ", out);
        }
    }
}
