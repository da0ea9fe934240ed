package com.dradanor.orunningplus.function.main.settings.mvp

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import mvp.BasePresenter
import org.greenrobot.eventbus.EventBus
import poster.EventPoster

class SettingsPresenter : BasePresenter {
    var view: SettingsView? = null

    override fun detachView() {
        // After detach the view is null, so any later callback must check it before use.
        view = null
    }

    /**
     * 需要检查连接时，设备未连接则发送 BLUETOOTH_NOT_CONNECT 事件，不跳转
     */
    fun startActivityIfConnected(context: FragmentActivity, intent: Intent, needConnect: Boolean) {
        // With needConnect false the activity starts without checking the device state.
        if (needConnect) {
            if (com.google.firebase.sessions.settings.b.j().k()) {
                context.startActivity(intent)
            } else {
                EventPoster.postEvent("BLUETOOTH_NOT_CONNECT", EventBus.getDefault())
            }
        } else {
            context.startActivity(intent)
        }
    }

    // 同上，以 Class 参数构造 Intent
    fun startClassActivityIfConnected(context: FragmentActivity, clazz: Class<*>, needConnect: Boolean) {
        // Same rules as startActivityIfConnected; the Intent is built only on the paths that start
        // the activity.
        if (needConnect) {
            if (com.google.firebase.sessions.settings.b.j().k()) {
                val intent = Intent(context, clazz)
                context.startActivity(intent)
            } else {
                EventPoster.postEvent("BLUETOOTH_NOT_CONNECT", EventBus.getDefault())
            }
        } else {
            val intent = Intent(context, clazz)
            context.startActivity(intent)
        }
    }
}
