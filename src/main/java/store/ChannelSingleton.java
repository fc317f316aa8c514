package store;

import android.content.Context;

/** The process-wide channel store, created once for the application context and its key. */
public class ChannelSingleton {
    public static ChannelSingleton instance;

    public final Context context;
    public final String key;

    public ChannelSingleton(Context context, String key) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.key = key;
    }
}
