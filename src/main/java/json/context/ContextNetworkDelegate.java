/*
 * Network delegate built from an Android Context, passed unchanged to UnifiedNetworkDelegate.
 */
package json.context;

import anetwork.channel.unified.UnifiedNetworkDelegate;

import android.content.Context;

public class ContextNetworkDelegate extends UnifiedNetworkDelegate {

    public ContextNetworkDelegate(Context context) {
        super(context);
    }

}
