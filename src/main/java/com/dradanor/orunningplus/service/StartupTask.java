/*
 * RxJava Action whose run sends one of two fixed messages to v0_2.g: kind 0 selects the first
 * message, and any other kind selects the second.
 */
package com.dradanor.orunningplus.service;

import com.google.firebase.sessions.v0_2;

import io.reactivex.functions.Action;

public final class StartupTask implements Action {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                v0_2.g("版本检查完成 ");
                break;
            default:
                v0_2.g("初始化通知设置");
                break;
        }
    }
}
