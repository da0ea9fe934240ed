package telemetry;

import client.BaseClient;

/**
 * The client of the telemetry logging service; its service is a TelemetryProxy.
 */
public abstract class TelemetryClient extends BaseClient {
}
