package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;

import com.google.firebase.sessions.v0_2;

/**
 * Receives the cropped image and sets it as the dial background.
 */
public final class CustomDialCropCallback extends n1.a_2 {
    public final CustomDialActivity activity;

    public CustomDialCropCallback(CustomDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object resource) {
        // The resource must be a Bitmap, or the cast throws.
        Bitmap bitmap = (Bitmap) resource;
        v0_2.g("录音创建图片，裁剪完成，设置背景图片");
        activity.setDialBackground(bitmap);
    }

    @Override
    public final void b(n1.h_2 callback) { }

    @Override
    public final void h(n1.h_2 cb) {
        // Both sides use Integer.MIN_VALUE. The message says only positive sizes or the
        // original-size marker pass this check.
        if (!q1.n_2.h(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE + ", either provide dimensions in the constructor or call override()");
        }
        // Load the image at its original size
        ((m1.i_2) cb).m(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
