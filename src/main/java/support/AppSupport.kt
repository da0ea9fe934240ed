package support

import android.content.Context
import android.util.Log
import com.dradanor.orunningplus.AppServices
import java.util.Locale

/** The app context and language, and the log lines of the in-app messaging parts. */
object AppSupport {
    private const val TAG = "FIAM.Headless"

    /** Set while a screen wants to hear about app language changes. */
    @JvmField var languageListener: Any? = null

    @JvmStatic
    val appContext: Context
        get() = AppServices.appContext

    /** The language the app's resources use now. */
    @JvmStatic
    fun currentLanguage(): Locale {
        val locales = appContext.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message)
        }
    }
}
