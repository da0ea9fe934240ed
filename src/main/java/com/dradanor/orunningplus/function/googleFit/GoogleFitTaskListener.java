/*
 * Completion listener for Google Fit data tasks that returns nothing. It only logs under the tag
 * "GoogleFitHistory" whether the task succeeded. On failure, the task's exception goes into the
 * error log entry. The type code chosen at construction selects the message wording. Case 3
 * reports success through v0_2.h instead of Log.i.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.util.Log;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleFitTaskListener implements OnCompleteListener<Void> {
    /**
     * Chooses the log wording: 0 and 3 are insert messages, and 1, 2, 4, 5 and any other value are
     * update messages.
     */
    public final int type;
    public final GoogleFitHistory owner;

    public GoogleFitTaskListener(GoogleFitHistory googleFitHistory, int i) {
        this.type = i;
        this.owner = googleFitHistory;
    }

    @Override
    public final void onComplete(Task<Void> task) {

        // Every case ends after logging. No case retries the task or reports the result to the
        // caller, so failures are visible only in the log.
        switch (type) {
            case 0:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data insert was successful!");
                } else {
                    Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException());
                }

                return;
            case 1:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.");
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                }

                return;
            // Cases 1 and 2 log identical text, so their log lines cannot be told apart.
            case 2:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.");
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                }

                return;
            case 3:
                // Unlike case 0, a successful insert here goes to v0_2.h with the same text and
                // tag, not to Log.i.
                if (task.isSuccessful()) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    v0_2.h("Data insert was successful!", "GoogleFitHistory");
                } else {
                    Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException());
                }

                return;
            case 4:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                }

                return;
            case 5:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                }

                return;
            // Covers type 6 and any value outside 0 to 5, with the same wording as cases 4 and 5.
            default:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                }
        }
    }
}
