/*
 * Builds the plan sharing screen: plan text, a day counter, and distance, time and calorie totals
 * summed from SportBean records, shown over a background the user can change. initView does almost
 * all the work. It applies theme colors, fills in user and plan text, and builds two grids: one of
 * backgrounds whose selection swaps the large image, and one of data text colors. It then queries
 * and sums the sport records. The toolbar's extra button opens a permission dialog; its OK path
 * through PlanShareDialogListener2 calls openAlbumPicker, and the cropped picture comes back in
 * onActivityResult to replace the background.
 */
package com.dradanor.orunningplus.function.plan.share

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ui.SeekBarListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.query
import selection.SelectionModel
import qb.ActivityCallbackRegistry
import res.StringRes
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date

class PlanShareActivity : BaseActivity<ActivityPlanShareBinding>() {
    /**
     * Read once in init; initView loads the icon and name only when each is non-null.
     */
    val userInfo: UserInfo
    /**
     * Index into the two-entry text color grid, 0 for black and 1 for white per the click handler;
     * it must stay below 2 because initView indexes that list with it.
     */
    var dataColorIndex: Int

    /**
     * Totals are summed in initView from the queried records; when distanceUnit is 1, distance is
     * converted to miles in place.
     */
    var totalDistance = 0F
    var totalSportTime = 0
    var totalCalories = 0f

    /**
     * Position in the background grid, where 0 is the album tile and 1 to 9 are built-in
     * backgrounds, so the default of DEFAULT_INDEX+1 = 1 highlights the first built-in background.
     */
    @JvmField
    var selectedIndex = DEFAULT_INDEX+1
    /**
     * Set in init to the general beginner text, then replaced in initView by the text for the
     * stored plan choice.
     */
    var planContent: String

    companion object{
        //默认选择第一张
        const val DEFAULT_INDEX = 0
    }

    override fun initInfo() {}
    init {
        dataColorIndex = DEFAULT_INDEX

        userInfo = v0_2.p().getUserInfo()
        planContent = OSportApplication.Companion.getContext().getResources()
            .getString(StringRes.plan_beginner_content)

    }

    //当前公里单位
    val distanceUnit: Int = SpUtils.getInt("CURR_UNIT", 0)

    override fun onClick(view: View) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_share
    }

    override fun initView() {
        initToolbar(
            mBind.e,
            DisplayUtils.getString(StringRes.today_str_share),
            true
        )

        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
        mBind.s.setTextColor(-0x1)
        mBind.p.setTextColor(-0x1)
        mBind.q.setTextColor(-0x1)
        mBind.r.setTextColor(-0x1)

        mBind.d.setTextColor(-0x1)
        mBind.c.setTextColor(-0x1)
        mBind.b.setTextColor(-0x1)


        mBind.a.setTextColor(-0x1)
        mBind.m.setTextColor(-0x1)
        mBind.l.setTextColor(-0x1)
//设置颜色
        val themColor = getThemeColor()
        // Theme styling runs only when the theme defines a global text color; the navigation
        // colors are skipped for the "white" theme when v0_2.r().b() returns true.
        if (themColor?.getGlobalTextColor() != null) {
            val isLightTheme = v0_2.r().b()
            if (getThemeColor()?.getThemeName() != "white" || !isLightTheme) {
                val navTextColor = getThemeColor()?.getNavTextColor()
                // In these three branches only an empty string falls back to the white resource
                // color; any other value goes to Color.parseColor.
                mBind.e.d.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) resources.getColor(R.color.white)
                    else Color.parseColor(navTextColor)
                )
                val navBackColor = getThemeColor()?.getNavBackColor()
                mBind.e.c.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) resources.getColor(R.color.white)
                    else Color.parseColor(navBackColor)
                )
                val navImageColor = getThemeColor()?.getNavImageColor()
                mBind.e.b.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) resources.getColor(R.color.white)
                    else Color.parseColor(navImageColor)
                )
            }
            mBind.n.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.o.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))

// 渐变渐变
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(0)
                    ), ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                )

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                mBind.f.setBackground(gradientDrawable)
            } else {
                if (getThemeColor()?.getGlobalTextColor() != "") {
                    mBind.f.setBackgroundColor(
                        ColorUtils.parseColor(
                            getBackGroundColorLists()?.get(0)
                        )
                    )
                }
            }
        }
        //导航栏
        if (getThemeColor()?.getNavImageColor() != null && getThemeColor()?.getThemeName() != "white") {
            val navImageColor = getThemeColor()?.getNavImageColor()
            mBind.e.a.setColorFilter(
                if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) resources.getColor(R.color.white)
                else Color.parseColor(navImageColor)
            )
        }

        if (userInfo.getIconPath() != null) {
            Glide.with(this).load(userInfo.getIconPath()).into(mBind.k)
        }
        if (userInfo.getName() != null) {
            mBind.s.setText(userInfo.getName())
        }
//判断计划，保存在了本地
        val mySelectPlan = SpUtils.getInt("select_weeks_km_goals", 0)
        when (mySelectPlan) {
            0 -> planContent = DisplayUtils.getString(StringRes.plan_beginner_content1)
            1 -> planContent = DisplayUtils.getString(StringRes.plan_beginner_content2)
            else -> {
                planContent = DisplayUtils.getString(StringRes.plan_competitive_content1)
            }
        }
        mBind.p.text = planContent

        val nextDate: Date?
        nextDate = DateUtils.converter.u(
            SpUtils.getLong(
                "training_start_time",
                0L
            ).toString()
        )
        val currDate = Date()
        // 计算时间
        com.google.firebase.sessions.settings.d.w(nextDate, currDate)
        val mCalendar = Calendar.getInstance()
        mCalendar.time = DateUtils.converter.u(
            SpUtils.getLong(
                "training_start_time",
                0L
            ).toString()
        )
        mCalendar.firstDayOfWeek = Calendar.MONDAY
        // DAY_OF_WEEK counts Sunday as 1 through Saturday as 7 whatever firstDayOfWeek is, so a
        // start on a Wednesday shows "4/24".
        val currentDayOfWeek = mCalendar[Calendar.DAY_OF_WEEK]
        mBind.q.text = "$currentDayOfWeek/${28 - currentDayOfWeek}"
        mBind.e.b.visibility = View.VISIBLE
        // This button is the only shown path to the album picker, and it goes through the
        // permission dialog first.
        mBind.e.b.setOnClickListener(View.OnClickListener { v: View? ->

            showPermissionDialog()

        })
        // Entry 0 is the album tile; entries 1 to 9 are thumbnails whose full-size images sit in
        // mbg at one index lower.
        var items: MutableList<ItemSelectBean> = arrayListOf(
            ItemSelectBean(DrawableIds2.share_camera_album, false),
            ItemSelectBean(DrawableIds2.share_bg1_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg2_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg3_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg4_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg5_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg6_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg7_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg8_smoll, false),

            ItemSelectBean(DrawableIds2.share_bg9_smoll, false)

        )

        val mbg: List<Int> = listOf(
            DrawableIds2.share_bg1,
            DrawableIds2.share_bg2, DrawableIds2.share_bg3, DrawableIds2.share_bg4, DrawableIds2.share_bg5, DrawableIds2.share_bg6,
            DrawableIds2.share_bg7, DrawableIds2.share_bg8, DrawableIds2.share_bg9
        )
        //设置默认背景封面
        val index = selectedIndex//默认选择第一张

        // Both branches highlight items[selectedIndex]; with the default of 1, the first built-in
        // thumbnail starts selected.
        if (index == DEFAULT_INDEX) {
            val itemSelectBean = items[index]
            itemSelectBean.selected = true

//相册封面
        } else {
            items[index].selected = true


        }
        val mPlanShareBgAdapter: BaseQuickAdapter<ItemSelectBean, BaseViewHolder> =
            PlanShareBgAdapter(
                LayoutIds.item_plan_share_bg, items
            )
        // Five columns lay the ten entries out in two rows.
        mBind.h.layoutManager = GridLayoutManager(this, 5)
        mBind.h.adapter = mPlanShareBgAdapter
        // Exactly one entry stays selected after each tap. Position 3 shows mbg[2], share_bg3,
        // while position 0 only moves the highlight and leaves the current image in place.
        mPlanShareBgAdapter.setOnItemClickListener { _, _, position ->
            for (i in items.indices) {
                if (i == position) {
                    items[i].selected = true
                    selectedIndex = position//记录选择的是哪一个
                } else {
                    items[i].selected = false
                }
            }
            // 第一项是相册，其余项对应 mbg 中的背景图
            if (position > 0) {
                mBind.i.setImageResource(mbg[position - 1])
            }
            // 重新展示 Adapter - 因为状态变化
            mPlanShareBgAdapter.notifyDataSetChanged()
        }




        val itemsBgColor: MutableList<ItemSelectBean> = arrayListOf(
            ItemSelectBean(DrawableIds2.share_blackdata, false),
            ItemSelectBean(DrawableIds2.share_whitedata, false)
        )
    //根据dataColorIndex 设置 dataColorIndex是我们选中的index
        if (dataColorIndex >= 0) itemsBgColor[dataColorIndex].selected = true

        val mShareDataColorAdapter: BaseQuickAdapter<ItemSelectBean, BaseViewHolder> =
            ShareDataColorAdapter(
        LayoutIds.item_plan_share_bg,
            itemsBgColor
        )
        mBind.g.layoutManager = GridLayoutManager(this, 5)
        mBind.g.adapter = mShareDataColorAdapter
        // A tap moves the highlight and sets dataColorIndex to the tapped position.
        mShareDataColorAdapter.setOnItemClickListener { _, _, position ->
            for (k in itemsBgColor.indices) {
                if (k == position) {
                    itemsBgColor[k].selected = true
                    when (position) {
                        0 -> dataColorIndex = 0    //黑色字體
                        1 -> dataColorIndex = 1 //白色字體
                        2 -> dataColorIndex = 2

                        else -> dataColorIndex = 1
                    }
                } else {
                    itemsBgColor[k].selected = false
                }
            }
            // 重新展示 Adapter - 因为状态变化
            mShareDataColorAdapter.notifyDataSetChanged()
        }


        // This reference is shared with PlanShareWeekQuery, which reads the element only when the
        // query runs, so the date set below is the one used.
        val currDate_finalweeks = Ref.ObjectRef<Date?>()
        currDate_finalweeks.element = Date()
// 里程
        val JKilometer = StringRes.kmdistanceunit
        val distance_unit = AppServices.getAppContext().resources.getString(JKilometer)
        val Jmile = StringRes.imdistanceunit
        val imperial = AppServices.getAppContext().resources.getString(Jmile)
        val mCalendarweeks = Calendar.getInstance()
        mCalendarweeks.time = DateUtils.converter.u(
            SpUtils.getLong(
                "training_start_time",
                0L
            ).toString()
        )
        mCalendarweeks.firstDayOfWeek = Calendar.MONDAY
        val currentDayOfWeek_finalweeks = mCalendarweeks[Calendar.DAY_OF_WEEK]
        // Moving by MONDAY minus DAY_OF_WEEK lands on a Monday: a Wednesday (4) moves back 2 days,
        // while a Sunday (1) moves forward 1 day to the following Monday.
        mCalendarweeks.add(
            Calendar.DATE,
            mCalendarweeks.firstDayOfWeek - currentDayOfWeek_finalweeks
        )
        //第一周开始计算
        mCalendarweeks.add(Calendar.DATE, 3 * 7)
        // After the extra 21 days, this holds the Monday exactly three weeks after the start
        // week's Monday.
        currDate_finalweeks.element = mCalendarweeks.time

            // Runs the PlanShareWeekQuery filter over SportBean; an empty result leaves every
            // total at 0.
            val items_weeksidebar = SportBean().query(PlanShareWeekQuery(currDate_finalweeks))

        for (beanweeksmylist in items_weeksidebar) {
            totalSportTime += beanweeksmylist.getSportTime().toInt()
            totalDistance += beanweeksmylist.getDistance()
            totalCalories += beanweeksmylist.getCalories()
            //打印
            v0_2.g("视图数据weeksports= " + beanweeksmylist + " +" + beanweeksmylist.getSportTime().toInt() + " ")
        }


        // 0.6213712 converts kilometres to miles, so 10 km becomes about 6.21.
        if (distanceUnit == 1) {
            //设置英里单位转换
            totalDistance *= 0.6213712F
        }


        mBind.c.setText(
            (""
                    + v0_2.l(
                totalDistance,
                "0.00"
            ))
        )
        // Integer division by 60 drops the remainder, so a total of 3700 shows 61.
        mBind.l.setText(
            (""
                    + totalSportTime / 60)
        )
        // Calories are a Float joined as it is, so 250 shows as "250.0".
        mBind.a.setText("" + totalCalories)

    }

    /**
     * The dialog is held in a Ref so that PlanShareDialogListener2 can dismiss this same instance
     * from either button.
     */
    fun showPermissionDialog() {
        val dialogRef = Ref.ObjectRef<CommonDialog?>()
        dialogRef.element = CommonDialog(this, false, false)
            .setTitle(DisplayUtils.getString(StringRes.reminder))
            .setMessage(DisplayUtils.getString(StringRes.permission_readstorage))
            .setNegtiveText(DisplayUtils.getString(StringRes.button_cancel))
            .setPositiveText(DisplayUtils.getString(StringRes.ok))
        // 设置对话框颜色
        setDiologColor(dialogRef.element!!)
        // 设置点击监听器
        dialogRef.element!!.setOnClickBottomListener(PlanShareDialogListener2(dialogRef, this))
        // 显示对话框
        dialogRef.element!!.show()
    }



     /**
      * Reached from the dialog's OK button. It sets up a single-image picker with cropping and
      * compression and launches it; the result is handled in onActivityResult.
      */
     fun openAlbumPicker() {
        if (Build.VERSION.SDK_INT >= 33) {
            SeekBarListener.mediaImagesEnabled = false
        } else {
            SeekBarListener.storageEnabled = false
        }

        // 打开相册选择背景图片
        val model = SelectionModel(
            ActivityCallbackRegistry.create(this@PlanShareActivity), 1
        )
        model.setMaxSelectNum(1)
        model.setImageEngine(com.google.firebase.sessions.settings.b.g())
        model.setSelectionMode(1)
        model.isDisplayCamera()
        model.setImageSpanCount(1)
        model.isOpenClickSound(true)
        model.isEditImage(false)
        model.isGif()
        model.isPreviewImage(true)
        model.isPreviewVideo()
        model.isPreviewAudio()
        model.isDisplayTimeAxis()
        model.isDirectReturnSingle()
        model.isEnableCrop(true)
        model.isCompress(true)
        model.isCircleCrop()
        model.isDragCrop()
        model.isFreeStyleCrop(false)
        model.setCropAspectRatio()
        model.isHideBottomControls(false)
        model.setRecordVideoMaxSecond()
        model.setRecordVideoMinSecond()
        model.setFilterMaxFileSize()
        model.setFilterMinFileSize()
        model.setVideoQuality()
        model.setVideoThumbnailListener()
        model.setSelectorUIStyle()
        model.setRequestedOrientation()
        model.isMaxSelectEnabledMask(false)

        // The crop size is set on the underlying PictureSelectionConfig: an 800 by 800 crop with a
        // square 1:1 ratio.
        val config = model.selectionConfig as PictureSelectionConfig
        config.cropWidth = 800
        config.cropHeight = 800
        config.aspect_ratio_x = 800
        config.aspect_ratio_y = 800

        model.forResult()
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data) //ps图片选择
        if (resultCode == RESULT_OK) {
            //封面
            if (requestCode == 188) {
                // Only the first selected item is used; an empty selection changes nothing.
                val mList: List<LocalMedia> = ActivityCallbackRegistry.getSelectedMedia(data)
                val media = mList.firstOrNull()
                if (media != null) {
                    // cutPath is the cropped file, matching the crop enabled in openAlbumPicker;
                    // if decoding fails, decodeFile returns null and the background image is
                    // cleared.
                    val path = media.cutPath
                    val bitmap = BitmapFactory.decodeFile(path)
                    mBind.i.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun initData() {

    }
}
