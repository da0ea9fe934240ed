/*
 * Handles taps in the dial selection list. Both handlers work on the shared dialList, and they
 * must leave exactly one entry with selected set. Each handler then sends the chosen dialId to the
 * device through b.j().setCurrentDialId and stores it through the fragment's DialSelectPresenter2.
 * A tap on a row's child view of a non-zero dialType first opens the dial editor. For the SW1371H
 * and SW1372H watches, the editor is given an id computed from the list instead of the item's own
 * id.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter2;
import com.dradanor.orunningplus.function.dialSelect.ItemDialSelect;
import com.dradanor.orunningplus.manager.BleConnectManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import res.StringRes;

import java.util.List;

public final class DialItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    /**
     * This is the same list instance the adapter shows, so changing the selected flags here
     * changes what the rows display.
     */
    public final List dialList;
    public final ClockFaceFragmentIC fragment;

    public DialItemClickListener(ClockFaceFragmentIC clockFaceFragmentIC, List list) {
        this.dialList = list;
        this.fragment = clockFaceFragmentIC;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<ItemDialSelect> list = this.dialList;
        ClockFaceFragmentIC clockFaceFragmentIC = this.fragment;
        int zero = ClockFaceFragmentIC.ZERO;
        Intrinsics.checkNotNullParameter(list, "$itemDialList");
        Intrinsics.checkNotNullParameter(clockFaceFragmentIC, "this$0");
        // The item is read by adapter position before the emptiness check further down, so
        // position must be a valid index.
        ItemDialSelect itemDialSelect = (ItemDialSelect) list.get(position);
        // A dialType of 0 skips the editor branch entirely; the tap only changes the selection
        // below.
        if (itemDialSelect.dialType != 0) {
            v0_2.i("Item中元素点击 编辑");
            BleConnectManager appLogger = BleConnectManager.lazyInstance;
            if (!com.google.firebase.sessions.settings.b.j().isConnected()) {
                int messageId = StringRes.device_state_not_conn;
                OSportApplication.companion.getClass();
                String string = AppServices.getAppContext().getResources().getString(messageId);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                clockFaceFragmentIC.showToast(string);
            } else if (Intrinsics.areEqual(clockFaceFragmentIC.deviceInfo.getBleName(), "SW1371H") || Intrinsics.areEqual(clockFaceFragmentIC.deviceInfo.getBleName(), "SW1372H")) {
                // With two items or fewer there is no usable next-to-last entry, so neither this
                // branch nor the editor runs.
                if (list.size() > 2) {
                    itemDialSelect.selected = true;
                    // The id comes from the next-to-last item plus one. In a list of 5, index 3
                    // has dialId 7, so id 8 is sent, saved and passed to the editor.
                    com.google.firebase.sessions.settings.b.j().setCurrentDialId(((ItemDialSelect) list.get(list.size() - 2)).dialId + 1);
                    ((DialSelectPresenter2) clockFaceFragmentIC.getPresenter()).saveDialId(((ItemDialSelect) list.get(list.size() - 2)).dialId + 1);
                    clockFaceFragmentIC.openDialEditor(position, ((ItemDialSelect) list.get(list.size() - 2)).dialId + 1);
                }
            } else {
                // Every other watch model edits the tapped item under its own dialId.
                clockFaceFragmentIC.openDialEditor(position, itemDialSelect.dialId);
            }
        }
        // This block runs after the editor branch for every child tap, even when disconnected or
        // dialType is 0. The id sent and saved last is therefore the tapped item's own dialId.
        if (!list.isEmpty()) {
            // All flags are cleared before the tapped one is set, so only one entry stays
            // selected.
            for (ItemDialSelect item : list) {
                if (item.selected) {
                    item.selected = false;
                }
            }
            itemDialSelect.selected = true;
            BleConnectManager appLogger = BleConnectManager.lazyInstance;
            com.google.firebase.sessions.settings.b.j().setCurrentDialId(((ItemDialSelect) list.get(position)).dialId);
            ((DialSelectPresenter2) clockFaceFragmentIC.getPresenter()).saveDialId(((ItemDialSelect) list.get(position)).dialId);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ItemDialSelect> list = this.dialList;
        ClockFaceFragmentIC clockFaceFragmentIC = this.fragment;
        int zero = ClockFaceFragmentIC.ZERO;
        Intrinsics.checkNotNullParameter(list, "$itemDialList");
        Intrinsics.checkNotNullParameter(clockFaceFragmentIC, "this$0");
        BleConnectManager appLogger = BleConnectManager.lazyInstance;
        // A plain row tap on a disconnected watch returns before any selection changes, unlike the
        // child-tap handler.
        if (!com.google.firebase.sessions.settings.b.j().isConnected()) {
            int messageId = StringRes.device_state_not_conn;
            OSportApplication.companion.getClass();
            String string = AppServices.getAppContext().getResources().getString(messageId);
            Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
            clockFaceFragmentIC.showToast(string);
            return;
        }
        for (ItemDialSelect itemDialSelect : list) {
            if (itemDialSelect.selected) {
                itemDialSelect.selected = false;
            }
        }
        ((ItemDialSelect) list.get(position)).selected = true;
        // Logs the new dial id, then sends it to the device and saves it through the presenter in
        // that order.
        v0_2.g("改变表盘：" + ((ItemDialSelect) list.get(position)).dialId);
        BleConnectManager connectManagerHolder = BleConnectManager.lazyInstance;
        com.google.firebase.sessions.settings.b.j().setCurrentDialId(((ItemDialSelect) list.get(position)).dialId);
        ((DialSelectPresenter2) clockFaceFragmentIC.getPresenter()).saveDialId(((ItemDialSelect) list.get(position)).dialId);
    }
}
