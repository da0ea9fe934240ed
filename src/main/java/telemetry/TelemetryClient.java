package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The client of the telemetry logging service; its service is a TelemetryProxy.
 */
public abstract class TelemetryClient extends BaseGmsClient<TelemetryProxy> {
    protected TelemetryClient(Context context, Looper looper, int gmsClientId,
            BaseConnectionCallbacks connectionCallbacks, BaseOnConnectionFailedListener connectionFailedListener,
            String realClientName) {
        super(context, looper, gmsClientId, connectionCallbacks, connectionFailedListener, realClientName);
    }
}
