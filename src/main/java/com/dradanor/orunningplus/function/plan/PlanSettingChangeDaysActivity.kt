/*
 * Sets up the screen for choosing the weekdays a plan runs on. initView colors the toolbar, day
 * labels, cell and background from themeColor and backGroundColorLists, then picks planTitle from
 * the stored select_weeks_km_goals value. It gives each day label a DaySelectClickListener that
 * carries that day's bit index, with Sunday at 0 and Saturday at 6. isDayBitSet and setDayBit read
 * and write one day's bit in an integer week mask. The next button gets a click handler that
 * shares a single IntRef with this activity.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBinding
import com.dradanor.orunningplus.function.ecg.ClickHandler
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import kotlin.jvm.internal.Ref
import app.click.ClickHandler as IntRefClickListener
import res.StringRes

class PlanSettingChangeDaysActivity : BaseActivity<ActivityPlanChangeDaysBinding>() {

    @JvmField
    var sundaySelected = false
    @JvmField
    var mondaySelected = false
    @JvmField
    var tuesdaySelected = false
    @JvmField
    var wednesdaySelected = false
    @JvmField
    var thursdaySelected = false
    @JvmField
    var fridaySelected = false
    @JvmField
    var saturdaySelected = false

    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_change_days
    }

    /**
     * The title resolves to plan_beginner_content when the object is built, and initView always
     * replaces it according to the goal level.
     */
    var planTitle = OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content);


    companion object {
        const val INITIAL_VALUE = 0
        const val STABILITY = 0
    }

    override fun initView() {

        // Theming only runs when a global text color is present, and otherwise the layout keeps
        // its own colors.
        if (themeColor?.globalTextColor != null) {
            val isWhiteTheme = v0_2.r().b()
            // The toolbar is recolored unless the theme is named "white" and the flag is also
            // true.
            if (themeColor?.themeName != "white" || !isWhiteTheme) {
                val navBackColor = themeColor?.navBackColor
                mBind.toolbar.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) {
                        R.color.white
                    } else {
                        Color.parseColor(navBackColor)
                    }
                )
                val navTextColor = themeColor?.navTextColor
                mBind.tvTitle.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) {
                        R.color.white
                    } else {
                        Color.parseColor(navTextColor)
                    }
                )
            }
            mBind.tvDaysHint.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.tvSunday.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.tvMonday.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.viewCell.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor?.homeCellBackColor))
            mBind.tvTuesday.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.tvWednesday.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.tvThursday.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.tvFriday.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.tvSaturday.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))

            // A list of exactly two colors gives a left-to-right gradient, and any other size
            // falls back to a flat color taken from the first entry.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                    SportUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        // The back icon is tinted under its own null check, independent of globalTextColor, and is
        // skipped only for the "white" theme.
        if(themeColor?.navImageColor != null){
            if(themeColor?.themeName != "white"){
                val navImageColor = themeColor?.navImageColor
                mBind.ivBack.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) {
                        R.color.white
                    } else {
                        Color.parseColor(navImageColor)
                    }
                )
            }
        }
        mBind.ivBack.setOnClickListener(ClickHandler(this,5));


        // The stored goal index is read with 0 passed as the default: 0 selects beginner content
        // 1, 1 selects beginner content 2, and any other value, such as 2 or -1, selects
        // competitive content 1.
        when (SpUtils.c("select_weeks_km_goals", 0)) {
            0 -> planTitle = OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content1)
            1 -> planTitle = OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content2)
            else -> planTitle=OSportApplication.getContext().resources.getString(StringRes.plan_competitive_content1)
        }

        // All seven day listeners share this one tinted drawable instance, and the !! turns a null
        // result into an exception here.
        val selectedDrawable: Drawable = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.reminder_custom_select)!!
        selectedDrawable.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.remind_repeat_selected))

        // The index is the day's bit position in the week mask
        mBind.tvSunday.setOnClickListener(DaySelectClickListener(this, selectedDrawable, 0))
        mBind.tvMonday.setOnClickListener(DaySelectClickListener(this, selectedDrawable, 1))
        mBind.tvTuesday.setOnClickListener(DaySelectClickListener(this, selectedDrawable, 2))
        mBind.tvWednesday.setOnClickListener(DaySelectClickListener(this, selectedDrawable, 3))
        mBind.tvThursday.setOnClickListener(DaySelectClickListener(this, selectedDrawable, 4))
        mBind.tvFriday.setOnClickListener(DaySelectClickListener(this, selectedDrawable, 5))
        mBind.tvSaturday.setOnClickListener(DaySelectClickListener(this, selectedDrawable, 6))

        // The listener receives the box rather than an int, so any change it makes to element
        // stays in this one shared object, which starts at -1.
        val selectedPosition = Ref.IntRef()
        selectedPosition.element = -1
        mBind.btnNext.setOnClickListener(IntRefClickListener(selectedPosition, this, 0, 2));

    }

    /**
     * initData and initInfo are empty, so all setup happens in initView.
     */
    override fun initData() {
    }

    override fun initInfo() {
    }


    /**
     * The method shifts the mask right by dayPos and keeps the lowest bit. For example, mask 34
     * (binary 100010) with dayPos 1 gives 17, and 17 and 1 is 1, so the result is true. With
     * dayPos 2 it gives 8, and 8 and 1 is 0, so the result is false.
     */
    fun isDayBitSet(dayPos: Int, daysOfWeek: Int): Boolean {
        return (daysOfWeek shr dayPos and 1) == 1
    }

    /**
     * The method sets the bit by OR with 1 shl dayPos or clears it by AND with that value's
     * inverse, and other bits are left alone. For example, 34 with dayPos 0 set gives 35, and 34
     * with dayPos 5 cleared gives 2. Day positions are 0 to 6, and since shl only uses the low
     * five bits of its count, dayPos 32 would act like 0.
     */
    fun setDayBit(dayPos: Int, daysOfWeek: Int, shouldSet: Boolean): Int {
        return if (shouldSet) {
            daysOfWeek or (1 shl dayPos)
        } else {
            daysOfWeek and (1 shl dayPos).inv()
        }
    }

    /**
     * Day and button clicks go to the listeners set in initView, so this override does nothing.
     */
    override fun onClick(v: View) {
    }

}
