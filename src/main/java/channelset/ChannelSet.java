package channelset;

import java.util.ArrayList;

import channel.ChannelEntry;

/** The upgrade channels a watch reports; may be empty. */
public class ChannelSet {
    public ArrayList<ChannelEntry> channels = new ArrayList<>();
}
