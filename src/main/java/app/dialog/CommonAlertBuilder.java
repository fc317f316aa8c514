/*
 * Builds a custom alert dialog whose title, message and both buttons start hidden; show() decides
 * what to reveal. The setters record requests in the has* flags and fill the views, and show()
 * turns the flags into visibility before showing the dialog. create() must run first, because it
 * inflates the layout and assigns every view and the dialog that the setters and show() use.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class CommonAlertBuilder {
    public Context context;
    public Dialog dialog;
    public RelativeLayout background;
    public TextView titleView;
    public TextView messageView;
    public Button negativeButton;
    public Button positiveButton;
    public TextView leftLineView;
    public TextView rightLineView;
    public View midView;


    /**
     * Flags are set by the setters and read only in show(); nothing resets them, so a later call
     * cannot undo an earlier one.
     */
    public boolean hasTitle = false;
    public boolean hasMessage = false;
    public boolean hasPositive = false;
    public boolean hasNegative = false;
    public Display display;

    /**
     * Only captures the context and the default display; no views exist until create() runs.
     */
    public CommonAlertBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CommonAlertBuilder setMessage(String msg) {
        hasMessage = true;
        // Only an exactly empty string is replaced by a fixed placeholder text; null fails the
        // check and goes straight to setText.
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    public CommonAlertBuilder setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public CommonAlertBuilder create() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.common_dialog_alert, null);
        background = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        leftLineView = view.findViewById(R.id.tv_line_left);
        rightLineView = view.findViewById(R.id.tv_line_right);
        midView = view.findViewById(R.id.view_mid);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // The multiplier of 1 makes the background exactly the screen width, e.g. a
        // 1080-pixel-wide display gives a 1080-pixel background whose height wraps its content.
        int width = display.getWidth() * 1;
        background.setLayoutParams(new FrameLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Back presses do not close the dialog, so it closes through the close icon or a button
        // handler.
        dialog.setCancelable(false);
        return this;
    }

    public CommonAlertBuilder setNegativeButton(final String msg,
                                          final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(msg)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(msg);
        }
        // The caller's listener runs before the dialog is dismissed, so it must not be null; the
        // positive button keeps the same order.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public CommonAlertBuilder setPositiveButton(final String msg,
                                          final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(msg)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(msg);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // With neither a title nor a message set, a fixed default title is shown so the top of the
        // dialog is not blank.
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        // When no button was configured, the positive button is shown with default text and a
        // ConfirmClickListener bound to this builder; the divider views keep their inflated
        // visibility here.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(new ConfirmClickListener(this));
        }

        // The remaining branches each cover one button combination: two buttons show the middle
        // divider between them, while a single button hides it.
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            leftLineView.setVisibility(View.VISIBLE);
            rightLineView.setVisibility(View.VISIBLE);
            midView.setVisibility(View.VISIBLE);
        }

        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            leftLineView.setVisibility(View.VISIBLE);
            rightLineView.setVisibility(View.VISIBLE);

            midView.setVisibility(View.GONE);
        }

        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            leftLineView.setVisibility(View.VISIBLE);
            rightLineView.setVisibility(View.VISIBLE);

            midView.setVisibility(View.GONE);
        }
        dialog.show();
    }


}
