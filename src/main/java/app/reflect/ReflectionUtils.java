/*
 * Static helpers in three groups: argument checks that throw IllegalArgumentException or
 * NullPointerException, path queries that answer false for a null path, and file operations.
 * Creating, reading, listing and copying a picked document report failure by returning false or
 * null, while copyFirmware throws IOException instead. Every copy goes through the private copy
 * loop with an 8 KB buffer, so streams are read to their end and closed by the callers'
 * try-with-resources blocks.
 */
package app.reflect;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Argument checks, type names and the file helpers used around firmware, dial and AGPS files.
 */
public abstract class ReflectionUtils {
    /**
     * File mode for the dial files written by the app: private to the app.
     */
    public static final int defaultMode = Context.MODE_PRIVATE;

    /**
     * Returns the reference so the check can wrap an expression inline.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected; a string of spaces
        // passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean expression, String messageTemplate, Object... args) {
        if (!expression) {
            // The message is formatted only on failure, e.g. template "size %d" with 3 gives "size
            // 3".
            throw new IllegalArgumentException(String.format(messageTemplate, args));
        }
    }

    /**
     * The array must hold at least one element.
     */
    public static void checkArgument(Object[] array, String message) {
        // A null array and a zero-length array are both rejected with the given message.
        if (array == null || array.length == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String typeToString(Type type) {
        // A Class gives its binary name (a nested class reads "Outer$Inner"); other types, such as
        // parameterized ones, use their own toString.
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static boolean exists(String path) {
        // True for a directory as well as a file; fileExists below accepts regular files only.
        return path != null && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean isFileExists(String path) {
        // Same answer as exists, so directories count too.
        return exists(path);
    }

    /**
     * True for an existing, non-empty file.
     */
    public static boolean isFileValid(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // A zero-byte file is rejected as well as a missing one or a directory.
        return file.isFile() && file.length() > 0;
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        // True when the directory is already there or mkdirs made it with all missing parents;
        // false when a file occupies the path.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createOrExistsDir(String path) {
        // The null check comes first because new File(null) throws NullPointerException.
        return path != null && createDir(path);
    }

    /**
     * Creates the file and its parent directories when missing.
     */
    public static boolean createFile(String path) {
        File file = new File(path);
        // An existing path is left untouched: true when it is a regular file, false when it is a
        // directory.
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        // A bare name has no parent, so nothing is created above it.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            // createNewFile gives false if the file appeared between the checks and this call.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean createFile(String directory, String name) {
        return createFile(new File(directory, name).getPath());
    }

    /**
     * The whole file, or null when it cannot be read.
     */
    public static byte[] readBytes(String path) {
        // Null and directory paths give null; the whole file is held in memory.
        if (!fileExists(path)) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Names of the entries in a directory, or null when it cannot be listed.
     */
    public static List<String> listFiles(String directory) {
        // File.list gives null when the path is not a directory or cannot be read; an empty
        // directory gives an empty list, in no guaranteed order.
        String[] names = new File(directory).list();
        if (names == null) {
            return null;
        }
        List<String> list = new ArrayList<>(names.length);
        for (String name : names) {
            list.add(name);
        }
        return list;
    }

    /**
     * Unpacks a firmware package (a zip) into the directory; a file that is not a zip is copied
     * into it under its own name.
     */
    public static void copyFirmware(String packagePath, String directory) throws IOException {
        File target = new File(directory);
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        boolean unpacked = false;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(packagePath))) {
            ZipEntry entry;
            // The trailing separator keeps a sibling from matching: with target /data/fw, an entry
            // resolving to /data/fw2/x does not start with "/data/fw/" and is refused.
            String root = target.getCanonicalPath() + File.separator;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                // An entry such as "../x" resolves above the target and stops the unpacking with
                // IOException; entries written before it stay.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside the target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    createDir(out.getPath());
                } else {
                    // createFile also makes parent directories for entries whose directories are
                    // not listed separately; the stream then overwrites the file.
                    createFile(out.getPath());
                    try (OutputStream stream = new FileOutputStream(out)) {
                        // The copy loop ends at the end of the current entry, not of the whole
                        // zip.
                        copy(zip, stream);
                    }
                }
                unpacked = true;
            }
        }
        // No entry was read, so the source is copied whole; this also happens for a zip with no
        // entries.
        if (!unpacked) {
            File source = new File(packagePath);
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(new File(target, source.getName()))) {
                // A file of the same name in the target is overwritten.
                copy(in, out);
            }
        }
    }

    /**
     * A file path for a picked document: the file itself for a file Uri, otherwise a copy of the
     * content in the cache directory. Null when the content cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file Uri's path is returned without checking that the file exists.
            return uri.getPath();
        }
        String name = null;
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // getName strips any directory part of the display name, e.g. "a/b.bin" becomes "b.bin";
        // an earlier cached copy of that name is overwritten.
        File copy = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                // openInputStream can give null, which is reported as unreadable.
                return null;
            }
            try (OutputStream out = new FileOutputStream(copy)) {
                copy(in, out);
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Only the bytes actually read are written, so a short final read is copied exactly.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
