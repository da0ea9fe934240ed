/*
 * Saves the displayed image to the gallery through a FileProvider content URI. On versions above
 * Android 10 it first requests ACCESS_MEDIA_LOCATION.
 */
package com.dradanor.orunningplus.function.ai

import android.os.Build
import androidx.core.content.FileProvider
import com.permissionx.guolindev.PermissionX
import java.io.File

class ShareImageLambda(private val activity: AIImageShowActivity) {
    operator fun invoke() {
        val imageFile = File(activity.imageUrl)
        val shareUri = FileProvider.getUriForFile(activity, activity.packageName+ ".provider", imageFile)
        //高于android 10
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // The callback ignores the grant result, so the save runs whether or not the
            // permission was granted.
            PermissionX.init(activity)
                .permissions("android.permission.ACCESS_MEDIA_LOCATION")
                .request { _, _, _ ->
                    AIImageShowActivity.saveImageToGallery(
                        activity, shareUri
                    )
                }
        } else {
            AIImageShowActivity.saveImageToGallery(
                activity, shareUri
            )
        }
    }
}

/**
 * Extension shortcut that builds the helper for this activity and runs it at once.
 */
fun AIImageShowActivity.shareImageLambda() = ShareImageLambda(this)()
