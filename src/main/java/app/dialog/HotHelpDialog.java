/*
 * Presents a bottom-aligned help sheet with a title, an HTML-capable body and a confirm button.
 * The constructor builds and configures its own Dialog instead of using the fragment's own dialog.
 * dismiss() is redirected to that Dialog, so every close path acts on the same window.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import net.ybsm.yqds.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HotHelpDialog extends androidx.fragment.app.DialogFragment {

    public Context context;

    public Dialog dialog;
    public String content;
    public String title;

    public View rootView;

    public TextView titleView;
    public HtmlTextView contentView;

    public HotHelpDialog(Context context,String title,String content) {
        this.context = context;
        this.content = content;
        this.title = title;

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_user_help_hot,null);
        dialog = new Dialog(context, R.style.UserHelpHotdialog);
        dialog.setContentView(rootView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        // The window spans the full display width, e.g. 1080 pixels on a 1080-wide screen, and its
        // height wraps the content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);


        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentView = (HtmlTextView) rootView.findViewById(R.id.tv_cont);
        Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Tapping the spacer area also closes the dialog, like outside touches and the confirm
        // button.
        rootView.findViewById(R.id.vw_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
