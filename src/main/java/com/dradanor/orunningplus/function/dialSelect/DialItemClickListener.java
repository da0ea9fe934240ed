/*
 * Reacts to taps on a dial list held by a DialSelectActivity. A tap on an item's child view may
 * open a dial through activity.openDial. Both kinds of tap move the single selected flag to the
 * tapped entry and pass its dialId to b.j().b and to the presenter's saveDialId. Both handlers
 * read and change the same shared list of ItemDialSelect entries, so the adapter showing that list
 * sees the changed flags.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles both the child-view click (onItemChildClick) and the whole-item click (onItemClick) for one dial list,
 * sharing the same list and activity.
 */
public final class DialItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    /**
     * Entries are cast to ItemDialSelect, and the adapter position i indexes straight into this
     * list, so the list must stay in step with the adapter's data.
     */
    public final List itemDialList;
    public final DialSelectActivity activity;

    public DialItemClickListener(DialSelectActivity dialSelectActivity, List list) {
        this.itemDialList = list;
        this.activity = dialSelectActivity;
    }

    // Child view (edit) click on a dial item
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int defaultPosition = DialSelectActivity.DEFAULT_POSITION;
        List list = this.itemDialList;
        DialSelectActivity activity = this.activity;
        ItemDialSelect item = (ItemDialSelect) list.get(i);
        // Only entries with a nonzero dialType try to open a dial; type 0 entries skip straight to
        // the reselection below.
        if (item.dialType != 0) {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.i("Item中元素点击 编辑");
            BleConnectManager manager = BleConnectManager.lazyInstance;
            // When b.j().k() is false, a not-connected toast is shown instead of opening a dial,
            // but the reselection below still runs.
            if (com.google.firebase.sessions.settings.b.j().k()) {
                DeviceInfo deviceInfo = activity.deviceInfo;
                if (Intrinsics.areEqual(deviceInfo.getBleName(), "SW1371H") || Intrinsics.areEqual(deviceInfo.getBleName(), "SW1372H")) {
                    // These models use the id following the second-to-last list entry
                    if (list.size() > 2) {
                        item.selected = true;
                        com.google.firebase.sessions.settings.b.j().b(((ItemDialSelect) list.get(list.size() - 2)).dialId + 1L);
                        ((DialSelectPresenter2) activity.getPresenter()).saveDialId(((ItemDialSelect) list.get(list.size() - 2)).dialId + 1L);
                        activity.openDial(i, ((ItemDialSelect) list.get(list.size() - 2)).dialId + 1L);
                    }
                } else {
                    activity.openDial(i, item.dialId);
                }
            } else {
                String string = AppServices.getAppContext().getResources().getString(R.string.device_state_not_conn);
                activity.showToast(string);
            }
        }
        // This runs for every dialType and connection state. After the model-specific branch
        // above, it calls b.j().b and saveDialId again, this time with the tapped item's own
        // dialId.
        if (!list.isEmpty()) {
            int size = list.size();
            // Every flag is cleared first so that only the tapped entry ends up selected.
            for (int index = 0; index < size; index++) {
                ItemDialSelect item2 = (ItemDialSelect) list.get(index);
                if (item2.selected) {
                    item2.selected = false;
                }
            }
            item.selected = true;
            BleConnectManager manager2 = BleConnectManager.lazyInstance;
            com.google.firebase.sessions.settings.b.j().b(item.dialId);
            ((DialSelectPresenter2) activity.getPresenter()).saveDialId(((ItemDialSelect) list.get(i)).dialId);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int defaultPosition = DialSelectActivity.DEFAULT_POSITION;
        List list = this.itemDialList;
        DialSelectActivity activity = this.activity;
        BleConnectManager manager = BleConnectManager.lazyInstance;
        // A whole-item tap changes the selection only when b.j().k() is true. Otherwise the list
        // is left untouched and the device_state_not_conn toast is shown.
        if (com.google.firebase.sessions.settings.b.j().k()) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                ItemDialSelect item = (ItemDialSelect) list.get(index);
                if (item.selected) {
                    item.selected = false;
                }
            }
            ((ItemDialSelect) list.get(i)).selected = true;
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("改变表盘：" + ((ItemDialSelect) list.get(i)).dialId);
            BleConnectManager manager2 = BleConnectManager.lazyInstance;
            com.google.firebase.sessions.settings.b.j().b(((ItemDialSelect) list.get(i)).dialId);
            ((DialSelectPresenter2) activity.getPresenter()).saveDialId(((ItemDialSelect) list.get(i)).dialId);
            return;
        }
        String string = AppServices.getAppContext().getResources().getString(R.string.device_state_not_conn);
        activity.showToast(string);
    }
}
