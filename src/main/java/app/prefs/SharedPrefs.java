/*
 * Static helpers over one private preferences file, "share_data", opened through
 * BaseApplication.instance on each call. get and put choose the typed getter or putter from the
 * runtime type of the default or value. Lists are kept as JSON strings through getList and
 * putList. Every write goes through SharedPreferencesCompat, which calls apply when it can and
 * otherwise commit.
 */
package app.prefs;

import app.util.JsonParser;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.belrotec.score.app.BaseApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SharedPrefs {


    //把存储为JSON的字符串解析出来放到集合中
    public static <T> List<T> getList(String key) {
        // Returned as is when nothing is stored under the key, so callers get an empty list rather
        // than null.
        List<T> datas = new ArrayList<>();

        //获取存储的JSON字符串
        String strJson = get(key, "");

        //判断当前是否已经保存过集合
        if (TextUtils.isEmpty(strJson)) {
            return datas;
        } else {
            // T is erased at runtime, so this token gives the parser no concrete element class.
            datas = JsonParser.fromJson(strJson, new TypeToken<List<T>>() {
            }.getType());
            return datas;
        }
    }

    //把集合转为JSON字符串进行存储
    public static <T> void putList(String key, List<T> datas) {
        //把需要存储的集合转为JSON字符串
        if (datas != null) {
            // A null list is ignored, so the previously stored value stays in place.
            String strJson = JsonParser.toJson(datas);
            put(key, strJson);
        }
    }

    /**
     * The default's type picks the getter; for example, get("k", 0) reads an int and returns 0 if
     * the key is absent.
     */
    public static <T> T get(String key, Object defaultObject) {
        SharedPreferences sp = BaseApplication.instance.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        if (defaultObject instanceof String)
            return (T) sp.getString(key, (String) defaultObject);
        else if (defaultObject instanceof Integer)
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultObject));
        else if (defaultObject instanceof Boolean)
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultObject));
        else if (defaultObject instanceof Float)
            return (T) Float.valueOf(sp.getFloat(key, (Float) defaultObject));
        else if (defaultObject instanceof Long)
            return (T) Long.valueOf(sp.getLong(key, (Long) defaultObject));

        // Reached when the default is null or of any type other than the five handled ones.
        return null;
    }

    public static void put(String key, Object object) {

        SharedPreferences sp = BaseApplication.instance.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Values of any other type are stored as their toString() text and can only be read
            // back as a String.
            editor.putString(key, object.toString());
        }

        SharedPreferencesCompat.apply(editor);
    }


    public static void remove(String key) {
        SharedPreferences sp = BaseApplication.instance.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }


    public static class SharedPreferencesCompat {
        /**
         * Resolved once, when the class is initialised; it is null when the Editor class has no
         * apply method.
         */
        public static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * apply writes to disk asynchronously; if the method is missing or invoking it throws, the
         * synchronous commit below is used.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            }
            editor.commit();
        }
    }

}
