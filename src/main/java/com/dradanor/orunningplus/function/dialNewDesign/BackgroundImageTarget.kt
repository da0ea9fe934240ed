package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Receives the background picture chosen on the wallpaper screen and puts it on the dial. */
class BackgroundImageTarget(private val activity: CustomDialActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.setDialBackground(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
