/*
 * Immutable value holder pairing an int model and an int image with a display name; equality, hash
 * code and text form all use the three fields together, so two beans are interchangeable whenever
 * model, name and image match.
 */
package com.dradanor.orunningplus.function.main.startSport;

import kotlin.jvm.internal.Intrinsics;

public final class SportItemBean {
    public final int model;
    public final String name;
    public final int image;

    public SportItemBean(int model, String name, int image) {
        this.model = model;
        this.name = name;
        this.image = image;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SportItemBean)) {
            return false;
        }
        SportItemBean other = (SportItemBean) o;
        if (model != other.model) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return image == other.image;
    }

    @Override
    public final int hashCode() {
        // Builds (model * 31 + name hash) * 31 + image; a null name throws NullPointerException
        // here, while equals compares names through Intrinsics.areEqual, which accepts nulls.
        int result = Integer.hashCode(model) * 31;
        result = (name.hashCode() + result) * 31;
        return Integer.hashCode(image) + result;
    }

    @Override
    public final String toString() {
        return "SportItemBean(model=" + model + ", name=" + name + ", image=" + image + ")";
    }
}
