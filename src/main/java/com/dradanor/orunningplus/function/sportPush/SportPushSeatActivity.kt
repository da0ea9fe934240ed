/*
 * Shows the sport slots of a connected watch and keeps them in step over Bluetooth, for
 * DEVICE_OPLAYER devices only. Each onResume sends a request command, shows a progress dialog and
 * posts timeoutTask 18000 ms later. The "sport_push_info" event rebuilds seatBeans from the reply,
 * sorts it, refreshes the adapter and cancels that task. A "sport_push_delete" event reporting
 * success re-sorts the same list with a different comparator. Events arrive through EventBus,
 * registered in initData and unregistered in onDestroy, while initView applies the theme colours
 * to the toolbar and background.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.camera.core.impl.CallbackDispatcher
import app.businesscard.DispatchRunnable
import bluetooth.event.MessageEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import device.model.SportPushBean2
import extensions.matchesPrefValue
import ota.BleCommandBuilder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resources.StringRes
import app.sorting.RankingComparator

class SportPushSeatActivity : BaseActivity<ActivitySportPushSeatBinding>() {

    /**
     * Read once, when the activity object is created; it decides both the adapter setup in
     * initView and whether onResume sends a command.
     */
    private val deviceType: String = BleConnectManager.getInstance().loadDeviceInfo().deviceType!!
    /**
     * The single list instance given to the adapter; events refill and reorder it in place rather
     * than replacing it.
     */
    private val seatBeans: ArrayList<SportSeatBean> = arrayListOf()
    private var seatAdapter: SportPushSeatAdapter? = null
    val sportArray = ArrayList<Int>()
    var progressDialog: CustomProgressDialog? = null
    /**
     * Null until initView runs, so commonDialog throws if it is read earlier.
     */
    private var confirmDialog: CommonDialog? = null
    /** The delete prompt built in initView; read by the delete handlers. */
    val commonDialog: CommonDialog
        get() = confirmDialog!!
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted by onResume 18000 ms after the progress dialog appears and removed when
     * sport_push_info arrives, so it runs only if no reply came within that time.
     */
    private val timeoutTask = DispatchRunnable(this, 10)
    override fun getLayoutId(): Int = LayoutIds.activity_sport_push_seat

    override fun initData() {
        registerEventBus(this)
    }

    override fun initInfo() {
    }

    override fun initView() {
        val mBind = getMBind()
        mBind.a.let {
            initToolbar(it, getString(StringRes.sports_push), true)
            // Toolbar text and background colours change only when a global text colour is set and
            // either the theme is not "white" or the default navigation style is off.
            when (getThemeColor()?.globalTextColor) {
                null -> {}
                else -> {
                    val keepDefaultNav = AppConfig.getInstance().isDefaultNavStyle()
                    if (getThemeColor()?.themeName != "white" || !keepDefaultNav) {
                        mBind.a.d.setTextColor(
                            when (val navTextColor = getThemeColor()?.navTextColor) {
                                "" -> R.color.white
                                else -> Color.parseColor(navTextColor)
                            }
                        )
                        mBind.a.c.setBackgroundColor(
                            when (val navBackColor = getThemeColor()?.navBackColor) {
                                "" -> R.color.white
                                else -> Color.parseColor(navBackColor)
                            }
                        )
                    }
                }
            }
            when (getThemeColor()?.navImageColor) {
                null -> {}
                else -> {
                    // The colour filter on it.a is applied only for themes other than "white".
                    if (getThemeColor()?.themeName != "white") it.a
                        .setColorFilter(
                            when (val navImageColor = getThemeColor()?.navImageColor) {
                                "" -> R.color.white
                                else -> Color.parseColor(navImageColor)
                            }
                        )
                }
            }
            // When matchesPrefValue succeeds for this package string, a fixed white tint and text
            // on a black bar replace whatever the theme set above.
            if (OSportApplication.Companion.matchesPrefValue(
                    m0_2.b, "com.dradanor.crivitwatch"
                )) {
                mBind.a.a.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(),R.color.white))
                mBind.a.d.setTextColor(ContextCompat.getColor(AppServices.getAppContext(),R.color.white))
               mBind.a.c.setBackgroundColor(ContextCompat.getColor(AppServices.getAppContext(),R.color.black))
            }
        }
        when (getThemeColor()?.themeName) {
            null -> {}
            else -> {
                // Exactly two background colours give a left-to-right gradient; any other count
                // uses only the first entry.
                when (getThemeColor()?.backGroundColorLists?.size == 2) {
                    true -> mBind.b.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)),
                            SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                        )
                    )
                    false -> mBind.b.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                }
            }
        }
        progressDialog = CustomProgressDialog(this)//进度框
        confirmDialog = this.getDialog(
            this, DisplayUtils.getString2(StringRes.reminder), DisplayUtils.getString2(
                StringRes.delete_sport_push_tip
            )
        ).setNegtiveText(
            DisplayUtils.getString2(StringRes.button_cancel)
        ).setPositiveText(
            DisplayUtils.getString2(StringRes.ok)
        )
        // Only DEVICE_OPLAYER gets an adapter; for other devices seatAdapter stays null, and the
        // setNewData calls in onGetEvent then do nothing.
        when (deviceType) {
            "DEVICE_OPLAYER" -> {
                seatAdapter = SportPushSeatAdapter(LayoutIds.item_sport_push_seat, seatBeans)
                // A span count of 1 makes the grid a single column.
                mBind.c.layoutManager = GridLayoutManager(this, 1)
                seatAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                // A free slot opens the sport-push screen for it, the delete icon asks first.
                seatAdapter?.setOnItemChildClickListener(CallbackDispatcher(this, 11))
                mBind.c.adapter = seatAdapter
                // With no item animator, setNewData redraws the slots without change animations.
                mBind.c.itemAnimator = null
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread, so the handler can update views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "sport_push_info" -> {
                val data = event.data as SportPushBean2
                seatBeans.clear()
                sportArray.clear()
                // Builds one seat per supported slot. A reported type of 0 becomes 9999, other
                // types keep their low eight bits, and slots beyond the reported types are also
                // 9999. With supportCount 4 and types [3, 0], seatBeans gets 3, 9999, 9999, 9999
                // and sportArray gets 3, 9999.
                for (i in 0 until data.supportCount) {
                    var bean: SportSeatBean
                    if (i < data.sportType.size) {
                        val value =
                            if (data.sportType[i].toInt() == 0) 9999 else data.sportType[i].toInt() and 0xFF
                        // Only real types are added, so sportArray can be shorter than seatBeans.
                        sportArray.add(value)
                        bean = SportSeatBean(value, "", "", "")
                    } else {
                        bean = SportSeatBean(9999)
                    }
                    v0_2.g("运动排序：添加 $bean")
                    seatBeans.add(bean)
                }
                // sortedWith returns a new list; copying it back by index reorders seatBeans in
                // place, so the adapter's list stays the same object.
                seatBeans.sortedWith(RankingComparator(11)).forEachIndexed { index, bean ->
                    seatBeans[index] = bean
                }

                FitCloudHelper.logWithValue("运动排序：", seatBeans)
                seatAdapter?.setNewData(seatBeans)
                v0_2.g("SportPushSeatActivity 返回SPORT_PUSH_INFO：$data")
                progressDialog?.dismiss()
                // Cancelling the task stops the timeout from firing after the reply has already
                // arrived.
                if (null != progressDialog) {
                    handler.removeCallbacks(timeoutTask)
                }
            }
            "sport_push_delete" -> {
                val data = event.data as Boolean
                if (data) {
                    // On success the current list is reordered with comparator 12 and redrawn; a
                    // false result changes nothing on screen.
                    seatBeans.sortedWith(RankingComparator(12)).forEachIndexed { index, bean ->
                        seatBeans[index] = bean
                    }
                    seatAdapter?.setNewData(seatBeans)
                    FitCloudHelper.logWithValue("运动排序：", seatBeans)
                } else {
                    v0_2.i("运动删除失败！！！")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        when (deviceType) {
            "DEVICE_OPLAYER" -> {
                // Sent on every resume, so returning from another screen asks the device for its
                // slots again.
                val command = BleCommandBuilder.getInstance().buildCommand(2.toByte(), 164.toByte())
                BluetoothDataSyncManager.getInstance()
                    .send(command)
            }
        }
        // The dialog and its timeout are set up together; the sport_push_info handler dismisses
        // the dialog and cancels the timeout.
        progressDialog?.let {
            it.show()
            handler.postDelayed(timeoutTask, 18000L)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
