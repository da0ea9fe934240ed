// Stand-in for Google Fit's history client: there is no Fit service, so writes are accepted and
// dropped, and each task completes at once with an empty result.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {
    HistoryClient(Context context, GoogleSignInAccount account) {
    }

    public Task<Void> insertData(DataSet dataSet) {
        return Tasks.forResult(null);
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        return Tasks.forResult(null);
    }
}
