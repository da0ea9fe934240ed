// Stand-in for Google Fit's sign-in options: the OAuth scopes that its data types need.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The scopes are a public read-only set in this stub, while the library keeps them private.
 */
public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public final Set<Scope> scopes;

    public FitnessOptions(FitnessOptionsBuilder builder) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(builder.scopes));
    }

    public static FitnessOptionsBuilder builder() {
        return new FitnessOptionsBuilder();
    }

    @Override
    public int getExtensionType() {
        return 3;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }
}
