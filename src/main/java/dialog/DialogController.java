package dialog;

import android.content.Context;
import android.view.Gravity;

/** The settings a BaseDialog is built from. */
public class DialogController {

    public static class DialogParams {
        public Context context;
        public int layoutRes;
        public int theme;
        public int animStyle;
        public int gravity = Gravity.CENTER;
        public float dimAmount = 0.5f;
        /** Width as a share of the screen width; 0 wraps the content. */
        public float widthRatio;
        /** Window height in pixels; 0 wraps the content. */
        public int height;
        /** Vertical offset of the window in pixels. */
        public int margin;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        /** Message dialogs: 0 shows title and message. */
        public int type;
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        public boolean showPositiveButton;
        public boolean showNegativeButton;
        public BaseDialog.OnDialogClickListener positiveListener;
        public BaseDialog.OnDialogClickListener negativeListener;
    }
}
