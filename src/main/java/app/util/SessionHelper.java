/*
 * Bundles unrelated roles into one class: it implements several provider, callback, converter and
 * listener interfaces, and each instance serves the role chosen when it was built. The int field
 * type records that role and the Object field target holds what the role works on; constructors
 * either take target from the caller or build it themselves. Most methods cast target to the class
 * they expect, so calling a method meant for another role fails with ClassCastException. Only the
 * int constructor and get() branch on type, and the three session methods share state through the
 * ConnectionHelper of a SportModelCallback target.
 */
package app.util;

import adapter.CallbackAdapter;

import analytics.ActivityClickListener;
import analytics.AnalyticsLogger;
import analytics.AnalyticsRuntime;
import analytics.AnalyticsService;
import analytics.ConnectionHelper;
import analytics.SportModelCallback;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import app.reflect.ReflectionUtils;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.util2.AppUtils;

import ble.BleController;

import buffer.DataQueue;

import bytes.ByteSequence;

import com.google.android.gms.common.internal.BaseGmsClient;

import com.bumptech.glide.i_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.xa_2;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.dradanor.orunningplus.utils.BleEventHandler;

import config.ConfigHolder;

import connector.MessageListener;

import core.DataConverter;

import crypto.EngineFactory;
import crypto.EngineWrapper;
import crypto.TaskCallback;

import display.DismissListener;

import events.EventPoster;

import host.DeviceHost;
import host.HostSession;

import inapp.InAppDisplay;
import inapp.InAppManager;

import inappimpl.DisplayCallbacksImpl;

import inappmodel.DismissType;
import inappmodel.DisplayCallbacks;

import io.reactivex.FlowableEmitter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.NoSuchPaddingException;

import listener.MeasurementEventListener;

import logging.Logging;

import metrics.TraceMetricBuilder;

import parcel.ParcelUtils;

import proxy.BaseProxy;

import registry.ListenerRegistry;

import settings.RegistryConfig;

import store.DefaultStore;

import telemetry.TelemetryClient;
import telemetry.TelemetryProxy;

public final class SessionHelper
    implements DataConverter,
        ConfigHolder,
        javax.inject.Provider,
        EngineWrapper,
        Continuation,
        DismissListener,
        MessageListener,
        ObjectConstructor {

  public static SessionHelper sharedInstance;
  /**
   * The object this instance's role operates on; its runtime class must match the cast in
   * whichever method is called, and it stays null for types the int constructor does not fill.
   */
  public Object target;
  /**
   * Role code set by each constructor; get() uses it to choose between a cursor query (10) and
   * delegating to a wrapped provider (any other value).
   */
  public int type;

  public SessionHelper(int type) {
    this.type = type;
    // Only types 3, 6 and 20 get a fresh container here; type 7 and any other value leave target
    // null.
    switch (type) {
      case 3:
        target = new ArrayDeque<>();
        break;
      case 6:
        target = null;
        target = new DefaultStore();
        break;
      case 7:
        target = null;
        break;
      case 20:
        target = new HashMap<>();
        break;
    }
  }

  public SessionHelper(Object target) {
    type = 15;
  }

  /**
   * General form reused by other constructors and by toTraceMetric, which wraps each subtrace with
   * type 28.
   */
  public SessionHelper(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  public SessionHelper(AnalyticsService service) {
    type = 13;
    // Rejects a null service before it becomes the target.
    ReflectionUtils.checkNotNull(service);
    target = service;
  }

  public SessionHelper(Boolean metadata) {
    this(metadata, 9);
  }

  public SessionHelper(i_2 options) {
    type = 2;
    // Copies options.a into a new map and wraps it read-only, so later changes to the options map
    // do not show through.
    target = Collections.unmodifiableMap(new HashMap(options.a));
  }

  public SessionHelper() {
    type = 5;
    // Type 5 holds a CallbackAdapter that refers back to this helper.
    target = new CallbackAdapter(this);
  }

  public SessionHelper(Context context) {
    type = 27;
    // Type 27 keeps the app-id SharedPreferences as its target.
    target = context.getSharedPreferences("com.google.android.gms.appid", 0);
    File appId =
        new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
    // The no-backup directory is excluded from Android backups, so a missing marker file while the
    // preferences still hold data means they came back through a restore, and they are then wiped;
    // creating the marker first makes this check run once per install.
    if (!appId.exists()) {
      try {
        // Only a successful creation goes on to the emptiness check; if the file appeared
        // meanwhile, nothing is cleared.
        if (appId.createNewFile()) {
          boolean empty;
          synchronized (this) {
            empty = ((SharedPreferences) target).getAll().isEmpty();
          }
          if (!empty) {
            Log.i("FirebaseMessaging", "App restored, clearing state");
            synchronized (this) {
              ((SharedPreferences) target).edit().clear().commit();
            }
          }
        }
      } catch (IOException e) {
        // A failure to create the marker is only logged at debug level and the preferences are
        // left as they are.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
          Log.d(
              "FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
        }
      }
    }
  }

  public SessionHelper(TaskCallback engine) {
    this(engine, 21);
  }

  public static SessionHelper fromBytes(byte[] bytes, BleEventHandler scanResult) {
    // The second argument is only checked for null, which throws before anything is wrapped.
    if (scanResult == null) {
      throw new NullPointerException("SecretKeyAccess required");
    }
    // Type 22 holds the bytes as a ByteSequence, whose length getLength reports.
    return new SessionHelper(ByteSequence.of(bytes), 22);
  }

  public void storeBytes(byte[] bytes) {
    DeviceHost recorder = (DeviceHost) target;
    // The getClass() call is made only for its effect of throwing NullPointerException when the
    // recorder has no listener.
    recorder.listener.getClass();
    DataQueue ringBuffer = recorder.pendingData;

    // Locks the queue itself so the add cannot interleave with other code holding the same lock;
    // any exception from add is logged and those bytes are dropped.
    synchronized (ringBuffer) {
      try {
        recorder.pendingData.add(bytes);
      } catch (Exception ex) {
        Log.e("AbstractHost", ex.getMessage());
      }
    }
  }

  /**
   * The continuation result is always null, whatever the task produced.
   */
  @Override
  public Object then(Task task) {
    return null;
  }

  @Override
  public void onMessageReceived(int what, Bundle data) {
    // Only message code 2 is handled, forwarding the bundle's events string to the emitter; every
    // other code is ignored.
    if (what == 2) {
      ((FlowableEmitter) target).onNext(data.getString("events"));
      return;
    }
  }

  @Override
  public void onFinish() {
    InAppManager manager = ((InAppDisplay) target).manager;
    // Reports an automatic dismissal to the display callbacks only while a message is showing and
    // callbacks are set.
    if (manager.currentMessage != null) {
      DisplayCallbacks callbacks = manager.callbacks;
      if (callbacks != null) {
        DismissType dismissType = DismissType.AUTO;
        ((DisplayCallbacksImpl) callbacks).messageDismissed(dismissType);
      }
    }
    InAppDisplay holder = (InAppDisplay) target;
    InAppManager displayManager = holder.manager;
    Activity activity = holder.activity;
    displayManager.getClass();
    Logging.logd("Dismissing fiam");
    // Dismisses in the stored activity, then clears the message and callbacks so a second onFinish
    // reports nothing.
    displayManager.dismiss(activity);
    displayManager.currentMessage = null;
    displayManager.callbacks = null;
  }

  /**
   * Sends target as TelemetryData to the remote telemetry service in one Binder call and completes
   * the task with null once the call returns.
   */
  @Override
  public void transferData(Object request, Object outcome) {
    try {
      BaseGmsClient client = (TelemetryClient) request;
      TaskCompletionSource completion = (TaskCompletionSource) outcome;
      BaseProxy proxy = (TelemetryProxy) client.getService();
      Parcelable telemetry = (TelemetryData) target;
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(proxy.descriptor);
      int flags = ParcelUtils.flags;
      // A presence flag precedes the payload: 0 for null telemetry, or 1 followed by its parcel
      // form, so the receiver can tell the two apart.
      if (telemetry == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        telemetry.writeToParcel(parcel, 0);
      }
      try {
        // Transaction code 1 is sent with no reply parcel; the parcel is recycled even when
        // transact throws.
        proxy.remote.transact(1, parcel, null, 1);
      } finally {
        parcel.recycle();
      }
      completion.setResult(null);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public Object get() {
    switch (type) {
      // Type 10 reads key/value rows, with column 0 as the key and column 1 as the value.
      case 10:
        v4_2 insights = (v4_2) target;
        Cursor insightsQueryCursor = insights.a.query(insights.b, v4_2.i, null, null, null);

        // A null cursor or zero rows yields the shared empty map.
        if (insightsQueryCursor == null) {
          return Collections.emptyMap();
        } else {
          try {
            int cursorCount = insightsQueryCursor.getCount();
            Map insightsMap;
            if (cursorCount == 0) {
              return Collections.emptyMap();
            } else {
              // Up to 256 rows go into a compact ArrayMap; above that a HashMap with load factor
              // 1.0 sized to the row count, e.g. 300 rows all fit without a resize.
              if (cursorCount <= 256) {
                insightsMap = new ArrayMap(cursorCount);
              } else {
                insightsMap = new HashMap(cursorCount, 1.0F);
              }

              // Duplicate keys keep the value of the last row read.
              while (insightsQueryCursor.moveToNext()) {
                insightsMap.put(
                    insightsQueryCursor.getString(0),
                    insightsQueryCursor.getString(1));
              }

              return insightsMap;
            }
          } finally {
            // The cursor is closed on every exit from the try, including the zero-row return.
            insightsQueryCursor.close();
          }
        }
      default:
        // Any other type treats target as a provider and requires a non-null result, which is cast
        // to AppUpdateManager.
        javax.inject.Provider provider = (javax.inject.Provider) target;
        Object provided = provider.get();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
          return (AppUpdateManager) provided;
        }
    }
  }

  @Override
  public Object wrapBuffer(byte[] arr) {
    // Wraps the array without copying, so later changes to arr show in the buffer; getValueClass
    // reports the matching ByteBuffer class.
    return ByteBuffer.wrap(arr);
  }

  @Override
  public Class getValueClass() {
    return ByteBuffer.class;
  }

  /**
   * Builds a TraceMetric from a Trace target: name, start time, duration, counters, nested
   * subtraces, attributes and the non-null sessions.
   */
  public TraceMetric toTraceMetric() {
    TraceMetricBuilder builder = TraceMetric.newBuilder();
    builder.setName(((Trace) target).d);
    builder.setStartTime(((Trace) target).k.a);
    Trace trace = (Trace) target;
    Timer start = trace.k;
    Timer end = trace.l;
    start.getClass();
    // Duration is end minus start on the timers' b field, e.g. start 1,000 and end 3,500 give
    // 2,500.
    builder.setDuration(end.b - start.b);
    // Each counter is stored under its name with the current value read from counter.b.
    for (Counter counter : (Collection<Counter>) ((Trace) target).e.values()) {
      String counterName = counter.a;
      builder.putCounter(counter.b.get(), counterName);
    }
    ArrayList subtraces = ((Trace) target).h;
    if (!subtraces.isEmpty()) {
      for (Trace subtrace : (ArrayList<Trace>) subtraces) {
        // Recurses by wrapping each subtrace in a new type-28 helper, so nested traces become
        // nested metrics to any depth.
        builder.addSubtrace(new SessionHelper(subtrace, 28).toTraceMetric());
      }
    }
    builder.putAttributes(((Trace) target).getAttributes());
    Trace sessionTrace = (Trace) target;
    List sessionList;
    // Copies the session list under its own lock, dropping nulls, so a concurrent change cannot
    // disturb the copy.
    synchronized (sessionTrace.g) {
      ArrayList validSessions = new ArrayList<>();
      for (PerfSession session : (List<PerfSession>) sessionTrace.g) {
        if (session != null) {
          validSessions.add(session);
        }
      }
      sessionList = Collections.unmodifiableList(validSessions);
    }
    com.google.firebase.perf.v1.PerfSession[] sessions = PerfSession.c(sessionList);
    // Sessions are added only when the conversion returns an array.
    if (sessions != null) {
      builder.addSessions((List) Arrays.asList(sessions));
    }
    return (TraceMetric) builder.build();
  }

  /**
   * Returns true only when an adapter exists and is enabled, location is on below API 31, and the
   * needed permissions are granted; target is posted as an event on every outcome.
   */
  public boolean checkBluetoothReady(Context context, BluetoothAdapter bluetoothAdapter2) {
    BluetoothAdapter bluetoothAdapter = null;
    // A caller-supplied adapter takes precedence over the default one.
    if (bluetoothAdapter2 != null) {
      bluetoothAdapter = bluetoothAdapter2;
    } else {
      bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }
    // No adapter means the device offers no BLE, so the check fails at once.
    if (bluetoothAdapter == null) {
      AppUtils.logToFile("手机不支持Ble");
      EventPoster.post(target);
      return false;
    } else if (!bluetoothAdapter.isEnabled()) {
      BleController.getInstance().getClass();
      Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      enableBtIntent.setFlags(268435456);
      context.startActivity(enableBtIntent);
      AppUtils.logToFile("没有开启 蓝牙 ");
      EventPoster.post(target);
      return false;
    } else {
      // Below API 31, either the GPS or the network location provider must be enabled.
      if (Build.VERSION.SDK_INT < 31) {
        boolean gpsEnabled = false;
        if (Build.VERSION.SDK_INT < 31) {
          LocationManager locationManager = (LocationManager) context.getSystemService("location");
          boolean gpsProvider = locationManager.isProviderEnabled("gps");
          boolean networkProvider = locationManager.isProviderEnabled("network");
          gpsEnabled = gpsProvider || networkProvider;
        } else {
          gpsEnabled = true;
        }
        if (!gpsEnabled) {
          AppUtils.logToFile("没有开启 GPS ");
          EventPoster.post(target);
          return false;
        }
      }
      // API 31 and up need both BLUETOOTH_SCAN and BLUETOOTH_CONNECT; earlier versions need
      // ACCESS_FINE_LOCATION.
      if (Build.VERSION.SDK_INT >= 31) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0
            && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT")
                == 0) {

        } else {
          AppUtils.logToFile("没有权限 BLUETOOTH_SCAN and BLUETOOTH_CONNECT");
          EventPoster.post(target);
          return false;
        }
      } else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
          == 0) {

      } else {
        AppUtils.logToFile("没有权限 ACCESS_FINE_LOCATION");
        EventPoster.post(target);
        return false;
      }
      EventPoster.post(target);
      return true;
    }
  }

  /**
   * Registers a listener once; an equal listener already in the list is logged and ignored.
   */
  public void registerEventListener(MeasurementEventListener listener) {
    h1_2 measurement = (h1_2) target;
    measurement.getClass();
    g1_2 wrapper;
    // The duplicate check and the add share one lock, so two threads cannot both register the same
    // listener.
    synchronized (measurement.e) {
      for (int i = 0; i < measurement.e.size(); i++) {
        if (listener.equals(((Pair) measurement.e.get(i)).first)) {
          Log.w(measurement.a, "OnEventListener already registered.");
          return;
        }
      }
      // The list keeps each listener paired with its wrapper, and the wrapper is what gets
      // registered.
      wrapper = new g1_2(listener);
      measurement.e.add(new Pair(listener, wrapper));
    }

    // With a service present, registration is tried directly on the calling thread, and success
    // returns here.
    if (measurement.h != null) {
      try {
        // Lets the catch clause below name RemoteException.
        if (false) {
          throw (RemoteException) null;
        }
        measurement.h.registerOnMeasurementEventListener(wrapper);
        return;
      } catch (RemoteException |
               BadParcelableException |
               IllegalArgumentException |
               IllegalStateException |
               NetworkOnMainThreadException |
               NullPointerException |
               SecurityException |
               UnsupportedOperationException e) {
        Log.w(
            measurement.a,
            "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
      }
    }

    // Reached when there is no service or the direct call threw one of the listed exceptions; the
    // wrapper is then passed to measurement.e inside an i1_2.
    measurement.e(new i1_2(measurement, wrapper, 1));
  }

  /**
   * Calls flush on every session in the registry while holding the registry's lock.
   */
  public void flushListeners() {
    ListenerRegistry registry = ((DeviceHost) target).registry;
    ((RegistryConfig) registry.config).getClass();
    synchronized (registry) {
      for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) registry.sessions).entrySet()) {
        ((HostSession) entry.getValue()).flush();
      }
    }
  }

  /**
   * Builds an empty EnumSet from the first type argument of a parameterized target type, e.g.
   * EnumSet<RideStyle> gives EnumSet.noneOf(RideStyle.class).
   */
  @Override
  public Object construct() {
    Type targetType = (Type) target;
    if (targetType instanceof ParameterizedType) {
      Type elementType = ((ParameterizedType) ((Type) target)).getActualTypeArguments()[0];
      // A raw target type or a non-Class argument such as a wildcard or type variable throws
      // JsonIOException.
      if (elementType instanceof Class) {
        return EnumSet.noneOf((Class) elementType);
      } else {
        throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
      }
    } else {
      throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
    }
  }

  /**
   * Byte count of the ByteSequence held by type-22 instances.
   */
  public int getLength() {
    return ((ByteSequence) target).data.length;
  }

  @Override
  public Object getCipherInstance(String transformation)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
    // Providers are tried in this order, and any that is not installed is skipped.
    String[] providerNames = new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL"};
    EngineFactory defaultFactory = EngineFactory.instance;
    ArrayList providers = new ArrayList<>();

    for (int i = 0; i < 2; ++i) {
      Provider provider = Security.getProvider(providerNames[i]);
      if (provider != null) {
        providers.add(provider);
      }
    }

    Exception firstError = null;
    // The first provider whose create succeeds wins; failures are swallowed and the next one is
    // tried.
    for (Provider provider : (ArrayList<Provider>) providers) {
      try {
        return ((TaskCallback) target).create(transformation, provider);
      } catch (Exception e) {
        if (firstError == null) {
          firstError = e;
        }
      }
    }

    // If no named provider exists or all failed, create is called with a null provider, and any
    // exception from that call propagates.
    return ((TaskCallback) target).create(transformation, null);
  }

  /**
   * Records activity at timestampMillis and starts a new session when the previous one has timed
   * out.
   */
  public void trackSessionStart(long timestampMillis, boolean flag) {
    SportModelCallback model = (SportModelCallback) target;
    model.verifyThread();
    model.verifyInitialized();
    // A timeout marks a new session as due and, when the session feature is enabled, refreshes the
    // session service.
    if (model.getConnectionHelper().hasTimedOut(timestampMillis)) {
      model.getConnectionHelper().startNewSession.set(true);
      xa_2.a();
      if (model.getConfig().isFeatureEnabled(null, ActivityClickListener.sessionFeature)) {
        model.getSessionService().refresh();
      }
    }

    // The last-activity time is updated whether or not a timeout occurred, so the next timeout
    // check measures from this event.
    model.getConnectionHelper().lastTimestamp.set(timestampMillis);
    // Starts a session only while the flag is set, whether it was set just now or earlier and not
    // yet cleared.
    if (((SportModelCallback) target).getConnectionHelper().startNewSession.get()) {
      startSession(timestampMillis);
    }
  }

  /**
   * Checks for a timeout against the current wall-clock time and starts a session at once only
   * when the process importance is 100, the case logged as foreground; otherwise the set flag
   * waits for trackSessionStart.
   */
  public void checkForegroundSession() {
    SportModelCallback model = (SportModelCallback) target;
    model.verifyThread();
    ConnectionHelper helper = model.getConnectionHelper();
    ((BleEventHandler) model.getClock()).getClass();
    if (helper.hasTimedOut(System.currentTimeMillis())) {
      model.getConnectionHelper().startNewSession.set(true);
      ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
      ActivityManager.getMyMemoryState(processInfo);
      if (processInfo.importance == 100) {
        model.getLogger().verbose.log("Detected application was in foreground");
        ((BleEventHandler) model.getClock()).getClass();
        startSession(System.currentTimeMillis());
      }
    }
  }

  public void startSession(long timestampMillis) {
    SportModelCallback model = (SportModelCallback) target;
    model.verifyThread();
    // Does nothing while the analytics runtime is disabled, leaving startNewSession as it was.
    if (!((AnalyticsRuntime) model.runtime).isEnabled()) {
      return;
    }
    model.getConnectionHelper().lastTimestamp.set(timestampMillis);
    ((BleEventHandler) model.getClock()).getClass();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    AnalyticsLogger logger = model.getLogger();
    Long elapsed = elapsedRealtime;
    logger.verbose.logWith(elapsed, "Session started, time");
    // The session id is the timestamp in whole seconds, e.g. 12,345,678 ms gives 12,345.
    Long sessionId = timestampMillis / 1000L;
    model.getEventLogger().setUserProperty("auto", "_sid", sessionId, timestampMillis);
    ConnectionHelper helper = model.getConnectionHelper();
    long sessionIdValue = sessionId;
    helper.sessionId.set(sessionIdValue);
    // Clearing the flag here stops trackSessionStart from starting the same session again.
    model.getConnectionHelper().startNewSession.set(false);
    Bundle bundle = new Bundle();
    bundle.putLong("_sid", sessionId);
    model.getEventLogger().logEvent(timestampMillis, bundle, "auto", "_s");
    String referrer = model.getConnectionHelper().referrer.get();
    // A referrer, when present, is logged as a separate _ssr event after the _s event.
    if (!TextUtils.isEmpty(referrer)) {
      Bundle referrerBundle = new Bundle();
      referrerBundle.putString("_ffr", referrer);
      model.getEventLogger().logEvent(timestampMillis, referrerBundle, "auto", "_ssr");
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
