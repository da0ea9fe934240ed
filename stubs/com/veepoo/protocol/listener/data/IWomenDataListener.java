// Stand-in for the watch SDK's listener of the women's health setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.WomenData;

public interface IWomenDataListener {
    void onWomenDataChange(WomenData womenData);
}
