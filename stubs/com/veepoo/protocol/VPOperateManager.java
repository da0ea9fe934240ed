// Stand-in for the watch SDK's operation manager: no watch is ever connected, so every command is answered with a failure code.
package com.veepoo.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder;
import com.inuker.bluetooth.library.jieli.response.RcspAuthResponse;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IMtuChangeListener;
import com.veepoo.protocol.listener.base.IResponseListener;
import com.veepoo.protocol.listener.data.AbsBloodGlucoseChangeListener;
import com.veepoo.protocol.listener.data.IAlarmDataListener;
import com.veepoo.protocol.listener.data.IAllHealthDataListener;
import com.veepoo.protocol.listener.data.IAllSetDataListener;
import com.veepoo.protocol.listener.data.IBPDetectDataListener;
import com.veepoo.protocol.listener.data.IBPSettingDataListener;
import com.veepoo.protocol.listener.data.IBatteryDataListener;
import com.veepoo.protocol.listener.data.IBodyComponentDetectListener;
import com.veepoo.protocol.listener.data.IBodyComponentReadDataListener;
import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.listener.data.IContactOptListener;
import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.listener.data.IDeviceBTConnectionListener;
import com.veepoo.protocol.listener.data.IDeviceFuctionDataListener;
import com.veepoo.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.veepoo.protocol.listener.data.IECGDetectListener;
import com.veepoo.protocol.listener.data.IECGReadDataListener;
import com.veepoo.protocol.listener.data.IFindDevicelistener;
import com.veepoo.protocol.listener.data.IHeartDataListener;
import com.veepoo.protocol.listener.data.ILanguageDataListener;
import com.veepoo.protocol.listener.data.ILightDataCallBack;
import com.veepoo.protocol.listener.data.ILongSeatDataListener;
import com.veepoo.protocol.listener.data.IMusicControlListener;
import com.veepoo.protocol.listener.data.INewBodyComponentReportListener;
import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.listener.data.IPwdDataListener;
import com.veepoo.protocol.listener.data.ISleepDataListener;
import com.veepoo.protocol.listener.data.ISocialMsgDataListener;
import com.veepoo.protocol.listener.data.ISpo2hDataListener;
import com.veepoo.protocol.listener.data.ISportDataListener;
import com.veepoo.protocol.listener.data.ISportModelOriginListener;
import com.veepoo.protocol.listener.data.ITemptureDataListener;
import com.veepoo.protocol.listener.data.ITemptureDetectDataListener;
import com.veepoo.protocol.listener.data.ITextAlarmDataListener;
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener;
import com.veepoo.protocol.listener.data.IWomenDataListener;
import com.veepoo.protocol.listener.oad.OnFindOadDeviceListener;
import com.veepoo.protocol.model.datas.Contact;
import com.veepoo.protocol.model.datas.FunctionSocailMsgData;
import com.veepoo.protocol.model.datas.MusicData;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.datas.weather.WeatherData;
import com.veepoo.protocol.model.enums.EBPDetectModel;
import com.veepoo.protocol.model.enums.EEcgDataType;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.ELanguage;
import com.veepoo.protocol.model.settings.AllSetSetting;
import com.veepoo.protocol.model.settings.BpSetting;
import com.veepoo.protocol.model.settings.ContentSocailSetting;
import com.veepoo.protocol.model.settings.CustomSetting;
import com.veepoo.protocol.model.settings.DeviceTimeSetting;
import com.veepoo.protocol.model.settings.LongSeatSetting;
import com.veepoo.protocol.model.settings.OadSetting;
import com.veepoo.protocol.model.settings.ReadOriginSetting;
import com.veepoo.protocol.model.settings.TextAlarm2Setting;
import com.veepoo.protocol.model.settings.WeatherStatusSetting;
import com.veepoo.protocol.model.settings.WomenSetting;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK, which drives a Bluetooth link to the watch, this stub sends nothing anywhere and
 * only keeps a context and the listeners it is handed.
 */
public class VPOperateManager {
    // The code a write gets when no watch is there to take it.
    private static final int CODE_NOT_CONNECTED = -1;

    private static final VPOperateManager INSTANCE = new VPOperateManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, IABleConnectStatusListener> connectStatusListeners = new HashMap<>();
    private Context context;
    private INewBodyComponentReportListener bodyComponentReportListener;

    public static VPOperateManager getInstance() {
        return INSTANCE;
    }

    public static VPOperateManager getMangerInstance(Context context) {
        if (INSTANCE.context == null) {
            INSTANCE.init(context);
        }
        return INSTANCE;
    }

    // Hands a function status change to the manager's function listener; none is ever registered here.
    public static void a(VPOperateManager manager, IDeviceFunctionStatusChangeListener.DeviceFunction function, EFunctionStatus status) {
    }

    public void init(Context context) {
        this.context = context;
    }

    // Answers a command on the main thread, as a watch's answer would come, with the not-connected code.
    private void notConnected(IBleWriteResponse response) {
        if (response != null) {
            handler.post(() -> response.onResponse(CODE_NOT_CONNECTED));
        }
    }

    /**
     * Fixed at false here, because this stub never opens the notify channel, while the SDK reports
     * the channel's real state.
     */
    public boolean isJLNotifyOpened() {
        return false;
    }

    // The attempt fails at once: the connect answer gets the not-connected code and the notify channel is never opened.
    public void connectDevice(String mac, String name, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        if (connectResponse != null) {
            handler.post(() -> connectResponse.connectState(CODE_NOT_CONNECTED, null, false));
        }
    }

    /**
     * Authentication fails at once here, with no exchange with the watch as the SDK would run.
     */
    public void startJLDeviceAuth(RcspAuthResponse response) {
        if (response != null) {
            handler.post(response::onRcspAuthFailed);
        }
    }

    public void openJLDataNotify(BleNotifyResponse response) {
        if (response != null) {
            handler.post(() -> response.onResponse(CODE_NOT_CONNECTED));
        }
    }

    public void listJLWatchList(JLWatchFaceManager.OnWatchDialInfoGetListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onWatchDialInfoGetFailed(new com.jieli.jl_rcsp.model.base.BaseError(CODE_NOT_CONNECTED, "not connected")));
        }
    }

    public void setJLWatchDial(String path, JLWatchHolder.OnSetJLWatchDialListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onFiled(CODE_NOT_CONNECTED, "not connected"));
        }
    }

    public void setJLWatchPhotoDial(String path, JLWatchFaceManager.JLTransferPicDialListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onTransferError(CODE_NOT_CONNECTED, "not connected"));
        }
    }

    public void startJLDeviceOTAUpgrade(String path, JLOTAHolder.OnJLDeviceOTAListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onOTAFailed(new com.jieli.jl_bt_ota.model.base.BaseError(CODE_NOT_CONNECTED, 0, "not connected")));
        }
    }

    /**
     * The listener is stored but never called, since there is no link whose state could change;
     * the SDK reports connects and disconnects to it.
     */
    public void registerConnectStatusListener(String mac, IABleConnectStatusListener listener) {
        connectStatusListeners.put(mac, listener);
    }

    public void confirmDevicePwd(IBleWriteResponse response, IPwdDataListener pwdDataListener, IDeviceFuctionDataListener functionDataListener,
            ISocialMsgDataListener socialMsgDataListener, ICustomSettingDataListener customSettingDataListener, String pwd, boolean is24Hour) {
        notConnected(response);
    }

    /**
     * Empty here, so the listener never hears back; the SDK asks the watch for the new MTU and
     * reports the outcome.
     */
    public void changeMTU(int mtu, IMtuChangeListener listener) {
    }

    /**
     * Reports at once that no watch was found, without the scan the SDK would run.
     */
    public void findOadModelDevice(OadSetting oadSetting, OnFindOadDeviceListener listener) {
        handler.post(listener::unfindDeviceInOad);
    }

    /**
     * Does nothing and never calls the listener, whereas the SDK drops the link to the given
     * watch.
     */
    public void disconnectBT(String mac, IDeviceBTConnectionListener listener) {
    }

    public void disconnectWatch(IBleWriteResponse response) {
        notConnected(response);
    }

    public void clearDeviceData(IBleWriteResponse response) {
        notConnected(response);
    }

    public void startFindDeviceByPhone(IBleWriteResponse response, IFindDevicelistener listener) {
        notConnected(response);
    }

    public void readBattery(IBleWriteResponse response, IBatteryDataListener listener) {
        notConnected(response);
    }

    public void syncPersonInfo(IBleWriteResponse response, IPersonInfoDataListener listener, PersonInfoData personInfoData) {
        notConnected(response);
    }

    public void settingTime(IBleWriteResponse response, IResponseListener listener, DeviceTimeSetting setting) {
        notConnected(response);
    }

    public void settingDeviceLanguage(IBleWriteResponse response, ILanguageDataListener listener, ELanguage language) {
        notConnected(response);
    }

    public void changeCustomSetting(IBleWriteResponse response, ICustomSettingDataListener listener, CustomSetting setting) {
        notConnected(response);
    }

    public void settingDetectBP(IBleWriteResponse response, IBPSettingDataListener listener, BpSetting setting) {
        notConnected(response);
    }

    public void settingSpo2hAutoDetect(IBleWriteResponse response, IAllSetDataListener listener, AllSetSetting setting) {
        notConnected(response);
    }

    public void settingLongSeat(IBleWriteResponse response, LongSeatSetting setting, ILongSeatDataListener listener) {
        notConnected(response);
    }

    public void settingNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener, boolean open) {
        notConnected(response);
    }

    public void settingWomenState(IBleWriteResponse response, IWomenDataListener listener, WomenSetting setting) {
        notConnected(response);
    }

    public void settingSocialMsg(IBleWriteResponse response, ISocialMsgDataListener listener, FunctionSocailMsgData data) {
        notConnected(response);
    }

    public void sendSocialMsgContent(IBleWriteResponse response, ContentSocailSetting setting) {
        notConnected(response);
    }

    public void settingWeatherStatusInfo(IBleWriteResponse response, WeatherStatusSetting setting, IWeatherStatusDataListener listener) {
        notConnected(response);
    }

    public void settingWeatherData(IBleWriteResponse response, WeatherData weatherData, IWeatherStatusDataListener listener) {
        notConnected(response);
    }

    public void settingMusicData(IBleWriteResponse response, MusicData musicData, IMusicControlListener listener) {
        notConnected(response);
    }

    public void settingVolume(int volume, IBleWriteResponse response, IMusicControlListener listener) {
        notConnected(response);
    }

    public void readAlarm(IBleWriteResponse response, IAlarmDataListener listener) {
        notConnected(response);
    }

    public void addTextAlarm(IBleWriteResponse response, ITextAlarmDataListener listener, TextAlarm2Setting setting) {
        notConnected(response);
    }

    public void readContact(int crc, IContactOptListener listener, IBleWriteResponse response) {
        notConnected(response);
    }

    public void addContact(Contact contact, IContactOptListener listener, IBleWriteResponse response) {
        notConnected(response);
    }

    public void deleteContact(Contact contact, IContactOptListener listener, IBleWriteResponse response) {
        notConnected(response);
    }

    public void readSportStep(IBleWriteResponse response, ISportDataListener listener) {
        notConnected(response);
    }

    public void readSportModelOrigin(IBleWriteResponse response, ISportModelOriginListener listener) {
        notConnected(response);
    }

    public void readOriginDataSingleDay(IBleWriteResponse response, IOriginData3Listener listener, int day, int position, int watchDay) {
        notConnected(response);
    }

    public void readSleepDataSingleDay(IBleWriteResponse response, ISleepDataListener listener, int day, int watchDay) {
        notConnected(response);
    }

    public void readTemptureDataBySetting(IBleWriteResponse response, ITemptureDataListener listener, ReadOriginSetting setting) {
        notConnected(response);
    }

    // Reads nothing: the reads of a connected watch are what would call the listener.
    public void readAllHealthData(IAllHealthDataListener listener, int watchDay) {
    }

    public void readECGData(IBleWriteResponse response, TimeData timeData, EEcgDataType type, IECGReadDataListener listener) {
        notConnected(response);
    }

    public void readBodyComponentData(IBleWriteResponse response, IBodyComponentReadDataListener listener) {
        notConnected(response);
    }

    /**
     * Stored only: with no watch connected, nothing here ever delivers a body-component report to
     * this listener.
     */
    public void setBodyComponentReportListener(INewBodyComponentReportListener listener) {
        bodyComponentReportListener = listener;
    }

    public void startDetectBodyComponent(IBleWriteResponse response, IBodyComponentDetectListener listener) {
        notConnected(response);
    }

    public void stopDetectBodyComponent(IBleWriteResponse response) {
        notConnected(response);
    }

    public void startDetectECG(IBleWriteResponse response, boolean needWave, IECGDetectListener listener) {
        notConnected(response);
    }

    public void stopDetectECG(IBleWriteResponse response, boolean needWave, IECGDetectListener listener) {
        notConnected(response);
    }

    public void startDetectHeart(IBleWriteResponse response, IHeartDataListener listener) {
        notConnected(response);
    }

    public void stopDetectHeart(IBleWriteResponse response) {
        notConnected(response);
    }

    public void startDetectBP(IBleWriteResponse response, IBPDetectDataListener listener, EBPDetectModel model) {
        notConnected(response);
    }

    public void stopDetectBP(IBleWriteResponse response, EBPDetectModel model) {
        notConnected(response);
    }

    public void startDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener, ILightDataCallBack lightDataCallBack) {
        notConnected(response);
    }

    public void stopDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener) {
        notConnected(response);
    }

    public void startDetectTempture(IBleWriteResponse response, ITemptureDetectDataListener listener) {
        notConnected(response);
    }

    public void stopDetectTempture(IBleWriteResponse response, ITemptureDetectDataListener listener) {
        notConnected(response);
    }

    public void startBloodGlucoseDetect(IBleWriteResponse response, AbsBloodGlucoseChangeListener listener) {
        notConnected(response);
    }

    public void startCamera(IBleWriteResponse response, ICameraDataListener listener) {
        notConnected(response);
    }

    public void stopCamera(IBleWriteResponse response, ICameraDataListener listener) {
        notConnected(response);
    }
}
