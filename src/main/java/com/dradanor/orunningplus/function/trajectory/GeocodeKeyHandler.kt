/*
 * Turns a geocoding API key into a city search request and hands the result to GeocodeCallback. On
 * each call, an empty key fails at once with "Error". Otherwise the current value of geocodeUrl is
 * parsed, a Retrofit ApiService is built on its scheme and authority, and one of three search
 * calls is chosen by server and request type. Parse errors go to RealmQueryAction.geocodeFailure,
 * and the enqueued callback handles the response and any later failure.
 */
package com.dradanor.orunningplus.function.trajectory

import net.ellazo.ApiService
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.dradanor.orunningplus.utils.ApiClientFactory
import com.dradanor.orunningplus.utils.SportUtils
import http.UrlRequestFactory
import java.net.URL
import kotlin.jvm.internal.Ref

/*** @Description 地理编码 Api Key 的回调  */
internal class GeocodeKeyHandler(
    private val geocodeHelper: TrajectoryGeocodeHelper, private val geocodeUrl: Ref.ObjectRef<String>, private val city: String,
    private val onSuccess: CityCallback
) : (String) -> Unit {

    /**
     * This failure handler is fixed when the handler is built; it is called with a Throwable when
     * parsing fails and with a String when the key is empty.
     */
    private val onFailure = RealmQueryAction.geocodeFailure

    override fun invoke(key: String) {
        // Logs the value in the URL holder, not the key.
        v0_2.g("地理编码Api Key：***=${geocodeUrl.element}")
        if (key.isNotEmpty()) {
            //根据输入的地址获取Url
            runCatching {
                // Only this constructor call is guarded by runCatching. An exception thrown inside
                // onSuccess, for example while building the client or the request, propagates to
                // the caller instead of reaching onFailure.
                URL(geocodeUrl.element)
            }.onSuccess { url ->
                v0_2.g("地理编码Api Key=：$url \$${url.protocol}=\$${url.host}")
                // The base URL keeps the scheme, host and port; the path and query of geocodeUrl
                // are dropped.
                val geocodeServer: ApiService =
                    ApiClientFactory.instance.createRetrofit(url.protocol + "://" + url.authority)
                        .create<ApiService>(
                            ApiService::class.java
                        )
                // Hosts accepted by SportUtils.isHostInSyncServers get a form POST that carries
                // the app-wide common parameter maps. Other hosts use GET when
                // UrlRequestFactory.getRequestType returns 0 and a plain POST for any other value.
                // Every variant passes "search", city and key.
                val geocodeUrlRequest =
                    if (SportUtils.isHostInSyncServers(url.toString())) {
                        val commonParameter =
                            OSportApplication.commonServerParameter
                        geocodeServer.postSearchForm(
                            "search",
                            commonParameter.valueMap,
                            commonParameter.crcValueMap,
                            city, key
                        )
                    } else {
                        if (UrlRequestFactory.getRequestType(url.toString()) == 0) {
                            geocodeServer.getSearch(
                                "search",
                                city,
                                key
                            )
                        } else {
                            geocodeServer.postSearch(
                                "search",
                                city,
                                key
                            )
                        }
                    }
                // The request runs asynchronously. GeocodeCallback receives both callbacks and the
                // literal 0.
                geocodeUrlRequest.enqueue(
                    GeocodeCallback(
                        onSuccess,
                        onFailure,
                        0
                    )
                )
            }.onFailure {
                v0_2.g("异常：${it}")
                onFailure(it)
            }
        } else {
            onFailure.invoke("Error")
        }
    }
}
