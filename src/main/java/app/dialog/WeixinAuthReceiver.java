package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Closes the prize popup once WeChat reports back (weixinauth RECEIVER_ACTION) after a share. */
public class WeixinAuthReceiver extends BroadcastReceiver {
    public final PrizePopupWindow popup;

    public WeixinAuthReceiver(PrizePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
