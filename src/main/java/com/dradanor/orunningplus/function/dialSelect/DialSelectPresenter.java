/*
 * Wires itself to a DialCustomActivity view and loads the ZdDialModel records that match the
 * MacAddressQuery built from the stored value.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.orunningplus.bean.ZdDialModel;
import com.dradanor.orunningplus.manager.MacAddressQuery;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.ArrayList;

public final class DialSelectPresenter {

    /**
     * Any DialSelectView that is not a DialCustomActivity throws ClassCastException here.
     */
    public DialSelectPresenter(DialSelectView mView) {
        ((DialCustomActivity) mView).setPresenter(this);
    }


    public static ArrayList<ZdDialModel> loadDialModels() {
            String macAddress = androidx.recyclerview.widget.a_2.f();
            return RealmExtensionsKt.j(new ZdDialModel(),
                    new MacAddressQuery(macAddress));
    }
}
