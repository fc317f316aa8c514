/*
 * Builds a full-screen popup with camera, album and cancel rows. Camera and album call their
 * optional callback with the clicked view and then close the popup, while cancel only closes it.
 * Callers assign cameraListener or albumListener after construction and before a click. The window
 * takes focus, is not clipped to the screen and is laid out in screen coordinates, through the
 * public API on Android 10 and later and through reflection on older releases.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;

import net.ybsm.yqds.R;

public class HeadIconPopupWindow extends PopupWindow {
    public View contentView;
    public ItemClickCallback  albumListener;
    public ItemClickCallback  cameraListener;

    public HeadIconPopupWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_change_head_icon, null);

        TextView cameraText  = contentView.findViewById(R.id.tv_camera);
        TextView albumText  = contentView.findViewById(R.id.tv_photo_album);
        TextView cancelText = contentView.findViewById(R.id.tv_cancel);

        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is skipped, so the row still closes the popup when no handler
                // was set.
                if (cameraListener != null)
                    cameraListener.setOnItemClick(v);
                dismiss();
            }
        });
        albumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (albumListener != null)
                    albumListener.setOnItemClick(v);
                dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Match-parent size with a transparent background lets the inflated layout alone decide
        // what covers the screen.
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        // Touches outside the window do not dismiss it.
        this.setOutsideTouchable(false);
        // With clipping off, the window may extend beyond the screen bounds instead of being
        // pushed inside them.
        this.setClippingEnabled(false);


        // setIsLaidOutInScreen is public API only from Android 10 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.setIsLaidOutInScreen(true);
        } else {
            // older platforms only expose this flag through the hidden field
            try {
                Class<?> clazz = PopupWindow.class;
                // If the field lookup or write fails, the popup still shows, just without the
                // in-screen flag; the error is only logged.
                Field field = clazz.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(this, true);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.i("DeviceInfoPopupwindow", "" + e.toString());
                e.printStackTrace();
            }
        }

    }
    /**
     * Callback for the camera and album rows; it receives the clicked View typed as Object.
     */
    public  interface ItemClickCallback {
        public  void setOnItemClick(Object object);
    }

}
