// Stand-in for the watch SDK's listener of the language setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.LanguageData;

public interface ILanguageDataListener {
    void onLanguageDataChange(LanguageData languageData);
}
