/*
 * Confirm-dialog callbacks for downloading a dial from the watch-face store list in
 * MassiveDialFragment. OK marks the fragment as sending, shows and animates the row's progress
 * button and mask, and then reads the tapped adapter item. If the item is a
 * CRPWatchFaceStoreInfo.WatchFaceBean, its id is stored on the CrpBleWatchManager returned by
 * d.B(). A details request is then built from the manager's firmware version, available size, API
 * version and feature, and sent over its BLE connection. Any other item resets the download view.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.crrepa.ble.conn.type.CRPWatchFaceStoreType;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.CrpBleWatchManager;
import com.dradanor.orunningplus.manager.WatchFaceDetailsCallback;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadDialogClickListener implements CommonDialog.OnClickBottomListener {

    public final BaseQuickAdapter adapter;
    public final MassiveDialFragment fragment;
    public final View view;
    /**
     * This is the adapter position of the tapped store entry.
     */
    public final int position;

    public DownloadDialogClickListener(int position, View view, BaseQuickAdapter adapter, MassiveDialFragment massiveDialFragment) {
        this.fragment = massiveDialFragment;
        this.view = view;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCancelClick() {
        // A dialog that was never assigned raises Kotlin's uninitialized-property exception
        // instead of being silently ignored.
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
        MassiveDialFragment massiveDialFragment = this.fragment;
        CommonDialog commonDialog = massiveDialFragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
            // isSending is set before the request so the fragment treats the dial as in transit
            // right away.
            massiveDialFragment.isSending = true;
            massiveDialFragment.updateButton = (ArrowDownloadButton) this.view.findViewById(ViewIds.adb_start);
            massiveDialFragment.emptyView = this.view.findViewById(ViewIds.alpha_view);
            View buttonView = massiveDialFragment.updateButton;
            if (buttonView != null) {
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
            // getItem returns null for an out-of-range position, which falls through to the reset
            // branch.
            Object item = this.adapter.getItem(this.position);
            CRPWatchFaceStoreInfo.WatchFaceBean watchFaceBean = null;
            if (item instanceof CRPWatchFaceStoreInfo.WatchFaceBean) {
                watchFaceBean = (CRPWatchFaceStoreInfo.WatchFaceBean) item;
            }
            // Only a WatchFaceBean yields an id; a null or foreign item sends no request.
            if ((watchFaceBean != null ? Integer.valueOf(watchFaceBean.getId()) : null) != null) {
                // The id is written to the manager as well as to the request, so the manager keeps
                // the id of the face being fetched.
                CrpBleWatchManager manager = com.google.firebase.sessions.settings.d.B();
                int watchFaceId = manager.watchFaceId = watchFaceBean.getId();
                // The request is always made with the JIELI store type.
                CRPWatchFaceDetailsRequestInfo info = new CRPWatchFaceDetailsRequestInfo(CRPWatchFaceStoreType.JIELI, watchFaceId);
                info.setFirmwareVersion(manager.versionNumber);
                // The manager's availableSize is used as the size limit in the request.
                info.setMaxSize(manager.availableSize);
                info.setApiVersion(manager.apiVersion);
                info.setFeature(manager.feature);
                v0_2.g("输出mCRPWatchFaceDetailsRequestInfo" + info);
                // When the manager has no BLE connection, no query is sent and no reset happens.
                CRPBleConnection connection = manager.bleConnection;
                if (connection != null) {
                    connection.queryWatchFaceDetail(info, new WatchFaceDetailsCallback());
                }
            } else {
                // Reached when the item is not a WatchFaceBean; resetDownloadView is called
                // instead of sending a request.
                massiveDialFragment.resetDownloadView();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
