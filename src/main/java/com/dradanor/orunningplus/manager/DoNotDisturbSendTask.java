/*
 * Action that, when run, builds a StringBuilder holding "勿扰发送 " (do-not-disturb send), then count
 * and a plus sign, and hands the builder and tag to a_2.u. For count 3, the builder holds "勿扰发送
 * 3+" when passed.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;

import io.reactivex.functions.Action;

public final class DoNotDisturbSendTask implements Action {
    public final int count;
    public final int tag;

    @Override // io.reactivex.functions.Action
    public final void run() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        StringBuilder sb = new StringBuilder("勿扰发送 ");
        sb.append(this.count);
        sb.append("+");
        int tagValue = this.tag;
        androidx.recyclerview.widget.a_2.u(sb, tagValue);
    }

    public DoNotDisturbSendTask(int count, int tag) {
        this.count = count;
        this.tag = tag;
    }
}
