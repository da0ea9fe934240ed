package mediacopy;

/** One picture handed to the compressor: its media entry, and the path to use without one. */
public interface MediaSource {
    Object getItem();

    String getFallbackPath();
}
