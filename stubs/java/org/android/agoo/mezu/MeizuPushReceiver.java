// Stand-in for Umeng's Meizu push channel (org.android.agoo.mezu.MeizuPushReceiver), which no registry serves:
// push is a device service that isn't rebuilt, so the receiver accepts broadcasts and does nothing.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
