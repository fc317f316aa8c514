/*
 * Holds one notification action: its icon, title, pending intent, extras and remote-input fields.
 * The only constructor builds an IconCompat from a resource id and works out the icon's type,
 * asking the platform Icon when IconCompat holds -1. For a type 2 icon it also keeps the resource
 * id in iconResId. getIcon later rebuilds the icon from that id whenever the icon field is null,
 * so the two fields act as a cached object plus a fallback id.
 */
package app.notification;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public class NotificationAction {

    public boolean enabled = true;
    public IconCompat icon;
    @Deprecated
    public int iconResId;
    public CharSequence title;
    public PendingIntent actionIntent;
    public final Bundle extras;
    public final androidx.core.app.RemoteInput[] remoteInputs;
    public final androidx.core.app.RemoteInput[] dataOnlyRemoteInputs;
    public boolean showsUserInterface;
    public final int semanticAction;
    public final boolean contextual;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        // A zero resource id yields no icon, which leaves icon null and iconResId at 0.
        IconCompat iconCompat = icon != 0 ? IconCompat.createWithResource(null, "", icon) : null;
        Bundle bundle = new Bundle();
        this.icon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.mType;
            // The type is re-read only when it is -1 and the SDK is 23 or higher; below 23 it
            // stays -1, so no resource id is recorded.
            if (type == -1) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 23) {
                    Icon platformIcon = iconCompat.toIcon();
                    if (sdk >= 28) {
                        type = platformIcon.getType();
                    } else {
                        // Before API 28 getType() is called through reflection
                        try {
                            // Each reflection failure below logs and resets the type to -1, which
                            // skips the type 2 branch.
                            type = (Integer) platformIcon.getClass().getMethod("getType").invoke(platformIcon);
                        } catch (IllegalAccessException illegalAccessException) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, illegalAccessException);
                            type = -1;
                        } catch (InvocationTargetException invocationTargetException) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, invocationTargetException);
                            type = -1;
                        } catch (NoSuchMethodException noSuchMethodException) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, noSuchMethodException);
                            type = -1;
                        }
                    }
                }
            }
            // Only type 2 copies the resource id into iconResId, the value getIcon falls back on.
            if (type == 2) {
                int resId = iconCompat.getResId();
                this.iconResId = resId;
            }
        }
        // The title is cut to 5120 characters before it is stored.
        this.title = title != null && title.length() > 5120 ? title.subSequence(0, 5120) : title;
        this.actionIntent = intent;
        this.extras = bundle;
        // Every instance gets the same defaults: no remote inputs, a fresh empty extras bundle,
        // showsUserInterface true, semanticAction 0 and not contextual.
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.showsUserInterface = true;
        this.semanticAction = 0;
        // Repeats the field initializer, so enabled is true after construction either way.
        this.enabled = true;
        this.contextual = false;
    }

    /**
     * Returns the cached icon. If it is null and iconResId is non-zero, it builds one from that id
     * and stores it, so later calls return the same object. If both are unset, it returns null.
     */
    public IconCompat getIcon() {
        IconCompat cached = this.icon;
        int resId;
        if (cached == null && (resId = this.iconResId) != 0) {
            cached = IconCompat.createWithResource(null, "", resId);
            this.icon = cached;
        }
        return cached;
    }
}
