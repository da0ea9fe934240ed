/*
 * Shows a report for one ECG record together with the user's profile. When the sticky
 * ECG_DETAIL_DATA event reaches onGetEvent, the raw sample string goes to b.setData. The record
 * then passes through an RxJava chain: IndexedSource runs on the io scheduler, and ReportMapper
 * and EcgReportLineUpdater run on the main thread. A one-line summary of profile fields, computed
 * age and healtHeartIndex is written to g. initView applies theme colors and attaches the click
 * listeners, and showShareDialog opens a confirmation dialog at most once per second.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.ActivityEcgReportBinding
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import bluetooth.event.MessageEvent
import io.reactivex.Observable
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import sources.IndexedSource
import java.util.Calendar
import java.util.Date

class EcgReportActivity : BaseActivity<ActivityEcgReportBinding>() {
    override fun getLayoutId() = LayoutIds.activity_ecg_report

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    /**
     * Set when a dialog opens and cleared only by the delayed task in showShareDialog.
     */
    var dialogShown = false
    fun showShareDialog() {
        // Calls made while the flag is set are dropped, so a quick double tap opens one dialog.
        if (!dialogShown) {
            dialogShown = true
            val dialog = getDialog(
                this,
                DisplayUtils.getString2(StringRes.reminder),
                DisplayUtils.getString2(StringRes.leave_app_share_tip)
            )
                .setNegtive(DisplayUtils.getString2(StringRes.picture_cancel))
                .setPositive(DisplayUtils.getString2(StringRes.ok))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener(ShareDialogListener(dialog, this))
            // The timer clears the flag, not the dialog's dismissal. After 1000 ms a further call
            // can open another dialog even if this one is still showing.
            dialog.show()
            // let the dialog be shown again after a second
            Handler(Looper.getMainLooper()).postDelayed({ dialogShown = false }, 1000)
        }
    }

    override fun initView() {
        registerEventBus(this)
        // Theming runs only when globalTextColor is set; the navigation colors are skipped for the
        // theme named white when isWhiteNavKept is true.
        if (themeColor?.globalTextColor != null) {
            val isWhiteNav = AppConfig.getInstance().isWhiteNavKept()
            if (!(themeColor?.themeName == "white" && isWhiteNav)) {
                // An empty string falls back to R.color.white; any other value goes to
                // Color.parseColor, which throws on an unparsable string. h and g share
                // navTextColor.
                mBind.f.setBackgroundColor(
                    if (themeColor?.navBackColor == "" && TextUtils.isEmpty(themeColor?.navBackColor)) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(themeColor?.navBackColor)
                    }
                )
                mBind.h.setTextColor(
                    if (themeColor?.navTextColor == "" && TextUtils.isEmpty(themeColor?.navTextColor)) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(themeColor?.navTextColor)
                    }
                )
                mBind.g.setTextColor(
                    if (themeColor?.navTextColor == "" && TextUtils.isEmpty(themeColor?.navTextColor)) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(themeColor?.navTextColor)
                    }
                )
            }
            mBind.a.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            // Two entries form a left-to-right gradient on e; any other size uses the first entry
            // as a solid color.
            if (backGroundColorLists?.size == 2) {
                val colors: IntArray = IntArray(2)
                colors[0] = ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0))
                colors[1] = ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.e.background = gradientDrawable
            } else {
                mBind.e.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        // The tint for c and d does not depend on the globalTextColor check and is skipped for the
        // theme named white.
        if (themeColor?.navImageColor != null && themeColor?.themeName != "white") {
            mBind.c.setColorFilter(
                if (themeColor?.navImageColor == "" && TextUtils.isEmpty(themeColor?.navImageColor)) {
                    ContextCompat.getColor(this, R.color.white)
                } else {
                    Color.parseColor(themeColor?.navImageColor)
                }
            )
            mBind.d.setColorFilter(
                if (themeColor?.navImageColor == "" && TextUtils.isEmpty(themeColor?.navImageColor)) {
                    ContextCompat.getColor(this, R.color.white)
                } else {
                    Color.parseColor(themeColor?.navImageColor)
                }
            )
        }
        mBind.d.setOnClickListener(EcgReportClickListener(this, 0));
        mBind.a.setOnClickListener(EcgReportClickListener(this, 1));
        mBind.c.setOnClickListener(EcgReportClickListener(this, 2));

    }

    override fun onClick(v: View) {
    }

    public override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * sticky = true delivers an event posted before registration; POSTING runs the handler on the
     * poster's thread.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "ECG_DETAIL_DATA") {
            // The cast throws ClassCastException for any other message type; b gets the unsplit
            // string with 0 as its second argument.
            val ecgBean = event.message as ECGBean
            mBind.b.setData(ecgBean.ecgDataArr, 0)

            val modelHelper = UserDataManager.getInstance()
            val profileSrc: UserInfo = modelHelper.getUserInfo()
            val genderArr = arrayOf(OSportApplication.getContext().resources.getString(StringRes.profile_female), OSportApplication.getContext().resources.getString(StringRes.profile_male))
            // Gender 1 selects profile_female at index 0; every other value, including 0, selects
            // profile_male.
            val genderStr = if (profileSrc.gender == 1) genderArr[0] else genderArr[1]
            // The record's samples are drawn one by one through EcgReportLineUpdater. The profile
            // line below is filled without waiting for them.
            Observable.create(IndexedSource(ecgBean, 24))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .map(ReportMapper(0, com.brinevia.openai.client.internal.ClientCallback.PARSE_FLOAT))
                .doOnError(
                    IndexedConsumer(13, com.brinevia.openai.client.internal.ClientCallback.ERROR_DATA_PROCESSING)
                )
                .subscribe(
                    IndexedConsumer(14, EcgReportLineUpdater(this))
                )

            // age in full years, 0 when no birthday is set
            var age = 0
            val birthday: Date? = profileSrc.birthday
            // A null birthday leaves age at 0.
            if (birthday != null) {
                val calendar = Calendar.getInstance()
                // require throws IllegalArgumentException for a birthday in the future, which
                // leaves onGetEvent before g is filled.
                require(!calendar.before(birthday)) { "The birthDay is before Now.It's unbelievable!" }
                // Today's fields are read before the same Calendar is moved to the birthday;
                // reading them afterwards would compare the birthday with itself.
                val yearNow = calendar.get(Calendar.YEAR)
                val monthNow = calendar.get(Calendar.MONTH)
                val dayNow = calendar.get(Calendar.DAY_OF_MONTH)
                calendar.time = birthday
                val yearBirth = calendar.get(Calendar.YEAR)
                val monthBirth = calendar.get(Calendar.MONTH)
                val dayBirth = calendar.get(Calendar.DAY_OF_MONTH)
                val years = yearNow - yearBirth
                // One year is taken off when this year's birthday has not come yet, meaning an
                // earlier month or the same month with an earlier day. Born month 5 day 15, today
                // month 5 day 10, year difference 24 gives 23; today day 15 gives 24.
                // Calendar.MONTH is zero-based on both sides, so the comparison holds.
                age = if (monthNow <= monthBirth && (monthNow != monthBirth || dayNow < dayBirth)) years - 1 else years
            }

            // Fields are separated by two spaces; a field that is null appears as the text null,
            // because Kotlin string concatenation converts it that way.
            mBind.g.setText(
                getString(StringRes.user_info_name) + ": " + profileSrc.name + "  "
                        + getString(StringRes.profile_gender) + ": " + genderStr + "  "
                        + getString(StringRes.age) + ": " + age + "  "
                        + getString(StringRes.temp_height) + ": " + profileSrc.height + "  "
                        + getString(StringRes.profile_weight) + ": " + profileSrc.weight + "  "
                        + getString(StringRes.manage_hr) + ": " + ecgBean.healtHeartIndex + " "
            )
        }
    }
}
