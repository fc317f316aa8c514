/*
 * Tells whether a package is installed by asking the package manager for its info;
 * NameNotFoundException means it is not.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Package queries. */
public class PackageUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
