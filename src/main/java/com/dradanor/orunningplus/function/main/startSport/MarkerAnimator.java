/*
 * Moves a map marker and its rotation between two states over a 500 ms window, one frame at a
 * time. Each run reads the time elapsed since startTime, blends the positions and angles with the
 * interpolated fraction, and reposts itself on the handler until that fraction reaches 1.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * 标记动画器，用于平滑移动地图标记点
 */
public final class MarkerAnimator implements Runnable {
    public final long startTime;
    public final Interpolator interpolator;
    public final LatLng startPosition;
    public final LatLng endPosition;
    public final float startRotation;
    public final float endRotation;
    public final Marker marker;
    public final Handler handler;

    public MarkerAnimator(long startTime, LinearInterpolator interpolator, LatLng startPosition, LatLng endPosition, float startRotation, float endRotation, Marker marker, Handler handler) {
        this.startTime = startTime;
        this.interpolator = interpolator;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.startRotation = startRotation;
        this.endRotation = endRotation;
        this.marker = marker;
        this.handler = handler;
    }

    @Override
    public final void run() {
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // Elapsed time is scaled to a fraction of 500 ms; with a linear interpolator, 250 ms gives
        // t = 0.5, an even mix of the two positions and angles.
        float t = interpolator.getInterpolation((float) elapsed / 500);

        double lng = t * startPosition.longitude + (1 - t) * endPosition.longitude;
        double lat = t * startPosition.latitude + (1 - t) * endPosition.latitude;
        float rotation = t * startRotation + (1 - t) * endRotation;

        marker.setPosition(new LatLng(lat, lng));
        // 通过标记的远程代理设置旋转角度
        marker.setRotation(rotation);
        // Frames are posted 16 ms apart; once 500 ms have passed, t is at least 1 and no further
        // frame is posted.
        if (t < 1.0) {
            handler.postDelayed(this, 16); // 继续动画
        }
    }
}
