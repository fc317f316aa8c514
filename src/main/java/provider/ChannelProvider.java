package provider;

/** Supplies the install channel when one is set on ChannelReaderUtil.provider. */
public interface ChannelProvider {
}
