package com.dradanor.orunningplus.function.contact;

import com.dradanor.orunningplus.bean.ContactBean;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * The "set as emergency contact" dialog. The row was taken out of the list before the dialog
 * opened: OK puts it back as the emergency contact, cancel puts it back unchanged.
 */
public final class ContactRemoveDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ContactActivity activity;
    public final ContactBean item;

    public ContactRemoveDialogListener(CommonDialog dialog, ContactActivity activity, ContactBean item) {
        this.dialog = dialog;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onOkClick() {
        this.activity.addSosContact(this.item);
        this.dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        this.activity.contacts.add(this.item);
        ContactAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.dialog.dismiss();
    }
}
