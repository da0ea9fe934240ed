package dfu;

import android.content.Context;

import com.realsil.sdk.dfu.model.DfuConfig;

import channel.DfuChannel;
import channelset.ChannelSet;

/**
 * Stand-in for the Realsil DFU library's connection manager. There is no device to reach: every
 * connect attempt fails, the state stays disconnected and an upgrade never starts.
 */
public final class DfuConnector {
    public static final int STATE_DISCONNECTED = 0;
    public static final int ERROR_CONNECT_FAILED = 4098;

    private static DfuConnector instance;

    public final Context context;
    public ChannelSet channelSet;
    public Object mDfu;
    public boolean debugEnabled;
    public int mState = STATE_DISCONNECTED;
    public int lastError;
    public DfuConnectParams mConnectParams;
    public String mAddress;
    public int reconnectTimes;

    private DfuConnector(Context context) {
        this.context = context;
    }

    public static synchronized DfuConnector getInstance(Context context) {
        if (instance == null) {
            instance = new DfuConnector(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Keeps the parameters for a retry; the connection itself fails at once. */
    public void connect(DfuConnectParams params) {
        mConnectParams = params;
        mAddress = params != null ? params.address : null;
        boolean connected = params != null && (params.preferLe ? connectLe(mAddress) || connectClassic(mAddress) : connectClassic(mAddress));
        if (!connected) {
            notifyError(ERROR_CONNECT_FAILED);
        }
    }

    public boolean connectLe(String address) {
        return false;
    }

    public boolean connectClassic(String address) {
        return false;
    }

    public boolean startDfu(DfuChannel channel, DfuConfig config) {
        return false;
    }

    public void notifyStateChanged(int state) {
        mState = state;
    }

    public void notifyError(int error) {
        lastError = error;
        mState = STATE_DISCONNECTED;
    }
}
