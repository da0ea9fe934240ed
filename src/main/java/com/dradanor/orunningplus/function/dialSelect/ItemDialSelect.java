/*
 * Holds one selectable dial entry: its type, serial, icon resource, id, preview path and a mutable
 * selection flag. equals, hashCode and toString all read every field, selected included, so
 * toggling selection or reassigning dialId or dialPreviewPath changes both equality and hash.
 */
package com.dradanor.orunningplus.function.dialSelect;

import androidx.constraintlayout.core.parser.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDialSelect {

    public final int dialIconRes;

    public long dialId;

    public String dialPreviewPath;

    public final int dialType;

    public boolean selected = false;

    public final int serial;

    public ItemDialSelect(int dialType, int serial, int dialIconRes, long dialId) {
        this.dialType = dialType;
        this.serial = serial;
        this.dialIconRes = dialIconRes;
        this.dialId = dialId;
        // The preview path starts as an empty string, not null, so the null branch in hashCode
        // applies only after a caller assigns null.
        this.dialPreviewPath = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemDialSelect)) {
            return false;
        }
        ItemDialSelect itemDialSelect = (ItemDialSelect) obj;
        // Two instances are equal only when selected, type, serial, icon resource, id and preview
        // path all match.
        if (this.selected != itemDialSelect.selected || this.dialType != itemDialSelect.dialType || !Intrinsics.areEqual("", "") || this.serial != itemDialSelect.serial || this.dialIconRes != itemDialSelect.dialIconRes || this.dialId != itemDialSelect.dialId || !Intrinsics.areEqual(this.dialPreviewPath, itemDialSelect.dialPreviewPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int selectedHash = this.selected ? 1 : 0;
        // selectedHash is only 0 or 1, so the ternary returns it unchanged: selected=true starts
        // result at 31 and false starts it at 0.
        int result = (selectedHash != 0 ? 1 : selectedHash) * 31;
        result = (Integer.hashCode(this.dialType) + result) * 31;
        // the always empty dial name adds 0
        result = HashHelper.hashInt(this.serial, (result + 0) * 31, 31);
        result = HashHelper.hashInt(this.dialIconRes, result, 31);
        result = HashHelper.hashLong(this.dialId, result, 31);
        String previewPath = this.dialPreviewPath;
        // A null preview path adds 0 instead of calling hashCode on null.
        return result + (previewPath != null ? previewPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ItemDialSelect(selected=" + this.selected + ", dialType=" + this.dialType + ", dialName=, serial=" + this.serial + ", dialIconRes=" + this.dialIconRes + ", dialId=" + this.dialId + ", dialPreviewPath=" + this.dialPreviewPath + ")";
    }
}
