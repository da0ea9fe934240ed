package com.dradanor.orunningplus.function.camera;

import com.google.firebase.sessions.v0_2;

import io.reactivex.functions.Action;

/**
 * Runs when the watch has accepted a configuration: logs what was sent.
 */
public final class ConfigSentAction implements Action {
    public final Object config;
    public final int mode;

    public ConfigSentAction(Object config, int mode) {
        this.config = config;
        this.mode = mode;
    }

    @Override
    public final void run() {
        v0_2.g("配置发送成功 (" + mode + ") " + config);
    }
}
