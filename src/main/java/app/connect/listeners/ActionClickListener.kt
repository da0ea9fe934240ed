/*
 * Handles clicks for several list and route-planning screens with one listener: an integer mode
 * picks the branch, and three untyped slots are cast to whatever that branch needs. Mode 2 and the
 * default branch delete a contact or weather row from its adapter and the database, then notify
 * the adapter's callback. Mode 3 opens an hour and minute picker, mode 4 fills the favourites
 * list, and modes 5 and 6 flip the start and end fields of the route search screens. Callers must
 * pass slot objects of exactly the types the chosen mode casts to, or onClick throws
 * ClassCastException.
 */
package app.connect.listeners

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.AppLogger
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.dradanor.orunningplus.function.contact.ContactAdapter
import com.dradanor.orunningplus.function.contact.ContactPhoneDeleteQuery
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.FavoriteMapCityAdapter
import com.dradanor.orunningplus.function.trajectory.SearchResultItemClickListener
import com.dradanor.orunningplus.function.weather.DeleteWeatherByIdQuery
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import com.vicpin.krealmextensions.delete
import app.storage.events.MultiActionHandler
import kotlin.jvm.internal.Ref
import resources.StringRes

/**
 * The three Any? slots are read per mode in onClick. The secondary constructor builds mode 4,
 * putting the BooleanRef in customHandler and the list holder in customConfig to match that
 * branch's casts. Any mode value outside 1 to 6 falls through to the weather deletion branch.
 */
class ActionClickListener(val customHandler: Any?,val customConfig: Any?,val useLegacyFallback: Int,val retryConfig:Any?) :View.OnClickListener {

    // 收藏点选择
    constructor(
        favoriteSearchBean: Ref.ObjectRef<*>,
        isMeasurement: Ref.BooleanRef,
        activity: AutomaticPlanningRoutePunctuationSearchActivity
    ) : this(isMeasurement, favoriteSearchBean, 4, activity)

    /**
     * The generic lists and Ref holders are cast from Any? without a runtime type check, which
     * triggers the unchecked-cast warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(it: View?) {
        if (useLegacyFallback == 1){//联系人
             val adapter: ContactAdapter = customHandler as ContactAdapter
             val view: CheckBox = retryConfig as CheckBox
        }else if (useLegacyFallback == 2){//删除联系人
            val holder: BaseViewHolder = customHandler as BaseViewHolder
            val adapter: ContactAdapter = customConfig as ContactAdapter
            val bean: ContactBean? = retryConfig as ContactBean?
            AppLogger.log("删除被点击了")
            (holder.itemView as LeftDeleteView).smoothClose()
            // The row position is read from the holder at click time, so the adapter drops
            // whichever row that holder currently shows.
            adapter.remove(holder.adapterPosition)
            // Database records are deleted only when a bean was supplied. With a null bean this
            // step is skipped, but the listener below still runs and receives null.
            bean?.delete(ContactPhoneDeleteQuery(bean))
            // The listener runs after removal, so it sees the list without the deleted contact.
            adapter.statusChangeListener?.invoke(bean)
        }else if (useLegacyFallback == 3){//行程规划里的时间选择
            val activity: AutomaticPlanningAddPointActivity = customHandler as AutomaticPlanningAddPointActivity
            // h supplies the hour wheel and m the minute wheel. The same lists go to
            // MultiActionHandler, which receives the chosen indices.
            val h: List<String> = customConfig as List<String>
            val m: List<String> = retryConfig as List<String>
            val sTitle: String = activity.getString(StringRes.watchface_time_arrangement)
            // The activity's pointIndex and pointFlag become the preselected indices of the hour
            // and minute wheels, so the picker opens at those positions.
            val sLog: Int = activity.pointIndex
            val sDistance: Int = activity.pointFlag
            val sSpeed: String = activity.getString(StringRes.time_unit_h)
            val minuteShort: String = activity.getString(StringRes.minuteshort)
            // Colours come from the activity's theme fields. The picker is attached to the content
            // root of the activity window, so it overlays the current screen.
            val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(activity,MultiActionHandler(activity,h,m))
                .setTitleColor(activity.textColor)
                .setSubmitColor(activity.iconColor)
                .setCancelColor(activity.iconColor)
                .setTitleText(sTitle)
                .setSubmitText(activity.getString(StringRes.ok))
                .setCancelText(activity.getString(StringRes.button_cancel))
                .setSelectOptions(sLog, sDistance)
                .setLabels(":", null, null)
                .isCenterLabel(true)
                .setTextColorCenter(activity.iconColor)
                .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .setTitleBgColor(activity.primaryColor)
                .setBgColor(activity.primaryColor)
                .build()
            // Passing null as the third list leaves two wheels, and the ":" label set above is
            // shown centred between hour and minute.
            pvOptions.setNPicker(h,m, null)
            pvOptions.show()
        }else if (useLegacyFallback == 4){//收藏点选择
            val h: Ref.ObjectRef<*> = customConfig as Ref.ObjectRef<*>
            val m: Ref.BooleanRef = customHandler as Ref.BooleanRef
            val activity = retryConfig as AutomaticPlanningRoutePunctuationSearchActivity
            // h.element is treated as a collection. An empty one leaves the flag and the adapter
            // untouched and only shows a toast.
            if ((h.element as Collection<*>).isNotEmpty()) {
                // The shared flag flips on each click that finds data, so code holding the same
                // BooleanRef sees alternating true and false values.
                m.element = !m.element
                AppLogger.log("sportTypesportType" + h.element)
                // A new adapter is created on every click with data and replaces any adapter the
                // activity held before.
                activity.favoriteCityAdapter = FavoriteMapCityAdapter(LayoutIds.item_automatic_planning_favorite_layout, h.element as List<Nothing>)
                activity.favoriteCityAdapter?.setOnItemClickListener(SearchResultItemClickListener(activity,1))
                (activity.mBind as ActivityRoutePunctuationSearchBinding).k.adapter = activity.favoriteCityAdapter
                activity.favoriteCityAdapter!!.notifyDataSetChanged()
            } else {
                activity.showToast(OSportApplication.Companion.getContext().resources.getString(StringRes.rp_no_collect_datar))
            }
        }else if (useLegacyFallback == 5){//交换终点和起点
            val activity = customHandler as AutomaticPlanningRoutePunctuationSearchActivity
            val h: Ref.ObjectRef<LatLng?> = customConfig as Ref.ObjectRef<LatLng?>
            val m: Ref.ObjectRef<LatLng?> = retryConfig as Ref.ObjectRef<LatLng?>
            //显示起点终点
            activity.isSearchActive = !activity.isSearchActive
            // isSearchActive is flipped first, so the first click takes this branch and the next
            // takes the else branch. This alternates which field shows savedMacName and which
            // shows searchText.
            if (activity.isSearchActive) {
                // 设置查询内容
                if(!TextUtils.isEmpty(activity.savedMacName)){
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).o.setQuery(activity.savedMacName, false)
                }else{
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).o.setQuery("", false)
                }
                (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery(activity.searchText, false)
                (activity.mBind as ActivityRoutePunctuationSearchBinding).e.setBackgroundResource(DrawableIds2.qidian)
                (activity.mBind as ActivityRoutePunctuationSearchBinding).f.setBackgroundResource(DrawableIds2.zhongdian)
                // In this state, code sharing these refs finds the end point in h and the start
                // point in m; the else branch writes them the other way round.
                h.element = activity.pickedEndLatLng
                m.element = activity.pickedLatLng
                // 更新起点和终点
                activity.pickedLatLng = m.element as LatLng?
                activity.pickedEndLatLng = h.element as LatLng?
            } else {
                // 设置查询内容
                (activity.mBind as ActivityRoutePunctuationSearchBinding).o.setQuery(activity.searchText, false)
                // An empty savedMacName clears the field instead of leaving an older query in it.
                if(!TextUtils.isEmpty(activity.savedMacName)){
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery(activity.savedMacName, false)
                }else{
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery("", false)
                }
                (activity.mBind as ActivityRoutePunctuationSearchBinding).e.setBackgroundResource(DrawableIds2.zhongdian)
                (activity.mBind as ActivityRoutePunctuationSearchBinding).f.setBackgroundResource(DrawableIds2.qidian)
                // 更新起点和终点
                h.element = activity.pickedLatLng
                m.element = activity.pickedEndLatLng
                activity.pickedLatLng = h.element as LatLng?
                activity.pickedEndLatLng = m.element as LatLng?
            }
        }else if (useLegacyFallback == 6){//第一级页交换终点和起点
            val activity = customHandler as AutomaticPlanningSearchFirstActivity
            val h: Ref.ObjectRef<LatLng?> = customConfig as Ref.ObjectRef<LatLng?>
            val m: Ref.ObjectRef<LatLng?> = retryConfig as Ref.ObjectRef<LatLng?>
            // Each click swaps the points in both branches. With start A and end B, one click
            // gives start B and end A, and the next click, through the else branch, gives start A
            // and end B again.
            activity.isSelected = !activity.isSelected
            // Only the text displayed in fields j and i is swapped; endAddress and locationAddress
            // keep their values.
            if (activity.isSelected) {
                // 交换文本
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).j.text = activity.endAddress
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).i.text = activity.locationAddress

                // 更新起点和终点图标
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).o.setBackgroundResource(DrawableIds2.qidian)
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).p.setBackgroundResource(DrawableIds2.zhongdian)

                // 交换起点和终点的值
                h.element = activity.endPoint
                // The refs hold the old values, so the two assignments below can swap start and
                // end without a temporary.
                m.element = activity.startPoint
                activity.startPoint = h.element as LatLng?
                activity.endPoint = m.element as LatLng?

                // 重新搜索地图
                if (activity.startPoint != null && activity.endPoint != null) {
                    // A route is searched again only when both points are known, using the
                    // activity's currently selected tab.
                    activity.searchRoute(activity.startPoint!!, activity.endPoint!!,activity.selectedTab)
                }

                AppLogger.log("输出mStartPoint==${activity.startPoint} mEndPoint${activity.endPoint} startName=${activity.locationAddress} macName=${activity.endAddress}")
            } else {
                // 恢复文本
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).j.text = activity.locationAddress
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).i.text = activity.endAddress

                // 更新起点和终点图标
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).o.setBackgroundResource(DrawableIds2.zhongdian)
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).p.setBackgroundResource(DrawableIds2.qidian)

                // 恢复起点和终点的值
                h.element = activity.startPoint
                // Here h keeps the current start and m the current end, so start takes m and end
                // takes h, which reverses the previous swap.
                m.element = activity.endPoint
                activity.startPoint = m.element as LatLng?
                activity.endPoint = h.element as LatLng?

                // 重新搜索地图
                if (activity.startPoint != null && activity.endPoint != null) {
                    // Same null guard as above: with either point missing, no search is started.
                    activity.searchRoute(activity.startPoint!!, activity.endPoint!!,activity.selectedTab)
                }
            }
        }else{//删除天气
            val holder: BaseViewHolder = customHandler as BaseViewHolder
            val adapter: NewWeatherAdapter = customConfig as NewWeatherAdapter
            // This cast is non-null, so a null retryConfig throws here, before the row is closed
            // or removed.
            val bean: NewWeatherDataBean = retryConfig as NewWeatherDataBean
            AppLogger.log("删除被点击了")
            (holder.itemView as LeftDeleteView).smoothClose()
            // The steps follow the contact branch: close the swipe menu, remove the row at the
            // holder's current position, delete the stored record, then notify.
            adapter.remove(holder.adapterPosition)
            bean.delete(DeleteWeatherByIdQuery(bean))
            // The listener receives the bean after it is gone from both the adapter and the
            // database.
            adapter.onDeleteListener?.invoke(bean)
        }
    }
}
