/*
 * Fetches the watch's custom-dial styles by sending two network requests in turn, each wrapped in
 * suspendCoroutine so that the RxJava callback resumes the suspended caller. Both requests read
 * the same stored lcd and version values from SpUtils. Each request takes one of two routes,
 * chosen by SportUtils.isHostInSyncServers. The stored fit_cloud_gui flag then decides which of
 * the two responses becomes the FitCloudDialInfo; the other response is only logged. A request
 * failure is rethrown to the caller, and an error code or an empty list raises
 * UnSupportCustomException.
 */
package com.dradanor.orunningplus.fitCloud

import api.DialApiService
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DialInfoComplex
import com.dradanor.orunningplus.bean.FitCloudDialCustomInfo
import com.dradanor.orunningplus.utils.ApiClientFactory
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.utils.logdAll
import com.dradanor.orunningplus.utils.loge
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun fetchDialInfo(): FitCloudDialInfo {

    //网络请求
    val dialCustom: FitCloudDialCustomInfo = suspendCoroutine { continuation ->
        val lcd: Int = SpUtils.getInt("fit_cloud_lcd", 0)
        val tool:String = SpUtils.getString("fit_cloud_tool_version", "")
        val app:String = SpUtils.getString("fit_cloud_raw_version", "")
        val commonServerParameter = OSportApplication.commonServerParameter
        val syncUrl = y0_2.n()
        val prefix = y0_2.k0("hetangsmart_dialcustom_url")
        //从config表中获取hetangsmart_dialcustom_url的地址
        if (SportUtils.isHostInSyncServers(prefix.ifEmpty { "" })){
            // A prefix of "http" also matches "https", so either scheme passes this check.
            if (syncUrl.isNotEmpty() && (syncUrl.startsWith("https") || syncUrl.startsWith("http"))) {
                val singleApi =
                    ApiClientFactory.instance.createRetrofit(syncUrl).create(DialApiService::class.java)
                        .requestDialCustomInfoByParams(
                            app,
                            lcd,
                            tool,
                            commonServerParameter.valueMap,
                            commonServerParameter.crcValueMap
                        )
                // The network work runs on the IO scheduler and the callbacks run on the main
                // thread, so the suspended caller resumes from the main thread.
                val observeOn = singleApi.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                observeOn.subscribe({
                    continuation.resume(it)
                    logdAll("requestCustomDialInfo: it = $it")
                }, {
                    // resumeWithException makes the pending suspendCoroutine throw this error.
                    // fetchDialInfo then ends here, and the second request is never sent.
                    continuation.resumeWithException(it)
                    loge("requestCustomDialInfo: 请求表盘失败 $it")
                })
            }
        }else {
            //从config表中获取hetangsmart_dialcustom_url的地址
            val dial = y0_2.k0("hetangsmart_dialcustom_url")
            // A trailing slash is appended before the URL is used as the base URL, because
            // Retrofit resolves relative endpoint paths against a base URL that ends in '/'.
            val apiInterface = ApiClientFactory.instance
                .createRetrofit("${dial.ifEmpty { "" }}/")
                .create(DialApiService::class.java)

            val dialCustomCall = apiInterface.requestDialCustomInfo(lcd, tool)

            dialCustomCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        continuation.resume(response)
                        logdAll("requestCustomDialInfo: it = $response")
                    },
                    { throwable ->
                        continuation.resumeWithException(throwable)
                        loge("requestCustomDialInfo: 请求表盘失败 $throwable")
                    }
                )
        }
    }

    //网络请求多自定义表盘
    val dialCustom2: DialInfoComplex = suspendCoroutine { continuation ->
        val lcd: Int = SpUtils.getInt("fit_cloud_lcd", 0)
        val tool: String = SpUtils.getString("fit_cloud_tool_version", "")
        val app: String = SpUtils.getString("fit_cloud_raw_version", "")
        // Logs lcd, and tool joined with the trimmed raw version, so the device parameters can be
        // checked when a request fails.
        logdAll("自定义表盘: lcd = $lcd")
        logdAll("自定义表盘: tool = $tool+${app.trim()}")
        //region [获取config中的通用服务器参数]
        val commonServerParameter = OSportApplication.commonServerParameter
        //endregion
        val syncUrl = y0_2.n()
        // This request uses the same routing as the first one, but keyed on the gui URL config
        // entry.
        val prefix = y0_2.k0("hetangsmart_dialcustomgui_url")

        if (SportUtils.isHostInSyncServers(prefix.ifEmpty { "" })){
            if (syncUrl.isNotEmpty()&& (syncUrl.startsWith("https") || syncUrl.startsWith("http"))) {
                val singleApi =
                    ApiClientFactory.instance
                        .createRetrofit(syncUrl)
                        .create(DialApiService::class.java)
                        .requestDialCustomGuiInfoByParams(
                            app.trim(), lcd, tool,
                            commonServerParameter.valueMap,
                            commonServerParameter.crcValueMap
                        )
                val observeOn = singleApi.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                observeOn.subscribe({
                    continuation.resume(it)
                    logdAll("requestCustomDialInfo: it = $it")
                }, {
                    continuation.resumeWithException(it)
                    loge("requestCustomDialInfo: 请求表盘失败 $it")
                })
            }
        }else {
            //从config表中获取hetangsmart_dialcustomgui_url的地址
            val dial = y0_2.k0("hetangsmart_dialcustomgui_url")
            val apiInterface = ApiClientFactory.instance
                .createRetrofit("${dial.ifEmpty { "" }}/")
                .create(DialApiService::class.java)

            // Unlike the plain first request, this one also sends the trimmed app version.
            val dialCustomCall = apiInterface.requestDialCustomGuiInfo(app.trim(), lcd, tool)
            dialCustomCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    continuation.resume(it)
                    logdAll("requestCustomDialInfo: it = $it")
                },
                    {
                        continuation.resumeWithException(it)
                        loge("requestCustomDialInfo: 请求表盘失败 $it")
                    }
                )
        }
    }

    // Both responses are logged, although only one of them is used below.
    logdAll("自定义表盘: $dialCustom+${dialCustom.errorCode}+${dialCustom.data}")
    logdAll("自定义表盘=: ${dialCustom2.data}")
    logdAll("自定义表盘3=:${SpUtils.getBoolean("fit_cloud_gui", false)}")

    // If the stored flag is true, the multi-dial DialInfoComplex list is used. If it is false,
    // control falls through to the older FitCloudDialCustomInfo list.
    if (SpUtils.getBoolean("fit_cloud_gui", false)) {
        // Both a non-zero error code and an empty list count as unsupported. For example,
        // errorCode 0 with no entries still throws.
        if (dialCustom2.errorCode !=0 || dialCustom2.data.isEmpty())
            throw UnSupportCustomException()

        val fitCloudStyles =
            dialCustom2.data.map {
                // Each entry's name, binUrl and binSize map to a FitCloudStyle. Here binSize goes
                // through toInt(), while the older branch passes it unchanged.
                FitCloudStyle(
                    it.name,
                    it.binUrl,
                    it.binSize.toInt()
                )
            }

        val complexData = FitCloudDialInfo(
            fitCloudStyles
        )
        return complexData

    }


    // 旧自定义表盘
    if (dialCustom.errorCode != 0 || dialCustom.data.isEmpty())
        // The older list follows the same rule: any non-zero errorCode or an empty data list ends
        // in UnSupportCustomException.
        throw UnSupportCustomException()

    // The list's capacity is set to the entry count up front. For example, a response with three
    // entries yields three styles, in response order.
    val fitCloudStyles = ArrayList<FitCloudStyle>(dialCustom.data.size)
    logdAll("自定义表盘3:")
    dialCustom.data.forEach {
        fitCloudStyles.add(
            FitCloudStyle(
                it.styleName,
                it.binUrl,
                it.binSize
            )
        )
        // Logs each entry together with the list built so far, which grows by one style on each
        // iteration.
        logdAll("自定义表盘2:${it.styleName}+ ${it.binUrl}+${it.binSize.toInt()},=+$fitCloudStyles")
    }
    val result = FitCloudDialInfo(
        fitCloudStyles
    )
    return result

}
