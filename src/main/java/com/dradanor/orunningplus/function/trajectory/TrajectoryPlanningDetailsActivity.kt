/*
 * Shows saved GPS planning routes in a RecyclerView and lets the user delete them from the
 * connected device. initView themes the toolbar and background from themeColor and
 * backGroundColorLists and builds the list. It then clears the pending command queue, sends a
 * command built from bytes -95 and 1, and posts "TRAJECTORY_SEND_START". refreshTrackList reloads
 * the beans and switches between the list and an empty-state layout. It also installs a
 * statusListener that sends a delete command for an item when connected and drops that item from
 * the list. onResume reloads the list, and the back key returns to TrajectoryPlanningActivity.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bytes.ByteUtils
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.vicpin.krealmextensions.p
import org.greenrobot.eventbus.EventBus
import events.EventPoster
import res.StringRes

/**Describe：规划列表界面 */
class TrajectoryPlanningDetailsActivity : BaseActivity<ActivityTrajectoryPlanningDetailsBinding>() {

    /**
     * A new adapter replaces this one on every refresh that finds beans; it keeps its last value
     * when a refresh finds none.
     */
    var adapter: MyTrackHistoryAdapter? = null

    override fun getLayoutId() = LayoutIds.activity_trajectory_planning_details

    companion object {
        const val DEFAULT_INDEX = 0
        const val STABILITY = 0
    }

    override fun initInfo() {

    }

    override fun initData() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.rp_route_details), true)

        // Text and toolbar colors are applied only when globalTextColor is set. They are skipped
        // when the theme is named "white" and v0_2.r().b() is true. Each color string goes to
        // Color.parseColor, and an empty string takes R.color.white instead.
        if (themeColor?.globalTextColor != null) {
            val isNormalTheme = v0_2.r().b()
            if (themeColor?.themeName != "white" || !isNormalTheme) {
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(if (themeColor?.navBackColor == "" && TextUtils.isEmpty(themeColor?.navBackColor)) R.color.white else Color.parseColor(themeColor?.navBackColor))
                mBind.includeToolbar.titleText.setTextColor(if (themeColor?.navTextColor == "" && TextUtils.isEmpty(themeColor?.navTextColor)) R.color.white else Color.parseColor(themeColor?.navTextColor))
                mBind.sportMyPlanningText.setTextColor(if (themeColor?.globalTextColor == "" && TextUtils.isEmpty(themeColor?.globalTextColor)) R.color.white else Color.parseColor(themeColor?.globalTextColor))
            }
        }
        // The back icon is tinted only when navImageColor is set and the theme is not "white".
        if (themeColor?.navImageColor == null || themeColor?.themeName == "white") {
        } else {
            mBind.includeToolbar.backIcon.setColorFilter(if (themeColor?.navImageColor == "" && TextUtils.isEmpty(themeColor?.navImageColor)) R.color.white else Color.parseColor(themeColor?.navImageColor))
        }
        // With anything other than exactly two background colors, the first entry is used as a
        // solid color. Exactly two give a left-to-right gradient from the first color to the
        // second.
        if (backGroundColorLists == null || backGroundColorLists?.size != 2) {
            mBind.rootLayout.setBackgroundColor(if (backGroundColorLists?.get(0) == "" && TextUtils.isEmpty(backGroundColorLists?.get(0))) R.color.white else Color.parseColor(backGroundColorLists?.get(0)))
        } else {
            val gradientScreenColor: GradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    if (backGroundColorLists?.get(0) == "" && TextUtils.isEmpty(backGroundColorLists?.get(0))) R.color.white else Color.parseColor(
                        backGroundColorLists?.get(0)
                    ),
                    if (backGroundColorLists?.get(1) == "" && TextUtils.isEmpty(backGroundColorLists?.get(1))) R.color.white else Color.parseColor(
                        backGroundColorLists?.get(1)
                    )
                )
            )
            mBind.rootLayout.setBackground(gradientScreenColor)
        }

        refreshTrackList()
        mBind.includeToolbar.backIcon.setOnClickListener {
            finish()
        }
        //清空待发送指令后发送轨迹指令
        val manager = v0_2.q()
        manager.pendingCommands.clear()
        manager.sendCommand(v0_2.o().buildCommand((-95).toByte(), 1.toByte()))
        EventPoster.post("TRAJECTORY_SEND_START", EventBus.getDefault())
    }

    /**
     * @Description 刷新轨迹列表中的数据
     */
    fun refreshTrackList() {
        // Beans come from p with "date", 2 and RealmQueryAction.planningListQuery and are copied
        // into a mutable list, which the delete listener below edits.
        var planningBeanList =
            p(GpsAutomaticPlanningBean(), "date", 2, RealmQueryAction.planningListQuery).toMutableList()
        FitCloudHelper.dLog("planningBeanplanningBean\uffe5", planningBeanList)
        if (planningBeanList.isNotEmpty()) {
            mBind.planningList.visibility = View.VISIBLE
            mBind.noPlanningLayout.visibility = View.GONE
            // Each refresh attaches a fresh adapter and LinearLayoutManager, replacing the
            // previous adapter and its listener.
            adapter = MyTrackHistoryAdapter(
                LayoutIds.item_automatic_planning_my_track_layout,
                planningBeanList
            )
            LinearLayoutManager(this).let {
                it.orientation = RecyclerView.VERTICAL
                mBind.planningList.layoutManager = it
                mBind.planningList.adapter = adapter
                // Called with the item to delete, which may be null. The device file name is the
                // bean name plus a suffix mapped from its type. For example, name "Park" with type
                // 1 gives "Park_6", type 3 gives the suffix 255, and an unmapped type keeps its
                // own value.
                adapter?.statusListener = {
                    if (it?.distance != null) {
                        val distanceRemainder = it.distance % 100000
                    }
                    //轨迹类型对应设备端的文件后缀
                    val trackType = when (it?.type) {
                        3 -> 255
                        2 -> 1
                        1 -> 6
                        0 -> 2
                        else -> it?.type
                    }
                    val trackFileName = "${it?.name}_$trackType"
                    val manager = v0_2.q()
                    //设备连接状态下，直接执行删除命令
                    if (manager.isConnected()) {
                        manager.pendingCommands.clear()
                        val builder = v0_2.o()
                        val nameBytes = ByteUtils.stringToBytes(trackFileName)
                        //首字节为文件名长度
                        val data = ByteArray(nameBytes.size + 1)
                        // The length byte keeps only the low 8 bits. A 5-byte name gives 5 and a
                        // 6-byte data array, while a 300-byte name would give 44.
                        data[0] = (0xff and nameBytes.size).toByte()
                        System.arraycopy(nameBytes, 0, data, 1, nameBytes.size)
                        // Uses the same first byte (-95) as the command sent in initView, with 7
                        // as the second byte and the length-prefixed name as data.
                        val command = builder.buildCommandWithData((-95).toByte(), 7.toByte(), data)
                        manager.sendCommand(command)
                        v0_2.g("轨迹文件名删除${trackFileName} --${ByteUtils.bin2HexStrNoSpace(command)}")
                    }
                    //从列表中移除该轨迹
                    planningBeanList.remove(it)
                    if (planningBeanList.size < 1) {
                        // When the last item is removed, the empty-state layout is shown and the
                        // list is hidden.
                        mBind.noPlanningLayout.visibility = View.VISIBLE
                        mBind.planningList.visibility = View.GONE
                    }
                    adapter?.notifyDataSetChanged()
                    planningBeanList.distinctBy { it.name }.let {
                        planningBeanList = it.toMutableList()
                    }
                    com.goodix.ble.libble.v2.impl.procedure.b.q("删除指定轨迹item后，轨迹列表数据：", planningBeanList)
                }
            }
        } else {
            mBind.noPlanningLayout.visibility = View.VISIBLE
            mBind.planningList.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Releasing the back key opens the planning screen and finishes this one. super.onKeyUp still
     * runs, and its result is returned.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        //进入规划界面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startTo(TrajectoryPlanningActivity::class.java)
            finish()
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Rebuilds the list on every resume, so changes made on other screens show when returning
     * here.
     */
    override fun onResume() {
        super.onResume()
        refreshTrackList()
    }

}
