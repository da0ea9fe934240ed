package com.dradanor.orunningplus.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.CommonDialog
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Every page's base: inflates getLayoutId() into mBind, loads the stored theme, runs initInjector
 * and initView once the view exists, lazyLoadData on the first resume and viewResume on every
 * one (pages such as RemindFragment load their list there, and check for what lazyLoadData makes).
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    val mBind: B
        @JvmName("getMBindValue")
        get() = binding ?: throw UninitializedPropertyAccessException("mBind is set in onCreateView")

    fun getMBind(): B = mBind

    lateinit var mActivity: FragmentActivity

    @JvmField
    var themeColor: DataColorBean? = null

    @JvmField
    var backGroundColorLists: RealmList<String>? = null

    /** The theme's colours as stored, "" where the theme has none. */
    @JvmField
    var globalTextColor1: String = ""

    @JvmField
    var navImageColor1: String = ""

    @JvmField
    var navTextColor1: String = ""

    @JvmField
    var navBackColor1: String = ""

    @JvmField
    var grayTextColor1: String = ""

    @JvmField
    var homeCellBackColor1: String = ""

    @JvmField
    var lightWhiteBackColor1: String = ""

    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initInjector()

    abstract fun initView()

    abstract fun lazyLoadData()

    abstract fun viewResume()

    fun getThemeColor(): DataColorBean? = themeColor

    fun getBackGroundColorLists(): RealmList<String>? = backGroundColorLists

    fun getglobalTextColor1(): String = globalTextColor1

    fun getnavImageColor1(): String = navImageColor1

    fun getnavTextColor1(): String = navTextColor1

    fun getNavBackColor1(): String = navBackColor1

    fun getgrayTextColor1(): String = grayTextColor1

    fun getHomeCellBackColor1(): String = homeCellBackColor1

    fun getLightWhiteBackColor1(): String = lightWhiteBackColor1

    /** The theme's text colour as a colour int. */
    fun getTextColor(): Int = SportUtils.parseColorOrWhite(themeColor?.globalTextColor)

    /** The theme's grey text colour as a colour int. */
    fun getBGGrayColor(): Int = SportUtils.parseColorOrWhite(themeColor?.grayTextColor)

    /** The theme's icon colour as a colour int. */
    fun getIconColor(): Int = SportUtils.parseColorOrWhite(themeColor?.navImageColor)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theme = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2))
        themeColor = theme
        backGroundColorLists = theme.backGroundColorLists
        globalTextColor1 = theme.globalTextColor ?: ""
        navImageColor1 = theme.navImageColor ?: ""
        navTextColor1 = theme.navTextColor ?: ""
        navBackColor1 = theme.navBackColor ?: ""
        grayTextColor1 = theme.grayTextColor ?: ""
        homeCellBackColor1 = theme.homeCellBackColor ?: ""
        lightWhiteBackColor1 = theme.lightWhiteBackColor ?: ""
        val inflated: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInjector()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
        viewResume()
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

    fun unRegisterEventBus(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun startTo(cls: Class<*>) {
        startActivity(Intent(mActivity, cls))
    }

    fun startTo(intent: Intent) {
        startActivity(intent)
    }

    /** With finish the hosting activity closes after starting the screen. */
    fun startTo(context: Context, cls: Class<*>, finish: Boolean) {
        startActivity(Intent(context, cls))
        if (finish) {
            mActivity.finish()
        }
    }

    fun showToast(message: String?) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(messageRes: Int) {
        showToast(getString(messageRes))
    }

    fun getDialog(context: Context, title: String?, message: String?): CommonDialog {
        return CommonDialog(context).setTitle(title).setMessage(message)
    }

    fun setDiologColor(dialog: CommonDialog) {
        dialog.themeColor = themeColor
    }

    /**
     * A message with an icon. cancle lets Back or a tap outside close it; with useSetting the
     * dialog waits for OK, without it it closes by itself after two seconds. Pages with their own
     * alert (the sport, health and today pages) override it.
     */
    open fun showAlert(message: String, cancle: Boolean, icon: Int, useSetting: Boolean) {
        val dialog = CommonDialog(mActivity).setMessage(message).setImageResId(icon).setSingle(true)
        setDiologColor(dialog)
        dialog.setCancelable(cancle)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() = dialog.dismiss()
            override fun onCancelClick() = dialog.dismiss()
        })
        dialog.show()
        if (!useSetting) {
            Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 2000)
        }
    }

    /** Moves the pager that holds this page one page on. */
    fun showWelecomNext() = movePager(1)

    fun showWelecomNext2() = movePager(1)

    fun showWelecomPrevious2() = movePager(-1)

    private fun movePager(step: Int) {
        val pager = view?.parent as? ViewPager ?: return
        pager.currentItem = pager.currentItem + step
    }

    /** Remembers whether each permission the page checked was granted. */
    fun saveGrantPermission(permission: String) {
        SpUtils.put(true, permission)
    }

    fun saveUngrantedPermission(permission: String) {
        SpUtils.put(false, permission)
    }

    /** Goes back as the back key does. */
    fun backPop() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** The rating dialog of the hosting screen. */
    fun scoreDialogShow(type: Int) {
        (activity as? BaseActivity<*>)?.scoreDialogShow(type)
    }

    fun setAppScoreUserProperty(choice: Int, type: Int) {
        (OSportApplication.analyticsLazy.value as FirebaseAnalytics)
            .setUserProperty("app_score_$type", choice.toString())
    }
}
