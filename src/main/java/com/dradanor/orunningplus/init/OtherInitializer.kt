/*
 * App Startup initializer that runs process-wide setup from the application context. It registers
 * several activity lifecycle callbacks, stores the audio manager and the application in global
 * holders, applies a StrictMode VM policy, registers memory-trim callbacks and copies the current
 * configuration's locales into the default LocaleList.
 */
package com.dradanor.orunningplus.init

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.StrictMode
import androidx.camera.core.p_2
import androidx.startup.Initializer
import callbacks.ActivityCallbackRegistry
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.utils.AppForegroundTracker
import common.AppGlobals
import handler.HandlerActivityCallbacks
import lifecycle.ActivityLifecycleLogger
import lifecycle.MemoryTrimCallbacks

class OtherInitializer : Initializer<Boolean> {

    /**
     * An empty list lets this initializer run without waiting for any other initializer.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override
    fun create(context: Context): Boolean {
        // The cast assumes that the context App Startup passes in is the Application itself.
        val application = context as Application
        application.registerActivityLifecycleCallbacks(AppForegroundTracker.INSTANCE)
        y0_2.A().audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val registry = ActivityCallbackRegistry()
        registry.handlerCallbacks = HandlerActivityCallbacks(this, Handler(Looper.getMainLooper()), p_2(6))
        // handlerCallbacks is set on the registry before its lifecycleCallbacks are registered.
        application.registerActivityLifecycleCallbacks(registry.lifecycleCallbacks as Application.ActivityLifecycleCallbacks)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // The global context is set only after the earlier registrations, so code that reads
        // AppGlobals.appContext must not run before this line.
        AppGlobals.appContext = application
        application.registerComponentCallbacks(MemoryTrimCallbacks())
        LocaleList.setDefault(application.resources.configuration.locales)
        ActivityLifecycleLogger().let {
            application.registerActivityLifecycleCallbacks(it)
        }

        // App Startup keeps this value as the initializer's result.
        return true
    }
}
