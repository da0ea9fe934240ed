/*
 * Sends media key presses and volume steps to the system audio manager through one shared instance
 * that is built lazily. Skip and play/pause calls are debounced by timestamps kept in that
 * instance, and skip calls log afterwards whether music is active.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.AppServices

class MusicController {

    companion object {

        @JvmField
        val lazyInstance: Lazy<MusicController> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MusicController()
        }

        @JvmField
        val state: Lazy<MusicController> = lazyInstance

    }

    private val audioManager: AudioManager


    /**
     * Last accepted next-track time in ms; only skipToNext reads it.
     */
    private var lastNextTime = 0L
    /**
     * Shared by togglePlayPause and skipToPrevious: play/pause at 1000 ms then previous at 1200 ms
     * drops the previous press, since 200 is not above 300.
     */
    private var lastKeyTime = 0L

    init {
        val ctx = AppServices.getAppContext()
        audioManager = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // Names the device callbacks use for the audio manager and the controls below.
    @JvmField
    val a: AudioManager = audioManager
    @JvmField
    val player: AudioManager = audioManager

    fun a() = skipToNext()
    fun b() = togglePlayPause()
    fun c() = skipToPrevious()
    fun d() = volumeDown()
    fun e() = volumeUp()


    fun skipToNext() {
        LogConfig.LINE_SEPARATOR
        v0_2.g("音乐控制 isMusicActive3 +$lastNextTime")
        val curTime = System.currentTimeMillis()
        if (curTime - lastNextTime > 300) {
            lastNextTime = curTime
            y0_2.a(audioManager, KeyEvent.KEYCODE_MEDIA_NEXT)

            logMusicState()
        }

    }

    fun togglePlayPause() {
        val curTime = System.currentTimeMillis()
        if (curTime - lastKeyTime > 300) {
            lastKeyTime = curTime
            // Read before the key is dispatched, so it holds the state before the toggle; the log
            // below runs only when music was idle.
            val isMusicActive = audioManager.isMusicActive
            y0_2.a(audioManager, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            if (!isMusicActive) {
                LogConfig.LINE_SEPARATOR
                v0_2.g("音乐控制 isMusicActive0")
            }
        }
    }

    fun skipToPrevious() {
        LogConfig.LINE_SEPARATOR
        v0_2.g("音乐控制 isMusicActive2")
        val curTime = System.currentTimeMillis()
        if (curTime - lastKeyTime > 300) {
            lastKeyTime = curTime
            y0_2.a(audioManager, KeyEvent.KEYCODE_MEDIA_PREVIOUS)

            logMusicState()
        }
    }

    fun volumeDown() {
        // Lowers the music stream by one step and shows the system volume UI; volumeUp mirrors it.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
    }

    fun volumeUp() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
    }

    fun logMusicState() {
        LogConfig.LINE_SEPARATOR
        val isMusicActive = audioManager.isMusicActive
        v0_2.g("音乐控制 isMusicActive =" + audioManager.toString() + "++ " + isMusicActive)
    }
}
