package com.dradanor.orunningplus.function.sportPush

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SportPushBean
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlin.jvm.internal.Ref

/**
 * Shows a sport list answer of the FitCloud server on the push screen: the entries (sportUiType,
 * iconUrl, binUrl, under "data" or as the answer itself) fill the grid, and a tap picks the one to
 * push. itemType is handed to the item listener.
 */
internal fun SportPushActivity.showSportBinList(response: Any?, itemType: Int) {
    val gson = Gson()
    val tree: JsonElement? = when (response) {
        null -> null
        is String -> runCatching { gson.fromJson(response, JsonElement::class.java) }.getOrNull()
        else -> gson.toJsonTree(response)
    }
    val array = when {
        tree == null -> null
        tree.isJsonArray -> tree.asJsonArray
        tree.isJsonObject && tree.asJsonObject.get("data")?.isJsonArray == true -> tree.asJsonObject.getAsJsonArray("data")
        else -> null
    }
    val beans = ArrayList<SportPushBean>()
    array?.forEach { element ->
        if (element.isJsonObject) {
            beans.add(gson.fromJson(element, SportPushBean::class.java))
        }
    }
    val ref = Ref.ObjectRef<List<SportPushBean>>()
    ref.element = beans
    val adapter = SportPushAdapter(R.layout.item_sport_push, beans)
    sportPushAdapter = adapter
    mBind.rvSport.layoutManager = GridLayoutManager(AppServices.getAppContext(), 4)
    mBind.rvSport.adapter = adapter
    adapter.setOnItemClickListener(SportPushItemClickListener(this, ref, itemType))
    mBind.loadingView.hide()
    mBind.loadingLayout.visibility = View.GONE
}

/** A failed sport list request: the loading view goes away and a network error is shown. */
internal fun SportPushActivity.showSportBinError(error: Throwable?) {
    com.google.firebase.sessions.v0_2.g("sport bin list error: ${error?.message}")
    mBind.loadingView.hide()
    mBind.loadingLayout.visibility = View.GONE
    showToast(AppServices.getAppContext().resources.getString(R.string.network_error))
}
