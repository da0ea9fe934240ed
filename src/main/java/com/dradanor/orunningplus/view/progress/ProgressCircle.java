/*
 * Draws a progress ring and the texts inside it by hand in onDraw, reading only the fields the
 * setters change; every setter calls invalidate so the next frame picks the change up. setProgress
 * animates percent in whole steps of 1 % from what is shown to the target, and
 * onProgressValueUpdate is the static hook that writes each step into the view.
 */
package com.dradanor.orunningplus.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.dialog2.RouteAnimatorListener;

/**
 * A ring that fills clockwise from the top with percent (0 to 1), drawn from startColor to
 * endColor, with an icon above the centre, the value in the centre and a unit under it.
 * defaultColor colours the value, and the ring while no start and end colours are set.
 */
public class ProgressCircle extends View {

    /**
     * Held as a fraction; values below 0 or above 1 are stored as they are and only clamped when
     * drawn.
     */
    private float percent;
    /**
     * A colour of 0 counts as unset: while both ends are 0 the ring is drawn flat in defaultColor.
     */
    private int startColor;
    private int endColor;
    private int defaultColor = Color.GREEN;
    private String centerStr = "";
    private String bottomStr = "";
    private Drawable icon;
    private boolean iconHidden;
    private boolean bodyComposition;
    /**
     * The grey track is the full circle under the coloured ring, so the unfilled part stays
     * visible.
     */
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressCircle(Context context) {
        this(context, null);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(12f);
        track.setColor(Color.LTGRAY);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(12f);
        // Round caps make each end of the arc stick out by half the stroke width.
        ring.setStrokeCap(Paint.Cap.ROUND);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setFakeBoldText(true);
        bottomPaint.setTextAlign(Paint.Align.CENTER);
        bottomPaint.setColor(Color.GRAY);
    }

    public float getPercent() {
        return percent;
    }

    /** 0 to 1; values outside are drawn as empty or full. */
    public void setPercent(float percent) {
        this.percent = Float.isNaN(percent) ? 0f : percent;
        invalidate();
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        invalidate();
    }

    /**
     * One colour at both ends gives a flat ring through the gradient path; passing 0 falls back to
     * defaultColor.
     */
    public void setRingColor(int color) {
        startColor = color;
        endColor = color;
        invalidate();
    }

    public String getCenterStr() {
        return centerStr;
    }

    public void setCenterStr(String centerStr) {
        // A null text becomes empty, so onDraw never hands null to drawText.
        this.centerStr = centerStr == null ? "" : centerStr;
        invalidate();
    }

    public void setCenterInt(int value) {
        setCenterStr(String.valueOf(value));
    }

    public void setCenterFloat(float value) {
        // String.valueOf keeps the decimal part, e.g. 3 is shown as "3.0".
        setCenterStr(String.valueOf(value));
    }

    /** The unit under the value; the value stays. */
    public void setCenterAndBottom(String bottomStr) {
        this.bottomStr = bottomStr == null ? "" : bottomStr;
        invalidate();
    }

    public void setCenterAndBottomStr(String centerStr, String bottomStr) {
        this.centerStr = centerStr == null ? "" : centerStr;
        setCenterAndBottom(bottomStr);
    }

    /** The icon above the value, tinted with color. */
    public void setIconAndColor(int iconRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
        if (drawable != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other uses
            // of the same resource.
            drawable = drawable.mutate();
            drawable.setTint(color);
        }
        icon = drawable;
        invalidate();
    }

    public boolean isBodyComposition() {
        return bodyComposition;
    }

    /** Set while the ring shows a body composition measurement. */
    public void setBodyComposition(boolean bodyComposition) {
        this.bodyComposition = bodyComposition;
        invalidate();
    }

    public void hideIcon(boolean hidden) {
        iconHidden = hidden;
        invalidate();
    }

    /** Runs the fill from what is shown up to target (0 to 100). */
    public void setProgress(int target) {
        // The shown fraction becomes the start in percent, e.g. 0.374 rounds to 37.
        int from = Math.round(percent * 100);
        // The end is held to 0 to 100, e.g. 130 animates to 100 and -5 to 0.
        ValueAnimator animator = ValueAnimator.ofInt(from, Math.max(0, Math.min(100, target)));
        animator.setDuration(600);
        animator.addUpdateListener(new RouteAnimatorListener(this, target, 5));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ring.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the whole ring inside the view: a 200 by 200 view
        // gives a circle from 6 to 194.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(bounds, 0f, 360f, false, track);
        if (startColor != 0 || endColor != 0) {
            // SweepGradient starts at 3 o'clock; the colours run start, end, start so the two ends
            // meet without a seam.
            SweepGradient gradient = new SweepGradient(bounds.centerX(), bounds.centerY(),
                    new int[]{startColor, endColor, startColor}, null);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // Turning the gradient by -90 degrees puts its start at the top, where the arc starts,
            // so the end colour sits at the bottom.
            matrix.setRotate(-90f, bounds.centerX(), bounds.centerY());
            gradient.setLocalMatrix(matrix);
            ring.setShader(gradient);
        } else {
            ring.setShader(null);
            ring.setColor(defaultColor);
        }
        // The fraction becomes degrees, e.g. 0.25 sweeps 90 degrees clockwise from the top.
        float sweep = 360f * Math.max(0f, Math.min(1f, percent));
        canvas.drawArc(bounds, -90f, sweep, false, ring);
        float size = Math.min(getWidth(), getHeight());
        centerPaint.setColor(defaultColor);
        // Sizes follow the shorter side: 200 px gives a 40 px value and a 20 px unit.
        centerPaint.setTextSize(size / 5f);
        bottomPaint.setTextSize(size / 10f);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Moving the baseline down a third of the text size places the digits about on the centre
        // line.
        canvas.drawText(centerStr, cx, cy + centerPaint.getTextSize() / 3f, centerPaint);
        canvas.drawText(bottomStr, cx, cy + centerPaint.getTextSize() / 3f + bottomPaint.getTextSize() * 1.4f, bottomPaint);
        if (icon != null && !iconHidden) {
            int iconSize = (int) (size / 6f);
            // The icon's square sits a full value height above the centre: with 200 px, iconSize
            // 33 and text 40, its top is 100 - 40 - 33 = 27.
            int top = (int) (cy - centerPaint.getTextSize() - iconSize);
            icon.setBounds((int) cx - iconSize / 2, top, (int) cx + iconSize / 2, top + iconSize);
            icon.draw(canvas);
        }
    }

    /** Shows the animator's current value, as a percent of the ring. */
    public static void onProgressValueUpdate(int target, ProgressCircle circle, ValueAnimator animation) {
        // The animator gives whole percents, so 37 becomes 0.37; the field is written directly,
        // which skips setPercent's NaN check.
        circle.percent = ((Number) animation.getAnimatedValue()).intValue() / 100f;
        circle.invalidate();
    }
}
