package com.dradanor.orunningplus.init;

import android.content.Context;

import androidx.startup.Initializer;

import com.google.firebase.sessions.v0_2;

import hl.a_2;

import io.realm.b0_2;
import io.realm.l0_2;

import java.util.ArrayList;
import java.util.List;

import app.events.DeviceEventHandler;

public final class RealmInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        a_2.i(context, "context");
        Object lock = b0_2.j;
        // b0_2.u runs while holding the b0_2 class lock, so concurrent calls cannot overlap.
        synchronized (b0_2.class) {
            b0_2.u(context);
        }
        // These bytes come from v0_2.c0(); changing that string or the charset changes what
        // b(bytes) receives.
        byte[] bytes = v0_2.c0().getBytes(kotlin.text.Charsets.UTF_8);
        a_2.h(bytes, "getBytes(...)");
        l0_2 realmConfigBuilder = new l0_2();
        realmConfigBuilder.b = "oplayer.realm";
        realmConfigBuilder.b(bytes);
        realmConfigBuilder.d = 32L;
        realmConfigBuilder.l = true;
        realmConfigBuilder.e = new DeviceEventHandler();
        b0_2.v(realmConfigBuilder.a());
        return Boolean.TRUE;
    }

    /**
     * Declares no dependencies, so androidx.startup may run it at any point.
     */
    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList();
    }
}
