/*
 * Receives a bitmap from a Glide request and passes it to CustomDialActivity. On a finished load
 * the bitmap becomes the dial background, and then the activity's date element is shown. Failed or
 * cleared loads leave the activity unchanged.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.sessions.v0_2;

public final class CustomDialBgCallback extends CustomTarget<Bitmap> {
    public final CustomDialActivity activity;

    public CustomDialBgCallback(CustomDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        v0_2.g("背景返回：" + bitmap);
        activity.setDialBackground(bitmap);
        CustomDialActivity.showDateElement(activity);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) { }

    @Override
    public final void onLoadCleared(Drawable placeholder) { }
}
