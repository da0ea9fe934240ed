/*
 * Builds device identity for server requests and writes it into
 * OSportApplication.commonServerParameter: an ID, the model and an OS label. The ID comes from
 * SpUtils first, then the system ANDROID_ID, then a random UUID. On HarmonyOS, which is detected
 * by reflection, the Android release is replaced by the platform version read from system
 * properties. The worker only wraps collectDeviceInfo, which can also be called directly from the
 * companion.
 */
package com.dradanor.orunningplus.function.welcome

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import androidx.recyclerview.widget.a_2
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.SpUtils

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi

import java.util.UUID

class AndroidInfoWorker(context: Context,parameters:WorkerParameters):Worker(context,parameters)  {
    /**
     * Any Exception from collection becomes Result.failure rather than a retry; errors thrown that
     * are not Exceptions are not caught here.
     */
    override fun doWork(): Result {
        try {
            collectDeviceInfo()
            return Result.success()
        }catch (e:Exception){
            return Result.failure()
        }
    }

    companion object{

       fun collectDeviceInfo(){
           //收集android id
           var androidId = SpUtils.getString("android_id","")
           // The system is queried only when nothing is stored; a thrown lookup is printed and
           // treated as an empty ID.
           if (androidId.isEmpty()){
               androidId = try {
                   Settings.Secure.getString(
                       AppServices.getAppContext().contentResolver,
                       Settings.Secure.ANDROID_ID
                   )

               }catch (e:Exception){
                   e.printStackTrace()
                   ""
               }
           }
           // Reached when both the stored value and the system lookup came back empty. The
           // 36-character UUID loses its four hyphens, leaving 32 hex characters.
           if (androidId.isEmpty()){
               //隨機 UUID
               androidId = UUID.randomUUID().toString().replace("-","")
               SpUtils.putString(androidId,"android_id")
               v0_2.g("随机UUID：$androidId")
           }
           //手机型号
           val model = Build.MODEL
           var phoneOsVersion = Build.VERSION.RELEASE
           // attach a listener to the task of the registered service
           (FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java) as FirebaseInstallations).id
               .addOnCompleteListener(androidx.camera.core.t_2(5) as com.google.android.gms.tasks.OnCompleteListener<String>)
           //鸿蒙
           var isHarmonyOs = false
           // The BuildEx class exists only on some devices; any Throwable, such as the class being
           // absent, leaves isHarmonyOs false. The brand comparison ignores case.
           try {
               val clz = Class.forName("com.huawei.system.BuildEx")
               val getOsBrandMethod = clz.getMethod("getOsBrand")
               isHarmonyOs = "Harmony".equals(getOsBrandMethod.invoke(clz).toString(),true)
           }catch (e:Throwable){}
           a_2.t("isHarmonyOs =》", isHarmonyOs)
           if (isHarmonyOs){
               var version = ""
               // Reads the platform version through the hidden SystemProperties.get. If it is
               // empty or reading fails, version stays empty and the label becomes just
               // "HarmonyOS".
               try {
                   @SuppressLint("PrivateApi") val c = Class.forName("android.os.SystemProperties")
                   @SuppressLint("DiscouragedPrivateApi") val get = c.getDeclaredMethod(
                       "get",
                       String::class.java
                   )

                   val platformVersion = get.invoke(c, "hw_sc.build.platform.version") as String
                   if (!TextUtils.isEmpty(platformVersion)) {
                       version = platformVersion
                   }
               } catch (ignore: Throwable) {
                   ignore.printStackTrace()
               }
               v0_2.g("HarmonyOs Version：$version")
               phoneOsVersion = version
           }
           with(OSportApplication.commonServerParameter){
               this.androidId=androidId
               this.phoneModel=model
               // The label is the OS name followed directly by the version, for example
               // "Android13" or "HarmonyOS4.0.0", with no separator.
               this.phoneOsVersion = "${if (isHarmonyOs)"HarmonyOS" else "Android"}$phoneOsVersion"
           }

       }
    }
}
