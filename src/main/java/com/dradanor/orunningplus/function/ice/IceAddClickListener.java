/*
 * Handles the three buttons of IceAddActivity, chosen by the type code given at construction: 0
 * closes the form, 1 validates and saves, and any other value deletes. Save and delete both post
 * an "ICE_MESSAGE" MessageEvent before finishing, and that is what makes IceActivity call
 * refreshList again. The save path reads addType from the activity to choose between a fresh id
 * and the id of the entry being edited.
 */
package com.dradanor.orunningplus.function.ice;

import android.view.View;
import android.widget.Toast;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.bean.IceBean;
import com.dradanor.orunningplus.databinding.ActivityIceAddBinding;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import res.StringRes;

public final class IceAddClickListener implements View.OnClickListener {
    /**
     * Code 0 is back, 1 is save, and any other value is delete. IceAddActivity passes 0, 1 and 2.
     */
    public final int type;
    public final IceAddActivity activity;

    public IceAddClickListener(IceAddActivity iceAddActivity, int i) {
        this.type = i;
        this.activity = iceAddActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        IceAddActivity iceAddActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = IceAddActivity.DEFAULT_INDEX;
                iceAddActivity.finish();
                return;
            case 1:
                int i3 = IceAddActivity.DEFAULT_INDEX;
                CharSequence text = ((ActivityIceAddBinding) iceAddActivity.getMBind()).edIceAddName.getText();
                // The name is checked first. An empty name shows the cant_null toast and stores
                // nothing, and the phone is only looked at once a name is present.
                if ((text.length() > 0) != true) {
                    Toast.makeText(iceAddActivity, AppServices.getContext().getResources().getString(StringRes.cant_null), 1).show();
                    return;
                } else {
                    CharSequence text2 = ((ActivityIceAddBinding) iceAddActivity.getMBind()).edIceAddPhone.getText();
                    // Both fields just need at least one character. Whitespace counts, so a single
                    // space passes the check.
                    if ((text2.length() > 0) == true) {
                        IceBean iceBean = new IceBean();
                        // Add mode takes a fresh id from incrementaID on a new IceBean. Edit mode
                        // reuses addType as the id, so the saved entry keeps the id the form was
                        // opened with.
                        if (iceAddActivity.addType == 9999) {
                            iceBean.setId(new IceBean().incrementaID());
                        } else {
                            // Editing replaces the stored contact under the same id
                            RealmExtensionsKt.b(iceBean, new IceDeleteByLongId(iceAddActivity));
                            iceBean.setId(iceAddActivity.addType);
                        }
                        // String.valueOf turns the editable text into a plain String. A null text
                        // would become the four letters "null" rather than an empty name.
                        iceBean.setName(String.valueOf(((ActivityIceAddBinding) iceAddActivity.getMBind()).edIceAddName.getText()));
                        iceBean.setPhone(String.valueOf(((ActivityIceAddBinding) iceAddActivity.getMBind()).edIceAddPhone.getText()));
                        RealmExtensionsKt.q(iceBean);
                        // Posting before finish lets IceActivity rebuild its list while this
                        // screen closes.
                        EventBus.getDefault().post(new MessageEvent("ICE_MESSAGE"));
                        iceAddActivity.finish();
                        return;
                    } else {
                        Toast.makeText(iceAddActivity, AppServices.getContext().getResources().getString(StringRes.cant_null), 1).show();
                        return;
                    }
                }
            default:
                int i4 = IceAddActivity.DEFAULT_INDEX;
                // Delete does not depend on a match existing. With no match nothing is removed,
                // but the event is still posted and the screen still closes.
                IceBean iceBean2 = (IceBean) RealmExtensionsKt.m(new IceBean(), new IceQueryFirstById(iceAddActivity));
                if (iceBean2 != null) {
                    RealmExtensionsKt.b(iceBean2, new IceDeleteById(iceAddActivity));
                }
                EventBus.getDefault().post(new MessageEvent("ICE_MESSAGE"));
                iceAddActivity.finish();
                return;
        }
    }
}
