/*
 * Shows and edits the user's daily goals for steps, distance, calories and sleep. The init block
 * reads the unit setting, unit labels, the extra-goal flag and the user info once. initView then
 * fills the four value rows, applies theme colors and wires each row to a GoalClickListener with
 * its type code. showPicker opens a one-column option picker styled with the cell colors that
 * initView resolved. Distances are stored metric and are only converted for display.
 */
package com.dradanor.orunningplus.function.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.ActivityGoalBinding
import com.dradanor.orunningplus.function.advanced.ReminderOptionsListener
import com.dradanor.orunningplus.manager.AppDataHolder
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import kotlin.jvm.internal.Ref
import listener.GoalClickListener
import res.StringRes
import java.util.ArrayList
import java.util.Locale

class GoalActivity : BaseActivity<ActivityGoalBinding>() {
    /**
     * Type codes used by showPicker; steps is the literal 0, and codes 0 to 3 match those given to
     * GoalClickListener in initView.
     */
    private var distanceType = 1
    private var caloriesType = 2
    private var sleepType = 3
    private val stepsUnit: String
    private val distanceUnit: String
    private val caloriesUnit: String
    private val hourUnit: String
    /**
     * These resource-id defaults are overwritten in either branch of initView, and showPicker uses
     * the results for the title, background and title text.
     */
    private var cellBackColor = ColorRes.colorPrimary
    private var cellTextColor = ColorRes.white_date_text_color
    private var showExtraGoal = false
    /**
     * Loaded in init and may be null; initView dereferences it with !!, so it must be present when
     * the screen is built.
     */
    private val userInfo: UserInfo?
    override fun getLayoutId(): Int = LayoutIds.activity_goal

    override fun initData() {}
    override fun initInfo() {}
    override fun initView() {
        mBind.stepsValue.text = "${userInfo!!.stepGoal} $stepsUnit"
        // distanceGoal is stored metric; toDisplayDistance converts it to miles when the unit
        // setting is not 0.
        mBind.distanceValue.text = "${toDisplayDistance(userInfo.distanceGoal!!.toFloat())} $distanceUnit"
        mBind.caloriesValue.text = "${userInfo.caloriesGoal} $caloriesUnit"
        // sleepGoal is divided by 60 before the hour label is added.
        mBind.sleepValue.text = "${userInfo.sleepGoal!! / 60} $hourUnit"
        initToolbar(
            mBind.includeToolbar,
            AppServices.getContext().resources.getString(StringRes.dailygoal),
            true
        )
        if (!showExtraGoal) {
            mBind.extraGoalLayout.visibility = View.GONE
        }
        mBind.stepsLayout.setOnClickListener(GoalClickListener(this,0))
        mBind.distanceLayout.setOnClickListener(GoalClickListener(this,1))
        mBind.caloriesLayout.setOnClickListener(GoalClickListener(this,2))
        mBind.sleepLayout.setOnClickListener(GoalClickListener(this,3))
        // All theme recoloring below, including the background, runs only when the theme defines
        // globalTextColor.
        if (themeColor?.globalTextColor != null) {
            val appConfig = AppConfig.instance
            val min = v0_2.r().isNavColorLocked()
            // The toolbar keeps its default colors only when the theme is "white" and
            // isNavColorLocked is true; any other combination recolors it.
            if ("white" != themeColor?.themeName || !min) {
                // An empty navTextColor yields the R.color.white value; any other string goes
                // through Color.parseColor, so it must be a color string such as "#FFFFFF". The
                // same rule applies to the other nav and cell colors.
                mBind.includeToolbar.titleText.setTextColor(if ("" == themeColor!!.navTextColor && TextUtils.isEmpty(themeColor!!.navTextColor))
                        R.color.white
                    else Color.parseColor(themeColor!!.navTextColor)
                )
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(if ("" == themeColor!!.navBackColor && TextUtils.isEmpty(themeColor!!.navBackColor))
                        R.color.white
                    else Color.parseColor(themeColor!!.navBackColor)
                )
            }
            mBind.caloriesTitle.setTextColor(SportUtils.parseColor(themeColor?.globalTextColor))
            mBind.distanceTitle.setTextColor(SportUtils.parseColor(themeColor?.globalTextColor))
            mBind.sleepTitle.setTextColor(SportUtils.parseColor(themeColor?.globalTextColor))
            mBind.stepsTitle.setTextColor(SportUtils.parseColor(themeColor?.globalTextColor))
            mBind.stepsValue.setTextColor(SportUtils.parseColor(themeColor?.grayTextColor))
            mBind.distanceValue.setTextColor(SportUtils.parseColor(themeColor?.grayTextColor))
            mBind.caloriesValue.setTextColor(SportUtils.parseColor(themeColor?.grayTextColor))
            mBind.sleepValue.setTextColor(SportUtils.parseColor(themeColor?.grayTextColor))
            // Exactly two background entries give a left-to-right gradient; any other count uses
            // the first entry as a solid color, and a null list passes null to
            // SportUtils.parseColor.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val colors = intArrayOf(
                    SportUtils.parseColor(
                        backGroundColorLists!![0]
                    ), SportUtils.parseColor(
                        backGroundColorLists!![1]
                    )
                )

                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.bgView.background = gd
            } else {
                mBind.bgView.setBackgroundColor(
                    SportUtils.parseColor(
                        backGroundColorLists?.get(0)
                    )
                )
            }
        }
        // The back icon tint follows navImageColor except under the "white" theme, regardless of
        // the nav color lock checked above.
        if (themeColor?.navImageColor != null) {
            if ("white" != themeColor?.themeName) {
                mBind.includeToolbar.backIcon.setColorFilter(if ("" == themeColor!!.navImageColor && TextUtils.isEmpty(themeColor!!.navImageColor))
                        R.color.white
                    else Color.parseColor(themeColor!!.navImageColor)
                )
            }
        }
        if (themeColor?.globalTextColor != null) {
            // Cell colors come from the theme when globalTextColor exists; otherwise they come
            // from ColorRes resources through ContextCompat.
            cellBackColor = if ("" == themeColor!!.homeCellBackColor && TextUtils.isEmpty(themeColor!!.homeCellBackColor))
                R.color.white
            else Color.parseColor(themeColor!!.homeCellBackColor)
            cellTextColor = if ("" == themeColor?.globalTextColor && TextUtils.isEmpty(
                    themeColor?.globalTextColor
                )
            ) R.color.white else Color.parseColor(
                themeColor?.globalTextColor
            )
        } else {
            cellBackColor =
                ContextCompat.getColor(this, ColorRes.colorPrimary)
            cellTextColor =
                ContextCompat.getColor(this, ColorRes.white_date_text_color)

        }
    }

    override fun onClick(v: View) {}

    override fun onResume() {
        super.onResume()
    }

    fun showPicker(type: Int, select: Int, title: String?, data: List<*>) {
        var options: List<*>? = data
        // unit is a Ref, so the holder filled by the branches below is the same one
        // ReminderOptionsListener receives.
        val unit = Ref.ObjectRef<String>()
        unit.element = ""
        // An unmatched type keeps these defaults: an empty unit label and the steps icon.
        var icon = DrawableIds2.information_goal_steps_selected
        if (type == 0) {
            unit.element = stepsUnit
        } else if (type == distanceType) {
            unit.element = distanceUnit
            icon = DrawableIds2.information_goal_distance_selected
            // For distance, data must be an ArrayList of numeric strings; only the shown options
            // are converted, while ReminderOptionsListener still receives the original metric
            // data.
            val tempData: MutableList<String> = ArrayList()
            for (str in data as ArrayList<String>) {
                tempData.add(toDisplayDistance(str.toFloat()))
            }
            options = tempData
        } else if (type == caloriesType) {
            unit.element = caloriesUnit
            icon = DrawableIds2.information_goal_calories_selected
        } else if (type == sleepType) {
            unit.element = hourUnit
            icon = DrawableIds2.information_goal_sleep_selected
        }
        val pvOptions = OptionsPickerBuilder(
            this,
            ReminderOptionsListener(type, this, data, unit, 1)
        )
            .setTitleColor(cellTextColor)
            .setSubmitColor(getIconColor())
            .setCancelColor(getIconColor())
            .setTitleText(title)
            .setSelectOptions(select)
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .setLabels(unit.element.lowercase(Locale.ROOT), null, null)
            .setIcon(icon)
            .isCenterLabel(true)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setTitleBgColor(cellBackColor)
            .setBgColor(cellBackColor)
            .build<Any>()
        // Only the first column is filled, giving a single-column picker whose items are options.
        pvOptions.setNPicker(options, null, null)
        pvOptions.show()
    }

    companion object {
        const val DEFAULT_MODE = 0

        //由于无单位的距离，数据库存的是公制，故显示用的的单位是由公制转英制得来
        fun toDisplayDistance(distance: Float): String {
            // Unit mode 0 returns the metric value as text, so 5.0f gives "5.0". Otherwise the
            // value is multiplied by 0.6213712 (km to miles), so 10f becomes 6.213712 before being
            // passed on with the "0.0" pattern.
            return if (SpUtils.getInt("CURR_UNIT", DEFAULT_MODE) == 0) {
                distance.toString()
            } else androidx.recyclerview.widget.a_2.g(v0_2.l(distance * 0.6213712f, "0.0"))
        }
    }

    init {
        // The unit setting is read once per activity instance for the labels, while
        // toDisplayDistance rereads it on every call.
        val UNIT_MODEL = SpUtils.getInt("CURR_UNIT", DEFAULT_MODE)
        stepsUnit = MapUtils.getString2(StringRes.steps_unit)
        distanceUnit =
            if (UNIT_MODEL == DEFAULT_MODE) MapUtils.getString2(StringRes.kmdistanceunit) else MapUtils.getString2(
                StringRes.imdistanceunit
            )
        // Both branches pick the same calories label, so calories do not change with the unit
        // setting.
        caloriesUnit =
            if (UNIT_MODEL == DEFAULT_MODE) MapUtils.getString2(StringRes.caloriesunit) else MapUtils.getString2(
                StringRes.caloriesunit
            )
        hourUnit = MapUtils.getString2(StringRes.str_main_hour)
        val appConfig = AppConfig.instance
        showExtraGoal = v0_2.r().isExtraGoalEnabled()
        val appDataHolder1 = AppDataHolder.lazyInstance
        userInfo = v0_2.p().getUserInfo()
    }
}
