/*
 * Confirm-dialog callbacks for pushing a dial chosen from a list row in MassiveDialFragment.
 * Cancel only closes the dialog. OK closes it and marks the fragment as sending. It then shows and
 * animates the row's progress button and mask, and starts downloading the selected dial's file.
 * The file path is taken from the adapter item, which may be a LocalDialBean or a
 * DialBean.DataBean.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.bean.DialBean;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class DialPushListener implements CommonDialog.OnClickBottomListener {

    /**
     * Its data list is indexed by the tapped position to find the dial to push.
     */
    public final BaseQuickAdapter adapter;
    public final MassiveDialFragment fragment;
    public final int position;
    /**
     * This is the tapped row's view, searched for the progress button and the mask overlay.
     */
    public final View view;

    public DialPushListener(int position, View view, BaseQuickAdapter adapter, MassiveDialFragment massiveDialFragment) {
        this.fragment = massiveDialFragment;
        this.position = position;
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public final void onCancelClick() {
        // The fragment's dialog is expected to be set before this callback; a null value raises
        // Kotlin's uninitialized-property exception.
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override
    public final void onOkClick() {
        String filePath;
        String dialBeanPath;
        MassiveDialFragment massiveDialFragment = this.fragment;
        CommonDialog commonDialog = massiveDialFragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
            // The index is stored on the fragment before the item lookup, so the later download
            // code can tell which row is in progress.
            massiveDialFragment.selectedIndex = this.position;
            massiveDialFragment.isSending = true;
            massiveDialFragment.updateButton = (ArrowDownloadButton) this.view.findViewById(ViewIds.adb_start);
            massiveDialFragment.emptyView = this.view.findViewById(ViewIds.alpha_view);
            View buttonView = massiveDialFragment.updateButton;
            if (buttonView != null) {
                // 0 is View.VISIBLE; the button and the mask are shown only if the row layout
                // contains them.
                buttonView.setVisibility(0);
            }
            View maskView = massiveDialFragment.emptyView;
            if (maskView != null) {
                maskView.setVisibility(0);
            }
            ArrowDownloadButton arrowDownloadButton = massiveDialFragment.updateButton;
            if (arrowDownloadButton != null) {
                arrowDownloadButton.startAnimating();
            }
            // The item is read back through selectedIndex, which was just set from position, so
            // both refer to the same row.
            Object item = this.adapter.getData().get(massiveDialFragment.selectedIndex);
            com.goodix.ble.libble.v2.impl.procedure.b.q("推送表盘  ", item);
            // A DataBean supplies a path only as a fallback; any other item type gives null.
            if (item instanceof DialBean.DataBean) {
                dialBeanPath = ((DialBean.DataBean) item).getFilePath();
            } else {
                dialBeanPath = null;
            }
            // A LocalDialBean path takes precedence. For example, a LocalDialBean uses its own
            // getFilePath(), a DataBean uses the DataBean path, and anything else passes null.
            if (item instanceof LocalDialBean) {
                filePath = ((LocalDialBean) item).getFilePath();
            } else {
                filePath = dialBeanPath;
            }
            // The path may be null here when the item is neither of the two bean types.
            massiveDialFragment.downloadFile(filePath);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
