// Stand-in for the ZH watch SDK's language callback and its language ids (the ids are the stand-in's own).
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.LanguageListBean;

public interface LanguageCallBack {
    void onResult(LanguageListBean bean);

    enum LanguageId {
        ENGLISH, SIMPLIFIED_CHINESE, TRADITIONAL_CHINESE, JAPANESE, KOREAN, GERMAN, FRENCH, SPANISH,
        ARABIC, RUSSIAN, POLISH, UKRAINIAN, ITALIAN, HEBREW, DUTCH, HUNGARIAN, SWEDISH, THAI, FINNISH,
        DANISH, NORWEGIAN, CZECH, BULGARIAN, ROMANIAN, SLOVAK, PORTUGUESE;

        public int getLanguageId() {
            return ordinal();
        }
    }
}
