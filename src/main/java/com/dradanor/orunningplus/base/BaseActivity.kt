package com.dradanor.orunningplus.base

import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config.ActivityStack
import com.google.firebase.analytics.FirebaseAnalytics
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StringRes
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.PasswordInputDialog
import com.dradanor.orunningplus.view.ScoreDialog
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import rating.RatingConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Every screen's base: inflates getLayoutId() through data binding into mBind, loads the stored
 * theme, then runs initInfo, initView and initData in that order.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: B? = null

    val mBind: B
        @JvmName("getMBindValue")
        get() = binding ?: throw UninitializedPropertyAccessException("mBind is set in onCreate")

    fun getMBind(): B = mBind

    /** The theme chosen under "THEME" (2 when none is stored). */
    @JvmField
    var themeColor: DataColorBean? = null

    @JvmField
    var backGroundColorLists: RealmList<String>? = null

    /** The theme's icon colour as a colour int. */
    @JvmField
    var iconColor: Int = 0

    val REQUEST_ENABLE_BT = 1
    val REQUEST_IGNORE_BATTERY_CODE = 2
    val REQUEST_ENABLE_NOTIFI = 3
    val REQUEST_LOCATION = 4

    val passwordInputDialog: PasswordInputDialog by lazy { PasswordInputDialog(this) }

    /** Asks for the watch's pairing password; the dialog sends it, and either button closes it. */
    fun showPasswordDialog() {
        passwordInputDialog.setCloseBtnVisibility(true)
        passwordInputDialog.setOnConfirmListener(PasswordDialogDismissAction(this))
        passwordInputDialog.setOnCancelListener(PasswordDialogDismissTask(this))
        passwordInputDialog.show()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun initInfo()

    override fun onClick(v: View) {}

    fun getThemeColor(): DataColorBean? = themeColor

    fun getBackGroundColorLists(): RealmList<String>? = backGroundColorLists

    fun getIconColor(): Int = iconColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every screen stands in the app's stack until it is destroyed, so finishAll closes it.
        (ActivityStack.scope.value as ActivityStack).activities.add(this)
        themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2))
        backGroundColorLists = themeColor?.backGroundColorLists
        iconColor = SportUtils.parseColorOrWhite(themeColor?.navImageColor)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initInfo()
        initView()
        initData()
    }

    override fun onDestroy() {
        (ActivityStack.scope.value as ActivityStack).activities.remove(this)
        super.onDestroy()
    }

    /** Shows the title on the common toolbar; with isBack its back icon closes the screen. */
    open fun initToolbar(toolbar: ToolbarCommonBinding, title: String, isBack: Boolean) {
        toolbar.tvTitle.text = title
        toolbar.ivBack.visibility = if (isBack) View.VISIBLE else View.GONE
        if (isBack) {
            toolbar.ivBack.setOnClickListener { finish() }
        }
    }

    /** A screen without an @Subscribe method may call it too: EventBus refuses it, and it hears nothing. */
    fun registerEventBus(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            try {
                EventBus.getDefault().register(subscriber)
            } catch (e: EventBusException) {
            }
        }
    }

    fun unregisterEventBus(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun startTo(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    /** Starts the screen as the only one of a new task, so Back leaves the app from there. */
    fun startToNewTask(cls: Class<*>) {
        val intent = Intent(this, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(messageRes: Int) {
        showToast(getString(messageRes))
    }

    fun getDialog(context: Context, title: String?, message: String?): CommonDialog {
        return CommonDialog(context).setTitle(title).setMessage(message)
    }

    /** Gives the dialog this screen's theme. */
    fun setDiologColor(dialog: CommonDialog) {
        dialog.themeColor = themeColor
    }

    /**
     * A message with an icon. With showButton the dialog waits for OK; without it, it closes by
     * itself after two seconds.
     */
    fun showAlert(message: String, isShow: Boolean, icon: Int, showButton: Boolean) {
        val dialog = CommonDialog(this).setMessage(message).setImageResId(icon).setSingle(true)
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() = dialog.dismiss()
            override fun onCancelClick() = dialog.dismiss()
        })
        if (isShow) {
            dialog.setTitle(getString(StringRes.reminder))
        }
        dialog.show()
        if (!showButton) {
            Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 2000)
        }
    }

    fun isBTEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /**
     * Asks to turn location on. On OK the fine location permission is requested while it is
     * missing; once granted, the system's location settings open.
     */
    fun showLocationDialog() {
        val dialog = getDialog(this, getString(StringRes.use_location), getString(StringRes.location_tip))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                val permission = Manifest.permission.ACCESS_FINE_LOCATION
                if (ContextCompat.checkSelfPermission(this@BaseActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this@BaseActivity, arrayOf(permission), REQUEST_LOCATION)
                } else {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }

            override fun onCancelClick() = dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Counts a dial made by the user (type 1, "create_dial") or with AI (type 0, "use_an_ai_dial")
     * once per day; the day last counted is kept under the counter's "_date_record" key, which the
     * rating dialog's counters are reset with.
     */
    fun createDialDateRecord(type: Int) {
        val countKey = if (type == 1) "create_dial" else "use_an_ai_dial"
        val recordKey = countKey + "_date_record"
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toInt()
        if (SpUtils.getInt(recordKey, 0) != today) {
            SpUtils.put(today, recordKey)
            SpUtils.put(SpUtils.getInt(countKey, 0) + 1, countKey)
        }
    }

    fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    /** Whether this app may read notifications (its listener service is enabled). */
    fun isNotificationEnabled(): Boolean = SportUtils.isNotificationListenerEnabled(this)

    /** Asks to grant notification access and opens the system page for it on OK. */
    fun showNotificationDialog() {
        val dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.notification_permission_tip))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                dialog.dismiss()
            }

            override fun onCancelClick() = dialog.dismiss()
        })
        dialog.show()
    }

    fun isPointerFirstActivityTop(): Boolean = isTopActivity(PointerFirstActivity::class.java)

    fun isPointerActivityTop(): Boolean = isTopActivity(PointerActivity::class.java)

    private fun isTopActivity(cls: Class<*>): Boolean {
        val className = runCatching {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getRunningTasks(1)[0].topActivity!!.className
        }.getOrNull()
        return className == cls.name
    }

    fun setFlickerAnimation(view: ImageView) {
        SportUtils.setBlinkAnimation(view, true)
    }

    /**
     * Asks for a rating: five stars opens the store, the other choice the feedback screen. After a
     * choice it waits the interval of RatingConfig that the choice implies (rated in the store:
     * good, gave a suggestion: bad, later) before it asks again.
     */
    fun scoreDialogShow(type: Int) {
        val interval = when (SpUtils.getInt("app_rating_dialog", 0)) {
            1 -> RatingConfig.goodInterval
            2 -> RatingConfig.badInterval
            3 -> RatingConfig.laterInterval
            else -> 0
        }
        if (ratingDay() - SpUtils.getInt("app_rating_dialog_date", 0) < interval) return
        val scoreDialog = ScoreDialog(this)
        scoreDialog.setOnConfirmListener5(RateOnPlayStoreAction(this, type, scoreDialog))
        scoreDialog.setOnConfirmListener(GiveSuggestionAction(this, type, scoreDialog))
        scoreDialog.setOnCancelListener(RatingLaterAction(this, type, scoreDialog))
        scoreDialog.show()
    }

    /**
     * Records the rating choice (0 store, 1 feedback, 2 later) for the dialog type as a user
     * property, and the day it was made with the rating config's version.
     */
    fun setAppScoreUserProperty(choice: Int, type: Int) {
        (OSportApplication.analyticsLazy.value as FirebaseAnalytics)
            .setUserProperty("app_score_$type", choice.toString())
        SpUtils.put(ratingDay(), "app_rating_dialog_date")
        SpUtils.put(RatingConfig.version, "app_rating_dialog_date_version")
    }

    private fun ratingDay(): Int = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()).toInt()
}
