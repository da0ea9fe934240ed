/*
 * Holds one saved AI image file and a selection flag that the history screen uses to pick images
 * for deletion, with equality over both fields.
 */
package com.dradanor.orunningplus.function.ai;

import java.io.File;

public final class AIImageBean {
    public final File imageFile;

    public boolean selected = false;

    public AIImageBean(File imageFile) {
        this.imageFile = imageFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AIImageBean)) {
            return false;
        }
        AIImageBean other = (AIImageBean) obj;
        // Because selected takes part in equals and hashCode, toggling it changes the hash from h
        // to h + 31, so flip it only while the bean sits outside any hash-based collection.
        if (this.selected != other.selected) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.imageFile, other.imageFile);
    }

    @Override
    public final int hashCode() {
        return this.imageFile.hashCode() + ((this.selected ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AIImageBean(isSelect=");
        sb.append(this.selected);
        sb.append(", imageFile=");
        sb.append(this.imageFile);
        sb.append(")");
        return sb.toString();
    }
}
