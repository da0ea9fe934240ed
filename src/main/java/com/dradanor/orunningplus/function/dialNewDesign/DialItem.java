package com.dradanor.orunningplus.function.dialNewDesign;

/**
 * One element of a custom dial file: its type, where its image data (or image table) starts in
 * the resource data, and where it is drawn. Size, image count, color and rotation center are set
 * by the builder as far as the type needs them.
 */
public final class DialItem {
    public final DialItemType itemType;
    public int startPosition;
    public int rowX;
    public int rowY;
    public int width;
    public int high;
    public int variableImageCount;
    public int textColor;
    public int spinCenterX;
    public int spinCenterY;

    public DialItem(DialItemType itemType, int startPosition, int rowX, int rowY) {
        this.itemType = itemType;
        this.startPosition = startPosition;
        this.rowX = rowX;
        this.rowY = rowY;
    }
}
