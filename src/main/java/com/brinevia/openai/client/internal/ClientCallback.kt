/*
 * Bundles many small callbacks into one function type. Each instance carries an id, and
 * invoke(Any?) switches on it, casts the argument and either does the work inline or hands it to
 * one of the typed overloads, which switch on the same id again. The companion holds one preset
 * instance per id, so callers pass these shared objects instead of lambdas; HttpClientLambda uses
 * CONTENT_NEGOTIATION and LoggingLambda uses AUTH_HEADER. An id's effect depends on both switches,
 * because ids not listed in an overload fall into that overload's else branch.
 */
package com.brinevia.openai.client.internal

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.function.dialNewDesign.ElementImageModel
import com.dradanor.orunningplus.utils.BleEventHandler
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import dialelement.DialElementType
import io.realm.RealmQuery
import process.ProcessUtils
import range.RangeConfig
import java.util.Calendar
import java.util.Date

/**
 * Shared callback whose behaviour is selected by [id].
 */
class ClientCallback(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Fills a Realm query according to id and is reached from invoke(Any?) for ids 7-10, 22, 24
     * and 25. Ids 7 and 9 share one body, as do 8 and 10. Id 25, like any other unlisted id, takes
     * the else branch and filters on isHistory = false.
     */
    fun invoke(query: RealmQuery<*>) {
        when (id) {
            7 -> {
                val dateUtils = DateUtils.instance
                val endDate = Date()
                val n = RangeConfig.days
                val calendar = Calendar.getInstance().apply { time = endDate }
                // Moves the start back RangeConfig.days calendar days and keeps the clock time.
                // With days = 7, a call at 14:00 gives a start seven days earlier at 14:00, and
                // the window then ends at the fresh Date() passed as the second argument.
                calendar.add(Calendar.DATE, -n)
                query.b(calendar.time, Date())
            }
            8 -> {
                val dateUtils = DateUtils.instance
                query.b(com.google.firebase.sessions.settings.d.q(Date()), Date())
            }
            9 -> {
                val dateUtils = DateUtils.instance
                val endDate = Date()
                val n = RangeConfig.days
                val calendar = Calendar.getInstance().apply { time = endDate }
                calendar.add(Calendar.DATE, -n)
                query.b(calendar.time, Date())
            }
            10 -> {
                val dateUtils = DateUtils.instance
                query.b(com.google.firebase.sessions.settings.d.q(Date()), Date())
            }
            22 -> query.c("isHistory", true)
            24 -> query.c("subsection", false)
            else -> query.c("isHistory", false)
        }
    }

    /**
     * Reports a failure for the error ids, and only ids 13, 17 and 21 include the throwable in the
     * message. Ids 6 and 12 both store false under uploading_user_property alongside the log call.
     * Id 28 and any other unlisted id reach the empty else branch and do nothing.
     */
    fun invoke(e: Throwable?) {
        when (id) {
            6 -> {
                SpUtils.put(false, "uploading_user_property")
                v0_2.i("请求失败！！！")
            }
            12 -> {
                v0_2.i("请求失败！！！")
                SpUtils.put(false, "uploading_user_property")
            }
            13 -> androidx.recyclerview.widget.a_2.s("请求壁纸失败 ", e)
            17 -> androidx.recyclerview.widget.a_2.s("请求海量表盘异常: ", e)
            19 -> v0_2.i("请求表盘预览图失败！！！")
            21 -> v0_2.i("数据处理出错 $e")
            26 -> v0_2.g("key 测试失败")
            else -> {}
        }
    }

    /**
     * Entry point of the function type. It casts o to the type each id expects, so an argument of
     * the wrong type throws ClassCastException, and a null o throws for every id that casts to a
     * non-null type. It returns Unit for the side-effect ids, Boolean for 2 and 14-16, Preferences
     * for 3 and 4, and Float for 20.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                val builder = o as kotlinx.serialization.json.JsonBuilder
                // Lenient parsing and ignoring unknown keys let responses with extra fields or
                // loosely formatted values still decode instead of failing.
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                Unit
            }
            1 -> {
                val config = o as io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config
                val contentType = io.ktor.http.ContentType.Application.Json
                val converter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter(EventStore.json)
                val converterConfig: io.ktor.serialization.kotlinx.KotlinxSerializationConverter.() -> Unit = {}
                // registers the JSON converter for the content type
                val matcher: io.ktor.http.ContentTypeMatcher = if (contentType == contentType) {
                    BleEventHandler.jsonContentTypeMatcher
                } else {
                    object : io.ktor.http.ContentTypeMatcher { override fun contains(contentType: io.ktor.http.ContentType) = contentType.match(io.ktor.http.ContentType.Application.Json) }
                }
                // Registers EventStore.json as the converter for application/json with an empty
                // converter configuration; the matcher decides which response content types this
                // converter accepts.
                config.register(contentType, converter, matcher, converterConfig)
                Unit
            }
            // Header predicate used when sanitizing logs. It returns true only for the exact,
            // case-sensitive name Authorization, so LoggingLambda masks the value of just that
            // header.
            2 -> (o as String) == "Authorization"
            3 -> createCorruptionPreferences(o as CorruptionException)
            4 -> createCorruptionPreferences(o as CorruptionException)
            5 -> {
                val bean = o as DialBean?
                Unit
            }
            6 -> {
                invoke(o as Throwable?)
                Unit
            }
            7 -> {
                invoke(o as RealmQuery<*>)
                Unit
            }
            8 -> {
                invoke(o as RealmQuery<*>)
                Unit
            }
            9 -> {
                invoke(o as RealmQuery<*>)
                Unit
            }
            10 -> {
                invoke(o as RealmQuery<*>)
                Unit
            }
            11 -> {
                val bean = o as DialBean?
                Unit
            }
            12 -> {
                invoke(o as Throwable?)
                Unit
            }
            13 -> {
                invoke(o as Throwable?)
                Unit
            }
            14 -> matchesElementType(o as ElementImageModel)
            15 -> matchesElementType(o as ElementImageModel)
            16 -> matchesElementType(o as ElementImageModel)
            17 -> {
                invoke(o as Throwable?)
                Unit
            }
            // Only requires a Number argument; the Int conversion is discarded and Unit is
            // returned.
            18 -> {
                (o as Number).toInt()
                Unit
            }
            19 -> {
                invoke(o as Throwable?)
                Unit
            }
            // Parses the text as a Float, so "2.5" gives 2.5f, while text that is not a number
            // throws NumberFormatException.
            20 -> (o as String).toFloat()
            21 -> {
                invoke(o as Throwable?)
                Unit
            }
            22 -> {
                invoke(o as RealmQuery<*>)
                Unit
            }
            23 -> {
                (o as Number).toInt()
                Unit
            }
            24 -> {
                invoke(o as RealmQuery<*>)
                Unit
            }
            25 -> {
                invoke(o as RealmQuery<*>)
                Unit
            }
            26 -> {
                invoke(o as Throwable?)
                Unit
            }
            27 -> {
                val value = o as Long?
                Unit
            }
            28 -> {
                invoke(o as Throwable?)
                Unit
            }
            else -> {
                val value = o as Long?
                Unit
            }
        }
    }

    /**
     * Logs the corruption together with the current process name and returns empty preferences
     * instead of rethrowing. Id 3 logs under the sessions tag, while id 4 and any other id log
     * under the settings tag.
     */
    fun createCorruptionPreferences(exception: CorruptionException): Preferences {
        return when (id) {
            3 -> {
                Log.w(
                    "FirebaseSessionsRepo",
                    "CorruptionException in sessions DataStore in " +
                            "${readProcessName()}.", exception
                )
                emptyPreferences()
            }
            else -> {
                Log.w(
                    "SessionsSettings", "CorruptionException in settings DataStore in " +
                            "${readProcessName()}.", exception
                )
                emptyPreferences()
            }
        }
    }

    /**
     * Element filters: id 14 matches POINTER, id 15 matches HEART_RATE, and id 16, like any other
     * id, falls through to CALORIES.
     */
    fun matchesElementType(item: ElementImageModel): Boolean {
        return when (id) {
            14 -> item.elementType == DialElementType.POINTER
            15 -> item.elementType == DialElementType.HEART_RATE
            else -> item.elementType == DialElementType.CALORIES
        }
    }

    // name of the current process, or an empty string when it cannot be read
    private fun readProcessName(): String {
        // Uses the platform API available at the running SDK level: myProcessName from API 33 and
        // Application.getProcessName from API 28. It uses ProcessUtils below API 28 or when the
        // API 28 call returns null, and an empty string if that also yields null.
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 33) {
            return android.os.Process.myProcessName()
        }
        if (sdk >= 28) {
            val processName: String? = Application.getProcessName()
            if (processName != null) {
                return processName
            }
        }
        return ProcessUtils.currentProcessName() ?: ""
    }

    /**
     * Holds one shared instance for each id from 0 to 29, and behaviour comes only from the id
     * switches above. For example, ERROR_NOTIFY (28) reaches the empty error branch, and
     * LONG_IGNORE_ALT2 (29) reaches the final Long? cast.
     */
    companion object {
        @JvmField val JSON_CONFIG = ClientCallback(0)
        @JvmField val CONTENT_NEGOTIATION = ClientCallback(1)
        @JvmField val AUTH_HEADER = ClientCallback(2)
        @JvmField val CORRUPTION_SESSIONS = ClientCallback(3)
        @JvmField val CORRUPTION_SETTINGS = ClientCallback(4)
        @JvmField val DIAL_BEAN_IGNORE = ClientCallback(5)
        @JvmField val ERROR_UPLOAD_PROPERTY = ClientCallback(6)
        @JvmField val REALM_PAST_WEEK = ClientCallback(7)
        @JvmField val REALM_TODAY = ClientCallback(8)
        @JvmField val REALM_PAST_WEEK_ALT = ClientCallback(9)
        @JvmField val REALM_TODAY_ALT = ClientCallback(10)
        @JvmField val DIAL_BEAN_IGNORE_ALT = ClientCallback(11)
        @JvmField val ERROR_UPLOAD_PROPERTY_TOAST = ClientCallback(12)
        @JvmField val ERROR_WALLPAPER_LOG = ClientCallback(13)
        @JvmField val POINTER_FILTER = ClientCallback(14)
        @JvmField val HEART_RATE_FILTER = ClientCallback(15)
        @JvmField val CALORIES_FILTER = ClientCallback(16)
        @JvmField val ERROR_DIAL_LIST_LOG = ClientCallback(17)
        @JvmField val LONG_IGNORE = ClientCallback(18)
        @JvmField val ERROR_DIAL_PREVIEW = ClientCallback(19)
        @JvmField val PARSE_FLOAT = ClientCallback(20)
        @JvmField val ERROR_DATA_PROCESSING = ClientCallback(21)
        @JvmField val IS_HISTORY_TRUE = ClientCallback(22)
        @JvmField val INT_IGNORE = ClientCallback(23)
        @JvmField val SUBSECTION_FALSE = ClientCallback(24)
        @JvmField val REALM_IS_HISTORY_FALSE = ClientCallback(25)
        @JvmField val ERROR_KEY_TEST = ClientCallback(26)
        @JvmField val LONG_IGNORE_ALT = ClientCallback(27)
        @JvmField val ERROR_NOTIFY = ClientCallback(28)
        @JvmField val LONG_IGNORE_ALT2 = ClientCallback(29)
    }
}
