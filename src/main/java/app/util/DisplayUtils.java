/*
 * Converts between dp and pixels with the display density, and reads screen and system bar sizes
 * from the resources and window of the given context. All of these are stateless static reads.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

/** Screen sizes and dp/px conversion. */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10 dp
        // at density 2.75 gives 27.5, then 28. A negative result is cut toward zero instead.
        return (int) (dpToPxFloat(context, dp) + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static float dpToPxFloat(Context context, float dp) {
        // Density is pixels per dp, so 16 dp at density 3 gives 48.0 px. pxToDp divides by the
        // same factor.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return getSystemDimension(activity, "navigation_bar_height");
    }

    /** The window's visible content reaches less far down than the real display. */
    public static boolean hasNavigationBar(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        View decor = activity.getWindow().getDecorView();
        // Before layout the decor height is 0, so this answers false rather than guessing.
        // Afterwards, a display that is 2340 px tall and a decor that is 2214 px tall give true.
        return decor.getHeight() > 0 && real.heightPixels > decor.getHeight();
    }

    public static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier gives 0 when the system has no such dimension, so callers get 0 rather
        // than an exception.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
