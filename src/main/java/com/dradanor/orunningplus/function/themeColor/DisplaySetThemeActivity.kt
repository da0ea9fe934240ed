/*
 * Shows a two-column grid of theme images with one marked as checked, and on confirm saves the
 * chosen index under the "THEME" preference and restarts into MainActivity. initView first starts
 * an asynchronous theme request, then colours the toolbar and background, wires the confirm button
 * and builds the adapter over the shared data list. When the request answers, the fresh or cached
 * ThemeColorBean fills data3 with theme names and data with image paths and checked flags, and the
 * adapter gets the list. A tap rebuilds data from the records captured at adapter setup with only
 * the tapped position checked, and CheckedPosition carries that choice to the confirm handler.
 */
package com.dradanor.orunningplus.function.themeColor

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.google.firebase.sessions.settings.b
import com.just.agentweb.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DisplaySetThemeActivity :
    com.dradanor.orunningplus.base.BaseActivity<com.dradanor.orunningplus.databinding.ActivityDisplaySetThemeBinding>() {
    /**
     * The same list object is handed to the adapter at construction and to setNewData, and
     * onThemeItemClick clears and refills it before notifyDataSetChanged.
     */
    var data: MutableList<com.dradanor.orunningplus.function.themeColor.DataPathCheckedBean> = ArrayList()
    /**
     * Theme names, one per theme in the response; only its size is used, as the loop bound when
     * building data here and in onThemeItemClick. It is appended to on each response and never
     * cleared.
     */
    var data3: MutableList<String> = ArrayList()
    /**
     * Index picked in the grid; it starts from the saved "THEME" value (default 2) and is what
     * onConfirmClick writes back.
     */
    var CheckedPosition: Int = com.dradanor.orunningplus.utils.SpUtils.getInt("THEME", 2)
    private var mLayoutManager: LinearLayoutManager? = null
    var displaySetThemeAdapter: DisplaySetThemeAdapter? = null
    var currType: Int =
        com.dradanor.orunningplus.utils.SpUtils.getInt("TODAY_TYPE", 3)
    /**
     * Index checked when the response first fills the grid; it is read from the preference once
     * and never reassigned, so onThemeItemClick always unchecks this starting index.
     */
    var lastSeleted: Int = com.dradanor.orunningplus.utils.SpUtils.getInt("THEME", 2)

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.activity_display_set_theme
    }

    override fun initView() {
        // The response is delivered on the main thread, so its callback cannot run before initView
        // returns and setDisplayThemeAdapter has created the adapter.
        requestThemeColor()
        initToolbar(mBind.a, getString(com.dradanor.orunningplus.R.string.dispaly_them), true)
        themeColor()
        mBind.d.setOnClickListener { onConfirmClick(this, it) }
        setDisplayThemeAdapter()
    }

    override fun initInfo() {
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
    }

    @SuppressLint("CheckResult")
    private fun requestThemeColor() {
        val mApiParameter = com.dradanor.orunningplus.OSportApplication.commonServerParameter
        val usedUrl = y0_2.n()
        // The cached digest is sent with the request and compared with the digest of the reply
        // below.
        val hexdigest: String? =
            com.dradanor.orunningplus.function.main.clockface.DialRequestCache.emptyRecord.digest

        // The request is made only when the string from y0_2.n() starts with http, which also
        // covers https; otherwise nothing fills data and the grid stays empty.
        if (usedUrl.isNotEmpty() && (usedUrl.startsWith("https") or usedUrl.startsWith("http"))) {
            com.dradanor.orunningplus.utils.ApiClientFactory.instance
                .createRetrofit(usedUrl)
                .create(com.dradanor.orunningplus.function.themeColor.ThemeService::class.java)
                .requestThemeUsePost(mApiParameter.valueMap, hexdigest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Cache the response when its digest changed, otherwise fall back to the cached one.
                    val themePicsBeanJson: com.dradanor.orunningplus.function.themeColor.ThemeColorBean? =
                        if (hexdigest != it.digest) {
                            com.dradanor.orunningplus.function.main.clockface.DialRequestCache.emptyRecord.colorBean =
                                it
                            // A reply without a digest is cached with an empty string as its
                            // digest.
                            com.dradanor.orunningplus.function.main.clockface.DialRequestCache.emptyRecord.digest =
                                it.digest ?: ""
                            it
                        } else {
                            com.dradanor.orunningplus.function.main.clockface.DialRequestCache.emptyRecord.colorBean
                        }

                    // With no new reply and no cached bean nothing is shown.
                    if(themePicsBeanJson != null){
                        val themeList = themePicsBeanJson.data
                        if (themeList != null) {
                            val bean =
                                com.dradanor.orunningplus.bean.DataColorBean()
                            com.vicpin.krealmextensions.c(bean)
                            for (k in themeList) {
                                com.vicpin.krealmextensions.q(k)
                            }
                            for (i in themeList.indices) {
                                data3.add(themeList[i].themeName!!)
                            }

                            // Example: with three themes and lastSeleted 2, items 0 and 1 get
                            // false and item 2 gets true; if lastSeleted is outside 0 until the
                            // size, no item is checked.
                            for (i in data3.toList().indices) run {
                                if (i == lastSeleted) {
                                    data.add(
                                        com.dradanor.orunningplus.function.themeColor.DataPathCheckedBean(
                                            themeList[i].imagePath, true
                                        )
                                    )
                                } else {
                                    data.add(
                                        com.dradanor.orunningplus.function.themeColor.DataPathCheckedBean(
                                            themeList[i].imagePath, false
                                        )
                                    )
                                }
                            }
                            data
                            displaySetThemeAdapter?.setNewData(data)
                        }
                    }
                }, { e ->
                    a_2.s("key 测试失败 ", e)
                }) { v0_2.g("key 测试完成") }
        }
    }


    /**
     * data is emptied first, and results is copied once by toList, so the click handler keeps this
     * snapshot and does not see records stored by later responses.
     */
    private fun setDisplayThemeAdapter() {
        data.clear()
        val results = com.vicpin.krealmextensions.k(
            com.dradanor.orunningplus.bean.DataColorBean()
        ).toList()
        results.size
        displaySetThemeAdapter = DisplaySetThemeAdapter(com.dradanor.orunningplus.R.layout.item_theme_color, data)
        displaySetThemeAdapter!!.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        displaySetThemeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onThemeItemClick(this, results, adapter, view, position)
        }
        val colums = 2
        // GridLayoutManager subclass whose only change is that canScrollVertically returns true.
        val layoutManager = object : GridLayoutManager(this, colums) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }

        mBind.c.layoutManager = layoutManager
        mBind.c.adapter = displaySetThemeAdapter
    }

    /**
     * Each colour string falls back to white only when it is exactly empty; any other value goes
     * to Color.parseColor, which throws IllegalArgumentException on a string it cannot parse.
     */
    fun themeColor() {
        if (themeColor?.globalTextColor != null) {
            // Toolbar text and background are skipped only when v0_2.r().b() is true and the theme
            // name is "white".
            if (!(v0_2.r().b() && "white" == themeColor?.themeName)) {
                val navTextColor = themeColor?.navTextColor
                mBind.a.d.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navTextColor)
                )
                val navBackColor = themeColor?.navBackColor
                mBind.a.c.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navBackColor)
                )
            }
            // Exactly two entries give a left-to-right gradient; any other count uses only the
            // first entry as a flat colour.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val startColor = backGroundColorLists?.get(0)
                val endColor = backGroundColorLists?.get(1)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (startColor == "" && TextUtils.isEmpty(startColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(startColor),
                        if (endColor == "" && TextUtils.isEmpty(endColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(endColor)
                    )
                )
                mBind.b.background = gradientDrawable
            } else {
                val backColor = backGroundColorLists?.get(0)
                mBind.b.setBackgroundColor(
                    if (backColor == "" && TextUtils.isEmpty(backColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(backColor)
                )
            }
        }
        // The navigation icon tint does not depend on globalTextColor, but it is never applied for
        // the "white" theme.
        if (themeColor?.navImageColor != null && "white" != themeColor?.themeName) {
            val navImageColor = themeColor?.navImageColor
            mBind.a.a.setColorFilter(
                if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navImageColor)
            )
        }
    }

    companion object {
        @JvmStatic
        fun onThemeItemClick(activity: DisplaySetThemeActivity, style: List<*>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(activity) {
            @Suppress("UNCHECKED_CAST")
            val results = style as List<com.dradanor.orunningplus.bean.DataColorBean>
            val adapterData = displaySetThemeAdapter?.data
            if (adapterData != null) {
                // Only lastSeleted is range-checked; position comes from the adapter's click and
                // is used directly.
                if (lastSeleted >= 0 && lastSeleted < adapterData.size) {
                    adapterData[lastSeleted].selete = false
                }
                adapterData[position].selete = true
                CheckedPosition = position
                data.clear()
                for (i in data3.toList().indices) {
                    // Items are rebuilt only when at least two records exist; with zero or one,
                    // data stays empty after the clear. The loop runs over data3's size but
                    // indexes results, so results needs at least that many records in the same
                    // order. Example: four names, four records and position 1 give the flags
                    // false, true, false, false.
                    if (results.isNotEmpty() && 1 < results.size) {
                        if (i == position) {
                            data.add(
                                com.dradanor.orunningplus.function.themeColor.DataPathCheckedBean(
                                    results[i].imagePath, true
                                )
                            )
                        } else {
                            data.add(
                                com.dradanor.orunningplus.function.themeColor.DataPathCheckedBean(
                                    results[i].imagePath, false
                                )
                            )
                        }
                    }
                }
                displaySetThemeAdapter?.notifyDataSetChanged()
            }
        }

        @JvmStatic
        fun onConfirmClick(activity: DisplaySetThemeActivity, view: View) {
            // The value comes first and the key second in this putInt call.
            com.dradanor.orunningplus.utils.SpUtils.putInt(
                activity.CheckedPosition,
                "THEME"
            )
            b.o().a()
            // Restarts into MainActivity only after the index is saved and b.o().a() has run.
            activity.startToNewTask(com.dradanor.orunningplus.function.main.MainActivity::class.java)
        }
    }
}
