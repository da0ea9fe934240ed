/*
 * Shows whether the app holds Google Fit access for a fixed set of seven data types, and passes
 * button clicks to a GoogleFitClickListener. initView themes the toolbar and background.
 * setupAuthorizeButton then checks the extension account against those FitnessOptions and sets the
 * tip, status and button for the granted or missing case. When request code 1 returns,
 * onActivityResult stores the outcome and posts a success or failure event. It then calls
 * setupAuthorizeButton again, so the button follows the new permission state.
 */
package com.dradanor.orunningplus.function.googleFit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.Outlines
import com.goodix.ble.libble.v2.impl.procedure.b
import com.google.android.gms.fitness.data.DataType
import com.google.firebase.sessions.AppLogger
import com.google.firebase.sessions.settings.DateFormatter
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.LogBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBinding
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.q
import events.EventPoster
import org.greenrobot.eventbus.EventBus
import com.google.android.gms.fitness.FitnessOptions
import bluetooth.event.MessageEvent
import res.StringRes
import com.google.android.gms.auth.api.signin.GoogleSignIn

//google链接fit
class GoogleFitActivity : BaseActivity<ActivityGoogleFitBinding>() {



    /**
     * Rebuilds the whole button state on each call, so it can be rerun after any result.
     * hasPermissions is true only if the account holds every type in fitnessOptions, so one
     * missing type leads to the not-authorized branch.
     */
    fun setupAuthorizeButton() {
        DateFormatter.getInstance()
        val fitnessOptions = FitnessOptions.builder().run {
            addDataType(DataType.e)
            addDataType(DataType.F)
            addDataType(DataType.j)
            addDataType(DataType.H)
            addDataType(DataType.p)
            addDataType(DataType.G)
            addDataType(DataType.m)
            FitnessOptions(this)
        }
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(AppServices.getContext(), fitnessOptions), fitnessOptions)) {
            mBind.e.text = MapUtils.getString2(StringRes.google_fit_authorize_tip)
            val drawable = resources.getDrawable(DrawableIds.bg_bt_privacy_quit)
            mBind.a.text = MapUtils.getString2(StringRes.settings_googlefit)
            mBind.f.text = MapUtils.getString2(StringRes.device_state_not_conn)

            mBind.a.setBackgroundDrawable(drawable)
            // The listener gets DEFAULT_CODE (0) while access is missing and 1 once it is granted,
            // so one class serves both states.
            mBind.a.setOnClickListener(GoogleFitClickListener(this, DEFAULT_CODE))
        } else {
            mBind.e.text = MapUtils.getString2(StringRes.google_fit_authorize_completed_tip)
            val drawable = resources.getDrawable(DrawableIds.bg_bt_grey)
            mBind.a.text = MapUtils.getString2(StringRes.setting_disconnected)
            mBind.a.text = MapUtils.getString2(StringRes.settings_googlefit_disconnect)
            mBind.f.text = MapUtils.getString2(StringRes.device_state_success)
            mBind.a.setBackgroundDrawable(drawable)
            mBind.a.setOnClickListener(GoogleFitClickListener(this, 1))
        }
    }




    /**
     * Gives false with no application context or no active network; otherwise true only when the
     * default network is both available and connected.
     */
    fun isNetworkAvailable(): Boolean {
        if (applicationContext != null) {
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
        }
        return false
    }


    companion object {
        /**
         * Flag for GoogleFitClickListener in the not-authorized state; the authorized state passes
         * 1.
         */
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_google_fit
    }

    override fun initView() {
        initToolbar(mBind.b, getString(StringRes.settings_googlefit), true)
        setupAuthorizeButton()

        mBind.d.visibility = View.GONE

        getThemeColor()?.let {
            if (it.globalTextColor != null) {
                val whiteNavFixed = AppLogger.getAppConfig().isWhiteNavFixed()

                // Nav text and background colors are skipped only for the white theme with
                // isWhiteNavFixed() true. An empty color string falls back to R.color.white; any
                // other value goes through Color.parseColor.
                if (!(getThemeColor()?.themeName == "white" && whiteNavFixed)) {

                    val navTextColor = getThemeColor()?.navTextColor
                    mBind.b.d.setTextColor(if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) R.color.white else Color.parseColor(navTextColor))
                    val navBackColor = getThemeColor()?.navBackColor
                    mBind.b.c.setBackgroundColor(if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) R.color.white else Color.parseColor(navBackColor))
                }

                mBind.e.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
                mBind.f.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))

                // Exactly two entries give a left-to-right gradient from the first to the second.
                // Otherwise a solid color is built from the first entry, which is null when the
                // list itself is null.
                if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                    val gradientColors = intArrayOf(
                        SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)),
                        SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                    )

                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                    mBind.c.background = gradientDrawable
                } else {

                    mBind.c.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                }
            }

            // This sits outside the globalTextColor check, so the icon tint still applies when
            // that field is null; it is skipped for the white theme.
            if (getThemeColor()?.navImageColor != null) {
                if (getThemeColor()?.themeName != "white") {
                    val navImageColor = getThemeColor()?.navImageColor
                    mBind.b.a.setColorFilter(if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(navImageColor))
                }
            }
        }
    }

    /**
     * Only request code 1 is handled. RESULT_OK counts as open and any other result, such as a
     * cancelled dialog, as failed. The boolean is saved under GOOGLE_FIT_IS_OPEN either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            Outlines.logLabeledValues("google fit requestCode ", requestCode, "  resultCode ", resultCode)
            val resultCode2 = resultCode == Activity.RESULT_OK
            val isOpen = resultCode2
            SpUtils.saveBoolean(isOpen, "GOOGLE_FIT_IS_OPEN")

            if (isOpen) {
                // Success is posted before the button refresh. A LogBean tagged authorizeGoogleFit
                // is then filled in, with date set to the b.e result divided by 1000.
                EventBus.getDefault().post(MessageEvent("GOOGLEFIT_AUTHORIZE_SUCCESS"))
                AppLogger.log("google fit open success ")
                setupAuthorizeButton()
                val bean = LogBean()
                val info = b.g() as UserInfo?
                bean.date = b.e(bean, info?.name) / 1000
                bean.eventType = "authorizeGoogleFit"
                bean.q()
            } else {
                // Failure is posted through EventPoster, then a toast is shown and the button is
                // refreshed to match what hasPermissions now reports.
                EventPoster.post("GOOGLEFIT_AUTHORIZE_FAILED", EventBus.getDefault())
                showToast(getString(StringRes.google_fit_failed))
                setupAuthorizeButton()
            }
        }
    }


    override fun initData(){

    }

    override fun initInfo() {}

    override fun onClick(v: View) {}

}
