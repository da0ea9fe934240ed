/*
 * Collects many unrelated callback implementations in one class, with behaviour chosen per call by
 * the public int mode. Three areas read mode: getInstance builds a KeyAgreement for mode 22 and a
 * MessageDigest otherwise, selectModule has a separate rule for mode 13, and the music-result logs
 * differ between modes 0 and 1 and all others. The other switches run the same code in every
 * branch. The remaining methods are adapters that keep no state: they open and close file streams,
 * copy a GIF's bytes into a byte-array resource, place a chart fill line, build a slide-in
 * animator and produce fixed session settings. The only ordering need is that mode is set before
 * the calls that read it.
 */
package app.media;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import analytics.EventLogger;

import animation.ItemAnimation;

import bytes.ArraySlice;
import bytes.BufferUtils;

import callbacks.Callback;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.obvelio.fundo.dfu.SessionData;
import com.google.firebase.sessions.SessionGenerator;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MusicController;
import com.dradanor.orunningplus.utils.ResultListener;
import com.veepoo.protocol.listener.data.IMusicControlListener;

import com.google.firebase.FirebaseApp;

import crypto.EngineFactory;

import com.bumptech.glide.load.engine.Resource;

import com.google.android.gms.dynamite.DynamiteModule;

import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData;
import engine.ItemClickListener;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import com.bumptech.glide.load.model.FileLoader;

import com.github.mikephil.charting.formatter.IFillFormatter;

import kotlin.Lazy;

import com.bumptech.glide.load.Options;

import pool.ObjectFactory;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import resource.ByteArrayResource;

import selection.DataSwitch;

import settings.Settings;
import settings.SettingsTransform;

import app.support.Dispatcher;

import tasks.TaskCallback;

import timing.TimerSpec;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;

import org.json.JSONObject;

/**
 * One instance serves every interface, and mode is a public mutable field read afresh at each
 * call, so changing it after construction changes how later calls behave.
 */
public final class CompositeListener implements GlideExecutor.UncaughtThrowableStrategy, FileLoader.FileOpener, ResourceTranscoder, EventLogger, ObjectFactory, ItemAnimation, IFillFormatter, DynamiteModule.VersionPolicy, EngineFactory, TaskCallback, Callback, SettingsTransform, ResultListener, IMusicControlListener {
    /**
     * Mode 22 switches getInstance to KeyAgreement and mode 13 switches selectModule. The 0 to
     * 6 cases elsewhere all do the same thing as their default.
     */
    public int mode;

    /**
     * Leaves mode at 0, the int default, which selects the default or case-0 branches.
     */
    public CompositeListener() {
    }

    /**
     * Stores mode unchanged, so any value, including 13 or 22, reaches the switches.
     */
    public CompositeListener(int mode) {
        setMode(mode);
    }

    /**
     * Stores mode directly, without the 0-or-1 normalisation that the two-int constructor applies.
     */
    public CompositeListener(long time, int mode, TimerSpec timerSpec) {
        this.mode = mode;
    }

    /**
     * Through initWithFallback, mode ends as 1 only when 1 is passed; 22 or 13 become 0, so this
     * constructor can't select the KeyAgreement or mode-13 paths.
     */
    public CompositeListener(int mode, int extra) {
        initWithFallback(mode, extra);
    }

    public static Settings buildSessionConfig(Dispatcher dispatcher) {
        // The first Settings argument is the wall-clock time plus 3,600,000 ms, one hour ahead,
        // taken fresh on each call. Every other argument is a fixed constant, so two calls differ
        // only in that timestamp.
        return new Settings(System.currentTimeMillis() + 3600000L, new SessionData(8, 4, 4), new FeatureFlagData(true, false, false), 10D, 1.2D, 60);
    }

    public static SessionGenerator getSessionGenerator() {
        // FirebaseApp.getInstance() returns the default app and throws IllegalStateException if it
        // hasn't been initialised. The component found there is cast to SessionGenerator.
        Object generator = FirebaseApp.getInstance().get(SessionGenerator.class);
        return (SessionGenerator)generator;
    }

    /**
     * Pairs with open: the object must be an InputStream, such as the FileInputStream that open
     * returns, or the cast throws ClassCastException.
     */
    @Override
    public void close(Object stream) throws IOException {
        ((InputStream)stream).close();
    }

    @Override
    public Class getDataClass() {
        // Reports InputStream, matching what open hands back.
        return InputStream.class;
    }

    @Override
    public Object getInstance(String s, Provider provider) throws NoSuchAlgorithmException {
        // Mode 22 builds a KeyAgreement and every other mode a MessageDigest; for example, mode 0
        // with "SHA-256" gives a SHA-256 digest. A null provider uses the one-argument form, which
        // takes the first installed provider supporting the algorithm. An unsupported name throws
        // NoSuchAlgorithmException.
        switch(this.mode) {
            case 22: {
                if(provider == null) {
                    return KeyAgreement.getInstance(s);
                }
                return KeyAgreement.getInstance(s, provider);
            }
            default: {
                if(provider == null) {
                    return MessageDigest.getInstance(s);
                }
                return MessageDigest.getInstance(s, provider);
            }
        }
    }

    @Override
    public Object create() {
        // A new ItemClickListener is built on each call; nothing is cached here.
        return new ItemClickListener();
    }

    @Override
    public Settings buildConfig(Dispatcher dispatcher, JSONObject jsonObject) {
        // Delegates to buildSessionConfig, so the result matches the static call and the JSON
        // content does not change it.
        return CompositeListener.buildSessionConfig(dispatcher);
    }

    /**
     * Returns 0 when the series has values on both sides of zero. A series with its minimum at or
     * above 0 fills down to 0 if any chart data goes below zero, else to the chart's y minimum. A
     * series lying at or below zero fills up to 0 if any chart data goes above zero, else to the
     * chart's y maximum.
     */
    @Override
    public float getFillLinePosition(ILineDataSet dataSeries, LineDataProvider chartProvider) {
        float chartMax = chartProvider.getYChartMax();
        float chartMin = chartProvider.getYChartMin();
        LineData chartData = chartProvider.getLineData();
        float fillLevel = 0.0f;
        // Series spanning both sides of zero fill to zero
        if(!(dataSeries.getYMax() > 0.0f) || !(dataSeries.getYMin() < 0.0f)) {
            // Example: a series from -5 to -1 in data whose overall max is 3 gives 0; if the
            // overall max were -1, it gives chartMax.
            float belowLevel = chartData.getYMax() > 0.0f ? 0.0f : chartMax;
            float aboveLevel = chartData.getYMin() < 0.0f ? 0.0f : chartMin;
            // A series whose minimum is exactly 0 counts as non-negative and uses aboveLevel. One
            // with max exactly 0 and a negative min reaches this block and uses belowLevel.
            // Example: a series from 2 to 8 with an overall data min of 1 gives chartMin.
            fillLevel = dataSeries.getYMin() >= 0.0f ? aboveLevel : belowLevel;
        }
        return fillLevel;
    }

    @Override
    public Animator[] createTranslationAnimators(View view) {
        // Animates translationX from the root view's width to 0, so the view slides in from the
        // right. The width is read at call time, so before layout it is 0 and the view does not
        // move. Duration and interpolator are not set here.
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", new float[]{(float)view.getRootView().getWidth(), 0.0f})};
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file is missing or can't be opened; the returned
        // stream is released through close.
        return new FileInputStream(file);
    }

    @Override
    public Resource transcode(Resource resource, Options encodeOptions) {
        // Precondition: the resource wraps a GifDrawable, otherwise the cast throws.
        // asReadOnlyBuffer gives a view that shares the GIF's bytes but has its own position and
        // limit, so the drawable's buffer state is not moved.
        ByteBuffer byteBuffer = ((GifDrawable)resource.get()).getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = BufferUtils.bufferRef;
        ArraySlice slice;
        // A slice is built only for a writable, array-backed buffer, recording its backing array,
        // offset and limit.
        if(!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            slice = new ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        }
        else {
            slice = null;
        }
        byte[] bytes;
        // The backing array is reused only when the slice starts at 0 and its limit equals the
        // array length, so the array holds exactly the data; every other case copies.
        if(slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            bytes = byteBuffer.array();
        }
        else {
            // The copy reads from position 0 up to limit into a new array of limit bytes, so a
            // 100-byte buffer gives a 100-byte array whatever the view's position was.
            ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer)copy).position(0);
            copy.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }

    @Override
    public void onError() {
        // Every branch, default included, logs the same fixed message through v0_2.g, so mode has
        // no effect on what is logged here.
        switch(this.mode) {
            case 0: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除失败");
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除失败");
                return;
            }
            case 2: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除失败");
                return;
            }
            case 3: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除失败");
                return;
            }
            case 4: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除失败");
                return;
            }
            case 5: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除失败");
                return;
            }
            case 6: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除失败");
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除失败");
            }
        }
    }

    @Override
    public DataSwitch selectModule(Context context, String s, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        // threshold is used only by the default branch, where it becomes the local version when
        // that version is non-zero.
        int threshold = 0;
        switch(this.mode) {
            // Mode 13 checks the local version first and stops there: a non-zero zza result gives
            // selection -1 without calling zzb, and remoteVersion is not set here.
            case 13: {
                DataSwitch result = new DataSwitch(2, 0);
                if((result.localVersion = versionSource.zza(context, s)) != 0) {
                    result.selection = -1;
                }
                else if((result.remoteVersion = versionSource.zzb(context, s, true)) != 0) {
                    result.selection = 1;
                }
                return result;
            }
            default: {
                // The default branch always queries both versions before choosing.
                DataSwitch result = new DataSwitch(2, 0);
                result.localVersion = versionSource.zza(context, s);
                int remote = versionSource.zzb(context, s, true);
                result.remoteVersion = remote;
                int local = result.localVersion;
                // When both versions are 0, selection is 0.
                if(local == 0) {
                    if(remote == 0) {
                        result.selection = threshold;
                        return result;
                    }
                }
                else {
                    threshold = local;
                }
                // Remote wins ties: local 5 with remote 7 or 5 gives 1, and remote 3 gives -1.
                // With local 0 the threshold stays 0, so a positive remote gives 1 and a negative
                // one gives -1.
                result.selection = remote >= threshold ? 1 : -1;
                return result;
            }
        }
    }

    @Override
    public void nextMusic() {
        // All branches run the same steps, so mode doesn't change the outcome. Reading the static
        // MusicController.state triggers MusicController's class initialisation if it hasn't yet
        // run; then a() is called on y0_2.z().
        switch(this.mode) {
            case 0: {
                Lazy state = MusicController.state;
                y0_2.z().a();
                return;
            }
            case 1: {
                Lazy state = MusicController.state;
                y0_2.z().a();
                return;
            }
            default: {
                Lazy state = MusicController.state;
                y0_2.z().a();
            }
        }
    }

    @Override
    public void onSuccess() {
        // Same shape as onError: every branch logs one fixed success message, whatever the mode.
        switch(this.mode) {
            case 0: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除成功");
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除成功");
                return;
            }
            case 2: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除成功");
                return;
            }
            case 3: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除成功");
                return;
            }
            case 4: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除成功");
                return;
            }
            case 5: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除成功");
                return;
            }
            case 6: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除成功");
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                v0_2.g("输出删除成功");
            }
        }
    }

    @Override
    public void oprateMusicFail() {
        // Here mode matters: modes 0 and 1 log one message, while every other mode, 13 or 22
        // included, logs "Music-oprateMusicFail".
        switch(this.mode) {
            case 0: {
                String tag = LogConfig.TAG;
                v0_2.g("音乐控制oprateFail");
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                v0_2.g("音乐控制oprateFail");
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                v0_2.g("Music-oprateMusicFail");
            }
        }
    }

    @Override
    public void oprateMusicSuccess() {
        // As in oprateMusicFail, modes 0 and 1 share one message and all other modes log
        // "Music-oprateMusicSuccess".
        switch(this.mode) {
            case 0: {
                String tag = LogConfig.TAG;
                v0_2.g("音乐控制oprateSuccess");
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                v0_2.g("音乐控制oprateSuccess");
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                v0_2.g("Music-oprateMusicSuccess");
            }
        }
    }

    @Override
    public void handle(Throwable throwable) {
        // Level 6 is Log.ERROR. When that level is disabled for the tag, the throwable is dropped
        // without output, and it is never rethrown here.
        if(Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }

    @Override
    public void pauseAndPlayMusic() {
        // Unlike the other music commands, this only logs a fixed message in every mode; no call
        // is made on y0_2.
        switch(this.mode) {
            case 0: {
                String tag = LogConfig.TAG;
                v0_2.g("音乐控制pauseAndPlayMusic");
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                v0_2.g("音乐控制pauseAndPlayMusic");
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                v0_2.g("音乐控制pauseAndPlayMusic");
            }
        }
    }

    @Override
    public void pauseMusic() {
        // Every mode passes y0_2.z().a and 127 to y0_2.a, so the branches are interchangeable.
        switch(this.mode) {
            case 0: {
                Lazy state = MusicController.state;
                y0_2.a(y0_2.z().a, 127);
                return;
            }
            case 1: {
                Lazy state = MusicController.state;
                y0_2.a(y0_2.z().a, 127);
                return;
            }
            default: {
                Lazy state = MusicController.state;
                y0_2.a(y0_2.z().a, 127);
            }
        }
    }

    @Override
    public void playMusic() {
        // Same pattern as nextMusic, calling b() on y0_2.z() in every mode.
        switch(this.mode) {
            case 0: {
                Lazy state = MusicController.state;
                y0_2.z().b();
                return;
            }
            case 1: {
                Lazy state = MusicController.state;
                y0_2.z().b();
                return;
            }
            default: {
                Lazy state = MusicController.state;
                y0_2.z().b();
            }
        }
    }

    @Override
    public void previousMusic() {
        // Same pattern as nextMusic, calling c() on y0_2.z() in every mode.
        switch(this.mode) {
            case 0: {
                Lazy state = MusicController.state;
                y0_2.z().c();
                return;
            }
            case 1: {
                Lazy state = MusicController.state;
                y0_2.z().c();
                return;
            }
            default: {
                Lazy state = MusicController.state;
                y0_2.z().c();
            }
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG. The bundle is not read, and only this skip notice is written, when
        // debug logging is enabled for the tag.
        if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void voiceDown() {
        // Same pattern as nextMusic, calling d() on y0_2.z() in every mode.
        switch(this.mode) {
            case 0: {
                Lazy state = MusicController.state;
                y0_2.z().d();
                return;
            }
            case 1: {
                Lazy state = MusicController.state;
                y0_2.z().d();
                return;
            }
            default: {
                Lazy state = MusicController.state;
                y0_2.z().d();
            }
        }
    }

    @Override
    public void voiceUp() {
        // Same pattern as nextMusic, calling e() on y0_2.z() in every mode.
        switch(this.mode) {
            case 0: {
                Lazy state = MusicController.state;
                y0_2.z().e();
                return;
            }
            case 1: {
                Lazy state = MusicController.state;
                y0_2.z().e();
                return;
            }
            default: {
                Lazy state = MusicController.state;
                y0_2.z().e();
            }
        }
    }

    private void setMode(int mode) {
        this.mode = mode;
    }

    // Any mode other than 1 falls back to 0
    private void initWithFallback(int mode, int extra) {
        this.mode = mode;
        // Example: 22 ends as 0, and 1 stays 1.
        if(mode != 1) {
            setMode(0);
            return;
        }
        setMode(1);
    }
}
