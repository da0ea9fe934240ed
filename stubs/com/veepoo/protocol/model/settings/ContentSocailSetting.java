// Stand-in for the watch SDK's app notification sent to a watch.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.ESocailMsg;

public class ContentSocailSetting {
    private ESocailMsg msgType;
    private String title;
    private String content;

    public ContentSocailSetting(ESocailMsg msgType, String title, String content) {
        this.msgType = msgType;
        this.title = title;
        this.content = content;
    }
}
