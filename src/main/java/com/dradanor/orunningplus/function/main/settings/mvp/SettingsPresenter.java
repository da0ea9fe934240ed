/*
 * Settings presenter that holds its SettingsView until detachView clears it, plus two static
 * launch helpers that listeners such as PhoneOpenPermissionListener also call. Both helpers launch
 * directly when checkConnection is false. When it is true they launch only if k() on the b.j()
 * instance returns true, and otherwise post BLUETOOTH_NOT_CONNECT on the default EventBus without
 * starting anything.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import mvp.BasePresenter;
import poster.EventPoster;

public final class SettingsPresenter implements BasePresenter {
    public SettingsView view;

    @Override
    public final void detachView() {
        // Dropping the reference keeps the presenter from holding the screen once it goes away.
        view = null;
    }

    /**
     * 需要检查连接时，设备未连接则发送 BLUETOOTH_NOT_CONNECT 事件，不跳转
     */
    public static void startActivityIfConnected(FragmentActivity context, Intent intent, boolean checkConnection) {
        if (checkConnection) {
            if (com.google.firebase.sessions.settings.b.j().k()) {
                context.startActivity(intent);
            } else {
                EventPoster.postEvent("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
            }
        } else {
            context.startActivity(intent);
        }
    }

    // 同上，以 Class 参数构造 Intent
    public static void startClassIfConnected(FragmentActivity context, Class<?> clazz, boolean checkConnection) {
        if (checkConnection) {
            if (com.google.firebase.sessions.settings.b.j().k()) {
                Intent intent = new Intent(context, clazz);
                context.startActivity(intent);
            } else {
                EventPoster.postEvent("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
            }
        } else {
            Intent intent = new Intent(context, clazz);
            context.startActivity(intent);
        }
    }
}
