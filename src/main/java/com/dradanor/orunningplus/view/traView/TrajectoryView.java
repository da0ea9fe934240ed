/*
 * Draws a route as a polyline. setLocationList copies in a list of LatLng points, and onDraw
 * projects them to screen points through LocationTransfer, using the width and height captured in
 * onMeasure, then draws them over a solid background. Setting the list does not redraw by itself,
 * so callers set it and then call refresh.
 */
package com.dradanor.orunningplus.view.traView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.StyleableRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制轨迹View
 */

public class TrajectoryView extends View {

    private static final String TAG="TrajectoryView";
    private LocationTransfer mLocationTransfer;
    /**
     * The view's own copy of the route. setLocationList replaces its whole contents.
     */
    private List<LatLng> listLocationPoint = new ArrayList<>();
    private int width, height,heightMode,lineColor,BackGroundColor,lineSize;

    public TrajectoryView(Context context) {
        super(context);
        mLocationTransfer=new LocationTransfer(context);
    }

    public TrajectoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the line colour, background and line-size attributes.
        obtainStyledAttributes(attrs);
        mLocationTransfer=new LocationTransfer(context);

    }

    private void obtainStyledAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.TrajectoryView);
        lineColor = typedArray.getResourceId(StyleableRes.TrajectoryView_traView_LineColor, ColorRes.colorAccent);
        BackGroundColor = typedArray.getResourceId(StyleableRes.TrajectoryView_traView_BackG,ColorRes.gray_light_color);
        // Read with getResourceId and a default of 10, then used directly as the stroke width in
        // pixels.
        lineSize=typedArray.getResourceId(StyleableRes.TrajectoryView_traView_LineSize,10);
        typedArray.recycle();
    }
    public TrajectoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLocationTransfer=new LocationTransfer(context);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Points are recomputed from the LatLng list on every draw, so a new size or list shows up
        // on the next invalidate. An empty list leaves only the background.
        List<Point> pointList = mLocationTransfer.makeScreenPoint(listLocationPoint, width, height);
        canvas.drawColor(getResources().getColor(BackGroundColor));
        if (pointList.size() > 0) {
            Paint mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(getResources().getColor(lineColor));
            mPaint.setStrokeWidth(lineSize);
            // Each point is joined to the next, with every coordinate shifted 20 px right and
            // down. For example, screen points (0,0) and (100,50) give a line from (20,20) to
            // (120,70).
            for (int i = 0; i < pointList.size(); i++) {

                // The last point, or the only point of a one-point route, has no successor and is
                // drawn as a zero-length line at its own shifted position.
                if (i + 1 < pointList.size()) {
                    canvas.drawLine(pointList.get(i).x  + 20, pointList.get(i).y+ 20,
                            pointList.get(i + 1).x + 20, pointList.get(i + 1).y + 20, mPaint);
                } else {
                    //绘制终点 使用原点表示
                    canvas.drawLine(pointList.get(i).x + 20, pointList.get(i).y + 20,
                            pointList.get(i).x + 20, pointList.get(i).y + 20, mPaint);
                }
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes come from the parent's measure specs, not from the final measured size. These are
        // the values onDraw passes to the projection.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height=MeasureSpec.getSize(heightMeasureSpec);
        Log.d(TAG, "onMeasure:  width"+width+"  height"+height);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
    }


    public  void  refresh(){
        invalidate();
    }
    public TrajectoryView setLocationList(List<LatLng> listLatLng){

        // Clearing and then copying means later changes to the caller's list are not seen. A null
        // argument makes addAll throw.
        listLocationPoint.clear();
        listLocationPoint.addAll(listLatLng);
        return this;
    }

}
