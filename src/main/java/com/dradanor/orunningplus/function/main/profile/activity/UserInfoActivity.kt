/*
 * Loads the profile once into userInfo, draws it in initData and redraws single rows after a
 * change. Height, stride and weight are taken as cm and kg and converted only for display, using
 * the unit choices read when the activity is created. Height and stride share one picker, and only
 * the option type string tells them apart. A gallery pick comes back through onActivityResult,
 * which stores the picture's URI, saves the profile and redraws it.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import dialog.LoadingDialog2
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.ActivityUserInfoBinding
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder
import res.StringRes
import java.util.Calendar

/**
 * The user's profile: photo, name, gender, birthday, height, weight, stride and blood pressure.
 * Each row opens a picker whose choice UserInfoPickerListener (or BirthdaySelectListener for the
 * birthday) stores on userInfo; the refresh functions then show the new value. The units follow
 * CURR_UNIT_WEIGHT (0 kg, 1 lb, 2 st) and CURR_UNIT_HEIGHT (0 cm, 1 ft/in).
 */
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    companion object {
        /** Request code of the photo picker and of its permission request. */
        const val REQUEST_CODE = 1
    }

    /**
     * The one copy of the profile that this screen shows; onActivityResult changes it and saves it
     * through UserDataManager.
     */
    @JvmField
    var userInfo: UserInfo = UserDataManager.instance.getUserInfo()

    @JvmField
    val loadingDialog = LoadingDialog2(1)

    /**
     * Read when the activity is created; 0 or any unknown value shows kg, because both
     * getWeightUnitText and refreshWeight fall back to it.
     */
    var weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    /**
     * Only 1 switches to feet and inches; every other value shows cm.
     */
    var heightUnit = SpUtils.getInt("CURR_UNIT_HEIGHT", 0)

    override fun getLayoutId(): Int = R.layout.activity_user_info

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_profile), true)
        // The avatar and both export rows share one listener class, and the number passed chooses
        // what it does.
        mBind.ivAvatar.setOnClickListener(UserInfoClickListener(this, 3))
        mBind.rlExportHealth.setOnClickListener(UserInfoClickListener(this, 1))
        mBind.rlExportApp.setOnClickListener(UserInfoClickListener(this, 2))
        mBind.rlGender.setOnClickListener { showGenderPicker() }
        mBind.rlBirthday.setOnClickListener { showBirthdayPicker() }
        // Height and stride open the same picker; only the option type tells the listener which
        // field to set.
        mBind.rlHeight.setOnClickListener { showHeightPicker("SELECT_OPTION_HEIGHT") }
        mBind.rlStride.setOnClickListener { showHeightPicker("select_option_walk_stride") }
        mBind.rlWeight.setOnClickListener { showWeightPicker() }
        mBind.rlBloodPressure.setOnClickListener { showBloodPressurePicker() }
    }

    override fun initData() {
        // Draws every loaded value once the views are bound.
        refreshUserInfo()
    }

    fun getWeightUnitText(): String = when (weightUnit) {
        1 -> "lb"
        2 -> "st"
        else -> "kg"
    }

    fun getHeightUnitText(): String = if (heightUnit == 1) "ft" else "cm"

    /** Shows every field of userInfo. */
    fun refreshUserInfo() {
        mBind.tvName.text = userInfo.name ?: ""
        // With no stored path the avatar stays as the layout draws it.
        userInfo.iconPath?.let { Glide.with(this).load(it).into(mBind.ivAvatar) }
        mBind.tvBirthday.text = userInfo.birthday?.toString() ?: ""
        refreshGender()
        refreshHeight()
        refreshWeight()
        refreshStride()
        refreshBloodPressure()
    }

    fun refreshGender() {
        // 0 is male; any other value shows female.
        mBind.tvGender.text = getString(if (userInfo.gender == 0) StringRes.profile_male else StringRes.profile_female)
    }

    /** Height in cm, or in feet and inches for unit 1 (1 in = 2.54 cm). */
    fun refreshHeight() {
        mBind.tvHeight.text = lengthText(userInfo.height.toFloat())
    }

    fun refreshStride() {
        mBind.tvStride.text = lengthText(userInfo.walkingStride.toFloat())
    }

    private fun lengthText(cm: Float): String {
        if (heightUnit != 1) {
            return "${cm.toInt()} cm"
        }
        // Rounds to whole inches before splitting into feet and inches: 175 cm is 68.9 in, which
        // rounds to 69 and shows as 5' 9". In cm mode the value is truncated instead, so 175.5
        // shows as 175 cm.
        val inches = Math.round(cm / 2.54f)
        return "${inches / 12}' ${inches % 12}\""
    }

    /** Weight in kg, lb (1 kg = 2.2046 lb) or st and lb (14 lb a stone). */
    fun refreshWeight() {
        val kg = userInfo.weight
        mBind.tvWeight.text = when (weightUnit) {
            // For example, 70 kg gives 154.3 lb.
            1 -> String.format("%.1f lb", kg * 2.2045856f)
            2 -> {
                // Finds whole pounds first, then stones and the leftover pounds: 70 kg is 154.3
                // lb, which rounds to 154 and shows as 11 st 0 lb.
                val pounds = Math.round(kg / 0.45359236f)
                "${pounds / 14} st ${pounds % 14} lb"
            }
            else -> String.format("%.1f kg", kg)
        }
    }

    fun refreshBloodPressure() {
        mBind.tvBloodPressure.text = userInfo.bloodPressure ?: ""
    }

    private fun showGenderPicker() {
        val genders = listOf<Any>(getString(StringRes.profile_male), getString(StringRes.profile_female))
        val picker = OptionsPickerBuilder(
            this, UserInfoPickerListener("SELECT_OPTION_GENDER", "", genders, this, null, null, null)
        ).build<Any>()
        picker.setNPicker(genders, null, null)
        picker.show()
    }

    private fun showBirthdayPicker() {
        val selected = Calendar.getInstance()
        val start = Calendar.getInstance()
        // Calendar months start at 0, so this is 1 January 1900. The range ends today, so a future
        // birthday cannot be picked, and the picker opens on today.
        start.set(1900, 0, 1)
        TimePickerBuilder(this, BirthdaySelectListener(this))
            .setDate(selected)
            .setRangDate(start, Calendar.getInstance())
            .build()
            .show()
    }

    /**
     * Height and stride: whole units, tenths, then the unit column (cm or ft). UserInfoPickerListener
     * joins the first two columns as text, so a tenth reads ".5": 175 and ".5" give 175.5.
     */
    private fun showHeightPicker(optionType: String) {
        // Holds 201 whole values, from 50 to 250. The feet and inches lists go to the listener
        // only, because the picker itself shows wholes, tenths and the unit column.
        val wholes = ArrayList<Any>((50..250).map { it.toString() })
        val tenths = ArrayList<Any>((0..9).map { ".$it" })
        val feet = ArrayList<Any>((1..8).map { it.toString() })
        val inches = ArrayList<Any>((0..11).map { it.toString() })
        val units = ArrayList<Any>(listOf("cm", "ft"))
        val picker = OptionsPickerBuilder(
            this, UserInfoPickerListener(optionType, "", wholes, this, tenths, feet, inches)
        ).build<Any>()
        picker.setNPicker(wholes, tenths, units)
        picker.show()
    }

    /** Weight: whole units, tenths, then the unit column (kg, lb or st). */
    private fun showWeightPicker() {
        val wholes = ArrayList<Any>((20..250).map { it.toString() })
        val tenths = ArrayList<Any>((0..9).map { ".$it" })
        // Offers pounds from 40 to 550, and leftover pounds from 0 to 13 because a stone holds 14.
        val pounds = ArrayList<Any>((40..550).map { it.toString() })
        val stonePounds = ArrayList<Any>((0..13).map { it.toString() })
        val units = ArrayList<Any>(listOf("kg", "lb", "st"))
        val picker = OptionsPickerBuilder(
            this, UserInfoPickerListener("SELECT_OPTION_WEIGHT", "", wholes, this, tenths, pounds, stonePounds)
        ).build<Any>()
        picker.setNPicker(wholes, tenths, units)
        picker.show()
    }

    /** Systolic and diastolic values (mmHg), as numbers. */
    private fun showBloodPressurePicker() {
        // The items here are plain Int values, unlike the string columns of the other pickers.
        val systolic = ArrayList<Any>((70..200).toList())
        val diastolic = ArrayList<Any>((40..130).toList())
        val picker = OptionsPickerBuilder(
            this, UserInfoPickerListener("SELECT_OPTION_BP", "", systolic, this, diastolic, null, null)
        ).build<Any>()
        picker.setNPicker(systolic, diastolic, null)
        picker.show()
    }

    /** Lets the user pick a photo from the gallery; onActivityResult stores it. */
    fun openImagePicker() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE)
    }

    fun requestImagePermission() {
        // From API 33, image access needs READ_MEDIA_IMAGES; older versions ask for the storage
        // permissions instead.
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Uses the same REQUEST_CODE as the gallery pick in openImagePicker.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data, such as a cancelled pick, returns here before the request code is
        // checked.
        val uri: Uri = data?.data ?: return
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Stored as the URI string, which refreshUserInfo hands to Glide to draw the avatar.
            userInfo.iconPath = uri.toString()
            UserDataManager.instance.saveUserInfo(userInfo)
            refreshUserInfo()
        }
    }
}
