/*
 * Shows the splash screen, writes first-run defaults and theme settings that depend on the
 * package, then sends the user on after layout. initView sets the preferences and adds a layout
 * listener that posts navigateToNextPage once, after a delay. initData makes the window
 * fullscreen. navigateToNextPage may end the process or start a background app check, depending on
 * remote config. It then opens the privacy page on first run or the main page otherwise, and
 * finishes this activity.
 */
package com.dradanor.orunningplus.function.welcome

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.databinding.ActivityWelcomeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.c
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.core.ThemeManager

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    // 防重复导航标志
    private var hasNavigated = false

    // Splash 界面延时时间（毫秒）
    private val splashDelayMs = 1000L

    // Splash 最小显示时长（毫秒）
    private val splashMinDurationMs = 1500L

    override fun getLayoutId(): Int = LayoutIds.activity_welcome

    override fun initView() {
        v0_2.g("WelcomeActivity initView ")
        // 布局完成后只触发一次跳转
        var isLaidOut = false
        // Only this package hides the logo; the other splash content still shows.
        if (packageName == "com.dradanor.smartdcu") {
            mBind.ivLogo.isVisible = false

        }

            // When this package is not in night mode (IS_NIGHT reads false if unset), it applies
            // its theme here and skips every first-run default below.
            if (SportUtils.getAppPackageName(AppServices.getContext()) == "com.dradanor.avonsmart" &&
                !SpUtils.a("IS_NIGHT", false)
            ) {
                DataColorBean().c()
                ThemeManager.applyTheme()
            } else {
                // IS_FIRST reads true when unset, so a fresh install takes this branch; the flag
                // is not cleared here.
                if (SpUtils.a("IS_FIRST", true)) {
                    // 首次使用，按包名保存默认设置
                    val appThemeValue =
                        SportUtils.getAppPackageName(AppServices.getContext())
                    // Each package gets its own TODAY_TYPE, and any package not listed falls
                    // through to 3.
                    if (appThemeValue == "com.kstwatch.smartsfit") {
                        SpUtils.h(2, "TODAY_TYPE")
                    } else if (appThemeValue == "com.dradanor.silvercrestwatch") {
                        SpUtils.h(0, "TODAY_TYPE")
                        SpUtils.h(1, "time_format_week")
                    } else if (appThemeValue == "com.dradanor.gojiactive") {
                        SpUtils.h(0, "TODAY_TYPE")
                        SpUtils.h(1, "time_format_week")
                    } else if (appThemeValue == "com.intercity.lipsysmart" || appThemeValue == "com.intercity.missguidedsmart" || appThemeValue == "com.intercity.benchsmart" || appThemeValue == "com.intercity.benshermansmart") {
                        SpUtils.h(true, "customization_ic")
                        v0_2.g("输出setDeviceSupportIc=1")
                        SpUtils.h(4, "TODAY_TYPE")
                    } else if (appThemeValue == "com.dradanor.silvercrestwatch" || appThemeValue == "com.dradanor.gojiactive") {
                        SpUtils.h(false, "customization_ic")
                    } else {
                        SpUtils.h(3, "TODAY_TYPE")
                    }
                    ThemeManager.applyTheme()
                } else {
                    // 非第一次使用，还原为原来默认设置
                    val appThemeValue =
                        SportUtils.getAppPackageName(AppServices.getContext())
                    // Only values still equal to the read defaults are rewritten, so THEME 2 and
                    // TODAY_TYPE 3 become 0 and any other value the user picked stays.
                    if (appThemeValue == "com.dradanor.silvercrestwatch" || appThemeValue == "com.dradanor.gojiactive") {
                        if (SpUtils.c("THEME", 2) == 2) {
                            SpUtils.h(0, "THEME")
                        }
                        if (SpUtils.c("TODAY_TYPE", 3) == 3) {
                            SpUtils.h(0, "TODAY_TYPE")
                        }
                    }
                }

            }

        // 启动图布局完成后延时跳转
        val vto = mBind.imgSplash.viewTreeObserver
        // Global layout can fire many times; isLaidOut lets only the first callback post
        // navigation, which runs 1000 ms later.
        vto?.addOnGlobalLayoutListener {
            if (!isLaidOut) {
                isLaidOut = true
                mBind.imgSplash.postDelayed({ navigateToNextPage() }, splashDelayMs)
            }
        }

    }

    override fun initInfo() {}

    override fun initData() {
        window?.let { win ->
            // 设置全屏，内容延伸到状态栏区域
            win.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            win.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            )

            val params = win.attributes
            // 适配刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Lets the splash draw into the display cutout on the short edges from API 28, the
                // first level with this field.
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // The edited attributes are set back on the window so the cutout mode takes effect.
            win.attributes = params
        }
    }

    override fun onClick(v: View) {}

    /**
     * 统一的跳转方法
     */
    fun navigateToNextPage() {
        v0_2.g("  跳转界面  }")

        val remoteConfig = AppServices.getRemoteConfig()
        val fbrc_def = remoteConfig.getString("fbrc_def")

        // fbrc_status is read only when fbrc_def is exactly "0"; any other value, empty included,
        // takes the fallback check below.
        if (fbrc_def.isNotEmpty() && fbrc_def == "0") {
            // 获取服务器配置成功，且服务器配置数据大状态==0
            val status = remoteConfig.getString("fbrc_status")
            if (status == "0") {
                // 服务器返回 fbrc_status = 0
                v0_2.g("firebase fbrc_status ==0")
                // 强制关闭并退出 app
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(0)
            } else {
                // 服务器返回数据非零，正常放行
                v0_2.g("firebase fbrc_status !=0")
            }
        } else {
            // 未获取到服务器配置，启动备用检测
            v0_2.g("未获取到服务器数据 ")

            // 拼接包名和后缀
            val url = AppServices.getRemoteConfig().getString("appstatus_url") +
                    SportUtils.getAppPackageName(AppServices.getContext()) + ".xml"

            v0_2.g("检测链接   $url")

            // The check runs in GlobalScope, so it can outlive this activity, which finishes at
            // the end of this method; navigation does not wait for its result.
            GlobalScope.launch {
                SportUtils.checkApp(url)
            }

        }

        // Reads IS_FIRST again with the same true default used in initView to pick the next
        // screen.
        if (SpUtils.a("IS_FIRST", true)) {
            // 如果是首次进入，则跳转到隐私政策页
            startToNewTask(PrivacyPolicyActivity::class.java)
        } else {
            // 不是第一次进入，跳转到主页
            startToNewTask(MainActivity::class.java)

            // 进入MainActivity、判断是否存在为空的UUID，如果为空，则生成UUID并存入本地
            if (SpUtils.f("DEVICE_MAC", "000000000000") == "000000000000") {
                // 生成唯一标识
                val uuid: String = UUID.randomUUID().toString()
                val uuidNotUnderline: String = uuid.replace("-", "")

                // A UUID string has 36 characters; removing its 4 hyphens leaves 32 hex
                // characters, and the first 12 become the stored value.
                val deviceMac = uuidNotUnderline.substring(0, 12)
                v0_2.g("重置用户UUID  getDeviceMac  $uuid  $deviceMac")

                SpUtils.h(deviceMac, "DEVICE_MAC")
            }
        }

        // Finishing removes the splash, so Back from the next screen does not return here.
        finish()
    }
}
