package channel;

/** One upgrade channel offered by the watch; channelType 0 is the firmware channel. */
public class ChannelEntry {
    public int channelType;

    public ChannelEntry(int channelType) {
        this.channelType = channelType;
    }
}
