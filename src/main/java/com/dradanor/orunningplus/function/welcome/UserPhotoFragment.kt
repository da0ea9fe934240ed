/*
 * Drives the profile-photo welcome step. Both the select button and the photo itself check
 * image-read permission, then open a single-image picker with cropping. A result under request
 * code 188 updates the stored user info and shows the image through Glide. initView also paints
 * the progress indicator and applies theme colours. A custom style gives solid backgrounds and
 * white text; a global text colour then overrides the text and may add a gradient.
 */
package com.dradanor.orunningplus.function.welcome

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View.OnClickListener

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.FragmentUserphotoBinding
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.CommonDialog

import app.picture.PictureTask
import qb.ActivityCallbackRegistry
import permission.PermissionFlags
import res.StringRes

/**
 * Welcome step where the user picks a profile photo. Back and next move through the welcome pages.
 */
class UserPhotoFragment : BaseFragment<FragmentUserphotoBinding>() {
    /**
     * Read once when the fragment is built; every later pick changes and saves this same object.
     */
    private val userInfo: UserInfo = v0_2.p().getUserInfo()
    /**
     * Captured at construction, so a style change made while the fragment lives is not seen by
     * initView.
     */
    private val useDefaultColors: Boolean = v0_2.r().isDefaultStyle

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_userphoto

    override fun initInjector() {

    }

    override fun initView() {


            // launch calls the block at once, so the page switch happens synchronously inside the
            // click handler.
            mBind.btnBack.setOnClickListener { v ->
                launch({
                    showWelecomPrevious2()
                })
            }
            mBind.btnNext.setOnClickListener { v ->
                launch({
                    showWelecomNext()
                })

            }
            // On API 33 and above only READ_MEDIA_IMAGES is needed. Below that, both read and
            // write external storage must be granted. The first missing permission shows the
            // dialog and stops before the picker opens.
            mBind.btnSelectPhoto.setOnClickListener(OnClickListener {
                launch({
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                mActivity,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showPermissionDialog()
                            return@launch
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                mActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showPermissionDialog()
                            return@launch
                        }
                        if (ContextCompat.checkSelfPermission(
                                mActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showPermissionDialog()
                            return@launch
                        }
                    }
                    openPictureSelector()
                    PicturePhotoTools.instance.getRealScreenWidth(mActivity)
                    PicturePhotoTools.instance.getRealScreenHeight(mActivity)


                })
            })
            // Tapping the photo goes through the same permission checks as the select button
            // before opening the picker.
            mBind.ivPhoto.setOnClickListener(OnClickListener {
                launch({
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                mActivity,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showPermissionDialog()
                            return@launch
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                mActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showPermissionDialog()
                            return@launch
                        }
                        if (ContextCompat.checkSelfPermission(
                                mActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showPermissionDialog()
                            return@launch
                        }
                    }
                    openPictureSelector()
                })
            })

        // Marks this as the first progress step: its image is selected, the current label uses the
        // text colour and the neighbouring labels use the gray colour.
        val step = mBind.layoutProgress
        step.ivProgress.setImageResource(DrawableIds2.progress_1_select)
        step.tvNextStep.setTextColor(getBGGrayColor())
        step.tvCurrentStep.setTextColor(getTextColor())
        step.tvLastStep.setTextColor(getBGGrayColor())
        // No theme colours are applied unless navBackColor1 is non-empty; the progress colours set
        // above then remain.
        if (navBackColor1 != "")
        {
            // For a non-default style, all five containers take the first background colour, and
            // the title and step labels turn white.
            if (!useDefaultColors) {
                mBind.layoutBackground.setBackgroundColor(SportUtils.parseColor(backGroundColorLists?.get(0)))
                mBind.headerBackground.setBackgroundColor(SportUtils.parseColor(backGroundColorLists?.get(0)))
                mBind.contentBackground.setBackgroundColor(SportUtils.parseColor(backGroundColorLists?.get(0)))
                mBind.photoBackground.setBackgroundColor(SportUtils.parseColor(backGroundColorLists?.get(0)))
                mBind.footerBackground.setBackgroundColor(SportUtils.parseColor(backGroundColorLists?.get(0)))
                mBind.tvTitle.setTextColor(ContextCompat.getColor(AppServices.getAppContext(),ColorRes.white_bg_color))
                mBind.layoutProgress.tvCurrentStep.setTextColor(ContextCompat.getColor(AppServices.getAppContext(),ColorRes.white_bg_color))
                mBind.layoutProgress.tvNextStep.setTextColor(ContextCompat.getColor(AppServices.getAppContext(),ColorRes.white_bg_color))
                mBind.layoutProgress.tvLastStep.setTextColor(ContextCompat.getColor(AppServices.getAppContext(),ColorRes.white_bg_color))
            }
            // This runs after the block above, so a global text colour replaces the white labels
            // it set.
            if (globalTextColor1 != "") {
                mBind.tvTitle.setTextColor(SportUtils.parseColor(globalTextColor1))
                mBind.layoutProgress.tvCurrentStep.setTextColor(SportUtils.parseColor(globalTextColor1))
                mBind.layoutProgress.tvNextStep.setTextColor(SportUtils.parseColor(globalTextColor1))
                mBind.layoutProgress.tvLastStep.setTextColor(SportUtils.parseColor(globalTextColor1))
                // Exactly two colours give a left-to-right gradient on the outer layout only. One
                // colour, or three, falls back to the first colour as a solid fill.
                if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            SportUtils.parseColor(backGroundColorLists?.get(0)),
                            SportUtils.parseColor(backGroundColorLists?.get(1))
                        )
                    )
                    mBind.layoutBackground.background = gradientDrawable
                } else {
                    mBind.layoutBackground.setBackgroundColor(SportUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }


        }
    }

    // Runs a click's work on the spot; the block may return early through return@launch.
    private fun launch(block: () -> Unit) = block()

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks do nothing, so the current photo and the saved path stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // Only the first selected item is used; an empty selection leaves everything
                    // unchanged.
                    val localMedia = ActivityCallbackRegistry.getSelectedMedia(data).firstOrNull()
                    localMedia?.let {
                        // The path is saved before the image loads, so it persists even if Glide
                        // fails to display it.
                        userInfo.iconPath = it.path
                        v0_2.p().saveUserInfo(userInfo)
                        Glide.with(this)
                            .load(localMedia.path).into(mBind.ivPhoto)


                    }
                }
            }
        }
    }

    /**
     * The flag cleared depends on the API level: mediaImages on 33 and above, storage below.
     */
    fun openPictureSelector() {
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.TIRAMISU) {
            PermissionFlags.mediaImages = false
        } else {
            PermissionFlags.storage = false
        }
        // Set up as a one-image picker: max count 1, selection mode 1, span count 1, crop on,
        // compression off and camera entry hidden. launchSelector ends the chain and opens it.
        PictureTask(ActivityCallbackRegistry.create(this), 1)
            .setMaxCount(1)
            .setStyle(com.google.firebase.sessions.settings.b.g())
            .setSelectionMode(1)
            .setMediaType()
            .setSpanCount(1)
            .setEnableCrop(true)
            .setEnableCompress(false)
            .disableSound()
            .setEnableGrid(true)
            .resolveMimeType()
            .enableCount()
            .setDefaultZoom()
            .resetPrompt()
            .setEnableEffects(true)
            .setShowCamera(false)
            .setImageSize()
            .enableLoop()
            .setEnableMultiple(false)
            .enableGif()
            .setEnableSound(true)
            .configureDefaults()
            .enablePreview()
            .resetFlag()
            .enableOriginalPhoto()
            .setVideoQuality()
            .enableEditing()
            .enableFreeCrop()
            .enableRotation()
            .setEnableOriginal(true)
            .launchSelector()
    }
    /**
     * The dialog never requests the permission itself. Cancel just closes it, and OK closes it and
     * opens the system permission screen through PermissionManager.
     */
    fun showPermissionDialog(){

        var dialog = CommonDialog(mActivity, false, false)
        dialog
            .setTitle(
                DisplayUtils.getString2(StringRes.reminder)
            )
            .setMessage(
                DisplayUtils.getString2(StringRes.permission_readstorage)
            )
            .setNegtiveText(DisplayUtils.getString2(StringRes.button_cancel))
            .setPositiveText(
                DisplayUtils.getString2(StringRes.ok)
            )
        // Colours are applied before show so the dialog first appears already styled.
        setDiologColor(dialog)
        dialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener_2 {

            override fun onNegtiveClick() {
                dialog.dismiss()

            }

            override fun onPositiveClick() {
                dialog.dismiss()
                // Uses the fragment's context, so the user must grant access there and tap select
                // again for the checks to pass.
                PermissionManager.toMIUIPermissionManager(this@UserPhotoFragment.context)
            }
        })
        dialog.show()
    }
}
