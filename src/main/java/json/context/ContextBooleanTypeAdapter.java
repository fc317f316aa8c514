package json.context;

import netservice.AbstractNetworkService;

import android.content.Context;

/**
 * Adds nothing beyond passing the context to the superclass constructor.
 */
public class ContextBooleanTypeAdapter extends AbstractNetworkService {

    public ContextBooleanTypeAdapter(Context context) {
        super(context);
    }

}
