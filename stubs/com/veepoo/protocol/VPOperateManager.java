// Stand-in for the watch maker's SDK operation manager (no watch is ever connected).
package com.veepoo.protocol;

import android.content.Context;

public class VPOperateManager {
    private static final VPOperateManager INSTANCE = new VPOperateManager();

    private Context context;

    public static VPOperateManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }
}
