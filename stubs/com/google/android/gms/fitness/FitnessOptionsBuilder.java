// Stand-in for Google Fit's options builder: collects the read scope of each data type added.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FitnessOptionsBuilder {
    final Set<Scope> scopes = new LinkedHashSet<>();

    public FitnessOptionsBuilder addDataType(DataType dataType) {
        scopes.add(new Scope(dataType.scope));
        return this;
    }

    public FitnessOptionsBuilder addType(DataType dataType) {
        return addDataType(dataType);
    }

    public FitnessOptions build() {
        return new FitnessOptions(this);
    }
}
