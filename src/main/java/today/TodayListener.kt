/*
 * Handles two user actions on the today screen. Pull-to-refresh records the connection state,
 * schedules the refresh indicator to close and reloads the current date through the presenter.
 * List item taps open a detail screen. The constructor's type decides how taps are read: 1 treats
 * items as today cards and routes on the adapter's view type, while any other value treats them as
 * manual detection items. Detail screens get their input through sticky EventBus messages posted
 * around startTo.
 */
package today

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardItem
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import bluetooth.event.MessageEvent
import events.EventPoster
import org.greenrobot.eventbus.EventBus
import app.dialog.ManualDetectionModelItem
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TodayListener(
    private val todayFragment: TodayFragment,
    private val type: Int
) : OnRefreshListener, OnItemClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //存储刷新时的连接状态
        todayFragment.updateConnectState(b.j().k())
        v0_2.g("启用刷新方法  下拉 ")
        // finishRefresh(2000) closes the indicator after a fixed 2000 ms delay, independent of
        // when the reload below completes.
        refreshLayout.finishRefresh(2000)
        b.j().v(todayFragment.currentDate)
        v0_2.g("初始化首页数据  下拉 ")
        // When mPresenter is null the fragment's injector is initialised instead, and setDate is
        // not called in this pass.
        if (todayFragment.mPresenter != null) {
            v0_2.g("初始化首页数据 setDate ")
            todayFragment.mPresenter.setDate(todayFragment.currentDate)
        } else {
            todayFragment.initInjector()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // type is fixed per listener, so one instance serves either the card list or the manual
        // detection list, never both.
        when (type) {
            1 -> {
                when (adapter.getItemViewType(position)) {
                    // Types 5, 8, 9, 18 and 19 build the same intent as the default branch,
                    // differing only in the log line; TodayDataType carries the view type to
                    // DetailsActivity.
                    5 -> {
                        v0_2.g("layout type is temp")
                        val intent =
                            Intent(todayFragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 5)
                        // The TodayDate message is sticky, so DetailsActivity can still receive it
                        // even though it is posted after startTo.
                        todayFragment.startTo(intent)
                        //发送数据，用于-详情页面-生成
                        EventBus.getDefault().postSticky(MessageEvent("TodayDate", todayFragment.currentDate))
                    }

                    10 -> {
                        // Casting to TodayCardItem and its data to ECGBean throws
                        // ClassCastException if the card at this position holds anything else.
                        val cardItem = adapter.data[position] as TodayCardItem

                        val ecg = cardItem.data as ECGBean
                        todayFragment.startTo(EcgDetailsActivity::class.java)
                        EventBus.getDefault().postSticky(MessageEvent("ECG_DETAIL_DATA", ecg))
                    }

                    3 -> {
                        // With deviceType DEVICE_YC, a tap on a type 3 card opens sport mode
                        // selection and ignores the card's data.
                        if (todayFragment.deviceType == "DEVICE_YC"){
                            val intent =  Intent(todayFragment.activity, SportSelectModelActivity::class.java)
                            todayFragment.startTo(intent)
                        }else{
                            v0_2.g("多布局识别:   3")
                            val cardItem = adapter.data[position] as TodayCardItem

                            // The data is cast as nullable, so a card without a SportBean posts
                            // sport_date_null instead of opening details; here the sticky
                            // SPORT_DATE message goes out before the activity starts.
                            val sportBean = cardItem.data as SportBean?
                            if (sportBean != null) {
                                EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sportBean))
                                todayFragment.startTo(SportDetailsActivity::class.java)
                            } else {
                                EventPoster.post("sport_date_null", EventBus.getDefault())
                            }
                        }
                    }

                    8 -> {
                        v0_2.g("layout type is bo")
                        val intent =
                            Intent(todayFragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 8)
                        todayFragment.startTo(intent)
                        //发送数据，用于-详情页面-生成
                        EventBus.getDefault().postSticky(MessageEvent("TodayDate", todayFragment.currentDate))
                    }
                    9 -> {
                        v0_2.g("layout type is bo")
                        val intent =
                            Intent(todayFragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 9)
                        todayFragment.startTo(intent)
                        //发送数据，用于-详情页面-生成
                        EventBus.getDefault().postSticky(MessageEvent("TodayDate", todayFragment.currentDate))
                    }
                    18 -> {
                        v0_2.g("layout type is BloodGlucose")
                        val intent =
                            Intent(todayFragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 18)
                        todayFragment.startTo(intent)
                        //发送数据，用于-详情页面-生成
                        EventBus.getDefault().postSticky(MessageEvent("TodayDate", todayFragment.currentDate))
                    }

                    19 -> {
                        v0_2.g("layout type is BodyComposition")
                        val intent =
                            Intent(todayFragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 19)
                        todayFragment.startTo(intent)
                        //发送数据，用于-详情页面-生成
                        EventBus.getDefault().postSticky(MessageEvent("TodayDate", todayFragment.currentDate))
                    }

                    // Types 20 and 15 open their screens with no extras and post no date message.
                    20 -> {
                        v0_2.g("layout type is Trajectory")
                       todayFragment.startTo(TrajectoryPlanningActivity::class.java)
                    }

                    15 -> {
                        todayFragment.startTo(CalenderPhysiologyActivity::class.java)
                    }

                    else -> {
                        // Any view type not listed above, including unknown ones, still reaches
                        // DetailsActivity with its raw view type as TodayDataType.
                        val intent =
                            Intent(todayFragment.activity, DetailsActivity::class.java)
                        intent.putExtra(
                            "TodayDataType",
                            adapter.getItemViewType(position)
                        )
                        todayFragment.startTo(intent)
                        //发送数据，用于-详情页面-生成
                        EventBus.getDefault().postSticky(MessageEvent("TodayDate", todayFragment.currentDate))
                    }
                }
            }

            else -> {
                // Here every adapter item must be a ManualDetectionModelItem; its manualType is
                // the only value passed to ManualDetectionActivity.
                val manualDetectionModelItem: ManualDetectionModelItem =
                    adapter.data[position] as ManualDetectionModelItem
                v0_2.g(
                    "当前选中  position $position   manualDetectionModelItem "
                            +"$manualDetectionModelItem "
                )
                // This branch starts the activity through mActivity rather than through startTo.
                val intent =
                    Intent(todayFragment.mActivity, ManualDetectionActivity::class.java)
                intent.putExtra(
                    "ManualType",
                    manualDetectionModelItem.manualType
                )
                todayFragment.mActivity.startActivity(intent)
                // After the launch, todayFragment.popupWindow is dismissed only when isShowing is
                // true.
                val popupWindow = todayFragment.popupWindow
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }
        }
    }
}
