package request

import okhttp3.CacheControl
import okhttp3.Request

object RequestUtils {
    /** A GET request builder for [url]; without [useCache] the answer must come from the network. */
    @JvmStatic
    fun newRequestBuilder(url: String, useCache: Boolean): Request.Builder {
        val builder = Request.Builder().url(url)
        if (!useCache) {
            builder.cacheControl(CacheControl.FORCE_NETWORK)
        }
        return builder
    }
}
