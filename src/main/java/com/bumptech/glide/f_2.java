package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

// A task listener of the USB transfer: v() when no response came in time, x() when the packet
// has gone out. a holds the helper that turns inflated views into marker icons.
public interface f_2 {
    ViewIcons a = new ViewIcons();

    void v();

    void x();

    final class ViewIcons {
        // Measures and lays out the view at its own wrapped size, then draws it into a bitmap.
        public Bitmap getViewBitmap(View view) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            if (width <= 0 || height <= 0) {
                return null;
            }
            view.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        }

        public BitmapDescriptor fromView(Context context, View view) {
            Bitmap bitmap = getViewBitmap(view);
            return bitmap != null ? BitmapDescriptorFactory.fromBitmap(bitmap) : null;
        }

        public BitmapDescriptor createDescriptor(Context context, View view) {
            return fromView(context, view);
        }
    }
}
