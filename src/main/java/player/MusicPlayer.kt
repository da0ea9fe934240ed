package player

import android.content.Context
import android.media.AudioManager

/** The phone's music output as the watch's music controls see it. */
class MusicPlayer private constructor(private val context: Context) {
    var audioManager: AudioManager? = null

    /** Looks up the audio service once; the watch's volume and play keys act through it. */
    fun initMusic() {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        }
    }

    companion object {
        private var instance: MusicPlayer? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): MusicPlayer? {
            if (instance == null && context != null) {
                instance = MusicPlayer(context.applicationContext ?: context)
            }
            return instance
        }
    }
}
