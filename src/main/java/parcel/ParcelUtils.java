package parcel;

/** Flags for writing a parcelable into a transaction parcel: none. */
public final class ParcelUtils {
    public static final int flags = 0;

    private ParcelUtils() {
    }
}
