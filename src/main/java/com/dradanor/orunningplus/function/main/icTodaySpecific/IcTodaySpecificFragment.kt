/*
 * Shows one day of data for the bound watch and keeps it current. Every reload pairs
 * presenter.loadHomeData(selectedDate) with loadSports. The presenter's results come back through
 * the show callbacks, while loadSports queries the stored sport records directly. This pair runs
 * on lazy load, on resume and on each date change. EventBus messages, received from initView until
 * onDetach, update the connection icon and reload parts of the page. Section visibility and the
 * daily step goal are both read once in initView.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bluetooth.event.MessageEvent
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView2
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date

/**
 * The home page of the customised layout (TODAY_TYPE 4): step ring, sleep and activity time, the
 * latest heart rate and blood oxygen, and the day's sport records. TodayPresenter fills it through
 * the TodayView2 callbacks.
 */
class IcTodaySpecificFragment : BaseFragment<FragmentIcTodaySpecificBinding>(), TodayView2 {

    companion object {
        @JvmField
        val DEFAULT_CONFIG = v0_2(15, 0)
    }

    /** The day shown; the page's queries read it when they run. */
    @JvmField
    var selectedDate: Date = Date()

    var presenter: TodayPresenter? = null

    /**
     * Shared with the sport adapter: loadSports refills this same list in place, so
     * notifyDataSetChanged is all the adapter needs.
     */
    private val sports = ArrayList<SportBean>()

    private var sportAdapter: icSportAdapter? = null

    /**
     * Read once in initView. With a goal of 0, showStep sets an empty ring instead of dividing by
     * zero.
     */
    private var goalStep = 0f

    override fun getLayoutId(): Int = R.layout.fragment_ic_today_specific

    override fun initInjector() {
        presenter = TodayPresenter().also { it.view = this }
    }

    override fun initView() {
        // Registered here and unregistered in onDetach; in between, onGetEvent runs on the main
        // thread.
        registerEventBus(this)
        goalStep = UserDataManager.instance.getUserInfo().stepGoal.toFloat()

        // Loading more is off, so only pull-to-refresh reaches IcTodaySpecificListener, which also
        // takes sport row clicks below.
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.refreshLayout.setOnRefreshListener(IcTodaySpecificListener(this))
        mBind.dateSelectView.setListener(DateChangeListener(this))
        mBind.dateSelectView.setIconListeren(CalendarClickListener(this))
        mBind.dateSelectView.setDayTime2(selectedDate)

        // The action numbers follow TodayItemClickListener.
        mBind.ivWeekly.setOnClickListener(TodayItemClickListener(this, 0))
        mBind.ivPermission.setOnClickListener(TodayItemClickListener(this, 1))
        mBind.ivShare.setOnClickListener(TodayItemClickListener(this, 2))
        mBind.stepLayout.setOnClickListener(TodayItemClickListener(this, 3))
        mBind.distanceLayout.setOnClickListener(TodayItemClickListener(this, 4))
        mBind.caloriesLayout.setOnClickListener(TodayItemClickListener(this, 5))
        mBind.heartLayout.setOnClickListener(TodayItemClickListener(this, 6))
        mBind.sleepLayout.setOnClickListener(TodayItemClickListener(this, 7))
        mBind.boLayout.setOnClickListener(TodayItemClickListener(this, 8))
        mBind.ivManage.setOnClickListener(TodayItemClickListener(this, 9))

        val adapter = icSportAdapter(R.layout.item_sport, sports)
        adapter.setOnItemClickListener(IcTodaySpecificListener(this))
        mBind.rvSport.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvSport.adapter = adapter
        sportAdapter = adapter

        applyHomeConfig()
        // Sets the device name and icon before any BLUETOOTH_MESSAGE arrives, passing b.j().k() as
        // the connected flag.
        updateConnectState(b.j().k())
    }

    /**
     * Shows the sections chosen on the manage screen: bit 0 heart rate, 1 sleep, 3 blood oxygen of
     * the stored home configuration.
     */
    private fun applyHomeConfig() {
        // The default 1 (binary 0001) shows only heart rate; 11 (1011) shows heart rate, sleep and
        // blood oxygen. Bit 2 is not read here.
        val config = SpUtils.getInt("HOME_FUNCTION_DEFAUL", 1)
        mBind.heartLayout.visibility = if (config and 1 != 0) View.VISIBLE else View.GONE
        mBind.sleepLayout.visibility = if (config shr 1 and 1 != 0) View.VISIBLE else View.GONE
        mBind.boLayout.visibility = if (config shr 3 and 1 != 0) View.VISIBLE else View.GONE
    }

    override fun lazyLoadData() {
        presenter?.loadHomeData(selectedDate)
        loadSports()
    }

    /**
     * Repeats the connection icon and the full reload each time the page comes back into view.
     */
    override fun viewResume() {
        updateConnectState(b.j().k())
        presenter?.loadHomeData(selectedDate)
        loadSports()
    }

    /** A day picked on the date strip or in the calendar. */
    fun onDateChanged(date: Date) {
        // selectedDate must be set before loadSports, whose FragmentDateQuery reads it from this
        // fragment.
        selectedDate = date
        mBind.dateSelectView.setDayTime2(date)
        presenter?.loadHomeData(date)
        loadSports()
    }

    /** The selected day's sport records of the bound device, newest first. */
    private fun loadSports() {
        sports.clear()
        sports.addAll(SportBean().querySorted("date", Sort.DESCENDING, FragmentDateQuery(this)))
        sportAdapter?.notifyDataSetChanged()
        // The sportTime values are summed, divided by 60 and truncated: 150 and 100 give 250 / 60
        // = 4. This update is posted with 1, where the sleep total uses 0.
        val minutes = (sports.sumOf { it.sportTime } / 60).toInt()
        mBind.root.post(TodayTimeUpdater(this, minutes, 1))
    }

    fun updateConnectState(connected: Boolean) {
        val deviceInfo = UserDataManager.instance.getDeviceInfo()
        // An unbound device shows the not-connected text and icon whatever connected says.
        if (deviceInfo.isBind) {
            mBind.tvDeviceName.text = deviceInfo.bleName
            mBind.ivConnectState.setImageResource(if (connected) R.drawable.today_connect else R.drawable.today_disconnect)
        } else {
            mBind.tvDeviceName.text = getString(R.string.device_state_not_conn)
            mBind.ivConnectState.setImageResource(R.drawable.today_disconnect)
        }
    }

    /** Explains the missing permissions; OK opens the app's system settings page. */
    fun todayPermissionDialog() {
        val dialog = getDialog(mActivity, getString(R.string.reminder), getString(R.string.permission_bluetooth))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package:<name> URI selects this app's details page.
                intent.data = android.net.Uri.fromParts("package", mActivity.packageName, null)
                startActivity(intent)
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /** Calendar result: request 1, result 2, "SELECT_DATE" as yyyy-MM-dd. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other requests or results, a missing intent and a null from d.q0 leave the page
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
        // Clearing the view ends the presenter's reference to this fragment.
        presenter?.view = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // A successful connection also starts a refresh. Data-type updates reload only when d.t
        // gives the same value for selectedDate and now, while sport updates always reload the
        // list.
        when (event.messageType) {
            "BLUETOOTH_MESSAGE" -> when (event.message) {
                "CONNECTION_SUCCESS" -> {
                    updateConnectState(true)
                    mBind.refreshLayout.autoRefresh()
                }
                "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> updateConnectState(false)
            }
            "UPDATE_TYPE_STEP", "UPDATE_TYPE_HR", "UPDATE_TYPE_BO", "UPDATE_TYPE_SLEEP" ->
                if (d.t(selectedDate) == d.t(Date())) presenter?.loadHomeData(selectedDate)
            "UPDATE_TYPE_SPORT" -> loadSports()
        }
    }

    // TodayPresenter's callbacks

    override fun showStep(bean: StepBean?) {
        val step = bean ?: return
        mBind.stepCircle.setCenterInt(step.step)
        // The ring shows the fraction of the goal: 6000 steps of 8000 gives 0.75, which is not
        // capped at 1 here.
        mBind.stepCircle.setPercent(if (goalStep > 0) step.step / goalStep else 0f)
        // Distance is shown to two decimals and calories as a whole number, both in the default
        // locale's format.
        mBind.tvDistance.text = String.format("%.2f", step.distance)
        mBind.tvCalories.text = String.format("%.0f", step.calorie)
    }

    /** Minutes of sleep; the total goes into the first hour and minute pair. */
    override fun showSleep(total: Int?, deep: Int?, light: Int?) {
        // Missing sleep data shows as 0 minutes; deep and light totals are not used.
        mBind.root.post(TodayTimeUpdater(this, total ?: 0, 0))
    }

    override fun showHeartRate(bean: HeartRateBean?, max: Int, min: Int) {
        // A null reading leaves the last shown value in place.
        val heartRate = bean ?: return
        mBind.tvHeartRate.text = heartRate.heartrate.toString()
    }

    override fun showBO(bean: BOBean?, max: Int, min: Int) {
        val bo = bean ?: return
        mBind.tvBloodOxygen.text = "${bo.bloodOxygen}%"
    }
}
