/*
 * Shows the watch-face grid for the connected band and pushes a chosen dial or firmware file to
 * it. initView themes the toolbar, registers for EventBus, and picks one adapter and data list by
 * device type; the DialListPresenter and the MessageEvent handler then fill those lists. Push
 * progress arrives as events that drive updateButton, loadingDialog and a 5-second logging timer,
 * and isSending stops the grid from scrolling. initView has to run before any event or presenter
 * reply, because it creates the adapters and registers the subscriber, and onDestroyView
 * unregisters it.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.arialyy.aria.core.Aria
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.just.agentweb.R
import com.kct.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.DialFitCloudBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.fitCloud.FitCloudDownloadListener
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.mvp.DialListPresenter
import mvp.BasePresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.manager.WatchDialManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DownloadManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.veepoo.protocol.model.TUiTheme
import com.dradanor.orunningplus.bean.LocalDialBean
import com.veepoo.protocol.model.datas.UIDataServer
import com.veepoo.protocol.shareprence.VpSpGetUtil
import com.veepoo.protocol.util.UiServerHttpUtil
import com.veepoo.protocol.util.UiUpdateUtil
import config.FilePaths
import bluetooth.event.MessageEvent
import files.UriUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import progress.ProgressDialog
import res.StringRes
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class MassiveDialFragment : BaseFragment<FragmentClockFaceBinding>(),
    TodayView {
    @JvmField
    var progressDialog: CustomProgressDialog? = null
    /** The progress dialog once setup has made it; read before that it throws like an unset lateinit. */
    val customProgressDialog: CustomProgressDialog
        get() = progressDialog ?: throw UninitializedPropertyAccessException("customProgressDialog")
    /**
     * Set by downloadFile to a 10-second timer; the download proxy disposes it and sets it to null
     * once the tracked task reports progress.
     */
    var downloadSubscription: Disposable? = null
    /**
     * The download proxy compares each running task's entity id against this value.
     */
    val downloadTaskId = -1L
    @JvmField
    val httpUtil = UiServerHttpUtil()
    @JvmField
    var dialServer: UIDataServer? = null
    /**
     * Ties the upload button's chooser to the branch in onActivityResult that handles its result.
     */
    private val FILE_REQUEST_CODE = 1
    var loadingDialog: ProgressDialog? = null

    /** Category names in first-seen order, and each category's dials, for the category list. */
    val pendingDials = ArrayList<String>()
    val dialCache = HashMap<String?, ArrayList<com.dradanor.orunningplus.bean.LocalDialBean>>()
    /**
     * Replaced with a new Timer after each push ends, because a cancelled java.util.Timer rejects
     * any further schedule call.
     */
    private var timer = Timer()
    /**
     * While true, the grid's layout manager refuses vertical scrolling; DIAL_SEND_END and
     * bluetooth_enabled_change set it back to false.
     */
    @JvmField
    var isSending = false
    /**
     * Read once at construction, from the application context; initView compares it with two
     * package names.
     */
    private val packageName: String = AppUtils.getPackageName(OSportApplication.getContext())
    @JvmField
    var deviceNumber: String? = null
    @JvmField
    var deviceTestVersion: String? = null
    /**
     * The last normalised push percent, written by DIAL_SEND_PROGRESS and read by the timer task
     * that DIAL_SEND_START schedules.
     */
    private var sendProgress = 0
    /**
     * Assigned in initView; reading it earlier throws.
     */
    lateinit var dialog: CommonDialog
    private val cacheMap = HashMap<String, Any>()
    private val cacheList = ArrayList<Any>()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_clock_face
    }

    override fun viewResume() {
    }

    override fun initInjector() {
    }

    /**
     * 根据连接设备决定底部可见性
     */
    private fun updateBottomVisibility() {
        // Nothing here hides the views when the band is disconnected; showContentView hides
        // layoutDialActions, so callers run it first and then this method to show them again only
        // while connected.
        if (BleConnectManager.getInstance().isConnect()) {
            mBind!!.layoutDialActions.visibility = View.VISIBLE
            val deviceType =
                UserDataManager.getInstance().currentDeviceType
            // The flag matters only for DEVICE_OPLAYER; the other four types show the upload
            // button without it.
            val bgConnect = SpUtils.getInstance().getBoolean("device_support_bg_switch", false)
            if (
                deviceType == "DEVICE_FUNDO" ||
                (deviceType == "DEVICE_OPLAYER" && bgConnect) ||
                deviceType == "DEVICE_FITCLOUD" ||
                deviceType == "DEVICE_CRP" ||
                deviceType == "DEVICE_VEEPOO"
            ) {
                mBind!!.ivUploadFile.visibility = View.VISIBLE
            }

        }

    }

    lateinit var mPresenter: BasePresenter

    /**
     * Returns null rather than throwing when no presenter has been made yet.
     */
    val presenter: BasePresenter?
        get() = if (this::mPresenter.isInitialized) mPresenter else null

    /** The dial list presenter, made on first use the way the refresh path makes it. */
    fun obtainPresenter(): BasePresenter {
        if (!this::mPresenter.isInitialized) mPresenter = DialListPresenter()
        (mPresenter as DialListPresenter).view = this
        return mPresenter
    }

    override fun initView() {
        mBind!!.viewStatusBar.visibility = View.GONE
        if (getnavImageColor1() != "") {
            if (themeColor?.getThemeName() != "white") {
                val navImageColor = getnavImageColor1()
                mBind!!.ivBack.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white
                    else Color.parseColor(navImageColor)
                )
            }
        }

        if (getNavBackColor1() != "") {
            mBind!!.refreshHeader.setBackgroundColor(AppUtils.parseColorOrWhite(getNavBackColor1()))
            if (themeColor?.getThemeName() != "white") {
                mBind!!.viewStatusBar.setBackgroundColor(AppUtils.parseColorOrWhite(getNavBackColor1()))
            }

            mBind!!.layoutToolbar.setBackgroundColor(
                AppUtils.parseColorOrWhite(
                    getNavBackColor1()
                )
            )
            // These two packages, with the white theme, get the primary colour for the title;
            // every other case uses the navigation text colour.
            if ((packageName == "com.dradanor.silvercrestwatch" && themeColor?.getThemeName() == "white") ||
                (packageName == "com.dradanor.crivitwatch" && themeColor?.getThemeName() == "white")
            ) {
                mBind!!.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(), ColorRes.colorPrimary
                    )
                )
            } else {
                mBind!!.tvTitle.setTextColor(
                    AppUtils.parseColorOrWhite(
                        getnavTextColor1()
                    )
                )
            }
            // Exactly two colours give a left-to-right gradient behind the grid; any other size,
            // or a null list, falls back to a single colour taken from the first entry.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                    AppUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                )

                // 使用 GradientDrawable L_R->左到右
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                mBind!!.rvDials.background = gradientDrawable
            } else {
                mBind!!.rvDials.setBackgroundColor(
                    AppUtils.parseColorOrWhite(
                        backGroundColorLists?.get(0)
                    )
                )
            }
        }
        // Must come before any MessageEvent can arrive; onDestroyView unregisters.
        registerEventBus(this)

        mBind!!.refreshLayout.setEnableLoadMore(false)
        mBind!!.refreshLayout.setOnRefreshListener {
            // The presenter is made lazily and its view bound again, the same way obtainPresenter
            // does it.
            if (!this::mPresenter.isInitialized) mPresenter = DialListPresenter()
            (mPresenter as DialListPresenter).view = this@MassiveDialFragment
            (mPresenter as DialListPresenter).loadDialList()
        }
        // Ends the refresh animation after a 3000 ms delay.
        mBind!!.refreshLayout.finishRefresh(3000)
        // The localised label sits in single quotes so SimpleDateFormat prints it as literal text;
        // with the label "Updated" the header reads like "Updated 05-03 14:07".
        val timeFormat = "'" +
                OSportApplication.getContext().resources.getString(
                    StringRes.refresh_last_update
                ) + "'" +
                " dd-MM HH:mm"
        mBind!!.refreshHeader.setTimeFormat(SimpleDateFormat(timeFormat, Locale.getDefault()))
        dialog = getDialog(
            requireContext(),
            MapUtils.getString2(StringRes.reminder),
            MapUtils.getString2(StringRes.push_watchface_pop_message)
        )
            .setNegtive(MapUtils.getString2(StringRes.picture_cancel))
            .setPositive(MapUtils.getString2(StringRes.ok))
        // The back button shows only when the host activity's simple class name matches
        // ClockFaceActivity exactly, case included.
        if (activity?.let { it::class.simpleName.equals(ClockFaceActivity::class.simpleName, false) } == true) {
            mBind!!.ivBack.visibility = View.VISIBLE
        }
        updateBottomVisibility()
        mBind!!.tvTitle.text = getString(StringRes.main_clock_face)

        // 消费标题栏的点击事件
        mBind!!.titleBar.setOnClickListener { }
        mBind!!.ivBack.setOnClickListener(DialEntryClickListener(this, 0))
        mBind!!.tvCustomDial.setOnClickListener(DialEntryClickListener(this, 1))
        // The result comes back through onActivityResult with FILE_REQUEST_CODE, where the path's
        // extension is checked.
        mBind!!.ivUploadFile.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("file/*") // 选择.zip的文件

            startActivityForResult(
                Intent.createChooser(intent, "Select file"),
                FILE_REQUEST_CODE
            )
        }

        // Three columns; vertical scrolling is blocked while a push runs.
        val gridLayoutManager = object : GridLayoutManager(activity, 3) {
            override fun canScrollVertically(): Boolean {
                return !isSending
            }
        }
        mBind!!.rvDials.layoutManager = gridLayoutManager

        // Each vendor type gets its own adapter over its own list, with a MassiveDialListener code
        // per vendor (FUNDO 2, FITCLOUD 1, VEEPOO 6, CRP 4); DEVICE_ZH registers a DFU receiver
        // and sets no child-click listener, and every other type uses localDials through
        // setupDefaultAdapter.
        when (UserDataManager.getInstance().currentDeviceType) {
            "DEVICE_FUNDO" -> {
                kctAdapter = KCTDialAdapter(LayoutIds.item_watch_dial, kctDials)
                kctAdapter!!.openLoadAnimation(1)
                kctAdapter?.setOnItemChildClickListener(MassiveDialListener(this, 2))
                mBind!!.rvDials.adapter = kctAdapter
            }

            "DEVICE_ZH" -> {
                WatchDialManager.getInstance().registerDfuReceiver(requireContext())
                defaultAdapter = DialAdapter(LayoutIds.item_watch_dial, localDials)
                defaultAdapter!!.openLoadAnimation(1)
                mBind!!.rvDials.adapter = defaultAdapter
            }

            "DEVICE_FITCLOUD" -> {
                fitCloudAdapter = FitCloudDialAdapter(LayoutIds.item_watch_dial, fitCloudDials)
                fitCloudAdapter!!.openLoadAnimation(1)
                fitCloudAdapter?.setOnItemChildClickListener(MassiveDialListener(this, 1))
                mBind!!.rvDials.adapter = fitCloudAdapter
            }

            "DEVICE_VEEPOO" -> {
                veepooAdapter = VEEPOODialAdapter(LayoutIds.item_watch_dial, veepooDials)
                veepooAdapter!!.openLoadAnimation(1)
                // Load-more on the VEEPOO and CRP grids calls loadDialList again, making and
                // binding the presenter first if there is none.
                veepooAdapter?.setEnableLoadMore(true)
                veepooAdapter?.setOnLoadMoreListener({
                    if (!this::mPresenter.isInitialized) mPresenter = DialListPresenter()
                    (mPresenter as DialListPresenter).view = this@MassiveDialFragment
                    (mPresenter as DialListPresenter).loadDialList()
                }, mBind!!.rvDials)
                veepooAdapter?.setOnItemChildClickListener(MassiveDialListener(this, 6))
                mBind!!.rvDials.adapter = veepooAdapter
            }

            "DEVICE_CRP" -> {
                crpAdapter = CRPDialAdapter(LayoutIds.item_watch_dial, crpDials)
                crpAdapter!!.openLoadAnimation(1)
                crpAdapter?.setEnableLoadMore(true)
                crpAdapter?.setOnLoadMoreListener({
                    if (!this::mPresenter.isInitialized) mPresenter = DialListPresenter()
                    (mPresenter as DialListPresenter).view = this@MassiveDialFragment
                    (mPresenter as DialListPresenter).loadDialList()
                }, mBind!!.rvDials)
                crpAdapter?.setOnItemChildClickListener(MassiveDialListener(this, 4))
                mBind!!.rvDials.adapter = crpAdapter
            }

            else -> {
                setupDefaultAdapter()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Aria's tasks are resumed and then this fragment is unregistered from Aria; the
        // presenter's view is cleared so that later presenter replies no longer have this fragment
        // as their view.
        Aria.download(this).resumeAllTask()
        Aria.download(this).unRegister()
        if (this::mPresenter.isInitialized) {
            (mPresenter as DialListPresenter).view = null
        }
    }

    override fun lazyLoadData() {
        // Runs a load only the first time while connected; once the presenter exists this does
        // nothing, so UPDATE_TYPE_DIAL reloads nothing after the first load.
        if (!this::mPresenter.isInitialized && BleConnectManager.getInstance().isConnect()) {
            mPresenter = DialListPresenter()
            (mPresenter as DialListPresenter).view = this
            (mPresenter as DialListPresenter).loadDialList()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Only logs; the Aria unRegister call itself is in onDetach.
        LogUtils.log("Aria unRegister")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data?.data
            // A null uri or an unresolved path ends here without any message.
            if (uri != null) {
                val path = UriUtils.getPath(OSportApplication.getContext(), uri)
                LogUtils.log("filepath  $path")
                if (path != null) {
                    // Only paths ending in ".zip" or ".bin", case-sensitive, go on to the confirm
                    // dialog; anything else shows an alert.
                    if (!path.endsWith(".zip", false) && !path.endsWith(".bin", false)) {
                        showAlert(
                            getString(StringRes.select_file_file),
                            false,
                            DrawableIds2.settings_firmware,
                            true
                        )
                    } else {
                        val dialog: CommonDialog = getDialog(
                            requireActivity(),
                            getString(StringRes.settings_firmware),
                            getString(StringRes.firmware_find_new_version)
                        )
                        setDiologColor(dialog)
                        dialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener_2 {
                            // Only a positive click passes the path to BleConnectManager.sendDial;
                            // a negative click just closes the dialog.
                            override fun onPositiveClick() {
                                dialog.dismiss()
                                LogUtils.log("firmware file $path")
                                BleConnectManager.getInstance().sendDial(path)
                            }

                            override fun onNegtiveClick() {
                                dialog.dismiss()
                            }

                        })
                        dialog.show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /**
     * dialAdapter and defaultAdapter are both given this same list, so changes to it show after a
     * notify or setNewData.
     */
    val localDials = ArrayList<LocalDialBean?>()

    /**
     * A var because DIAL_KCT_LIST replaces it with a new list, which then has to reach kctAdapter
     * through setNewData.
     */
    var kctDials: MutableList<CustomClockDialItem?> = ArrayList<CustomClockDialItem?>()
    val crpDials = ArrayList<CRPWatchFaceStoreInfo.WatchFaceBean?>()
    val veepooDials = ArrayList<TUiTheme?>()
    val fitCloudDials =
        ArrayList<DialFitCloudBean.DataBean?>()
    @JvmField
    var selectedIndex = -1
    @JvmField
    var updateButton: ArrowDownloadButton? = null
    @JvmField
    var emptyView: View? = null
    /**
     * Created by showDialList or setupDefaultAdapter; defaultAdapter is made only for DEVICE_ZH.
     */
    private var dialAdapter: DialAdapter? = null
    var categoriesAdapter: CategoriesAdapter? = null
    private var kctAdapter: KCTDialAdapter? = null
    private var crpAdapter: CRPDialAdapter? = null
    private var fitCloudAdapter: FitCloudDialAdapter? = null
    private var veepooAdapter: VEEPOODialAdapter? = null
    private var defaultAdapter: DialAdapter? = null
    /**
     * A null or empty url returns before any Aria task is touched.
     */
    fun downloadFile(url: String?) {
        LogUtils.log("downloadFile  $url")
        if (url == null || url == "") {
            return
        }

        // All running tasks are stopped and removed together with their files, so the new download
        // is the only Aria task.
        Aria.download(this)
            .stopAllTask()
        Aria.download(this)
            .removeAllTask(true) // 移除所有下载任务，包括文件
        // Each call downloads into a new folder under dialDir, named by the current epoch
        // milliseconds; the listener hands the file in it to the watch.
        val filePath: String = (""
                + FilePaths.dialDir + "/" + System.currentTimeMillis())
        // Each call uses a fresh folder named by the current millisecond count; a count of 1234
        // gives dialDir + "/1234".
        DownloadManager.getInstance()
            .getFitCloudDialListWithDownload(url, filePath, FitCloudDownloadListener(3, filePath, this))

        // The timer only logs a timeout after 10 s; the proxy disposes it first if the task
        // reports progress.
        downloadSubscription =
            Observable.timer(10L, TimeUnit.SECONDS)
                .subscribe({
                    LogUtils.log("downloadFile  timeout")
                }, { obj: Throwable -> obj.printStackTrace() }, { })
    }

    /**
     * The button is reset and then hidden, so the next push starts it from zero.
     */
    fun resetDownloadView() {
        updateButton?.invalidate()
        updateButton?.reset()
        updateButton?.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }


    override fun showDialList(
        dialList: ArrayList<LocalDialBean?>?,
        isFirst: Boolean
    ) {
        mBind!!.refreshLayout.finishRefresh()
        showContentView()
        updateBottomVisibility()
        // Appends to localDials without clearing it; the adapter is made once and later replies
        // hand it the same list through setNewData.
        if (isFirst) {
            // Runs on the lifecycle's coroutine scope, which dispatches on the main thread and is
            // cancelled when the lifecycle is destroyed.
            lifecycle.coroutineScope.launch {
                dialList?.let { localDials.addAll(it) }
                if (dialAdapter == null) {
                    dialAdapter = DialAdapter(LayoutIds.item_watch_dial, localDials)
                    dialAdapter!!.openLoadAnimation(1)
                    dialAdapter?.setOnItemChildClickListener(MassiveDialListener(this@MassiveDialFragment, 0))
                    mBind!!.rvDials.adapter = dialAdapter
                } else {
                    dialAdapter!!.setNewData(localDials)
                }
            }

        } else {
            // A fresh adapter is bound before the append; only DEVICE_FUNDO then pushes the grown
            // list to it through setNewData.
            setupDefaultAdapter()
            val deviceType = UserDataManager.getInstance().currentDeviceType
            lifecycle.coroutineScope.launch {
                when (deviceType) {
                    "DEVICE_FUNDO" -> {
                        dialList?.let { localDials.addAll(it) }
                        dialAdapter?.setNewData(localDials)
                    }

                    else -> dialList?.let { localDials.addAll(it) }
                }
            }
        }
    }

    /**
     * The dial list presenter's reply: dials of several categories (hasNext) fill the category
     * list; a flat list, or null for a failed request, replaces the dials of the grid.
     */
    override fun showDials(dials: ArrayList<Any>?, hasNext: Boolean) {
        mBind!!.refreshLayout.finishRefresh()
        showContentView()
        updateBottomVisibility()
        // A null reply becomes an empty list, and any entry that is not a LocalDialBean is
        // dropped.
        val items = dials.orEmpty().filterIsInstance<LocalDialBean>()
        lifecycle.coroutineScope.launch {
            if (hasNext) {
                MassiveDialSetupCoroutine(this@MassiveDialFragment, items).setup()
            } else {
                MassiveDialReplaceDataCoroutine(this@MassiveDialFragment, items).replace()
                // Rebinds a fresh default adapter over localDials after the replace.
                setupDefaultAdapter()
            }
        }
    }

    override fun showFitCloudDials(dialData: DialFitCloudBean) {
        mBind!!.refreshLayout.finishRefresh()
        showContentView()
        updateBottomVisibility()
        // Cleared before the add, so each reply replaces the FitCloud grid rather than growing it.
        fitCloudDials.clear()
        fitCloudDials.addAll(dialData.data)
        fitCloudAdapter?.setNewData(fitCloudDials)
    }

    /**
     * Each call makes a new adapter with listener code 0 and puts it on the grid, replacing
     * whatever adapter was there.
     */
    fun setupDefaultAdapter() {
        dialAdapter = DialAdapter(LayoutIds.item_watch_dial, localDials)
        dialAdapter!!.openLoadAnimation(1)
        dialAdapter?.setOnItemChildClickListener(MassiveDialListener(this, 0))
        mBind!!.rvDials.adapter = dialAdapter
    }

    /**
     * No separate empty placeholder is shown; the refresh layout is simply made visible.
     */
    override fun showEmptyView() {
        showContentView()
    }

    fun showContentView() {
        mBind!!.layoutDialActions.visibility = View.GONE
        mBind!!.refreshLayout.visibility = View.VISIBLE
    }

    private var dialIndex: Int = MassiveDialFragment.Companion.DEFAULT_INDEX
    /**
     * Set when a VEEPOO list arrives; once it is non-null, the server-dial info event skips the
     * support check and the query.
     */
    private var currentDials: ArrayList<TUiTheme?>? = null

    /**
     * Delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "DIAL_KCT_LIST") {
            showContentView()
            updateBottomVisibility()
            // A copy replaces the list; an adapter made earlier still holds the old list until
            // setNewData.
            kctDials = (event.message as List<CustomClockDialItem?>).toMutableList()
            if (kctAdapter != null) {
                kctAdapter?.setNewData(kctDials)
            }
            LogUtils.log("kct 表盘接收 " + (kctAdapter?.data?.size))
        } else if (event.messageType == "DIAL_CRP_LIST") {
            showContentView()
            updateBottomVisibility()
            val bean = event.message as CRPWatchFaceStoreInfo
            // Appends without clearing, so CRP load-more pages pile up in crpDials, while the
            // VEEPOO branch clears its list first.
            crpDials.addAll(bean.list.toMutableList())
            if (crpAdapter != null) {
                crpAdapter?.setNewData(crpDials)
            }
            LogUtils.log("crp 表盘接收 " + (crpAdapter?.data?.size))
        } else if (event.messageType == "dial_new_crp_list_return") {
            // The message is the download url; it goes through downloadFile, which removes any
            // earlier download.
            downloadFile(event.message as String)
        } else if (event.messageType == "DIAL_VEEPOO_LIST") {
            showContentView()
            updateBottomVisibility()
            val list = event.message as List<TUiTheme?>
            veepooDials.clear()
            veepooDials.addAll(list)
            if (veepooAdapter != null) {
                veepooAdapter?.setNewData(veepooDials)
            }
            currentDials = veepooDials
            LogUtils.log(
                "veepoo 表盘接收 " + veepooAdapter?.data?.size + "++"
                        + veepooDials.size + "++" + list.size
            )
        } else if (event.messageType == "DIAL_GET_LIST_ERROR") {
            mBind!!.refreshLayout.finishRefresh()
        } else if (event.messageType == "UPDATE_TYPE_DIAL") {
            lazyLoadData()
        } else if (event.messageType == "DIAL_SEND_START") {
            LogUtils.log("表盘推送开始")
            // Logs sendProgress every 5 s, starting after 5 s, until DIAL_SEND_END cancels the
            // timer.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    LogUtils.log("表盘推送进度 $sendProgress")
                }
            }, 5000L, 5000L)
            // Set back to true in DIAL_SEND_END.
            if (activity is MainActivity) {
                (activity as MainActivity?)?.showV = false
            }
        } else if (event.messageType == "DIAL_SEND_END") {
            if (loadingDialog != null && loadingDialog!!.isShowing()) {
                loadingDialog!!.dismiss()
            }

            isSending = false
            LogUtils.log("表盘推送结束 " + event.message)
            // A true Boolean message means the push succeeded; any other Boolean shows the error
            // toast.
            if (event.message as Boolean) {
                showToast(getString(StringRes.watchface_update_success))
            } else {
                showToast(getString(StringRes.watchpusherror))
            }
            resetDownloadView()

            val index: Int = SpUtils.getInstance().getInt("oplayer_device_dial_version", 0)
            if (index != 0) {
                Handler(Looper.getMainLooper()).postDelayed({ }, 500)
            }
            if (activity is MainActivity) {
                (activity as MainActivity?)?.showV = true
            }

            // The cancelled timer is swapped for a new one so the next DIAL_SEND_START can
            // schedule again.
            timer.cancel()
            timer = Timer()
            // Posts a plain String to the default bus, so it goes to String subscribers, not to
            // this MessageEvent handler.
            EventBus.getDefault().post("dial_fixed_dial_update")
        } else if (event.messageType == "DIAL_SEND_PROGRESS") {
            var progress: Int = event.message as Int
            LogUtils.log("表盘推送进度  1 $progress")
            // Values of 100 or more drop by 100: 150 becomes 50, 100 becomes 0, and 99 stays 99.
            if (progress >= 100) {
                progress = progress - 100
            }
            LogUtils.log("表盘推送进度 $progress")
            sendProgress = progress
            LogUtils.log("表盘推送进度 updateBtn $progress")

            // Zero, including a raw 100, leaves the button as it was, while the dialog still shows
            // "0%".
            if (progress > 0) {
                updateButton?.progress = progress
            }
            val msg: String = "$progress%"
            if (loadingDialog != null) {
                loadingDialog!!.setProgress(progress, msg)
            }
        } else if (event.messageType == "CONNECTION_SUCCESS") {
            LogUtils.log("连接成功  " + UserDataManager.getInstance().deviceName + " ")
            // Reloads only if a presenter already exists; otherwise the first load waits for
            // lazyLoadData.
            if (this::mPresenter.isInitialized) {
                (mPresenter as DialListPresenter).loadDialList()
            }
        } else if (event.messageType == "CONNECTION_FAILED" || event.messageType == "CONNECTION_FAILED_RECONNECT") {
            // Only localDials and dialAdapter are cleared; the vendor lists keep their entries.
            localDials.clear()
            dialAdapter?.notifyDataSetChanged()
        } else if (event.messageType == "bluetooth_enabled_change") {
            // A Bluetooth state change ends the push in the same way as a failed push.
            isSending = false
            showToast(getString(StringRes.watchpusherror))
            resetDownloadView()
        } else if (event.messageType == "event_basic_information_about_server_dial") {
            val map: HashMap<String, Any> = event.message as HashMap<String, Any>
            // A missing key yields the string "null", since toString on a null Any? returns that
            // text.
            deviceNumber = map["deviceNumber"].toString()
            deviceTestVersion = map["deviceTestVersion"].toString()
            if (currentDials != null) {
                LogUtils.log("服务器表盘已加载isSupport2=")
            } else {
                val bigTranType: Int =
                    VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).bigTranType
                val watchuiServer: Int =
                    VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).watchuiServer
                // This value is only logged; whether the server is queried depends on the
                // UiUpdateUtil flag alone.
                var isSupport = (bigTranType == 2 && watchuiServer > 0)
                LogUtils.log("支持服务器表盘isSupport=$isSupport ++$bigTranType++$watchuiServer")
                UiUpdateUtil.getInstance().init(OSportApplication.getContext())
                val isSupportChangeServerUi: Boolean =
                    UiUpdateUtil.getInstance().isSupportChangeServerUi
                var isSupport1 = false
                if (isSupportChangeServerUi) {
                    LogUtils.log("支持服务器表盘")
                    isSupport1 = true
                } else {
                    LogUtils.log("不支持服务器表盘")
                }
                LogUtils.log("获取基本信息=$isSupport1")
                if (isSupport1) {
                    // Passes listener code 6, the same code the VEEPOO grid's item clicks use.
                    UiUpdateUtil.getInstance()
                        .getServerWatchUiInfo(MassiveDialListener(this, 6))
                    LogUtils.log("获取基本信息$")
                }
            }
        }
    }

    companion object {
        /**
         * The starting value of dialIndex.
         */
        const val DEFAULT_INDEX = 0

        /** The title bar's click: taken and dropped, so it does not reach the views below. */
        @JvmStatic
        fun ignoreClick(view: View) {
        }
    }
}
