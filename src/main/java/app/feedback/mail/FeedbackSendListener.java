/*
 * Handles the two buttons of a dialog on the suggestion screen: cancel only closes the dialog,
 * while OK builds a multi-attachment send intent for the activity's email addresses and then
 * closes it. The OK path reads the GiveSuggestionActivity fields emails, bleName,
 * normalizedBleName and selectedImages and calls its buildFeedbackJson, so these must be ready
 * before the user confirms. shouldShowTips is state shared with the activity: it is set to true at
 * the start of each OK click and decides at the end whether the intent is started.
 */
package app.feedback.mail;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.DeviceIdUtil;
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.config.AppConstants;

import res.StringRes;

import textutil.StringHelper;

public final class FeedbackSendListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GiveSuggestionActivity activity;

    public FeedbackSendListener(CommonDialog commonDialog, GiveSuggestionActivity activity) {
        this.dialog = commonDialog;
        this.activity = activity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        GiveSuggestionActivity activity = this.activity;
        // The flag is set to true on every click, so an earlier empty-description attempt does not
        // block this one; the description check below can clear it again.
        activity.shouldShowTips = true;
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        String tag = LogConfig.TAG;
        String[] emails = activity.emails;
        v0_2.g("sendMail " + emails);
        intent.putExtra("android.intent.extra.EMAIL", emails);
        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE");
        SportUtils appInfo = m0_2.b;
        String str;
        // The device and description text is built only when READ_PHONE_STATE is granted (result
        // 0). Otherwise the body is empty and the description is never checked, so the mail still
        // starts.
        if (checkSelfPermission == 0) {
            String description = ((ActivityGiveSuggestionBinding) activity.getMBind()).suggestionAreaPicContent.getText().toString().trim();
            // An empty description only shows a tip; the mail is then not started
            if (description.length() == 0) {
                activity.showToast(StringRes.tip_describe);
                activity.shouldShowTips = false;
            }
            // The body is still assembled after the empty-description tip; only the final
            // startActivity is skipped. The brand line uses bleName and the device-type line uses
            // normalizedBleName.
            StringBuilder sb = new StringBuilder()
                    .append(androidx.recyclerview.widget.a_2.c(OSportApplication.Companion, "getContext().resources")
                    .getString(StringRes.brand) + ":\t").append(activity.bleName).append("\n");
            Resources resources = AppServices.getAppContext().getResources();
            StringBuilder sb2 = sb.append(resources.getString(StringRes.feedback_devicetype) + ":\t")
                    .append(String.valueOf(activity.normalizedBleName)).append("\n");
            Resources resources1 = AppServices.getAppContext().getResources();
            StringBuilder sb3 = sb2.append(resources1.getString(StringRes.feedbackissure) + ":\t\n").append(description)
                    .append("\n");
            String appVersion = appInfo.getAppLabel(activity) + "," + appInfo.getVersionName(activity) + ",Build:" + appInfo.getVersionCode(activity);
            Resources resources2 = AppServices.getAppContext().getResources();
            String string = resources2.getString(StringRes.feedback_devicename) + ":\t";
            String str2 = Build.BRAND;
            String deviceName = str2 + " " + Build.MODEL;
            Resources resources3 = AppServices.getAppContext().getResources();
            String string2 = resources3.getString(StringRes.feedback_system_os) + ":\t";
            String system = "Android " + Build.VERSION.RELEASE;
            Resources resources4 = AppServices.getAppContext().getResources();
            String string3 = resources4.getString(StringRes.setting_language) + ":\t";
            String deviceInfo = "APP:\t" + appVersion + "\n" + string + deviceName + "\n" + string2 + system + "\n" + string3
                    + Locale.getDefault().getLanguage();
            // Worked example: label L, version 1.0, code 5, Android 13 and language en give
            // "APP:\tL,1.0,Build:5", then the device-name line "BRAND MODEL", then the OS line
            // "Android 13", then the language line "en", then a newline, then the brand,
            // device-type and issue lines with the description.
            str = deviceInfo + "\n" + sb3;
        } else {
            str = "";
        }
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.putExtra("android.intent.extra.SUBJECT", " Android " + appInfo.getAppLabel(activity));
        ArrayList arrayList = new ArrayList();
        // Each image path goes through Uri.parse as it stands, with no FileProvider conversion,
        // unlike the log file below.
        Iterator<LocalMedia> it = activity.selectedImages.iterator();
        while (it.hasNext()) {
            arrayList.add(Uri.parse(it.next().getPath()));
        }
        StringBuffer stringBuffer = new StringBuffer();
        // A failure in buildFeedbackJson is only printed; the buffer then stays empty and the save
        // is skipped.
        try {
            stringBuffer.append(activity.buildFeedbackJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (stringBuffer.length() > 0) {
            DeviceIdUtil.saveDeviceAuthorityManagement(stringBuffer.toString(), AppServices.getAppContext());
        }
        // Attach the diagnostic log file through the file provider
        String logDir = StringHelper.concat(AppConstants.filesDir.getAbsolutePath(), File.separator);
        // The log file's Uri is added whether or not the file exists, and after the images, so it
        // is always the last stream.
        File file = new File(logDir, "DoNotDeleteDiagnosticLogs.json");
        arrayList.add(Uri.parse(String.valueOf(FileProvider.getUriForFile(AppServices.getAppContext(), AppConstants.fileProviderAuthority, file))));
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        intent.setType("image/*");
        String tag2 = LogConfig.TAG;
        FitCloudHelper.logArrayList("sendMail== ", arrayList);
        Intent.createChooser(intent, activity.getString(StringRes.choose_email));
        // Starts the SEND_MULTIPLE intent itself only when the flag is still true; the dialog is
        // dismissed in either case.
        if (activity.shouldShowTips) {
            activity.startActivity(intent);
        }
        this.dialog.dismiss();
    }
}
