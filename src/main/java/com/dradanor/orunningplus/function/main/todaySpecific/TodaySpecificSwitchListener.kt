/*
 * Collapses or expands one chart section of TodaySpecificFragment per click, with the section
 * chosen by type. The state lives in the shared BooleanRef, so it persists between clicks and is
 * visible to any other holder of the same reference. A true value means collapsed: the switch icon
 * becomes pull_hidden and the section's views become GONE. A false value shows the drop_down icon
 * and makes them VISIBLE.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.dradanor.orunningplus.DrawableIds2
import kotlin.jvm.internal.Ref

class TodaySpecificSwitchListener(
    private val checked: Ref.BooleanRef,
    private val fragment: TodaySpecificFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Types 0 to 8 each select one section. Any other value, including negatives, falls
        // through to the body composition branch at the end.
        when (type) {
            0 -> {
                // The flag is flipped before it is read, so a section starting at false collapses
                // on its first click.
                checked.element = !checked.element
                // Heart rate does not set its views here; it passes the new flag, its switch icon
                // and lcSpecificHr to the fragment's updateChartVisibility.
                fragment.updateChartVisibility(
                    checked.element,
                    fragment.mBind.imgSpecificHeartSwitch,
                    fragment.mBind.lcSpecificHr
                )
            }
            1 -> {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imgSpecificSleepSwitch.setImageResource(DrawableIds2.pull_hidden)
                    // GONE, unlike INVISIBLE, removes the sleep chart from the layout, so the
                    // sections below move up.
                    fragment.mBind.sleepChartLayout.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificSleepSwitch.setImageResource(DrawableIds2.drop_down)
                    fragment.mBind.sleepChartLayout.visibility = View.VISIBLE
                }
            }
            2 -> {
                checked.element = !checked.element
                // Temperature also uses updateChartVisibility, with its own switch icon and the
                // lcSpecificTemp chart.
                fragment.updateChartVisibility(
                    checked.element,
                    fragment.mBind.imgSpecificTempSwitch,
                    fragment.mBind.lcSpecificTemp
                )
            }
            3 -> {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imgSpecificPoSwitch.setImageResource(DrawableIds2.pull_hidden)
                    // Blood oxygen has two views, the bar chart and boExtraLayout, and both are
                    // always hidden or shown together.
                    fragment.mBind.bcSpecificBo.visibility = View.GONE
                    fragment.mBind.boExtraLayout.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificPoSwitch.setImageResource(DrawableIds2.drop_down)
                    fragment.mBind.bcSpecificBo.visibility = View.VISIBLE
                    fragment.mBind.boExtraLayout.visibility = View.VISIBLE
                }
            }
            4 -> {
                checked.element = !checked.element
                if (checked.element) {
                    // Blood pressure swaps only its icon and bpChartLayout, following the same
                    // true-means-collapsed rule.
                    fragment.mBind.imgSpecificBpSwitch.setImageResource(DrawableIds2.pull_hidden)
                    fragment.mBind.bpChartLayout.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificBpSwitch.setImageResource(DrawableIds2.drop_down)
                    fragment.mBind.bpChartLayout.visibility = View.VISIBLE
                }
            }
            5 -> {
                checked.element = !checked.element
                if (checked.element) {
                    // Types 5 to 8 follow the same pattern, each with one icon and one layout:
                    // pressure, weight, ECG and blood glucose.
                    fragment.mBind.imgSpecificPressureSwitch.setImageResource(DrawableIds2.pull_hidden)
                    fragment.mBind.pressureChartLayout.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificPressureSwitch.setImageResource(DrawableIds2.drop_down)
                    fragment.mBind.pressureChartLayout.visibility = View.VISIBLE
                }
            }
            6 -> {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imgSpecificWeightSwitch.setImageResource(DrawableIds2.pull_hidden)
                    fragment.mBind.weightChartLayout.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificWeightSwitch.setImageResource(DrawableIds2.drop_down)
                    fragment.mBind.weightChartLayout.visibility = View.VISIBLE
                }
            }
            7 -> {
                checked.element = !checked.element
                if (checked.element) {
                    // The ECG section is the one collapsed for type 7.
                    fragment.mBind.imgSpecificEcgSwitch.setImageResource(DrawableIds2.pull_hidden)
                    fragment.mBind.ecgChartLayout.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificEcgSwitch.setImageResource(DrawableIds2.drop_down)
                    fragment.mBind.ecgChartLayout.visibility = View.VISIBLE
                }
            }
            8 -> {
                checked.element = !checked.element
                if (checked.element) {
                    // Type 8 is the last explicit case; higher values go to body composition.
                    fragment.mBind.imgSpecificBloodGlucoseSwitch.setImageResource(DrawableIds2.pull_hidden)
                    fragment.mBind.bloodGlucoseChartLayout.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificBloodGlucoseSwitch.setImageResource(DrawableIds2.drop_down)
                    fragment.mBind.bloodGlucoseChartLayout.visibility = View.VISIBLE
                }
            }
            else -> {
                // Reached for type 9 and any unmatched value, so an unknown type always toggles
                // the body composition section.
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imgSpecificBodyCompositionSwitch.setImageResource(DrawableIds2.pull_hidden)
                    fragment.mBind.bodyCompositionChartLayout.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificBodyCompositionSwitch.setImageResource(DrawableIds2.drop_down)
                    fragment.mBind.bodyCompositionChartLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
