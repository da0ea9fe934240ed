/*
 * Handles the back, save, share and set-as-dial buttons of AIImageShowActivity. One listener is
 * created per button with an action code, and onClick branches on that code. Save either downloads
 * a web image into the app's AI_Image folder in the background or hands off to shareImageLambda.
 * Share copies a web image to the cache and offers it through a FileProvider content URI after a
 * confirmation dialog. Any other code opens CustomDialActivity when a device is connected.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.utils.string
import app.config.AppConstants
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import res.StringRes
import app.reflect.ReflectionUtils
import ui.ViewBitmapUtils

class AIImageShowClickListener(
   private val activity: AIImageShowActivity,
   private val action: Int
) : View.OnClickListener {

   companion object {
      const val ACTION_BACK = 0
      const val ACTION_SAVE = 1
      const val ACTION_SHARE = 2
   }

   override fun onClick(v: View) {
      when (action) {
         ACTION_BACK -> {
            activity.finish()
         }
         ACTION_SAVE -> {
            // This is called before the URL check, so the record is made on both save paths.
            activity.createDialDateRecord(0)
            // imageUrl must be non-null here, because a null value throws at the !! before either
            // branch runs.
            if (Patterns.WEB_URL.matcher(activity.imageUrl!!).matches()) {
               //保存到AI_Image文件夹
               val path =
                  AppConstants.filesDir.absolutePath + File.separator + "AI_Image"
               if (!ReflectionUtils.isFileExists(path))
                  ReflectionUtils.createOrExistsDir(path)

               // The file is named by whole seconds since the epoch. For example, 1234567 ms gives
               // 1234.jpg.
               val imagePath = path + File.separator +Date().getTime() / 1000  +".jpg"

               if (!activity.imageUrl.isNullOrEmpty()) {
                  val client = OkHttpClient()
                  val request: Request = Request.Builder().url(activity.imageUrl!!).build()
                  //异步下载图片到imagePath
                  client.newCall(request).enqueue(ActionClickListener(imagePath, 0))
               }

               // This runs right after enqueue, so the screen closes while the download may still
               // be running and the callback handles the response.
               activity.finish()
            } else {
               // Values that are not web URLs go to shareImageLambda inside the activity's
               // lifecycleScope, so that work is cancelled if the activity is destroyed.
               activity.lifecycleScope.launch {
                  activity.shareImageLambda()
               }
            }
         }
         ACTION_SHARE -> {
            if (activity.imageUrl != null &&
               Patterns.WEB_URL.matcher(activity.imageUrl!!).matches()

            ) {

               var uri: Uri? = null

               try {
                  val url = URL(activity.imageUrl!!)
                  // 打开连接
                  val conn = url.openConnection()

                  // 转为http连接
                  val http = conn as HttpURLConnection
                  // 设置可读
                  http.doInput = true
                  // 连接
                  http.connect()

                  val inputStream = http.inputStream
                  val file = File(activity.cacheDir, "share_image_${System.currentTimeMillis()}.png")
                  val outputStream = FileOutputStream(file)

                  // 循环读取流
                  val buffer = ByteArray(1024)
                  var read: Int
                  // read returns -1 at the end of the stream, which ends the loop. Each pass
                  // writes only the bytes just read.
                  while (inputStream.read(buffer).also { read = it } > 0) {
                     outputStream.write(buffer, 0, read)
                  }

                  outputStream.close()
                  inputStream.close()
                  // The authority is built from packageName plus ".provider" and must match a
                  // provider the app declares.
                  uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
               } catch (e: Exception) {
                  // Any failure leaves uri null, so no dialog appears and nothing is shared.
                  e.printStackTrace()
               }

               if (uri != null) {
                  val commonDialog = activity
                     .getDialog(
                        activity, StringRes.reminder.string(),
                        StringRes.leave_app_share_tip.string()
                     )
                     .setNegtive(StringRes.picture_cancel.string())
                     .setPositive(StringRes.ok.string())

                  activity.setDiologColor(commonDialog)

                  commonDialog.setOnClickBottomListener_2 {
                     commonDialog.dismiss()
                     val shareIntent = Intent(Intent.ACTION_SEND)
                     shareIntent.type = "image/*"
                     shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                     // Lets the app picked from the chooser read the content URI without file
                     // access of its own.
                     shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                     activity.startActivity(Intent.createChooser(shareIntent, null))
                  }
                  commonDialog.show()
               }
            }
         }
         else ->{
            // Reached for any action code other than 0, 1 or 2. Without a connected device, only a
            // toast is shown.
            if(BleConnectManager.instance?.isConnected() == true){
               //自定义表盘
               val intent = Intent(activity, CustomDialActivity::class.java)
               intent.putExtra("ai_image_url", activity.imageUrl)
               activity.startActivity(intent)
            }else{
               ViewBitmapUtils.showToast(activity, StringRes.device_state_not_conn.let {
                  OSportApplication.getContext().resources.getString(it)
               })
            }
         }
      }
   }
}
