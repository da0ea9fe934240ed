/*
 * Clips an image view to a rectangle with 20 px rounded corners.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class RoundCornerImageView extends AppCompatImageView {

    private final float radius;
    private final Path clipPath;
    private final RectF rect;

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 20.0f;
        clipPath = new Path();
        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping before the superclass draws keeps the image inside the rounded outline.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The clip path is rebuilt on each size change to match the new bounds; until the first
        // size change it is empty.
        rect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
}
