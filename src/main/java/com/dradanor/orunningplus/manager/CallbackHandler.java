/*
 * Gathers callbacks from several watch and band SDKs, Realm migration steps, Firebase transport
 * encoders and task continuations into one class. Where interfaces share a method, the int kind
 * picks the behaviour. kind is fixed at construction, so each instance keeps one behaviour, and
 * methods that never read kind act the same for every instance. Band replies reach onDataResult,
 * which parses the map's text with Gson and writes records through HealthDataStore; basic-info
 * replies update the stored DeviceInfo and post EventBus events. The ZH SDK callbacks react to
 * connection, bind, cycle and watch-face results, and the static notifyVolumeChanged pushes phone
 * volume to whichever manager b.j().currentManager holds.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import audio.VolumeInfo;
import org.greenrobot.eventbus.EventBus;
import callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import components.StateListener;
import events.EventPoster;
import entries.NamedEntry;
import entrydata.EntryData;
import events.Event;
import events.EventListener;
import listeners.Listener;
import mapping.Mapper;
import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import transport.ResultListener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.jieli.bluetooth_connect.interfaces.listener.OnWriteDataCallback;
import com.jieli.jl_bt_ota.interfaces.JieLiLibLoader;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.jieli.jl_rcsp.interfaces.listener.LibLoader;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.bean.BandBaseInfo;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.bean.YCBloodBaseInfo;
import com.dradanor.orunningplus.bean.YCBloodResponseData;
import com.dradanor.orunningplus.bean.YCCombinationBaseInfo;
import com.dradanor.orunningplus.bean.YCCombinationResponseData;
import com.dradanor.orunningplus.bean.YCHeardBaseInfo;
import com.dradanor.orunningplus.bean.YCHeardResponseData;
import com.dradanor.orunningplus.bean.YCSleepData;
import com.dradanor.orunningplus.bean.YCSleepInfo;
import com.dradanor.orunningplus.bean.YCSleepResponseData;
import com.dradanor.orunningplus.bean.YCSportBaseInfo;
import com.dradanor.orunningplus.bean.YCSportResponseData;
import com.dradanor.orunningplus.function.googleDrive.DriveDataSync;
import com.dradanor.orunningplus.function.googleDrive.getDataByDayYC;
import com.dradanor.orunningplus.utils.DateHelper;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.zhapp.ble.ControlBleTools;
import com.zhapp.ble.bean.LanguageListBean;
import com.zhapp.ble.bean.PhysiologicalCycleBean;
import com.zhapp.ble.bean.WatchFaceInstallResultBean;
import com.zhapp.ble.callback.BleStateCallBack;
import com.zhapp.ble.callback.LanguageCallBack;
import com.zhapp.ble.callback.PhysiologicalCycleCallBack;
import com.zhapp.ble.callback.RequestDeviceBindStateCallBack;
import com.zhapp.ble.callback.WatchFaceInstallCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Implements many unrelated interfaces so that one small object can be handed to any of those
 * APIs. The methods that read kind are apply(Object), apply(DynamicRealmObject), onDataResult,
 * both then overloads, loadLibrary and onCallback. Every other callback ignores kind and behaves
 * the same for all instances.
 */
public final class CallbackHandler implements ResultCallback, ble.BleManager.DataResponse, BleStateCallBack, RequestDeviceBindStateCallBack, PhysiologicalCycleCallBack, LanguageCallBack, WatchFaceInstallCallBack, Runnable, Mapper, ResultListener, EventListener, StateListener, Listener, Continuation, SuccessContinuation, OnWriteDataCallback, JieLiLibLoader, CallbackImpl, LibLoader, io.realm.RealmObjectSchema.Function {
    // Selects which of the shared callback behaviours this instance performs.
    public final int kind;

    /**
     * No range check is made on the value. A kind that no switch lists falls into that method's
     * default branch, so a wrong value runs a different behaviour instead of failing.
     */
    public CallbackHandler(int i) {
        this.kind = i;
    }

    /**
     * The volume argument only goes into the first message string. The values sent to the watch
     * are read again from the VolumeInfo returned by y0_2.A(), so the parameter has no effect on
     * what is sent.
     */
    public static void notifyVolumeChanged(int volume) {
        androidx.recyclerview.widget.a_2.p("\u97f3\u91cf\u53d8\u5316\uff1a", volume);
        // The runtime type of the current manager picks the protocol. A null manager, or a type
        // other than the three checked below, matches no branch, and then nothing is sent.
        AgpsSyncController mConnectionHandler = com.google.firebase.sessions.settings.b.j().currentManager;
        if (mConnectionHandler instanceof BluetoothDataSyncManager) {
            BluetoothDataSyncManager bluetoothDataSyncManager = (BluetoothDataSyncManager) mConnectionHandler;
            VolumeInfo volumeInfo = com.google.firebase.sessions.y0_2.A();
            int currentMediaVolume = volumeInfo.getCurrentMediaVolume();
            int mediaMaxVolume = volumeInfo.getMediaMaxVolume();
            int maxCllVolume = volumeInfo.getMaxCllVolume();
            int currentCllVolume = volumeInfo.getCurrentCllVolume();
            // The playing state becomes 1 or 0 because buildMusicState takes an int and
            // setMusicPlayerState takes a byte.
            int isPlaying = volumeInfo.isPlaying() ? 1 : 0;
            com.google.firebase.sessions.v0_2.g(androidx.constraintlayout.core.parser.a_2.o("\u8f93\u51facurrentMediaVolume=",
                    currentMediaVolume, " +", mediaMaxVolume, "+callMaxVolume").append(maxCllVolume).append("+currentCllVolume").append(currentCllVolume).toString());
            // buildMusicState takes its arguments in this order: playing flag, media max, media
            // current, call current, call max. The order differs from the order of the message
            // just built, so keep it when editing.
            bluetoothDataSyncManager.sendDelayed(com.google.firebase.sessions.v0_2.o().buildMusicState(isPlaying, mediaMaxVolume, currentMediaVolume, currentCllVolume, maxCllVolume));
        } else if (mConnectionHandler instanceof CrpBleWatchManager) {
            CrpBleWatchManager crpBleWatchManager = (CrpBleWatchManager) mConnectionHandler;
            com.google.firebase.sessions.v0_2.g("\u540c\u6b65\u97f3\u4e50\u64ad\u653e\u72b6\u60013");
            VolumeInfo volumeInfo = com.google.firebase.sessions.y0_2.A();
            int currentMediaVolume = volumeInfo.getCurrentMediaVolume();
            int mediaMaxVolume = volumeInfo.getMediaMaxVolume();
            int maxCllVolume = volumeInfo.getMaxCllVolume();
            int currentCllVolume = volumeInfo.getCurrentCllVolume();
            int isPlaying = volumeInfo.isPlaying() ? 1 : 0;
            com.google.firebase.sessions.v0_2.g(androidx.constraintlayout.core.parser.a_2.o("\u8f93\u51facurrentMediaVolume=",
                    currentMediaVolume, " +", mediaMaxVolume, "+callMaxVolume").append(maxCllVolume).append("+currentCllVolume").append(currentCllVolume).toString());
            // bleConnection is read again and null-checked before each of the three sends. If
            // there is no connection, each send is skipped without an exception, and a connection
            // that goes away part way through only skips the sends that come after.
            CRPBleConnection cRPBleConnection = crpBleWatchManager.bleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.sendMaxVolume(currentMediaVolume);
            }
            CRPBleConnection cRPBleConnection2 = crpBleWatchManager.bleConnection;
            if (cRPBleConnection2 != null) {
                cRPBleConnection2.sendCurrentVolume(mediaMaxVolume);
            }
            CRPBleConnection cRPBleConnection3 = crpBleWatchManager.bleConnection;
            if (cRPBleConnection3 != null) {
                cRPBleConnection3.setMusicPlayerState((byte) isPlaying);
            }
        } else if (mConnectionHandler instanceof VeepooManager) {
            VeepooManager veepooManager = (VeepooManager) mConnectionHandler;
            // No values are passed on this path. syncPhoneCurrentVolume is called with no
            // arguments, and the volume read above is not used for this manager.
            veepooManager.syncPhoneCurrentVolume();
        }
    }

    /**
     * Returns the registrar's own component list. No filtering or copying is done here.
     */
    public List collectComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Each listed kind turns one typed object into bytes for transport. A mismatched object type
     * throws ClassCastException at the cast.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 14: {
                CrashlyticsReport record = (CrashlyticsReport) o;
                // The JSON text is encoded as UTF-8, so a non-ASCII character in the report takes
                // two to four bytes.
                return new CrashlyticsReportJsonTransform().reportToJson(record).getBytes(Charset.forName("UTF-8"));
            }
            case 16:
                // kind 16 returns the array unchanged and does no copying. A caller that changes
                // the result changes the input too.
                return (byte[]) o;
            case 19: {
                ClientMetrics message = (ClientMetrics) o;
                // The in-memory stream grows as needed, so the encoder output size does not have
                // to be known in advance.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    ProtoEncoderDoNotUse.encode(message, byteArrayOutputStream);
                } catch (IOException ignored) {
                    // write failures are ignored; whatever was written is returned
                }
                return byteArrayOutputStream.toByteArray();
            }
            default:
                // Every kind other than 14, 16 and 19 ends up here. An instance built for any
                // other purpose that reaches this method must therefore be given a PerfMetric.
                return ((PerfMetric) o).toByteArray();
        }
    }

    /**
     * Realm migration steps: 17 fills the new runningStride from the old stride; 18 and 19 copy
     * the dial id into the Long field dialId_temp that then replaces dialId.
     */
    @Override
    public void apply(io.realm.DynamicRealmObject obj) {
        // This overload is picked by the static type DynamicRealmObject. The Object overload above
        // handles everything else, even on the same instance.
        if (kind == 17) {
            obj.set("runningStride", obj.get("stride"));
            return;
        }
        Object dialId = obj.get("dialId");
        // Worked cases: an Integer 7 becomes 7L, the string "42" becomes 42L, and null stays null.
        // Non-numeric text makes Long.valueOf throw NumberFormatException, and that stops the
        // migration step.
        obj.set("dialId_temp", dialId instanceof Number ? Long.valueOf(((Number) dialId).longValue()) : dialId == null ? null : Long.valueOf(dialId.toString()));
    }

    /** The YC band's replies come here too; the ratio is not used. */
    @Override
    public void onDataResponse(int code, float ratio, HashMap data) {
        // The code and map are passed on unchanged. Both the realtime reply path and the result
        // path therefore share the switch below.
        onDataResult(code, data);
    }

    /**
     * Kinds 1 to 5 parse history replies and store each record. Kinds 0 and 6 only pass a message
     * on. Kinds 7 to 10 branch on whether the code is zero. Any other kind handles the band's
     * basic info. Only kinds 7 to 10 and the default branch look at the code i.
     */
    @Override
    public void onDataResult(int i, HashMap resultMap) {
        switch (kind) {
            case 0:
                com.google.firebase.sessions.v0_2.i("\u8bfb\u53d6\u624b\u73af\u8fd0\u52a8\u5b9e\u65f6\u6570\u636e\u56de\u8c03\u3002\u3002\u3002\u3002...." + i + ".." + resultMap);
                return;
            case 1:
                if (resultMap != null) {
                    // Gson parses the map's toString() text, not the map itself. If parsing gives
                    // null, or the data list is null, nothing is saved, but the message after the
                    // loop is still built.
                    YCHeardResponseData yCHeardResponseData = (YCHeardResponseData) new com.google.gson.Gson().fromJson(resultMap.toString(), YCHeardResponseData.class);
                    if (yCHeardResponseData != null) {
                        List<YCHeardBaseInfo> data = yCHeardResponseData.getData();
                        if (data != null) {
                            for (YCHeardBaseInfo yCHeardBaseInfo : data) {
                                // Each record's start time is turned into a decimal string before
                                // it goes to DateHelper.u. One heart value is saved per record, so
                                // duplicate records are saved twice.
                                Date date = DateHelper.INSTANCE.u(String.valueOf(yCHeardBaseInfo.getHeartStartTime()));
                                HealthDataStore.saveHeartRate(yCHeardBaseInfo.getHeartValue(), date);
                            }
                        }
                    }
                    com.google.firebase.sessions.v0_2.g("\u540c\u6b65\u5386\u53f2\u5fc3\u7387hashMap==" + resultMap + "++\uffe5" + (yCHeardResponseData != null ? yCHeardResponseData.getData() : null));
                } else {
                    com.google.firebase.sessions.v0_2.g("\u540c\u6b65\u5386\u53f2\u5fc3\u7387\u5931\u8d25");
                }
                return;
            case 2:
                if (resultMap != null) {
                    YCBloodResponseData yCBloodResponseData = (YCBloodResponseData) new com.google.gson.Gson().fromJson(resultMap.toString(), YCBloodResponseData.class);
                    if (yCBloodResponseData != null) {
                        List<YCBloodBaseInfo> data2 = yCBloodResponseData.getData();
                        if (data2 != null) {
                            for (YCBloodBaseInfo yCBloodBaseInfo : data2) {
                                // The arguments go in this order: date, systolic (SBP), then
                                // diastolic (DBP). Keep this order, or the two pressures are
                                // stored swapped.
                                HealthDataStore.saveHistoryBloodPressure(DateHelper.INSTANCE.u(String.valueOf(yCBloodBaseInfo.getBloodStartTime())), yCBloodBaseInfo.getBloodSBP(), yCBloodBaseInfo.getBloodDBP());
                            }
                        }
                    }
                    com.google.firebase.sessions.v0_2.g("\u540c\u6b65\u5386\u53f2\u8840\u538bhashMap==" + resultMap + "+");
                } else {
                    com.google.firebase.sessions.v0_2.g("\u540c\u6b65\u5386\u53f2\u8840\u538b\u5931\u8d25");
                }
                return;
            case 3:
                if (resultMap != null) {
                    YCCombinationResponseData yCCombinationResponseData = (YCCombinationResponseData) new com.google.gson.Gson().fromJson(resultMap.toString(), YCCombinationResponseData.class);
                    if (yCCombinationResponseData != null) {
                        List<YCCombinationBaseInfo> data3 = yCCombinationResponseData.getData();
                        if (data3 != null) {
                            for (YCCombinationBaseInfo yCCombinationBaseInfo : data3) {
                                Date date = DateHelper.INSTANCE.u(String.valueOf(yCCombinationBaseInfo.getStartTime()));
                                // One blood-oxygen value is saved per combination record. Other
                                // fields of YCCombinationBaseInfo are not stored here.
                                HealthDataStore.saveHistoryBloodOxygenByMac(androidx.recyclerview.widget.a_2.f(), date, yCCombinationBaseInfo.getOOValue());
                            }
                        }
                    }
                    List list = null;
                    if (yCCombinationResponseData != null) {
                        list = yCCombinationResponseData.getData();
                    }
                    // logList gets null when the reply could not be parsed. The same call serves
                    // the parsed and the unparsed outcome.
                    FitCloudHelper.logList("\u540c\u6b65\u5386\u53f2\u7ec4\u5408\u6570\u636e\u6210\u529f$ ", list);
                } else {
                    com.google.firebase.sessions.v0_2.g("\u540c\u6b65\u5386\u53f2\u7ec4\u5408\u6570\u636e\u5931\u8d25");
                }
                return;
            case 4:
                if (resultMap != null) {
                    YCSportResponseData yCSportResponseData = (YCSportResponseData) new com.google.gson.Gson().fromJson(resultMap.toString(), YCSportResponseData.class);
                    if (yCSportResponseData != null) {
                        List<YCSportBaseInfo> data4 = yCSportResponseData.getData();
                        if (data4 != null) {
                            for (YCSportBaseInfo yCSportBaseInfo : data4) {
                                Date strTime = DateHelper.INSTANCE.u(String.valueOf(yCSportBaseInfo.getSportStartTime()));
                                // The distance is cast to float before dividing, so 2500 gives
                                // 2.5f and 1234 gives 1.234f, not 1. Zero or negative distances
                                // give 0.0f.
                                float sportDistance = yCSportBaseInfo.getSportDistance() > 0 ? (float) yCSportBaseInfo.getSportDistance() / 1000 : 0.0f;
                                HealthDataStore.saveStepData(strTime, yCSportBaseInfo.getSportStep(), sportDistance, yCSportBaseInfo.getSportCalorie());
                            }
                        }
                    }
                    List list = null;
                    if (yCSportResponseData != null) {
                        list = yCSportResponseData.getData();
                    }
                    FitCloudHelper.logList("\u540c\u6b65\u5386\u53f2\u8fd0\u52a8\u6210\u529f ", list);
                } else {
                    com.google.firebase.sessions.v0_2.g("\u540c\u6b65\u5386\u53f2\u8fd0\u52a8\u5931\u8d25");
                }
                return;
            case 5:
                if (resultMap != null) {
                    com.google.firebase.sessions.v0_2.g("\u540c\u6b65\u5386\u53f2\u7761\u7720\u6210\u529f" + resultMap);
                    // The success message is built before parsing. A non-null map that yields no
                    // records saves nothing, including no summary, and reaches no failure message.
                    YCSleepResponseData yCSleepResponseData = (YCSleepResponseData) new com.google.gson.Gson().fromJson(resultMap.toString(), YCSleepResponseData.class);
                    List<YCSleepData> data5 = yCSleepResponseData != null ? yCSleepResponseData.getData() : null;
                    if (data5 != null && !data5.isEmpty()) {
                        // The summary date comes from the first record's start time, even when
                        // later records start on other days.
                        Date dateTry = DateHelper.INSTANCE.u(String.valueOf(data5.get(0).getStartTime()));
                        int lightTotal = 0;
                        int deepTotal = 0;
                        int awakeTotal = 0;
                        Date endDate = null;
                        for (YCSleepData yCSleepData : data5) {
                            int wakeCount = yCSleepData.getWakeCount();
                            int deepSleepCount = yCSleepData.getDeepSleepCount();
                            int rapidEyeMovementTotal = yCSleepData.getRapidEyeMovementTotal();
                            int lightSleepCount = yCSleepData.getLightSleepCount();
                            int wakeDuration = yCSleepData.getWakeDuration();
                            long startTime = yCSleepData.getStartTime();
                            int lightSleepTotal = yCSleepData.getLightSleepTotal();
                            long endTime = yCSleepData.getEndTime();
                            // date holds the end date of the previous record, or null for the
                            // first record. The gap check below uses it before endDate is
                            // overwritten with this record's end.
                            Date date = endDate;
                            int deepSleepTotal = yCSleepData.getDeepSleepTotal();
                            List<YCSleepInfo> sleepData = yCSleepData.getSleepData();
                            StringBuilder builder = androidx.constraintlayout.core.parser.a_2.o("wakeCount=\uffe5",
                                    wakeCount, " deepSleepCount\uffe5", deepSleepCount, " rapidEyeMovementTotal\uffe5");
                            androidx.recyclerview.widget.a_2.v(builder, rapidEyeMovementTotal, "lightSleepCount ",
                                    lightSleepCount, " wakeDuration \uffe5");
                            com.google.firebase.sessions.v0_2.g(builder.append(wakeDuration).append(" startTime\uffe5")
                                    .append(startTime).append(" lightSleepTotal\uffe5").append(lightSleepTotal)
                                    .append("endTime \uffe5").append(endTime).append(" deepSleepTotal")
                                    .append(deepSleepTotal).append(" sleepInfoList\uffe5").append(sleepData).toString());
                            // The totals grow before the sentinel check. A record carrying the
                            // sentinel still has its durations added, but they are never saved
                            // because the method returns.
                            deepTotal += deepSleepTotal;
                            lightTotal += lightSleepTotal;
                            awakeTotal = wakeDuration + rapidEyeMovementTotal + awakeTotal;
                            // 946656000000L is 2000-01-01 00:00 at UTC+8
                            if (startTime == 946656000000L) {
                                // This return leaves onDataResult entirely. The summary for the
                                // batch is not saved, while the segments already saved for earlier
                                // records stay stored.
                                return;
                            }
                            DateHelper dateHelper = DateHelper.INSTANCE;
                            Date dateTry2 = dateHelper.u(String.valueOf(startTime));
                            endDate = dateHelper.u(String.valueOf(endTime));
                            com.google.firebase.sessions.v0_2.g("Sleep Start Time:==== " + dateTry2 + "+" + date + "+");
                            // A gap is saved as a type-0 segment when F between the previous end
                            // and this start is more than 1. F's result is cast to int and used as
                            // the length. The first record has no previous end, so it never saves
                            // a gap.
                            if (date != null && com.google.firebase.sessions.settings.d.F(date, dateTry2) > 1L) {
                                HealthDataStore.saveSleepSegment(com.google.firebase.sessions.settings.d.r(date), 0,
                                        (int) com.google.firebase.sessions.settings.d.F(date, dateTry2));
                            }
                            // sleepData is iterated with no null check, so each record is expected
                            // to carry a segment list, which may be empty.
                            for (YCSleepInfo sleepInfo : sleepData) {
                                long sleepStartTime = sleepInfo.getSleepStartTime();
                                int sleepLen = sleepInfo.getSleepLen();
                                int sleepType = sleepInfo.getSleepType();
                                com.google.firebase.sessions.v0_2.g("Sleep Start Time: " + sleepStartTime);
                                com.google.firebase.sessions.v0_2.g("Sleep Length: " + sleepLen);
                                androidx.recyclerview.widget.a_2.p("Sleep Type: ", sleepType);
                                Date dateTry3 = com.google.firebase.sessions.settings.d.r(DateHelper.INSTANCE.u(String.valueOf(sleepStartTime)));
                                // When the segment start and the record start differ after going
                                // through r, the segment start moves forward by sleepLen seconds.
                                // Calendar field 13 is Calendar.SECOND, so a sleepLen of 1800
                                // shifts it by 30 minutes.
                                if (!Objects.equals(com.google.firebase.sessions.settings.d.r(dateTry2), dateTry3)) {
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(dateTry3);
                                    calendar.add(13, sleepLen);
                                    dateTry3 = calendar.getTime();
                                    Date dateTry4 = com.google.firebase.sessions.settings.d.r(dateTry2);
                                    com.google.firebase.sessions.v0_2.g("startTimeDatestartTimeDate" + dateTry3 + " +" + dateTry4);
                                }
                                // The type codes map as follows: 241 to 2, 242 to 1, 243 and 244
                                // to 0. Any other code saves nothing. The length is sleepLen / 60
                                // with integer division, so 119 gives 1 and 59 gives 0.
                                switch (sleepType) {
                                    case 241:
                                        HealthDataStore.saveSleepSegment(dateTry3, 2, sleepLen / 60);
                                        break;
                                    case 242:
                                        HealthDataStore.saveSleepSegment(dateTry3, 1, sleepLen / 60);
                                        break;
                                    case 243:
                                        HealthDataStore.saveSleepSegment(dateTry3, 0, sleepLen / 60);
                                        break;
                                    case 244:
                                        HealthDataStore.saveSleepSegment(dateTry3, 0, sleepLen / 60);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // Each total is divided by 60 with integer division, so 5430 gives 90 and
                        // the remainder is dropped. awakeTotal includes both the wake durations
                        // and the rapid-eye-movement totals.
                        HealthDataStore.saveSleepSummary(lightTotal / 60, deepTotal / 60, dateTry, awakeTotal / 60);
                        return;
                    }
                } else {
                    com.google.firebase.sessions.v0_2.g("\u540c\u6b65\u5386\u53f2\u7761\u7720\u5931\u8d25");
                }
                return;
            case 6:
                com.google.firebase.sessions.v0_2.i("\u68c0\u6d4b\u6a21\u5f0f\u56de\u8c03\u3002\u3002\u3002\u3002......");
                return;
            case 7:
                // Kinds 7 to 10 share one rule: code 0 takes the first branch, and any other code,
                // including a negative one, takes the second. The map is ignored.
                if (i == 0) {
                    com.google.firebase.sessions.v0_2.g("\u5fc3\u7387\u76d1\u6d4b\u6a21\u5f0f\u8bbe\u7f6e\u6210\u529f");
                } else {
                    com.google.firebase.sessions.v0_2.g("\u5fc3\u7387\u76d1\u6d4b\u6a21\u5f0f\u8bbe\u7f6e\u5931\u8d25");
                }
                return;
            case 8:
                if (i == 0) {
                    com.google.firebase.sessions.v0_2.g("\u8840\u6c27\u76d1\u6d4b\u6a21\u5f0f\u8bbe\u7f6e\u6210\u529f");
                } else {
                    com.google.firebase.sessions.v0_2.g("\u8840\u6c27\u76d1\u6d4b\u6a21\u5f0f\u8bbe\u7f6e\u5931\u8d25");
                }
                return;
            case 9:
                if (i == 0) {
                    com.google.firebase.sessions.v0_2.g("\u67e5\u627e\u8bbe\u5907\u6fc0\u6d3b\u6210\u529f");
                } else {
                    com.google.firebase.sessions.v0_2.g("\u67e5\u627e\u8bbe\u5907\u6fc0\u6d3b\u5931\u8d25");
                }
                return;
            case 10:
                if (i == 0) {
                    com.google.firebase.sessions.v0_2.g("\u91cd\u7f6e\u6210\u529f");
                } else {
                    com.google.firebase.sessions.v0_2.g("\u91cd\u7f6e\u5931\u8d25");
                }
                return;
            default:
                // The default branch needs both a zero code and a non-null map. Otherwise it
                // returns without doing anything.
                if (i == 0 && resultMap != null) {
                    String json = resultMap.toString();
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    Intrinsics.checkNotNullParameter("", "deviceType");
                    BandBaseInfo bandBaseInfoFromJson = (BandBaseInfo) gson.fromJson(json, BandBaseInfo.class);
                    DeviceInfo deviceInfoA = com.google.firebase.sessions.v0_2.p().a();
                    BandBaseInfo.BandBaseInfoModel batteryModel;
                    String deviceBatteryValue;
                    // A battery value counts as present only when it is a non-empty string. A
                    // missing data model, a null value or "" skips the battery update.
                    boolean hasBattery = bandBaseInfoFromJson != null && (batteryModel = bandBaseInfoFromJson.getData()) != null
                            && (deviceBatteryValue = batteryModel.getDeviceBatteryValue()) != null
                            && deviceBatteryValue.length() > 0;
                    if (hasBattery) {
                        BandBaseInfo.BandBaseInfoModel data7 = bandBaseInfoFromJson.getData();
                        String batteryText;
                        Integer numA;
                        if (data7 != null && (batteryText = data7.getDeviceBatteryValue()) != null) {
                            // parseInt needs plain decimal digits: "85" gives 85. Text such as
                            // "85%" throws NumberFormatException, which also skips the version
                            // handling below.
                            numA = Integer.parseInt(batteryText);
                        } else {
                            numA = null;
                        }
                        deviceInfoA.setBattery(numA);
                        // The DeviceInfo is stored first and the event is posted second. This
                        // order is kept for every battery update.
                        RealmExtensionsKt.a(deviceInfoA);
                        EventPoster.post("UPDATE_TYPE_BATTERY", EventBus.getDefault());
                    }
                    boolean hasVersion = false;
                    if (bandBaseInfoFromJson != null) {
                        BandBaseInfo.BandBaseInfoModel data8 = bandBaseInfoFromJson.getData();
                        if (data8 != null) {
                            String deviceVersion = data8.getDeviceVersion();
                            if (deviceVersion != null && deviceVersion.length() > 0) {
                                hasVersion = true;
                            }
                        }
                    }
                    if (hasVersion) {
                        // The version branch fetches its own DeviceInfo from p().a() instead of
                        // reusing the battery one, and it saves through p().d rather than
                        // RealmExtensionsKt.a.
                        DeviceInfo deviceInfoA2 = com.google.firebase.sessions.v0_2.p().a();
                        // The platform code is the reply's code as text. On this path the code is
                        // always 0, so it is stored as "0".
                        deviceInfoA2.setPlatformCode(String.valueOf(bandBaseInfoFromJson.getCode()));
                        BandBaseInfo.BandBaseInfoModel versionModel = bandBaseInfoFromJson.getData();
                        deviceInfoA2.setVersion(versionModel != null ? versionModel.getDeviceVersion() : null);
                        com.google.firebase.sessions.v0_2.p().d(deviceInfoA2);
                        EventPoster.post("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault());
                    }
                    BandBaseInfo.BandBaseInfoModel logModel;
                    String loggedBattery;
                    if (bandBaseInfoFromJson != null && (logModel = bandBaseInfoFromJson.getData()) != null) {
                        loggedBattery = logModel.getDeviceBatteryValue();
                    } else {
                        loggedBattery = null;
                    }
                    String loggedVersion = null;
                    if (bandBaseInfoFromJson != null) {
                        BandBaseInfo.BandBaseInfoModel data2 = bandBaseInfoFromJson.getData();
                        if (data2 != null) {
                            loggedVersion = data2.getDeviceVersion();
                        }
                    }
                    // The raw battery and version values are put in the message even when they
                    // were null or empty, so the skipped cases above still leave a trace.
                    com.google.firebase.sessions.v0_2.i("\u3002\u3002\u3002\u7535\u91cf\u83b7\u53d6;deviceBatteryValue="
                            + loggedBattery + ";deviceVersion=" + loggedVersion);
                }
                return;
        }
    }

    /**
     * Pairs a name with its entry data. Arguments of the wrong type throw ClassCastException at
     * the casts.
     */
    public Object create(Object o, Object o1) {
        String name = (String) o;
        EntryData entryData = (EntryData) o1;
        return new NamedEntry(name, entryData);
    }

    /**
     * A null installer, for example for a sideloaded install, gives "". Otherwise spaces and
     * slashes become underscores, so "a b/c" becomes "a_b_c".
     */
    public String getInstallerName(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public void onEventIgnored(Event event) {
    }

    @Override
    public Task then(Object obj) {
        switch (kind) {
            case 21:
                return Tasks.forResult(null);
            case 22:
                return Tasks.forResult(null);
            default:
                return Tasks.forResult(null);
        }
    }

    @Override
    public Object then(Task settingsTask) {
        switch (kind) {
            case 17:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public void loadLibrary(String libraryName) {
        switch (kind) {
            case 26:
                System.loadLibrary(libraryName);
                return;
            default:
                System.loadLibrary(libraryName);
                return;
        }
    }

    @Override
    public void onBindState(boolean z) {
        androidx.recyclerview.widget.a_2.t("ZHManager bind status\uff1a", z);
        if (z) {
            com.google.firebase.sessions.v0_2.g("ZHManager device bound\uff01");
            SpUtils.put("000000000000", "DEVICE_MAC");
            ControlBleTools.getInstance().verifyUserId("123456", null);
        } else {
            com.google.firebase.sessions.v0_2.g("ZHManager device is not bind\uff01");
            ControlBleTools.getInstance().bindDevice(null);
        }
    }

    @Override
    public void onBleResult(BluetoothDevice device, UUID serviceUuid, UUID uuid, boolean z, byte[] value) {
        // Every argument is forwarded unchanged. This method adds no filtering of its own.
        BluetoothManager.b(device, serviceUuid, uuid, z, value);
    }

    @Override
    public void onCallback(Object readObserver) {
        switch (kind) {
            case 27:
                ((FileObserver) readObserver).onFileReadStart();
                return;
            default:
                ((LrcReadObserver) readObserver).onLrcReadStart();
                return;
        }
    }

    @Override
    public void onConnectState(int i) {
        if (i == 0) {
            com.google.firebase.sessions.v0_2.g("ZHManager STATE_DISCONNECTED");
            com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED_RECONNECT");
        } else if (i == 1) {
            com.google.firebase.sessions.v0_2.g("ZHManager STATE_DISCONNECTED");
            com.google.firebase.sessions.settings.b.j().e("CONNECTIONNTING");
        } else if (i == 2) {
            com.google.firebase.sessions.v0_2.g("ZHManager STATE_CONNECTED");
            ControlBleTools.getInstance().requestDeviceBindState(null);
        }
    }

    @Override
    public void onPhysiologicalCycleResult(PhysiologicalCycleBean physiologicalResult) {
        com.google.firebase.sessions.v0_2.g("ZHManager \u751f\u7406\u5468\u671f\u6570\u636e\u8fd4\u56de\uff1a" + physiologicalResult);
        MenstruationBean menstruationBean = new MenstruationBean();
        menstruationBean.setOpen(physiologicalResult.physiologicalCycleSwitch);
        PhysiologicalCycleBean.DateBean dateBean = physiologicalResult.physiologicalStartDate;
        int year = dateBean.year;
        int month = dateBean.month;
        int day = dateBean.day;
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at zero, so a month of 3 is stored as 2, which is March. Only
        // year, month and day are set, so the time of day stays the current time when this runs.
        calendar.set(year, month - 1, day);
        menstruationBean.setLastTimeMenstruation(calendar.getTime());
        int advanceDay = physiologicalResult.advanceDay;
        // advanceDay is kept in preferences under "REMINDTIMEDAY", not in the MenstruationBean.
        // Both places must be read to get the full cycle settings.
        SpUtils.putInt(advanceDay, "REMINDTIMEDAY");
        menstruationBean.setPeriod(physiologicalResult.physiologicalCycleDay);
        // The cycle day count goes into period and the total cycle day count into
        // periodMenstruation. The bean is handed to p().g after all its fields are set.
        menstruationBean.setPeriodMenstruation(physiologicalResult.totalCycleDay);
        com.google.firebase.sessions.v0_2.p().g(menstruationBean);
    }

    @Override
    public void onResult(LanguageListBean languageListBean) {
    }

    @Override
    public void onresult(WatchFaceInstallResultBean bean) {
        com.google.firebase.sessions.v0_2.g("\u8868\u76d8\u5b89\u88c5\u7ed3\u679c\uff1a" + bean);
        Integer code = bean != null ? bean.code : null;
        int successState = WatchFaceInstallCallBack.WatchFaceInstallCode.INSTALL_SUCCESS.getState();
        if (code != null && code.intValue() == successState) {
            com.google.firebase.sessions.v0_2.g("ZHManager \u8868\u76d8\u5b89\u88c5\u6210\u529f\uff01");
            return;
        }
        int failedState = WatchFaceInstallCallBack.WatchFaceInstallCode.INSTALL_FAILED.getState();
        if (code != null && code.intValue() == failedState) {
            com.google.firebase.sessions.v0_2.g("ZHManager \u8868\u76d8\u5b89\u88c5\u5931\u8d25\uff01");
            return;
        }
        int verifyFailedState = WatchFaceInstallCallBack.WatchFaceInstallCode.VERIFY_FAILED.getState();
        if (code != null && code.intValue() == verifyFailedState) {
            com.google.firebase.sessions.v0_2.g("ZHManager \u8868\u76d8\u9a8c\u8bc1\u5931\u8d25\uff01");
        }
    }

    @Override
    public void run() {
        com.google.firebase.sessions.v0_2.g("googleDriveSync: \u5b9a\u65f6\u5668\u6267\u884c");
        DriveDataSync driveDataSync = com.google.firebase.sessions.settings.b.i();
        com.google.android.gms.internal.measurement.m0_2.n(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                new getDataByDayYC(driveDataSync, null), 2);
    }
}
