// Stand-in for the switch button library in the shrunk form the app's code reaches into
// (app/task/TaskRunner kind 9 starts its drag animation through the fields below): a two-state
// switch that toggles on a tap, tells its listener, and draws its track and knob from state B.
package com.suke.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import widgetstate.ButtonState;

public class SwitchButton extends View implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    /** Animation state: 0 none, 1 the drag has begun. */
    public int E;
    /** Whether the view has been laid out, so a drag may start. */
    public boolean L;
    /** Shown (B), where an animation starts (C) and where it ends (D). */
    public final ButtonState B = new ButtonState(), C = new ButtonState(), D = new ButtonState();
    /** Checked and unchecked track colours. */
    public int m = Color.rgb(0x2E, 0x9E, 0x4F), l = Color.rgb(0x9E, 0x9E, 0x9E);
    /** Knob positions unchecked (x) and checked (y), and the knob's radius (d). */
    public float x, y, d;
    public final ValueAnimator F = ValueAnimator.ofFloat(0f, 1f);
    /** Whether the switch is on. */
    public boolean H;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        F.setDuration(200);
        F.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            B.buttonX = C.buttonX + (D.buttonX - C.buttonX) * f;
            B.color = f < 1f ? C.color : D.color;
            B.radius = D.radius;
            invalidate();
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        d = h / 2f;
        x = d;
        y = w - d;
        B.radius = d;
        B.buttonX = H ? y : x;
        B.color = H ? m : l;
        L = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(B.color);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), d, d, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(B.buttonX, d, d * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) toggle();
        return true;
    }

    @Override
    public void setChecked(boolean checked) {
        if (H == checked) return;
        H = checked;
        ButtonState.copy(C, B);
        D.buttonX = checked ? y : x;
        D.color = checked ? m : l;
        D.radius = d;
        if (L) F.start();
        a();
    }

    /** Tells the listener the current state. */
    public void a() {
        if (listener != null) listener.onCheckedChanged(this, H);
    }

    @Override
    public boolean isChecked() {
        return H;
    }

    @Override
    public void toggle() {
        setChecked(!H);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
