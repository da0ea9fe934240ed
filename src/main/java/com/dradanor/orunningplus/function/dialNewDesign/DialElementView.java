package com.dradanor.orunningplus.function.dialNewDesign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.R;
import dialdesign.DialDirection;
import dialelement.DialElementType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A placed dial element: its icon and, for two-child elements, a sample value beside it (text to
 * the right when horizontal, below when vertical). inParentX/inParentY are the view's centre in
 * the dial view. The hidden flags leave out what the watch draws itself when the dial image is
 * rendered.
 */
public final class DialElementView extends View {
    public int inParentX;
    public int inParentY;
    public Function0 sizeChangeListener;
    public Function1 actionDownListener;
    /** Gap in pixels between icon and text. */
    public final int spacing = 6;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public DialDirection direction = DialDirection.Horizontal;
    public DialDirection iconDirection = DialDirection.Vertical;
    public DialElement currentElement = new DialElement(false, DialElementType.STEP, 0, 0, "");
    /** Icon (and the weekday text) left out. */
    public boolean contentHidden;
    /** Battery percentage text left out. */
    public boolean percentHidden;
    /** Weather value text left out. */
    public boolean weatherHidden;
    /** Value text left out while the dial image is rendered. */
    public boolean textHidden;
    /** The user's "hide text" choice. */
    public boolean hideTextState;
    private Bitmap icon;

    public DialElementView(Context context) {
        super(context);
        paint.setTextSize(40.0F);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
    }

    public DialElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(40.0F);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
    }

    public final DialElement getCurrentElement() {
        return currentElement;
    }

    public final void setElementType(DialElementType type) {
        currentElement = new DialElement(false, type, 0, 0, "");
        loadIcon();
        requestLayout();
        invalidate();
    }

    public final DialElementType getElementType() {
        return currentElement.getType();
    }

    private int iconResOf(DialElementType type) {
        switch (type) {
            case DATE:
                return R.drawable.dial_design_element_date;
            case STEP:
                return R.drawable.dial_design_element_step;
            case HEART_RATE:
                return R.drawable.dial_design_element_hr;
            case DISTANCE:
                return R.drawable.dial_design_element_dis;
            case CALORIES:
                return R.drawable.dial_design_element_cal;
            case WEATHER:
            case WEATHER_VALUE:
                return R.drawable.dial_design_element_weather;
            case ELECTRICITY:
            case ELECTRICITY_PERCENT:
                return R.drawable.battery_100;
            default:
                return 0;
        }
    }

    /** The battery icon is drawn upright when vertical and turned a quarter when horizontal. */
    private void loadIcon() {
        int res = iconResOf(currentElement.getType());
        Bitmap bitmap = res == 0 ? null : BitmapFactory.decodeResource(getResources(), res);
        if (bitmap != null && iconDirection == DialDirection.Horizontal
                && (currentElement.getType() == DialElementType.ELECTRICITY
                || currentElement.getType() == DialElementType.ELECTRICITY_PERCENT)) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        icon = bitmap;
    }

    private boolean hasText() {
        return currentElement.getIconText().length() > 0;
    }

    /** Size of the value text; zero when the element has none. */
    public final Size getFontSize() {
        if (!hasText()) {
            return new Size(0, 0);
        }
        String text = currentElement.getIconText();
        Rect bound = new Rect();
        paint.getTextBounds(text, 0, text.length(), bound);
        return new Size((int) paint.measureText(text), bound.height());
    }

    public final Size getIconSize() {
        return icon == null ? new Size(0, 0) : new Size(icon.getWidth(), icon.getHeight());
    }

    /** Icon top-left inside this view. */
    private Point iconOffset() {
        Size iconSize = getIconSize();
        Size font = getFontSize();
        Point p = new Point();
        if (direction == DialDirection.Horizontal) {
            p.y = Math.max(0, (font.getHeight() - iconSize.getHeight()) / 2);
        } else {
            p.x = Math.max(0, (font.getWidth() - iconSize.getWidth()) / 2);
        }
        return p;
    }

    /** Value text top-left inside this view. */
    private Point textOffset() {
        Size iconSize = getIconSize();
        Size font = getFontSize();
        Point p = new Point();
        int gap = iconSize.getWidth() > 0 ? spacing : 0;
        if (direction == DialDirection.Horizontal) {
            p.x = iconSize.getWidth() + gap;
            p.y = Math.max(0, (iconSize.getHeight() - font.getHeight()) / 2);
        } else {
            p.x = Math.max(0, (iconSize.getWidth() - font.getWidth()) / 2);
            p.y = iconSize.getHeight() + gap;
        }
        return p;
    }

    /** Icon top-left in the dial view. */
    public final Point getIconXY() {
        Point offset = iconOffset();
        return new Point(getLeft() + offset.x, getTop() + offset.y);
    }

    /** Top-left of the whole element in the dial view. */
    public final Point getIconPosition() {
        return new Point(getLeft(), getTop());
    }

    /** Value text top-left in the dial view. */
    public final Point getTextPosition() {
        Point offset = textOffset();
        return new Point(getLeft() + offset.x, getTop() + offset.y);
    }

    public final int getDirection() {
        return direction.ordinal();
    }

    public final void setDirection(DialDirection direction) {
        this.direction = direction;
        requestLayout();
        invalidate();
    }

    public final int getIconDirection() {
        return iconDirection.ordinal();
    }

    public final void setIconDirection(DialDirection iconDirection) {
        this.iconDirection = iconDirection;
        loadIcon();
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

    public final int getTextColor() {
        return paint.getColor();
    }

    public final void hideText(boolean hide) {
        hideTextState = hide;
        invalidate();
    }

    public final boolean getHideTextState() {
        return hideTextState;
    }

    /** True when the value text is hidden, so the watch gets no value item for it. */
    public final boolean getTextVisibility() {
        return hideTextState;
    }

    public final void setElementVisible(boolean visible) {
        hideText(!visible);
    }

    public final void updateHidden(boolean hidden) {
        textHidden = hidden;
        invalidate();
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

    private boolean textLeftOut() {
        DialElementType type = currentElement.getType();
        return hideTextState || textHidden
                || (type == DialElementType.ELECTRICITY_PERCENT && percentHidden)
                || (type == DialElementType.WEATHER_VALUE && weatherHidden)
                || (type == DialElementType.WEEK && contentHidden);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Size iconSize = getIconSize();
        Size font = getFontSize();
        Point text = textOffset();
        int width;
        int height;
        if (!hasText()) {
            width = iconSize.getWidth();
            height = iconSize.getHeight();
        } else if (direction == DialDirection.Horizontal) {
            width = text.x + font.getWidth();
            height = Math.max(iconSize.getHeight(), font.getHeight());
        } else {
            width = Math.max(iconSize.getWidth(), font.getWidth());
            height = text.y + font.getHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icon != null && !contentHidden) {
            Point p = iconOffset();
            canvas.drawBitmap(icon, p.x, p.y, null);
        }
        if (hasText() && !textLeftOut()) {
            Point p = textOffset();
            // drawText takes the baseline, so the text box's height is added to its top.
            canvas.drawText(currentElement.getIconText(), p.x, p.y + getFontSize().getHeight(), paint);
        }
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
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (actionDownListener != null) {
                actionDownListener.invoke(this);
            }
        }
        return super.onTouchEvent(event);
    }
}
