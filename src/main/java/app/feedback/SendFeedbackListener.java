/*
 * Backs the two buttons of the feedback confirmation dialog. Cancel only dismisses it. OK builds a
 * SEND_MULTIPLE mail intent whose text describes the app, phone and reported problem, attaches the
 * selected images plus a diagnostics JSON file, and starts it only if the form passed its checks.
 * The activity's initialized field is that pass flag: set true first, cleared by any failed check,
 * read just before startActivity.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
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
import com.dradanor.orunningplus.databinding.ActivityFeedBackBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.config.AppConstants;
import kotlin.text.StringsKt;
import res.StringRes;
import kotlin.jvm.internal.Intrinsics;
import util.EventPoster;

public final class SendFeedbackListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final FeedBackActivity activity;
    public final List media;

    public SendFeedbackListener(CommonDialog commonDialog, FeedBackActivity feedback, List media) {
        this.dialog = commonDialog;
        this.activity = feedback;
        this.media = media;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        String body;
        FeedBackActivity feedBackActivity = this.activity;
        // Assumed valid until a check clears it; each failed check shows its own toast and the
        // rest still run, so one click can show several toasts.
        feedBackActivity.initialized = true;
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("sendMail " + feedBackActivity.reportTypes);
        intent.putExtra("android.intent.extra.EMAIL", feedBackActivity.reportTypes);
        SportUtils sportsUtil = m0_2.b;
        // Field checks and the detailed body happen only with READ_PHONE_STATE granted; without it
        // the body is empty, nothing is checked and the mail is still started.
        if (ContextCompat.checkSelfPermission(feedBackActivity, "android.permission.READ_PHONE_STATE") == 0) {

            String description = ((ActivityFeedBackBinding) feedBackActivity.getMBind()).c.getText().toString();
            int end = description.length() - 1;
            boolean startFound = false;
            int start = 0;
            // Strips characters up to ' ' from both ends
            while (start <= end) {
                // Compares against ' ' (32), so spaces, tabs, newlines and other control
                // characters count as blank. For "  ab " start moves 0 to 2, end moves 4 to 3,
                // giving "ab"; all-blank text ends with start past end and yields "".
                boolean isBlank = Intrinsics.compare(description.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (isBlank) {
                        start++;
                    } else {
                        startFound = true;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            }
            String trimmedDescription = description.subSequence(start, end + 1).toString();
            boolean descriptionEmpty = trimmedDescription.length() == 0;
            if (descriptionEmpty) {
                feedBackActivity.showToast(StringRes.tip_describe);
                feedBackActivity.initialized = false;
            }
            // The field read through d must also be non-blank; unlike the description, its trimmed
            // text is not put in the body.
            if (StringsKt.trim((CharSequence) ((ActivityFeedBackBinding) feedBackActivity.getMBind()).d.getText().toString()).toString().length() == 0) {
                feedBackActivity.showToast(StringRes.tip_firmware);
                feedBackActivity.initialized = false;
            }
            // Contact info is read from field b only while it is still the empty string, so after
            // one click sets it, later clicks keep that first value even if the field changes.
            if (Intrinsics.areEqual(feedBackActivity.contactInfo, "")) {
                feedBackActivity.contactInfo = StringsKt.trim((CharSequence) ((ActivityFeedBackBinding) feedBackActivity.getMBind()).b.getText().toString()).toString();
            }
            if (feedBackActivity.contactInfo.length() == 0) {
                feedBackActivity.showToast(StringRes.tip_device_brand);
                feedBackActivity.initialized = false;
            }

            // Device block: brand label with contact info, device type label with deviceCodeName,
            // then the issue label and the trimmed description, each on its own line.
            String deviceDetails = androidx.recyclerview.widget.a_2.c(OSportApplication.Companion, "getContext().resources").getString(StringRes.brand) + ":\t" + feedBackActivity.contactInfo + "\n" + (AppServices.getAppContext().getResources().getString(StringRes.feedback_devicetype) + ":\t") + feedBackActivity.deviceCodeName + "\n" + (AppServices.getAppContext().getResources().getString(StringRes.feedbackissure) + ":\t\n") + trimmedDescription + "\n";
            // App block: app label, version name and build code, phone brand and model, Android
            // release, and the default locale's language code.
            String appDetails = "APP:\t" + sportsUtil.getAppLabel(feedBackActivity) + "," + sportsUtil.getVersionName(feedBackActivity) + ",Build:" + sportsUtil.getVersionCode(feedBackActivity) + "\n" + (AppServices.getAppContext().getResources().getString(StringRes.feedback_devicename) + ":\t") + (Build.BRAND + " " + Build.MODEL) + "\n" + (AppServices.getAppContext().getResources().getString(StringRes.feedback_system_os) + ":\t") + ("Android " + Build.VERSION.RELEASE) + "\n" + (AppServices.getAppContext().getResources().getString(StringRes.setting_language) + ":\t") + Locale.getDefault().getLanguage();

            StringBuilder builder = new StringBuilder();

            builder.append(appDetails);
            builder.append("\n");

            builder.append(deviceDetails);

            // The body puts the app block first, one newline, then the device block.
            body = builder.toString();
        } else {
            body = "";
        }
        intent.putExtra("android.intent.extra.TEXT", body);
        intent.putExtra("android.intent.extra.SUBJECT", " Android " + sportsUtil.getAppLabel(feedBackActivity));
        ArrayList uris = new ArrayList();
        Iterator iterator = this.media.iterator();
        while (iterator.hasNext()) {
            uris.add(Uri.parse(((LocalMedia) iterator.next()).getPath()));
        }
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // If buildFeedbackJson throws, the trace is printed and the buffer stays empty, so
            // nothing is saved below.
            stringBuffer.append(feedBackActivity.buildFeedbackJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (stringBuffer.length() > 0) {
            String feedbackJson = stringBuffer.toString();
            OSportApplication.Companion.getClass();
            DeviceIdUtil.saveDeviceAuthorityManagement(feedbackJson, AppServices.getAppContext());
        }
            // The diagnostics file is attached whether or not a save happened above; its
            // FileProvider URI goes last in the stream list, after the images.
            String logDir = EventPoster.concat(AppConstants.filesDir.getAbsolutePath(), File.separator);
            File file = new File(logDir, "DoNotDeleteDiagnosticLogs.json");
            OSportApplication.Companion.getClass();
            Context appContext = AppServices.getAppContext();
        Uri uriForFile = FileProvider.getUriForFile(appContext, AppConstants.fileProviderAuthority, file);
        uris.add(Uri.parse(String.valueOf(uriForFile)));
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        intent.setType("image/*");
        String separator = LogConfig.LINE_SEPARATOR;
        FitCloudHelper.logArrayList("sendMail== ", uris);
        Intent.createChooser(intent, feedBackActivity.getString(StringRes.choose_email));
        if (feedBackActivity.initialized) {
            feedBackActivity.startActivity(intent);
        }
        // The dialog is dismissed whether or not the mail was started.
        this.dialog.dismiss();
    }
}
