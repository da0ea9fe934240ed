// Stand-in for the watch SDK's watch-face info reader; with no watch connected it answers with no info.
package com.veepoo.protocol.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.veepoo.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.veepoo.protocol.listener.data.IUIBaseInfoFormServerListener;

public class UiUpdateUtil {
    private static final UiUpdateUtil INSTANCE = new UiUpdateUtil();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public static UiUpdateUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public boolean isSupportChangeServerUi() {
        return false;
    }

    public void getCustomWatchUiInfo(IUIBaseInfoFormCustomListener listener) {
        handler.post(() -> listener.onBaseUiInfoFormCustom(null));
    }

    public void getServerWatchUiInfo(IUIBaseInfoFormServerListener listener) {
        handler.post(() -> listener.onBaseUiInfoFormServer(null));
    }
}
