package registry;

/** What ChannelReaderUtil.getInstance hands out. */
public class ChannelRegistry {
}
