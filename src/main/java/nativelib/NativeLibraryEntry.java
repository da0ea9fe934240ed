package nativelib;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** A native library found inside an APK: the open APK and the library's entry in it. */
public final class NativeLibraryEntry {
    public final ZipFile zipFile;
    public final ZipEntry zipEntry;

    public NativeLibraryEntry(ZipFile zipFile, ZipEntry zipEntry) {
        this.zipFile = zipFile;
        this.zipEntry = zipEntry;
    }
}
