package telemetry;

import android.os.IBinder;

import proxy.BaseProxy;

/**
 * Client side of the telemetry logging service's binder.
 */
public final class TelemetryProxy extends BaseProxy {
    public TelemetryProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
