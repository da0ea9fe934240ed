package com.dradanor.orunningplus.function.bodyComposition

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import bluetooth.event.MessageEvent
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBinding
import com.dradanor.orunningplus.utils.SportUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Report of one body composition measurement. The measurement comes as the sticky
 * "type_body_composition_date" event that the save dialog or the history list posts before
 * opening this screen.
 */
class BodyCompositionHistoryReportActivity : BaseActivity<ActivityBodyCompositionHistoryDetailsBinding>() {

    private lateinit var content: LinearLayout

    override fun getLayoutId(): Int = R.layout.activity_body_composition_history_details

    override fun initInfo() {
    }

    override fun initView() {
        val scroll = ScrollView(this)
        content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        scroll.addView(content)
        (mBind.root as ViewGroup).addView(scroll, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        registerEventBus(this)
    }

    override fun initData() {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        if (event.messageType == "type_body_composition_date") {
            show(event.message as BodyCompositionBean)
        }
    }

    private fun show(bean: BodyCompositionBean) {
        content.removeAllViews()
        addLine(getString(R.string.home_body_composition), true)
        bean.date?.let { addLine(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(it), false) }
        addValue(R.string.bmi, bean.bmi, "")
        addValue(R.string.body_fat_rate, bean.bodyFatRate, "%")
        addValue(R.string.fat_rate, bean.fatRate, "%")
        addValue(R.string.ffm, bean.FFM, "kg")
        addValue(R.string.muscle_rate, bean.muscleRate, "%")
        addValue(R.string.subcutaneous_fat, bean.subcutaneousFat, "%")
        addValue(R.string.body_water, bean.bodyWater, "kg")
        addValue(R.string.water_content, bean.waterContent, "%")
        addValue(R.string.skeletal_muscle_rate, bean.skeletalMuscleRate, "%")
        addValue(R.string.bone_mass, bean.boneMass, "kg")
        addValue(R.string.protein_proportion, bean.proteinProportion, "%")
        addValue(R.string.protein_mass, bean.proteinMass, "kg")
        addValue(R.string.basal_metabolic_rate, bean.basalMetabolicRate, "kcal")
    }

    private fun addValue(label: Int, value: Float, unit: String) {
        addLine(getString(label) + "    " + String.format(Locale.getDefault(), "%.1f", value) + " " + unit, false)
    }

    private fun addLine(text: String, title: Boolean) {
        val line = TextView(this)
        val padding = (12 * resources.displayMetrics.density).toInt()
        line.setPadding(padding, padding, padding, padding)
        line.text = text
        if (title) line.textSize = 20f
        line.setTextColor(SportUtils.parseColorOrWhite(themeColor?.globalTextColor))
        content.addView(line)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
}
