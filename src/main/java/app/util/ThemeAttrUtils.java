/*
 * Resolves an attribute against a context's theme and returns its raw value.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ThemeAttrUtils {
    /**
     * 获取attr定义的属性
     */
    public static int resolveThemeAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attr, value, true);
        // With resolveRefs true, references are followed to the final value before data is read.
        return value.data;
    }

}
