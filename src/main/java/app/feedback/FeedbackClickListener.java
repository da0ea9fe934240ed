/*
 * Handles two kinds of clicks on the feedback screen, chosen by type. Type 0 opens a confirmation
 * dialog whose buttons are handled by SendFeedbackListener. Any other type checks image-read
 * permissions and either opens the picture selector or shows the permission dialog.
 */
package app.feedback;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.ArrayList;

import res.StringRes;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int type;
    public final FeedBackActivity activity;

    public FeedbackClickListener(FeedBackActivity feedBackActivity, int type) {
        this.type = type;
        this.activity = feedBackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        FeedBackActivity feedBackActivity = this.activity;
        switch (type) {
            case 0: {
                int requestCode = FeedBackActivity.REQUEST_CODE;
                // Kotlin's check throws NullPointerException if the activity is null, before any
                // dialog is built.
                Intrinsics.checkNotNullParameter(feedBackActivity, "this$0");
                ArrayList selectedImages = feedBackActivity.selectedImages;
                CommonDialog positive = feedBackActivity.getDialog(feedBackActivity, DisplayUtils.getString2(StringRes.reminder), DisplayUtils.getString2(StringRes.leave_app_general_tip)).setNegtive(DisplayUtils.getString2(StringRes.picture_cancel)).setPositive(DisplayUtils.getString2(StringRes.ok));
                feedBackActivity.setDiologColor(positive);
                // The activity's own selectedImages list object is handed over and only iterated
                // when OK is pressed, so the images attached are those selected at that moment.
                positive.setOnClickBottomListener_2(new SendFeedbackListener(positive, feedBackActivity, selectedImages));
                positive.show();
                return;
            }
            default: {
                int requestCode = FeedBackActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(feedBackActivity, "this$0");
                // From API 33 the single READ_MEDIA_IMAGES permission decides; 0 is
                // PackageManager.PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(feedBackActivity, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        feedBackActivity.configurePictureSelector();
                        return;
                    } else {
                        feedBackActivity.showPermissionDialog();
                        return;
                    }
                }
                boolean readGranted = ContextCompat.checkSelfPermission(feedBackActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                boolean writeGranted = ContextCompat.checkSelfPermission(feedBackActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                // Below API 33 both storage permissions must be granted; if only one is, the
                // permission dialog is shown.
                if (readGranted && writeGranted) {
                    feedBackActivity.configurePictureSelector();
                    return;
                } else {
                    feedBackActivity.showPermissionDialog();
                    return;
                }
            }
        }
    }
}
