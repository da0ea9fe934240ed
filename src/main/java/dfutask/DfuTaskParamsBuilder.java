package dfutask;

import android.content.Context;

import channel.DfuChannel;

/**
 * Stand-in for the Realsil DFU library's firmware-load parameters: the file and the channel it is
 * meant for.
 */
public final class DfuTaskParamsBuilder {
    public Context context;
    public String filePath;
    public DfuChannel channel;

    public Params build() {
        return new Params(context, filePath, channel);
    }

    public static final class Params {
        public final Context context;
        public final String filePath;
        public final DfuChannel channel;

        Params(Context context, String filePath, DfuChannel channel) {
            this.context = context;
            this.filePath = filePath;
            this.channel = channel;
        }
    }
}
