package app.storage.events;

import transport.ActionClickListener;
import transport.TransportContext;

/** An event stored in the database, together with its row ID and {@link TransportContext}. */
public final class PersistedEvent {

  /** The sqlite row ID of this event. */
  public final long id;

  /** The {@link TransportContext} of the event. */
  public final TransportContext transportContext;

  /** The event. */
  public final ActionClickListener event;

  public PersistedEvent(long id, TransportContext transportContext, ActionClickListener event) {
    this.id = id;
    // Only the context is rejected when null. The event is stored exactly as passed.
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    this.event = event;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedEvent) {
      PersistedEvent other = (PersistedEvent) o;
      return id == other.id
          && transportContext.equals(other.transportContext)
          && event.equals(other.event);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the high half of the 64-bit id into an int. Each field is then mixed in with the
    // multiplier 1000003, using the same three fields that equals compares.
    return (((int) (id ^ (id >>> 32)) ^ 1000003) * 1000003 ^ transportContext.hashCode()) * 1000003
        ^ event.hashCode();
  }

  @Override
  public final String toString() {
    return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
  }
}
