/*
 * Turns a Retrofit city-search answer into weather beans. The raw body is parsed as a generic JSON
 * tree, and the entries are picked from its shape. Each entry is read as a WeatherEntity and
 * passed through a CityWeatherObserver whose success lambda collects the beans. Whether that list
 * is empty decides between onSuccess and onFailure.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.bean.WeatherEntity
import com.google.gson.Gson
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer of a search by city name: every city found ("list" of the answer, or the answer
 * itself) becomes a NewWeatherDataBean, and the list goes to onSuccess. A failed request, or one
 * that found nothing, calls onFailure.
 */
class CityWeatherCallback(
    private val fetcher: WeatherFetcher,
    private val onFailure: () -> Any?,
    private val onSuccess: (List<NewWeatherDataBean>) -> Unit
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val gson = Gson()
        val body = response.body()
        // body() is null for an unsuccessful status, and unreadable or malformed JSON is caught
        // here, so both end as a null tree and then as onFailure.
        val tree: JsonElement? = runCatching {
            body?.let { gson.fromJson(it.string(), JsonElement::class.java) }
        }.getOrNull()
        // Example: an array of two cities gives two entries, {"list":[a,b]} gives a and b, and any
        // other single object is taken as one city.
        val entries = when {
            tree == null -> emptyList()
            tree.isJsonArray -> tree.asJsonArray.toList()
            tree.isJsonObject && tree.asJsonObject.get("list")?.isJsonArray == true ->
                tree.asJsonObject.getAsJsonArray("list").toList()
            tree.isJsonObject -> listOf(tree)
            else -> emptyList()
        }
        val found = ArrayList<NewWeatherDataBean>()
        val converter = CityWeatherObserver({ }, { bean: NewWeatherDataBean -> found.add(bean) })
        for (entry in entries) {
            // An entry that fails to parse or convert is skipped, so the other cities still come
            // through.
            runCatching { converter.onNext(gson.fromJson(entry, WeatherEntity::class.java)) }
        }
        if (found.isEmpty()) {
            com.google.firebase.sessions.v0_2.g("city weather: nothing found, running=${fetcher.cachedRequestRunning}")
            onFailure()
        } else {
            onSuccess(found)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        com.google.firebase.sessions.v0_2.g("city weather failed: ${t.message}")
        onFailure()
    }
}
