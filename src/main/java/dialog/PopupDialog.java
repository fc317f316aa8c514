/*
 * DialogBuilder collects DialogParams and a child-view listener, and build() moves both onto a new
 * PopupDialog, which BaseDialog then draws; show() builds and shows in one call.
 */
package dialog;

import android.content.Context;

/** A dialog of any layout, set up through its DialogBuilder. */
public class PopupDialog extends BaseDialog {

    public static class DialogBuilder {
        public DialogController.DialogParams params = new DialogController.DialogParams();
        /**
         * No setter exists; assign this field before build() to get the listener onto the dialog.
         */
        public BaseDialog.OnChildViewBuiltListener childViewListener;

        public DialogBuilder(Context context) {
            params.context = context;
        }

        public DialogBuilder setWidthRatio(float ratio) {
            // A ratio of 0 or less makes BaseDialog wrap the content width.
            params.widthRatio = ratio;
            return this;
        }

        public DialogBuilder setDimAmount(float dimAmount) {
            params.dimAmount = dimAmount;
            return this;
        }

        public PopupDialog build() {
            PopupDialog dialog = new PopupDialog();
            dialog.params = params;
            dialog.childViewListener = childViewListener;
            return dialog;
        }

        public PopupDialog show() {
            PopupDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
