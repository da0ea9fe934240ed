/*
 * Presenter for the Drive screen. The constructor registers it on the activity, creates a
 * DeviceEventHandler bound to it, takes a DriveDataSync from b.i(), fixes the sync-interval labels
 * and creates a DriveSyncHandler on the main looper. showSyncState first fills the screen from the
 * sync bean. If the account has an email, it writes that email into the bean and shows it. Finally
 * it swaps the visibility of two binding views.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GoogleDirveSynBean;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.events.DeviceEventHandler;
import res.StringRes;

import java.util.Date;
import java.util.List;

public final class GoogleDrivePresenterImpl implements DriveSyncPresenter {
    public final GoogleDriveView view;
    public final DeviceEventHandler dataSource;
    public final DriveDataSync driveSyncHelper;
    /**
     * Interval labels indexed by sync_day_type, where 0 means every 3 days, 1 every 7 days and 2
     * every 30 days; SyncSettingsListener relies on this order.
     */
    public final List dayOptions;
    public final DriveSyncHandler handler;

    public GoogleDrivePresenterImpl(GoogleDriveView mView) {
        this.view = mView;
        ((GoogleDirveActivity) mView).setPresenter(this);
        this.dataSource = new DeviceEventHandler(this);
        this.driveSyncHelper = com.google.firebase.sessions.settings.b.i();
        this.dayOptions = kotlin.collections.CollectionsKt.listOf(new String[]{DisplayUtils.getString2(StringRes.drice_every_3_days), DisplayUtils.getString2(StringRes.drice_every_7_days), DisplayUtils.getString2(StringRes.drice_every_30_days)});
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new DriveSyncHandler(this, mainLooper);
    }

    public final void showSyncState(GoogleSignInAccount googleSignInAccount) {
        String google_id = DeviceEventHandler.getSyncBean().getGoogle_id();
        if (google_id == null) {
            google_id = "";
        }
        Date date = DeviceEventHandler.getSyncBean().getDate();
        boolean sync_enable = DeviceEventHandler.getSyncBean().getSync_enable();
        int sync_day_type = DeviceEventHandler.getSyncBean().getSync_day_type();
        String str = "";
        // Without a saved date, the last-synced text stays empty.
        if (date != null) {
            StringBuilder stringBuilder = new StringBuilder();
            String label = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, StringRes.last_synced, "getContext().resources.getString(id)");
            stringBuilder.append(label);
            stringBuilder.append(" ");
            stringBuilder.append(com.google.firebase.sessions.settings.d.f("MM/dd/yyyy 'at' HH:mm", date));
            str = stringBuilder.toString();
        }
        String dayOption;
        // An out-of-range sync_day_type, such as -1 or 3 with three options, shows an empty status
        // instead of throwing.
        if (sync_day_type < 0 || sync_day_type >= this.dayOptions.size()) {
            dayOption = "";
        } else {
            dayOption = (String) this.dayOptions.get(sync_day_type);
        }
        GoogleDirveActivity googleDirveActivity = (GoogleDirveActivity) this.view;
        googleDirveActivity.getMBind().k.setText(google_id);
        googleDirveActivity.getMBind().l.setText(str);
        googleDirveActivity.getMBind().i.setChecked(sync_enable);
        googleDirveActivity.setStatusText(dayOption);
        String email = googleSignInAccount.getEmail();
        // The account email replaces the stored google_id, both in the bean passed to
        // RealmExtensionsKt.a and on screen.
        if (email != null) {
            GoogleDirveSynBean syncBean = DeviceEventHandler.getSyncBean();
            syncBean.setGoogle_id(email);
            RealmExtensionsKt.a(syncBean);
            googleDirveActivity.getMBind().k.setText(email);
        }
        GoogleDirveActivity googleDirveActivity2 = (GoogleDirveActivity) this.view;
        // 0 is View.VISIBLE for h and 8 is View.GONE for a.
        googleDirveActivity2.getMBind().h.setVisibility(0);
        googleDirveActivity2.getMBind().a.setVisibility(8);
    }
}
