/*
 * Fetches the bytes at resultUrl through AgpsManager's shared httpClient with a synchronous
 * execute, and returns an empty array instead of throwing.
 */
package com.dradanor.orunningplus.manager

import http.UrlRequestFactory
import java.io.IOException

internal class UrlBytesDownloader(
    private val resultUrl: String
) {
    suspend fun download(): ByteArray {
        val requestSetup = UrlRequestFactory.newRequestBuilder(resultUrl, true)

        // A response outside 200 to 299, a missing body and an IOException all give ByteArray(0),
        // so callers can't tell them apart from an empty body.
        return try {
            val response = AgpsManager.httpClient.newCall(requestSetup.build()).execute()
            if (response.isSuccessful) {
                response.body?.bytes() ?: ByteArray(0)
            } else {
                ByteArray(0)
            }
        } catch (e: IOException) {
            ByteArray(0)
        }
    }
}
