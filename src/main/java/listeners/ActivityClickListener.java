package listeners;

/** Marks DeviceEventListener as one of the callbacks its shared instances serve. */
public interface ActivityClickListener {
}
