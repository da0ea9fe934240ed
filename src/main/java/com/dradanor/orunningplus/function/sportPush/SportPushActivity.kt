/*
 * Screen for pushing sport data to the watch. initView picks a server request by device type, and
 * listener objects built with this activity handle the results. EventBus messages then move the
 * progress ring and set the final state. FitCloud devices get a Retrofit sport bin list request
 * whose next, error and completion handlers are wrapped in IndexedConsumer and SeekBarListener.
 * Other devices get an OkHttp request answered through ServerResponseCallback and a four-column
 * grid backed by sportList. The click listeners, connectFailed and onGetEvan share pushInProgress,
 * the push button's enabled state and the progress views; the EventBus registration from initView
 * is released in onDestroy together with disposable.
 */
package com.dradanor.orunningplus.function.sportPush

import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne
import com.dradanor.orunningplus.manager.IndexedConsumer
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import api.SportBinApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.trajectory.ServerResponseCallback
import com.dradanor.orunningplus.utils.ApiClientFactory
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportResourceCache
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.l
import app.dispatch.Completable
import bluetooth.event.MessageEvent
import app.sleep.Util
import http.UrlRequestFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import okhttp3.OkHttpClient

class SportPushActivity : BaseActivity<ActivitySportPushBinding>() {

    companion object {
        /**
         * Default for the position extra and the value passed to the back button's click listener;
         * ServerResponseCallback receives INITIAL_FLAG + 1, which is 1.
         */
        const val INITIAL_FLAG = 0
    }

    /**
     * Read once when the activity is constructed; initView compares it with DEVICE_FITCLOUD to
     * choose between the two server flows.
     */
    val deviceType: String = FitCloudHelper.currentDeviceType()

    var sportPushAdapter: SportPushAdapter? = null
    /**
     * Only created in the non-FitCloud branch of initView, so it stays null for FitCloud devices.
     */
    var zdSportPushAdapter: ZdSportPushAdapter? = null
    var pushUrl: String? = null
    /**
     * Disposed in onDestroy when it has been set; left null otherwise.
     */
    var disposable: Completable? = null
    /**
     * Set back to false by connectFailed and by each progress event in onGetEvan.
     */
    var pushInProgress = false
    /**
     * Holds the sportArray extra as delivered, or null when the intent carries none.
     */
    var sportIds: ArrayList<Int>? = null
    var defaultValue = 9999
    /**
     * The same list object is handed to ZdSportPushAdapter in initView, so entries placed here are
     * the ones the grid shows.
     */
    val sportList: ArrayList<ZdSportPushBinResponseFormatOne.DataBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_sport_push
    }

    override fun initInfo() {}
    override fun initData() {}
    /**
     * Registers with EventBus before anything else; because onGetEvan is sticky, a retained event
     * can be delivered during this call. It then applies theme colors, wires the back and push
     * buttons and starts one of the sport list requests.
     */
    override fun initView() {
        registerEventBus(this)
        val sport = intent.getIntExtra("position", INITIAL_FLAG)
        val sportArray = intent.getIntegerArrayListExtra("sportArray")
        sportIds = sportArray;
        v0_2.g("返回的运动数组：" + sportArray)

        // Toolbar, title, tip and progress text colors are only set when the theme defines a
        // global text color.
        if (themeColor?.globalTextColor != null) {
            mBind.toolbar.toolbarLayout.setBackgroundColor(
                SportUtils.parseColorOrWhite(
                    themeColor?.navBackColor
                )
            )
            mBind.toolbar.tvTitle.setTextColor(
                SportUtils.parseColorOrWhite(
                    themeColor?.navTextColor
                )
            )
            mBind.tvTip.setTextColor(
                SportUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvProgress.setTextColor(
                SportUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
        }

        //顶部返回icon颜色
        if (themeColor?.navImageColor != null) {
            // The back icon tint is skipped for the white theme. An empty navImageColor falls back
            // to the white color resource; any other string goes to Color.parseColor, which throws
            // IllegalArgumentException on a malformed value.
            if (!themeColor?.themeName.equals("white")) {
                mBind.toolbar.ivBack.setColorFilter(
                    if (themeColor?.navImageColor.equals("") && TextUtils.isEmpty(
                            themeColor?.navImageColor
                        )
                    ) ContextCompat.getColor(AppServices.getAppContext(), com.dradanor.orunningplus.R.color.white) else Color.parseColor(
                        themeColor?.navImageColor
                    )
                )
            }
        }

        // For this package value the toolbar is forced to a white icon and title on black, and
        // because it runs after the theme block it overrides those colors.
        if (Util.matchesPrefValue(OSportApplication.appService, m0_2.b, "com.dradanor.crivitwatch")){
            mBind.toolbar.ivBack.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), com.dradanor.orunningplus.R.color.white))
            mBind.toolbar.tvTitle.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), com.dradanor.orunningplus.R.color.white))
            mBind.toolbar.toolbarLayout.setBackgroundColor(ContextCompat.getColor(AppServices.getAppContext(), com.dradanor.orunningplus.R.color.black))
        }

        // A two-entry theme color list gives a left-to-right gradient; any other size uses the
        // first entry of backGroundColorLists as a solid color.
        if (themeColor?.themeName != null) {
            //判断主题的渐变色
            if (themeColor?.backGroundColorLists?.size == 2) {
                // 创建一个渐变色drawable
                val colors =
                    intArrayOf(
                        SportUtils.parseColorOrWhite(
                        backGroundColorLists?.get(0)
                    ), SportUtils.parseColorOrWhite(
                        backGroundColorLists?.get(1)
                    ))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                // 将渐变色drawable设置为背景
                mBind.rootLayout.background = gradientDrawable
            }else{
                val singleColor =
                    SportUtils.parseColorOrWhite(
                        backGroundColorLists?.get(0)
                    )
                mBind.rootLayout.setBackgroundColor(singleColor)
            }
        }

        //标题
        run {
            mBind.toolbar.tvTitle.setText(
                AppServices.getAppContext().resources.getString(com.dradanor.orunningplus.R.string.sports_push)
            )
            // The back button and the push button share SportPushDownloadClickListener; the second
            // argument, 0 here and 1 for btnPush, tells them apart.
            mBind.toolbar.ivBack.setOnClickListener(SportPushDownloadClickListener(this, INITIAL_FLAG))
        }
        //开始推送按钮
        mBind.btnPush.setOnClickListener(SportPushDownloadClickListener(this, 1))
        //判断当前设备类型
        if (deviceType == "DEVICE_FITCLOUD") {
            // FitCloud flow: the stored raw firmware version is trimmed and sent as the version
            // parameter of the sport bin list request.
            val fitCloudVersion =
                SpUtils.getString("fit_cloud_raw_version", "")
            v0_2.g("timeDeviationValue -> " + SpUtils.getLong("time_deviation_value", -99999999))
            val parameter0 = OSportApplication.commonServerParameter
            val otav2Url = y0_2.n()
            val sportBinListUrl =
                y0_2.k0("hetangsmart_sportbinlist_url")
            // When the list URL's host is one of the sync servers, the request goes to otav2Url
            // with the common server parameters; if otav2Url is empty or does not start with http
            // or https, no request is made.
            if (SportUtils.isHostInSyncServers(sportBinListUrl)) {
                if (otav2Url.isNotEmpty() && (otav2Url.startsWith("https")
                            || otav2Url.startsWith("http"))
                ) {
                    val apiClient = ApiClientFactory.instance.createRetrofit(otav2Url)
                    // Runs on the io scheduler and delivers on the main thread; the next and error
                    // handlers are wrapped as IndexedConsumer 0 and 1, and SeekBarListener(this,
                    // 0) is the completion action.
                    apiClient.create(SportBinApi::class.java)
                        .getSportBinList(
                            fitCloudVersion.trim(),
                            parameter0.valueMap,
                            parameter0.crcValueMap
                        ) //版本,  // API请求
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            IndexedConsumer(0, PopupMenuItemListener(this)),
                            IndexedConsumer(1, AppPreInitializer(this)),
                            SeekBarListener(this, 0)
                        )
                }
            } else {
                // Otherwise the list URL itself is queried by version alone. The trailing slash is
                // added because Retrofit requires base URLs to end with one. Handlers use indices
                // 2 and 3 and SeekBarListener(this, 1).
                val sportBinListUrl1 =
                    y0_2.k0("hetangsmart_sportbinlist_url")
                val apiClient =
                    ApiClientFactory.instance.createRetrofit("$sportBinListUrl1/")
                apiClient.create(SportBinApi::class.java)
                    .getSportBinListByVersion(fitCloudVersion.trim()) //版本,  // API请求
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        IndexedConsumer(2, ChatMessageHandler(this)),
                        IndexedConsumer(3, LocationResultCallback(this)),
                        SeekBarListener(this, 1)
                    )
            }
        } else {
            // Non-FitCloud flow: the request is only sent when the sport-mode URL's host is a sync
            // server and the value from y0_2.n() starts with http or https.
            val zeroConstantParameter = y0_2.n()
            val sportBinListUrl = y0_2.k0("getSportModeURL_url")
            if (SportUtils.isHostInSyncServers(sportBinListUrl) && zeroConstantParameter.isNotEmpty() && (zeroConstantParameter.startsWith(
                    "https"
                ) || zeroConstantParameter.startsWith("http"))
            ) {
                v0_2.g("获取语言代码  " + SportUtils.getLanguageRegion())
                var zdEntityInfo = ZdDialInfo().l()
                // With no stored dial info, a new ZdDialInfo with a fresh id is used, so the query
                // parameters below take that object's default width, height and screen type.
                if (zdEntityInfo == null) {
                    zdEntityInfo = ZdDialInfo()
                    zdEntityInfo.id = zdEntityInfo.incrementaID()
                }
                val dialWidth = zdEntityInfo.dialWidth
                val dialHeight = zdEntityInfo.dialHeight
                val screenType = zdEntityInfo.screenType
                // Parameters are joined with & when binUrl already has a query string, otherwise
                // with ?. For example, a binUrl ending in ?a=1 with a 240 by 280 dial of type 1
                // gets &watchFaceWidth=240&watchFaceHeight=280&watchFaceType=1 appended.
                val separator = if (SportResourceCache.binUrl
                        .contains("?")
                ) "&" else "?"
                val url =
                    (SportResourceCache.binUrl + separator + "watchFaceWidth=" + dialWidth + "&watchFaceHeight=" + dialHeight + "&watchFaceType=" + screenType)
                if (url.isNotEmpty()) {
                    val builder = UrlRequestFactory.newRequestBuilder(url, true)
                    // Each call builds a new OkHttpClient. OkHttp runs the enqueued callback on a
                    // background thread, so ServerResponseCallback, built with this activity and
                    // 1, receives the response there.
                    val client = OkHttpClient()
                    val call = client.newCall(builder.build())
                    call.enqueue(ServerResponseCallback(this, INITIAL_FLAG + 1))
                }
            }
            // The grid is set up whether or not the request was sent, over sportList, which starts
            // empty, with four columns.
            zdSportPushAdapter = ZdSportPushAdapter(R.layout.item_sport_push, sportList)
            zdSportPushAdapter!!.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            mBind.rvSport.layoutManager = GridLayoutManager(AppServices.getAppContext(), 4)
            mBind.rvSport.adapter = zdSportPushAdapter
            // Item taps go to ItemClickListener, which holds this activity.
            zdSportPushAdapter?.setOnItemClickListener(ItemClickListener(this))
        }
    }

    override fun onClick(v: View) {
    }

    /** Called when the push file could not be fetched: the push ends as a failed one. */
    fun connectFailed(type: Int) {
        // Restores the idle state: it hides the progress and pushing views and re-enables and
        // selects the button so the user can start again.
        pushInProgress = false
        mBind.progressView.visibility = View.GONE
        mBind.pushingLayout.visibility = View.GONE
        mBind.btnPush.isEnabled = true
        mBind.btnPush.isSelected = true
        showToast(
            AppServices.getAppContext().resources.getString(com.dradanor.orunningplus.R.string.network_error)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // Skipped when disposable is null.
        disposable?.dispose()
    }

    /**
     * Runs on the main thread, and because it is sticky it also receives the last matching event
     * posted before registration. Message types not listed are ignored. The message is cast to
     * Boolean or Int by type, and a sender posting another type causes a ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvan(messageEvent: MessageEvent) {
        val data = messageEvent.message
        val messageType = messageEvent.messageType
        // Both outcomes hide the progress views and re-enable the button; only the toast differs,
        // and unlike sport_push_state_end the screen stays open.
        if (messageType == "FIRMWARE_UPDATE_END") {
            val aBoolean = data as Boolean
            v0_2.g("运动推送结束 $aBoolean")
            if (aBoolean) {
                mBind.progressView.visibility = View.GONE
                mBind.pushingLayout.visibility = View.GONE
                mBind.btnPush.isEnabled = true
                mBind.btnPush.isSelected = true
                showToast(
                    AppServices.getAppContext().resources.getString(com.dradanor.orunningplus.R.string.sports_push_success)
                )
            } else {
                mBind.progressView.visibility = View.GONE
                mBind.pushingLayout.visibility = View.GONE
                mBind.btnPush.isEnabled = true
                mBind.btnPush.isSelected = true
                showToast(
                    AppServices.getAppContext().resources.getString(com.dradanor.orunningplus.R.string.network_error)
                )
            }
            v0_2.g("推送完成")
        } else if (messageType == "FIRMWARE_UPDATE_PROGRESS") {
            // Each progress event clears pushInProgress and re-enables the button. The value is
            // shown as is: 45 shows 45% and sets the ring to 0.45.
            pushInProgress = false
            mBind.btnPush.isEnabled = true
            val progress = data as Int
            v0_2.g("Sport推送进度   $progress")
            mBind.tvProgress.text = "$progress%"
            mBind.progressView.visibility = View.VISIBLE
            mBind.progressView.setPercent(progress / 100f)
        } else if (messageType == "sport_push_state_progress") {
            pushInProgress = false
            mBind.btnPush.isEnabled = true
            // The value is halved with integer division before display, so 91 becomes 45, shown as
            // 45% with the ring at 0.45.
            val progress = data as Int / 2
            v0_2.g("Sport推送进度   $progress")
            mBind.tvProgress.text = "$progress%"
            mBind.progressView.visibility = View.VISIBLE
            mBind.progressView.setPercent(progress / 100f)
        } else if (messageType == "sport_push_state_end") {
            // Handled like FIRMWARE_UPDATE_END, except that the activity finishes afterwards.
            val aBoolean = data as Boolean
            v0_2.g("运动推送结束 $aBoolean")
            if (aBoolean) {
                mBind.progressView.visibility = View.GONE
                mBind.pushingLayout.visibility = View.GONE
                mBind.btnPush.isEnabled = true
                mBind.btnPush.isSelected = true
                showToast(
                    AppServices.getAppContext().resources.getString(com.dradanor.orunningplus.R.string.sports_push_success)
                )
            } else {
                mBind.progressView.visibility = View.GONE
                mBind.pushingLayout.visibility = View.GONE
                mBind.btnPush.isEnabled = true
                mBind.btnPush.isSelected = true
                showToast(
                    AppServices.getAppContext().resources.getString(com.dradanor.orunningplus.R.string.network_error)
                )
            }
            v0_2.g("推送完成")
            finish()
        }  //运动响应完毕
        else if (messageType == "zd_sport_response_accomplish") {
            // Only hides the loading indicator and its layout; the list contents are not touched
            // here.
            mBind.loadingView.hide()
            mBind.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Every key release is consumed. While btnPush is disabled, the screen stays open and a tip is
     * shown; otherwise it closes.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {

        if (mBind.btnPush.isEnabled) {
            finish()
        } else {
            showToast(com.dradanor.orunningplus.R.string.firm_send_tip)
        }
        return true
    }


}
