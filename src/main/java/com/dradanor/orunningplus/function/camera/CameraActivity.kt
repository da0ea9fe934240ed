/*
 * Runs a full-screen camera preview on the legacy android.hardware.Camera API, with tap-to-meter,
 * front/back switching, remote-triggered capture and a gallery picker. The camera is opened in
 * onResume and released in onPause or surfaceDestroyed. startPreview must run once the surface
 * exists; it calls configureCamera to pick preview and picture sizes, then sets the display
 * orientation. A capture flows from takePhoto through photoCallback to saveBitmapToGallery on a
 * coroutine, and uihandle brings control back to the main thread to allow the next shot. EventBus
 * CAMERA messages start a countdown capture or close the screen, while setCameraOpen reports the
 * open state in onStart and onStop.
 */
package com.dradanor.orunningplus.function.camera

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.Camera
import android.hardware.Camera.Size
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.measurement.AppConfig
import com.google.firebase.sessions.AppLogger
import com.google.firebase.sessions.settings.ManagerHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCameraBinding
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.view.CommonDialog
import bluetooth.event.MessageEvent
import constants.EventTypes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionFlags
import app.sleep.Util
import app.picture.PictureTask
import qb.ActivityCallbackRegistry
import strings.CommonStrings
import app.sorting.RankingComparator
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit

class CameraActivity : BaseActivity<ActivityCameraBinding>(), SurfaceHolder.Callback {


    /**
     * Null whenever released. releaseCamera clears it, and onResume reopens it only in that case.
     */
    var camera: Camera? = null
    /**
     * Toggled between back and front by the change button, and read again by startPreview for
     * orientation data.
     */
    var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
    var surfaceHolder: SurfaceHolder? = null
    /**
     * x coordinate of the last ACTION_DOWN, used with par2 to decide whether a touch was a tap.
     */
    var custom_combined_parameters_int_par1: Int = 0
    /**
     * Press time in seconds as a float, taken from the millisecond clock times 0.001.
     */
    var downTime: kotlin.Float = 0f
    var custom_combined_parameters_int_par2: Int = 0
    var fingerSpacing: kotlin.Float = 0f
    /**
     * Latest distance between the first two pointers during a multi-finger move.
     */
    var custom_combined_parameters_int_par4: kotlin.Float = 0f
    var parameters: Camera.Parameters? = null

    private var dialog: AlertDialog? = null
    /**
     * Set when an END_CAMERA message closes the screen, so onStop does not report the camera as
     * closed.
     */
    private var isfromHome = false
    private var bleTimerDisposable: Disposable? = null
    /**
     * Read from the "isPhoneOPen" intent extra. When true, onStart reports the camera as open.
     */
    private var isPhoneOpen = false

    /**
     * Guards against overlapping captures. It is cleared in takePhoto and set again only by
     * uihandle after a save attempt.
     */
    private var canTakePicture = true

    private var mMediaPlayer: MediaPlayer? = null

    val photoRequestCode = 1

    override fun getLayoutId(): Int {
        return LayoutIds.activity_camera
    }

    override fun initInfo() {
        val dm = resources.displayMetrics
        // The density values and screen sizes live in DeviceConnector's shared fields, which
        // configureCamera and focusAt read later.
        DeviceConnector.density = dm.density
        DeviceConnector.scaledDensity = dm.scaledDensity
        var w_screen = dm.widthPixels
        var h_screen = dm.heightPixels
        // Stores the shorter side as width and the longer as height, whatever the current
        // orientation. For example, 2340x1080 in landscape is kept as 1080 wide and 2340 high.
        if (w_screen < h_screen){
            DeviceConnector.screenWidth  =w_screen
            DeviceConnector.screenHeight =h_screen
        }else{
            DeviceConnector.screenWidth  =h_screen
            DeviceConnector.screenHeight =w_screen
        }
        Log.e("screen","屏幕宽度是:"+DeviceConnector.screenWidth+" 高度是:"+ DeviceConnector.screenHeight+ " dp:"+ DeviceConnector.density +" fontScale:"+ DeviceConnector.scaledDensity)
        initView()

        AppLogger.w("initInfo ")
        // Read after initView, before onStart consults it.
        isPhoneOpen = intent.getBooleanExtra("isPhoneOPen",false)
    }

    override fun initData() {
    }

    override fun initView() {
        registerEventBus(this@CameraActivity)
        // When the brand preference matches this value, the gallery entry button is hidden.
        val brand: Boolean = Util.matchesPrefValue(
            OSportApplication.getContext(),
            AppConfig.brandPref,
            "com.dradanor.gojiactive"
        )
        if (brand) {
            mBind.mTvOpenGallery.visibility = View.GONE
        }
        surfaceHolder = mBind.btn1.holder
        // The holder callbacks drive startPreview and releaseCamera as the surface is created,
        // resized or destroyed.
        surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        surfaceHolder?.addCallback(this@CameraActivity)
        mBind.btn1.setOnTouchListener { v, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = System.currentTimeMillis() * 0.001f
                    custom_combined_parameters_int_par1 = event.x.toInt()
                    custom_combined_parameters_int_par2 = event.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val count = event.pointerCount
                    if (count > 1) {
                        fingerSpacing = getFingerSpacing(event)
                        custom_combined_parameters_int_par4 = fingerSpacing
                    }
                }
                // Focus runs when the finger lifts within 80 px of the press point on both axes
                // and the recorded press x is non-zero, within the time check.
                MotionEvent.ACTION_UP ->{
                    val custom_combined_parameters_int_par3 = System.currentTimeMillis().toInt()
                    if (    custom_combined_parameters_int_par3.toLong() - (downTime * 1000).toLong()<500000
                        && custom_combined_parameters_int_par1.toInt()!=0
                        && Math.abs((custom_combined_parameters_int_par1.toInt()-event.x).toInt())<80
                        && Math.abs((custom_combined_parameters_int_par2.toInt()-event.y).toInt())<80) {
                        focusAt(event.x.toInt(), event.y.toInt())
                    }
                }
            }
            return@setOnTouchListener true
        }

        mBind.btn1.setOnClickListener({

        })
        mBind.back.setOnClickListener({
            finish()})
        mBind.mTvOpenGallery.setOnClickListener({
            showStoragePermissionDialog()})
        mBind.btnTakePhoto.setOnClickListener({
            takePhoto()})
        mBind.shutDown.setOnClickListener({
            openGallery()})
        mBind.change.setOnClickListener({
            // With a single camera, switching is skipped.
            if (Camera.getNumberOfCameras() == 1) {
                Log.e("camera", "只有一个摄像头")
                return@setOnClickListener
            }
            cameraId =
                (if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK)
            // The current camera is released before the other one is opened, because the legacy
            // API lets a camera be held by only one client.
            releaseCamera()
            camera = Camera.open(cameraId)
            if (camera != null) {
                startPreview(camera, surfaceHolder!!)
            }
        })

    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        if (camera == null) {
            // An open failure is swallowed and leaves camera null, so no preview starts.
            camera = try {
                Camera.open(cameraId)
            } catch (e: Exception) {
                null
            }
            // On first launch the surface may not exist yet, in which case surfaceCreated starts
            // the preview instead.
            if (surfaceHolder != null && camera != null) {
                startPreview(camera, surfaceHolder!!)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onPause() {
        super.onPause()
        // Releasing here frees the hardware for other apps; onResume reopens it.
        releaseCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        if(isPhoneOpen){
            setCameraOpen(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCamera(event: MessageEvent?) {
        if (event == null) return
        if (event.messageType == EventTypes.CAMERA) {
            val message = event.message
            if (message == "TAKE_PHOTO") {
                AppLogger.w("拍照")
                mBind.tv3.setVisibility(View.VISIBLE)
                //默认三秒后拍照
                bleTimerDisposable = Observable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(Consumer { aLong: Long ->
                        mBind.tv3.setText((4 - aLong).toString())
                    })
                    .doOnComplete {
                        takePhoto()

                    }
                    .subscribe()
            }else if(message == "START_CAMERA"){

            }else if(message == "END_CAMERA"){
                AppLogger.w("关闭拍照界面")
                // Marks this close as remote, so onStop skips reporting the camera as closed.
                isfromHome = true
                finish()
            }

        }
    }



    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        startPreview(camera, surfaceHolder)
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i2: Int, i3: Int) {
        // A preview must be stopped before it is restarted with new parameters for the resized
        // surface.
        if (camera != null) {
            camera!!.stopPreview()
            startPreview(camera, surfaceHolder)
        }
        // Auto-focus callback, created but not handed to the camera
        Camera.AutoFocusCallback { _, _ -> }
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        releaseCamera()
    }

    private fun startPreview(
        camera: Camera?,
        surfaceHolder: SurfaceHolder
    ) { //必须在surfaceCreate之后，因为那时候surface才准备完成
        // Any failure, including a null camera, is caught and printed, and the preview simply does
        // not start.
        try {
            configureCamera(camera)


            camera!!.setPreviewDisplay(surfaceHolder)
            if (DeviceConnector.instance == null) {
                DeviceConnector.instance = DeviceConnector()
            }

            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)

            // getWindowManager().getDefaultDisplay()是方法，而不是直接获取已存在的变量，所以通常情况下会再使用变量来存着
            val wm = windowManager
            val rotation = wm.defaultDisplay.rotation

            var degress = 0
            when (rotation) {
                Surface.ROTATION_0 -> degress = 0
                Surface.ROTATION_90 -> degress = 90
                Surface.ROTATION_180 -> degress = 180
                Surface.ROTATION_270 -> degress = 270
            }
            // Example: a back camera with sensor orientation 90 and ROTATION_0 gives (90 - 0 +
            // 360) % 360 = 90. A front camera at 270 gives (360 - 270) % 360 = 90. The front
            // formula also compensates for the mirrored image.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                //如果你建议我手机旋转的角度为x度，那么假设手机时竖屏的时候为0度，你想要把画面转正，则需要旋转360-x
                camera.setDisplayOrientation((360 - (info.orientation + degress) % 360) % 360)
            } else {  // back-facing
                camera.setDisplayOrientation((info.orientation - degress + 360) % 360)
            }
            camera.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun takePhoto() {
        if( canTakePicture) {
            canTakePicture = false
            // The picture is delivered asynchronously to photoCallback, which eventually sets
            // canTakePicture back to true through uihandle.
            camera?.takePicture(null, null, photoCallback)
            val buffer = (getSystemService(Context.AUDIO_SERVICE) as AudioManager)

            // The shutter sound plays only when notification volume is non-zero. The player is
            // created and prepared once, then reused for later shots.
            if(buffer.getStreamVolume(AudioManager.STREAM_NOTIFICATION)!=0){

                if (mMediaPlayer==null) {
                    try {
                        mMediaPlayer = MediaPlayer()
                        val am = getAssets().openFd(
                            "music/camera_click.ogg"
                        )

                        mMediaPlayer!!.setDataSource(am.fileDescriptor, am.startOffset, am.length)
                        mMediaPlayer!!.prepare()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Guards the case where loading the sound asset threw, which leaves a player that
                // may not be prepared.
                if(mMediaPlayer!=null)
                    mMediaPlayer!!.start()
            }
        }

    }

    private fun releaseCamera() {
        if (camera != null) {
            // Clears the preview callback before stopping the preview and releasing the camera.
            camera!!.setPreviewCallback(null)
            camera!!.stopPreview()
            camera!!.release()
            camera = null
        }
    }

    //将take picture获得的图片使用media保存到相册
   private val photoCallback =
        Camera.PictureCallback { bytes, camera ->
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // Decoding runs in the callback, while the disk write runs on a GlobalScope coroutine
            // off the main thread.
            GlobalScope.launch { //这里直接启动协程，注意：在activity里面这样做可能会因为其生命周期而存在一种可能发生泄露的问题，
//但是在本例中，所调用协程的生命内，并不需要更新 UI，实际上，主线程是在两个小任务之间被释放了。
                saveBitmapToGallery(applicationContext, bitmap)

            }
        }

    //将bitmap保存到图库中
    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        // The file name is the current epoch milliseconds plus ".jpg". The same text is also used
        // as the description.
        val sysTime = System.currentTimeMillis().toString() + ".jpg"
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, sysTime)
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, sysTime)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        try {
            val os = contentResolver.openOutputStream(uri!!)
            if (os != null) {
                // Writes JPEG data at quality 100 through the content resolver stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            }
            os!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Sent after the try block, so the progress bar is hidden and capture is re-enabled even
        // when saving failed.
        uihandle.sendEmptyMessage(0)
    }

    @SuppressLint("HandlerLeak")
    val uihandle = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so it can touch views posted from the coroutine thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mBind.progressBar7.visibility = View.GONE
            canTakePicture = true
        }
    }

    private fun configureCamera(camera: Camera?) {
        if(camera==null)return
        val parameters = camera.getParameters()
        // Auto focus is set only when the device lists "auto" among its focus modes.
        if (parameters.supportedFocusModes.contains("auto")) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        val previewParameters = camera.getParameters()
        val localSizes: MutableList<Size>? = previewParameters.getSupportedPreviewSizes()
        var selectedPreviewSize: Size = previewParameters.getPreviewSize()
        if (localSizes != null) {
            // 排序
            val sortedSizes: MutableList<Size> = ArrayList(localSizes)
            Collections.sort(sortedSizes, RankingComparator(6))
            for (size in sortedSizes) {
            }
            var bestRatio =
                DeviceConnector.screenWidth.toDouble() / DeviceConnector.screenHeight
            //预览图片比例
            // 移除不符合条件的分辨率
            val it: MutableIterator<Size> = sortedSizes.iterator()
            var matched = false
            while (it.hasNext()) {
                val currentSize = it.next()
                //如果分辨率小于240 * 640 ，移除
                if (currentSize.width * currentSize.height < 240 * 640) {
                    it.remove()
                    continue
                }
                var isLandscape = currentSize.width > currentSize.height

                // The short side is compared with the screen width, the long side with the screen height
                var previewWidth = if (isLandscape) currentSize.height else currentSize.width
                var previewHeight = if (isLandscape) currentSize.width else currentSize.height
                val ratio = previewWidth.toDouble() / previewHeight

                // An exact match with the screen's short and long sides wins at once. Otherwise
                // the first surviving size in sorted order is used, and if none survive, the
                // camera's current preview size is kept.
                if (previewWidth == DeviceConnector.screenWidth && previewHeight == DeviceConnector.screenHeight) {
                    selectedPreviewSize = currentSize
                    matched = true
                    break
                } else {
                    if (Math.abs(ratio - bestRatio) > 0.15) {
                        it.remove()
                    }
                }
            }
            if (!matched && !sortedSizes.isEmpty()) selectedPreviewSize = sortedSizes[0]
        }
        parameters.setPreviewSize(selectedPreviewSize.width,selectedPreviewSize.height)
        //设置拍摄照片的尺寸
        val mSupportedPictureSizes = parameters.supportedPictureSizes
        var c = DeviceConnector.instance
        if (c == null) {
            c = DeviceConnector()
            DeviceConnector.instance = c
        }
        // Picture sizes are ordered by the shared comparator. Below, the first size at least 1000
        // wide is picked, falling back to index 0 when none reaches 1000.
        Collections.sort(mSupportedPictureSizes, c.sizeComparator)

        //得到最优 的拍照质量
        val midIndex = mSupportedPictureSizes.iterator()
        var offset = 0
        while (midIndex.hasNext()) {
            val size = midIndex.next()
            if (size.width >= 1000) {
                break
            }
            offset++
        }
        val picSize =
            mSupportedPictureSizes[if (offset == mSupportedPictureSizes.size) 0 else offset]
        parameters.setPictureSize(picSize.width, picSize.height)
        camera.setParameters(parameters)
        val screenWidth = DeviceConnector.screenWidth
        val layoutParams = FrameLayout.LayoutParams(screenWidth,
            screenWidth * selectedPreviewSize.width / selectedPreviewSize.height)
        mBind.btn1.setLayoutParams(layoutParams)
    }

    companion object {
        val defaultCameraId = Camera.CameraInfo.CAMERA_FACING_BACK

        @JvmStatic
        fun setCameraOpen(isOpen: Boolean) {
            AppLogger.w("camera setisopen  $isOpen")
            // If no device manager is current, nothing is sent.
            ManagerHolder.getInstance().currentManager?.isOpenCamera(isOpen)
        }

        @JvmStatic
        fun getFingerSpacing(event: MotionEvent?): Float {
            if (event==null)
                return  0f
            val x = event.getX(0) - event.getX(1)
            val y = (event.getY(0) - event.getY(1)).toDouble()
            return Math.sqrt(y * y + x * x).toFloat()
        }

    }

    /**
     * Maps a touch point into the camera's -1000..1000 metering space and sets a 200-unit square
     * there, clamped at the edges, with weight 800. It then switches to continuous picture focus.
     */
    fun focusAt(x: Int, y: Int) {
        val w = DeviceConnector.screenWidth
        val h = DeviceConnector.screenHeight
        camera!!.cancelAutoFocus()
        parameters = camera!!.getParameters()
        // A metering area is set only when the device supports at least one.
        if (parameters!!.maxNumMeteringAreas > 0) {
            val areas: MutableList<Camera.Area> = ArrayList()
            // The preview is rotated: the touch x drives the vertical metering axis, the touch y the horizontal one
            val centerY = -x * 2000 / w + 1000
            val centerX = y * 2000 / h - 1000
            val rect = Rect(
                if (centerX < -900) -1000 else centerX - 100,
                if (centerY < -900) -1000 else centerY - 100,
                if (centerX > 900) 1000 else centerX + 100,
                if (centerY > 900) 1000 else centerY + 100
            )
            areas.add(Camera.Area(rect, 800))
            parameters!!.setMeteringAreas(areas)
        }
        parameters!!.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        camera!!.setParameters(parameters)
        // Auto-focus callback, created but not handed to the camera
        Camera.AutoFocusCallback { _, _ -> }

    }

    private fun showStoragePermissionDialog() {
        var dialog = CommonDialog(this, false, false)
            .setTitle(DisplayUtils.getString2(CommonStrings.reminder))
            .setMessage(DisplayUtils.getString2(CommonStrings.permission_readstorage))
            .setNegtiveText(DisplayUtils.getString2(CommonStrings.button_cancel))
            .setPositiveText(DisplayUtils.getString2(CommonStrings.ok))
        setDiologColor(dialog)
        // The positive button opens the picture selector; the negative button only dismisses the
        // dialog.
        dialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener_2 {
            override fun onPositiveClick() {
                dialog.dismiss()
                openGallery()
            }

            override fun onNegtiveClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    fun openPictureSelector() = openGallery()

    private fun openGallery() {
        // From API 33 the media-images flag is reset; on older versions the storage flag is reset
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionFlags.mediaImages = false
        } else {
            PermissionFlags.storage = false
        }
        val register: ActivityCallbackRegistry =
            ActivityCallbackRegistry.create(this@CameraActivity)

        // Launches the selector for a single picture in single-selection mode, with a one-column
        // layout and no grid.
        PictureTask(register, 1).setMediaType()
            .setStyle(ManagerHolder.getPictureStyle())
            .setMaxCount(1)
            .setSelectionMode(0)
            .setEnableGrid(false)
            .setSpanCount(1)
            .setpreviewScale(true)
            .enableCount()
            .launchSelector()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("CameraActivity", "onActivityResult:  resultCode  $resultCode")
        if (resultCode == RESULT_OK) {
            println("requestCode$requestCode")

            // Only request code 2 is handled. The image is read from the result's URI when
            // present, otherwise from a bitmap in the "data" extra.
            when (requestCode) {
                2 -> {
                    var bitmap: Bitmap? = null
                    if (data!!.data != null) {
                        try {
                            bitmap =
                                MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Log.e("CameraActivity", "onActivityResult:   $e")
                        }
                    } else {
                        val extras = data.extras
                        if (extras != null) {
                            bitmap = extras.getParcelable<Bitmap>("data")
                        }
                    }
                    bitmap?.let { showImg(it) } ?: Log.d("CameraActivity",
                        "onActivityResult:   bitmap null")
                }
            }
        }
    }

    private fun showImg(photo: Bitmap) {
        val builder = AlertDialog.Builder(this@CameraActivity)
        val img = ImageView(this@CameraActivity)
        img.setImageBitmap(photo)
        builder.setView(img).create()
        Log.d("CameraActivity", "showImg:   ")
        // The created dialog is kept in the dialog field and shown only if it is not already
        // visible.
        dialog = builder.create()
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops a pending countdown, so no capture fires after the screen has left the foreground.
        if(bleTimerDisposable!=null){
            bleTimerDisposable!!.dispose()
            bleTimerDisposable = null
        }
        AppLogger.w("退出相机  $isPhoneOpen")
        // Reports the camera as closed unless an END_CAMERA message ended the screen.
        if (!isfromHome) {
            setCameraOpen(false)
        }
    }

}
