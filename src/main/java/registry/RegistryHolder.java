package registry;

import store.ChannelSingleton;

/** Holds the shared registry and the store it was made for. */
public class RegistryHolder extends ChannelRegistry {
    public static ChannelRegistry registry;
    public static ChannelSingleton singleton;
}
