/*
 * BaseDialog.onCreateView inflates params.layoutRes and calls bindView before any child-view
 * listener; bindView fills both texts and both buttons from those params, and Builder prepares the
 * params for show().
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** A title, a message and up to two buttons, each handed the dialog when tapped. */
public class MessageDialog extends BaseDialog {

    @Override
    public void bindView(View view) {
        // Each view is used without a null check, so the layout must contain all four ids.
        TextView title = view.findViewById(R.id.txt_title);
        TextView message = view.findViewById(R.id.txt_msg);
        TextView positive = view.findViewById(R.id.btn_pos);
        TextView negative = view.findViewById(R.id.btn_neg);
        title.setText(params.title);
        // Only null hides a text; an empty string keeps its view visible.
        title.setVisibility(params.title == null ? View.GONE : View.VISIBLE);
        message.setText(params.message);
        message.setVisibility(params.message == null ? View.GONE : View.VISIBLE);
        bindButton(positive, params.showPositiveButton, params.positiveText, params.positiveListener);
        bindButton(negative, params.showNegativeButton, params.negativeText, params.negativeListener);
    }

    public void bindButton(TextView button, boolean shown, String text, OnDialogClickListener listener) {
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setText(text);
        button.setOnClickListener(v -> {
            // With a listener the dialog stays open unless the listener dismisses it; without one
            // a tap only dismisses.
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    public static class Builder {
        public DialogController.DialogParams params = new DialogController.DialogParams();

        public Builder(Context context) {
            params.context = context;
            params.layoutRes = R.layout.common_dialog_pay;
            params.widthRatio = 0.85f;
        }

        public MessageDialog show() {
            MessageDialog dialog = new MessageDialog();
            // The params object is shared with the builder, so later changes to it also reach this
            // dialog.
            dialog.params = params;
            dialog.show();
            return dialog;
        }
    }
}
