/*
 * Static forwarders with no logic of their own, so a value written through PrefsHelper and read
 * through SharedPrefs, or the other way round, is the same entry. The nested SharedPrefs class
 * forwards get as well, for code that reaches the class through PrefsHelper.
 */
package app.prefs;

import java.util.List;

/**
 * The name most screens use for the app's preferences (file "share_data"); every call goes to
 * SharedPrefs.
 */
public class PrefsHelper {

    public static <T> T get(String key, Object defaultObject) {
        return app.prefs.SharedPrefs.get(key, defaultObject);
    }

    public static String getString(String key, String defaultValue) {
        return app.prefs.SharedPrefs.get(key, defaultValue);
    }

    public static void put(String key, Object object) {
        app.prefs.SharedPrefs.put(key, object);
    }

    public static void putInt(String key, int value) {
        // The int is boxed and stored through the generic put.
        app.prefs.SharedPrefs.put(key, value);
    }

    public static <T> List<T> getList(String key) {
        return app.prefs.SharedPrefs.getList(key);
    }

    public static <T> void putList(String key, List<T> datas) {
        app.prefs.SharedPrefs.putList(key, datas);
    }

    public static void remove(String key) {
        app.prefs.SharedPrefs.remove(key);
    }

    public static class SharedPrefs {
        public static <T> T get(String key, Object defaultObject) {
            return app.prefs.SharedPrefs.get(key, defaultObject);
        }
    }
}
