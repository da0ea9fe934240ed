/*
 * One click listener class serves several controls on the manual detection screen, and the action
 * code fixed at construction decides what a click does. Codes 0, 1 and 2 open the user info
 * screen, show the leave-app share confirmation, or close the activity; every other code toggles a
 * measurement. The toggle reads and writes public state on ManualDetectionActivity: isDetecting,
 * manualType, deviceType and the last* reading fields, which this class only clears and tests.
 * Starting clears the matching reading, swaps the icon to its pause image, sends a start command
 * through the manager chosen by deviceType and shows the measuring text. Stopping sends the stop
 * command and resets the display; if a positive reading is held, it opens a dialog whose listener
 * can save that reading.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.a_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.settings.b;
import com.google.firebase.sessions.settings.d;
import com.dradanor.orunningplus.Drawables;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBinding;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.manager.VeepooManagerCompanion;
import com.dradanor.orunningplus.manager.WatchController;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import app.businesscard.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

public final class ManualDetectionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0, 1 and 2 falls into the measurement
     * toggle, so a new control needs a code that no case already takes.
     */
    public final int action;
    /**
     * No state is kept in the listener itself. Every branch reads or mutates this activity's
     * public fields directly and reaches its views through getMBind, cast to
     * ActivityManualDetectionBinding.
     */
    public final ManualDetectionActivity activity;

    public ManualDetectionClickListener(ManualDetectionActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    /**
     * Runs the branch for the stored action code; the clicked view passed in is never used.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int action = this.action;
        ManualDetectionActivity activity = this.activity;
        switch (action) {
            case 0:
                // Opens UserInfoActivity through the activity's startTo and returns without
                // touching any measurement state.
                activity.startTo(UserInfoActivity.class);
                return;
            case 1:
                // Builds the reminder dialog with the leave-app share tip, a cancel label on the
                // negative button and ok on the positive one. The chained calls end in the
                // CommonDialog stored here.
                CommonDialog dialog = activity.getDialog(activity, DisplayUtils.getStringById(StringRes.reminder), DisplayUtils.getStringById(StringRes.leave_app_share_tip)).setNegtive(DisplayUtils.getStringById(StringRes.picture_cancel)).setPositive(DisplayUtils.getStringById(StringRes.ok));
                // Colours are applied and the listener attached before show, so the dialog appears
                // already styled and wired.
                activity.setDiologColor(dialog);
                // The listener receives this same dialog so either button can dismiss it;
                // confirming shares a screenshot of the activity.
                dialog.withOnClickBottomListener(new LeaveAppDialogListener(activity, dialog));
                dialog.show();
                return;
            case 2:
                // Ends the activity directly. This branch reads and writes no measurement state
                // and sends no device command.
                activity.finish();
                return;
            default:
                // Toggle the measurement state and start or stop the detection for the current type
                boolean detecting = !activity.isDetecting;
                // The variable detecting already holds the new state, so each branch tests it
                // directly. Example: isDetecting is false before the click, so detecting and
                // isDetecting both become true and the start path runs.
                activity.isDetecting = detecting;
                // manualType picks the measurement. A value matched by no branch below still flips
                // isDetecting, but it sends no command and leaves the view unchanged.
                int manualType = activity.manualType;
                // deviceType is compared with string constants through Intrinsics.areEqual, which
                // gives false for null. An unmatched or null type still updates the icon and text
                // but sends no start or stop command.
                String deviceType = activity.deviceType;
                // Heart-rate branch, as its sendDetectHeart and setHeartRateTest calls show.
                if (manualType == 1) {
                    if (detecting) {
                        // Clearing lastHeartRate before starting means a stop with no new value
                        // stored finds 0 and skips the save prompt.
                        activity.lastHeartRate = 0;
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_heartrate_pauses);
                        // Each device family has its own start call. The YC path calls b.k()
                        // before sendRealTimeMeasure, and this branch passes 0 as its first
                        // argument for both start and stop.
                        if (Intrinsics.areEqual(deviceType, "DEVICE_VEEPOO")) {
                            VeepooManagerCompanion.getVeepooManager().sendDetectHeart(true);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_YC")) {
                            b.k();
                            WatchController.sendRealTimeMeasure(0, true);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setHeartRateTest(true);
                        }
                        ThemeTextView themeTextView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int measuringRes = StringRes.manual_measuring;
                        // The measuring text goes through AppUtils.setThemeText, which takes the
                        // application companion, the resource id and a label string. Every branch
                        // below repeats this pattern on start.
                        AppUtils.setThemeText(OSportApplication.Companion, measuringRes, "getContext().resources.getString(id)", themeTextView);
                    } else {
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_heartrate_play);
                        if (Intrinsics.areEqual(deviceType, "DEVICE_VEEPOO")) {
                            VeepooManagerCompanion.getVeepooManager().sendDetectHeart(false);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_YC")) {
                            b.k();
                            WatchController.sendRealTimeMeasure(0, false);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setHeartRateTest(false);
                        }
                        a_2.p("输出heartheart=", activity.lastHeartRate);
                        // Only a positive reading triggers the save prompt; 0, left by the reset
                        // at start, means no value was stored since then. Example: lastHeartRate
                        // 72 shows the dialog, while 0 shows none.
                        if (activity.lastHeartRate > 0) {
                            String title = activity.getString(StringRes.reminder);
                            String message = activity.getString(StringRes.save_manual_measure_value_tip);
                            CommonDialog saveDialog = activity.getDialog(activity, title, message);
                            activity.setDiologColor(saveDialog);
                            // SaveHeartRateDialogListener reads lastHeartRate only when confirm is
                            // pressed. Starting a new measurement while the prompt is open resets
                            // that field to 0, and 0 is then what gets saved.
                            saveDialog.withOnClickBottomListener(new SaveHeartRateDialogListener(activity, saveDialog)).show();
                        }
                        // The completion text and the zeroed progress display are set whether or
                        // not the prompt was shown.
                        TextView stateView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int completeRes = StringRes.manual_complete;
                        String stateText = OSportApplication.Companion.getContext().getResources().getString(completeRes);
                        stateView.setText(stateText);
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setCenterStr("0");
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setPercent(0.0f);
                    }
                } else if (manualType == 3) {
                    // Temperature branch: only VEEPOO and MRD devices get commands, so a YC device
                    // sees the icon and text change but receives nothing.
                    if (detecting) {
                        // lastTemperature is a float, so it is reset to 0.0f and later tested with
                        // > 0.0f.
                        activity.lastTemperature = 0.0f;
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_bodytemp_pause);
                        if (Intrinsics.areEqual(deviceType, "DEVICE_VEEPOO")) {
                            VeepooManagerCompanion.getVeepooManager().sendDetectTemp(true);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setTemperatureTest(true);
                        }
                        ThemeTextView themeTextView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int measuringRes = StringRes.manual_measuring;
                        AppUtils.setThemeText(OSportApplication.Companion, measuringRes, "getContext().resources.getString(id)", themeTextView);
                    } else {
                        ThemeTextView themeTextView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int normalRes = StringRes.temp_nomal;
                        // On stop the state text is first set to temp_nomal. It is overwritten
                        // with manual_complete only when a temperature reading exists.
                        AppUtils.setThemeText(OSportApplication.Companion, normalRes, "getContext().resources.getString(id)", themeTextView);
                        v0_2.g("END_TYPE_TEMP_DETECT=");
                        // The prompt and completion text come before the stop command in this
                        // branch, so the dialog is already showing when the device is told to
                        // stop.
                        if (activity.lastTemperature > 0.0f) {
                            String title = activity.getString(StringRes.reminder);
                            String message = activity.getString(StringRes.save_manual_measure_value_tip);
                            CommonDialog saveDialog = activity.getDialog(activity, title, message);
                            activity.setDiologColor(saveDialog);
                            // SaveTempDialogListener reads lastTemperature at confirm time, not
                            // when the dialog is built.
                            saveDialog.withOnClickBottomListener(new SaveTempDialogListener(activity, saveDialog)).show();
                            TextView completeView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                            int completeRes = StringRes.manual_complete;
                            String completeText = OSportApplication.Companion.getContext().getResources().getString(completeRes);
                            completeView.setText(completeText);
                        }
                        ImageView detectIcon = ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect;
                        if (detectIcon != null) {
                            detectIcon.setImageResource(Drawables.level_bodytemp_plays);
                        }
                        // The stop command is sent last in this branch, after the icon is set back
                        // to its play image.
                        if (Intrinsics.areEqual(deviceType, "DEVICE_VEEPOO")) {
                            VeepooManagerCompanion.getVeepooManager().sendDetectTemp(false);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setTemperatureTest(false);
                        }
                    }
                } else if (manualType == 4) {
                    // This branch drives sendDetectSpo2 and setSpo2Test and shows the
                    // blood-glucose icons.
                    if (detecting) {
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_bloodglucose_pauses);
                        if (Intrinsics.areEqual(deviceType, "DEVICE_VEEPOO")) {
                            VeepooManagerCompanion.getVeepooManager().sendDetectSpo2(true);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_YC")) {
                            b.k();
                            // YC devices take 2 as the first argument here, with the same value
                            // for start and stop.
                            WatchController.sendRealTimeMeasure(2, true);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setSpo2Test(true);
                        }
                        // lastSpo2 is reset after the start command is sent, whereas the
                        // heart-rate branch clears its field before sending.
                        activity.lastSpo2 = 0;
                        ThemeTextView themeTextView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int measuringRes = StringRes.manual_measuring;
                        AppUtils.setThemeText(OSportApplication.Companion, measuringRes, "getContext().resources.getString(id)", themeTextView);
                    } else {
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_bloodglucose_play);
                        if (Intrinsics.areEqual(deviceType, "DEVICE_VEEPOO")) {
                            VeepooManagerCompanion.getVeepooManager().sendDetectSpo2(false);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_YC")) {
                            b.k();
                            WatchController.sendRealTimeMeasure(2, false);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setSpo2Test(false);
                        }
                        // lastSpo2 is an int; any value above 0 opens the save prompt handled by
                        // SaveSpo2DialogListener.
                        if (activity.lastSpo2 > 0) {
                            String title = activity.getString(StringRes.reminder);
                            String message = activity.getString(StringRes.save_manual_measure_value_tip);
                            CommonDialog saveDialog = activity.getDialog(activity, title, message);
                            activity.setDiologColor(saveDialog);
                            saveDialog.withOnClickBottomListener(new SaveSpo2DialogListener(activity, saveDialog)).show();
                        }
                        // The state text here becomes temp_nomal, not manual_complete, whether or
                        // not a reading was captured.
                        TextView stateView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int normalRes = StringRes.temp_nomal;
                        String stateText = OSportApplication.Companion.getContext().getResources().getString(normalRes);
                        stateView.setText(stateText);
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setCenterStr("0");
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setPercent(0.0f);
                    }
                } else if (manualType == 5) {
                    // This branch drives sendDetectBp and setBloodPressureTest, and YC devices
                    // take 1 as the first argument. No reading field is reset on start, and
                    // stopping opens no save prompt.
                    if (detecting) {
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_bloodglucose_pauses);
                        if (Intrinsics.areEqual(deviceType, "DEVICE_VEEPOO")) {
                            VeepooManagerCompanion.getVeepooManager().sendDetectBp(true);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_YC")) {
                            b.k();
                            WatchController.sendRealTimeMeasure(1, true);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setBloodPressureTest(true);
                        }
                        ThemeTextView themeTextView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int measuringRes = StringRes.manual_measuring;
                        AppUtils.setThemeText(OSportApplication.Companion, measuringRes, "getContext().resources.getString(id)", themeTextView);
                    } else {
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_bloodglucose_play);
                        if (Intrinsics.areEqual(deviceType, "DEVICE_VEEPOO")) {
                            VeepooManagerCompanion.getVeepooManager().sendDetectBp(false);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_YC")) {
                            b.k();
                            WatchController.sendRealTimeMeasure(1, false);
                        } else if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setBloodPressureTest(false);
                        }
                        // Stopping only restores the idle text and zeroes the progress display.
                        TextView stateView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int normalRes = StringRes.temp_nomal;
                        String stateText = OSportApplication.Companion.getContext().getResources().getString(normalRes);
                        stateView.setText(stateText);
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setCenterStr("0");
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setPercent(0.0f);
                    }
                } else if (manualType == 10) {
                    // Blood glucose commands go only to the Veepoo manager, whatever deviceType
                    // holds.
                    if (detecting) {
                        // Resetting to 0.0f makes the later positive test skip the prompt if no
                        // reading is stored.
                        activity.lastBloodGlucose = 0.0f;
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_bloodglucose_pauses);
                        VeepooManagerCompanion.getVeepooManager().sendDetectBloodGlucose(true);
                        ThemeTextView themeTextView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int measuringRes = StringRes.manual_measuring;
                        AppUtils.setThemeText(OSportApplication.Companion, measuringRes, "getContext().resources.getString(id)", themeTextView);
                    } else {
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_bloodglucose_play);
                        VeepooManagerCompanion.getVeepooManager().sendDetectBloodGlucose(false);
                        TextView stateView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int normalRes = StringRes.temp_nomal;
                        String stateText = OSportApplication.Companion.getContext().getResources().getString(normalRes);
                        stateView.setText(stateText);
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setCenterStr("0");
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setPercent(0.0f);
                        // With a positive reading, the temp_nomal text set just above is replaced
                        // by manual_complete, and the play icon is set again.
                        if (activity.lastBloodGlucose > 0.0f) {
                            String title = activity.getString(StringRes.reminder);
                            String message = activity.getString(StringRes.save_manual_measure_value_tip);
                            CommonDialog saveDialog = activity.getDialog(activity, title, message);
                            activity.setDiologColor(saveDialog);
                            saveDialog.withOnClickBottomListener(new SaveBloodGlucoseDialogListener(activity, saveDialog)).show();
                            TextView completeView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                            int completeRes = StringRes.manual_complete;
                            String completeText = OSportApplication.Companion.getContext().getResources().getString(completeRes);
                            completeView.setText(completeText);
                            ImageView detectIcon = ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect;
                            if (detectIcon != null) {
                                detectIcon.setImageResource(Drawables.level_bloodglucose_play);
                            }
                        }
                    }
                } else if (manualType == 11) {
                    // Body composition also uses only the Veepoo manager, through
                    // sendBodyCompositionMeasurement.
                    if (detecting) {
                        activity.lastBodyComposition = 0.0f;
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_body_composition_pauses);
                        VeepooManagerCompanion.getVeepooManager().sendBodyCompositionMeasurement(true);
                        ThemeTextView themeTextView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int measuringRes = StringRes.manual_measuring;
                        AppUtils.setThemeText(OSportApplication.Companion, measuringRes, "getContext().resources.getString(id)", themeTextView);
                    } else {
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_body_composition_play);
                        VeepooManagerCompanion.getVeepooManager().sendBodyCompositionMeasurement(false);
                        TextView stateView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int normalRes = StringRes.temp_nomal;
                        String stateText = OSportApplication.Companion.getContext().getResources().getString(normalRes);
                        stateView.setText(stateText);
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setCenterStr("");
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setPercent(0.0f);
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setBodyComposition(true);
                        // A positive lastBodyComposition opens the save prompt, and the completion
                        // text replaces the idle text set above.
                        if (activity.lastBodyComposition > 0.0f) {
                            String title = activity.getString(StringRes.reminder);
                            String message = activity.getString(StringRes.save_manual_measure_value_tip);
                            CommonDialog saveDialog = activity.getDialog(activity, title, message);
                            activity.setDiologColor(saveDialog);
                            saveDialog.withOnClickBottomListener(new SaveBodyCompositionDialogListener(activity, saveDialog)).show();
                            TextView completeView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                            int completeRes = StringRes.manual_complete;
                            String completeText = OSportApplication.Companion.getContext().getResources().getString(completeRes);
                            completeView.setText(completeText);
                            ImageView detectIcon = ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect;
                            if (detectIcon != null) {
                                detectIcon.setImageResource(Drawables.level_body_composition_play);
                            }
                        }
                    }
                } else if (manualType == 7) {
                    // Stress branch: only MRD devices receive setHrvTest, so other device types
                    // see the UI change but receive no command.
                    if (detecting) {
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_bloodglucose_pauses);
                        if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setHrvTest(true);
                        }
                        // lastStress is an int that is cleared after the start command, and
                        // stopping tests it with > 0.
                        activity.lastStress = 0;
                        ThemeTextView themeTextView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int measuringRes = StringRes.manual_measuring;
                        AppUtils.setThemeText(OSportApplication.Companion, measuringRes, "getContext().resources.getString(id)", themeTextView);
                    } else {
                        ((ActivityManualDetectionBinding) activity.getMBind()).ivDetect.setImageResource(Drawables.level_bloodglucose_play);
                        if (Intrinsics.areEqual(deviceType, "DEVICE_MRD")) {
                            d.C().setHrvTest(false);
                        }
                        // A positive stress value opens the save prompt through
                        // SaveStressDialogListener; the idle text and zeroed progress follow
                        // either way.
                        if (activity.lastStress > 0) {
                            String title = activity.getString(StringRes.reminder);
                            String message = activity.getString(StringRes.save_manual_measure_value_tip);
                            CommonDialog saveDialog = activity.getDialog(activity, title, message);
                            activity.setDiologColor(saveDialog);
                            saveDialog.withOnClickBottomListener(new SaveStressDialogListener(activity, saveDialog)).show();
                        }
                        TextView stateView = ((ActivityManualDetectionBinding) activity.getMBind()).tvDetectState;
                        int normalRes = StringRes.temp_nomal;
                        String stateText = OSportApplication.Companion.getContext().getResources().getString(normalRes);
                        stateView.setText(stateText);
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setCenterStr("0");
                        ((ActivityManualDetectionBinding) activity.getMBind()).progressView.setPercent(0.0f);
                    }
                }
                // Every measurement branch ends here. isDetecting has already been flipped on the
                // activity whether or not any branch ran.
                return;
        }
    }
}
