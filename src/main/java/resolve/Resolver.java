package resolve;

/** Resolves an alias to a name, preferring the given extension; null when it knows none. */
public interface Resolver {
    String lookup(String alias, String preferredExtension);
}
