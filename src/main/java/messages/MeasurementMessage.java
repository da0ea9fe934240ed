package messages;

/** A measurement message as a builder returns it; nothing reads it back. */
public final class MeasurementMessage {
}
