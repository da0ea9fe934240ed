// Stand-in for the watch SDK's listener of the password check.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.PwdData;

public interface IPwdDataListener {
    void onPwdDataChange(PwdData pwdData);
}
