/*
 * Shows the route planning hub, where the back button, FAQ icon, manual, automatic and my-track
 * entries are each wired to TrajectoryPlanningClickListener4 with a mode number. On the first
 * visit, tracked by the "is_truck_first" preference, it also shows a HighlightDialog guide. The
 * title bar, icons and background are then colored from themeColor and backGroundColorLists, which
 * this class reads but does not set. requestLocationPermission takes a target class, clears the
 * shared planning bean and asks for fine location through a dialog whose listener gets the
 * permission, the class and the dialog.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.sessions.AppLogger
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding
import com.dradanor.orunningplus.function.key.ClickDispatcher
import com.dradanor.orunningplus.function.main.settings.IndexedHolder
import com.dradanor.orunningplus.function.main.settings.SettingsItemIndex
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.SpUtils
import planning.GpsPlanningHolder
import resources.StringRes
import highlight.HighlightDialog
import kotlin.jvm.internal.Ref

class TrajectoryPlanningActivity: BaseActivity<ActivityTrajectoryPlanningBinding>(){
    override fun getLayoutId(): Int=LayoutIds.activity_trajectory_planning

    override fun initView() {
        mBind.tvTitle.text=getString(StringRes.rp_route_plan)
        // Back uses DEFAULT_MODE (0); then the FAQ (1), manual (2) and automatic (3) planning, and my
        // tracks (4) from their row and the right icon.
        mBind.ivBack.setOnClickListener(TrajectoryPlanningClickListener4(this,DEFAULT_MODE) )
        mBind.faqIcon.setOnClickListener(TrajectoryPlanningClickListener4(this,1) )
        if (SpUtils.getBoolean("is_truck_first",true)){
            // The holder starts empty and is given the dialog only after both messages are built,
            // so the next-step message can still reach the dialog through it.
            val ref = Ref.ObjectRef<Any>()
            //弹窗新手指引
            val dialog = HighlightDialog(this)
            dialog.apply {
                isTruckGuide = true
                isCanceledOnTouchOutside = true
                with(dialog.messageHandler){
                    nextStepsMessage = obtainMessage(68, IndexedHolder(ref,1))
                    directContentMessage = obtainMessage(64,SettingsItemIndex(1))
                }
                ref.element = this
                show()
            }
            // The safe calls skip the listener when the layout has no info_known or iv_known view.
            findViewById<LinearLayout>(LayoutIds.info_known)?.findViewById<TextView>(ViewIds.iv_known)?.setOnClickListener(
                ClickDispatcher(8))
            // The flag is cleared once the guide is up, so it only appears on the first visit.
            SpUtils.put(false, "is_truck_first")
        }

        mBind.manualPlanEntry.setOnClickListener(TrajectoryPlanningClickListener4(this,2) )
        mBind.automaticPlanEntry.setOnClickListener(TrajectoryPlanningClickListener4(this,3) )
        mBind.myTrackEntry.setOnClickListener(TrajectoryPlanningClickListener4(this,4) )
        mBind.ivRight.setOnClickListener(  TrajectoryPlanningClickListener4(this,4)    )
        // The title bar and title text are recolored unless today's theme is set and the theme is
        // named "white". An empty color string selects R.color.white, and any other string goes
        // through Color.parseColor.
        if (themeColor?.globalTextColor!=null){
            if (!AppConfig.getInstance().containsTodayTheme
                || themeColor?.themeName != "white") {
                mBind.titleBar.setBackgroundColor(
                    if (themeColor?.navBackColor == "" && TextUtils.isEmpty(
                            themeColor?.navBackColor
                        )
                    ) R.color.white else Color.parseColor(themeColor?.navBackColor)
                )
                mBind.tvTitle.setTextColor(
                    if (themeColor?.navTextColor == "" && TextUtils.isEmpty(
                            themeColor?.navTextColor
                        )
                    ) R.color.white else Color.parseColor(themeColor?.navTextColor)
                )
            }
        }
        // The back and right icons are tinted only when the theme defines an image color and is
        // not named "white".
        if (themeColor?.navImageColor!=null){
            if (themeColor?.themeName != "white") {
                mBind.ivBack.setColorFilter(
                    if (themeColor?.navImageColor == "" && TextUtils.isEmpty(
                            themeColor?.navImageColor
                        )
                    ) R.color.white else Color.parseColor(themeColor?.navImageColor)
                )
                mBind.ivRight.setColorFilter(
                    if (themeColor?.navImageColor == "" && TextUtils.isEmpty(
                            themeColor?.navImageColor
                        )
                    ) R.color.white else Color.parseColor(themeColor?.navImageColor)
                )
            }
        }
        // Exactly two entries give a left-to-right gradient from the first color to the second.
        // Any other size uses only the first entry, as a solid color.
        if (backGroundColorLists?.size==2){
            val colors= IntArray(2)
            colors[0] = if(backGroundColorLists?.get(0).equals("")&& TextUtils.isEmpty(backGroundColorLists?.get(0))) R.color.white else Color.parseColor(backGroundColorLists?.get(0))
            colors[1] = if(backGroundColorLists?.get(1).equals("")&& TextUtils.isEmpty(backGroundColorLists?.get(1))) R.color.white else Color.parseColor(backGroundColorLists?.get(1))
            //设置方向
            val gradientDrawable=GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.viewBackground.background = gradientDrawable
        }else{
            mBind.viewBackground.setBackgroundColor(   if(backGroundColorLists?.get(0).equals("")&& TextUtils.isEmpty(backGroundColorLists?.get(0))) R.color.white else Color.parseColor(backGroundColorLists?.get(0)))
        }

    }

    override fun initInfo() {
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
    }

    companion object{
        const val DEFAULT_MODE = 0
        @JvmStatic
        fun onTipClick(view: View) {
            showNextTipViewOnCreated(view)
        }

        private fun showNextTipViewOnCreated(view: View) {
            AppLogger.postEvent("EVENT_CHANGE_UNIT_FORMAT22")
        }
    }
    /**
     * The shared planning bean is cleared before the dialog appears, so it is null whatever the
     * user answers. The dialog's texts come from the application context and it is styled by
     * setDiologColor. Its bottom-button listener receives the activity, the fine-location
     * permission array, c1 and the dialog itself.
     */
    fun requestLocationPermission(c1: Class<*>) {
        GpsPlanningHolder.planningBean = null
        val groups = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val dialog = getDialog(
            this, OSportApplication.getContext().resources.getString(
                StringRes.use_location
            ),
            OSportApplication.getContext().resources.getString(
                StringRes.location_tip
            )
        )
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(TrajectoryPlanningDialogListener(this, groups, c1, dialog)).show()
    }
}
