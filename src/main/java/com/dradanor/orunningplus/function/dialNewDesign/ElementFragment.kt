/*
 * Shows the dial element rows in a four-column grid and tracks which one the user last clicked.
 * initView marks rows as selected from the stored ZdDialModel and ZdDialElementModel data for the
 * activity's dialId. It then removes rows that device settings exclude, binds the adapter and
 * installs an ElementClearAction as the activity's mediaPicker. Clicks record selectedItem and
 * selectedIndex; toggleSelectedItem flips that row, and updateElements re-marks the image rows
 * from the activity's customDialView. Both update methods do nothing until initView has created
 * the adapter.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.ZdDialElementModel
import com.dradanor.orunningplus.bean.ZdDialModel
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementSelectBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.m
import dialelement.DialElementType

class ElementFragment(val customDialActivity: CustomDialActivity) :
    BaseFragment<FragmentDialDesignElementSelectBinding>() {

    lateinit var adapter: ElementSelectAdapter
    /** Element views on the dial, by element type ordinal. */
    val cache: HashMap<Int, View> = HashMap()
    /**
     * elementViews and map both return cache itself, so writes through any of the three names are
     * seen through the others.
     */
    val elementViews: HashMap<Int, View>
        get() = cache
    val map: HashMap<Int, View>
        get() = cache
    /**
     * Defaults to 0, so calling toggleSelectedItem before any click flips the first row.
     */
    var selectedIndex = 0
    var selectedItem: ElementImageModel? = null
    /**
     * Evaluated once when the fragment is constructed, and initView uses this stored value to
     * decide whether the calories row stays.
     */
    private val featureEnabled = v0_2.r().isFeatureEnabled()
    /**
     * Rows are declared in a fixed order, and initView uses positions 0 to 12 as indices before
     * any row is removed. The weather and electricity types depend on oplayer_device_dial_version
     * being 2 when the fragment is constructed.
     */
    val elementItems = arrayListOf(
        ElementImageModel(
            false,
            DialElementType.WALLPAPER,
            R.drawable.dial_design_wallpaper,
            R.drawable.dial_design_wallpaper_default,
            MapUtils.getString(R.string.watchface_wallpaper)
        ),
        ElementImageModel(
            false,
            DialElementType.DIAL,
            R.drawable.dial_design_scale,
            R.drawable.dial_design_scale_default,
            MapUtils.getString(R.string.watchface_dial)
        ),
        ElementImageModel(
            false,
            DialElementType.POINTER,
            R.drawable.dial_design_pointer,
            R.drawable.dial_design_pointer_default,
            MapUtils.getString(R.string.watchface_pointer)
        ),
        ElementImageModel(
            false,
            DialElementType.NUMBER,
            R.drawable.dial_design_number,
            R.drawable.dial_design_number_default,
            MapUtils.getString(R.string.watchface_digital)
        ),
        ElementImageModel(
            false,
            DialElementType.DATE,
            R.drawable.dial_design_date,
            R.drawable.dial_design_date_default,
            MapUtils.getString(R.string.date)
        ),
        ElementImageModel(
            false,
            DialElementType.STEP,
            R.drawable.dial_design_step,
            R.drawable.dial_design_step_default,
            MapUtils.getString(R.string.welcome_setmysetp_title)
        ),
        ElementImageModel(
            false,
            DialElementType.HEART_RATE,
            R.drawable.dial_design_hr,
            R.drawable.dial_design_hr_default,
            MapUtils.getString(R.string.manage_hr)
        ),
        ElementImageModel(
            false,
            DialElementType.DISTANCE,
            R.drawable.dial_design_distance,
            R.drawable.dial_design_distance_default,
            MapUtils.getString(R.string.manage_distance)
        ),
        ElementImageModel(
            false,
            DialElementType.CALORIES,
            R.drawable.dial_design_calories,
            R.drawable.dial_design_calories_default,
            MapUtils.getString(R.string.sport_detail_calories)
        ),
        ElementImageModel(
            false,
            if (SpUtils.getInt("oplayer_device_dial_version", 0) == 2)
                DialElementType.WEATHER_VALUE else DialElementType.WEATHER,
            R.drawable.dial_design_weather,
            R.drawable.dial_design_weather_default,
            MapUtils.getString(R.string.settings_weather)
        ),
        ElementImageModel(
            false,
            if (SpUtils.getInt("oplayer_device_dial_version", 0) == 2)
                DialElementType.ELECTRICITY_PERCENT else DialElementType.ELECTRICITY,
            R.drawable.dial_design_bat,
            R.drawable.dial_design_bat_default,
            MapUtils.getString(R.string.watchface_electric_quantity)
        ),
        ElementImageModel(
            false,
            DialElementType.WEEK,
            R.drawable.dial_design_week,
            R.drawable.dial_design_week_default,
            MapUtils.getString(R.string.week)
        ),
        ElementImageModel(
            false,
            DialElementType.CUSTOM_TEXT,
            R.drawable.dial_design_text,
            R.drawable.dial_design_text_default,
            MapUtils.getString(R.string.watchface_display_text)
        )
    )

    companion object {
        private const val INVALID_INDEX = 0
    }

    override fun getLayoutId() = R.layout.fragment_dial_design_element_select

    override fun initInjector() = Unit

    override fun initView() {
        val activity = customDialActivity
        val dialId = activity.dialId
        // list is the same object as elementItems, so the removals below also shrink elementItems,
        // and the adapter shows that same list.
        val list = elementItems
        // For dialId 1 no stored data is read, and every row keeps its unselected default.
        if (dialId != 1L) {
            // The lambda filters on dialId. A null result leaves the three image rows unselected,
            // while the element rows below are still applied.
            val dialModel =
                m(ZdDialModel()) { query -> query.equalTo("dialId", dialId) } as ZdDialModel?
            v0_2.g("queryZdDialModel：$dialModel")

            val elementList =
                j(ZdDialElementModel()) { query -> query.equalTo("dialId", dialId) }
            FitCloudHelper.logWithValue(
                "zdDialElementModel：",
                elementList
            )

            // A non-empty background, scale or hour-pointer path marks rows 0, 1 or 2, which are
            // still at those positions because no row has been removed yet.
            dialModel?.let {
                if (it.backgroundImgPath.isNullOrEmpty().not()) {
                    list[0].selected = true
                }
                if (it.dialScaleImgPath.isNullOrEmpty().not()) {
                    list[1].selected = true
                }
                if (it.dialHourPointerImgPath.isNullOrEmpty().not()) {
                    list[2].selected = true
                }
            }
            // Each element's type is used as a row index, so it must be non-null and in 0..12 or
            // be 17 or 18. For example, type 5 marks the step row.
            elementList.forEach { element ->
                val type = element.type!!
                // element types 17 and 18 map onto the list slots 10 and 9
                val index = when (type) {
                    17 -> 10
                    18 -> 9
                    else -> type
                }
                list[index].selected = true
            }
        }
        val pointerSupportNot = SpUtils.getBoolean(
            "POINTER_SUPPORT_NOT",
            false
        )
        SpUtils.getInt(
            "oplayer_device_dial_version",
            0
        )
        var numberIndex = 4
        // Rows are removed only after the stored selection is applied, so a selection on a removed
        // row disappears with it.
        if (pointerSupportNot) {
            numberIndex = 3
            list.removeIf { it.elementType == DialElementType.POINTER }
        }
        // The heart-rate row stays only when device_support_hr is true; under the default of false
        // it is removed.
        if (SpUtils.getBoolean("device_support_hr", false).not()) {
            list.removeIf { it.elementType == DialElementType.HEART_RATE }
        }
        if (featureEnabled.not()) {
            list.removeIf { it.elementType == DialElementType.CALORIES }
        }
        mBind.recyclerView.layoutManager =
            GridLayoutManager(context, 4)
        adapter = ElementSelectAdapter(R.layout.item_dial_design_element, list)
        mBind.recyclerView.adapter = adapter
        // position indexes elementItems, which is the adapter's own list after the removals, so it
        // matches the row shown in that grid cell.
        adapter.setOnItemClickListener { _, _, position ->
            val item = elementItems[position]
            selectedItem = item
            selectedIndex = position
        }
        activity.mediaPicker = ElementClearAction(this)
    }

    override fun lazyLoadData() = Unit

    override fun viewResume() = Unit

    /** The row last clicked; it must have been clicked before this is read. */
    val currentElementModel: ElementImageModel
        get() = selectedItem!!

    /**
     * Marks the wallpaper, scale and pointer rows from the images the dial view now holds.
     */
    fun updateElements() {
        if (::adapter.isInitialized.not()) {
            return
        }
        val dialView = customDialActivity.mBind.customDialView
        // Other rows keep their current selection, and if the pointer row was removed, no row
        // reflects hourPointerBitmap.
        elementItems.forEach {
            when (it.elementType) {
                DialElementType.WALLPAPER -> it.selected = dialView.backgroundImage != null
                DialElementType.DIAL -> it.selected = dialView.scaleImage != null
                DialElementType.POINTER -> it.selected = dialView.hourPointerBitmap != null
                else -> {}
            }
        }
        // The whole grid is refreshed because up to three rows may have changed.
        adapter.notifyDataSetChanged()
    }

    fun toggleSelectedItem() {
        if (::adapter.isInitialized.not()) {
            return
        }
        // selectedItem refers to this same row object, so it sees the flipped state too, and only
        // this one cell is redrawn.
        elementItems[selectedIndex].selected = elementItems[selectedIndex].selected.not()
        adapter.notifyItemChanged(selectedIndex)
    }
}
