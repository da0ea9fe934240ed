/*
 * Binds ContactBean rows where each item view is a LeftDeleteView. For each row, convert sets the
 * name and phone texts, applies the theme colours chosen by the "THEME" preference, loads a photo
 * or a drawn initial with Glide, and wires the checkbox, delete and touch listeners. Rows with a
 * non-null firstName show the add-SOS card, and other rows show the sync-contacts layout. Checkbox
 * state is kept in checkedItems, keyed by adapter position, so recycled views get it back.
 * slideOpen and leftDeleteView record the slide state that rows last reported.
 */
package com.dradanor.orunningplus.function.contact

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.SparseBooleanArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.log
import imaging.DateUtils
import java.util.ArrayList
import kotlin.math.abs

// 列表适配器
class ContactAdapter(
    layoutResId: Int,
    data: ArrayList<ContactBean>
) : BaseQuickAdapter<ContactBean, BaseViewHolder>(layoutResId, data) {
    @JvmField
    var touchListener: ContactActivityHolder? = null
    @JvmField
    var touchListenerAlt: ContactActivityHolder? = null
    @JvmField
    var leftDeleteView: LeftDeleteView? = null
    /**
     * Overwritten on every convert call with the colour set for the current theme.
     */
    var dataColor: DataColorBean? = null
    /**
     * Holds the state that any row reported last, so it is shared by all rows and not kept per
     * row.
     */
    @JvmField
    var slideOpen = false
    @JvmField
    var statusChangeListener: ((ContactBean?) -> Unit)? = null

    /**
     * Maps adapter position to checked state. A position that was never toggled reads as false.
     */
    val checkedItems = SparseBooleanArray()

    override fun convert(holder: BaseViewHolder, item: ContactBean?) {
        // A null item skips all text, avatar and delete setup, but the slide listener and
        // visibility code below still run. Because item?.firstName is then null, the row shows the
        // sync layout.
        item?.run {

            (holder.itemView as LeftDeleteView?)!!.setSlide(true)

            // Only some layouts have the checkbox, so the whole block is skipped when it is
            // absent.
            if (holder.getView<View?>(ViewIds.ckb) != null) {
                val checkBox = holder.getView<CheckBox?>(ViewIds.ckb)!!
                // Reads the position from the tag set at bind time. Checking sets option to 2 and
                // unchecking sets it to 0.
                checkBox.setOnClickListener {
                    val position = checkBox.tag as Int
                    val isChecked = checkBox.isChecked
                    item.option = if (isChecked) 2 else 0
                    checkedItems.put(position, isChecked)
                }

                // The tag must be updated before the change listener is attached and isChecked is
                // restored. Restoring fires that listener, and with an old tag it would write this
                // row's state under a recycled position.
                checkBox.tag = holder.adapterPosition
                checkBox.setOnCheckedChangeListener { checkBox, b ->
                    val position = checkBox.tag as Int
                    val isChecked = checkBox.isChecked
                    checkedItems.put(position, isChecked)
                }
                // Setting isChecked here fires the change listener above, which stores the same
                // value back under the current position.
                checkBox.isChecked =
                    checkedItems[holder.adapterPosition, false]// Restore checked state from SparseBooleanArray
            }
            // Both the normal and the SOS-list text ids are filled, so one convert works for
            // either layout.
            holder.setText(ViewIds.tv_contact_name, contactName)
            holder.setText(ViewIds.tv_contact_phone, contactPhone)/*Sos列表*/
            holder.setText(ViewIds.tv_contact_name_sos_item, contactName)
            holder.setText(ViewIds.tv_contact_phone_sos_item, contactPhone)
            /*主题颜色*/
            val styleMode = SpUtils.getInt("THEME", 2)
            // Theme 2 is used when no "THEME" value is stored.
            dataColor = HealthDataStore.getDataColor(styleMode)
            // When globalTextColor is null, no colours are set, and the texts and background keep
            // whatever the view already has.
            if (dataColor?.globalTextColor != null) {
                // contact name text color set
                holder.setTextColor(
                    ViewIds.tv_contact_name, ColorUtils.parseColorOrWhite(
                        dataColor?.globalTextColor
                    )
                )
                // phone number text color set
                holder.setTextColor(
                    ViewIds.tv_contact_phone, ColorUtils.parseColorOrWhite(
                        dataColor?.globalTextColor
                    )
                )
                /*Sos列表*/
                // contact name Sos列表 text color set
                holder.setTextColor(
                    ViewIds.tv_contact_name_sos_item, ColorUtils.parseColorOrWhite(
                        dataColor?.globalTextColor
                    )
                )

                // phone number Sos列表 text color set
                holder.setTextColor(
                    ViewIds.tv_contact_phone_sos_item, ColorUtils.parseColorOrWhite(
                        dataColor?.globalTextColor
                    )
                )

                // bg color rl_sos_contact_item set
                holder.setBackgroundColor(
                    ViewIds.rl_sos_contact_item, ColorUtils.parseColorOrWhite(
                        dataColor?.homeCellBackColor
                    )
                )
            }
            // Glide图片初始化及设置
            val imgView = holder.getView<ImageView?>(ViewIds.iv_avatar)!!
            // Both avatar views are fetched with !!, so the layout must contain both ImageViews.
            val imgViewSwitch = holder.getView<ImageView?>(ViewIds.iv_avatar_item)!!
            // A non-null firstName selects the SOS avatar in iv_avatar_item with contacts_sos as
            // the error image. Otherwise the avatar goes to iv_avatar with my_profile_icon as the
            // error image.
            if (firstName != null) {
                val photo = contactPhoto
                // A non-empty photo value is given to Glide as is. Only an empty or null photo
                // falls back to an initial.
                if (!photo.isNullOrEmpty()) {
                    Glide.with(AppServices.appContext).load(photo).error(DrawableIds2.contacts_sos)
                        .into(imgViewSwitch)
                } else {
                    // 如果photo为空，则使用contactName的首字母作为缩写
                    val contactName = contactName
                    // An empty name leaves the image view unchanged, with no image loaded.
                    if (!contactName.isNullOrEmpty()) {
                        // Takes the first UTF-16 char of the name as the initial.
                        val firstAbbreviation = contactName.substring(0, 1)
                        // A 300×300 bitmap is drawn with a circle whose centre and radius are both
                        // 150, so the circle fills the bitmap. The text size is also 150.
                        val bitmap2 = Bitmap.createBitmap(300, 300, Bitmap.Config.RGB_565)
                        val canvas2 = Canvas(bitmap2)
                        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                        val bounds: Rect
                        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                        bounds = Rect()
                        val middleRedTextSubtitleHeadingColorRes = ColorRes.red_heart_color
                        FitCloudHelper.setPaintColorRes(
                            AppServices,
                            middleRedTextSubtitleHeadingColorRes,
                            circlePaint
                        )
                        val radius = (300 / 2).toFloat()
                        canvas2.drawCircle(radius, radius, radius, circlePaint)
                        textPaint.color = Color.WHITE
                        textPaint.textSize = radius
                        textPaint.strokeWidth = 3f
                        textPaint.getTextBounds(
                            firstAbbreviation,
                            0,
                            1,
                            bounds
                        ) // 获取首字母的文本边界
                        val fontMetrics = textPaint.fontMetrics
                        // Offsets the baseline so the glyph sits centred between ascent and
                        // descent. For example, with ascent -112 and descent 30, textY is (112 -
                        // 30) / 2 = 41, giving a baseline of 191. The text then spans 79 to 221,
                        // whose centre is 150.
                        val textY = (abs(fontMetrics.ascent) - fontMetrics.descent) / 2
                        // With CENTER alignment, the x value passed to drawText is the horizontal
                        // centre of the text.
                        textPaint.textAlign = Paint.Align.CENTER
                        canvas2.drawText(firstAbbreviation, radius, radius + textY, textPaint)
                        val finalBitmap2 = DateUtils.convertBitmap(bitmap2)
                        Glide.with(AppServices.appContext)
                            .load(finalBitmap2).error(DrawableIds2.contacts_sos)
                            .into(imgViewSwitch)
                    }
                }


            } else {
                val photo = contactPhoto
                if (!photo.isNullOrEmpty()) {
                    Glide.with(AppServices.appContext).load(photo).error(DrawableIds2.my_profile_icon)
                        .into(imgView)
                } else {
                    // 如果photo为空，则使用contactName的首字母作为缩写
                    val contactName = contactName
                    if (!contactName.isNullOrEmpty()) {
                        // The non-SOS branch builds the initial bitmap with createLetterBitmap
                        // instead of drawing it inline.
                        val firstAbbreviation = contactName.substring(0, 1)
                        // 创建一个包含联系人名首字母的Bitmap
                        val bitmap = DateUtils.createLetterBitmap(300, firstAbbreviation)

                        // 使用Glide加载生成的Bitmap
                        Glide.with(AppServices.appContext)
                            .load(bitmap).error(DrawableIds2.my_profile_icon)
                            .into(imgView)
                    }
                }
            }

            /*删除联系人*/
            if (holder.getView<View?>(ViewIds.iv_rubbish) != null) {
                val imgViewRubbish = holder.getView<ImageView?>(ViewIds.iv_rubbish)!!
                "iv_rubbishivrubbish￥${this.firstName}".log()
                // The icon is hidden whenever "sos_contact" is false. Nothing in this block sets
                // it back to visible.
                imgViewRubbish.setImageResource(DrawableIds2.addsos2)
                if (!SpUtils.getBoolean(
                        "sos_contact",
                        false
                    )
                ) {
                    imgViewRubbish.visibility = View.GONE
                }
                // The same listener class serves both delete icons. It gets mode 0 here and mode 1
                // for the SOS-list icon.
                imgViewRubbish.setOnClickListener(ContactClickListener2(this@ContactAdapter, item, 0))
            }
            /*删除联系人Sos列表*/
            if (holder.getView<View?>(ViewIds.iv_rubbish_sos_item) != null) {
                val imgViewRubbish = holder.getView<ImageView?>(ViewIds.iv_rubbish_sos_item)!!
                imgViewRubbish.setOnClickListener(ContactClickListener2(this@ContactAdapter, item, 1))
            }

        }
        // 给LeftDeleteView的实例添加了一个监听器，当LeftDeleteView实例的状态发生变化时，该监听器会被调用。
        (holder.itemView as LeftDeleteView?)!!.setMStatusChangeLister { slideOpen: Boolean ->
            this@ContactAdapter.slideOpen = slideOpen
            if (slideOpen) {
                // The view is stored only when a row opens. A row closing sets slideOpen to false
                // but leaves leftDeleteView unchanged.
                leftDeleteView = holder.itemView as LeftDeleteView
            }
        }
        val cvAddSosItem = holder.getView<CardView?>(ViewIds.cv_add_sos_item)!!
        val rlSyncContacts = holder.getView<RelativeLayout?>(ViewIds.rl_sync_contacts)!!

        // A null item counts as having no firstName, so its row shows the sync layout.
        if (item?.firstName != null) {
            cvAddSosItem.visibility = View.VISIBLE
            rlSyncContacts.visibility = View.GONE
        } else {
            cvAddSosItem.visibility = View.GONE
            rlSyncContacts.visibility = View.VISIBLE
        }
        // The touch listener takes mode 0 for the add-SOS card and mode 1 for the sync-contacts
        // layout.
        holder.getView<CardView?>(ViewIds.cv_add_sos_item)
            ?.setOnTouchListener(ContactTouchListener(this, 0))
        holder.getView<RelativeLayout?>(ViewIds.rl_sync_contacts)
            ?.setOnTouchListener(ContactTouchListener(this, 1))
        // Shows the add-SOS card, reattaches its touch listener and stores false in "sos_contact".
        // The sync layout's own visibility is not changed here.
        holder.getView<RelativeLayout>(ViewIds.cv_delete_sync_contacts)
            .setOnClickListener {
                holder.getView<CardView?>(ViewIds.cv_add_sos_item)
                    ?.setOnTouchListener(ContactTouchListener(this, 0))

                holder.getView<CardView?>(ViewIds.cv_add_sos_item)!!.visibility = View.VISIBLE
                // 这个不是列表里的数据是自己添加的所以可以在这里删除
                SpUtils.putBoolean(false, "sos_contact")
            }
    }

}
