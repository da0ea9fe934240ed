/*
 * Handles taps on diagnostics rows: caseId 0 opens DiagnosticsSettingActivity, and any other value
 * opens the app store through SportUtils.openAppStore.
 */
package com.dradanor.orunningplus.function.diagnostics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several rows; the caseId given at construction picks the action.
 */
public final class DiagnosticsClickListener implements View.OnClickListener {
    public final DiagnosticsActivity activity;
    public final int caseId;

    public DiagnosticsClickListener(DiagnosticsActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int caseId =this.caseId;
        // The activity is used as a Context for startActivity.
        Context activity = this.activity;
        switch (caseId) {
            case 0:
                int DEFAULT_CLICK_TYPE=DiagnosticsActivity.DEFAULT_CLICK_TYPE;
                // Throws NullPointerException when the stored activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context context = activity;
                Intent intent=new Intent(context, DiagnosticsSettingActivity.class);
                context.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SportUtils.openAppStore(activity);
                return;
        }
    } 
}
