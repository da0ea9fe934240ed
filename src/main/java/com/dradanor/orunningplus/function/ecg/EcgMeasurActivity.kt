/*
 * Runs an ECG measurement screen: it themes its views, shows a one-time instruction dialog, and
 * listens on EventBus for samples, heart rate, QT, HRV and progress messages. Samples in the
 * accepted range are drawn live and collected into ecgStr, while the latest HR, QT and HRV values
 * are kept in fields. When progress reaches 100 the collected data becomes an ECGBean, which is
 * stored once per device and time and handed to EcgDetailsActivity through a sticky event.
 * updateMeasureState keeps the device's ECG run in line with isMeasuring, and registering in
 * initView is paired with unregistering in onDestroy.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.a_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.databinding.ActivityEcgMeasurBinding
import com.dradanor.orunningplus.manager.MacDateQuery
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.utils.BleEventHandler
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.q
import com.vicpin.krealmextensions.query
import bluetooth.event.MessageEvent
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

class EcgMeasurActivity : BaseActivity<ActivityEcgMeasurBinding>() {

    @JvmField
    var isMeasuring = false
    /**
     * Last sample batch received; it stays null until a non-empty ECG_INFO_DATA batch arrives, and
     * if it is still null at progress 100 nothing is saved.
     */
    var ecgData: IntArray? = null
    /**
     * Latest values from their own events; each stays 0 if its event never arrived before the run
     * ended.
     */
    var hr: Int = 0
    var hrv: Int = 0
    var qt: Int = 0
    val ppgStr = StringBuilder()
    /**
     * Accepted samples, each followed by '|'; nothing in this class clears it, so it keeps every
     * accepted sample for the life of the activity.
     */
    val ecgStr = StringBuilder()

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_measur
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Make sure the shared handler instance exists
        if (BleEventHandler.instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a handler.
            synchronized(BleEventHandler::class.java) {
                if (BleEventHandler.instance == null) {
                    BleEventHandler.instance = BleEventHandler(this)
                }
            }
        }
        // Pairs with registerEventBus in initView; after this, onGetEvent receives no more events.
        unregisterEventBus(this)


    }

    override fun initInfo() {

    }

    override fun initView() {
        registerEventBus(this)
        // The nav icon is tinted only for non-white themes; Color.parseColor throws
        // IllegalArgumentException on a malformed color string.
        if (null != themeColor?.navImageColor) {
            if (themeColor?.themeName != "white") {
                mBind.c.setColorFilter(
                    if (themeColor?.navImageColor == "" && TextUtils.isEmpty(themeColor?.navImageColor)) com.just.agentweb.R.color.white else Color.parseColor(
                        themeColor?.navImageColor
                    )
                )
            }
        }
        if (null != themeColor?.globalTextColor) {
            val enabled = v0_2.r().isEnabled()
            // Nav bar background and title colors are applied when the theme is not white or when
            // isEnabled() returns false.
            if (themeColor?.themeName != "white" || !enabled) {
                mBind.e.setBackgroundColor(
                    if (themeColor?.navBackColor == "" && TextUtils.isEmpty(themeColor?.navBackColor)) com.just.agentweb.R.color.white else Color.parseColor(
                        themeColor?.navBackColor
                    )
                )
                mBind.p.setTextColor(
                    if (themeColor?.navTextColor == "" && TextUtils.isEmpty(themeColor?.navTextColor)) com.just.agentweb.R.color.white else Color.parseColor(
                        themeColor?.navTextColor
                    )
                )
            }

            mBind.j.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.n.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.l.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.f.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.grayTextColor))
            mBind.m.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.grayTextColor
                )
            )
            mBind.l.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.grayTextColor))
            mBind.o.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.grayTextColor
                )
            )
            mBind.k.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.grayTextColor))
            mBind.r.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.grayTextColor
                )
            )
            mBind.g.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.grayTextColor))
            mBind.h.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.grayTextColor
                )
            )
            // Exactly two entries give a left-to-right gradient, for example first color on the
            // left edge fading into the second on the right; any other size uses only the first
            // entry.
            if (backGroundColorLists?.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0))
                colors[1] = ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                val bgd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                mBind.d.setBackground(bgd)
            } else {
                // A null list makes get(0) yield null, which parseColorOrWhite receives; an empty
                // list makes get(0) throw.
                mBind.d.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        // The dialog is shown only while this preference is unset.
        if (!SpUtils.getBoolean("is_ecg_teaching_veepoo", false)) {
            val dialog: AlertDialog = AlertDialog.Builder(this).create()
            val viewDialog: View = LayoutInflater.from(this).inflate(R.layout.dialog_ecg, null)
            viewDialog.findViewById<View>(R.id.btn_dialog_cancel)
                .setOnClickListener(DialogDismissListener(dialog, 2))
            viewDialog.findViewById<View>(R.id.btn_dialog_ok)
                .setOnClickListener(DialogDismissListener(dialog, 3))
            dialog.show()
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            dialog.window?.setSoftInputMode(4)
            // The custom view is set on the window after show(), so it replaces the dialog's own
            // content instead of being overwritten when the dialog builds itself.
            dialog.window?.setContentView(viewDialog)
            dialog.window?.setGravity(Gravity.CENTER)
            // The flag is written as soon as the dialog is shown, so it never appears again, even
            // if it is closed without pressing either button.
            SpUtils.putValue(true, "is_ecg_teaching_veepoo")
        }
        // The two views get the same listener type, told apart by codes 0 and 1; view a's text is
        // later switched by updateMeasureState.
        mBind.c.setOnClickListener(EcgMeasurClickListener(this, 0))
        mBind.a.setOnClickListener(EcgMeasurClickListener(this, 1))
        mBind.g.text = OSportApplication.getContext().resources.getString(R.string.measure_start)
    }

    override fun onClick(v: View) {
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the handler may touch views directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "ECG_INFO_DATA" -> {
                // The cast throws ClassCastException if a message of this type carries anything
                // but an IntArray.
                val ecgInfoData: IntArray = event.message as IntArray
                // Example: the batch [0, 5, -25, 20] toggles the views for 0, appends "5|", drops
                // -25 as out of range and appends "20|", giving "5|20|".
                for (data in ecgInfoData) {
                    a_2.p("startECGMesure===", data)
                    ecgData = ecgInfoData
                    // A zero sample only swaps which of views q and i is visible; the else-if
                    // keeps it out of ecgStr and the chart.
                    if (data == ZERO_VALUE) {
                        mBind.q.setVisibility(View.VISIBLE)
                        mBind.i.setVisibility(View.GONE)
                    } else if (data >= -20 && data < 21) {
                        ecgStr.append("$data|")
                        mBind.b.showLine(data)
                    }
                }
            }
            "ECG_INFO_HR_DATA" -> {
                val int: Int = event.message as Int
                mBind.j.text = "" + int
                this.hr = int
                a_2.p("接收到ECG消息hr=", int)
            }
            "ECG_INFO_QT_DATA" -> {
                val int: Int = event.message as Int
                this.qt = int
                mBind.n.text = "" + int
                a_2.p("接收到ECG消息qt=", int)
            }
            "ECG_INFO_HRV_DATA" -> {
                val int: Int = event.message as Int
                mBind.l.text = "" + int
                this.hrv = int
                a_2.p("接收到ECG消息hrv=", int)
            }
            "ECG_INFO_PROGRESS" -> {
                val int: Int = event.message as Int
                a_2.p("接收到ECG消息progress=", int)
                // Progress 100 ends the run: the state is cleared first so the updateMeasureState
                // call below stops the device.
                if (int == 100) {
                    isMeasuring = false
                    v0_2.g("心电测量无效 " + ecgStr + " ")
                    if (ecgData == null) {
                        v0_2.g("心电测量无效  ")
                    } else {
                        val hr = this.hr
                        val calendar = Calendar.getInstance()
                        val time = if (calendar == null) null else com.google.firebase.sessions.settings.d.f("yyyy-MM-dd HH:mm:ss", calendar.time)
                        val qt = this.qt
                        val ecg = ecgStr.toString()
                        val ppg = ppgStr.toString()
                        val hrv = this.hrv
                        val mac = a_2.f()
                        // The formatted time is parsed back into a date; the !! throws if that
                        // parse returns null.
                        val measureDate = com.google.firebase.sessions.settings.d.q0(time, "yyyy-MM-dd HH:mm:ss")!!
                        // day keeps only the calendar date of measureDate, such as "2020-01-31"
                        // for a measurement at 2020-01-31 08:15:00.
                        val day = com.google.firebase.sessions.settings.d.f("yyyy-MM-dd", measureDate)
                        // Only store a new record when none exists yet for this device and time
                        val date: ECGBean? = if (ECGBean().query(MacDateQuery(mac, measureDate)).isEmpty()) {
                            // The record has no QT field and the ECG run measures no blood pressure: both stay 0.
                            val bean = ECGBean(mac, measureDate, day, ecg, ppg, hr, 0, 0, hrv, 0, 0, 0, 0)
                            bean.q()
                            EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_ECG", measureDate))
                            bean
                        } else {
                            null
                        }
                        // Navigation happens only when a new record was saved; a duplicate for the
                        // same device and time leaves the screen as it is.
                        if (date != null) {
                            startTo(EcgDetailsActivity::class.java);
                            // Posted sticky so the details screen receives the record even if it
                            // registers for events after this post.
                            EventBus.getDefault().postSticky(MessageEvent("ECG_DETAIL_DATA", date));
                        }
                    }
                    updateMeasureState()
                }
                // The label is refreshed on every progress event, including the final one, which
                // shows 100%.
                mBind.g.text = OSportApplication.getContext().resources.getString(R.string.test_progress) + int + "%"
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen re-applies the current state to the device, starting or stopping its
        // run to match isMeasuring.
        updateMeasureState()
    }
    fun updateMeasureState() {
        if (this.isMeasuring) {
            mBind.a.text = resources.getText(R.string.measure_stop)
            // Only a VeepooManager is started or stopped; any other device manager is left
            // untouched.
            com.google.firebase.sessions.settings.b.j().deviceManager.apply {
                if (this is VeepooManager) {
                    startECGMesure()
                }
            }
        } else {
            com.google.firebase.sessions.settings.b.j().deviceManager.apply {
                if (this is VeepooManager) {
                    stopECGMesure()
                }
            }
            mBind.a.text = resources.getText(R.string.measure_start)
        }
    }

    companion object{
        /**
         * Sample value that onGetEvent treats as a visibility signal instead of a plotted point.
         */
        const val ZERO_VALUE = 0

    }
}
