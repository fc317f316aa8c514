/*
 * Shows a small centred dialog with a title, a message and a close icon that dismisses it. The
 * caller passes both texts to the three-argument show, which stores them in fields before showing;
 * onCreateView then copies them into the text views. The window is made transparent and untitled,
 * and is sized in onStart to full width and content height.
 */
package cn.belrotec.score.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import net.ybsm.yqds.R;

/*
 *用户限制提示等级弹窗
 * */
public class UserMemeberAddDialog extends DialogFragment {
    @SuppressLint("StaticFieldLeak")
    private TextView txt_title;
    private TextView txt_msg;
    private ImageView ivClose;

    /**
     * Filled by the three-argument show and read in onCreateView; if show was never called, both
     * texts stay null.
     */
    private String titleStr,limitStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireNonNull throws NullPointerException if the dialog or its window is missing at
        // this point.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
        // The window feature is requested before the content view is inflated and set, which is
        // when requestWindowFeature must be called.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        // The layout is inflated with the container as its parent but not attached, so the
        // fragment returns it as its view.
        View rootView = inflater.inflate(R.layout.dialog_user_memeber_add, container);
        txt_title = (TextView) rootView.findViewById(R.id.txt_title);
        txt_title.setText(titleStr);

        txt_msg = (TextView) rootView.findViewById(R.id.txt_msg);
        txt_msg.setText(limitStr);

        ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog is shown, which is when the window attributes can be changed; any
        // exception here is ignored and the default size is kept.
        try {
            Window window = getDialog().getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
        }
    }

    /**
     * memberType is shown as the message text; every instance uses the same fragment tag.
     */
    public void show(FragmentManager manager,String title,String memberType) {
        this.titleStr = title;
        this.limitStr = memberType;
        show(manager, "UserMemeberAddDialog");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException, such as the one FragmentManager throws when a commit comes
        // after the state has been saved, is ignored, so in that case the dialog is simply not
        // shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }
}
