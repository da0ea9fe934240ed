/*
 * Serves contact callbacks and device-authentication callbacks for a VeepooManager; the kind value
 * chosen at construction selects how each contact callback behaves. Kind 0 reads contacts from the
 * watch into the local Realm store and posts an EventBus message. Kinds 1 and above only refresh
 * the manager's cached list on a read. On success, kind 2 also posts a delete event, and kinds
 * above 2 additionally request the contacts again. The auth callbacks ignore kind and record the
 * result on the manager.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.response.RcspAuthResponse;
import com.dradanor.orunningplus.bean.ContactBean;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.google.firebase.sessions.AppLogger;
import com.veepoo.protocol.listener.data.IContactOptListener;
import com.veepoo.protocol.model.datas.Contact;
import com.veepoo.protocol.model.enums.EContactOpt;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import events.EventPoster;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

/**
 * 联系人操作监听
 */
public final class ContactOptListener implements IContactOptListener, RcspAuthResponse {

    /**
     * Selects the branch in each contact callback; every value above 2 takes the default branch.
     */
    public final int kind;

    /**
     * Holds the cached contact list and the auth flag, and receives follow-up requests.
     */
    public final VeepooManager manager;

    public ContactOptListener(VeepooManager veepooManager, int kind) {
        this.kind = kind;
        manager = veepooManager;
    }

    @Override
    public void onContactOptSuccess(EContactOpt opt, int i) {
        switch (kind) {
            case 0:
                AppLogger.wtf("联系人操作成功 isSupported " + opt + "++" + i);
                return;
            case 1:
                return;
            case 2:
                AppLogger.wtf("删除联系成功==" + opt);
                EventPoster.post("veepoo_contact_call_delete", EventBus.getDefault());
                return;
            default:
                AppLogger.wtf("删除联系成功==" + opt + " crc" + i);
                EventPoster.post("veepoo_contact_call_delete", EventBus.getDefault());
                // Requests the contact list again after the delete event has been posted.
                manager.requestContacts();
                return;
        }
    }
    @Override
    public void onContactOptFailed(EContactOpt opt) {
        // Only kind 0 logs a failure; all other kinds ignore it.
        switch (kind) {
            case 0:
                AppLogger.wtf("联系人操作失败 isSupported " + opt);
                return;
            default:
                return;
        }
    }

    @Override
    public void onContactReadASSameCRC() {
        // Only kinds above 2 log the matching-CRC case; kinds 0 to 2 return silently.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                AppLogger.wtf("删除联系成功读取联系成功crc");
                return;
        }
    }

    @Override
    public void onContactReadFailed() {
    }

    @Override
    public void onContactReadSuccess(List list) {
        switch (kind) {
            case 0:
                AppLogger.wtf("读取联系成功==" + list);
                // Clears every stored ContactBean first, so the store ends up holding only this
                // read; an empty list leaves it empty.
                RealmExtensionsKt.deleteAll(new ContactBean());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ContactBean bean = new ContactBean();
                    // Each element is cast to Contact; any other element type throws
                    // ClassCastException.
                    bean.setContactPhone(((Contact) list.get(i)).getPhoneNumber());
                    bean.setContactName(((Contact) list.get(i)).getName());
                    RealmExtensionsKt.save(bean);
                    manager.setVeepooContactList(CollectionsKt.toMutableList((Collection) list));
                    AppLogger.wtf("保存手表联系成功==" + list);
                    EventBus.getDefault().post(new MessageEvent("veepoo_contact_call"));
                }
                return;
            case 1:
            case 2:
                // toMutableList copies the elements into a new list before it is handed to the
                // manager.
                manager.setVeepooContactList(CollectionsKt.toMutableList((Collection) list));
                return;
            default:
                manager.setVeepooContactList(CollectionsKt.toMutableList((Collection) list));
                FitCloudHelper.logList("删除联系成功读取联系成功==", list);
                return;
        }
    }

    @Override
    public void onRcspAuthStart() {
        AppLogger.wtf("开始设备认证");
    }

    @Override
    public void onRcspAuthFailed() {
        AppLogger.wtf("设备认证未通过");
        manager.setDeviceAuth(false);
    }
    @Override
    public void onRcspAuthSuccess() {
        AppLogger.wtf("设备认证已通过");
        // The JL file system is fetched before the auth flag is set to true.
        manager.getJLFileSystem();
        manager.setDeviceAuth(true);
    }
}
