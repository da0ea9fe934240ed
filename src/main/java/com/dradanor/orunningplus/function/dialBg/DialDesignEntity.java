/*
 * Holds the settings of one custom dial design: ids, a pointer flag, a background bitmap, scale,
 * number and pointer choices, tint colours and a list of elements. The only constructor sets every
 * final field to a fixed default, so every instance starts with the same values. Only
 * dialPinterTintColor, dialScaleColor, dialPointerSerial and selectedIndex can change afterwards.
 * equals, hashCode and toString cover the same sixteen fields in the same order and all leave out
 * selectedIndex, so picking an item in a list never changes equality or the hash.
 */
package com.dradanor.orunningplus.function.dialBg;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DialDesignEntity {
    public final Bitmap bgBitmap;
    public final long dataId;
    public final int dialElementTintColor;
    /**
     * Raw List. The constructor gives each instance its own empty ArrayList, and equals compares
     * the lists element by element through List.equals.
     */
    public final List dialElementList;
    public final long dialId;
    public final int dialNumberElementCount;
    public final int dialNumberSerial;
    public final int dialNumberTintColor;
    public final int dialPointerElementCount;
    public final String dialPreviewBitmap;
    public final int dialScaleSerial;
    public final Boolean dialScaleShow;
    public final boolean isPointer;
    /**
     * These three fields are mutable yet part of equals and hashCode. Changing one while the
     * entity is a key in a hash-based map or set leaves it in the wrong bucket.
     */
    public int dialPinterTintColor = 0;
    public int dialScaleColor = 0;
    public int dialPointerSerial = 1;
    /** Position picked in the editor's list; -1 while nothing is picked. */
    public int selectedIndex = -1;

    /**
     * Two entities built here compare equal until one of the mutable fields differs, since both
     * bitmaps are null and both element lists are empty. dialScaleSerial starts at -1, while
     * dialPointerSerial starts at 1.
     */
    public DialDesignEntity() {
        Boolean valueOf = Boolean.valueOf(true);
        ArrayList<Object> objects = new ArrayList<>();
        this.dataId = 0L;
        this.dialId = 0L;
        this.isPointer = true;
        this.bgBitmap = null;
        this.dialScaleShow = valueOf;
        this.dialPreviewBitmap = "";
        this.dialPointerElementCount = 0;
        this.dialNumberElementCount = 0;
        this.dialScaleSerial = -1;
        this.dialNumberSerial = 0;
        this.dialNumberTintColor = 0;
        this.dialElementTintColor = 0;
        this.dialElementList = objects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialDesignEntity)) {
            return false;
        }
        DialDesignEntity dialDesignEntity = (DialDesignEntity) obj;
        if (this.dataId != dialDesignEntity.dataId) {
            return false;
        }
        if (this.dialId != dialDesignEntity.dialId) {
            return false;
        }
        if (this.isPointer != dialDesignEntity.isPointer) {
            return false;
        }
        // Objects.equals lets a null bitmap match only another null; otherwise Bitmap's own equals
        // decides.
        if (!Objects.equals(this.bgBitmap, dialDesignEntity.bgBitmap)) {
            return false;
        }
        // dialScaleShow is a boxed Boolean, so it is compared with Objects.equals, and null equals
        // only null.
        if (!Objects.equals(this.dialScaleShow, dialDesignEntity.dialScaleShow)) {
            return false;
        }
        if (!Objects.equals(this.dialPreviewBitmap, dialDesignEntity.dialPreviewBitmap)) {
            return false;
        }
        if (this.dialPointerElementCount != dialDesignEntity.dialPointerElementCount) {
            return false;
        }
        if (this.dialNumberElementCount != dialDesignEntity.dialNumberElementCount) {
            return false;
        }
        if (this.dialScaleSerial != dialDesignEntity.dialScaleSerial) {
            return false;
        }
        if (this.dialPointerSerial != dialDesignEntity.dialPointerSerial) {
            return false;
        }
        if (this.dialNumberSerial != dialDesignEntity.dialNumberSerial) {
            return false;
        }
        if (this.dialPinterTintColor != dialDesignEntity.dialPinterTintColor) {
            return false;
        }
        if (this.dialScaleColor != dialDesignEntity.dialScaleColor) {
            return false;
        }
        if (this.dialNumberTintColor != dialDesignEntity.dialNumberTintColor) {
            return false;
        }
        if (this.dialElementTintColor != dialDesignEntity.dialElementTintColor) {
            return false;
        }
        if (!Objects.equals(this.dialElementList, dialDesignEntity.dialElementList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the fold from dataId; each later field joins in equals order with factor 31, and
        // a null bitmap or dialScaleShow contributes 0. With default values, Long.hashCode(0) is
        // 0, so this first term is 0 * 31 = 0.
        int hashCode = Long.hashCode(this.dataId) * 31;
        int dialIdHash = androidx.constraintlayout.core.parser.a_2.c(this.dialId, hashCode, 31);
        int pointerHash = (dialIdHash + (this.isPointer ? 1 : 0)) * 31;
        Bitmap bitmap = this.bgBitmap;
        int bitmapHash = (pointerHash + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Boolean scaleShow = this.dialScaleShow;
        int scaleShowHash = scaleShow != null ? scaleShow.hashCode() : 0;
        // The nested calls run innermost first, from dialPreviewBitmap out to
        // dialElementTintColor, matching the order equals uses; dialElementList's hash is added at
        // the end.
        return this.dialElementList.hashCode() + androidx.constraintlayout.core.parser.a_2.a(this.dialElementTintColor, androidx.constraintlayout.core.parser.a_2.a(this.dialNumberTintColor, androidx.constraintlayout.core.parser.a_2.a(this.dialScaleColor, androidx.constraintlayout.core.parser.a_2.a(this.dialPinterTintColor, androidx.constraintlayout.core.parser.a_2.a(this.dialNumberSerial, androidx.constraintlayout.core.parser.a_2.a(this.dialPointerSerial, androidx.constraintlayout.core.parser.a_2.a(this.dialScaleSerial, androidx.constraintlayout.core.parser.a_2.a(this.dialNumberElementCount, androidx.constraintlayout.core.parser.a_2.a(this.dialPointerElementCount, androidx.constraintlayout.core.parser.a_2.d(this.dialPreviewBitmap, (bitmapHash + scaleShowHash) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Reads the three mutable fields first. The output lists the sixteen compared fields in
        // equals order, wraps dialPreviewBitmap in single quotes and leaves out selectedIndex.
        int pointerSerial = this.dialPointerSerial;
        int pinterTintColor = this.dialPinterTintColor;
        int scaleColor = this.dialScaleColor;
        StringBuilder sb = new StringBuilder("DialDesignEntity(dataId=");
        sb.append(this.dataId);
        sb.append(", dialId=");
        sb.append(this.dialId);
        sb.append(", isPointer=");
        sb.append(this.isPointer);
        sb.append(", bgBitmap=");
        sb.append((Object) this.bgBitmap);
        sb.append(", dialScaleShow=");
        sb.append((Object) this.dialScaleShow);
        sb.append(", dialPreviewBitmap='");
        sb.append(this.dialPreviewBitmap);
        sb.append("', dialPointerElementCount=");
        sb.append(this.dialPointerElementCount);
        sb.append(", dialNumberElementCount=");
        sb.append(this.dialNumberElementCount);
        sb.append(", dialScaleSerial=");
        androidx.recyclerview.widget.a_2.v(sb, this.dialScaleSerial, ", dialPointerSerial=", pointerSerial, ", dialNumberSerial=");
        androidx.recyclerview.widget.a_2.v(sb, this.dialNumberSerial, ", dialPinterTintColor=", pinterTintColor, ", dialScaleColor=");
        sb.append(scaleColor);
        sb.append(", dialNumberTintColor=");
        sb.append(this.dialNumberTintColor);
        sb.append(", dialElementTintColor=");
        sb.append(this.dialElementTintColor);
        sb.append(", dialElementList=");
        sb.append(this.dialElementList);
        sb.append(")");
        return sb.toString();
    }
}
