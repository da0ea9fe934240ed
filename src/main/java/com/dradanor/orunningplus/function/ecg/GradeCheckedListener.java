/*
 * Writes the target blood pressure for the grade checked in a radio group into
 * CalibrationActivity's targetSystolic and targetDiastolic fields.
 */
package com.dradanor.orunningplus.function.ecg;

import android.widget.RadioGroup;

import com.dradanor.orunningplus.ViewIds;

public final class GradeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CalibrationActivity activity;

    public GradeCheckedListener(CalibrationActivity calibrationActivity) {
        this.activity = calibrationActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int calibrationTag = CalibrationActivity.CALIBRATION_TAG;
        CalibrationActivity calibrationActivity = this.activity;
        // Each grade sets a fixed systolic/diastolic pair: grade1 90/70, grade2 100/80, grade3
        // 120/80, grade4 130/90, grade5 140/100. A checkedId that matches none of them, such as -1
        // when the group is cleared, leaves the previous pair unchanged.
        if (checkedId == ViewIds.rbtn_grade1) {
            calibrationActivity.targetSystolic = 90;
            calibrationActivity.targetDiastolic = 70;
        } else if (checkedId == ViewIds.rbtn_grade2) {
            calibrationActivity.targetSystolic = 100;
            calibrationActivity.targetDiastolic = 80;
        } else if (checkedId == ViewIds.rbtn_grade3) {
            calibrationActivity.targetSystolic = 120;
            calibrationActivity.targetDiastolic = 80;
        } else if (checkedId == ViewIds.rbtn_grade4) {
            calibrationActivity.targetSystolic = 130;
            calibrationActivity.targetDiastolic = 90;
        } else if (checkedId == ViewIds.rbtn_grade5) {
            calibrationActivity.targetSystolic = 140;
            calibrationActivity.targetDiastolic = 100;
        }
    }
}
