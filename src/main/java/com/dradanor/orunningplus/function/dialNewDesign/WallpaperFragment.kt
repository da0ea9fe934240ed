/*
 * Lets the user pick a wallpaper image for the custom dial being designed in CustomDialActivity.
 * initView colours the title bar and content area from the theme settings, then wires the title
 * icon and the local and network wallpaper buttons to WallpaperClickListener action codes.
 * openPictureSelector opens a single-image picker whose crop size is 1.5 times the stored dial
 * size. onActivityResult decodes the chosen file, scales it to that same size and hands it to the
 * activity as the dial background. showPermissionDialog and requestAppDetails send the user to the
 * app's settings page when storage permissions are missing.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View

import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.databinding.FragmentDialDesignWalpaperBinding
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.l
import com.google.firebase.sessions.settings.b
import permission.PermissionFlags
import resources.StringRes

/**
 * customDialActivity receives the decoded wallpaper, while the separately checked activity
 * property is used only to show the date element.
 */
class WallpaperFragment(val customDialActivity:CustomDialActivity):BaseFragment<FragmentDialDesignWalpaperBinding>()  {
    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.fragment_dial_design_walpaper
    }

    /**
     * All theming is skipped when getnavImageColor1() returns an empty string; the title text and
     * button wiring below run in every case.
     */
    override fun initView() {
        if (getnavImageColor1() != "") {
            val isDarkMode = v0_2.r().b()
            // Title text and icon are recoloured unless the theme is named "white" while
            // isDarkMode is true.
            if ((getThemeColor()?.themeName != "white") || !isDarkMode) {
                // An empty globalTextColor falls back to R.color.white; any other value goes to
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse.
                mBind.titleBar.titleText.setTextColor(
                    if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(
                            getThemeColor()?.globalTextColor
                        )
                    ) {
                        R.color.white
                    } else {
                        Color.parseColor(getThemeColor()?.globalTextColor)
                    }
                )

                mBind.titleBar.titleIcon.setColorFilter(
                    if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(
                            getThemeColor()?.globalTextColor
                        )
                    ) {
                        R.color.white
                    } else {
                        Color.parseColor(getThemeColor()?.globalTextColor)
                    }
                )
            }

            // Exactly two colours give a left-to-right gradient, and the same drawable object is
            // set on both the content area and the title bar so they match.
            if (backGroundColorLists?.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (backGroundColorLists?.get(0) == "" && TextUtils.isEmpty(
                                backGroundColorLists?.get(
                                    0
                                )
                            )
                        ) {
                            R.color.white
                        } else {
                            Color.parseColor(backGroundColorLists?.get(0))
                        },
                        if (backGroundColorLists?.get(1) == "" && TextUtils.isEmpty(
                                backGroundColorLists?.get(
                                    1
                                )
                            )
                        ) {
                            R.color.white
                        } else {
                            Color.parseColor(backGroundColorLists?.get(1))
                        }
                    )
                )
                mBind.contentLayout.background = drawable
                mBind.titleBar.titleLayout.background = drawable
            } else {
                mBind.contentLayout.setBackgroundColor(
                    if (backGroundColorLists?.get(0) == "" && TextUtils.isEmpty(
                            backGroundColorLists?.get(
                                0
                            )
                        )
                    ) {
                        R.color.white
                    } else {
                        Color.parseColor(backGroundColorLists?.get(0))
                    }
                )
                mBind.titleBar.titleLayout.setBackgroundColor(
                    if (backGroundColorLists?.get(0) == "" && TextUtils.isEmpty(
                            backGroundColorLists?.get(
                                0
                            )
                        )
                    ) {
                        R.color.white
                    } else {
                        Color.parseColor(backGroundColorLists?.get(0))
                    }
                )

            }
        }
        mBind.titleBar.titleText.setText(StringRes.watchface_wallpaper)
        // WallpaperClickListener action codes: 0 for the title icon, 1 for the local wallpaper
        // button, 2 for the network wallpaper button.
        mBind.titleBar.titleIcon.setOnClickListener(WallpaperClickListener(this, 0))
        mBind.localWallpaperButton.setOnClickListener(WallpaperClickListener(this, 1))
        mBind.netWallpaperButton.setOnClickListener(WallpaperClickListener(this, 2))
        // The network option shows only when the stored flag is_support_net_dial_wallpaper is
        // true; with no stored value it stays GONE and takes no layout space.
        mBind.netWallpaperButton.visibility=if (SpUtils.getBoolean("is_support_net_dial_wallpaper", false)) View.VISIBLE else View.GONE
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    /**
     * Opens the image picker for one wallpaper image whose crop output matches the dial's scaled
     * size.
     */
    fun openPictureSelector(){
        // When l returns null, a fresh ZdDialInfo with an id from incrementaID() supplies the dial
        // size.
        val zdDialInfo = l(ZdDialInfo())?:ZdDialInfo().apply {
            id = incrementaID()
        }
        // The target is 1.5 times the dial size, truncated by toInt: a 240×240 dial gives 360×360,
        // and a width of 233 gives 349 (349.5 truncated).
        val deviceScreenWidth = (zdDialInfo.dialWidth * 1.5).toInt()
        val deviceScreenHeight = (zdDialInfo.dialHeight * 1.5).toInt()
        // Which PermissionFlags field is reset depends on the API level: mediaImages from Android
        // 13 (TIRAMISU) on, storage below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            PermissionFlags.mediaImages=false
        }else{
            PermissionFlags.storage=false
        }
        val selector = qb.ActivityCallbackRegistry.create(this)
        val selectionModel = selection.SelectionModel(selector, 1)
        // Configured for one image, with cropping and compression on and both editing and
        // free-style crop off.
        selectionModel.setMaxSelectNum(1)
        selectionModel.setImageEngine(b.g())
        selectionModel.setSelectionMode(1)
        selectionModel.isDisplayCamera()
        selectionModel.setImageSpanCount(1)
        selectionModel.isOpenClickSound(true)
        selectionModel.isEditImage(false)
        selectionModel.isGif()
        selectionModel.isPreviewImage(true)
        selectionModel.isPreviewVideo()
        selectionModel.isPreviewAudio()
        selectionModel.isDisplayTimeAxis()
        selectionModel.isDirectReturnSingle()
        selectionModel.isEnableCrop(true)
        selectionModel.isCompress(true)
        selectionModel.isCircleCrop()
        selectionModel.isDragCrop()
        selectionModel.isFreeStyleCrop(false)
        selectionModel.setCropAspectRatio()
        selectionModel.isHideBottomControls(false)
        selectionModel.setRecordVideoMaxSecond()
        selectionModel.setRecordVideoMinSecond()
        selectionModel.setFilterMaxFileSize()
        selectionModel.setFilterMinFileSize()
        selectionModel.setVideoQuality()
        selectionModel.setVideoThumbnailListener()
        selectionModel.setSelectorUIStyle()
        selectionModel.setRequestedOrientation()
        selectionModel.isMaxSelectEnabledMask(false)
        // Crop size and aspect ratio are written straight onto PictureSelectionConfig, using the
        // 1.5× dial size so the cropped image already has the dial's proportions.
        val config = selectionModel.selectionConfig as PictureSelectionConfig
        config.cropWidth = deviceScreenWidth
        config.cropHeight = deviceScreenHeight
        config.aspect_ratio_x = deviceScreenWidth
        config.aspect_ratio_y = deviceScreenHeight
        selectionModel.forResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the picture selector opened in openPictureSelector
        if (resultCode == -1 && requestCode == 188) {
            // This branch runs only for RESULT_OK (-1) with request code 188, so a cancelled
            // picker changes nothing. Only the first selected item is used, and an empty selection
            // leaves the background unchanged.
            val localMedia = qb.ActivityCallbackRegistry.getSelectedMedia(data).firstOrNull() as LocalMedia?
            if (localMedia != null) {
                // Decodes the file at cutPath; the 1.5× target below is worked out the same way as
                // in openPictureSelector.
                val filePath = localMedia.cutPath
                val decodeFile = BitmapFactory.decodeFile(filePath)
                val zdDialInfo = l(ZdDialInfo())?:ZdDialInfo().apply {
                    id = incrementaID()
                }
                val deviceScreenWidth = (zdDialInfo.dialWidth * 1.5).toInt()
                val deviceScreenHeight = (zdDialInfo.dialHeight * 1.5).toInt()
                val width = decodeFile.width
                val height = decodeFile.height
                // The width and height given to createBitmap are kept at least 1, because it
                // rejects a size that is not positive.
                val newWidth1 = if (width <=0) 1 else width
                val newHeight2 = if (height <=0) 1 else height
                val newBitmap = Matrix().run {
                    // The scale factors map the decoded size onto the target: a 720×720 image with
                    // a 240×240 dial scales by 360/720 = 0.5 each way, giving a 360×360 bitmap.
                    postScale(deviceScreenWidth / width.toFloat(), deviceScreenHeight / height.toFloat())
                    Bitmap.createBitmap(decodeFile,0,0,newWidth1,newHeight2,this,true)
                }
                if (newBitmap != null) {
                    // The scaled bitmap becomes the dial background, then the date element is
                    // shown again when the host is a CustomDialActivity.
                    customDialActivity.setDialBackground(newBitmap)
                    if (activity is CustomDialActivity) {
                        CustomDialActivity.showDateElement(activity as CustomDialActivity)
                    }
                }
                v0_2.g("图片选择界面路径   $localMedia")
            }
        }
    }

    /** Opens this app's settings page when any of [permissions] is still missing, so the user can grant it there. */
    fun requestAppDetails(fragment: androidx.fragment.app.Fragment, permissions: Array<String>) {
        // A fragment that is not attached to a context does nothing.
        val context = fragment.context ?: return
        // Checks each permission; if all are already granted, no screen is opened.
        if (permissions.any { androidx.core.content.ContextCompat.checkSelfPermission(context, it) != android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            // The package: URI with this app's package name opens this app's own application
            // details settings page.
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:" + context.packageName))
            fragment.startActivity(intent)
        }
    }

    /**
     * 显示 权限 弹窗
     */
    fun showPermissionDialog() {
        val dialog = CommonDialog(mActivity, false, false)
            .setTitle(DisplayUtils.getString(StringRes.reminder))
            .setMessage(DisplayUtils.getString(StringRes.permission_readstorage))
            .setNegtiveText(DisplayUtils.getString(StringRes.button_cancel))
            .setPositiveText(DisplayUtils.getString(StringRes.ok))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener_2 {
            override fun onNegtiveClick() {
                dialog.dismiss()
            }

            override fun onPositiveClick() {
                dialog.dismiss()
                // Confirming sends the user to settings with CustomDialActivity's storage
                // permission set, and the page opens only if one of those permissions is still
                // missing.
                requestAppDetails(this@WallpaperFragment,CustomDialActivity.storgaePermissionSet)
            }
        })
        dialog.show()
    }
}
