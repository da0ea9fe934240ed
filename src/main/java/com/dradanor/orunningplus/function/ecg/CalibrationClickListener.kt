/*
 * Opens one of two calibration dialogs when a view is clicked, and the kind given at construction
 * picks which one. Kind 0 shows a dialog with systolic and diastolic EditTexts, and any other kind
 * shows a dialog with a RadioGroup of grades. Each branch inflates its layout and wires its cancel
 * button to DialogDismissListener. It hands its confirm button to a separate listener that
 * receives the dialog and the activity. It then recolors its views from the activity's themeColor
 * only when that theme has a globalTextColor. The two branches attach the layout differently: the
 * first sets the window content after show(), and the second passes the view to setView() before
 * show().
 */
package com.dradanor.orunningplus.function.ecg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import app.click.ClickListenerImpl
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

/**
 * Keeps the activity for context, theme and callbacks. A kind of 0 means the value-entry dialog,
 * and every other value means the grade dialog.
 */
class CalibrationClickListener(private val activity:CalibrationActivity,private val kind:Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            // Value-entry dialog. The confirm button gets ClickListenerImpl with the dialog, both
            // EditTexts, the activity and mode 1. The cancel button gets DialogDismissListener
            // with mode 0.
            0->{
                val tag =CalibrationActivity.CALIBRATION_TAG
                val dialog = AlertDialog.Builder(activity).create()
                val root= LayoutInflater.from(activity).inflate(LayoutIds.dialog_caliration_accurate,null)
                val editSbp = root.findViewById<EditText>(ViewIds.et_jiaozhundiaolog_sbp)
                val editDbp = root.findViewById<EditText>(ViewIds.et_jiaozhundiaolog_dbp)
                val negative = root.findViewById<View>(ViewIds.negtive)
                negative.setOnClickListener(DialogDismissListener(dialog,0))
                val positive = root.findViewById<View>(ViewIds.positive)
                positive.setOnClickListener(ClickListenerImpl(dialog,editSbp,editDbp,activity,1))
                val themeColor= activity.themeColor
                // Nothing is recolored unless the theme defines globalTextColor, and otherwise the
                // layout keeps its own colors. Backgrounds use navBackColor, labels use
                // globalTextColor and the two input fields use grayTextColor.
                if (themeColor?.globalTextColor !=null){
                    val llDialog = root.findViewById<LinearLayout>(ViewIds.ll_dialog)
                    llDialog.setBackgroundColor(ColorUtils.parseColorOrWhite(activity.themeColor?.navBackColor))

                    val dialogtvTitle = root.findViewById<ThemeTextView>(ViewIds.tv_dialog)
                    dialogtvTitle.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    val tvMessagesystolic = root.findViewById<ThemeTextView>(ViewIds.tv_dialog_systolic)
                    tvMessagesystolic.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    val tvMessagelastollc = root.findViewById<ThemeTextView>(ViewIds.tv_dialog_dlastollc)
                    tvMessagelastollc.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    // These lookups return the same EditTexts as editSbp and editDbp, and here
                    // they are only restyled.
                    val etLeft = root.findViewById<EditText>(ViewIds.et_jiaozhundiaolog_sbp)
                    etLeft.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.grayTextColor))
                    etLeft.setBackgroundColor(ColorUtils.parseColorOrWhite(activity.themeColor?.navBackColor))
                    val etRight = root.findViewById<EditText>(ViewIds.et_jiaozhundiaolog_dbp)
                    etRight.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.grayTextColor))
                    etRight.setBackgroundColor(ColorUtils.parseColorOrWhite(activity.themeColor?.navBackColor))
                    val tvLeft = root.findViewById<ThemeTextView>(ViewIds.negtive)
                    tvLeft.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    tvLeft.setBackgroundColor(ColorUtils.parseColorOrWhite(activity.themeColor?.navBackColor))
                    // The confirm button gets only a background color, so unlike the cancel button
                    // its text keeps the layout's color.
                    val tvRight = root.findViewById<ThemeTextView>(ViewIds.positive)
                    tvRight.setBackgroundColor(ColorUtils.parseColorOrWhite(activity.themeColor?.navBackColor))

                }
                // The window is changed only after show() and before setContentView, which keeps
                // the order that the note below relies on.
                dialog.show()
                dialog.window!!.clearFlags(131080)
                dialog.window!!.setSoftInputMode(4)
                // 其次才是加载布局，这样软键盘才会弹出，否则不会
                dialog.window!!.setContentView(root)
                //最后设置dialog小大，位置
                dialog.window!!.setGravity(Gravity.CENTER)
                // Toggles the soft keyboard so that, if it was hidden, it opens together with the
                // value dialog.
                val inputManager=activity.getSystemService(Context.INPUT_METHOD_SERVICE)as InputMethodManager
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }

            else ->{
                val tag =CalibrationActivity.CALIBRATION_TAG
                // Grade dialog. Picking a radio button reports to GradeCheckedListener with the
                // activity. The cancel button uses DialogDismissListener with mode 1. The confirm
                // button gets a_2 with 10, the dialog and the activity.
                val dialog = AlertDialog.Builder(activity).create()
                val root= LayoutInflater.from(activity).inflate(LayoutIds.dialog_caliration_grade,null)
                val rg = root.findViewById<RadioGroup>(ViewIds.rg_grade)
                rg.setOnCheckedChangeListener(GradeCheckedListener(activity))
                val negative = root.findViewById<View>(ViewIds.negtive)
                negative.setOnClickListener(DialogDismissListener(dialog,1))
                val positive = root.findViewById<View>(ViewIds.positive)
                positive.setOnClickListener(com.google.android.material.snackbar.a_2(10,dialog,activity))
                val themeColor= activity.themeColor
                // Uses the same theme rule as the value dialog. The outer RelativeLayout and the
                // inner grade LinearLayout both get navBackColor, and all five grade buttons take
                // globalTextColor.
                if (themeColor?.globalTextColor !=null){
                    val llDialog = root.findViewById<RelativeLayout>(ViewIds.rl_caliration)
                    llDialog.setBackgroundColor(ColorUtils.parseColorOrWhite(activity.themeColor?.navBackColor))

                    val lyRootBKg = root.findViewById<LinearLayout>(ViewIds.ll_calibration_grade_bgk)
                    lyRootBKg.setBackgroundColor(ColorUtils.parseColorOrWhite(activity.themeColor?.navBackColor))

                    val tvTitle = root.findViewById<ThemeTextView>(ViewIds.tv_caliration_grade)
                    tvTitle.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    val rb1 = root.findViewById<ThemeTextView>(ViewIds.rbtn_grade1)
                    rb1.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    val rb2 = root.findViewById<ThemeTextView>(ViewIds.rbtn_grade2)
                    rb2.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    val rb3 = root.findViewById<ThemeTextView>(ViewIds.rbtn_grade3)
                    rb3.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    val rb4 = root.findViewById<ThemeTextView>(ViewIds.rbtn_grade4)
                    rb4.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    val rb5 = root.findViewById<ThemeTextView>(ViewIds.rbtn_grade5)
                    rb5.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    val left = root.findViewById<ThemeTextView>(ViewIds.negtive)
                    left.setTextColor(ColorUtils.parseColorOrWhite(activity.themeColor?.globalTextColor))
                    left.setBackgroundColor(ColorUtils.parseColorOrWhite(activity.themeColor?.navBackColor))
                    val right = root.findViewById<ThemeTextView>(ViewIds.positive)
                    right.setBackgroundColor(ColorUtils.parseColorOrWhite(activity.themeColor?.navBackColor))

                }
                // Here the layout goes in through setView() before show(), so no window calls
                // follow and no soft keyboard is requested.
                dialog.setView(root)
                dialog.show()
            }
        }

    }

}
