package json.context;

import anetwork.channel.unified.UnifiedNetworkDelegate;

import android.content.Context;

/**
 * Adds nothing beyond passing the context to the superclass constructor.
 */
public class ContextBooleanTypeAdapter extends UnifiedNetworkDelegate {

    public ContextBooleanTypeAdapter(Context context) {
        super(context);
    }

}
