package modules;

/** Marks the objects that choose between a local and a remote module version. */
public interface ServiceCallback {
}
