/*
 * Handles a tap on a contact row, with behaviour chosen by `type`. Type 0 removes the contact from
 * the activity's list and then shows a reminder dialog driven by `ContactRemoveDialogListener`.
 * Any other type shows a replace-emergency-contact dialog whose OK button, through
 * `PickContactDialogListener`, opens the phone-number picker. Both paths reach the activity
 * through holder fields on the adapter and do nothing while those are null.
 */
package com.dradanor.orunningplus.function.contact;

import android.view.View;

import com.dradanor.orunningplus.bean.ContactBean;
import com.dradanor.orunningplus.view.CommonDialog;
import resources.StringRes;

public final class ContactClickListener2 implements View.OnClickListener {
    public final int type;
    public final ContactAdapter adapter;
    public final ContactBean contact;

    /**
     * The first argument is the adapter whose holder fields are read on each click, not an
     * activity.
     */
    public ContactClickListener2(ContactAdapter contactActivity, ContactBean contactBean, int type) {
        this.type = type;
        this.adapter = contactActivity;
        this.contact = contactBean;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ContactActivityHolder contactActivityHolder = this.adapter.touchListener;
                if (contactActivityHolder != null) {
                    ContactBean item = this.contact;
                    ContactActivity contactActivity = contactActivityHolder.activity;
                    // The contact leaves the shared list before the dialog is answered, and the
                    // same item is handed to the dialog listener.
                    contactActivity.contacts.remove(item);
                    ContactActivity contactActivity2 = contactActivityHolder.activity;
                    String string = contactActivity2
                            .getString(StringRes.reminder);
                    ContactActivity contactActivity3 = contactActivityHolder.activity;
                    String string2 = contactActivity3
                            .getString(StringRes.set_emergency_contact_tip);
                    CommonDialog dialog = contactActivity2.getDialog(contactActivity3, string,
                            string2);
                    ContactActivity contactActivity4 = contactActivityHolder.activity;
                    contactActivity4.setDiologColor(dialog);
                    dialog.setOnClickBottomListener_2(new ContactRemoveDialogListener(dialog, contactActivityHolder.activity, item)).show();
                }
                break;
            }
            default: {
                // This branch covers every `type` other than 0.
                ContactActivityHolder contactActivityHolder = this.adapter.touchListenerAlt;
                if (contactActivityHolder != null) {
                    int zeroCode = ContactActivity.ZERO_CODE;
                    String string = contactActivityHolder.activity.
                            getString(StringRes.reminder);
                    ContactActivity contactActivity = contactActivityHolder.activity;
                    String string2 = contactActivity.getString(StringRes.replace_emergency_contact_tip);
                    CommonDialog dialog = contactActivity.getDialog(contactActivity, string,
                            string2);
                    ContactActivity contactActivity2 = contactActivityHolder.activity;
                    contactActivity2.setDiologColor(dialog);
                    dialog.setOnClickBottomListener_2(new PickContactDialogListener(dialog, contactActivityHolder.activity)).show();
                }
                break;
            }
        }
    }
}
