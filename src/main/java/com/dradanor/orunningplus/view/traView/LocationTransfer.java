package com.dradanor.orunningplus.view.traView;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Projects a track onto a view: the track's bounding box is scaled, keeping its proportions, to
 * fit the view less a 20 px border on each side, north up and centred.
 */
public class LocationTransfer {
    private static final int BORDER = 20;

    public LocationTransfer(Context context) {
    }

    public List<Point> makeScreenPoint(List<LatLng> points, int width, int height) {
        List<Point> result = new ArrayList<>();
        if (points == null || points.isEmpty() || width <= 2 * BORDER || height <= 2 * BORDER) {
            return result;
        }
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        // Longitude degrees shrink towards the poles; scale them by the cosine of the middle latitude.
        double lngFactor = Math.cos(Math.toRadians((minLat + maxLat) / 2));
        double spanX = (maxLng - minLng) * lngFactor;
        double spanY = maxLat - minLat;
        double drawWidth = width - 2 * BORDER;
        double drawHeight = height - 2 * BORDER;
        double scale;
        if (spanX <= 0 && spanY <= 0) {
            scale = 0;
        } else if (spanX <= 0) {
            scale = drawHeight / spanY;
        } else if (spanY <= 0) {
            scale = drawWidth / spanX;
        } else {
            scale = Math.min(drawWidth / spanX, drawHeight / spanY);
        }
        double offsetX = (drawWidth - spanX * scale) / 2;
        double offsetY = (drawHeight - spanY * scale) / 2;
        for (LatLng p : points) {
            int x = (int) Math.round(offsetX + (p.longitude - minLng) * lngFactor * scale);
            int y = (int) Math.round(offsetY + (maxLat - p.latitude) * scale);
            result.add(new Point(x, y));
        }
        return result;
    }
}
