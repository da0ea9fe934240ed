/*
 * A single click listener class serves every Drive menu entry, with the entry chosen by the action
 * given at construction. Action 0, action 2, action 3 and any other value each build a
 * CommonDialog through the activity, colour it with setDiologColor, attach the matching button
 * listener and show it. Those listeners are login, sync, delete and logout, in that order. Action
 * 1 instead opens a picker of automatic-sync intervals, and its selection goes to a
 * SyncSettingsListener. Each dialog listener receives the dialog so it can dismiss it, and the
 * login and logout listeners also receive the activity.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import res.StringRes;

public final class GoogleDriveMenuClickListener implements View.OnClickListener {
    // Selects which Drive menu entry this listener handles.
    public final int action;
    public final GoogleDirveActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GoogleDirveActivity activity = this.activity;
        int i2;
        switch (i) {
            // The first text given to getDialog comes from a_2.j with StringRes.reminder. The
            // second is drive_login_reminder, resolved through the app context's resources. Cases
            // 2, 3 and the default repeat this pattern with their own second id.
            case 0:
                i2 = StringRes.reminder;
                i = StringRes.drive_login_reminder;
                CommonDialog dialog = activity.getDialog(activity, androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, i2, "getContext().resources.getString(id)"), AppServices.getAppContext().getResources().getString(i));
                activity.setDiologColor(dialog);
                dialog.setOnClickBottomListener_2(new DriveLoginListener(dialog, activity));
                dialog.show();
                return;
            // This case shows no dialog. The picker reuses the activity's colours, attaches to the
            // window's content view, starts on option 0, does not wrap around and has no labels.
            case 1:
                String string2 = DisplayUtils.getString2(StringRes.drive_automatic_title);
                OptionsPickerView build = new OptionsPickerBuilder(activity, new SyncSettingsListener(activity)).setTitleColor(activity.globalTextColor).setSubmitColor(activity.getIconColor()).setCancelColor(activity.getIconColor()).setTitleText(string2).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).setSelectOptions(0).setCyclic(false, false, false).setSubmitText(activity.getString(StringRes.ok)).setCancelText(activity.getString(StringRes.button_cancel)).setLabels(null, null, null).setTitleBgColor(activity.cellBackColor).setBgColor(activity.cellBackColor).build();
                // These three labels must keep the same order as
                // GoogleDrivePresenterImpl.dayOptions. The picked index is stored as sync_day_type
                // and later looked up in that list.
                build.setNPicker(kotlin.collections.CollectionsKt.listOf(new String[]{DisplayUtils.getString2(StringRes.drice_every_3_days), DisplayUtils.getString2(StringRes.drice_every_7_days), DisplayUtils.getString2(StringRes.drice_every_30_days)}), null, null);
                build.show();
                return;
            case 2:
                i2 = StringRes.reminder;
                i = StringRes.drive_syning_loading;
                CommonDialog dialog2 = activity.getDialog(activity, androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, i2, "getContext().resources.getString(id)"), AppServices.getAppContext().getResources().getString(i));
                activity.setDiologColor(dialog2);
                // The sync and delete listeners get only the dialog, not the activity.
                dialog2.setOnClickBottomListener_2(new DriveSyncListener(dialog2));
                dialog2.show();
                return;
            case 3:
                i2 = StringRes.reminder;
                i = StringRes.drive_delete_reminder;
                CommonDialog dialog3 = activity.getDialog(activity, androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, i2, "getContext().resources.getString(id)"), AppServices.getAppContext().getResources().getString(i));
                activity.setDiologColor(dialog3);
                dialog3.setOnClickBottomListener_2(new DeleteDriveDataListener(dialog3));
                dialog3.show();
                return;
            // Any action value other than 0 to 3 ends up here, at the logout dialog.
            default:
                i2 = StringRes.reminder;
                i = StringRes.drive_logout_reminder;
                CommonDialog dialog4 = activity.getDialog(activity, androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, i2, "getContext().resources.getString(id)"), AppServices.getAppContext().getResources().getString(i));
                activity.setDiologColor(dialog4);
                dialog4.setOnClickBottomListener_2(new DriveLogoutListener(dialog4, activity));
                dialog4.show();
                return;
        }
    }

    public GoogleDriveMenuClickListener(GoogleDirveActivity googleDirveActivity, int i) {
        this.action = i;
        this.activity = googleDirveActivity;
    }
}
