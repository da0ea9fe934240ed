package player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.util.Log

/** Holds the phone's alarm sound, looped, ready for when the watch looks for the phone. */
class AlarmSoundPlayer private constructor(private val context: Context) {
    var mediaPlayer: MediaPlayer? = null

    /** Prepares the default alarm sound once; a phone without one leaves the player unset. */
    fun initAlarmSound() {
        if (mediaPlayer != null) return
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            ?: return
        try {
            val player = MediaPlayer()
            player.setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            )
            player.setDataSource(context, uri)
            player.isLooping = true
            player.prepare()
            mediaPlayer = player
        } catch (e: Exception) {
            Log.e("AlarmSoundPlayer", "alarm sound not available", e)
        }
    }

    companion object {
        private var instance: AlarmSoundPlayer? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): AlarmSoundPlayer? {
            if (instance == null && context != null) {
                instance = AlarmSoundPlayer(context.applicationContext ?: context)
            }
            return instance
        }
    }
}
