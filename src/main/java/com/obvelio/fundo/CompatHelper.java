/*
 * Implements many library callback interfaces in one class, and several of them are no-ops or
 * return fixed values. The working parts feed an AssetFileDescriptor to a media retriever, log
 * failed settings tasks, build a slide-up animator, and choose between local and remote module
 * versions. They also write a ByteBuffer to a file and create key pair generators. Native library
 * lookup starts from getSourceDirectories, whose base and split APK paths are opened as zip files
 * either to find one library entry or to collect every ABI that holds it. The constructors ignore
 * their arguments.
 */
package com.obvelio.fundo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.a_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import startup.StartupCallback;

import com.google.android.gms.gcm.OneoffTask;

import animation.AnimationProvider;

import version.ServiceCallback;
import version.VersionSource;
import version.VersionUtil;

import handlers.ResultHandler;

import nativelib.LibraryLogger;
import nativelib.NativeLibraryEntry;

import com.bumptech.glide.util.ByteBufferUtil;

import media.MediaDecoder;

import versioncheck.VersionChecker;
import tasks.TaskCallback;

import com.google.android.gms.dynamite.DynamiteModule;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

import cache.EncodeResultHolder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class CompatHelper
        implements StartupCallback,
                   Encoder,
                   AnimationProvider,
                   VersionChecker,
                   VersionSource,
                   ServiceCallback,
                   MediaDecoder,
                   TaskCallback,
                   Continuation,
                   ResultHandler {
    /**
     * Created lazily by withRequest under double-checked locking; defaultInstance is not assigned
     * anywhere in this class.
     */
    public static volatile CompatHelper instance;
    public static CompatHelper defaultInstance;

    public CompatHelper() { }

    public CompatHelper(int mode) { }

    public CompatHelper(a_2 helper) { }

    public CompatHelper(CompatOwner owner) { }

    public CompatHelper(CompatClient client) { }

    @Override public String getName2() {
        return null;
    }
    @Override public File getCacheFile(Key memoryCache) {
        return null;
    }

    @Override public void onEvent(long event, String data) { }
    @Override public void encodeResult(Key dataHelper, EncodeResultHolder cache) { }
    /**
     * data must be an AssetFileDescriptor or the cast throws, and the offset and length limit
     * reading to that asset's range within the file.
     */
    @Override public void setDataSource(MediaMetadataRetriever retriever, Object data) {
        //设置数据源
        AssetFileDescriptor afd = (AssetFileDescriptor) data;
        retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override public boolean onRunTask(OneoffTask task) {
        return false;
    }
    /**
     * Failures are only logged, and the result is null whether or not the task succeeded.
     */
    @Override public Object then(Task item) {
        if(!item.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", item.getException());
        }
        return null;
    }

    /**
     * The view starts shifted down by its measured height and moves to 0, so it slides up into
     * place; a view not yet measured has height 0 and does not move.
     */
    @Override public Animator[] createAnimators(View holder) {
        return new Animator[] {
                ObjectAnimator.ofFloat(holder, "translationY", holder.getMeasuredHeight(), 0f)
        };
    }
    @Override public void reset() {
    }

    /**
     * Both version lookups delegate to VersionUtil, so this object can itself serve as the
     * VersionSource passed to checkVersion.
     */
    @Override public int getRemoteVersion(Context ctx, String packName, boolean check) {
        return VersionUtil.getRemoteVersion(ctx, packName, check);
    }
    @Override public int getLocalVersion(Context ctx, String packName) {
        return VersionUtil.getLocalVersion(ctx, packName);
    }

    @Override
    public DynamiteModule.VersionPolicy.SelectionResult checkVersion(Context ctx, String packName, VersionSource source) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = source.getLocalVersion(ctx, packName);
        result.remoteVersion = source.getRemoteVersion(ctx, packName, true);
        // 0 when neither is available, -1 when the local one is at least as new, else 1
        if((result.localVersion == 0) && (result.remoteVersion == 0)) {
            result.selection = 0;
        } else {
            result.selection = result.localVersion >= result.remoteVersion ? -1 : 1;
        }
        return result;
    }

    @Override
    public boolean encode(Object data, File file, Options encodeOptions) {
        // data must be a ByteBuffer. A failed write returns false instead of throwing, and it is
        // logged only if the ByteBufferEncoder tag allows debug output.
        boolean success = false;
        ByteBuffer buffer = (ByteBuffer) data;

        try {
            ByteBufferUtil.toFile(buffer, file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }

        return success;
    }
    /**
     * A null provider falls back to the default provider lookup, and an unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    @Override public Object createKeyPairGenerator(String algo, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyPairGenerator.getInstance(algo) :
                KeyPairGenerator.getInstance(algo, provider);
    }
    @Override public boolean onServiceBound(String msg, ComponentName name) {
        return false;
    }
    /**
     * The singleton is created as a side effect, but the returned builder is constructed from
     * request alone.
     */
    public static RequestBuilder withRequest(Object request) {
        if(instance == null) {
            synchronized(CompatHelper.class) {
                if(instance == null)
                    instance = new CompatHelper();
            }
        }
        return new RequestBuilder(request);
    }

    /**
     * A null argument is ignored, and an IOException from close is discarded.
     */
    public final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns the first entry found at lib/<abi>/<libraryName>. It tries abis in array order
     * within each APK, and the APKs in the order from getSourceDirectories. The returned entry
     * holds the open ZipFile, so the caller is left to close it; APKs without a match are closed
     * here. Returns null when no APK has the library.
     */
    public final NativeLibraryEntry findApkWithLibrary(Context ctx, String[] abis, String libraryName, LibraryLogger logger) {
        for (String sourceDir : getSourceDirectories(ctx)) {
            ZipFile zipFile = null;
            // opening the APK is attempted up to five times
            int tries = 0;
            // An APK that still fails to open after five tries is skipped.
            while (tries++ < 5) {
                try {
                    zipFile = new ZipFile(new File(sourceDir), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                }
            }
            if (zipFile == null) {
                continue;
            }
            for (int pass = 0; pass < 5; pass++) {
                for (String abi : abis) {
                    // Zip entry names use '/', and the path here is built with File.separatorChar,
                    // which is '/' on Android.
                    String entryPath = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                    LibraryLogger.log("Looking for %s in APK %s...", new Object[] {entryPath, sourceDir});
                    ZipEntry entry = zipFile.getEntry(entryPath);
                    if (entry != null) {
                        return new NativeLibraryEntry(zipFile, entry);
                    }
                }
            }
            try {
                zipFile.close();
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Example: with libraryName libfoo.so, an entry lib/arm64-v8a/libfoo.so yields arm64-v8a,
     * because the class [^/] keeps the ABI to one path segment. APKs that cannot be opened are
     * skipped. The HashSet drops duplicates across APKs, so the order of the returned array is
     * unspecified.
     */
    public final String[] getSupportedAbis(Context ctx, String libraryName) {
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)"
                + File.separatorChar + libraryName);
        HashSet<String> abis = new HashSet<>();
        for (String sourceDir : getSourceDirectories(ctx)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(sourceDir), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    abis.add(matcher.group(1));
                }
            }
        }
        return abis.toArray(new String[abis.size()]);
    }

    /**
     * The base APK always comes first, followed by any split APKs, so with two splits the array
     * has three entries.
     */
    public final String[] getSourceDirectories(Context ctx) {
        ApplicationInfo applicationInfo = ctx.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] dirs = new String[splitSourceDirs.length + 1];
            dirs[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, dirs, 1, splitSourceDirs.length);
            return dirs;
        }
        return new String[] {applicationInfo.sourceDir};
    }
}
