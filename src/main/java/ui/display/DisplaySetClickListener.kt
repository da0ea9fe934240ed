/*
 * Handles clicks on the display-settings screen, with the action code given at construction
 * choosing what each click does. Action 0 inflates the display popup and stores its five option
 * icons on the activity. It then sets their visibility and theme colors, attaches new instances of
 * this listener with codes 2 through 8, and shows the popup over a dimmed window. Codes 4 to 7,
 * and any code not listed, set the activity's todayType to 0–4 and move the highlight; code 2
 * saves that value, closes the popup and posts a refresh event, and code 3 only closes it. Code 1
 * opens the theme screen only when a network transport is present.
 */
package ui.display

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import com.google.android.gms.internal.measurement.m0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDayDismissListener
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

import org.greenrobot.eventbus.EventBus


import res.StringRes

import events.EventPoster

/**
 * One instance is made per clickable view, holding the activity it changes and a fixed action
 * code, so the same view always triggers the same branch.
 */
class DisplaySetClickListener(
    val activity: DisplaySetActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is not used; the result depends only on the action code, and codes outside
     * 0–7 (including the 8 given to the theme icon) fall through to the last branch.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                listOf(
                    *arrayOf(
                        activity.getString(StringRes.row),
                        activity.getString(StringRes.display_cic),
                        activity.getString(StringRes.display_card)
                    )
                )
                // The layout is inflated again on every action-0 click with no parent, so the
                // activity's icon fields below always point at views from the newest popup.
                val pop = LayoutInflater.from(activity)
                    .inflate(LayoutIds.pop_display, null)
                // These activity fields are what updateSelectedIcon and the code 4–8 listeners
                // work on, so they must be assigned before those listeners are attached.
                with(activity) {
                    themeIcon = pop.findViewById(ViewIds.iv_row_ic)
                    rowsIcon = pop.findViewById(ViewIds.iv_row)
                    circlesIcon = pop.findViewById(ViewIds.iv_circle)
                    squaresIcon = pop.findViewById(ViewIds.iv_squares)
                    detailIcon = pop.findViewById(ViewIds.iv_specific)
                }
                val bleType =
                    com.goodix.ble.libble.v2.impl.procedure.b.j(
                        OSportApplication.Companion.instance,
                        m0_2.b
                    )
                // When the string returned above equals either of these two package names, the
                // detail icon is hidden; otherwise the layout's own visibility is kept.
                if (bleType == "com.dradanor.silvercrestwatch" || bleType == "com.dradanor.gojiactive") {
                    activity.detailIcon?.visibility = View.GONE
                }
                // With the stored customization_ic flag set (false when absent), only the theme
                // and squares icons stay visible, overriding the layout defaults and the check
                // above.
                val customization = SpUtils.getBoolean("customization_ic", false)
                if (customization) {
                    activity.themeIcon?.visibility = View.VISIBLE
                    activity.rowsIcon?.visibility = View.GONE
                    activity.circlesIcon?.visibility = View.GONE
                    activity.squaresIcon?.visibility = View.VISIBLE
                    activity.detailIcon?.visibility = View.GONE
                }
                // The whole color block runs only when globalTextColor is non-null; otherwise the
                // layout's own colors stay.
                activity.themeColor?.globalTextColor?.let {
                    // For this package name the popup texts take navTextColor; all other packages
                    // use globalTextColor.
                    if (activity.packageName.equals("com.dradanor.avonsmart")) {
                        pop.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive_title)
                            .setTextColor(
                                activity.themeColor?.navTextColor.let { color ->
                                    if (color == "" && TextUtils.isEmpty(color))
                                        // An empty string passes the resource id R.color.white as
                                        // is, while any other string goes through
                                        // Color.parseColor, such as "#FF0000" giving opaque red; a
                                        // string in a format Color.parseColor does not accept
                                        // makes it throw.
                                        R.color.white
                                    else Color.parseColor(color)
                                }
                            )
                        pop.findViewById<ThemeTextView>(ViewIds.tv_pop_display_negtive)
                            .setTextColor(
                                activity.themeColor?.navTextColor.let { color ->
                                    if (color == "" && TextUtils.isEmpty(color))
                                        R.color.white
                                    else Color.parseColor(color)
                                }
                            )
                        pop.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive)
                            .setTextColor(
                                activity.themeColor?.navTextColor.let { color ->
                                    if (color == "" && TextUtils.isEmpty(color))
                                        R.color.white
                                    else Color.parseColor(color)
                                }
                            )
                    } else {
                        pop.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive_title)
                            .setTextColor(
                                activity.themeColor?.globalTextColor.let { color ->
                                    if (color == "" && TextUtils.isEmpty(color))
                                        R.color.white
                                    else Color.parseColor(color)
                                }
                            )
                        pop.findViewById<ThemeTextView>(ViewIds.tv_pop_display_negtive)
                            .setTextColor(
                                activity.themeColor?.globalTextColor.let { color ->
                                    if (color == "" && TextUtils.isEmpty(color))
                                        R.color.white
                                    else Color.parseColor(color)
                                }
                            )
                        pop.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive)
                            .setTextColor(
                                activity.themeColor?.globalTextColor.let { color ->
                                    if (color == "" && TextUtils.isEmpty(color))
                                        R.color.white
                                    else Color.parseColor(color)
                                }
                            )
                    }

                    // The popup background follows homeCellBackColor with the same empty-string
                    // rule as the text colors.
                    pop.findViewById<LinearLayout>(ViewIds.ll_pop_display_bgk).setBackgroundColor(
                        activity.themeColor?.homeCellBackColor.let { color ->
                            if (color == "" && TextUtils.isEmpty(color))
                                R.color.white
                            else Color.parseColor(color)
                        }
                    )
                }
                // The negative button gets code 3, which closes the popup without saving
                // todayType.
                pop.findViewById<ThemeTextView>(ViewIds.tv_pop_display_negtive)
                    .setOnClickListener(
                        DisplaySetClickListener(
                            activity,
                            3
                        )
                    )
                // The positive button gets code 2, which saves the selected todayType and triggers
                // the refresh.
                pop.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive)
                    .setOnClickListener(
                        DisplaySetClickListener(
                            activity,
                            2
                        )
                    )
                // The rows, circles, squares and detail icons map to codes 4–7, which select
                // todayType 0–3 in that order.
                activity.rowsIcon?.setOnClickListener(
                    DisplaySetClickListener(
                        activity,
                        4
                    )
                )
                activity.circlesIcon?.setOnClickListener(
                    DisplaySetClickListener(
                        activity,
                        5
                    )
                )
                activity.squaresIcon?.setOnClickListener(
                    DisplaySetClickListener(
                        activity,
                        6
                    )
                )
                activity.detailIcon?.setOnClickListener(
                    DisplaySetClickListener(
                        activity,
                        7
                    )
                )
                // Code 8 has no branch of its own and reaches the else branch, so the theme icon
                // selects todayType 4.
                activity.themeIcon?.setOnClickListener(
                    DisplaySetClickListener(
                        activity,
                        8
                    )
                )
                // The shared popupWindow is set up again on each open, so its content is always
                // the popup inflated above.
                with(activity.popupWindow) {
                    contentView = pop
                    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    isOutsideTouchable = true
                    isFocusable = true
                    // With clipping disabled the window may be drawn past the screen edges, so the
                    // slide-in is not cut off.
                    isClippingEnabled = false
                    // Slides the popup up from below its parent
                    val typeAnim = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT,
                        0f,
                        Animation.RELATIVE_TO_PARENT,
                        0f,
                        Animation.RELATIVE_TO_PARENT,
                        1f,
                        Animation.RELATIVE_TO_PARENT,
                        0f
                    )
                    typeAnim.interpolator = AccelerateInterpolator()
                    typeAnim.duration = 200
                    // Showing only when not already visible keeps a second tap from opening it
                    // twice.
                    if (!isShowing) {
                        // The highlight is synced to the activity's current todayType before the
                        // popup appears.
                        activity.updateSelectedIcon(activity.todayType)
                        androidx.recyclerview.widget.a_2.p("currType ", activity.todayType)
                        showAtLocation(
                            activity.findViewById<View>(ViewIds.ll_main),
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                            0,
                            0
                        )
                        pop.startAnimation(typeAnim)
                        // Setting the window alpha to 0.5 dims the activity behind the popup.
                        val lp = activity.window.attributes
                        lp.alpha = 0.5f
                        activity.window.attributes = lp
                    }
                    // The dismiss listener is set on every action-0 click, even when the popup was
                    // already showing.
                    setOnDismissListener(WeightDayDismissListener(activity, 1))
                }
            }
            1 -> {
                // getNetworkCapabilities gives null when there is no active network, which the
                // null check below sends to the toast branch.
                val conn = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                val networkCapabilities = conn.getNetworkCapabilities(conn.activeNetwork)
                // Any of Wi-Fi, cellular or Ethernet counts as connected; other transports show
                // the network-state message instead of opening the theme screen.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) ||
                            networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) ||
                            networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            ))
                ) {
                    activity.startTo(DisplaySetThemeActivity::class.java)
                } else {
                    activity.showToast(StringRes.permission_networkstate)
                }
            }
            2 -> {
                androidx.recyclerview.widget.a_2.p("设置类型 ", activity.todayType)
                // This is the only branch that persists todayType, passing it with the string
                // TODAY_TYPE to SpUtils.putInt.
                SpUtils.putInt(activity.todayType, "TODAY_TYPE")
                activity.popupWindow.dismiss()
                // The event is posted after the dismiss, with the string MAIN_REFRESH_VIEW and the
                // default EventBus passed to EventPoster.post.
                EventPoster.post("MAIN_REFRESH_VIEW", EventBus.getDefault())
            }
            3 -> {
                // todayType is not reset here, so a choice made with codes 4–8 stays in the
                // activity field and is highlighted the next time action 0 opens the popup.
                activity.popupWindow.dismiss()
            }
            4 -> {
                // Codes 4 to 7 only change the in-memory todayType and the highlight; nothing is
                // stored until code 2 runs.
                activity.todayType = 0
                activity.updateSelectedIcon(0)
            }
            5 -> {
                activity.todayType = 1
                activity.updateSelectedIcon(1)
            }
            6 -> {
                activity.todayType = 2
                activity.updateSelectedIcon(2)
            }
            7 -> {
                activity.todayType = 3
                activity.updateSelectedIcon(3)
            }
            else -> {
                // Reached by code 8 and any other code not listed, always selecting todayType 4.
                activity.todayType = 4
                activity.updateSelectedIcon(4)
            }
        }

    }

}
