package expert.plan.listener;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Shows an AlertDialog built around an inflated layout, applies its window attributes and finds a
 * view of that layout (the content is only installed once the dialog is shown).
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static View findView(Dialog dialog, WindowManager.LayoutParams params, int id) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog.findViewById(id);
    }

    /** Shows the text followed by the suffix, e.g. a price and " 元". */
    public static void setTextWithSuffix(Object text, Object suffix, TextView view) {
        view.setText(String.valueOf(text) + suffix);
    }
}
