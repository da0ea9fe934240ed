// Stand-in for the watch SDK's kind of app notification sent to the watch.
package com.veepoo.protocol.model.enums;

public enum ESocailMsg {
    OTHER,
    SMS,
    QQ,
    WECHAT,
    WHATS,
    MESSENGER,
    TWITTER,
    LINKIN,
    INSTAGRAM,
    FACEBOOK,
    LINE,
    SKYPE,
    TELEGRAM,
    SNAPCHAT,
    DINGDING
}
