package holder;

/** Keeps the channel that a delayed idle-mode task acts on. */
public final class ChannelRef {
    public final Object channel;

    public ChannelRef(Object channel) {
        this.channel = channel;
    }
}
