// Stand-in for the ZH watch SDK's registry of command result listeners.
package com.zhapp.ble.parsing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParsingStateManager {
    private static final Map<Integer, List<SendCmdStateListener>> LISTENERS = new HashMap<>();

    public static synchronized void addSendCmdStateListener(int cmdType, SendCmdStateListener listener) {
        List<SendCmdStateListener> list = LISTENERS.get(cmdType);
        if (list == null) {
            list = new ArrayList<>();
            LISTENERS.put(cmdType, list);
        }
        list.add(listener);
    }

    public abstract static class SendCmdStateListener {
        public abstract void onState(SendCmdState state);
    }
}
