/*
 * Value object for an app entry with a package name, a display label and an optional icon. equals,
 * hashCode and toString are built from all three fields.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.core.parser.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class HealthConnectAppInfo {
    public final String packageName;
    public final String appLabel;
    public final Drawable icon;

    /**
     * appLabel is required, and checkNotNullParameter throws for null. packageName and icon are
     * stored as given.
     */
    public HealthConnectAppInfo(String str, String appLabel, Drawable drawable) {
        Intrinsics.checkNotNullParameter(appLabel, "appLabel");
        this.packageName = str;
        this.appLabel = appLabel;
        this.icon = drawable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthConnectAppInfo)) {
            return false;
        }
        HealthConnectAppInfo healthConnectAppInfo = (HealthConnectAppInfo) obj;
        // Intrinsics.areEqual is null-safe. Two entries are equal only when all three fields
        // match, with two null icons counting as a match.
        return Intrinsics.areEqual(this.packageName, healthConnectAppInfo.packageName) && Intrinsics.areEqual(this.appLabel, healthConnectAppInfo.appLabel) && Intrinsics.areEqual(this.icon, healthConnectAppInfo.icon);
    }

    public int hashCode() {
        // The hash starts from packageName times 31. HashCodes.combine then folds in appLabel, and
        // the icon's hash is added at the end, with 0 used when the icon is null.
        int hashCode = this.packageName.hashCode() * 31;
        int d = HashCodes.combine(this.appLabel, hashCode, 31);
        Drawable drawable = this.icon;
        return d + (drawable == null ? 0 : drawable.hashCode());
    }

    public String toString() {
        return "HealthConnectAppInfo(packageName=" + ((Object) this.packageName) + ", appLabel=" + this.appLabel + ", icon=" + this.icon + ')';
    }
}
