/*
 * Shows the watch-face list for the connected watch and pushes a chosen face to it. initView binds
 * one adapter and list according to the stored device type. Lists then arrive through the
 * TodayView callbacks from DialListPresenter or as EventBus MessageEvents handled in onGetEvent. A
 * face file is either fetched by downloadDial, which is guarded by a 10-second timeout, or picked
 * by the user in onActivityResult, and both routes end in BleConnectManager.sendDial. Progress
 * events and the final DIAL_SEND_END event update downloadButton and progressDialog, clear
 * isSendingDial and reset the download views; EventBus registration in initView is undone in
 * onDestroyView, and Aria registration is undone in onDetach.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.arialyy.aria.core.Aria
import com.chad.library.adapter.base.BaseQuickAdapter
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.just.agentweb.R
import com.kct.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R as RU
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.DialFitCloudBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.fitCloud.FitCloudDownloadListener
import com.dradanor.orunningplus.function.main.clockface.mvp.DialListPresenter
import mvp.BasePresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DownloadManager
import com.dradanor.orunningplus.utils.LogUtil
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import app.config.AppConstants
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.Disposable
import app.reflect.ReflectionUtils
import ui.ProgressDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements TodayView so that lazyLoadData can hand this fragment to DialListPresenter as its
 * view; onDetach clears that link again.
 */
class ClockFaceFragment : BaseFragment<FragmentClockFaceBinding>(), TodayView {

    // 当前应用的包名
    private val packageName: String = com.goodix.ble.libble.v2.impl.procedure.b.j(
        OSportApplication.Companion,
        com.google.android.gms.internal.measurement.m0_2.b
    )

    /**
     * Assigned only in lazyLoadData, and only while a watch is connected, so every other use
     * checks isInitialized first to avoid an UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: BasePresenter

    /**
     * Null-safe view of mPresenter for callers that cannot check the lateinit themselves.
     */
    val presenter: BasePresenter?
        get() = if (::mPresenter.isInitialized) mPresenter else null

    var pageIndex = 0
    /**
     * When the watch confirms a dial setting (dial_setting_status_return), this id is sent only if
     * it is non-null and non-empty; that handler does not clear it.
     */
    var pendingDialId: String? = null
    /**
     * Both views are reset and hidden by resetDownloadState after a push ends, fails or Bluetooth
     * changes.
     */
    var downloadButton: ArrowDownloadButton? = null
    var emptyView: View? = null

    /**
     * initView creates only the adapter that matches the device type and leaves the rest null, so
     * a ?. update for another type does nothing.
     */
    private var dialAdapter: DialAdapter? = null
    private var categoriesAdapter: CategoriesAdapter? = null
    private var kctDialAdapter: KCTDialAdapter? = null
    private var progressDialog: ProgressDialog? = null
    private var crpDialAdapter: CRPDialAdapter? = null
    private var fitCloudDialAdapter: FitCloudDialAdapter? = null
    private var veepooDialAdapter: VEEPOODialAdapter? = null

    lateinit var dialog: CommonDialog
    val customProgressDialog by lazy { CustomProgressDialog(requireContext()) }

    var subscription: Disposable? = null

    /**
     * Typed as Any but cast to a LocalDialBean list whenever it is given to DialAdapter, so it
     * must only ever hold LocalDialBean items.
     */
    val dialList = ArrayList<Any>()
    var kctDialList = mutableListOf<CustomClockDialItem>()
    val crpDialList = ArrayList<CRPWatchFaceStoreInfo.WatchFaceBean>()
    private val veepooDialList = ArrayList<Any>()
    val fitCloudDialList = ArrayList<DialFitCloudBean.DataBean>()
    var selectedPosition = -1
    val dialCache = HashMap<String?, ArrayList<com.dradanor.orunningplus.bean.LocalDialBean>>()
    val tempList = ArrayList<String>()

    @JvmField var isSendingDial = false

    /**
     * The download listener proxy ignores every Aria task whose entity id differs from this value,
     * which is fixed at -1 here.
     */
    val downloadTaskId = -1L
    /**
     * Matches the file picker started from ivLocalDial with its result in onActivityResult.
     */
    private val filePickRequestCode = 1

    companion object {
        /** The title's click: taken and dropped, so it does not reach the views below. */
        @JvmStatic
        fun ignoreClick(view: View) {
        }

        /**
         * Default for the stored oplayer_device_dial_version; reading this value back means no
         * version was stored, so no dial info request follows a push.
         */
        const val UNSET_VALUE = 0
    }

    /**
     * Starts fetching a face file into its own directory and arms a timeout that reports failure
     * unless the download listener proxy disposes it first; a null path returns before anything is
     * cleared.
     */
    fun downloadDial(downloadFile: String?) {
        LogUtil.getInstance().logd("downloadFile  $downloadFile")
        if (downloadFile == null) return

        // 清除之前可能存在的下载任务
        Aria.download(this).stopAllTask()
        // Clearing every earlier Aria task keeps a stale download from reporting progress or
        // completion into this push.
        Aria.download(this).removeAllTask(true)


        val appPath = AppConstants.getFilesDir()
        // A millisecond timestamp, so each call writes into a fresh WatchFace subdirectory rather
        // than over an earlier file.
        val wfDir = System.currentTimeMillis()
        val savePath = appPath.toString() + "/WatchFace/" + wfDir
        DownloadManager
            .getInstance()
            .getFitCloudDialListWithDownload(
                downloadFile,
                savePath,
                FitCloudDownloadListener(
                    2,
                    savePath,
                    this
                )
            )

        // After 10 seconds this posts DIAL_SEND_END with false, which onGetEvent handles like any
        // failed push; the proxy's onTaskRunning and onTaskComplete dispose it, and the empty
        // error and complete handlers ignore those paths.
        subscription = io.reactivex.Observable.timer(10, TimeUnit.SECONDS)
            .subscribe({
                LogUtil.getInstance().logd("升级下载超时")
                EventBus.getDefault().post(MessageEvent("DIAL_SEND_END" as Any, false))
            }, {
            }, {
            })
    }

    override fun getLayoutId(): Int = RU.layout.fragment_clock_face

    override fun initInjector() {}

    /**
     * Runs the first list load once: the presenter is created only if none exists and a watch is
     * connected; otherwise nothing happens until an UPDATE_TYPE_DIAL event calls this again.
     */
    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            if (BleConnectManager.getInstance().isConnected()) {
                mPresenter = DialListPresenter()
                (mPresenter as DialListPresenter).view = this
                (mPresenter as DialListPresenter).loadDialList()
            }
        }
    }

    override fun initView() {
        // The back icon is tinted only when a nav image colour is configured and the theme is not
        // white.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.getThemeName() != "white") {
                val navImageColor = getnavImageColor1()
                mBind.ivBack.setColorFilter(if (navImageColor == "" && TextUtils.isEmpty(
                        navImageColor
                    )
                )
                    R.color.white else Color.parseColor(navImageColor))
            }
        }
        // The header, toolbar and title follow the configured nav colours; for the white theme two
        // package names instead switch the title and back icon to colorPrimary.
        if (getNavBackColor1() != "") {
            mBind.refreshHeader.setBackgroundColor(ColorUtils.parseColorOrWhite(getNavBackColor1()))
            if (getThemeColor()?.getThemeName() != "white") {
                mBind.viewStatusBar.setBackgroundColor(ColorUtils.parseColorOrWhite(getNavBackColor1()))
            }
            mBind.layoutToolbar.setBackgroundColor(ColorUtils.parseColorOrWhite(getNavBackColor1()))
            if (packageName == "com.dradanor.silvercrestwatch") {
                if (getThemeColor()?.getThemeName() == "white") {
                    mBind.tvTitle.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), RU.color.colorPrimary))
                } else {
                    mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
                }
            } else {
                mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
            }

            if (packageName == "com.dradanor.crivitwatch") {
                if (getThemeColor()?.getThemeName() == "white") {
                    mBind.tvTitle.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), RU.color.colorPrimary))
                    mBind.ivBack.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), RU.color.colorPrimary))
                }
            }
            if (packageName == "com.dradanor.silvercrestwatch") {
                if (getThemeColor()?.getThemeName() == "white") {
                    mBind.ivBack.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), RU.color.colorPrimary))
                }
            }
            // Exactly two configured colours give a left-to-right gradient behind the grid; any
            // other count uses only the first entry.
            if (getBackGroundColorLists() != null
                && getBackGroundColorLists()?.size == 2
            ) {
                val shape = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.rvDial.setBackground(shape)
            } else {
                mBind.rvDial.setBackgroundColor(ColorUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }
        }
        // Paired with unRegisterEventBus in onDestroyView so onGetEvent never reaches a destroyed
        // view.
        registerEventBus(this)

        mBind.refreshLayout.setEnableLoadMore(false)
        // 下拉刷新时重新加载表盘
        mBind.refreshLayout.setOnRefreshListener {
            if (::mPresenter.isInitialized) {
                (mPresenter as DialListPresenter).loadDialList()
            }
        }
        // Ends the refresh animation after a 5000 ms delay, so the header does not keep spinning
        // if no list ever arrives.
        mBind.refreshLayout.finishRefresh(5000)
        // The localized label is wrapped in single quotes so SimpleDateFormat prints it literally
        // instead of reading its letters as pattern symbols.
        mBind.refreshHeader.setTimeFormat(SimpleDateFormat("'${AppServices.getAppContext().resources.getString(RU.string.refresh_last_update)}' dd-MM HH:mm", Locale.getDefault()))

        dialog = getDialog(requireContext(), DisplayUtils.getString(RU.string.reminder), DisplayUtils.getString(RU.string.push_watchface_pop_message))
            .setNegtive(DisplayUtils.getString(RU.string.picture_cancel))
            .setPositive(DisplayUtils.getString(RU.string.ok))

        activity?.let {
            // The back button is shown only when the host activity's simple class name is
            // ClockFaceActivity.
            if (it::class.simpleName == ClockFaceActivity::class.simpleName) {
                mBind.ivBack.visibility = View.VISIBLE
            }
        }

        showConnectedViews()

        mBind.tvTitle.text = getString(RU.string.main_clock_face)

        // Registering lets Aria deliver task callbacks for this fragment to its download listener
        // proxy; the stop and remove calls that follow drop any tasks left from before.
        Aria.download(this).register()
        Aria.download(this).stopAllTask()
        Aria.download(this).removeAllTask(true)

        // An empty listener still consumes the click, so taps on the title bar do not fall
        // through.
        mBind.layoutTitle.setOnClickListener { }

        mBind.ivBack.setOnClickListener(ClockFaceClickListener(this, 0))
        mBind.tvCustomDial.setOnClickListener(ClockFaceClickListener(this, 1))

        // 选择本地表盘文件
        mBind.ivLocalDial.setOnClickListener {
            // Any MIME type is allowed here; onActivityResult accepts only paths ending in .zip or
            // .bin.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, filePickRequestCode)
        }

        // 创建自定义的GridLayoutManager
        val gridLayoutManager = object : GridLayoutManager(activity, 3) {}

        mBind.rvDial.layoutManager = gridLayoutManager

        // The stored device type decides which adapter and backing list are bound; any unknown
        // type falls back to DialAdapter over dialList.
        when (UserDataManager.getInstance().getDeviceType()) {
            "DEVICE_CRP" -> {
                crpDialAdapter =
                    CRPDialAdapter(RU.layout.item_watch_dial, crpDialList).apply { openLoadAnimation(BaseQuickAdapter.ALPHAIN) }
                crpDialAdapter?.setEnableLoadMore(true)
                // Load-more ends immediately, so the CRP list is never paged.
                crpDialAdapter?.setOnLoadMoreListener({
                    crpDialAdapter?.loadMoreEnd()
                }, mBind.rvDial)

                // 绑定适配器item点击监听器
                crpDialAdapter?.setOnItemChildClickListener(ClockFaceListener(this, 3))

                mBind.rvDial.adapter = crpDialAdapter
            }

            "DEVICE_FUNDO" -> {
                kctDialAdapter =
                    KCTDialAdapter(RU.layout.item_watch_dial, kctDialList).apply { openLoadAnimation(BaseQuickAdapter.ALPHAIN) }
                kctDialAdapter?.setOnItemChildClickListener(ClockFaceListener(this, 4))
                mBind.rvDial.adapter = kctDialAdapter
            }

            "DEVICE_VEEPOO" -> {
                veepooDialAdapter = VEEPOODialAdapter(RU.layout.item_watch_dial, veepooDialList).apply { openLoadAnimation(BaseQuickAdapter.ALPHAIN) }
                veepooDialAdapter?.setEnableLoadMore(true)
                // 设置加载更多监听器
                veepooDialAdapter?.setOnLoadMoreListener({
                    // Same as CRP: load-more is enabled but ends at once, so no further page is
                    // requested.
                    veepooDialAdapter?.loadMoreEnd()
                }, mBind.rvDial)
                // 绑定适配器item点击监听器
                veepooDialAdapter?.setOnItemChildClickListener(ClockFaceListener(this, 1))
                mBind.rvDial.adapter = veepooDialAdapter
            }
            "DEVICE_FITCLOUD" -> {
                fitCloudDialAdapter = FitCloudDialAdapter(RU.layout.item_watch_dial, fitCloudDialList).apply { openLoadAnimation(BaseQuickAdapter.ALPHAIN) }
                // 绑定适配器item点击监听器
                fitCloudDialAdapter?.setOnItemChildClickListener(ClockFaceListener(this, 2))
                mBind.rvDial.adapter = fitCloudDialAdapter
            }

            else -> {
                initDefaultAdapter()
            }
        }
    }

    // 初始化默认适配器
    private fun initDefaultAdapter() {
        dialAdapter = DialAdapter(RU.layout.item_watch_dial, dialList).apply { openLoadAnimation(BaseQuickAdapter.ALPHAIN) }

        // 绑定适配器item点击监听器
        dialAdapter?.setOnItemChildClickListener(ClockFaceListener(this, 5))
        mBind.rvDial.adapter = dialAdapter
    }

    override fun viewResume() {
    }

    /**
     * With hasNext the list is replaced; without it the adapter is rebuilt and the new dials are
     * appended to what dialList already holds. For example, with 3 items held and 2 received,
     * hasNext gives 2 items and no hasNext gives 5.
     */
    override fun showDials(dials: ArrayList<Any>?, hasNext: Boolean) {
        mBind.refreshLayout.finishRefresh()

        mBind.refreshLayout.finishRefresh()
        // showEmptyView hides the action bar, and showConnectedViews shows it again right after if
        // a watch is connected.
        showEmptyView()
        showConnectedViews()

        if (hasNext) {
            lifecycle.coroutineScope.launch {
                dialList.clear()
                dialList.addAll(dials.orEmpty())
                dialAdapter?.setNewData(dialList as List<com.dradanor.orunningplus.bean.LocalDialBean>)
            }
        } else {
            initDefaultAdapter()

            lifecycle.coroutineScope.launch {
                dialList.addAll(dials.orEmpty())
                dialAdapter?.setNewData(dialList as List<com.dradanor.orunningplus.bean.LocalDialBean>)
            }
        }
    }

    /**
     * Replaces the whole FitCloud list with the received data; the adapter is null unless initView
     * chose the FitCloud branch.
     */
    override fun showFitCloudDials(dialData: DialFitCloudBean) {
        mBind.refreshLayout.finishRefresh()
        showEmptyView()
        showConnectedViews()

        fitCloudDialList.clear()
        fitCloudDialList.addAll(dialData.data)
        fitCloudDialAdapter?.setNewData(fitCloudDialList)
    }

    override fun onLoadFailed() {
        showEmptyView()
    }

    /**
     * Despite its name, this hides the action bar and makes the refresh list visible; callers rely
     * on showConnectedViews to bring the actions back.
     */
    override fun showEmptyView() {
        mBind.layoutActions.setVisibility(View.GONE)
        mBind.refreshLayout.setVisibility(View.VISIBLE)
    }

    // 已连接时显示操作栏，支持的设备显示本地表盘入口
    private fun showConnectedViews() {
        // Nothing is hidden when disconnected; views made visible earlier stay visible. Because &&
        // binds tighter than ||, OPLAYER needs the stored background-switch flag, while FUNDO and
        // FITCLOUD always get the local-dial entry.
        if (BleConnectManager.getInstance().isConnected()) {
            mBind.layoutActions.setVisibility(View.VISIBLE)
            val deviceType = UserDataManager.getInstance().getDeviceType()
            val bgSwitch = SpUtils.getBoolean("device_support_bg_switch", false)
            if (deviceType == "DEVICE_FUNDO" || deviceType == "DEVICE_OPLAYER" && bgSwitch || deviceType == "DEVICE_FITCLOUD") {
                mBind.ivLocalDial.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun resetDownloadState() {
        downloadButton?.invalidate()
        downloadButton?.reset()
        downloadButton?.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /**
     * Aria tasks are resumed before unregistering; the presenter's view is cleared so it no longer
     * refers to this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        Aria.download(this).resumeAllTask()
        Aria.download(this).unRegister()
        if (::mPresenter.isInitialized) {
            (mPresenter as DialListPresenter).view = null
        }
    }

    /**
     * Runs on the main thread, so each branch may touch views directly; the casts on event.message
     * assume the sender used the matching type and throw otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "DIAL_KCT_LIST" -> {
                showEmptyView()
                showConnectedViews()

                // The KCT list is replaced by a new copy, so kctDialList afterwards refers to a
                // different object than before.
                kctDialList = (event.message as List<CustomClockDialItem>).toMutableList()
                kctDialAdapter?.setNewData(kctDialList)
                LogUtil.getInstance()
                    .logd("kct 表盘接收 ${kctDialAdapter?.getData()?.size}")
            }
            "DIAL_CRP_LIST" -> {
                showEmptyView()
                showConnectedViews()

                val watchFaceList = (event.message as CRPWatchFaceStoreInfo).list
                // CRP items are appended without clearing, so a repeated event of 4 faces leaves 8
                // in the list.
                crpDialList.addAll(watchFaceList.toMutableList())
                crpDialAdapter?.setNewData(crpDialList as List<CRPWatchFaceStoreInfo.WatchFaceBean?>)

                LogUtil.getInstance().logd("crp 表盘接收 ${crpDialAdapter?.getData()?.size}")
            }
            "DIAL_VEEPOO_LIST" -> {
                showEmptyView()
                showConnectedViews()

                val dataList = event.message as List<Any>
                // Like CRP, Veepoo items accumulate across repeated events.
                veepooDialList.addAll(dataList)
                veepooDialAdapter?.setNewData(veepooDialList as List<com.veepoo.protocol.model.TUiTheme>)

                LogUtil.getInstance().logd("veepoo 表盘接收 ${veepooDialAdapter?.getData()?.size}")
            }
            "DIAL_GET_LIST_ERROR" -> {
                mBind.refreshLayout.finishRefresh()
            }
            "UPDATE_TYPE_DIAL" -> {
                lazyLoadData()
            }
            "DIAL_SEND_START" -> {
                LogUtil.getInstance().logd("表盘推送开始")
            }
            "DIAL_SEND_END" -> {
                // The progress dialog is dismissed only if it exists and is showing.
                progressDialog?.let {
                    if (it.dialog != null && it.dialog!!.isShowing()) {
                        it.dialog!!.dismiss()
                    }
                }

                isSendingDial = false

                LogUtil.getInstance().logd("表盘推送结束 ${event.message}")
                val success: Boolean = event.message as Boolean

                if (success) {
                    showToast(getString(RU.string.watchface_update_success))
                } else {
                    showToast(getString(RU.string.watchpusherror))
                }
                resetDownloadState()

                // Asks the watch for fresh dial info only when a dial version has been stored
                // before.
                if (SpUtils.getInt("oplayer_device_dial_version", UNSET_VALUE) != UNSET_VALUE) {
                    BleConnectManager.getInstance().requestDialInfo()
                }
            }
            "DIAL_SEND_PROGRESS" -> {
                var progress = event.message as Int
                LogUtil.getInstance().logd("表盘推送进度  1 $progress")
                // Values of 100 or more are shifted down by 100 once, so 150 becomes 50 and 100
                // becomes 0, while 99 is left as it is.
                if (progress >= 100) {
                    progress -= 100
                }
                LogUtil.getInstance().logd("表盘推送进度 $progress")
                LogUtil.getInstance().logd("表盘推送进度 updateBtn $progress")
                downloadButton?.progress = progress
                if (progressDialog != null) {
                    val message = "$progress%"
                    progressDialog!!.setProgress(progress, message)
                }
            }
            "CONNECTION_SUCCESS" -> {
                LogUtil.getInstance().logd("连接成功  ${UserDataManager.getInstance().getDeviceName()} ")
                if (::mPresenter.isInitialized) {
                    (mPresenter as DialListPresenter).loadDialList()
                }
            }
            "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT" -> {
                // Only the default dialList is emptied; the device-specific lists keep their
                // items.
                dialList.clear()
                dialAdapter?.notifyDataSetChanged()
            }
            "bluetooth_enabled_change" -> {
                isSendingDial = false
                showToast(getString(RU.string.watchpusherror))
                resetDownloadState()
            }
            "dial_setting_status_return" -> {
                LogUtil.getInstance().logd("表盘切换成功")
                if (pendingDialId != null && pendingDialId!!.length > 0) {
                    BleConnectManager.getInstance().sendDial(pendingDialId!!)
                }
            }

            "dial_setting_status_return_error" -> {
                LogUtil.getInstance().logd("表盘切换失败")
                showToast(AppServices.getAppContext().resources.getString(RU.string.watchpusherror))
                isSendingDial = false
                resetDownloadState()
            }
            else -> {
            }
        }
    }

    /**
     * A picked file is resolved to a path and, after the user confirms, sent to the watch as a
     * dial; any other extension shows an alert, and an unresolved path is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == filePickRequestCode && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data?.data
            if (uri != null) {
                val filePath = ReflectionUtils.getFilePath(AppServices.getAppContext(), uri)
                LogUtil.getInstance().logd("filepath  $filePath")

                filePath?.let {
                    // The check is case-sensitive, so names ending in .ZIP or .BIN are rejected.
                    if (it.endsWith(".zip") || it.endsWith(".bin")) {
                        requireActivity().let { activity ->
                            val dialog = getDialog(activity, getString(RU.string.settings_firmware), getString(RU.string.firmware_find_new_version))
                            setDiologColor(dialog)
                            dialog.setOnClickBottomListener_2(object :
                                CommonDialog.OnClickBottomListener_2 {
                                override fun onPositiveClick() {
                                    dialog.dismiss()
                                    // it is the resolved file path from the picker, not the
                                    // dialog.
                                    BleConnectManager.getInstance().sendDial(it)
                                }

                                override fun onNegtiveClick() {
                                    dialog.dismiss()
                                }

                            })
                            dialog.show()
                        }
                    } else {
                        showAlert(getString(RU.string.select_file_file), false, RU.drawable.settings_firmware, true)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()
        LogUtil.getInstance().logd("Aria unRegister")
    }
}
