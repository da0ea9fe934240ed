/*
 * Handles taps on wallpaper options, branching on the clickType fixed at construction. Type 0 asks
 * the hosting CustomDialActivity to show its date element. Type 1 opens the picture selector once
 * image-read permission is granted, and otherwise shows the fragment's permission dialog. Any
 * other value starts DialBgActivity for a result.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.function.dialBg.DialBgActivity

/**
 * 壁纸点击监听
 */
class WallpaperClickListener(
    private val fragment: WallpaperFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val adapter = WallpaperFragment.defaultValue
                // The is check keeps the cast away from hosts of any other activity type; for
                // those hosts, type 0 does nothing.
                if (fragment.activity is CustomDialActivity) {
                    (fragment.activity as CustomDialActivity).showDateElement()
                }
            }
            // 从相册选择
            1 -> {
                val adapter = WallpaperFragment.defaultValue
                // Android 13 (API 33) and later check READ_MEDIA_IMAGES alone, while earlier
                // releases need both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val checkSelfPermission = ContextCompat.checkSelfPermission(
                        fragment.mActivity, Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                    if (!checkSelfPermission) {
                        fragment.showPermissionDialog()
                    } else {
                        fragment.openPictureSelector()
                    }
                } else {
                    val readChecks = ContextCompat.checkSelfPermission(
                        fragment.mActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    val writeChecks = ContextCompat.checkSelfPermission(
                        fragment.mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    // If either permission is missing, the user gets the dialog instead of the
                    // picker.
                    if (readChecks && writeChecks) {
                        fragment.openPictureSelector()
                    } else {
                        fragment.showPermissionDialog()
                    }
                }
            }

            else -> {
                val adapter = WallpaperFragment.defaultValue
                val intent = Intent(fragment.activity, DialBgActivity::class.java)
                // The fragment's onActivityResult sees request code 0 for this launch.
                fragment.startActivityForResult(intent, 0)
            }
        }
    }

}
