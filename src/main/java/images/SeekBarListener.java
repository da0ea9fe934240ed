package images;

/** What Dispatcher.onBitmapLoaded is handed with a loaded bitmap; it calls nothing on it. */
public interface SeekBarListener {
}
