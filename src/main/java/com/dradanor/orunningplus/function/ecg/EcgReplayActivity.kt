/*
 * Replays one ECG record that arrives as a sticky event bus message. onGetEvent stores the record,
 * splits its sample string into ecgPoints and passes the raw string to d.setData. initView applies
 * theme colors, attaches listeners when a record is already present, and starts playback.
 * playOrStop runs an RxJava interval that ticks every 8 ms from playPosition and builds the
 * consumers and action that receive each tick, error and completion. playDisposable is the handle
 * that playOrStop and onDestroy share to cancel that interval.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.databinding.ActivityEcgReplayBinding
import com.dradanor.orunningplus.function.camera.IndexedAction
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import java.util.concurrent.TimeUnit

class EcgReplayActivity : BaseActivity<ActivityEcgReplayBinding>() {

    @JvmField
    var ecgBean: ECGBean? = null
    /**
     * The first index the playback interval emits; nothing in this file moves it from
     * DEFAULT_INDEX.
     */
    var playPosition = DEFAULT_INDEX

    private var playDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * ecgDataArr split by "|"
     * 解析后的数据
     */
    @JvmField
    var ecgPoints: MutableList<String>? = null
    /**
     * Written only by updatePlayButton, which stores the inverse of its argument; playOrStop reads
     * its parameter and never changes this flag.
     */
    var isStopped = true

    /**
     * replay play text
     *取得text.播放文本
     */
    private val playText = OSportApplication.getContext().resources.getString(StringRes.play)

    /**
     * replay pause text
     *取得text.暂停文本
     */
    private val pauseText = OSportApplication.getContext().resources.getString(StringRes.pause)

    override fun getLayoutId() = LayoutIds.activity_ecg_replay

    override fun initInfo() {
    }

    override fun initView() {
        // Registration comes before the steps below that read ecgBean and ecgPoints, which in this
        // file are filled only by onGetEvent.
        registerEventBus(this)
        initToolbar(mBind.e, getString(StringRes.ecg), true)
        // All theming here is skipped when globalTextColor is null; the navigation colors are also
        // skipped for the theme named white when isWhiteNavKept is true.
        if (themeColor?.globalTextColor != null) {
            val isWhiteNav = AppConfig.getInstance().isWhiteNavKept()
            if (!(themeColor?.themeName == "white" && isWhiteNav)) {
                // An empty color string falls back to R.color.white; any other value goes to
                // Color.parseColor, which throws IllegalArgumentException on a string it cannot
                // parse.
                mBind.e.d.setTextColor(if (themeColor?.navTextColor == "" && TextUtils.isEmpty(themeColor?.navTextColor)) {
                    ContextCompat.getColor(this, R.color.white)
                } else {
                    Color.parseColor(themeColor?.navTextColor)
                })
                mBind.e.c.setBackgroundColor(if (themeColor?.navBackColor == "" && TextUtils.isEmpty(themeColor?.navBackColor)) {
                    ContextCompat.getColor(this, R.color.white)
                } else {
                    Color.parseColor(themeColor?.navBackColor)
                })
            }
            mBind.h.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind.g.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            if (backGroundColorLists?.size == 2) {
                val colors: IntArray = IntArray(2)
                colors[0] = ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0))
                colors[1] = ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.f.background = gradientDrawable
            } else {
                mBind.f.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        if (themeColor?.navImageColor != null && themeColor?.themeName != "white") {
            mBind.e.a.setColorFilter(if (themeColor?.navImageColor == "" && TextUtils.isEmpty(themeColor?.navImageColor)) {
                ContextCompat.getColor(this, R.color.white)
            } else {
                Color.parseColor(themeColor?.navImageColor)
            })
        }

        // Copied to a local so the null check holds; the listeners keep this bean, so a record
        // assigned later does not reach them.
        val bean = ecgBean
        if (bean != null) {
            mBind.b.setOnClickListener(EcgReplayClickListener(this, bean, 0))
            mBind.a.setOnClickListener(EcgReplayClickListener(this, bean, 1))
        }

        // isStopped starts as true, so playback begins at once when ecgPoints already holds
        // samples; with none, the stop branch runs.
        playOrStop(isStopped)
        // When isStopped is false, this calls playOrStop(true) and updatePlayButton(true), which
        // leaves isStopped false and shows pauseText; otherwise it disposes the interval, and
        // updatePlayButton(false) sets isStopped to true and shows playText.
        mBind.c.setOnClickListener(View.OnClickListener { view: View? ->
            if (!isStopped) {
                playOrStop(true)
                updatePlayButton(true)
            } else {
                playOrStop(false)
                updatePlayButton(false)
            }
        })
    }

    override fun initData() {
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }


    fun playOrStop(isPlay: Boolean) {
        // A null list counts as zero samples, which sends the call to the stop branch even when
        // isPlay is true.
        val playNum = ecgPoints?.size?.toLong() ?: 0L
        if (isPlay && playNum > 0) {
            // intervalRange(start, count, delay, period) emits count consecutive longs from start,
            // the first at once and then one every 8 ms. With 500 samples and playPosition 0, it
            // emits 0 through 498 and then completes. Ticks are produced on the io scheduler and
            // delivered on the main thread.
            playDisposable = io.reactivex.Flowable.intervalRange(
                playPosition.toLong(),
                playNum - 1,
                0,
                8,
                TimeUnit.MILLISECONDS,
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    IndexedConsumer(11, EcgReplayCallback(this@EcgReplayActivity)),
                    IndexedConsumer(12, EcgReplayErrorHandler(this@EcgReplayActivity)),
                    IndexedAction(this@EcgReplayActivity, 1),
                )
        } else {
            // Disposing a handle that is already disposed does nothing in RxJava, so repeated
            // stops are harmless; the field keeps the old handle.
            playDisposable?.dispose()
            v0_2.g("停止播放")
        }
    }


    fun updatePlayButton(isStop: Boolean) {
        isStopped = !isStop
        if (isStop) {
            mBind.c.text = pauseText
        } else {
            mBind.c.text = playText
        }
    }

    override fun onClick(v: View) {
    }

    public override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        playDisposable?.dispose()
    }

    /**
     * sticky = true delivers the last posted event of this type even if it was posted before
     * registration; POSTING runs the handler on the poster's thread.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "ECG_DETAIL_DATA") {
            // The cast throws ClassCastException when the message is not an ECGBean.
            ecgBean = event.message as ECGBean
            // Splitting "12|15|9" gives three points; a null ecgDataArr leaves ecgPoints null,
            // which playOrStop treats as zero samples.
            ecgPoints = ecgBean?.ecgDataArr?.split("|")?.toMutableList()
            mBind.d.setData(ecgBean?.ecgDataArr, 2)
        }
    }
}
