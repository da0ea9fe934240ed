/*
 * Shows a planned route that has not been saved yet and keeps the shared
 * GpsPlanningHolder.planningBean in step with the user's choices. initView applies theme colors,
 * copies the marked-point lists out of the holder's bean into this activity's RealmLists and fills
 * the labels. It then writes a fresh bean back to the holder. onGetEvent takes sticky
 * MessageEvents on the main thread: new marked points are appended, a picked sport type replaces
 * the stored one, and the trajectory send messages drive the sendQueue dialog, its timeout and the
 * jump to TrajectoryPlanningDetailsActivity. The bus is registered in onStart and released in
 * onDestroy, and onRestart clears the copied lists before rerunning initView.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import bluetooth.event.MessageEvent
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.AppLogger
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SportUtils
import app.dispatch.Completable
import org.greenrobot.eventbus.Subscribe
import io.realm.RealmList
import planning.GpsPlanningHolder
import dialog.LoadingDialog2
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import java.util.Date

//轨迹规划-进行地图绘制轨迹点-未保存的轨迹
class AutomaticPlanningSaveTrackActivity :
    BaseActivity<ActivityAutomaticPlanningSaveTrackBinding>() {
    /**
     * Filled from the intent extra in initView; when non-null it is shown in the name field and
     * becomes the name of the rebuilt bean.
     */
    @JvmField var trackPointName: String? = null //轨迹名称
    /**
     * Read from GpsPlanningHolder in initView; it supplies the copied lists plus the distance,
     * site name and endpoints of the rebuilt bean.
     */
    @JvmField var planningBean: GpsAutomaticPlanningBean? = null
    /**
     * Taken from the bean's type unless a sport type event has arrived; passed to
     * updateSportTypeText and stored in the rebuilt bean.
     */
    @JvmField var sportType = 0 //0 跑步   1骑行   2走路   3 驾车
    /**
     * Set to this in initView.
     */
    @JvmField var activityInstance:AutomaticPlanningSaveTrackActivity ?=null

    //轨迹发送超时处理
    var timeoutTimer: Completable? = null

    //lat+lng
    @JvmField var labelPoints= RealmList<Double>() //打点坐标
    //轨迹点名称
    @JvmField var labelPointNames= RealmList<String>() //标记点名
    //轨迹点距起点距离
    @JvmField var labelPointDistances= RealmList<Int>() //轨迹点距离起始点距离
    //是否闭合
    @JvmField var labelPointIsClosingTimes= RealmList<Int>()//轨迹是否闭合  milliseconds
    //闭合ID
    @JvmField val labelPointClosingTimes= RealmList<String>() //闭合ID  LongId
    //生成轨迹的坐标点
    @JvmField var  labelPointPaths= RealmList<String>()//地图上移动的轨迹坐标点  lat+lng
    /**
     * Cleared once a sport type event arrives, so a later initView run from onRestart keeps the
     * picked sportType instead of restoring the bean's stored type.
     */
    var useStoredType = true
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_save_track
    }

    override fun initInfo() {
    }
    //发送状态
    @JvmField val sendQueue= LoadingDialog2(1)
    /**
     * Read-only access to the same dialog held in sendQueue.
     */
    val progressHandle: LoadingDialog2 get() = sendQueue
    /**
     * Runs theming, list copying, labels and the holder update in that order; onRestart calls it
     * again, so each step has to cope with a second run.
     */
    override fun initView() {

        // Theme colors are applied only when a global text color exists and the screen is not a
        // white theme in night mode.
        if(getThemeColor()?.globalTextColor!=null){
            if(!(getThemeColor()?.themeName == "white" && AppConfig.getInstance().isNightMode())){
                mBind?.f!!.setBackgroundColor(
                    SportUtils.parseColorOrWhite(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind!!.g.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.navTextColor))
                mBind!!.n.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
                mBind!!.n.setHintTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
                mBind!!.l.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
                mBind!!.i.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
                mBind!!.k.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
                mBind!!.h.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
                mBind!!.j.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            }
        }
        // The back icon is tinted only for non-white themes that define a nav image color.
        if(getThemeColor()?.navImageColor!=null&&getThemeColor()?.themeName!="white"){
            mBind!!.a.setColorFilter(
                if ( getThemeColor()?.navImageColor == "" && TextUtils.isEmpty( getThemeColor()?.navImageColor)) {
                    R.color.white
                } else {
                    Color.parseColor(getThemeColor()?.navImageColor)
                },
            )
        }
        // A list of exactly two colors becomes a left-to-right gradient; any other list falls to a
        // single solid color taken from its first entry.
        if(getBackGroundColorLists()!=null&&getBackGroundColorLists()!!.isNotEmpty()&&getBackGroundColorLists()!!.size==2){
            // Each chosen color int is written into a string and read back with toInt, which gives
            // the same int.
            val colors = intArrayOf(
                "${if(getBackGroundColorLists()?.get(0) == "" && TextUtils.isEmpty(getBackGroundColorLists()?.get(0))) R.color.white else Color.parseColor(
                       getBackGroundColorLists()?.get(0)
                     )}".toInt(),
                "${if(getBackGroundColorLists()?.get(1) == "" && TextUtils.isEmpty(getBackGroundColorLists()?.get(1))) R.color.white else Color.parseColor(
                       getBackGroundColorLists()?.get(1)
                     )}".toInt()
            )
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            )
            mBind!!.e.background = gradientDrawable
        }else{
            mBind!!.e.setBackgroundColor(
                if (getBackGroundColorLists()?.get(0) == "" && TextUtils.isEmpty(getBackGroundColorLists()?.get(0))) {
                    R.color.white
                } else {
                    Color.parseColor(
                        getBackGroundColorLists()?.get(0)
                    )
                }
            )
        }
        activityInstance=this
        // The bean must already be in the holder; the rest of this method reads it and then
        // replaces it.
        planningBean= GpsPlanningHolder.planningBean
        AppLogger.d("输出planningBean-=="+planningBean)
         // 初始化外部列表用于存储分割后的数据
        //经纬度
        if(planningBean?.labelPoint!=null){
            val listOfPairs = RealmList<Double>()
            // labelPoint is read as flat lat,lng pairs, so the step of 2 expects an even count:
            // with 4 values, i takes 0 and 2 and all four are copied in order. An element that is
            // not a Double fails the cast.
            for (i in 0 until planningBean?.labelPoint!!.size step 2) {
                val latitude = planningBean?.labelPoint!![i] as Double  // 纬度
                val longitude = planningBean?.labelPoint!![i + 1] as Double  // 经度
                listOfPairs.add(latitude)
                listOfPairs.add(longitude)
            }
            labelPoints.addAll(listOfPairs)
        }
        //标记点名
        if(planningBean?.labelPointName!=null){
            // Null names are dropped, so labelPointNames can end up shorter than the number of
            // points.
            val names= RealmList<String>()
            planningBean?.labelPointName!!.forEach { name->
                if(name!=null){
                    names.add(name)
                }
            }
            labelPointNames.addAll(names)
        }
        //距离起始点距离
        if(planningBean?.labelPointDistance!=null){
            // Null distances are dropped in the same way, so the list may not line up one-to-one
            // with the points.
            val length= RealmList<Int>()
            planningBean?.labelPointDistance!!.forEach { distance->
                if(distance!=null){
                    length.add(distance)
                }
            }
            labelPointDistances.addAll(length)
        }
        //闭合ID
        if(planningBean?.labelPointClosingTime!=null&&
            planningBean?.labelPointClosingTime!!.size>0){
            // The closing IDs are only logged; labelPointClosingTimes is not filled from the bean
            // here.
            if(planningBean?.labelPointClosingTime!!.isNotEmpty()){
                AppLogger.d("输出pleaseEnterTrackPointName+=￥"+
                        planningBean?.labelPointClosingTime.toString())
            }
        }
        //是否闭合
        if(planningBean?.labelPointIsClosingTime!=null&&
            planningBean?.labelPointIsClosingTime!!.size>0){
            if(planningBean?.labelPointIsClosingTime!!.isNotEmpty()){
                // Unlike the lists above, this field now refers to the bean's own list instead of
                // receiving copies into its existing one.
                labelPointIsClosingTimes=planningBean?.labelPointIsClosingTime!!
            }
        }
        //地图上移动的轨迹坐标点
        if(planningBean?.labelPointPath!=null&&
            planningBean?.labelPointPath!!.size>0){
            if(planningBean?.labelPointPath!!.isNotEmpty()){
                // Same as the closing flags: the field takes the bean's path list itself, and only
                // when it is non-empty.
                labelPointPaths=planningBean?.labelPointPath!!
            }
        }
        if(planningBean?.type!=null){
            // The stored type wins only until the user has picked one through the sport type
            // event.
            if(useStoredType){
                sportType=planningBean?.type!!
            }
        }
        // Absent extra leaves the name null, which keeps the field's current text and builds the
        // bean without a name.
        trackPointName=intent.getStringExtra("pleaseEnterTrackPointName")
        AppLogger.d("输出pleaseEnterTrackPointName+￥"+trackPointName)
        if(trackPointName!=null){
            mBind!!.n.text=trackPointName
        }
        //退出
        mBind!!.a.setOnClickListener(SaveTrackClickListener(this, 0))
        //保存route
        mBind!!.g.text=MapUtils.getString2(StringRes.rp_save_route)
        // The name, marked points and sport type rows open their screens; save checks the name
        // and stores the route.
        mBind!!.d.setOnClickListener(SaveTrackClickListener(this, 1))
        mBind!!.b.setOnClickListener(SaveTrackClickListener(this, 2))
        mBind!!.c.setOnClickListener(SaveTrackClickListener(this, 3))
        mBind!!.m.setOnClickListener(SaveTrackClickListener(this, 4))
        //标记点数量
       mBind!!.j.text=if(labelPoints.size>0){
        // The count shown is the size of the list built from the flat coordinates; it is 0 when no
        // coordinates are held.
        val list = MapUtils.toLatLngList(labelPoints)
        AppLogger.d("输出GpsAutomaticPlanningBeanSingleton()￥"+list)
        "${list.size}"
       } else {
        "0"
       }
        updateSportTypeText(sportType)
        // The holder receives a new bean stamped with the current Date. It carries the name only
        // when one came in with the intent. In both branches the distance, site name and endpoints
        // come from the bean read above, and the lists are this activity's fields.
        if(trackPointName!=null&&planningBean!=null){
                GpsPlanningHolder.planningBean=
                    GpsAutomaticPlanningBean(
                        date = Date(),
                        name = trackPointName!!,
                        type=sportType,
                        distance = planningBean!!.distance,
                        siteName = planningBean?.siteName!!,
                        latLngDataBean = planningBean!!.latLngDataBean,
                        labelPoint = labelPoints,
                        startLatLng = planningBean!!.startLatLng,
                        endLatLng = planningBean!!.endLatLng,
                        labelPointName = labelPointNames,
                        labelPointDistance = labelPointDistances,
                        labelPointPath = labelPointPaths,
                        labelPointClosingTime = labelPointClosingTimes,
                        labelPointIsClosingTime= labelPointIsClosingTimes,
                    )
        }else{
                GpsPlanningHolder.planningBean=
                    GpsAutomaticPlanningBean(
                        date = Date(),
                        type=sportType,
                        distance = planningBean!!.distance,
                        siteName = planningBean?.siteName!!,
                        latLngDataBean = planningBean!!.latLngDataBean,
                        labelPoint = labelPoints,
                        startLatLng = planningBean!!.startLatLng,
                        endLatLng = planningBean!!.endLatLng,
                        labelPointName = labelPointNames,
                        labelPointDistance = labelPointDistances,
                        labelPointPath = labelPointPaths,
                        labelPointClosingTime = labelPointClosingTimes,
                        labelPointIsClosingTime= labelPointIsClosingTimes,
                    )
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration done in onStart.
        unregisterEventBus(this)
    }
    /**
     * Values 0 to 3 map to run, cycling, walk and drive; null or any other value leaves the label
     * as it was.
     */
    fun updateSportTypeText(type:Int?){
        when(type){
            0-> {
                mBind!!.k.text = AppServices.getAppContext().resources.getString(StringRes.sport_type_run)
            }
            1-> {
                mBind!!.k.text = AppServices.getAppContext().resources.getString(StringRes.sport_type_cycing)
            }
            2-> {
                mBind!!.k.text = AppServices.getAppContext().resources.getString(StringRes.sport_type_walk)
            }
            3-> {
                mBind!!.k.text = AppServices.getAppContext().resources.getString(StringRes.sport_type_drive)
            }
        }
    }
    /**
     * Sticky, so an event posted before registration in onStart is still delivered; it runs on the
     * main thread because it touches views and the dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Appends a batch of marked points to the current lists rather than replacing them: with 4
        // coordinate values held and 2 arriving, labelPoints holds 6.
        if(event.messageType== "end_type_gps_point_punctuation"){
            var gpsAutomaticPlanningBean =
                event.message as GpsAutomaticPlanningBean
            //经纬度
            if(gpsAutomaticPlanningBean.labelPoint!=null){
               labelPoints.addAll(gpsAutomaticPlanningBean.labelPoint!!)
            }
            //标记点名
            if((gpsAutomaticPlanningBean.labelPointName!=null)){
                labelPointNames.addAll(gpsAutomaticPlanningBean.labelPointName!!)
            }
            //距离起始点距离
            if(gpsAutomaticPlanningBean.labelPointDistance!=null){
                labelPointDistances.addAll(gpsAutomaticPlanningBean.labelPointDistance!!)
            }
            AppLogger.d("输出mLabelPointsmLabelPoints"+labelPoints)
        } else if (event.messageType == "end_type_gps_saved_sport_type") {
            // The message must be an Int, or the cast throws.
            val typeNew = event.message as Int
            updateSportTypeText(typeNew)
            // From now on initView keeps this choice instead of the bean's stored type.
            useStoredType = false
            AppLogger.d("输出type==" +typeNew )

            sportType = typeNew
        } else if(event.messageType== "TRAJECTORY_SEND_START"){
            // 启动超时计时器
                timeoutTimer =
                    Completable(8)
                        .also {
                            // If no end message arrives within the 20000L delay, the progress
                            // dialog is dismissed so it does not stay open.
                            it.schedule(20000L) {
                                if (sendQueue.isShowing) {
                                    sendQueue.dismiss()
                                }
                            }
                        }
        } else if(event.messageType== "TRAJECTORY_SEND_PROGRESS"){
            AppLogger.d("planningBeanplanningBeanTRAJECTORY_SEND_PROGRESS")
        } else if(event.messageType== "TRAJECTORY_SEND_END"){
            // Closes the dialog, cancels the pending timeout, confirms with a toast and opens the
            // details screen.
            if (sendQueue.isShowing) {
                sendQueue.dismiss()
            }

            timeoutTimer?.cancel()
            AppLogger.d("planningBeanplanningBeanTRAJECTORY_SEND_PROGRESSTRAJECTORY_SEND_END")
            Toast.makeText(this,
                AppServices.getAppContext().resources.getString(StringRes.sports_push_success),
                Toast.LENGTH_SHORT).show()
            startTo(TrajectoryPlanningDetailsActivity::class.java)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Fresh lists stop initView's addAll calls from doubling the entries. If 4 coordinate
        // values were copied before, a rerun without this reset would leave 8.
        labelPoints= RealmList<Double>()
        labelPointNames= RealmList<String>()
        labelPointDistances= RealmList<Int>()
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Registration happens on each start, so sticky events are delivered again once the screen
        // becomes visible.
        registerEventBus(this)
    }
}
