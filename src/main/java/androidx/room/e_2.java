/*
 * A single Runnable carries a kind code and up to three untyped operands, and when run it performs
 * one deferred action chosen by that code. The actions cover Room query-callback steps,
 * WorkManager future hand-offs, BLE and RCSP callbacks, Firebase task, performance-metric and
 * personalization work, media compression bookkeeping, and UI updates for two fragments and a map
 * activity. Objects are built either with the general constructor or with the device-sync
 * constructor, which fixes the kind at 29. run switches on the kind and casts the operands to the
 * types that case expects, so a kind paired with the wrong operands fails with ClassCastException.
 * Two private helpers reach non-public runtime members through reflection.
 */
package androidx.room;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.multiprocess.RemoteWorkerWrapper;
import androidx.work.multiprocess.RemoteWorkerWrapperKt;

import ble.BluetoothScanner;

import kotlin.jvm.internal.Intrinsics;

import com.obvelio.android.ble.BleCallbackHandler;
import com.obvelio.android.ble.BleSessionInfo;
import com.obvelio.android.ble.BleRequest;
import com.obvelio.android.ble.BleConnector;
import com.obvelio.android.ble.BleScanner;
import com.obvelio.android.ble.BleResultCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.sessions.v0_2;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.RcspOpImpl;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerModify;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerOld;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding;
import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.manager.DeviceSyncCallback;
import com.dradanor.orunningplus.manager.ChannelSyncManager;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.utils.SpUtils;

import experiment.ExperimentRegistry;

import com.google.firebase.inject.Provider;

import kotlin.Lazy;

import com.google.android.gms.maps.GoogleMap;

import mediacopy.LocalMediaSource;
import mediacopy.MediaSource;
import mediacopy.MediaTask;

import mime.CryptoUtils;

import app.support.PerfLogger;

import perfmetric.MetricBuilder;
import perfmetric.PerfCallback;

import perfreport.PerfReporter;

import remoteconfig.ArmPayload;
import app.dispatch.Completable;
import remoteconfig.PlanningBeanInit;

import res.StringRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import taskexec.ExecutorHolder;
import taskexec.ListenerAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Runnable that performs one of several deferred actions, selected by {@code a}.
 */
public final class e_2 implements Runnable {

    /**
     * Selects the action in run; any value not matched by an explicit case, including 29, takes
     * the default device-sync branch.
     */
    public final int a;

    /**
     * First operand; in most cases it is the object the action is performed on or reported
     * through.
     */
    public final Object b;

    /**
     * Third operand, filled from the constructor's last argument.
     */
    public final Object d_3;

    /**
     * Second operand, filled from the constructor's second argument.
     */
    public final Object c;

    /**
     * The argument order differs from the storage order: the kind comes third, and first, second
     * and third land in b, c and d_3, which is the order every case reads them back in.
     */
    public e_2(Object first, Object second, int kind, Object third) {
        a = kind;
        b = first;
        c = second;
        d_3 = third;
    }

    /**
     * The string goes into c and the device into d_3, swapped relative to the parameter order,
     * because the default branch reads the file path from c and the device from d_3.
     */
    public e_2(ChannelSyncManager oplayerDeviceManager, DeviceInfo deviceInfo,
                        String string) {
        a = 29;
        b = oplayerDeviceManager;
        d_3 = deviceInfo;
        c = string;
    }


    @Override
    public final void run() {
        // The kind is fixed at construction, so the same object performs the same action on every
        // run.
        switch (a) {
            case 0:
                // The lambda is static, so the database is passed as an ordinary argument next to
                // the SQL text and the bind arguments.
                invokeHidden(QueryInterceptorDatabase.class, "query$lambda$7", new Class<?>[] {QueryInterceptorDatabase.class, String.class, Object[].class}, (QueryInterceptorDatabase) b, (String) c, (Object[]) d_3);
                return;
            case 1:
                // Same route as kind 0, but the bound arguments arrive as a List instead of an
                // array.
                invokeHidden(QueryInterceptorDatabase.class, "execSQL$lambda$11", new Class<?>[] {QueryInterceptorDatabase.class, String.class, List.class}, (QueryInterceptorDatabase) b, (String) c, (List) d_3);
                return;
            case 2:
                // Turns the worker's finished future into a completion notice on the processor.
                runFutureListener((Processor) b, (ListenableFuture) c, (WorkerWrapper) d_3);
                return;
            // Chains the settable future to the future returned by the update, so whoever holds b
            // sees that update's outcome.
            case 3:
                ((SettableFuture) b).setFuture(WorkerUpdater.updateWorkImpl((WorkManagerImpl) c, (WorkRequest) d_3));
                return;
            case 4:
                RemoteWorkerWrapperKt.a((SettableFuture) b, (ListenableWorker) c, (RemoteWorkerWrapper) d_3);
                return;
            case 5:
                BleConnector connector = (BleConnector) b;
                BleRequest bleRequest = (BleResultCallback) c;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) d_3;
                connector.getClass();
                // The request callback gets the device before the connector marks its state true,
                // so the callback runs while the old state is still in place.
                bleRequest.onDevice(bluetoothDevice);
                connector.updateState(true);
                return;
            case 6:
                BleConnector.handleSession((BleConnector) b, (BleSessionInfo) c, (BluetoothDevice) d_3);
                return;
            case 7:
                BleScanner bleScanner = (BleScanner) b;
                bleScanner.getClass();
                return;
            case 8:
                BleCallbackHandler bleCallbackHandler = (BleCallbackHandler) b;
                bleCallbackHandler.getClass();
                return;
            case 11:
                Callable callable = (Callable) b;
                Executor executor = (Executor) c;
                TaskCompletionSource taskCallback = (TaskCompletionSource) d_3;
                // The callable is invoked on the running thread, and only the continuation goes to
                // the supplied executor.
                ExecutorService executorService = ExecutorHolder.executor;
                // Any exception from call or from the Task cast is put into the completion source,
                // so a waiter sees a failed Task rather than an uncaught throw.
                try {
                    ((Task) callable.call()).continueWith(executor, new ListenerAdapter(1, taskCallback));
                    return;
                } catch (Exception exc) {
                    taskCallback.setException(exc);
                    return;
                }
            case 14:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) b;
                Intent intent = (Intent) c;
                TaskCompletionSource taskCallback2 = (TaskCompletionSource) d_3;
                // A dead read of a static that the served service class does not have.
                int i = 0;
                enhancedIntentService.getClass();
                try {
                    // The finally block completes the source with a null result whether
                    // handleIntent returns or throws; a thrown exception still propagates out of
                    // run after that.
                    enhancedIntentService.handleIntent(intent);
                    return;
                } finally {
                    taskCallback2.setResult(null);
                }
            case 15:
                // Hands the session to the manager's static routine together with the context.
                SessionManager.c((SessionManager) b, (Context) c, (PerfSession) d_3);
                return;
            case 16:
                PerfReporter perfReporter = (PerfReporter) b;
                TraceMetric traceMetric = (TraceMetric) c;
                PerfCallback perfCallback = (PerfCallback) d_3;
                PerfLogger perfLogger = PerfReporter.logger;
                perfReporter.getClass();
                // Kinds 16 to 18 differ only in which metric setter fills the fresh builder: trace
                // here, network request in 17, gauge in 18.
                MetricBuilder newBuilder = PerfMetric.newBuilder();
                newBuilder.setTrace(traceMetric);
                // The callback travels with the builder so the reporter can pass it along with the
                // report.
                perfReporter.report(newBuilder, perfCallback);
                return;
            case 17:
                PerfReporter perfReporter2 = (PerfReporter) b;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) c;
                PerfCallback perfCallback2 = (PerfCallback) d_3;
                PerfLogger perfLogger2 = PerfReporter.logger;
                perfReporter2.getClass();
                MetricBuilder newBuilder2 = PerfMetric.newBuilder();
                newBuilder2.setNetwork(networkRequestMetric);
                perfReporter2.report(newBuilder2, perfCallback2);
                return;
            case 18:
                PerfReporter perfReporter3 = (PerfReporter) b;
                GaugeMetric gaugeMetric = (GaugeMetric) c;
                PerfCallback perfCallback3 = (PerfCallback) d_3;
                PerfLogger perfLogger3 = PerfReporter.logger;
                perfReporter3.getClass();
                MetricBuilder newBuilder3 = PerfMetric.newBuilder();
                newBuilder3.setGauge(gaugeMetric);
                perfReporter3.report(newBuilder3, perfCallback3);
                return;
            case 19:
                ExperimentRegistry experimentRegistry = (ExperimentRegistry) b;
                String str = (String) c;
                ArmPayload armPayload = (ArmPayload) d_3;
                Pattern pattern = PlanningBeanInit.pattern;
                Completable completable = experimentRegistry.state;
                // The analytics connector comes from a provider and can be null; when it is,
                // nothing is recorded and the assignment map stays unchanged.
                AnalyticsConnector analytics = (AnalyticsConnector) ((Provider) completable.provider).get();
                if (analytics == null) {
                    return;
                }
                JSONObject jSONObject = armPayload.choices;
                // Both the choices object and the values object must have at least one key,
                // otherwise the step ends without logging.
                if (jSONObject.length() < 1) {
                    return;
                }
                JSONObject jSONObject2 = armPayload.values;
                if (jSONObject2.length() < 1) {
                    return;
                }
                // Only an arm key present in choices continues; a missing key, or a choiceId that
                // comes back empty, ends here.
                JSONObject optJSONObject = jSONObject.optJSONObject(str);
                if (optJSONObject == null) {
                    return;
                }
                String optString = optJSONObject.optString("choiceId");
                if (optString.isEmpty()) {
                    return;
                }
                // The map is checked and updated under its own lock, so a given choiceId is logged
                // once per key. For example, with choices {"k":{"choiceId":"c1"}} the first run
                // stores k→c1 and logs both events, and a second run with c1 returns here.
                synchronized (((Map) completable.assignments)) {
                    if (optString.equals(((Map) completable.assignments).get(str))) {
                        return;
                    }
                    ((Map) completable.assignments).put(str, optString);
                }
                // The first event reports the arm key, its value from the values object and the
                // personalization details of the chosen entry.
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", str);
                bundle.putString("arm_value", jSONObject2.optString(str));
                bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                // A missing armIndex is reported as -1.
                bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                bundle.putString("group", optJSONObject.optString("group"));
                analytics.logEvent("fp", "personalization_assignment", bundle);
                // A second event carries only the choiceId under _fpid.
                Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", optString);
                analytics.logEvent("fp", "_fpc", bundle2);
                return;
            case 20:
                // Kinds 20 to 24 each pass the three operands unchanged to a static routine of the
                // RCSP library classes.
                RcspAuth.a((RcspAuth) b, (BluetoothDevice) c, (RcspAuth.AuthTask) d_3);
                return;
            case 21:
                RcspOpImpl.b((RcspCommandCallback) b, (BluetoothDevice) c, (BaseError) d_3);
                return;
            case 22:
                WatchOpImpl.f((WatchOpImpl) b, (BluetoothDevice) c, (ExternalFlashMsgResponse) d_3);
                return;
            case 23:
                DataHandlerModify.e((DataHandlerModify) b, (DataInfo) c, (BaseError) d_3);
                return;
            case 24:
                DataHandlerOld.b((DataHandlerOld) b, (DataInfo) c, (BaseError) d_3);
                return;
            case 25:
                MediaTask mediaTask = (MediaTask) b;
                MediaSource mediaSource = (MediaSource) c;
                Context context = (Context) d_3;
                Handler handler = mediaTask.handler;
                String str2;
                try {
                    // The index is advanced and message 1 is sent before the path is worked out,
                    // so progress is reported even when resolving fails.
                    mediaTask.index++;
                    handler.sendMessage(handler.obtainMessage(1));
                    // The path is chosen in three ways. Without a media entry, the fallback path
                    // is used. Without the compressed flag or a stored compress path, the file is resolved, or the
                    // fallback is used for a URL source. Otherwise the stored path is kept if it
                    // exists and the cut flag is unset.
                    if (mediaSource.getItem() == null || ((LocalMediaSource) mediaSource).media == null) {
                        str2 = mediaSource.getFallbackPath();
                    } else if (!((LocalMediaSource) mediaSource).media.isCompressed() || TextUtils.isEmpty(((LocalMediaSource) mediaSource).media.getCompressPath())) {
                        File file = CryptoUtils.isUrl(((LocalMediaSource) mediaSource).media.getMimeType()) ? new File(mediaSource.getFallbackPath()) : mediaTask.resolveFile(context, mediaSource);
                        str2 = file.getAbsolutePath();
                    } else {
                        File file = (!((LocalMediaSource) mediaSource).media.isCut() && new File(((LocalMediaSource) mediaSource).media.getCompressPath()).exists()) ? new File(((LocalMediaSource) mediaSource).media.getCompressPath()) : mediaTask.resolveFile(context, mediaSource);
                        str2 = file.getAbsolutePath();
                    }
                } catch (Exception e) {
                    // Any failure while choosing the path is reported as message 2 with the
                    // exception, and the media list is left untouched.
                    handler.sendMessage(handler.obtainMessage(2, e));
                    return;
                }
                List list = mediaTask.mediaList;
                try {
                    // An empty or null media list is reported as message 2 with a new IOException.
                    if (list == null || list.size() <= 0) {
                        handler.sendMessage(handler.obtainMessage(2, new IOException()));
                        return;
                    }
                    // The entry updated is the one at the index advanced above, not the source's
                    // own item.
                    LocalMedia localMedia = (LocalMedia) list.get(mediaTask.index);
                    boolean isLocalFile = CryptoUtils.isLocalFile(str2);
                    boolean isUrl = CryptoUtils.isUrl(localMedia.getMimeType());
                    // The compressed flag and path are set only when the result is neither a local file nor a
                    // URL source; otherwise they are cleared. The Android Q path copies it only when SdkVersionUtils.isQ()
                    // holds, and is null otherwise.
                    localMedia.setCompressed((isLocalFile || isUrl) ? false : true);
                    localMedia.setCompressPath((isLocalFile || isUrl) ? null : str2);
                    localMedia.setAndroidQToPath(com.luck.picture.lib.tools.SdkVersionUtils.isQ() ? localMedia.getCompressPath() : null);
                    // Message 0 with the whole list is sent only when the index reaches the last
                    // position; with three entries that is index 2, and earlier indexes return
                    // without a completion message.
                    boolean z = mediaTask.index == list.size() - 1;
                    if (z) {
                        handler.sendMessage(handler.obtainMessage(0, list));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // A failure while updating the entry, such as an index outside the list, is
                    // also reported as message 2.
                    handler.sendMessage(handler.obtainMessage(2, e));
                    return;
                }
            case 26:
                TodayFragment todayFragment = (TodayFragment) b;
                com.dradanor.orunningplus.function.main.today.mvp.TodayCardItem todayCardItem = (com.dradanor.orunningplus.function.main.today.mvp.TodayCardItem) c;
                StepBean stepBean = (StepBean) d_3;
                int i2 = TodayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                Intrinsics.checkNotNullParameter(todayCardItem, "$todayData");
                // The item's position is looked up in the fragment's list before the step data is
                // attached, and that position is the one refreshed.
                int indexOf = todayFragment.dataList.indexOf(todayCardItem);
                todayCardItem.stepBean = stepBean;
                v0_2.g("设置数据 " + stepBean + "  刷新视图");
                v0_2.g("坐标查询   " + indexOf + " ");
                RecyclerView.Adapter adapter = todayFragment.adapter;
                // Without an adapter the step data is still stored on the item, but no view
                // refresh is requested.
                if (adapter == null) {
                    return;
                }
                adapter.notifyItemChanged(indexOf);
                return;
            case 27:
                TodaySpecificFragment todaySpecificFragment = (TodaySpecificFragment) b;
                BPBean bPBean = (BPBean) c;
                BPBean bPBean2 = (BPBean) d_3;
                int i3 = TodaySpecificFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(todaySpecificFragment, "this$0");
                Intrinsics.checkNotNullParameter(bPBean, "$curr");
                // The value text is "systolic/diastolic", for example 120 and 80 give "120/80".
                Intrinsics.checkNotNullParameter(bPBean2, "$it");
                ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).tvBpValue.setText(bPBean.getSbp() + "/" + bPBean.getDbp());
                // The date text is updated only when the second bean has a date; otherwise the
                // date view keeps its previous text.
                if (bPBean2.getDate() != null) {
                    com.google.firebase.sessions.settings.d dateFormatter = com.dradanor.orunningplus.utils.DateUtils.formatter;
                    String format = com.google.firebase.sessions.settings.d.Q(bPBean.getDate());
                    ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).tvBpDate.setText(format);
                    return;
                }
                return;
            case 28:
                AutomaticPlanningSearchFirstActivity automaticPlanningSearchFirstActivity = (AutomaticPlanningSearchFirstActivity) b;
                PolylineOptions polylineOptions = (PolylineOptions) c;
                List list2 = (List) d_3;
                Intrinsics.checkNotNullParameter(automaticPlanningSearchFirstActivity, "this$0");
                Intrinsics.checkNotNullParameter(polylineOptions, "$polylineOptions");
                Intrinsics.checkNotNullParameter(list2, "$indoorPointList");
                GoogleMap mapController = automaticPlanningSearchFirstActivity.map;
                // The polyline is drawn only when the map exists, while the marker block below
                // requires the map and throws NullPointerException through checkNotNull if it is
                // missing.
                if (mapController != null) {
                    mapController.addPolyline(polylineOptions);
                }
                // Start and end markers need more than two points; the first point gets the start
                // icon, the last the end icon, and both markers are kept on the activity for later
                // removal.
                if (list2.size() > 2) {
                    GoogleMap mapController2 = automaticPlanningSearchFirstActivity.map;
                    Intrinsics.checkNotNull(mapController2);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position((LatLng) list2.get(0));
                    markerOptions.draggable(false);
                    markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                    automaticPlanningSearchFirstActivity.locationMarker = mapController2.addMarker(markerOptions);
                    GoogleMap mapController3 = automaticPlanningSearchFirstActivity.map;
                    Intrinsics.checkNotNull(mapController3);
                    MarkerOptions markerOptions2 = new MarkerOptions();
                    markerOptions2.position((LatLng) list2.get(list2.size() - 1));
                    markerOptions2.draggable(false);
                    markerOptions2.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_end));
                    automaticPlanningSearchFirstActivity.endMarker = mapController3.addMarker(markerOptions2);
                }
                // A stored unit of 0, also the default when nothing is saved, selects the
                // kilometre unit string; any other value selects the imperial one.
                int i5 = SpUtils.getInt("CURR_UNIT", 0);
                // The track distance is divided by 1000 and, for the non-zero unit, also
                // multiplied by 0.6213712 to turn kilometres into miles, so 5000 gives 5.0, or
                // about 3.11 when converted, and the unit string is appended to the formatted
                // number.
                String string = i5 == 0 ? androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, StringRes.kmdistanceunit, "getContext().resources.getString(id)") : androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, StringRes.imdistanceunit, "getContext().resources.getString(id)");
                ((ActivityAutomaticPlanningSearchFirstBinding) automaticPlanningSearchFirstActivity.getMBind()).tvDistance.setText((SpUtils.getInt("CURR_UNIT", 0) == 0 ? androidx.recyclerview.widget.a_2.g(v0_2.l((((float) automaticPlanningSearchFirstActivity.getTrackDistance()) / 1000.0f), "0.00")) : androidx.recyclerview.widget.a_2.g(v0_2.l((((float) automaticPlanningSearchFirstActivity.getTrackDistance()) / 1000.0f) * 0.6213712f, "0.00"))) + string);
                return;
            default:
                ChannelSyncManager oplayerDeviceManager = (ChannelSyncManager) b;
                DeviceInfo deviceInfo = (DeviceInfo) d_3;
                String str3 = (String) c;
                kotlin.Lazy lazyValue = ChannelSyncManager.heartRateLazy;
                Intrinsics.checkNotNullParameter(oplayerDeviceManager, "this$0");
                Intrinsics.checkNotNullParameter(deviceInfo, "$device");
                Intrinsics.checkNotNullParameter(str3, "$filePath");
                // A new scanner is built from the application context and stored on the manager,
                // replacing any scanner held there before.
                Context appContext = AppServices.getAppContext();
                BluetoothScanner bluetoothScanner = oplayerDeviceManager.firmwareConfig = new BluetoothScanner(appContext);
                DeviceSyncCallback deviceSyncCallback = new DeviceSyncCallback(deviceInfo, oplayerDeviceManager, str3, 1);
                // The sync callback is queued with the device, the manager and the file path, so
                // the transfer starts when the scanner's queue reaches it.
                bluetoothScanner.taskQueue.enqueue(deviceSyncCallback);
                return;
        }
    }
    // The served room and work runtimes keep these steps private (a lambda body, a package-private
    // listener); they are run through reflection with the arguments the shrunk call passed.
    private static void invokeHidden(Class<?> owner, String name, Class<?>[] types, Object... args) {
        // The target must be static, because it is invoked with a null receiver and the operands
        // as its arguments.
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            // A missing method, denied access or an exception thrown by the target itself all
            // surface as IllegalStateException; the target's own exception arrives wrapped in
            // InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }

    // The processor hears that the worker's future finished (a reschedule is asked for when it failed).
    private static void runFutureListener(Processor processor, ListenableFuture future, WorkerWrapper wrapper) {
        // The listener is built with the processor as its execution listener, the wrapper's
        // generational id and the finished future.
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("androidx.work.impl.Processor$FutureListener")
                    .getDeclaredConstructor(androidx.work.impl.ExecutionListener.class,
                            androidx.work.impl.model.WorkGenerationalId.class, ListenableFuture.class);
            // The listener runs at once on the calling thread instead of being registered on the
            // future.
            constructor.setAccessible(true);
            ((Runnable) constructor.newInstance(processor, wrapper.getWorkGenerationalId(), future)).run();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including one thrown inside the listener's constructor, is
            // rethrown as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
