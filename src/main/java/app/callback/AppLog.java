package app.callback;

import android.util.Log;

/** The app's debug log: log writes a line, printer writes one at a given priority and tag. */
public class AppLog {

    public static final String TAG = "AppLog";
    public static final Printer printer = new Printer();

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static class Printer {
        public void log(int priority, String tag, String message, Object... args) {
            String text = message;
            if (args != null && args.length > 0) {
                text = message != null && message.contains("%") ? String.format(message, args)
                        : message + " " + java.util.Arrays.toString(args);
            }
            Log.println(priority, tag == null ? TAG : tag, text == null ? "null" : text);
        }
    }
}
