/*
 * Hosts a watch-face editor in which a pager of setting pages edits one shared dial view, while
 * the activity keeps the chosen background, scale and hand bitmaps beside it. On start it reads a
 * dial id from the intent; when one is given, it rebuilds the saved background, scale, hands and
 * element views from Realm records. It can also load a background from an image URL or from a path
 * returned by another screen. The save button opens a warning dialog, and send progress and
 * completion arrive later as EventBus messages on the main thread. Only a successful send writes
 * the bitmaps to files and replaces the stored dial and element records, and the activity finishes
 * after success or failure.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.ZdDialElementModel
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.bean.ZdDialModel
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding
import com.dradanor.orunningplus.function.ai.TextWatcherAdapter
import com.dradanor.orunningplus.function.dialBg.DialDesignEntity
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import dialdesign.DialDirection
import dialelement.DialElementType
import bluetooth.event.MessageEvent
import image.BitmapUtils
import listeners.CheckedChangeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import picker.ImagePicker
import progress.ProgressDialog
import progress.ProgressDialogBuilder
import res.R as RU
import app.config.AppConstants
import java.io.File
import java.util.Date

/**
 * Bound to activity_new_custom_dial through getLayoutId; every view access goes through mBind,
 * which comes from BaseActivity.
 */
class CustomDialActivity : BaseActivity<ActivityNewCustomDialBinding>() {
  /**
   * Read from the intent in initData; it is 0 when the extra is absent.
   */
  @JvmField var dialPosition: Int = DEFAULT_INDEX
  /**
   * Built in initView as the remove-confirm dialog with cancel and OK buttons; being lateinit, it
   * must not be touched before initView.
   */
  lateinit var confirmDialog: CommonDialog
  /** What the remove-confirm dialog runs on OK; set by the element page. */
  var mediaPicker: (() -> Unit)? = null
  var imagePicker: ImagePicker? = null
  /**
   * Created in initView; onGetEvent dereferences it with !!, so it must exist before any send
   * event arrives.
   */
  var progressDialog: ProgressDialog? = null
  /**
   * Created in initView with selectedIndex -1; the scale colour and the hand tint are mirrored
   * into it whenever either changes.
   */
  lateinit var dialDesignEntity: DialDesignEntity
  /**
   * The time element now on the dial, or null; attachElementView and addChildView set it, and
   * removeChildView clears it when that view goes.
   */
  @JvmField var dialTimeView: DialTimeView? = null
  /**
   * -1 means a new design with nothing to restore; any other value keys the Realm records read in
   * initView and rewritten after a successful send.
   */
  @JvmField var dialId: Long = -1
  /**
   * One record reused by the send-complete handler; any part whose bitmap is null keeps whatever
   * value the record already holds.
   */
  val zdDialModel = ZdDialModel()
  /**
   * Filled with one record per dial view after a successful send, then written in a single
   * saveAll.
   */
  val elementModels = ArrayList<ZdDialElementModel>()
  /**
   * Written to a file named preview_<seconds> when it is non-null at send completion.
   */
  var previewBitmap: Bitmap? = null
  /**
   * Set by setDialBackground and saved as "bg" after a successful send.
   */
  @JvmField var backgroundBitmap: Bitmap? = null
  /**
   * Set by setDialScaleImage and saved as "scale" together with the view's scale colour.
   */
  var scaleBitmap: Bitmap? = null
  /**
   * Hands are saved only when both this and secondPointerBitmap are non-null; setPointerImages
   * sets them as a pair.
   */
  var hourPointerBitmap: Bitmap? = null
  var secondPointerBitmap: Bitmap? = null
  /**
   * Hand tint; the pointerPaint setter and the restore path set it, and it is the value that
   * finally lands in dialPointerSecondColor.
   */
  var pointerSecondColor = 0
  /**
   * Style index of the hands; it is -1 when none was chosen or the stored record has none.
   */
  @JvmField var pointerSerial = -1
  /**
   * The last view attached or added; it is lateinit, so reading it before the first add throws.
   */
  lateinit var currentElementView: View
  /**
   * Pager pages in adapter order; which index a page has depends on whether the pointer page was
   * added.
   */
  val fragments = ArrayList<Fragment>()
  lateinit var elementFragment: ElementFragment
  lateinit var directionFragment: DirectionFragment
  lateinit var wallpaperFragment: WallpaperFragment
  lateinit var scaleFragment: ScaleFragment
  lateinit var pointerFragment: PointerFragment
  lateinit var numberFragment: NumberFragment
  /** 方向设置页在 ViewPager 中的位置，支持指针时后移一位 */
  var directionPosition = 3
  /** The dial being edited: the pointer page writes the chosen hand colour and style here. */
  @JvmField val editDial = EditDial()

  /**
   * Holds only the pointer style; being inner, its setters reach the activity's fields and views.
   */
  inner class EditDial {
    @JvmField val pointerStyle = PointerStyle()
  }

  /**
   * The setters push straight into the dial view and dialDesignEntity, so they must not run before
   * initView has created that entity.
   */
  inner class PointerStyle {
    var pointer = 0
    var pointerPaint = 0
      set(value) {
        field = value
        pointerSecondColor = value
        mBind.customDialView.setPointerColor(value)
        dialDesignEntity.dialPinterTintColor = value
      }
    /**
     * Plain drawable resource id; assigning it alone draws nothing.
     */
    var hour = 0
    // The style grid sets the hour hand first, then the second-hand image; that applies both.
    var minute = 0
      set(value) {
        field = value
        // A value of 0 means unset, so the hands change only when both ids are non-zero; the
        // current pointerSerial is passed back unchanged.
        if (hour != 0 && value != 0) {
          setPointerImages(BitmapFactory.decodeResource(resources, hour),
                           BitmapFactory.decodeResource(resources, value), pointerSerial)
        }
      }
  }
  /**
   * Empty means nothing is pending; a non-empty value is passed on when a
   * dial_setting_status_return event arrives.
   */
  @JvmField var pendingDialSetting = ""

  companion object {
    /**
     * Default for the dial position extra.
     */
    private const val DEFAULT_INDEX: Int = 0
    /**
     * Extra read in initView; when it is absent, dialId stays -1.
     */
    private const val INTENT_KEY_DIAL_ID: String = "dial_design_dial_id"

    private const val INTENT_KEY_DIAL_POSITION: String = "dial_position"

    /** The permissions the album picker needs on this API level (see WallpaperClickListener). */
    @JvmField
    val storgaePermissionSet: Array<String> =
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
      else arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Position 5 never equals directionPosition (3 or 4), so this only switches the pager and
     * leaves the direction page as it was. The DATE element has zero icon ids and an empty title.
     */
    @JvmStatic
    fun showDateElement(activity: CustomDialActivity) {
      activity.showElementSetting(5, DialElement(false, DialElementType.DATE, 0, 0, ""))
    }
  }

  /**
   * Instance shortcut to the companion function.
   */
  fun showDateElement() = showDateElement(this)

  /**
   * Adds a restored view: unlike addChildView, it calls addView and appends to viewList itself,
   * then installs touch and resize handlers chosen by the view's class. A view of any other class
   * only becomes currentElementView.
   */
  fun attachElementView(view: View) {
    currentElementView = view
    val dialView = mBind.customDialView
    val viewList = dialView.viewList
    if (view is DialElementView) {
      dialView.addView(view)
      viewList.add(view)
      view.setActionDownListener(ElementViewClickHandler(dialView))
      view.setSizeChangeListener(ElementViewSelectAction(dialView, view))
    }
    if (view is DialTimeView) {
      dialView.addView(view)
      viewList.add(view)
      view.setActionDownListener(TimeViewClickHandler(dialView))
      view.setSizeChangeListener(TimeViewSelectAction(dialView, view))
    }
    if (view is DialTextView) {
      dialView.addView(view)
      viewList.add(view)
      view.setActionDownListener(TextViewClickHandler(dialView))
      view.setSizeChangeListener(TimeViewSelectAction2(dialView, view))
    }
    // Kept apart from the branch above; only time views are tracked in dialTimeView.
    if (view is DialTimeView) {
      dialTimeView = view
    }
  }

  /**
   * Copies the model into a DialElement in constructor order: selected, type, selected icon, icon,
   * then name as the title.
   */
  fun showElementEditor(position: Int, element: ElementImageModel) =
    showElementSetting(position, DialElement(element.selected, element.elementType, element.selectIconRes, element.iconRes, element.dialElementName))

  /**
   * Always switches the pager; the direction page is reset and reconfigured only when the position
   * equals directionPosition.
   */
  fun showElementSetting(position: Int, element: DialElement) {
    mBind.viewPager.currentItem = position
    // Resets the page to its defaults: arrangement 0, the vertical icons selected, the switch off,
    // and the element list reloaded.
    if (position == directionPosition) {
      val fragment = directionFragment
      fragment.arrangementType = 0
      fragment.mBind.ivArrangementVertical.setImageResource(R.drawable.arrangement_vertical_selected)
      fragment.mBind.ivArrangementHorizontal.setImageResource(R.drawable.arrangement_horizontal)
      fragment.mBind.ivBatteryVertical.setImageResource(R.drawable.battery_orientation_vertical_selected)
      fragment.mBind.ivBatteryHorizontal.setImageResource(R.drawable.battery_orientation_horizontal)
      fragment.mBind.switchButton.isChecked = false
      val list = fragment.getElementList()
      fragment.dialAdapter.setNewData(list)
      fragment.mBind.etCustomText.addTextChangedListener(TextWatcherAdapter(fragment, 2))
      fragment.mBind.switchButton.setOnCheckedChangeListener(CheckedChangeListener(fragment, 20))
      val type = element.type
      directionFragment.elementType = type
      directionFragment.mBind.includeTitle.tvTitle.text = element.title
      // Only NUMBER shows the font-size row here; the when below can hide it again or, for
      // CUSTOM_TEXT, show it. NUMBER falls into the else branch, which leaves the row visible.
      if (type != DialElementType.NUMBER) {
        directionFragment.setFontSizeVisible(false)
      } else {
        directionFragment.setFontSizeVisible(true)
      }
      // The custom-text input is shown only for CUSTOM_TEXT, and the description string switches
      // with it.
      if (type != DialElementType.CUSTOM_TEXT) {
        directionFragment.mBind.llCustomText.visibility = View.GONE
        directionFragment.mBind.tvDesc.text =
          OSportApplication.getContext().resources.getString(RU.string.watchface_edit_desc)
      } else {
        directionFragment.mBind.llCustomText.visibility = View.VISIBLE
        directionFragment.mBind.tvDesc.text =
          OSportApplication.getContext().resources.getString(RU.string.custom_watch_face_custom_text)
      }
      // Each branch sets the remaining rows. Only ELECTRICITY_PERCENT, WEATHER_VALUE (shown) and
      // else (hidden) touch the unit row, so WEATHER, ELECTRICITY, WEEK and CUSTOM_TEXT keep
      // whatever unit visibility the previous element left. The percent row shows only for
      // ELECTRICITY_PERCENT.
      when (type) {
        DialElementType.WEATHER -> {
          directionFragment.setDirectionVisible(false)
          directionFragment.setFontSizeVisible(false)
          directionFragment.setIconDirectionVisible(false)
          directionFragment.setPercentVisible(false)
        }
        DialElementType.ELECTRICITY -> {
          directionFragment.setDirectionVisible(false)
          directionFragment.setFontSizeVisible(false)
          directionFragment.setIconDirectionVisible(true)
          directionFragment.setPercentVisible(false)
        }
        DialElementType.WEEK -> {
          directionFragment.setDirectionVisible(true)
          directionFragment.setFontSizeVisible(false)
          directionFragment.setIconDirectionVisible(false)
          directionFragment.setPercentVisible(false)
        }
        DialElementType.CUSTOM_TEXT -> {
          directionFragment.setDirectionVisible(true)
          directionFragment.setFontSizeVisible(true)
          directionFragment.setIconDirectionVisible(false)
          directionFragment.setPercentVisible(false)
        }
        // The unit row is titled with the battery-percentage string.
        DialElementType.ELECTRICITY_PERCENT -> {
          directionFragment.setDirectionVisible(false)
          directionFragment.setFontSizeVisible(false)
          directionFragment.setIconDirectionVisible(false)
          directionFragment.setUnitVisible(true)
          directionFragment.setPercentVisible(true)
          val string = getString(RU.string.watchface_battery_percentage)
          directionFragment.mBind.tvUnitTitle.text = string
        }
        // The unit row is titled with the temperature string.
        DialElementType.WEATHER_VALUE -> {
          directionFragment.setDirectionVisible(false)
          directionFragment.setFontSizeVisible(false)
          directionFragment.setIconDirectionVisible(false)
          directionFragment.setPercentVisible(false)
          directionFragment.setUnitVisible(true)
          val string = getString(RU.string.watchface_weather_temperature)
          directionFragment.mBind.tvUnitTitle.text = string
        }
        else -> {
          // Every other type, for example DATE or NUMBER, shows both direction rows and hides the
          // unit and percent rows.
          directionFragment.setDirectionVisible(true)
          directionFragment.setIconDirectionVisible(true)
          directionFragment.setUnitVisible(false)
          directionFragment.setPercentVisible(false)
        }
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.activity_new_custom_dial

  /**
   * Registration here pairs with unregisterEventBus in onDestroy, so send events reach onGetEvent
   * only while the activity lives.
   */
  override fun initData() {
    registerEventBus(this@CustomDialActivity)
    dialPosition = this@CustomDialActivity.intent.getIntExtra(INTENT_KEY_DIAL_POSITION, DEFAULT_INDEX)
  }

  override fun initInfo() {

  }

  /**
   * Builds the whole screen in this order: theme colours, dialogs, pager pages and their
   * listeners, then the design entity, the optional restore of a saved dial, the save flow, and
   * finally an optional background load from an image URL.
   */
  override fun initView() {
    dialId = intent.getLongExtra(INTENT_KEY_DIAL_ID, -1)
    v0_2.g("上一次的表盘ID：$dialId")
    initToolbar(mBind.includeToolbar, getString(RU.string.watchface_mydesign), true)
    // Theme colours apply only when the theme defines a global text colour; toolbar colours are
    // skipped only when the theme is named white and isLightColor is true.
    if (getThemeColor()?.globalTextColor != null) {
      val isLightColor = v0_2.r().b()
      if (getThemeColor()?.themeName != "white" || !isLightColor) {
        val navTextColor = getThemeColor()?.navTextColor
        // Color.parseColor throws on a string it cannot parse, so theme colour strings must be in
        // a form it accepts.
        mBind.includeToolbar.tvTitle.setTextColor(if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) R.color.white else Color.parseColor(navTextColor))
        val navBackColor = getThemeColor()?.navBackColor
        mBind.includeToolbar.toolbarLayout.setBackgroundColor(if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) R.color.white else Color.parseColor(navBackColor))
      }
      val backGroundColorLists = getBackGroundColorLists()
      // Exactly two colours give a left-to-right gradient; any other count uses the first entry as
      // a flat colour.
      if (backGroundColorLists != null && backGroundColorLists.size == 2) {
        val startColor = getBackGroundColorLists()?.get(0)
        val endColor = getBackGroundColorLists()?.get(1)
        val colors = intArrayOf(
          if (startColor == "" && TextUtils.isEmpty(startColor)) R.color.white else Color.parseColor(startColor),
          if (endColor == "" && TextUtils.isEmpty(endColor)) R.color.white else Color.parseColor(endColor))
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        mBind.viewBg.background = gradientDrawable
      } else {
        val color = getBackGroundColorLists()?.get(0)
        mBind.viewBg.setBackgroundColor(if (color == "" && TextUtils.isEmpty(color)) R.color.white else Color.parseColor(color))
      }
    }
    // The back icon is tinted only outside the white theme.
    if (getThemeColor()?.navImageColor != null) {
      if (getThemeColor()?.themeName != "white") {
        val navImageColor = getThemeColor()?.navImageColor
        mBind.includeToolbar.ivBack.setColorFilter(if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(navImageColor))
      }
    }
    // DialOkCancelListener receives this activity and handles both buttons.
    confirmDialog = getDialog(this,
                       DisplayUtils.getString(RU.string.reminder),
                       DisplayUtils.getString(RU.string.watchface_remove_desc))
      .setNegtiveText(DisplayUtils.getString(RU.string.button_cancel))
      .setPositiveText(DisplayUtils.getString(RU.string.ok))
    confirmDialog.setOnClickBottomListener(DialOkCancelListener(this))
    elementFragment = ElementFragment(this)
    directionFragment = DirectionFragment()
    wallpaperFragment = WallpaperFragment(this)
    scaleFragment = ScaleFragment(this)
    pointerFragment = PointerFragment(this)
    numberFragment = NumberFragment()
    // Page order is wallpaper, scale, optional pointer, number, direction, element. With the
    // pointer page, direction sits at 4 and element at 5; without it, they sit at 3 and 4.
    fragments.add(wallpaperFragment)
    fragments.add(scaleFragment)
    // A stored true for this key leaves the pointer page out; the default false keeps it.
    if (!SpUtils.getBoolean("POINTER_SUPPORT_NOT", false)) {
      fragments.add(pointerFragment)
      directionPosition = 4
    }
    fragments.add(numberFragment)
    fragments.add(directionFragment)
    fragments.add(elementFragment)
    // ViewPager keeps two pages alive on each side of the current one.
    mBind.viewPager.offscreenPageLimit = 2
    mBind.viewPager.adapter = PagerAdapterMain(supportFragmentManager, fragments)
    // Opens on index 5, which is the element page when the pointer page is present.
    mBind.viewPager.currentItem = 5
    val fragment = directionFragment
    // Each direction-page callback receives this activity, so changes made on that page act on the
    // shared dial view.
    fragment.onArrangeListener = ElementDirectionChangeHandler(this)
    fragment.funcScale = TextSizeAdjuster(this)
    fragment.onDisplayFormatListener = ElementVisibilityHandler(this)
    fragment.onCustomTextListener = TextContentChangeHandler(this)
    fragment.onColorSelected = ColorChangeHandler(this)
    fragment.onIconDirectionListener = ElementIconDirectionHandler(this)
    // Must exist before the restore below, which writes the scale colour and hand tint into it.
    dialDesignEntity = DialDesignEntity().also { it.selectedIndex = -1 }
    if (dialId != -1L) {
      // queryFirst gives null when no record has this id, and then only the element records are
      // used.
      val queryZdDialModel = ZdDialModel().queryFirst { equalTo("dialId", dialId) }
      v0_2.g("queryZdDialModel：$queryZdDialModel")
      //查询表盘元素信息，同一张表盘可能含有多个元素
      val queryZdDialElementModel: List<ZdDialElementModel> = ZdDialElementModel().query { equalTo("dialId", dialId) }
      FitCloudHelper.logList("zdDialElementModel：", queryZdDialElementModel)
      queryZdDialModel?.apply {
        // Each part is restored only when its path is non-empty; the file must still decode, since
        // setDialBackground takes a non-null Bitmap.
        backgroundImgPath?.takeIf { it.isNotEmpty() }?.apply {
          val bgBitmap = BitmapFactory.decodeFile(queryZdDialModel.backgroundImgPath)
          setDialBackground(bgBitmap)
        }
        dialScaleImgPath?.takeIf { it.isNotEmpty() }?.apply {
          val scaleBitmap = BitmapFactory.decodeFile(queryZdDialModel.dialScaleImgPath)
          setDialScaleImage(scaleBitmap)
          // A stored scale colour of 0 counts as unset and falls back to R.color.white_bg_color.
          setDialScaleColor(if (queryZdDialModel.dialScaleColor == 0) com.goodix.ble.libble.v2.impl.procedure.b.c(OSportApplication.Companion, R.color.white_bg_color) else queryZdDialModel.dialScaleColor)
        }
        // Hands are restored only when both paths are non-empty. setPointerImages runs with -1
        // first, so pointerSerial is overwritten afterwards with the stored serial, or -1 when
        // that is null.
        dialSecondPointerImgPath?.takeIf { it.isNotEmpty() }?.apply {
          dialHourPointerImgPath?.takeIf { it.isNotEmpty() }?.apply {
            val sBitmap = BitmapFactory.decodeFile(queryZdDialModel.dialSecondPointerImgPath)
            val hBitmap = BitmapFactory.decodeFile(queryZdDialModel.dialHourPointerImgPath)
            setPointerImages(hBitmap, sBitmap, -1)
            pointerSerial = queryZdDialModel.dialPointerSerial ?: -1
            // A stored colour of 0 falls back as for the scale; the tint then goes to the view and
            // the entity just as the pointerPaint setter does.
            pointerSecondColor = queryZdDialModel.dialPointerSecondColor.takeIf { it != 0 }
              ?: com.goodix.ble.libble.v2.impl.procedure.b.c(OSportApplication.Companion, R.color.white_bg_color)
            mBind.customDialView.setPointerColor(pointerSecondColor)
            dialDesignEntity.dialPinterTintColor = pointerSecondColor
          }
        }
      }
      // Rebuilds views by stored type code: 3 gives a time view, 12 a custom-text view, the listed
      // codes a DialElementView, and any other code is skipped. Each !! throws when a required
      // field is null.
      queryZdDialElementModel.forEach {
        when (it.type) {
          // These codes are turned back into DialElementType by ordinal, matching how the save
          // loop writes them.
          4, 5, 6, 7, 8, 9, 18, 10, 17, 11 -> {
            DialElementView(this).apply {
              this.inParentX = it.inParentX!!
              this.inParentY = it.inParentY!!
              // The stored type is the enum ordinal written by the save loop, so reordering
              // DialElementType or DialDirection changes what saved dials restore as. A
              // stored code outside the enum's range throws here.
              elementType = DialElementType.values()[it.type!!]
              setDirection(DialDirection.values()[it.direction!!])
              fontColor = it.textColor!!
              setIconDirection(DialDirection.values()[it.iconDirection])
              hideText(it.hideText)
              attachElementView(this)
              // Registered under the enum ordinal, the same number the save loop stores as the
              // type.
              elementFragment.elementViews.put(this.currentElement.type.ordinal, this)
            }
          }
          3 -> {
            DialTimeView(this).apply {
              this.inParentX = it.inParentX!!
              this.inParentY = it.inParentY!!
              setDirection(DialDirection.values()[it.direction!!])
              tintColor = it.textColor!!
              fontSize = it.textSize!!
              attachElementView(this)
              // Time views always use key 3, matching the saved type code.
              elementFragment.elementViews.put(3, this)
            }
          }
          /** 自定义文字 */
          12 -> {
            DialTextView(this).apply {
              this.inParentX = it.inParentX!!
              this.inParentY = it.inParentY!!
              fontColor = it.textColor!!
              fontSize = it.textSize!!
              // Text is applied only when stored content is non-null; otherwise the view keeps its
              // default text.
              it.textContent?.apply { text = this }
              attachElementView(this)
              elementFragment.elementViews.put(12, this)
            }
          }
          else -> {}
        }
      }
    }
    // DialSaveClickListener receives both the dialog and this activity; the save button itself
    // only shows the dialog.
    val saveWarningDialog = getDialog(this,
                                      DisplayUtils.getString(RU.string.reminder),
                                      DisplayUtils.getString(RU.string.push_watchface_pop_message))
      .setNegtive(DisplayUtils.getString(RU.string.picture_cancel))
      .setPositive(DisplayUtils.getString(RU.string.ok))
    saveWarningDialog.setOnClickBottomListener(DialSaveClickListener(saveWarningDialog, this))
    mBind.btnSave.setOnClickListener { saveWarningDialog.show() }
    // Builds the progress dialog in the primary colour; the DIAL_SEND_PROGRESS events update it.
    val builder = ProgressDialogBuilder(this, 1)
    builder.color = com.goodix.ble.libble.v2.impl.procedure.b.c(OSportApplication.Companion, R.color.colorPrimary)
    progressDialog = ProgressDialog(this, builder)
    // A missing or empty URL skips the load.
    val aiImageUrl: String? = intent.getStringExtra("ai_image_url")
    if (aiImageUrl.isNullOrEmpty()) {} else {
      v0_2.g("")
      // Uses the first stored ZdDialInfo for the target size; when there is none, a new one with
      // an incremented id supplies default width and height and is not saved here.
      var dialInfo: ZdDialInfo? = ZdDialInfo().queryFirst()
      if (dialInfo == null) {
        dialInfo = ZdDialInfo()
        dialInfo.id = dialInfo.incrementaID()
      }
      val dialWidth: Int = dialInfo.dialWidth
      val dialHeight: Int = dialInfo.dialHeight
      //加载自定义表盘背景图
      val options: RequestOptions = RequestOptions()
        .centerCrop()
        .override(dialWidth, dialHeight)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
      // centerCrop with override crops the image to fill the dial at dialWidth by dialHeight, and
      // with the disk cache off the URL is fetched on every open. AiImageTarget receives the
      // bitmap.
      Glide.with(this).asBitmap()
        .load(aiImageUrl)
        .apply(options)
        .into(AiImageTarget(this))
    }
  }

  /**
   * Only result code 10 is handled, whatever the request code; its "dial_design_bg" path is loaded
   * through Glide into BackgroundImageTarget.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    androidx.recyclerview.widget.a_2.q("onActivityResult requestCode ", requestCode, ",resultCode ", resultCode)
    if (resultCode == 10) {
      val bgPath: String? = data?.getStringExtra("dial_design_bg")
      androidx.recyclerview.widget.a_2.r("onActivityResult ", bgPath)
      if (bgPath.isNullOrEmpty()) {} else {
        Glide.with(this).asBitmap()
          .load(bgPath)
          .into(BackgroundImageTarget(this))
      }
    }
  }

  override fun onClick(v: View) {
  }

  /**
   * Pairs with the registration in initData.
   */
  override fun onDestroy() {
    super.onDestroy()
    unregisterEventBus(this@CustomDialActivity)
  }

  /** 表盘推送通知控制 */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGetEvent(msg: MessageEvent) {
    // Runs on the main thread, and message types not listed here are ignored. msg.data is cast
    // without a check: Boolean for DIAL_SEND_END, Int for DIAL_SEND_PROGRESS.
    when (msg.messageType) {
      "DIAL_SEND_START" -> {
        v0_2.g("表盘推送开始")
      }
      "DIAL_SEND_END" -> {
        v0_2.g("表盘推送结束")
        val isSuccess: Boolean = msg.data as Boolean
        // Only success persists anything. The dial record is saved first, then this dial's old
        // element records for this device are deleted before the current views are written.
        if (isSuccess) {
          createDialDateRecord(1)
          showToast(getString(RU.string.watchface_update_success))
          val info: DeviceInfo = v0_2.p().a()
          zdDialModel.dialId = dialId
          zdDialModel.macAddress = info.bleAddress
          val separator = File.separator
          // Files go under filesDir/DialDesign/<dialId>; a new design with id -1 uses the folder
          // DialDesign/-1.
          val dir = AppConstants.filesDir.absolutePath + separator + "DialDesign" + separator + dialId
          previewBitmap?.let {
            // Seconds since the epoch, so each successful save writes a new preview_<seconds>
            // file; bg, scale and the hand files keep fixed names and are overwritten.
            val time = Date().time / 1000
            zdDialModel.previewImgPath = BitmapUtils.saveBitmap(it, dir, "preview_$time").absolutePath
          }
          // Parts whose bitmap is null keep whatever path the record already holds.
          backgroundBitmap?.let {
            zdDialModel.backgroundImgPath = BitmapUtils.saveBitmap(it, dir, "bg").absolutePath
          }
          scaleBitmap?.let {
            zdDialModel.dialScaleImgPath = BitmapUtils.saveBitmap(it, dir, "scale").absolutePath
            zdDialModel.dialScaleColor = mBind.customDialView.dialScaleColor
          }
          val hourBitmap = hourPointerBitmap
          val secondBitmap = secondPointerBitmap
          // Hands are saved only as a pair, together with the current pointerSerial.
          if (hourBitmap != null && secondBitmap != null) {
            val hourFile = BitmapUtils.saveBitmap(hourBitmap, dir, "hourPointer")
            val secondFile = BitmapUtils.saveBitmap(secondBitmap, dir, "secondPointer")
            zdDialModel.dialHourPointerImgPath = hourFile.absolutePath
            zdDialModel.dialSecondPointerImgPath = secondFile.absolutePath
            zdDialModel.dialPointerSecondColor = mBind.customDialView.dialPointerColor
            zdDialModel.dialPointerSerial = pointerSerial
            // This later assignment wins, so the stored tint is pointerSecondColor rather than the
            // view's dialPointerColor.
            zdDialModel.dialPointerSecondColor = pointerSecondColor
          }
          zdDialModel.save()
          val savedDialId = dialId
          // The delete is scoped by both dialId and device address, so another device's records
          // for the same id survive.
          ZdDialElementModel().delete { equalTo("dialId", savedDialId).equalTo("macAddress", info.bleAddress) }
          // Type codes match the restore switch: the enum ordinal for DialElementView, 3 for time
          // and 12 for custom text. A view of any other class still gets a record holding only
          // dialId and address.
          for (view in mBind.customDialView.viewList) {
            val model = ZdDialElementModel()
            model.dialId = dialId
            model.macAddress = info.bleAddress
            if (view is DialElementView) {
              model.type = view.currentElement.type.ordinal
              model.direction = view.getDirection()
              model.iconDirection = view.getIconDirection()
              model.inParentX = view.inParentX
              model.inParentY = view.inParentY
              model.textColor = view.fontColor
              model.hideText = view.hideTextState
            }
            if (view is DialTimeView) {
              model.type = 3
              model.direction = view.getDirection()
              model.inParentX = view.inParentX
              model.inParentY = view.inParentY
              model.textColor = view.fontColor
              model.textSize = view.fontSize
            }
            if (view is DialTextView) {
              model.type = 12
              model.inParentX = view.inParentX
              model.inParentY = view.inParentY
              model.textColor = view.fontColor
              model.textSize = view.fontSize
              model.textContent = view.text
            }
            elementModels.add(model)
          }
          elementModels.saveAll()
          com.google.firebase.sessions.settings.b.j().m()
        } else {
          showToast(getString(RU.string.watchpusherror))
        }
        // The dialog is dismissed only if it is showing, and the activity finishes after success
        // and failure alike.
        progressDialog!!.apply { if (dialog?.isShowing == true) dismiss() }
        finish()
      }
      "DIAL_SEND_PROGRESS" -> {
        // Values at or above 100 have 100 taken off, so 135 shows as 35 % while 40 stays 40 %.
        val progress: Int = msg.data as Int
        var progress2: Int = progress
        if (progress >= 100) progress2 = progress2 - 100
        v0_2.g("表盘推送进度  1 $progress2")
        progressDialog!!.setProgress(progress2, "$progress2 %")
      }
      "dial_setting_status_return" -> {
        v0_2.g("表盘切换成功")
        // Passed on only when a setting is pending.
        if (pendingDialSetting != "") {
          com.google.firebase.sessions.settings.b.j().s(pendingDialSetting)
        }
      }
      "dial_setting_status_return_error" -> {
        v0_2.g("表盘切换失败")
        showToast(OSportApplication.getContext().resources.getString(RU.string.watchpusherror))
      }
    }
  }

  /**
   * Unlike attachElementView, this hands the view to the dial view's own addChildView.
   */
  fun addChildView(view: View) {
    currentElementView = view
    mBind.customDialView.addChildView(view)
    if (view is DialTimeView) {
      dialTimeView = view
    }
    // Element text is hidden only for ELECTRICITY_PERCENT and WEATHER_VALUE; every other element
    // type shows its text.
    val current = currentElementView
    if (current is DialElementView) {
      if (current.currentElement.type != DialElementType.ELECTRICITY_PERCENT
        && current.currentElement.type != DialElementType.WEATHER_VALUE) {
        current.hideText(false)
      } else {
        currentElementView = current
        current.hideText(true)
      }
    }
  }

  /**
   * Clears dialTimeView only when the time view itself is removed; currentElementView keeps
   * pointing at the removed view.
   */
  fun removeChildView(view: View) {
    mBind.customDialView.removeChildView(view)
    if (view is DialTimeView) {
      dialTimeView = null
    }
  }

  /**
   * Redraws the dial, refreshes the element page, then keeps the bitmap for saving after a
   * successful send.
   */
  fun setDialBackground(bitmap: Bitmap) {
    mBind.customDialView.setBackground(bitmap)
    elementFragment.updateElements()
    backgroundBitmap = bitmap
  }

  fun setDialScaleImage(bitmap: Bitmap) {
    mBind.customDialView.setScale(bitmap)
    elementFragment.updateElements()
    scaleBitmap = bitmap
  }

  /**
   * The colour is mirrored into dialDesignEntity; the send handler stores the dial view's own
   * dialScaleColor.
   */
  fun setDialScaleColor(color: Int) {
    mBind.customDialView.setScaleColor(color)
    getTitleColor()
    dialDesignEntity.dialScaleColor = color
  }

  /** Back from any editor page leaves dial editing. */
  fun exitEditDial() = finish()

  /**
   * Alias kept for callers that use this name.
   */
  fun setPointerBitmaps(hourBitmap: Bitmap, secondBitmap: Bitmap, pointerStyle: Int) =
    setPointerImages(hourBitmap, secondBitmap, pointerStyle)

  /**
   * invalidate forces a redraw because the bitmaps are set as plain properties. pointerStyle
   * replaces pointerSerial, so callers pass the current serial to keep it, as the minute setter
   * does, or -1 as the restore path does before overwriting it.
   */
  fun setPointerImages(hourBitmap: Bitmap, secondBitmap: Bitmap, pointerStyle: Int) {
    val dialView = mBind.customDialView
    dialView.hourPointerBitmap = hourBitmap
    dialView.secondPointerBitmap = secondBitmap
    dialView.invalidate()
    elementFragment.updateElements()
    pointerSerial = pointerStyle
    hourPointerBitmap = hourBitmap
    secondPointerBitmap = secondBitmap
  }
}
