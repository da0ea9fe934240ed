/*
 * Builds the about screen. It fills the version labels, a build status line and an optional map
 * key label. It wires taps to the privacy screen, a web page and the map test screen, and recolors
 * views from the inherited theme values. Everything is set up once in initView. The only state
 * that changes later is the tap tracker: five taps on the version label within a second flip a
 * stored debug flag and restyle the toolbar. The lifecycle overrides only log after calling super.
 */
package com.dradanor.orunningplus.function.about

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import com.goodix.ble.libble.v2.impl.procedure.b
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAboutBinding
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import org.json.JSONObject
import rj.StringRes
import java.util.LinkedList

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_about
    }

    /**
     * maxSamples sets both the size of sampleTimes and the cap on pendingItems, so a toggle needs
     * that many taps; intervalMillis is the allowed gap in milliseconds between the oldest and
     * newest of them.
     */
    private val maxSamples: Int = 5
    private val intervalMillis: Long = 1000
    /**
     * Only its size matters: it counts recent taps up to maxSamples and is cleared after each
     * toggle.
     */
    private val pendingItems = LinkedList<Any?>()
    /**
     * Sliding window of tap times with the oldest at index 0; it starts as zeros but cannot
     * trigger a toggle before pendingItems is full.
     */
    private var sampleTimes: LongArray = LongArray(maxSamples)


    override fun initView() {
        mBind.j.text = getString(StringRes.firmware_version) + " : " + AppConfig.getVersionName(this)
        mBind.e.text = "(" + AppConfig.getVersionCode(this) + ")"
        initToolbar(mBind.a, getString(StringRes.settings_about), true)

        // The tap-to-toggle listener is not attached for one package name, so the debug mode
        // cannot be reached from this screen there.
        if (packageName != "com.dradanor.crivitwatch") {
            mBind.j.setOnClickListener {
                append(pendingItems, sampleTimes)
            }
        }

        val mCode = b.j(OSportApplication.CONTEXT, AppConfig.Companion)

        // For the two listed names the c view gets no click handler; append compares packageName
        // with the same two names before changing its visibility.
        if (mCode != "com.dradanor.silvercrestwatch" && mCode != "com.dradanor.crivitwatch") {
            mBind.c.setOnClickListener {
                val intent = Intent(this, PrivacyLicenseActivity::class.java)
                startActivity(intent)
            }
        }

        // Stays empty unless the JSON parse below succeeds, and the h click handler checks it, so
        // an empty value makes that label do nothing.
        var beianUrls: String = ""
        if (y0_2.o().isNotEmpty()) {
            try {
                // Malformed JSON or any missing key throws JSONException; because isAlways is read
                // before beianUrls is assigned, all three keys must be present for the link to be
                // set.
                val jsonObject = JSONObject(y0_2.o())
                val beian_id = jsonObject.getString("beian_id")
                val beian_url = jsonObject.getString("beian_url")
                val isAlways = jsonObject.getInt("isAlways")
                beianUrls = beian_url
                mBind.h.setText(beian_id)
                mBind.h.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        LogConfig.logFLow(
            "isCurrentLocation==" + y0_2.o() + "beianUrls" + beianUrls
        )



        // The h label is shown only for one exact version code; every other build hides it, even
        // when the JSON supplied a link.
        if (AppConfig.getVersionCode(this) == 23051804) {
            mBind.h.visibility = View.VISIBLE
        } else {
            mBind.h.visibility = View.GONE
        }

        // Opens WebViewActivity with the link in the varURL extra; the other extras are fixed
        // values.
        mBind.h.setOnClickListener {
            if (beianUrls.isNotEmpty()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("TITLE", "")
                intent.putExtra("BEIANWATSETTING", "securitySetting")
                intent.putExtra("varURL", beianUrls)
                intent.putExtra("VERSION_ID", "");
                startActivity(intent)
            }
        }

        mBind.f.setText(
            "FB:" + y0_2.s() + ":" + y0_2.r()
        )

        // Both values fall back to "0000" when nothing is stored.
        val android_id_last_digits = SpUtils.getString("android_id_last_digits", "0000")
        val weather_api_key = SpUtils.getString("weather_api_key", "0000")
        val client_secret = y0_2.j0()

        // Only the last four characters are shown, and only when the string is longer than four,
        // so a 10-character value shows characters 7 to 10; otherwise the i label keeps its layout
        // text.
        if (client_secret.length > 4) {
            val last4Chars = client_secret.substring(client_secret.length - 4, client_secret.length)
            mBind.i.setText("OW:" + android_id_last_digits + ":" + weather_api_key + ":OK,SV:" + last4Chars + ":OK")
        }


        val appInfo = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        // As above, only the last four characters of this manifest meta-data key appear, drawn
        // underlined and blue to mark them as tappable; the label opens the map test screen only
        // in that case.
        val gmapApiKey = appInfo.metaData.getString("com.google.android.geo.API_KEY")
        if (gmapApiKey != null && gmapApiKey.length > 4) {
            val last4Chars = gmapApiKey.substring(gmapApiKey.length - 4, gmapApiKey.length)
            val mgmapTxt = "GM:$last4Chars"
            val mStringBuilder = SpannableString(mgmapTxt)
            mStringBuilder.setSpan(UnderlineSpan(), 0, mgmapTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mStringBuilder.setSpan(ForegroundColorSpan(Color.BLUE),
                0, mgmapTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBind.g.text = mStringBuilder
            mBind.g.setOnClickListener {
                val intent = Intent(this, GoogleMapTestActivity::class.java)
                startActivity(intent)
            }
        }


        // Theme recoloring runs only when a global text color is set; inside it, the toolbar keeps
        // its colors when the v0_2 check holds and the theme is named white.
        if (themeColor?.getGlobalTextColor() != null){
            if (v0_2.r().b()&&themeColor?.getThemeName()=="white"){

            }else{
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so any non-empty nav color must be a valid color string.
                mBind.a.c.setBackgroundColor(if (themeColor?.getNavBackColor() =="" && TextUtils.isEmpty(themeColor?.getNavBackColor())){
                    R.color.white
                }else{
                    Color.parseColor(themeColor?.getNavBackColor())
                })

                mBind.a.d.setTextColor(if (themeColor?.getNavTextColor() =="" && TextUtils.isEmpty(themeColor?.getNavTextColor())){
                    R.color.white
                }else{
                    Color.parseColor(themeColor?.getNavTextColor())
                })
            }

            mBind.d.setTextColor(AppConfig.parseColor(themeColor?.getGrayTextColor()))
            mBind.e.setTextColor(AppConfig.parseColor(themeColor?.getGrayTextColor()))
            mBind.j.setTextColor(AppConfig.parseColor(themeColor?.getGrayTextColor()))

            mBind.h.setTextColor(AppConfig.parseColor(themeColor?.getGlobalTextColor()))
            mBind.f.setTextColor(AppConfig.parseColor(themeColor?.getGrayTextColor()))
            mBind.i.setTextColor(AppConfig.parseColor(themeColor?.getGrayTextColor()))
            mBind.g.setTextColor(AppConfig.parseColor(themeColor?.getGrayTextColor()))

            // Exactly two background colors make a left-to-right gradient; any other list uses its
            // first entry as a flat color.
            if (backGroundColorLists!=null&&backGroundColorLists!!.size==2){
                val mColorAll= mutableListOf(AppConfig.parseColor(backGroundColorLists?.get(0)),
                    AppConfig.parseColor(backGroundColorLists?.get(1)))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,  mColorAll.toIntArray())
                mBind.b.background = drawable
            }else{
                mBind.b.setBackgroundColor(AppConfig.parseColor(backGroundColorLists?.get(0)))
            }

        }

        // The nav icon tint is applied outside the block above, so it runs even without a global
        // text color, but never for the white theme.
        if (themeColor?.getNavImageColor()!=null&& themeColor?.getThemeName()!="white"){
            mBind.a.a.setColorFilter(if (themeColor?.getNavImageColor()=="" && TextUtils.isEmpty(themeColor?.getNavImageColor())){
                R.color.white
            }else{
                Color.parseColor(themeColor?.getNavImageColor())
            })
        }
    }


    override fun initData() {}

    override fun initInfo() {}

    override fun onClick(v: View) {
    }

    // Counts quick taps; maxSamples taps within intervalMillis toggle the debug mode
    private fun append(events: LinkedList<Any?>, times: LongArray) {
        // uptimeMillis is monotonic, so changing the wall clock cannot fake or break a burst of
        // taps.
        val now = SystemClock.uptimeMillis()

        // Shifts the window left by one, dropping the oldest time, and stores now at the end; taps
        // at 0, 200, 400, 600 and 800 ms leave [0, 200, 400, 600, 800].
        System.arraycopy(times, 1, times, 0, times.size - 1)
        times[times.size - 1] = now
        events.add(now)

        // Keeps at most maxSamples entries, so the size check below means the last five taps all
        // came after the previous toggle.
        while (events.size > maxSamples) {
            events.poll()
        }

        // Fires when the newest tap is within a second of the fifth-latest: 800 - 0 = 800 fires,
        // while taps at 0, 300, 600, 900, 1200 give 1200 and do not; a next tap at 1500 compares
        // with 300 and also fails.
        if (events.size >= maxSamples && now - times[0] <= intervalMillis) {

            // A stored 0 turns the mode on and any other value turns it off, so the flag
            // alternates between 0 and 1.
            when (SpUtils.getInt(C_HH_DEBUG, 0)) {
                0 -> {
                    SpUtils.put(C_HH_DEBUG, 1, 1)

                    Toast.makeText(
                        applicationContext, StringRes.dialog_tip_mode_opened,
                        Toast.LENGTH_SHORT
                    ).show()
                    if (packageName != "com.dradanor.crivitwatch") {
                        mBind.a.c.setBackgroundColor(resources.getColor(R.color.red_ff0e3b))
                    }

                    if (packageName != "com.dradanor.silvercrestwatch" && packageName != "com.dradanor.crivitwatch") {
                        // The c view is shown while the mode is on and hidden when it is off,
                        // except for the two package names, where it is never changed.
                        mBind.c.visibility = View.VISIBLE
                    }
                }

                else -> {
                    SpUtils.put(C_HH_DEBUG, 0, 1)
                    mBind.a.c.setBackgroundColor(resources.getColor(R.color.red_fe645e))
                    Toast.makeText(
                        applicationContext, StringRes.dialog_tip_mode_closed,
                        Toast.LENGTH_SHORT
                    ).show()
                    if (packageName != "com.dradanor.silvercrestwatch" && packageName != "com.dradanor.crivitwatch") {
                        mBind.c.visibility = View.GONE
                    }
                }

            }
            // Clearing the count forces five fresh taps before the next toggle; the time array is
            // kept, but those taps overwrite it fully.
            events.clear()
        }
    }


    override fun onStop() {
        super.onStop()
        LogConfig.logFLow("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogConfig.logFLow("onDestroy")
    }

    override fun onResume() {
        super.onResume()
        LogConfig.logFLow("onResume")
    }
}
