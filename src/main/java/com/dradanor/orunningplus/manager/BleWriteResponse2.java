/*
 * Receives the status reported after a command write and hands a fixed label plus that numeric
 * status to a_2.p.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.listener.base.IBleWriteResponse;

public final class BleWriteResponse2 implements IBleWriteResponse {
    @Override
    public final void onResponse(int status) {
        String separator = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.p("write cmd status: ", status);
    }
}
