/*
 * Lets the user review the label points of an automatically planned route, mark one row for
 * editing, open ShotPointActivity for it, and write the edited points back when the back key is
 * released. initView reads the shared planning bean from GpsPlanningHolder, turns its parallel
 * label-point lists into SelectExitPointBean rows, and shows them in a RecyclerView, or shows an
 * empty view when there are no label points. Row clicks switch isEditing and the header text f
 * between the edit and completion strings, and record the chosen row in selectedExitPoint and
 * selectedIndex. An EventBus message carrying an AutomaticExitTimePointBean renames that row and
 * rebuilds the adapter. The back key packs every row into a new bean, stores it in the holder,
 * posts it and closes the screen.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.AppLogger
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.SelectExitPointBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBinding
import com.dradanor.orunningplus.utils.LengthUtil
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.MyConstants
import com.dradanor.orunningplus.utils.SharedPreferencesUtils
import io.realm.RealmList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import bluetooth.event.MessageEvent
import planning.GpsPlanningHolder
import strings.StringRes

import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.ThreadMode

/**
 * @描述 自动规划保存航点活动类
 */
class AutomaticPlanningSaveTrackPointActivity : BaseActivity<ActivityAutomaticPlanningSaveTrackPointBinding>() {
    ////////////////////////////////////////初始化参数///////////////////////////////////////////////////
    @JvmField var planningBean : GpsAutomaticPlanningBean? = null
    /**
     * Created in setupRecyclerView and created again in onGetEvent, so the click listener in use
     * is the one set by the most recent of those two calls.
     */
    @JvmField var adapter: SelectExitPointAdapter? = null
    /**
     * True between the click that puts a row into edit mode and the click that leaves it; the item
     * listeners branch on it together with the header text f.
     */
    @JvmField var isEditing = false
    /**
     * The row being edited, shared by the click listeners and onGetEvent; the save event renames
     * this object and writes it back at selectedIndex.
     */
    @JvmField var selectedExitPoint: SelectExitPointBean? = null
    /**
     * Starts at 0, so a save event that arrives before any row is picked writes into the first
     * row.
     */
    @JvmField var selectedIndex: Int = INITIAL_INDEX
    ////////////////////////////////////////初始化参数///////////////////////////////////////////////////
    @JvmField val pointInfoMaps = ArrayList<HashMap<String, Any?>>()
    /**
     * Backs both adapters, so a row replaced here by index is also the row the adapter shows.
     */
    @JvmField val exitPointList: ArrayList<SelectExitPointBean?> = ArrayList<SelectExitPointBean?>()
    /**
     * Filled from the rows only on the back key and then flattened into the saved label-point
     * list.
     */
    @JvmField val latLngList = ArrayList<LatLng>()
    @JvmField val nameList = ArrayList<String>()
    @JvmField val distanceList = ArrayList<Int>()
    /**
     * Each save event appends one entry to this list, to dataList and to openStateList, in the
     * order the events arrive.
     */
    private val pathList = ArrayList<String?>()
    private val dataList = ArrayList<String?>()
    private val openStateList = ArrayList<Int>()
    /**
     * Stays 0 unless planningBean carries a type when the back key is handled.
     */
    @JvmField var planningType:Int = 0//输出规划类型

    /**
     * 初始化 recyclerView
     */
    fun setupRecyclerView() {
        // The adapter is given exitPointList itself, so the later index writes into that list
        // change what the adapter holds.
        adapter =
            SelectExitPointAdapter(LayoutIds.item_automatic_planning_exit_layout,
                exitPointList as MutableList<SelectExitPointBean?>
            )
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        this.mBind.e.layoutManager = linearLayoutManager
        this.mBind.e.adapter = adapter
        // Both branches compare the trimmed header text with the edit string, so the header text
        // works as a second mode flag next to isEditing.
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, position ->
            val sdfWear = SharedPreferencesUtils.getUnit(this)
            when (view.id) {
                R.id.rl_warming_time -> {
                    val selectedText = this.mBind.f.text.toString().trim { it <= ' ' }
                    val editedText = MapUtils.getString2(StringRes.reminders_edit)
                    // Entering edit mode: the clicked row is replaced by a new placeholder bean
                    // with id DEFAULT_NUMBER_ONE, not selected, named with the "position not set"
                    // string, and the header switches to the completion text.
                    if (!isEditing) {
                        if (selectedText == editedText) {
                            isEditing = true

                            this@AutomaticPlanningSaveTrackPointActivity.mBind.f.text = MapUtils.getString2(StringRes.reminders_completion)
                            // 设置为非空的默认状态
                            selectedExitPoint = SelectExitPointBean()
                            selectedExitPoint!!.id = MyConstants.CONSTANT.DEFAULT_NUMBER_ONE
                            selectedExitPoint!!.isSelect = false
                            selectedExitPoint!!.name = MapUtils.getString2(StringRes.reminders_position_not_set)

                            // The list and the adapter are both updated, so the placeholder stays
                            // in place if the adapter is built again from exitPointList.
                            exitPointList[position] = selectedExitPoint
                            // 更新数据源
                            adapter?.setData(position, selectedExitPoint)
                            // 记录当前选中的位置
                            selectedIndex = position
                        }
                    }else {
                        // Runs only if the header reads the edit string again while isEditing is
                        // still true; it copies the row's id, distance and name into
                        // selectedExitPoint and puts it back at the clicked position.
                        if (selectedText == editedText) {
                            isEditing = false
                            this@AutomaticPlanningSaveTrackPointActivity.mBind.f.text = MapUtils.getString2(StringRes.reminders_edit)
                            // selectedExitPoint must already be set by the branch above, or the !!
                            // throws.
                            selectedExitPoint!!.id = adapter!!.getItem(position)!!.id
                            selectedExitPoint!!.distance = adapter!!.getItem(position)!!.distance
                            selectedExitPoint!!.name = adapter!!.getItem(position)!!.name
                            exitPointList[position] = selectedExitPoint
                            // 更新数据源
                            adapter?.setData(position, selectedExitPoint)
                            // 设置选中状态
                            val isSelected = !selectedExitPoint!!.isSelect
                            selectedExitPoint!!.isSelect = isSelected

                            adapter!!.clearAllSelections()
                            // 更新数据源
                            adapter?.updateData(position, selectedExitPoint!!)
                            // 设置选中状态，只选中当前点击的条目
                            adapter?.selectItem(position)
                        }
                    }

                }
                // Opens ShotPointActivity only after a row has been chosen and while the header
                // does not read the edit string, that is while in edit mode.
                R.id.rl_set_warming_time -> {
                    if (selectedExitPoint !=null) {
                        val selectedText = this.mBind.f.text.toString().trim { it <= ' ' }
                        val editedText = MapUtils.getString2(StringRes.reminders_edit)
                        if (selectedText != editedText) {
                            val intent = Intent(
                                this@AutomaticPlanningSaveTrackPointActivity,
                                ShotPointActivity::class.java
                            )
                            intent.putExtra("mLabelPointsName", adapter!!.getItem(position)!!.name)
                            intent.putExtra("mLabelPointsId", adapter!!.getItem(position)!!.id)
                            // In metric mode the distance is sent as meters with an "m" suffix,
                            // for example 350 becomes "350m"; otherwise LengthUtil formats it from
                            // the float value and the stored unit.
                            intent.putExtra(
                                "mLabelPointsDistance", if (AppLogger.getConfig().isMetric()) adapter!!.getItem(
                                    position
                                )!!.distance.toString() +  "m"
                                else LengthUtil.getMiImperialValue(adapter!!.getItem(position)!!.distance!!.toFloat(),true, sdfWear)
                            )
                            intent.putExtra("isAutomaticPlanningEdit", true)
                            // The row's coordinate goes along with the name, id and distance, and
                            // isAutomaticPlanningEdit tells the opened screen that it is editing
                            // an automatic plan.
                            intent.putExtra("mLabelPointsLatLng", adapter!!.getItem(position)!!.latLng)
                            startActivity(intent)
                        }
                    }
                }

            }
        }



    }

    /**
     * Layout used by BaseActivity to inflate mBind.
     */
    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_save_track_point
    override fun initInfo() {}
    /**
     * Registers for EventBus here so that onGetEvent receives save events while the screen exists;
     * onDestroy removes the registration.
     */
    override fun initView() {
        //注册事件总线
        registerEventBus(this)
        //主题更换
        if (getThemeColor()?.globalTextColor != null) {
            // Theme colors are skipped when the default style is active and the theme is named
            // white.
            if (!(AppLogger.getConfig().isDefaultStyle() && getThemeColor()
                    ?.themeName == "white")
            ) { //换主题色和字体颜色
                // An empty color string falls back to R.color.white; a non-empty one is parsed
                // with Color.parseColor.
                this.mBind.d.setBackgroundColor(
                    if ((getThemeColor()?.navBackColor == "" && TextUtils.isEmpty(getThemeColor()?.navBackColor))
                    ) R.color.white else Color.parseColor(getThemeColor()?.navBackColor)
                )
                this.mBind.f.setTextColor(
                    if ((getThemeColor()?.navTextColor == "" && TextUtils.isEmpty(getThemeColor()?.navTextColor))
                    ) R.color.white else Color.parseColor(getThemeColor()?.navTextColor)
                )
            }
        }
        // Image tint is applied only for themes not named white.
        if (getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.themeName != "white") {
                //换图片颜色
                this.mBind.a.setColorFilter(
                    if ((getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(getThemeColor()?.navImageColor))
                    ) R.color.white else Color.parseColor(getThemeColor()?.navImageColor)
                )
            }
        }
        // Exactly two background colors give a left-to-right gradient on view b; any other count
        // uses only the first entry as a solid color.
        if (getBackGroundColorLists()?.size == 2) {
            val backGroundColorItem = IntArray(2)
            backGroundColorItem[0] = if (getBackGroundColorLists()?.get(0) == "" && TextUtils.isEmpty(
                    getBackGroundColorLists()?.get(0)
                )
            ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(0))
            backGroundColorItem[1] = if (getBackGroundColorLists()?.get(1) == "" && TextUtils.isEmpty(
                    getBackGroundColorLists()?.get(1)
                )
            ) R.color.white else Color.parseColor(
                getBackGroundColorLists()?.get(1)
            )
            val linearGradient =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, backGroundColorItem)
            this.mBind.b.background = linearGradient
        } else {
            this.mBind.b.setBackgroundColor(
                if ((getBackGroundColorLists()?.get(0) == "" && TextUtils.isEmpty(
                        getBackGroundColorLists()?.get(0)
                    ))
                ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(0))
            )
        }

        // The bean comes from the shared holder rather than from the Intent, so the screen that
        // opens this one must fill GpsPlanningHolder first.
        planningBean = GpsPlanningHolder.planningBean
        AppLogger.log("输出planningBean=$planningBean")


        // Each of the four views gets its own listener instance, told apart by an index from 0
        // (INITIAL_INDEX) to 3.
        mBind.a.setOnClickListener(AutomaticPlanningSaveTrackPointClickListener(this,INITIAL_INDEX))
        // Sets the starting header text; the item click listeners check for this exact string to
        // decide which branch runs.
        mBind.f.text = MapUtils.getString2(StringRes.reminders_edit)
        mBind.i.setOnClickListener(AutomaticPlanningSaveTrackPointClickListener(this,1))
        mBind.g.setOnClickListener(AutomaticPlanningSaveTrackPointClickListener(this,2))
        mBind.h.setOnClickListener(AutomaticPlanningSaveTrackPointClickListener(this,3))

        // With label points the list e is shown and the empty view c is hidden; without them the
        // reverse happens and no adapter is created.
        if (planningBean?.labelPoint != null) {
            mBind.c.visibility = View.GONE
            mBind.e.visibility = View.VISIBLE

            // Rows are built only when distances exist, but setupRecyclerView still runs below, so
            // the list may be empty.
            if (planningBean?.labelPointDistance != null) {
                val pointDistances = planningBean?.labelPointDistance?.toList()
                val pointNames: List<String>? = planningBean?.labelPointName?.toList()
                val pointPath: List<String>? = planningBean?.labelPointPath?.toList()
                val pointClosingTime: List<String>? = planningBean?.labelPointClosingTime?.toList()
                val pointIsClosingTime: List<Int>? = planningBean?.labelPointIsClosingTime?.toList()

                // This local list hides the field of the same name; names and coordinates must
                // have at least as many entries as distances, because both are indexed by the
                // distance loop without a bounds check.
                val latLngList = MapUtils.toLatLngList(planningBean?.labelPoint!!)
                for (i in pointDistances!!.indices) {
                    val pointInfoMap = HashMap<String, Any?>()
                    pointInfoMap["mLabelPointsName"] = pointNames!![i]
                    // Distance and coordinate are stored as strings, for example a distance of
                    // 1200 is stored as "1200".
                    pointInfoMap["distance"] = "${pointDistances[i]}"
                    pointInfoMap["latlng"] = "${latLngList[i]}"
                    // A shorter optional list only leaves later maps without the key: with three
                    // points and two paths, the third map has no pointPath.
                    if (planningBean?.labelPointPath != null && planningBean?.labelPointPath!!.isNotEmpty()) {
                        if (planningBean?.labelPointPath!!.size > i) {
                            //表示有这个数据 不然下标会越界
                            pointInfoMap["pointPath"] = "${pointPath!![i]}"
                        }
                    }
                    // Same size check as for paths, so a missing closing time never shifts the
                    // values of other points.
                    if (planningBean?.labelPointClosingTime != null && planningBean?.labelPointClosingTime!!.isNotEmpty()) {
                        if (planningBean?.labelPointClosingTime!!.size > i) {
                            pointInfoMap["pointClosingTime"] = "${pointClosingTime!![i]}"
                        }
                    }
                    // Same size check for the closing-time flags, which are stored as text such as
                    // "1".
                    if (planningBean?.labelPointIsClosingTime != null && planningBean?.labelPointIsClosingTime!!.isNotEmpty()) {
                        if (planningBean?.labelPointIsClosingTime!!.size > i) {
                            pointInfoMap["pointIsClosingTime"] = "${pointIsClosingTime!![i]}"
                        }
                    }
                    pointInfoMaps.add(pointInfoMap)

                    // 添加数据到集合中
                    val selectExitPointBean = SelectExitPointBean(
                        pointNames[i],
                        pointDistances[i] as Int?,
                        latLngList[i] as LatLng?,
                        false
                    )
                    // Rows are added in the same order as the distances, so a position in the list
                    // matches an index in the bean's lists.
                    exitPointList.add(selectExitPointBean)
                }
                AppLogger.log("planningBeanplanningBean￥$pointNames++$pointInfoMaps")
            }
            setupRecyclerView()
        }else{
            mBind.e.visibility = View.GONE
            mBind.c.visibility = View.VISIBLE
        }



    }

    override fun initData() {
    }

    /**
     * View clicks are handled by the listener objects set in initView, not here.
     */
    override fun onClick(v: View) {
    }

    /**
     * Pairs with registerEventBus in initView so that events stop arriving after the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销事件总线
        unregisterEventBus(this)
    }

    /**
     * 业务逻辑 处理eventbus的分发
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: MessageEvent) {
        // Only the save-point message is handled; any other message type is ignored.
        when (messageEvent.messageType) {
            "end_type_gps_point_add_points_save_points" -> {
                val obj = messageEvent.message
                // The cast throws if the payload is not an AutomaticExitTimePointBean.
                val automaticExitTimePointBean: AutomaticExitTimePointBean =
                    obj as AutomaticExitTimePointBean
                // 更新 selectExitPointBean 的值
                selectedExitPoint?.name = automaticExitTimePointBean.name
                pathList.add(automaticExitTimePointBean.path)
                dataList.add(automaticExitTimePointBean.data)
                // The open flag is stored as 1 for open and 0 for closed.
                val intClosingTime = if (automaticExitTimePointBean.isOpen) {
                    1
                } else{
                    0
                }
                openStateList.add(intClosingTime)

                // 同时替换选中的位置
                exitPointList[selectedIndex] = selectedExitPoint
                AppLogger.log("输出selectExitPointBeanList2==$exitPointList")
                // A new adapter and layout manager replace the earlier ones, so the renamed row is
                // drawn from exitPointList again and the click listener below replaces the one
                // from setupRecyclerView.
                adapter = SelectExitPointAdapter(LayoutIds.item_automatic_planning_exit_layout,
                    exitPointList as MutableList<SelectExitPointBean?>
                )
                val linearLayoutManager = LinearLayoutManager(this)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                this.mBind.e.layoutManager = linearLayoutManager
                this.mBind.e.adapter = adapter
                adapter?.onItemClickListener =
                    BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, position ->
                        when (view.id) {
                            // Unlike the first listener, entering edit mode keeps the current
                            // selectedExitPoint when the same row is clicked again, and takes the
                            // adapter's item only for a different row or when nothing is selected
                            // yet.
                            R.id.rl_warming_time -> {
                                val selectedText = this.mBind.f.getText().toString().trim { it <= ' ' }
                                val editedText = MapUtils.getString2(StringRes.reminders_edit)
                                if (!isEditing) {
                                    if (selectedText == editedText) {
                                        isEditing = true

                                        this@AutomaticPlanningSaveTrackPointActivity.mBind.f.text = MapUtils.getString2(StringRes.reminders_completion)
                                        // 处理循环点击同一个条目的情况
                                        if (selectedExitPoint == null || position != selectedIndex) {
                                            selectedExitPoint = adapter?.getItem(position)
                                            selectedIndex = position
                                        }

                                        // The chosen row object itself is reset to the placeholder
                                        // id, flag and name, then written back at the clicked
                                        // position.
                                        if (selectedExitPoint != null) {
                                            selectedExitPoint!!.id = MyConstants.CONSTANT.DEFAULT_NUMBER_ONE
                                            selectedExitPoint!!.isSelect = false
                                            selectedExitPoint!!.name  = MapUtils.getString2(StringRes.reminders_position_not_set)
                                            exitPointList[position] = selectedExitPoint
                                        }
                                        // 更新数据源
                                        adapter?.setData(position, selectedExitPoint)
                                        // 记录当前选中的位置
                                        selectedIndex = position
                                    }
                                }else{
                                    // Leaving edit mode takes the clicked row from the adapter,
                                    // flips its selection flag and makes it the only selected row.
                                    if (selectedText == editedText) {
                                        isEditing = false

                                        this@AutomaticPlanningSaveTrackPointActivity.mBind.f.text = MapUtils.getString2(StringRes.reminders_edit)

                                        // 记录当前选中的位置
                                        selectedIndex = position
                                        selectedExitPoint = adapter?.getItem(selectedIndex)

                                        // 更新选中状态
                                        if (selectedExitPoint != null) {
                                            selectedExitPoint!!.isSelect = !(selectedExitPoint !!.isSelect)
                                            adapter!!.clearAllSelections()
                                            exitPointList[selectedIndex] = selectedExitPoint
                                        }
                                        // 更新数据源
                                        adapter?.updateData(selectedIndex, selectedExitPoint!!)
                                        // 设置选中状态，只选中当前点击的条目
                                        adapter?.selectItem(selectedIndex)
                                    }
                                }

                            }
                            // This listener opens ShotPointActivity only while the header reads
                            // the edit string, which is the opposite condition from the listener
                            // in setupRecyclerView.
                            R.id.rl_set_warming_time -> {
                                if (selectedExitPoint !=null) {
                                    val selectedText = this.mBind.f.text.toString().trim { it <= ' ' }
                                    val editedText = MapUtils.getString2(StringRes.reminders_edit)
                                    if (selectedText == editedText) {
                                        val intent = Intent(
                                            this@AutomaticPlanningSaveTrackPointActivity,
                                            ShotPointActivity::class.java
                                        )
                                        intent.putExtra(
                                            "mLabelPointsName",
                                            adapter!!.getItem(position)!!.name
                                        )
                                        intent.putExtra(
                                            "mLabelPointsId",
                                            adapter!!.getItem(position)!!.id
                                        )

                                        // Same distance text as in setupRecyclerView: meters with
                                        // an "m" suffix in metric mode, otherwise the LengthUtil
                                        // imperial string.
                                        intent.putExtra(
                                            "mLabelPointsDistance", if (AppLogger.getConfig().isMetric()) adapter!!.getItem(
                                                position
                                            )!!.distance.toString() +  "m"
                                            else LengthUtil.getMiImperialValue(adapter!!.getItem(position)!!.distance!!.toFloat(),true,SharedPreferencesUtils.getUnit(this))
                                        )
                                        intent.putExtra(
                                            "isAutomaticPlanningEdit",
                                            true
                                        )
                                        intent.putExtra(
                                            "mLabelPointsLatLng",
                                            adapter!!.getItem(position)!!.latLng
                                        )
                                        startActivity(intent)
                                    }
                                }
                            }

                        }
                    }
            }
        }
    }

    /**
     * 处理键盘抬起事件
     *
     * @param keyCode  键码
     * @param event    事件
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        // Only a released back key saves and closes; every key, back included, still goes on to
        // the superclass.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> //返回按钮监听
            {
                AppLogger.log("输出onKeyUp")
                // The cast needs type to be an Int; when it is null, planningType keeps its
                // previous value.
                if (planningBean?.type !=null) {
                    planningType = planningBean?.type as Int
                }
                // Every row must have a coordinate, a name and a distance at this point, or the !!
                // throws. The name is the one the save event sets.
                for (bean in exitPointList){
                    latLngList.add(bean!!.latLng!!)
                    nameList.add(bean.name!!)
                    distanceList.add(bean.distance!!)
                }
                //nameList
                val nameObjectilist = RealmList<String>()
                // Names and distances are copied into RealmLists in row order, so index i in each
                // list refers to the same point.
                nameObjectilist.addAll(nameList)
                //distanceList
                val disObjectilist = RealmList<Int>()
                disObjectilist.addAll(distanceList)
                //latLngList
                val latlngObjectilist = RealmList<Double>()
                // 经纬度依次展开为 纬度、经度
                val jlPlan = if (latLngList.size > 0) {
                    val latLngbeans = RealmList<Double>()
                    for (latLngbean in latLngList) {
                        latLngbeans.add(latLngbean.latitude)
                        latLngbeans.add(latLngbean.longitude)
                    }
                    latLngbeans
                } else {
                    null
                }
                // Gets the current date; name, site, distance, route and start and end points come
                // from the loaded bean, the label names, distances and coordinates come from the
                // rows, and the path and closing-time lists are carried over from the loaded bean
                // unchanged.
                val automaticPlanningBean = GpsAutomaticPlanningBean(
                    date = Date(),
                    name = planningBean!!.name,
                    type = planningType,
                    siteName = planningBean?.siteName!!,
                    distance = planningBean!!.distance,
                    latLngDataBean = planningBean!!.latLngDataBean,
                    startLatLng = planningBean!!.startLatLng,
                    endLatLng = planningBean!!.endLatLng,
                    labelPoint = jlPlan,
                    labelPointName = nameObjectilist,
                    labelPointDistance = disObjectilist,
                    labelPointPath = planningBean!!.labelPointPath,
                    labelPointClosingTime = planningBean!!.labelPointClosingTime,
                    labelPointIsClosingTime = planningBean!!.labelPointIsClosingTime
                )
                // The holder is updated before the event is posted, so a subscriber that reads
                // GpsPlanningHolder sees the new bean.
                GpsPlanningHolder.planningBean = automaticPlanningBean
                val messageEvent = MessageEvent(
                    "update_type_manual_planning_points",
                    automaticPlanningBean
                )
                EventBus.getDefault().post(messageEvent)
                // Closes the screen right after posting, and onDestroy then unregisters from
                // EventBus.
                finish()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * INITIAL_INDEX is the starting selectedIndex and the index given to the listener of view a.
     */
    companion object {
        //常量
        const val INITIAL_INDEX = 0

    }

}
