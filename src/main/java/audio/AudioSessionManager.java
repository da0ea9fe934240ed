/*
 * Answers the watch's volume and playback queries from the Android AudioManager, through one
 * lazily created shared instance. Every getter goes through audioManager(), which prefers the
 * injected field and otherwise fetches the service from the application context. When neither is
 * available, volumes read 0 and isPlaying reads false. Music queries use STREAM_MUSIC and the call
 * queries use STREAM_VOICE_CALL.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.dradanor.orunningplus.OSportApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Reads the phone's volumes from AudioManager for the watch's music and volume controls.
 */
public final class AudioSessionManager implements AudioStatus, VolumeInfo {
    /**
     * SYNCHRONIZED mode builds the instance only once, even when several threads ask for it at the
     * same time.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AudioSessionManager::new);

    /**
     * Set by the app's initializer; until then the service is looked up from the app context.
     */
    public AudioManager audioManager;

    /**
     * The field is checked on each call, so setting it later takes effect from the next query on.
     */
    private AudioManager audioManager() {
        if (audioManager != null) {
            return audioManager;
        }
        Context context = OSportApplication.appContext;
        // Gives null instead of throwing while appContext is unset; every caller turns that into 0
        // or false.
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private int volume(int stream) {
        AudioManager manager = audioManager();
        return manager == null ? 0 : manager.getStreamVolume(stream);
    }

    private int maxVolume(int stream) {
        AudioManager manager = audioManager();
        return manager == null ? 0 : manager.getStreamMaxVolume(stream);
    }

    @Override
    public int getCurrentVolume() {
        return volume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public int getMaxVolume() {
        return maxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public int getMinVolume() {
        AudioManager manager = audioManager();
        // getStreamMinVolume exists only from API 28, so older Android versions report 0, as does
        // a missing manager.
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Volume keys move the stream one unit at a time.
     */
    @Override
    public int getVolumeStep() {
        return 1;
    }

    @Override
    public int getCurrentMediaVolume() {
        return volume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public int getMediaMaxVolume() {
        return maxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public int getCurrentCllVolume() {
        // The voice-call stream has its own range, so these values are not comparable with the
        // music ones.
        return volume(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    public int getMaxCllVolume() {
        return maxVolume(AudioManager.STREAM_VOICE_CALL);
    }

    public boolean isMusicActive() {
        // Shares isPlaying's null check, so it also reads false before a manager exists.
        return isPlaying();
    }

    public int getVolume() {
        return volume(AudioManager.STREAM_MUSIC);
    }

    /**
     * AudioManager does not expose the player's position, title or artist: those read as empty.
     */
    public int getProgress() {
        return 0;
    }

    public String getTitle() {
        return "";
    }

    public String getArtist() {
        return "";
    }

    @Override
    public boolean isPlaying() {
        AudioManager manager = audioManager();
        return manager != null && manager.isMusicActive();
    }
}
