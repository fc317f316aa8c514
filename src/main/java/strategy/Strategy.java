package strategy;

/** A channel lookup strategy, chosen by ChannelReaderUtil.createStrategy. */
public interface Strategy {
}
