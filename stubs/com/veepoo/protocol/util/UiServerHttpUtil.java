// Stand-in for the watch SDK's client of its watch-face server; it calls no server and finds no themes.
package com.veepoo.protocol.util;

import com.veepoo.protocol.model.TUiTheme;
import com.veepoo.protocol.model.datas.UIDataServer;

import java.util.ArrayList;
import java.util.List;

public class UiServerHttpUtil {
    public List<TUiTheme> getThemeInfo(UIDataServer uiDataServer, String deviceNumber, String deviceTestVersion, String appPackage, String appVersion) {
        return new ArrayList<>();
    }
}
