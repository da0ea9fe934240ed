// Stand-in for the watch SDK's custom watch-face info of a watch.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EWatchUIType;

public class UIDataCustom {
    private EWatchUIType customUIType;

    public EWatchUIType getCustomUIType() {
        return customUIType;
    }
}
