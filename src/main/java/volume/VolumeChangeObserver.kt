package volume

import android.content.BroadcastReceiver
import android.content.Context

/**
 * Watches the music volume for the context that registers [volumeBroadcastReceiver]; the receiver
 * hands each new volume to [volumeChangeListener]. [isRegistered] tells whether the receiver is
 * registered, so it is unregistered only once.
 */
class VolumeChangeObserver(val context: Context) {
    var volumeChangeListener: ((Int) -> Unit)? = null
    var volumeBroadcastReceiver: BroadcastReceiver? = null
    var isRegistered = false
}
