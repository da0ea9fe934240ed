package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.SharedPreferences
import com.dradanor.orunningplus.OSportApplication

/**
 * The app's settings in one SharedPreferences file. Every write takes the value first and the key
 * second; every read takes the key and the value returned when nothing is stored.
 */
object SpUtils {
    private const val FILE_NAME = "app_settings"

    /** The settings file, opened on first use; the other names are those its callers read. */
    @JvmField
    val preferenceKeys: Lazy<SharedPreferences> = lazy { getSharedPreferences() }

    @JvmField
    val preferences: Lazy<SharedPreferences> = preferenceKeys

    @JvmField
    val keys: Lazy<SharedPreferences> = preferenceKeys

    @JvmField
    val preferencesLazy: Lazy<SharedPreferences> = preferenceKeys

    @JvmField
    val instance: Lazy<SharedPreferences> = preferenceKeys

    @JvmField
    val holder: Lazy<SharedPreferences> = preferenceKeys

    @JvmField
    val prefs: Lazy<SharedPreferences> = preferenceKeys

    @JvmField
    val store: Lazy<SharedPreferences> = preferenceKeys

    @JvmStatic
    fun getSharedPreferences(): SharedPreferences =
        OSportApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getInstance(): SharedPreferences = getSharedPreferences()

    /** Stores [value] under [key], as the type the value has; null removes the key. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        val editor = getSharedPreferences().edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            is String -> editor.putString(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** Key-first form; the trailing flags are not used. */
    @JvmStatic
    fun put(key: String, value: Any?, flags: Int) = put(value, key)

    @JvmStatic
    fun h(value: Any?, key: String) = put(value, key)

    @JvmStatic
    fun putValue(value: Any?, key: String) = put(value, key)

    @JvmStatic
    fun save(value: Any?, key: String) = put(value, key)

    /** The rating dialog's choice (1 store, 2 suggestion, 3 later) under its key, which MainActivity resets. */
    @JvmStatic
    fun logEvent(code: Int, event: String) = put(code, event)

    @JvmStatic
    fun putInt(value: Int, key: String) = put(value, key)

    /** The key-first form: stores [value] and hands back the editor, which the caller applies. */
    @JvmStatic
    fun putInt(key: String, value: Int): SharedPreferences.Editor = getSharedPreferences().edit().putInt(key, value)

    @JvmStatic
    fun putLong(value: Long, key: String) = put(value, key)

    @JvmStatic
    fun saveLong(value: Long, key: String) = put(value, key)

    @JvmStatic
    fun putBoolean(value: Boolean, key: String) = put(value, key)

    @JvmStatic
    fun saveBoolean(value: Boolean, key: String) = put(value, key)

    @JvmStatic
    fun putString(value: String?, key: String) = put(value, key)

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = getSharedPreferences().getBoolean(key, defValue)

    @JvmStatic
    fun a(key: String, defValue: Boolean): Boolean = getBoolean(key, defValue)

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = getSharedPreferences().getInt(key, defValue)

    @JvmStatic
    fun c(key: String, defValue: Int): Int = getInt(key, defValue)

    @JvmStatic
    fun getIntSF(key: String, defValue: Int): Int = getInt(key, defValue)

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long = getSharedPreferences().getLong(key, defValue)

    @JvmStatic
    fun getFloat(key: String, defValue: Float): Float = getSharedPreferences().getFloat(key, defValue)

    @JvmStatic
    fun getString(key: String, defValue: String): String = getSharedPreferences().getString(key, defValue) ?: defValue

    @JvmStatic
    fun f(key: String, defValue: String): String = getString(key, defValue)

    @JvmStatic
    fun getStringValue(key: String, defValue: String): String = getString(key, defValue)

    /** Reads [key] as the type of [defValue], which is also what comes back when nothing is stored. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String, defValue: T): T {
        val sp = getSharedPreferences()
        if (!sp.contains(key)) return defValue
        return when (defValue) {
            is Boolean -> sp.getBoolean(key, defValue) as T
            is Int -> sp.getInt(key, defValue) as T
            is Long -> sp.getLong(key, defValue) as T
            is Float -> sp.getFloat(key, defValue) as T
            is String -> (sp.getString(key, defValue) ?: defValue) as T
            else -> (sp.all[key] as? T) ?: defValue
        }
    }

    @JvmStatic
    fun <T> getValue(key: String, defValue: T): T = get(key, defValue)
}
