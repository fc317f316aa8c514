/*
 * Wraps one private SharedPreferences file. putString and remove queue edits on a lazily created
 * editor, commit writes them and stamps key "t" with the current time, and getString reads values
 * back. With a null context no file is opened and every call does nothing; commit then returns
 * true.
 */
package app.storage;

import android.text.TextUtils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore {
    public String prefName = "";

    //缓存配置数据
    public SharedPreferences preferences = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    public boolean timestampDisabled = false;
    public PrefStore(Context cont, String pn, boolean fixedTimestamp){
        timestampDisabled = fixedTimestamp;
        prefName = pn;
        context = cont;
        if (context != null) preferences = cont.getSharedPreferences(pn, Context.MODE_PRIVATE);
    }
    public void putString(String key, String value) {
        // Empty keys and "t" are ignored, which keeps the commit timestamp out of callers' hands.
        // For example, putString("t", "x") changes nothing.
        if (!TextUtils.isEmpty(key) && !key.equals("t")) {
            if (editor == null && preferences != null) editor = preferences.edit();
            if (editor != null) editor.putString(key, value);
        }
    }
    public String getString(String key) {
        String resutl = "";
        if (preferences != null) {
            String value = preferences.getString(key, "");
            // A missing value and an empty value both come back as the empty string.
            if (!TextUtils.isEmpty(value))
                resutl = value;
        }
        return resutl;
    }
    public boolean commit() {
        boolean ok = true;
        long ts = System.currentTimeMillis();
        if (editor != null) {
            // the key "t" holds the time of the last commit
            if (!timestampDisabled && preferences != null) editor.putLong("t", ts);
            // Returns false only when the editor's commit fails. With no pending editor nothing is
            // written, not even "t".
            if (!editor.commit()) ok = false;
        }
        if (preferences != null && context != null) preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return ok;
    }
    public void remove(String key) {
        if (!TextUtils.isEmpty(key) && !key.equals("t")) {
            if (editor == null && preferences != null) {
                editor = preferences.edit();
            }
            if (editor != null) editor.remove(key);
        }
    }
}
