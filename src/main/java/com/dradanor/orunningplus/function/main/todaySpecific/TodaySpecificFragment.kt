/*
 * Shows one day's health data of the bound watch as rings and cards. TodayPresenter queries the
 * day held in selectedDate and calls the TodayView2 overrides at the end of the class, which write
 * the values into the binding. Loading starts from lazyLoadData, viewResume, onDateChanged and
 * EventBus messages. onGetEvent updates single measurements only while isSelectedToday holds, and
 * it reloads everything for sleep, sport and card changes. A card is visible only when the
 * presenter's call and the saved choice read by isChosen both allow it. The presenter keeps this
 * fragment as its view until onDetach clears it and unregisters the event bus.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bluetooth.event.MessageEvent
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.BloodGlucoseBean
import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The detailed home page (TODAY_TYPE 3): steps, distance and calories as rings, then one card per
 * measurement with its latest value and, for heart rate and temperature, the day's chart. The
 * date strip picks the day; TodayPresenter fills the cards through the TodayView2 callbacks and
 * live updates arrive as MessageEvent instances in onGetEvent.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayView2 {

    companion object {
        const val DEFAULT_TYPE = 0

        /** TodayPresenter's card types and ManagerSpecificActivity's codes: code n is bit n - 1 of the choice. */
        private val CARD_CODES = mapOf(1 to 1, 2 to 2, 5 to 3, 9 to 4, 8 to 5, 16 to 7, 17 to 8, 10 to 9, 18 to 10, 19 to 11, 3 to 12, 20 to 13)
    }

    /** The choice as ManagerSpecificActivity reads it; the women's health card (code 6) has no bit there. */
    private fun isChosen(type: Int): Boolean {
        // Types without a code, such as 15 for cardView3, return true here, so only the
        // presenter's calls decide them.
        val code = CARD_CODES[type] ?: return true
        val first = SpUtils.getBoolean("HOME_FIRST_ENTRY", false)
        // When the stored long is 0, the choice comes from one of two int keys picked by
        // HOME_FIRST_ENTRY, with a default of 1, which turns on only code 1 (type 1). Otherwise
        // the same flag picks between the int under google_dirve_syn_every_day and
        // com.bumptech.glide.d.i().
        val choice = if (SpUtils.getLong("oplayer_device_function_long", 0L) == 0L) {
            SpUtils.getInt(if (first) "HOME_FUNCTION_DEFAUL" else "HOME_FUNCTION_DEFAUL_EDIT", 1)
        } else if (first) {
            SpUtils.getInt("google_dirve_syn_every_day", 0)
        } else {
            com.bumptech.glide.d.i()
        }
        // Infix shr and and run left to right, and both bind tighter than !=. For example, choice
        // 10 (binary 1010) and type 2 (code 2) give (10 shr 1) and 1 = 1, so the card is chosen;
        // type 1 (code 1) gives 10 and 1 = 0, so it is not.
        return choice shr (code - 1) and 1 != 0
    }

    /** The day shown; every query of this page reads it when it runs. */
    @JvmField
    var selectedDate: Date = Date()

    /**
     * Created in initInjector. Every use goes through ?., so calls made before then, or with no
     * presenter, are skipped.
     */
    var presenter: TodayPresenter? = null

    /** The day's temperature and heart rate points: x is minutes and seconds of the hour / 10. */
    @JvmField
    val tempList = ArrayList<Entry>()

    @JvmField
    val heartRateList = ArrayList<Entry>()

    /** The bound device's type, e.g. "DEVICE_YC". */
    @JvmField
    var deviceMacAddress: String? = FitCloudHelper.currentDeviceType()

    /** The day's sport record that the sport card opens. */
    @JvmField
    var sportBean: SportBean? = null

    /**
     * The goals are read once in initView. A goal of 0 makes the matching ring show 0 percent
     * instead of dividing by zero.
     */
    var goalStep = 0f
    var goalDistance = 0f
    var goalCalorie = 0f

    /** One popup instance; each showPopupWindow call gives it new content. */
    val popupWindow = PopupWindow(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )

    override fun getLayoutId(): Int = R.layout.fragment_today_specific

    override fun initInjector() {
        // The presenter reports back through view, so this link must exist before lazyLoadData or
        // viewResume asks for data.
        presenter = TodayPresenter().also { it.view = this }
    }

    override fun initView() {
        // Pairs with unRegisterEventBus in onDetach; onGetEvent receives messages only between the
        // two.
        registerEventBus(this)
        val userInfo = UserDataManager.instance.getUserInfo()
        goalStep = userInfo.stepGoal.toFloat()
        goalDistance = userInfo.distanceGoal.toFloat()
        goalCalorie = userInfo.caloriesGoal.toFloat()

        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.smartRefreshLayout.setOnRefreshListener(TodaySpecificListener(this))
        mBind.dateSelectView.setListener(DateChangeListener(this))
        mBind.dateSelectView.setIconListeren(OpenCalendarClickListener(this))
        mBind.dateSelectView.setDayTime2(selectedDate)

        // The numbered fields follow the ids in alphabetical order (FragmentTodaySpecificBindingImpl).
        // Header: share, manual measurement ("more"), weekly report, permission tip.
        mBind.imageView12.setOnClickListener(TodaySpecificClickListener(this, 0))
        mBind.toolbarTextView3.setOnClickListener(TodaySpecificClickListener(this, 11))
        mBind.imageView15.setOnClickListener(TodaySpecificClickListener(this, 12))
        // Action 21 belongs to imageView10, the permission tip, whose visibility checkPermissions
        // sets.
        mBind.imageView10.setOnClickListener(TodaySpecificClickListener(this, 21))
        // Rings and cards open their details; the action numbers follow TodaySpecificClickListener.
        mBind.progressCircle4.setOnClickListener(TodaySpecificClickListener(this, 13))
        mBind.progressCircle2.setOnClickListener(TodaySpecificClickListener(this, 14))
        mBind.progressCircle3.setOnClickListener(TodaySpecificClickListener(this, 15))
        mBind.progressCircle.setOnClickListener(TodaySpecificClickListener(this, 16))
        mBind.cardView4.setOnClickListener(TodaySpecificClickListener(this, 17))
        mBind.cardView10.setOnClickListener(TodaySpecificClickListener(this, 18))
        mBind.cardView11.setOnClickListener(TodaySpecificClickListener(this, 20))
        mBind.cardView12.setOnClickListener(TodaySpecificClickListener(this, 3))
        mBind.cardView7.setOnClickListener(TodaySpecificClickListener(this, 1))
        mBind.cardView8.setOnClickListener(TodaySpecificClickListener(this, 2))
        mBind.cardView5.setOnClickListener(TodaySpecificClickListener(this, 19))
        mBind.cardView14.setOnClickListener(TodaySpecificClickListener(this, 8))
        mBind.cardView2.setOnClickListener(TodaySpecificClickListener(this, 9))
        mBind.cardView6.setOnClickListener(TodaySpecificClickListener(this, 6))
        mBind.cardView.setOnClickListener(TodaySpecificClickListener(this, 10))
        mBind.cardView3.setOnClickListener(TodaySpecificClickListener(this, 7))
        mBind.cardView13.setOnClickListener(TodaySpecificClickListener(this, 4))
        mBind.cardView9.setOnClickListener(TodaySpecificClickListener(this, 5))
        // Each card's fold icon keeps its own state; the index is TodaySpecificSwitchListener's type.
        val foldIcons = arrayOf(
            mBind.imgSpecificHeartSwitch, mBind.imgSpecificSleepSwitch, mBind.imgSpecificTempSwitch,
            mBind.imgSpecificPoSwitch, mBind.imgSpecificBpSwitch, mBind.imgSpecificPressureSwitch,
            mBind.imgSpecificWeightSwitch, mBind.imgSpecificEcgSwitch, mBind.imgSpecificBloodGlucoseSwitch,
            mBind.imgSpecificBodyCompositionSwitch
        )
        // forEachIndexed gives index 0 to the heart rate icon and 9 to body composition, so
        // reordering the array changes the type each listener gets. Each listener also gets its
        // own BooleanRef, starting false.
        foldIcons.forEachIndexed { type, icon ->
            icon.setOnClickListener(TodaySpecificSwitchListener(Ref.BooleanRef(), this, type))
        }

        // The cards chosen on ManagerSpecificActivity show; the presenter's checks apply on top.
        CARD_CODES.keys.forEach { setItemVisible(it, true) }

        if (getglobalTextColor1() != "") {
            FitCloudHelper.bindTodayTextColor(this, mBind.themeTextView)
        }
        // The connection state and permission tip are refreshed here and again in viewResume, so
        // changes made while the page was away are caught.
        updateConnectState(b.j().k())
        checkPermissions()
    }

    override fun lazyLoadData() {
        // loadHomeData fills the cards through the callbacks, while refreshData loads the heart
        // rate chart on its own in a coroutine. Both read the same selectedDate.
        presenter?.loadHomeData(selectedDate)
        refreshData()
    }

    override fun viewResume() {
        updateConnectState(b.j().k())
        checkPermissions()
        presenter?.loadHomeData(selectedDate)
        refreshData()
    }

    /** A day picked on the date strip or in the calendar. */
    fun onDateChanged(date: Date) {
        // selectedDate must be set before loadHomeData, because the page's other queries and
        // onGetEvent's checks read the field, not the argument.
        selectedDate = date
        mBind.dateSelectView.setDayTime2(date)
        presenter?.loadHomeData(date)
    }

    /** Reloads the heart rate chart of selectedDate. */
    fun refreshData() {
        // Launched in lifecycleScope, so the chart load is cancelled with the fragment's
        // lifecycle. The ObjectRef starts empty and is handed to the suspend runner.
        lifecycleScope.launch {
            UpdateHeartRateChartSuspend(Ref.ObjectRef(), this@TodaySpecificFragment).run()
        }
    }

    fun updateConnectState(connected: Boolean) {
        val deviceInfo = UserDataManager.instance.getDeviceInfo()
        // An unbound device shows the not-connected text and icon whatever connected says. A bound
        // one shows its name and the icon that matches connected.
        if (deviceInfo.isBind) {
            mBind.toolbarTextView2.text = deviceInfo.bleName
            mBind.imageView11.setImageResource(if (connected) R.drawable.today_connect else R.drawable.today_disconnect)
        } else {
            mBind.toolbarTextView2.text = getString(R.string.device_state_not_conn)
            mBind.imageView11.setImageResource(R.drawable.today_disconnect)
        }
        // deviceMacAddress is read again here, so it follows the device at each connect event and
        // resume.
        deviceMacAddress = FitCloudHelper.currentDeviceType()
    }

    /** The permission tip shows while Bluetooth or a permission the watch needs is missing. */
    private fun checkPermissions() {
        val permissions = ArrayList<String>()
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from API 31 (Android 12), so earlier
        // versions check location alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(android.Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(android.Manifest.permission.BLUETOOTH_CONNECT)
        }
        var missing = false
        permissions.forEach {
            // Each permission is recorded as granted or not on every check, and a single denied
            // one is enough to show the tip.
            if (ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_DENIED) {
                saveUngrantedPermission(it)
                missing = true
            } else {
                saveGrantPermission(it)
            }
        }
        mBind.imageView10.visibility = if (missing) View.VISIBLE else View.GONE
    }

    /** Explains the missing permissions; OK opens the app's system settings page. */
    fun todayPermissionDialog() {
        val dialog = getDialog(mActivity, getString(R.string.reminder), getString(R.string.permission_bluetooth))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: URI names this app, so the details settings action opens this app's
                // own page.
                intent.data = android.net.Uri.fromParts("package", mActivity.packageName, null)
                startActivity(intent)
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /** true folds the section away and shows the pull icon; false opens it again. */
    fun updateChartVisibility(collapsed: Boolean, icon: ImageView, section: View) {
        if (collapsed) {
            icon.setImageResource(R.drawable.pull_hidden)
            section.visibility = View.GONE
        } else {
            icon.setImageResource(R.drawable.drop_down)
            section.visibility = View.VISIBLE
        }
    }

    /** Shows the day's temperature records (ascending by date) as text and chart points. */
    fun updateTempData(list: List<TempBean>) {
        // The points are cleared first, so a day without records leaves no chart points. The early
        // return leaves the text views as they were.
        tempList.clear()
        if (list.isEmpty()) return
        val last = list.last()
        mBind.themeTextView30.text = d.Q(last.date)
        mBind.themeTextView48.text = last.temp.toString()
        // CURR_UNIT_TEMP of 1 selects the Fahrenheit label and any other value the default one.
        // The number is shown as stored, without conversion.
        mBind.themeTextView49.text = getString(
            if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) R.string.temp_fahrenheit_unit else R.string.temp_unit
        )
        val calendar = Calendar.getInstance()
        list.forEach {
            calendar.time = it.date
            // x counts seconds into the hour, so 12:05:30 gives 330 and an entry x of 33. The hour
            // is dropped, so readings from every hour share the range 0 to 359.9.
            val x = calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND)
            tempList.add(Entry(x / 10f, it.temp))
        }
    }

    /** Draws the points as one line in the given colour; an empty list clears the chart. */
    fun showLineChart(type: String, chart: LineChart, list: List<Entry>, color: Int) {
        if (list.isEmpty()) {
            chart.clear()
            return
        }
        // The points are copied into a new ArrayList, so later changes to tempList or
        // heartRateList leave the drawn set alone.
        val dataSet = LineDataSet(ArrayList(list), type)
        dataSet.setColor(color)
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)
        chart.data = LineData(dataSet)
        chart.invalidate()
    }

    /** The day's latest blood glucose record. */
    fun loadBloodGlucose(date: Date) {
        showBloodGlucose(TodayPresenter.getBloodGlucoseByDate(date))
    }

    /** The day's latest ECG record of the bound device, or null. */
    fun queryEcgByDate(date: Date): ECGBean? {
        // A missing bound address is queried as an empty string rather than null.
        val address = UserDataManager.instance.getDeviceInfo().bleAddress ?: ""
        // Sorted newest first, so firstOrNull gives the latest matching record, or null when the
        // day has none.
        return ECGBean().querySorted("date", Sort.DESCENDING, MacDateQueryBuilder(address, date)).firstOrNull()
    }

    /** The manual measurement menu, shown under view. */
    fun showPopupWindow(view: View) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_manuai_model, null)
        val items = listOf(
            ManualDetectionModelItem(R.drawable.manual_heartrate, getString(R.string.manage_hr), 1),
            ManualDetectionModelItem(R.drawable.manual_spo2, getString(R.string.str_main_sp02), 4),
            ManualDetectionModelItem(R.drawable.manual_bloodpressure, getString(R.string.str_main_bp), 5),
            ManualDetectionModelItem(R.drawable.manual_bodytemp, getString(R.string.body_temperature), 3),
            ManualDetectionModelItem(R.drawable.manual_bloodglucose, getString(R.string.blood_glucose), 10)
        )
        val adapter = ManualDetectionAdapter(R.layout.item_manuai_model, items)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_manuai_model)
        // Five items in a four-column grid fill two rows. The click listener is the same
        // TodaySpecificListener type used for pull-to-refresh.
        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(TodaySpecificListener(this))
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        // Focusable with outside touch enabled, so a tap outside the popup or the back key
        // dismisses it.
        popupWindow.isFocusable = true
        // The content is replaced on each call, but showAsDropDown runs only when the popup is not
        // already showing.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
    }

    /** Calendar result: request 1, result 2, "SELECT_DATE" as yyyy-MM-dd. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with result 2 counts. Other results, or a null from d.q0, leave the day
        // unchanged.
        if (requestCode == 1 && resultCode == 2) {
            val date = d.q0(data?.getStringExtra("SELECT_DATE"), "yyyy-MM-dd")
            if (date != null) {
                onDateChanged(date)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // Clearing the presenter's view keeps later presenter callbacks away from this detached
        // fragment's binding.
        presenter?.view = null
    }

    /**
     * Compares d.t of the chosen day with d.t of now. onGetEvent uses the result to ignore single
     * live updates while another day is shown.
     */
    private fun isSelectedToday(): Boolean = d.t(selectedDate) == d.t(Date())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "BLUETOOTH_MESSAGE" -> {
                when (event.message) {
                    "CONNECTION_SUCCESS" -> {
                        updateConnectState(true)
                        // autoRefresh starts the same refresh listener that a pull-down runs.
                        mBind.smartRefreshLayout.autoRefresh()
                    }
                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> updateConnectState(false)
                }
            }
            "UPDATE_TYPE_STEP" -> if (isSelectedToday()) presenter?.updateStep(selectedDate)
            "UPDATE_TYPE_HR" -> if (isSelectedToday()) {
                // Heart rate also reloads its chart; the temperature, blood pressure and oxygen
                // branches update only their values.
                presenter?.updateHeartRate(selectedDate)
                refreshData()
            }
            "UPDATE_TYPE_TEMP" -> if (isSelectedToday()) presenter?.updateTemp(selectedDate)
            "UPDATE_TYPE_BP" -> if (isSelectedToday()) presenter?.updateBloodPressure(selectedDate)
            "UPDATE_TYPE_BO" -> if (isSelectedToday()) presenter?.updateBloodOxygen(selectedDate)
            "UPDATE_TYPE_SLEEP", "UPDATE_TYPE_SPORT", "MAIN_CARD_CHAGE" -> presenter?.loadHomeData(selectedDate)
        }
    }

    // TodayPresenter's callbacks

    override fun showStep(bean: StepBean?) {
        // A null bean leaves the rings as they were. For example, 6000 steps against a goal of
        // 8000 set the percent to 0.75.
        val step = bean ?: return
        mBind.tvStep.setCenterInt(step.step)
        mBind.tvStep.setPercent(if (goalStep > 0) step.step / goalStep else 0f)
        mBind.tvKm.setCenterFloat(step.distance)
        mBind.tvKm.setPercent(if (goalDistance > 0) step.distance / goalDistance else 0f)
        mBind.tvKcal.setCenterFloat(step.calorie)
        mBind.tvKcal.setPercent(if (goalCalorie > 0) step.calorie / goalCalorie else 0f)
    }

    override fun showHeartRate(bean: HeartRateBean?, max: Int, min: Int) {
        val heartRate = bean ?: return
        mBind.tvHeartRate.text = heartRate.heartrate.toString()
        mBind.tvHeartTime.text = d.Q(heartRate.date)
    }

    /** Minutes of sleep, shown as hours and minutes. */
    override fun showSleep(total: Int?, deep: Int?, light: Int?) {
        // Minutes are split into hours and zero-padded minutes: 425 shows 7 and 25, and a null
        // total counts as 0, giving 0 and 00.
        mBind.themeTextView40.text = ((total ?: 0) / 60).toString()
        mBind.themeTextView41.text = String.format("%02d", (total ?: 0) % 60)
    }

    override fun showSport(sport: SportBean?) {
        // Replaced even with null, so a day without sport drops the previous day's record.
        sportBean = sport
        mBind.themeTextView51.text = if (sport != null) d.Q(sport.date) else "--"
    }

    override fun showTemperature(bean: TempBean?, max: Float, min: Float) {
        val temp = bean ?: return
        mBind.themeTextView48.text = temp.temp.toString()
        mBind.themeTextView30.text = d.Q(temp.date)
    }

    override fun showBO(bean: BOBean?, max: Int, min: Int) {
        val bo = bean ?: return
        mBind.tvBloodOxygen.text = "${bo.bloodOxygen}%"
        mBind.measuretime_text.text = d.Q(bo.date)
    }

    override fun showBloodPressure(bean: BPBean?, max: Int, min: Int) {
        val bp = bean ?: return
        mBind.tvBpValue.text = "${bp.sbp}/${bp.dbp}"
        mBind.tvBpDate.text = d.Q(bp.date)
    }

    override fun showPressure(bean: FreshPressureBean?, value: Int) {
        val pressure = bean ?: return
        mBind.themeTextView38.text = value.toString()
        mBind.themeTextView27.text = d.Q(pressure.date)
    }

    override fun showWeight(bean: WeightBean?, weight: Float) {
        // The bean is ignored and the given value is shown with one decimal in the default locale,
        // for example 72.46 as 72.5.
        mBind.themeTextView56.text = String.format("%.1f", weight)
    }

    override fun showEcg(bean: ECGBean?) {
        val ecg = bean ?: return
        mBind.themeTextView13.text = d.Q(ecg.date)
    }

    override fun showBloodGlucose(bean: BloodGlucoseBean?) {
        // Unlike the other cards, a null glucose record resets the texts to 0 and 00:00 instead of
        // keeping the old values.
        if (bean == null) {
            mBind.themeTextView4.text = "0"
            mBind.themeTextView21.text = "00:00"
            return
        }
        mBind.themeTextView4.text = bean.bloodGlucose.toString()
        mBind.themeTextView21.text = d.Q(bean.date)
    }

    override fun showBodyComposition(bean: BodyCompositionBean?) {
        val composition = bean ?: return
        mBind.themeTextView6.text = composition.bmi.toString()
        mBind.themeTextView23.text = d.Q(composition.date)
    }

    /** Card types as TodayPresenter numbers them; types without a card here are ignored. */
    override fun setItemVisible(type: Int, visible: Boolean) {
        // Type 15 maps to cardView3 but has no code in CARD_CODES, so isChosen lets it through;
        // every key of CARD_CODES has a card here.
        val card = when (type) {
            1 -> mBind.cardView4
            2 -> mBind.cardView10
            3 -> mBind.cardView11
            5 -> mBind.cardView12
            9 -> mBind.cardView7
            8 -> mBind.cardView8
            16 -> mBind.cardView5
            17 -> mBind.cardView14
            10 -> mBind.cardView2
            18 -> mBind.cardView6
            19 -> mBind.cardView
            15 -> mBind.cardView3
            20 -> mBind.cardView13
            else -> null
        }
        // A card shows only when the caller asks for it and the saved choice has its bit. For
        // example, a true for type 9 still hides cardView7 when bit 3 of the choice is 0.
        card?.visibility = if (visible && isChosen(type)) View.VISIBLE else View.GONE
    }
}
