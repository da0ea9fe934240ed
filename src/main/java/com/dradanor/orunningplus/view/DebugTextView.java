/*
 * Draws a text view with a sweeping gradient. onSizeChanged builds the gradient and matrix once,
 * on the first nonzero width. After that, each onDraw shifts the matrix and schedules the next
 * frame, so the animation keeps looping by itself.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.appcompat.widget.AppCompatTextView;

public final class DebugTextView extends AppCompatTextView {

    private int mViewWidth;

    private Paint mPaint;

    private LinearGradient mLinearGradient;

    private Matrix mGradientMatrix;

    private int mTranslate;

    public DebugTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix m = mGradientMatrix;
        if (m != null) {
            // Steps one fifth of the width per frame and wraps past twice the width; with width
            // 500 the offset goes 100, 200 … 1000, then jumps to -500.
            mTranslate += mViewWidth / 5;
            if (mTranslate > 2 * mViewWidth) {
                mTranslate = -mViewWidth;
            }
            m.setTranslate(mTranslate, 0.0f);
            Shader shader = mLinearGradient;
            shader.setLocalMatrix(mGradientMatrix);
            // Redraws every 100 ms for as long as the view keeps being drawn.
            postInvalidateDelayed(100);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The guard keeps the first nonzero width, so later resizes never rebuild the gradient.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth();
            if (mViewWidth > 0) {
                mPaint = new Paint();
                mLinearGradient = new LinearGradient(0.0f, 0.0f, mViewWidth, 0.0f, new int[]{-16776961, -1, -16776961}, (float[]) null, Shader.TileMode.CLAMP);
                Paint paint = mPaint;
                paint.setShader(mLinearGradient);
                mGradientMatrix = new Matrix();
            }
        }

    }
}
