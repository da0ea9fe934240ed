/*
 * Draws a background image stretched over the view with a small filled marker circle on top.
 * setPointCoordinates maps percentage coordinates to pixels and triggers a redraw. onMeasure fills
 * the space offered and falls back to the screen size when a dimension is unconstrained.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LogHelper;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.utils.LogConfig;

public final class HvrCustomBgView extends View {

    /**
     * Marker position in pixels; it stays at 125,125 until setPointCoordinates runs on a laid-out
     * view.
     */
    private float pointX = 125f;

    private float pointY = 125f;

    public HvrCustomBgView(Context context) {
        super(context);
    }

    public HvrCustomBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HvrCustomBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setDither(true);
        // The resource is decoded and scaled again on every draw, to the current width and height.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds2.bg_hrv);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, getWidth(), getHeight(), true);
        canvas.drawBitmap(scaledBitmap, 0.0f, 0.0f, paint);
        Paint paint1 = new Paint();
        paint1.setColor(-16711936);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setAntiAlias(true);
        canvas.drawCircle(this.pointX, this.pointY, 10, paint1);

    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED; with no bound the screen size in pixels is used,
        // while AT_MOST and EXACTLY both take the offered size.
        if (widthMode == 0) {
            widthSize = getResources().getDisplayMetrics().widthPixels;
        }
        if (heightMode == 0) {
            heightSize = getResources().getDisplayMetrics().heightPixels;
        }
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        LogHelper.logPair("pointXpointX=", widthSize, " pointY", heightSize);
        setMeasuredDimension(widthSize, heightSize);
    }

    public final void setPointCoordinates(float pointX, float pointY) {
        // Before layout the size is zero and the percentages can't be mapped, so the call is
        // dropped and the old position stays.
        if (0 == getWidth() || 0 == getHeight()) {
            return;
        }
        // Coordinates are given as percentages of the view size; y grows upwards
        this.pointX = (pointX * getWidth()) / 100;
        // With a 400x300 view, (50, 20) gives x = 200 and y = 300 - 60 = 240.
        this.pointY = getHeight() - (pointY * getHeight() / 100);
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        AppLogger.log("pointXpointX=" + this.pointX + " pointY" + this.pointY);
        invalidate();
    }
}
