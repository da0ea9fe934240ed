/*
 * Drives an over-the-air firmware update through the DfuConnector singleton. The constructor turns
 * OTA logging on only for debuggable builds. connectDevice stores the address and connects.
 * loadFirmware builds a DfuConfig for that address and file and starts a DfuTaskRunner, then
 * chooseFirmwareChannel and startUpgrade fill in the channel type and mode and pass the config to
 * startDfu. Call connectDevice before loadFirmware, since loadFirmware copies deviceAddress, and
 * call loadFirmware before the other two, which skip their config updates while dfuConfig is null.
 */
package app.ota;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import dfu.DfuConnectParams;
import dfu.DfuConnector;

import com.google.firebase.sessions.v0_2;
import com.realsil.sdk.dfu.DfuException;
import com.realsil.sdk.dfu.model.DfuConfig;

import channelset.ChannelSet;

import dateutil.DateUtils;

import db.ObjectHolder;

import dfutask.DfuTaskParamsBuilder;
import dfutask.DfuTaskRunner;

import loginit.LogInitializer;

import logoptions.LogOptions;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import channel.ChannelEntry;
import channel.DfuChannel;

public final class BluetoothScanner {

    public DfuConfig dfuConfig;
    /**
     * Empty until connectDevice runs; loadFirmware copies it into the config, so calling
     * loadFirmware first gives an empty address.
     */
    public String deviceAddress = "";
    /**
     * May be null: startUpgrade then uses mode 0, and loadFirmware passes null as the task
     * channel.
     */
    public DfuChannel connectionState;
    public final DfuConnector dfuManager;

    public BluetoothScanner(Context context) {
        boolean debuggable;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // 2 is ApplicationInfo.FLAG_DEBUGGABLE; if reading the flags fails, logging stays off.
            debuggable = (applicationInfo.flags & 2) != 0;
        } catch (Exception unused) {
            debuggable = false;
        }
        // The holder's value must be a LogOptions, or the casts below throw ClassCastException.
        Object options = new ObjectHolder(4).value;
        ((LogOptions) options).logEnabled = debuggable;
        ((LogOptions) options).debugEnabled = debuggable;
        ((LogOptions) options).tag = "OTA";
        LogInitializer.init(context, (LogOptions) options);
        DateUtils.configure(context, debuggable);
        DfuConnector mDfuConnector = DfuConnector.getInstance(context);
        this.dfuManager = mDfuConnector;
        BluetoothAdapter.getDefaultAdapter();
    }

    public final void connectDevice(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        DfuConnector dfuConnector = this.dfuManager;
        Object params = new ObjectHolder(5).value;
        ((DfuConnectParams) params).address = deviceAddress;
        ((DfuConnectParams) params).autoConnect = false;
        ((DfuConnectParams) params).retryCount = 3;
        dfuConnector.connect((DfuConnectParams) params);
    }

    public final void loadFirmware(Context context, String path) {
        try {
            DfuConfig config = new DfuConfig();
            // Assigned before the task is built and started, so even if a DfuException is thrown,
            // the later calls still see this new config.
            dfuConfig = config;
            config.a = 0;
            config.e = this.deviceAddress;
            config.g = path;
            // Clears only bit 1 of j and keeps the other bits.
            config.j &= ~2;
            DfuTaskParamsBuilder mTaskParamsBuilder = new DfuTaskParamsBuilder();
            mTaskParamsBuilder.context = context;
            mTaskParamsBuilder.filePath = path;
            mTaskParamsBuilder.channel = this.connectionState;
            DfuTaskRunner.start(mTaskParamsBuilder.build());
        } catch (DfuException e) {
            e.printStackTrace();
            v0_2.i("loadFile error " + e);
        }
    }

    public final void chooseFirmwareChannel() {
        ChannelEntry channelEntry;
        List list;
        Object next;
        // Choice order: the first entry with channelType 0, else the first entry, else a new
        // ChannelEntry(0). Example: types [2, 0, 1] pick the second entry; types [2, 1] pick the
        // first, which gives type 2.
        ChannelSet mChannelSet = dfuManager.channelSet;
        if (mChannelSet != null) {
            ArrayList arrayList = mChannelSet.channels;
            if (arrayList == null || arrayList.size() <= 0) {
                channelEntry = new ChannelEntry(0);
            } else {
                Iterator it2 = mChannelSet.channels.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        channelEntry = (ChannelEntry) mChannelSet.channels.get(0);
                        break;
                    }
                    next = it2.next();
                    channelEntry = (ChannelEntry) next;
                    if (channelEntry.channelType == 0) {
                        break;
                    }
                }
            }
        } else {
            // With no channel set, the list is empty, so the fallback ChannelEntry(0) is used.
            if (mChannelSet != null) {
                list = mChannelSet.channels;
            } else {
                list = new ArrayList();
            }
            if (list != null && list.size() > 0) {
                Iterator it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        channelEntry = (ChannelEntry) list.get(0);
                        break;
                    }
                    next = it3.next();
                    channelEntry = (ChannelEntry) next;
                    if (channelEntry.channelType == 0) {
                        break;
                    }
                }
            } else {
                channelEntry = new ChannelEntry(0);
            }
        }
        DfuConfig dfuConfig = this.dfuConfig;
        // If loadFirmware has not run, the chosen type is dropped.
        if (dfuConfig != null) {
            dfuConfig.c = channelEntry.channelType;
        }
    }

    public final void startUpgrade() {
        Unit channelMarker;
        DfuChannel dfuChannel = this.connectionState;
        // Mode comes from connectionState when it is present; otherwise b_3 is set to 0.
        if (dfuChannel != null) {
            DfuConfig dfuConfig = this.dfuConfig;
            if (dfuConfig != null) {
                dfuConfig.b_3 = dfuChannel.mode;
            }
            channelMarker = Unit.INSTANCE;
        } else {
            channelMarker = null;
        }
        if (channelMarker == null) {
            DfuConfig dfuConfig2 = this.dfuConfig;
            if (dfuConfig2 != null) {
                dfuConfig2.b_3 = 0;
            }
        }
        // startDfu receives connectionState and dfuConfig as they are, and either may be null; its
        // boolean result is only logged.
        boolean started = this.dfuManager.startDfu(dfuChannel, this.dfuConfig);
        androidx.recyclerview.widget.a_2.t("是否开始升级   ", started);
    }
}
