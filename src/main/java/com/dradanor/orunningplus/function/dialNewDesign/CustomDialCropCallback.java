/*
 * Glide target used once a cropped image is ready, passing the loaded bitmap straight to
 * CustomDialActivity as the dial background. Unlike the background callback, it does not also show
 * the date element. It overrides no failure handler, so CustomTarget's own onLoadFailed applies.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.sessions.v0_2;

public final class CustomDialCropCallback extends CustomTarget<Bitmap> {
    public final CustomDialActivity activity;

    /** The image is loaded at its original size (CustomTarget's default, Target#SIZE_ORIGINAL). */
    public CustomDialCropCallback(CustomDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        v0_2.g("录音创建图片，裁剪完成，设置背景图片");
        activity.setDialBackground(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) { }
}
