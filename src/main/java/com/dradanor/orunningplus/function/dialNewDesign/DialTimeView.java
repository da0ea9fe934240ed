/*
 * Draws a fixed sample time, "08" and "30", either stacked in two rows (Vertical) or on one line
 * with a colon, and reports where those digits sit in the parent. onMeasure sizes the view from
 * the paint's text metrics, so font size and direction decide the bounds, and onDraw places the
 * digits inside them. The caller stores the view's centre in inParentX/inParentY. getDialTimeModel
 * combines that centre with the current width and height to give the hour and minute top-left
 * points, the character box and the colour. Size changes and touch-downs are passed out through
 * the two Kotlin function listeners.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.DialTimeModel;
import dialdesign.DialDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialTimeView extends View {
    /**
     * Centre of this view in the parent's coordinates. getLefTopPosition subtracts half the width
     * and height from it, so the caller must keep it current before reading getDialTimeModel.
     */
    public int inParentX;
    public int inParentY;
    /**
     * Called with no arguments on every onSizeChanged. When it is null, nothing is notified.
     */
    public Function0 sizeChangeListener;
    /**
     * Receives this view on each touch down. It must be set before the first touch down, because
     * onTouchEvent throws when it is null.
     */
    public Function1 actionDownListener;
    /**
     * Gap between the two stacked rows. It is used by onMeasure, getFontBox and getMinuteLefTopP.
     */
    public final int spacing = 10;
    public DialDirection direction = DialDirection.Vertical;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. The constructors set size 100, colour -1 (opaque white as
     * an ARGB int) and fill, and this one paint drives both measuring and drawing.
     */
    public final Paint paint = new Paint(1);
    // when set, only the colon separator is drawn
    public boolean colonOnly;
    // when set, nothing is drawn: the watch draws the time itself
    public boolean timeHidden;

    public DialTimeView(Context mContext) {
        super(mContext);
        this.paint.setTextSize(100.0F);
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
    }

    public DialTimeView(Context mContext, AttributeSet mAttributeSet) {
        super(mContext, mAttributeSet);
        this.paint.setTextSize(100.0F);
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Size of one character cell. Vertical splits the height minus spacing into two rows at half
     * the width, so a 120×250 view gives 60×120. Horizontal splits the width into five cells for
     * "08:30" at full height, so a 300×80 view gives 60×80.
     */
    private final Size getFontBox() {
        Size s;
        if (direction == DialDirection.Vertical) {
            int i = this.getWidth() / 2;
            int j = (this.getHeight() - this.spacing) / 2;
            s = new Size(i, j);
        } else {
            int i = this.getWidth() / 5;
            int j = this.getHeight();
            s = new Size(i, j);
        }

        return s;
    }

    private final Point getHourLeftTopP() {
        return this.getLefTopPosition();
    }

    /**
     * Turns the stored centre into the top-left corner. For example, centre (200, 150) on a
     * 120×250 view gives (140, 25).
     */
    private final Point getLefTopPosition() {
        Point p = new Point();
        p.x = inParentX - getWidth() / 2;
        p.y = this.inParentY - getHeight() / 2;
        return p;
    }

    /**
     * Vertical keeps the hour's x and moves y down by the height of "08" plus spacing. Horizontal
     * starts three fifths across, after two digit cells and the colon: a 300-wide view with left
     * 140 gives x 320.
     */
    private final Point getMinuteLefTopP() {
        Point lefTopPosition = this.getLefTopPosition();
        Point p = new Point();
        if (direction == DialDirection.Vertical) {
            Rect nTextBound = new Rect();
            paint.getTextBounds("08", 0, "08".length(), nTextBound);
            nTextBound.height();
            p.x = lefTopPosition.x;
            p.y = nTextBound.height()+spacing+lefTopPosition.y;
        } else {
            p.x = (int) (lefTopPosition.x+getWidth()/5f*3);
            p.y = lefTopPosition.y;
        }
        return p;
    }

    /**
     * Reads the size from the latest layout and the centre last set by the caller, so it is only
     * as current as both of those.
     */
    public final DialTimeModel getDialTimeModel() {
        Point hourLeftP = getHourLeftTopP();
        Point minuteLefTopP = getMinuteLefTopP();
        int fontColor = paint.getColor();
        Size fontBox = getFontBox();
        return new DialTimeModel(fontBox, fontColor, hourLeftP, minuteLefTopP);
    }

    public final int getDirection() {
        return this.direction.ordinal();
    }

    public final int getFontColor() {
        return this.paint.getColor();
    }

    /**
     * The float text size is truncated to a whole number.
     */
    public final int getFontSize() {
        return (int) this.paint.getTextSize();
    }

    public final int getInParentX() {
        return this.inParentX;
    }

    public final int getInParentY() {
        return this.inParentY;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
         new PointF();
        // timeHidden overrides every other setting: the view stays blank but keeps its measured
        // size.
        if (timeHidden) {
            return;
        }
        if (direction == DialDirection.Vertical) {
            if (!colonOnly) {
                Rect nTextBound = new Rect();
                paint.getTextBounds("08", 0, "08".length(), nTextBound);
                canvas.drawText("08", (float) 0, (float) nTextBound.height(), this.paint);
                canvas.drawText("30", (float) 0, (float) this.getHeight(), this.paint);
            }
        } else {
            if (!colonOnly) {
                // The colon starts after the measured width of "08", and the minutes start after
                // "08" plus ":", so the three pieces sit end to end.
                float fontWidth = this.paint.measureText("08");
                float colonWidth = this.paint.measureText(":");
                canvas.drawText("08", (float) 0, (float) this.getHeight(), this.paint);
                canvas.drawText(":", (float) fontWidth, (float) this.getHeight(), this.paint);
                canvas.drawText("30", (float) (fontWidth + colonWidth), (float) this.getHeight(), this.paint);
            } else {
                // The colon keeps the x it has in the full layout, so a colon-only view lines up
                // with a full one of the same font size.
                float fontWidth = this.paint.measureText("08");
                canvas.drawText(":", (float) fontWidth, (float) this.getHeight(), this.paint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Rect nTextBound = null;
        float measureWidth;
        if (direction == DialDirection.Vertical) {
            measureWidth = this.paint.measureText("08");
        } else {
            measureWidth = this.paint.measureText("08:30");
            v0_2.g("measureWidth " + measureWidth);
        }
        int measureHeight;
        if (direction == DialDirection.Vertical) {
            nTextBound = new Rect();
            paint.getTextBounds("08", 0, "08".length(), nTextBound);
            measureHeight = 2 * nTextBound.height() + this.spacing;
        } else {
            nTextBound = new Rect();
            paint.getTextBounds("08:30", 0, "08:30".length(), nTextBound);
            v0_2.g("measureHeight  " + nTextBound.height());
            measureHeight = nTextBound.height();
        }

        this.setMeasuredDimension((int) measureWidth, measureHeight);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        v0_2.g("DialTimeView onSizeChanged !!!!");
        Function0 listener = this.sizeChangeListener;
        if (listener != null) {
            listener.invoke();
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, and only that action reaches the listener. Every
        // event is still handed on to View's default handling.
        if (event != null && event.getAction() == 0) {
            v0_2.g("DialElementView 滑动事件：按下 -》");
            Function1 listener = this.actionDownListener;
            if (this.actionDownListener != null) {
                listener.invoke(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("funcActionDown");
            }
        }

        return super.onTouchEvent(event);
    }

    public final void setActionDownListener(Function1 func) {
        this.actionDownListener = func;
    }

    /**
     * requestLayout makes onMeasure run again, because the measured size depends on direction.
     */
    public final void setDirection(DialDirection direction) {
        this.direction = direction;
        requestLayout();
    }

    public final void setFontSize(int fontSize) {
        this.paint.setTextSize((float) fontSize);
    }

    public final void setInParentX(int inParentX) {
        this.inParentX = inParentX;
    }

    public final void setInParentY(int inParentY) {
        this.inParentY = inParentY;
    }

    public final void setSizeChangeListener(Function0 func) {
        this.sizeChangeListener = func;
    }

    public final int getTintColor() {
        return this.paint.getColor();
    }

    /**
     * invalidate redraws with the new colour. The size does not change, so no layout is requested.
     */
    public final void setTintColor(int color) {
        this.paint.setColor(color);
        this.invalidate();
    }
}
