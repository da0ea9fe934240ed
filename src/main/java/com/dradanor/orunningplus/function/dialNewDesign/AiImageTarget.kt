package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Receives the AI-made picture, already cut to the dial's size, and makes it the dial's background. */
class AiImageTarget(private val activity: CustomDialActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.setDialBackground(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
