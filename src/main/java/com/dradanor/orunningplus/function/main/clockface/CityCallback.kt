package com.dradanor.orunningplus.function.main.clockface

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

/**
 * Shows a custom dial's preview, made on a worker thread, in the row's image: a bitmap as it is,
 * a file path decoded.
 */
class CityCallback(private val imageView: ImageView) : (Any?) -> Unit {
    override fun invoke(preview: Any?) {
        when (preview) {
            is Bitmap -> imageView.setImageBitmap(preview)
            is String -> BitmapFactory.decodeFile(preview)?.let { imageView.setImageBitmap(it) }
        }
    }
}
