// Stand-in for the watch SDK's watch display language.
package com.veepoo.protocol.model.enums;

public enum ELanguage {
    CHINA,
    CHINA_TRADITIONAL,
    ENGLISH,
    JAPAN,
    KOREA,
    DEUTSCH,
    FRENCH,
    SPANISH,
    RUSSIA,
    POLISH,
    ITALIA,
    DUTCH,
    SWEDISH,
    CZECH
}
