/*
 * Handles a wallpaper response body by parsing its JSON into a WatchfaceBaseResponse. Only when
 * status is 0, msg is "success" and format is "1" does it parse the body again as a
 * WatchfaceResponse and pass that, with the activity, to DialBgActivity.handleWallpaperResponse.
 */
package com.dradanor.orunningplus.function.dialBg

import com.google.firebase.sessions.v0_2
import com.google.gson.Gson
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import okhttp3.ResponseBody

class WatchfaceWallpaperCallback(private val activity: DialBgActivity) : (ResponseBody) -> Unit {
    override fun invoke(responseBody: ResponseBody) {
        try {
            // The body is read into one string that both parses reuse, because an OkHttp body can
            // be consumed only once.
            val response = responseBody.string()
            val gson = Gson()
            val base = gson.fromJson(response, WatchfaceBaseResponse::class.java) as WatchfaceBaseResponse
            // When status and msg match but format is not "1", nothing is handled and nothing is
            // passed to v0_2.g.
            if (base.status == 0 && base.msg == "success") {
                if (base.format == "1") {
                    val wallpaperResponse = gson.fromJson(response, WatchfaceResponse::class.java) as WatchfaceResponse
                    DialBgActivity.handleWallpaperResponse(activity, wallpaperResponse)
                    val wallpaper = wallpaperResponse.wallpaper
                    if (wallpaper != null) {
                        for (w in wallpaper) {
                            v0_2.g("dial wallpaper : $w")
                        }
                    }
                }
            } else {
                v0_2.g("请求壁纸失败")
            }
        } catch (e: Exception) {
            // Any exception from reading, parsing or handling is passed to v0_2.i and is not
            // rethrown.
            v0_2.i(e)
        }
    }
}
