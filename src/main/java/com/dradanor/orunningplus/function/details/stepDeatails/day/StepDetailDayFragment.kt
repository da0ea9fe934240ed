package com.dradanor.orunningplus.function.details.stepDeatails.day

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import bluetooth.event.MessageEvent
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBinding
import com.dradanor.orunningplus.manager.AppDataHolder
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.stepdetail.StepDateChangeListener
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Steps of one day: the day's total against the step goal, and the steps of each hour that has
 * any. The day comes from the sticky "TodayDate" event and changes with the date selector.
 */
class StepDetailDayFragment : BaseFragment<FragmentStepDeatailDayBinding>() {

    @JvmField
    var selectedDate: Date = Date()

    private var totalStep = 0
    /** Steps per hour of the day, index 0 to 23. */
    private val hourSteps = IntArray(24)

    private var dateView: DateSelectView? = null
    private var totalText: TextView? = null
    private var goalText: TextView? = null
    private var hoursText: TextView? = null

    override fun getLayoutId(): Int = R.layout.fragment_step_deatail_day

    override fun initInjector() {
    }

    override fun initView() {
        val root = mBind.root as LinearLayout
        val context = requireContext()
        val selector = DateSelectView(context)
        selector.setDayTime(selectedDate)
        selector.setListener(StepDateChangeListener(this))
        root.addView(selector, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dateView = selector

        val total = TextView(context)
        total.textSize = 32f
        total.gravity = Gravity.CENTER
        root.addView(total)
        totalText = total

        val goal = TextView(context)
        goal.gravity = Gravity.CENTER
        root.addView(goal)
        goalText = goal

        val scroll = ScrollView(context)
        val hours = TextView(context)
        val padding = (16 * resources.displayMetrics.density).toInt()
        hours.setPadding(padding, padding, padding, padding)
        scroll.addView(hours)
        root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        hoursText = hours

        val textColor = SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor)
        total.setTextColor(textColor)
        goal.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
        hours.setTextColor(textColor)
    }

    override fun lazyLoadData() {
        updateForDate(selectedDate)
        refreshViews()
    }

    override fun viewResume() {
    }

    /** Reads the day's total and its hourly records. */
    fun updateForDate(date: Date) {
        totalStep = HealthDataStore.getStepsByDate(date, false)
            .filterIsInstance<StepBean>()
            .maxOfOrNull { it.step } ?: 0
        hourSteps.fill(0)
        val calendar = Calendar.getInstance()
        for (bean in HealthDataStore.getStepsByDate(date, true).filterIsInstance<StepBean>()) {
            val time = bean.date ?: continue
            calendar.time = time
            hourSteps[calendar.get(Calendar.HOUR_OF_DAY)] += bean.step
        }
        // A day with only hourly records shows their sum as its total.
        if (totalStep == 0) totalStep = hourSteps.sum()
    }

    fun refreshViews() {
        dateView?.setDayTime(selectedDate)
        totalText?.text = totalStep.toString()
        val stepGoal = AppDataHolder.getInstance().getUserInfo().stepGoal
        val percent = if (stepGoal > 0) totalStep * 100 / stepGoal else 0
        goalText?.text = String.format(Locale.getDefault(), "%d / %d  (%d%%)", totalStep, stepGoal, percent)
        val lines = StringBuilder()
        hourSteps.forEachIndexed { hour, steps ->
            if (steps > 0) {
                lines.append(String.format(Locale.getDefault(), "%02d:00    %d\n", hour, steps))
            }
        }
        hoursText?.text = lines.toString()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            updateForDate(selectedDate)
            refreshViews()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
