// Stand-in for the watch SDK's listener of contact reads and writes.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.Contact;
import com.veepoo.protocol.model.enums.EContactOpt;
import java.util.List;

public interface IContactOptListener {
    void onContactOptSuccess(EContactOpt opt, int crc);
    void onContactOptFailed(EContactOpt opt);
    void onContactReadSuccess(List<Contact> contactList);
    void onContactReadFailed();
    void onContactReadASSameCRC();
}
