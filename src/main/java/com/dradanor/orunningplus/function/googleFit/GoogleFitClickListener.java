/*
 * Handles the two buttons of GoogleFitActivity, choosing the path from the action code fixed at
 * construction. Both paths first check the network and show the network_error toast when it is
 * down. Both then build the same FitnessOptions from seven DataType constants. Action 0 compares
 * that set with the account's granted scopes. If a scope is missing it starts a Google sign-in for
 * every requested scope. Otherwise it stores GOOGLE_FIT_IS_OPEN as true. Any other action revokes
 * access for the last signed-in account. The result of the revoke reaches GoogleFitRevokeCallback
 * through main-thread task listeners.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.manager.IndexedConsumer;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.compat.TypeUtils;
import java.util.concurrent.Executor;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.FitnessOptionsBuilder;
import app.reflect.ReflectionUtils;
import res.StringRes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

public final class GoogleFitClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 requests or confirms Fit permissions, and every other value
     * revokes them.
     */
    public final int action;
    public final GoogleFitActivity activity;

    public GoogleFitClickListener(GoogleFitActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {


        switch (action) {
            case 0:
                GoogleFitActivity this$02 = activity;
                // The same network check guards both branches, so nothing touches Google Sign-In
                // while offline.
                if (this$02.isNetworkAvailable()) {
                    com.google.firebase.sessions.settings.d.A();
                    // The connect and revoke branches must add the same seven data types;
                    // otherwise the scopes checked in one would not match those revoked in the
                    // other.
                    FitnessOptionsBuilder fitnessOptionsBuilder = FitnessOptions.builder();
                    DataType dataType = DataType.e;
                    fitnessOptionsBuilder.addDataType(dataType);

                    DataType dataType2 = DataType.F;
                    fitnessOptionsBuilder.addDataType(dataType2);

                    DataType dataType3 = DataType.j;

                    fitnessOptionsBuilder.addDataType(dataType3);

                    DataType dataType4 = DataType.H;
                    fitnessOptionsBuilder.addDataType(dataType4);

                    DataType dataType5 = DataType.p;
                    fitnessOptionsBuilder.addDataType(dataType5);

                    DataType dataType6 = DataType.G;
                    fitnessOptionsBuilder.addDataType(dataType6);

                    DataType dataType7 = DataType.m;
                    fitnessOptionsBuilder.addDataType(dataType7);
                    FitnessOptions fitnessOptions = new FitnessOptions(fitnessOptionsBuilder);
                    Context appContext = AppServices.getAppContext();
                    GoogleSignInAccount orCreateAccount = TypeUtils.getOrCreateAccount(appContext, fitnessOptions);
                    // hasAllScopes compares the account from getOrCreateAccount with the scopes of
                    // these options, and that answer alone decides between a sign-in prompt and
                    // the stored flag.
                    boolean hasAllScopes = TypeUtils.hasAllScopes(orCreateAccount, fitnessOptions);

                    if (!hasAllScopes) {
                        String lineSeparator = LogConfig.LINE_SEPARATOR;
                        v0_2.h("hasPermissions " + this$02.getPackageName() + " code  1", "GoogleFitHistory");
                        // The sign-in request is built from the scope set of the FitnessOptions,
                        // so adding a data type above also widens what the user is asked to grant.
                        Set requestedScopes = fitnessOptions.scopes;
                        Scope[] scopeArray = TypeUtils.toScopeArray(new ArrayList<>(requestedScopes));
                        ReflectionUtils.checkArgument(scopeArray, "Please provide at least one scope");
                        HashSet hashSet = new HashSet();
                        HashMap hashMap = new HashMap();

                        // Adding element 0 and then the whole array leaves the set holding each
                        // scope once; for an array of three distinct scopes the set has three
                        // entries.
                        if (scopeArray.length > 0) {
                            hashSet.add(scopeArray[0]);
                            hashSet.addAll(Arrays.asList(scopeArray));
                        }

                        String str = orCreateAccount.getEmail();
                        Account account = null;
                        // When the account has an email, it becomes an Account of type
                        // "com.google". Its name is then pre-filled in the sign-in options, so the
                        // prompt targets that account. With an empty or null email, no account
                        // name is set.
                        if (!TextUtils.isEmpty(str)) {
                            ReflectionUtils.checkNotNull(str);
                            ReflectionUtils.checkNotEmpty(str);
                            account = new Account(str, "com.google");
                        }

                        Scope scope = GoogleSignInOptions.zae;
                        // zad is dropped only when zae is also present. If the set holds {zae,
                        // zad, X}, the builder receives zae and X. If it holds {zad, X}, both are
                        // kept.
                        if (hashSet.contains(scope)) {
                            Scope scope2 = GoogleSignInOptions.zad;
                            if (hashSet.contains(scope2)) {
                                hashSet.remove(scope2);
                            }
                        }

                        ArrayList arrayList = new ArrayList(hashSet);

                        GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder();
                        for (Object requested : arrayList) {
                            optionsBuilder.requestScopes((Scope) requested);
                        }
                        if (account != null) {
                            optionsBuilder.setAccountName(account.name);
                        }
                        GoogleSignInOptions options = optionsBuilder.build();
                        Intent intent = GoogleSignIn.getClient(this$02, options).getSignInIntent();
                        // The sign-in outcome comes back to GoogleFitActivity with request code 1.
                        this$02.startActivityForResult(intent, 1);

                    } else {
                        String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                        v0_2.h("已经获取授权", "GoogleFitHistory");
                        // Reached only when every requested scope is already granted, so the flag
                        // is set without any prompt.
                        SpUtils.put(Boolean.TRUE, "GOOGLE_FIT_IS_OPEN");
                    }
                } else {
                    int i = StringRes.network_error;
                    String string = AppServices.getAppContext().getResources().getString(i);
                    this$02.showToast(string);
                }

                return;
            // Any action other than 0 ends up here, so a wrong code silently triggers a revoke.
            default:
                GoogleFitActivity this$022 = activity;
                if (this$022.isNetworkAvailable()) {
                    // The loading view is shown and the action buttons hidden before the revoke
                    // starts, so the user cannot start a second revoke while one runs.
                    this$022.getMBind().loadingLayout.setVisibility(View.VISIBLE);
                    this$022.getMBind().actionLayout.setVisibility(View.GONE);
                    GoogleFitHistory history = com.google.firebase.sessions.settings.d.A();
                    GoogleFitRevokeCallback googleFitRevokeCallback = new GoogleFitRevokeCallback(this$022);


                    FitnessOptionsBuilder fitnessOptionsBuilder = FitnessOptions.builder();
                    DataType dataType = DataType.e;
                    fitnessOptionsBuilder.addDataType(dataType);

                    DataType dataType2 = DataType.F;
                    fitnessOptionsBuilder.addDataType(dataType2);

                    DataType dataType3 = DataType.j;
                    fitnessOptionsBuilder.addDataType(dataType3);

                    DataType dataType4 = DataType.H;
                    fitnessOptionsBuilder.addDataType(dataType4);

                    DataType dataType5 = DataType.p;
                    fitnessOptionsBuilder.addDataType(dataType5);

                    DataType dataType6 = DataType.G;
                    fitnessOptionsBuilder.addDataType(dataType6);

                    DataType dataType7 = DataType.m;
                    fitnessOptionsBuilder.addDataType(dataType7);

                    FitnessOptions fitnessOptions = new FitnessOptions(fitnessOptionsBuilder);
                    // This branch uses the last signed-in account rather than getOrCreateAccount,
                    // so the revoke only runs when that stored account already holds all requested
                    // scopes.
                    GoogleSignInAccount lastSignedInAccount = TypeUtils.getLastSignedInAccount(AppServices.getAppContext());
                    boolean hasAllScopes2 = TypeUtils.hasAllScopes(lastSignedInAccount, fitnessOptions);

                    if (hasAllScopes2) {
                        TypeUtils.getOrCreateAccount(AppServices.getAppContext(), fitnessOptions);

                        HashSet hashSet2 = new HashSet();
                        HashMap hashMap2 = new HashMap();
                        Integer valueOf = 3;
                        if (hashMap2.containsKey(valueOf)) {
                            throw new IllegalStateException("Only one extension per type may be added");
                        }

                        Set requestedScopes2 = fitnessOptions.scopes;
                        ArrayList arrayList2 = new ArrayList(requestedScopes2);
                        hashSet2.addAll(arrayList2);

                        Bundle bundle = new Bundle();

                        // The FitnessOptions are attached as an extension of type 3, and also
                        // passed to addExtension below, so the options used for revokeAccess carry
                        // the Fit scopes.
                        hashMap2.put(valueOf, new GoogleSignInOptionsExtensionParcelable(fitnessOptions));

                        Scope scope2 = GoogleSignInOptions.zae;
                        if (hashSet2.contains(scope2)) {
                            Scope scope3 = GoogleSignInOptions.zad;
                            if (hashSet2.contains(scope3)) {
                                hashSet2.remove(scope3);
                            }
                        }


                        ArrayList arrayList3 = new ArrayList(hashSet2);
                        GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder().addExtension(fitnessOptions);
                        for (Object requested : arrayList3) {
                            optionsBuilder.requestScopes((Scope) requested);
                        }
                        GoogleSignInOptions options = optionsBuilder.build();
                        Context appContext2 = AppServices.getAppContext();
                        // revokeAccess runs asynchronously, and onClick returns right away. The
                        // outcome arrives only through the two listeners added below.
                        Task task = GoogleSignIn.getClient(appContext2, options).revokeAccess();

                        // Success goes through RevokeSuccessCallback wrapped in IndexedConsumer
                        // with index 2. Failure goes through CallbackDispatcher with index 3. Both
                        // wrap the same GoogleFitRevokeCallback, so one object sees both outcomes.
                        RevokeSuccessCallback revokeSuccessCallback = new RevokeSuccessCallback(googleFitRevokeCallback);
                        IndexedConsumer indexedConsumer = new IndexedConsumer(2, revokeSuccessCallback);
                        // Both listeners run on the main thread, so the callback may update views
                        // directly.
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        task.addOnSuccessListener(executor, indexedConsumer);

                        task.addOnFailureListener(executor, new androidx.camera.core.impl.CallbackDispatcher(googleFitRevokeCallback, 3));
                    } else {
                        // Reached when the stored account lacks some of the scopes. Nothing is
                        // revoked, and only a message is passed to v0_2.g.
                        String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                        v0_2.g("未取授权");
                    }
                } else {
                    int i2 = StringRes.network_error;
                    String string2 = AppServices.getAppContext().getResources().getString(i2);
                    this$022.showToast(string2);
                }
        }
    }
}
