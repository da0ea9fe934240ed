package collection;

/**
 * Subscription source of a Realm collection stream; the emitter listener is created for it.
 */
public final class CollectionOnSubscribe {
}
