/*
 * Holds one dial style as a value made of a name, a bin file URL and a size. equals compares the
 * three fields one by one, hashCode is built from the same fields, and toString prints them in a
 * readable form.
 */
package com.dradanor.orunningplus.fitCloud;

import textutil.TextConcat;

public final class FitCloudStyle {
    public final String styleName;
    public final String binUrl;
    public final int binSize;

    public FitCloudStyle(String styleName, String binUrl, int binSize) {
        this.styleName = styleName;
        this.binUrl = binUrl;
        this.binSize = binSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitCloudStyle)) {
            return false;
        }
        FitCloudStyle fitCloudStyle = (FitCloudStyle) obj;
        // Intrinsics.areEqual treats two null names or URLs as equal and otherwise calls equals,
        // so the comparison is case-sensitive.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.styleName, fitCloudStyle.styleName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.binUrl, fitCloudStyle.binUrl)) {
            return false;
        }
        if (this.binSize == fitCloudStyle.binSize) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.binSize) + androidx.constraintlayout.core.parser.a_2.d(this.binUrl, this.styleName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Style(styleName=");
        builder.append(this.styleName);
        builder.append(", binUrl=");
        builder.append(this.binUrl);
        builder.append(", binSize=");
        // With styleName "White" and binUrl "u", the builder holds "Style(styleName=White,
        // binUrl=u, binSize=" before binSize and ")" are passed on.
        return TextConcat.appendAndBuild(builder, this.binSize, ")");
    }
}
