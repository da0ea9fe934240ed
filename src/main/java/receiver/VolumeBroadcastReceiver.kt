package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import volume.VolumeChangeObserver

/**
 * Hands the new music volume to the observer's listener whenever the system reports a change of
 * the music stream.
 */
class VolumeBroadcastReceiver(private val observer: VolumeChangeObserver) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "android.media.VOLUME_CHANGED_ACTION") return
        if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != AudioManager.STREAM_MUSIC) return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        observer.volumeChangeListener?.invoke(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
