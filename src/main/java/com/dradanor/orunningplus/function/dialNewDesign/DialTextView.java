/*
 * Draws one line of text at its natural size and reports size changes and touch-downs to Kotlin
 * function listeners. onMeasure sizes the view from the paint alone: its width is the text's
 * advance rounded up and its height is descent minus ascent. onDraw puts the baseline at minus
 * ascent, so the text fills that box from the top. Changing the text or the text size requests a
 * relayout, and any resulting size change reaches sizeChangeListener through onSizeChanged. A
 * colour change only needs a redraw.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The dial's custom text: one line drawn with its paint, the view sized to the text.
 * inParentX/inParentY are its centre in the dial view.
 */
public final class DialTextView extends View {
    public int inParentX;
    public int inParentY;
    public Function0 sizeChangeListener;
    public Function1 actionDownListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "Text";

    public DialTextView(Context context) {
        super(context);
        // The defaults are 40 px text, colour -1 (opaque white as an ARGB int) and filled glyphs.
        // The second constructor sets the same values.
        paint.setTextSize(40.0F);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
    }

    public DialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(40.0F);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
    }

    public final String getText() {
        return text;
    }

    /** The size follows the text, hence the relayout. */
    public final void setText(String text) {
        // Null becomes empty, which measures 0 wide but still one line of the font high.
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public final int getFontColor() {
        return paint.getColor();
    }

    public final void setFontColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public final int getFontSize() {
        return (int) paint.getTextSize();
    }

    public final void setFontSize(int fontSize) {
        paint.setTextSize((float) fontSize);
        // Only a relayout is requested here. A new size then reaches sizeChangeListener through
        // onSizeChanged.
        requestLayout();
    }

    public final int getInParentX() {
        return inParentX;
    }

    public final void setInParentX(int inParentX) {
        this.inParentX = inParentX;
    }

    public final int getInParentY() {
        return inParentY;
    }

    public final void setInParentY(int inParentY) {
        this.inParentY = inParentY;
    }

    public final void setActionDownListener(Function1 func) {
        this.actionDownListener = func;
    }

    public final void setSizeChangeListener(Function0 func) {
        this.sizeChangeListener = func;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The measure specs are ignored, so the parent cannot shrink the text. For example, ascent
        // -37 and descent 10 give a height of 47.
        setMeasuredDimension((int) Math.ceil(paint.measureText(text)), metrics.descent - metrics.ascent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With ascent -37, the baseline sits at y 37. The text's top then meets the view's top,
        // and the descent fills the last 10 px.
        canvas.drawText(text, 0f, (float) -paint.getFontMetricsInt().ascent, paint);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (sizeChangeListener != null) {
            sizeChangeListener.invoke();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN notifies the listener, which receives this view. The event still goes
        // through View's default handling, and that result is returned.
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (actionDownListener != null) {
                actionDownListener.invoke(this);
            }
        }
        return super.onTouchEvent(event);
    }
}
