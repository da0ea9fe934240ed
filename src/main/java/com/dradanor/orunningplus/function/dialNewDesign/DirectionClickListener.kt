/*
 * Handles taps on DirectionFragment's direction controls, choosing what to do from the action code
 * fixed at construction. Codes 0 and 1 pass 0 or 1 to the fragment's funcScale. Codes 2 and 3
 * switch the time-element arrangement, and 4 and 5 the battery-element direction, between vertical
 * (state 0) and horizontal (state 1). Each switch swaps which icon shows as selected and notifies
 * the matching handler. Any other code shows the date element in the hosting CustomDialActivity.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View

import com.dradanor.orunningplus.DrawableIds

class DirectionClickListener(private val fragment: DirectionFragment,
                             private val action:Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> fragment.funcScale.invoke(0)
            1 -> fragment.funcScale.invoke(1)
            2 -> {//第一个应用排列
                // Tapping the option that is already selected does nothing, so the handler fires
                // only on a real change.
                if (fragment.currentTimeElementArrangement!= 0){//当前状态不是竖屏
                    fragment.mBind.arrangementVertical.setImageResource(DrawableIds.arrangement_vertical_selected)
                    fragment.mBind.arrangementHorizontal.setImageResource(DrawableIds.arrangement_horizontal)
                    fragment.currentTimeElementArrangement=0
                    // The stored state and the handler argument use opposite codes: vertical is
                    // stored as 0 but sent as 1, and horizontal is stored as 1 but sent as 0.
                    fragment.arrangementChangeHandler?.invoke(1)
                }
            }
            3 -> { //第二个应用排列
                if (fragment.currentTimeElementArrangement!=1){//当前状态不是横屏
                    fragment.mBind.arrangementVertical.setImageResource(DrawableIds.arrangement_vertical)
                    fragment.mBind.arrangementHorizontal.setImageResource(DrawableIds.arrangement_horizontal_selected)
                    fragment.currentTimeElementArrangement=1
                    fragment.arrangementChangeHandler?.invoke(0)
                }
            }
            4 -> { //第一个电池排列
                if (fragment.currentBatteryElementDirection!= 0) {//当前状态不是竖屏
                    fragment.mBind.batteryVertical.setImageResource(DrawableIds.battery_orientation_vertical_selected)
                    fragment.mBind.batteryHorizontal.setImageResource(DrawableIds.battery_orientation_horizontal)
                    fragment.currentBatteryElementDirection=0
                    // Same inverted mapping as the time arrangement: state 0 (vertical) sends 1 to
                    // batteryDirectionChangeHandler.
                    fragment.batteryDirectionChangeHandler?.invoke(1)
                }
            }
            5 -> { //第二个电池排列
                if (fragment.currentBatteryElementDirection!= 1){//当前状态不是横屏
                    fragment.mBind.batteryVertical.setImageResource(DrawableIds.battery_orientation_vertical)
                    fragment.mBind.batteryHorizontal.setImageResource(DrawableIds.battery_orientation_horizontal_selected)
                    fragment.currentBatteryElementDirection=1
                    fragment.batteryDirectionChangeHandler?.invoke(0)
                }
            }
            else -> {
                // Runs only when the fragment is attached to a CustomDialActivity; otherwise the
                // tap is ignored.
                if (fragment.activity is CustomDialActivity) {
                    CustomDialActivity.showDateElement(fragment.activity as CustomDialActivity)
                }
            }
        }
    }
}
