package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.orunningplus.bean.ZdDialEntity
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.vicpin.krealmextensions.*
import events.EventPoster
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun saveDialInfo(zdDialInfo: ZdDialInfo) {
    ZdDialEntity().c()
    val mac = zdDialInfo.macAddress
    val mList: RealmList<Long>? = zdDialInfo.dialCustomizeList
    val listCommonDefault: RealmList<Long>? = zdDialInfo.dialPrefabList
    // Each dial id becomes its own row, tagged with the device MAC and a fresh id.
    val saveEntity: (Long, Int) -> Unit = { dialId, dialType ->
        val entity = ZdDialEntity()
        entity.id = entity.incrementaID()
        entity.macAddress = mac
        entity.dialId = dialId
        entity.dialType = dialType
        entity.q()
    }
    // prefab dials are saved as type 0, custom dials as type 1
    if (listCommonDefault != null) {
        for (`in` in listCommonDefault) {
            saveEntity(`in`, 0)
        }
    }
    // A null list adds no rows.
    if (mList != null) {
        for (`in` in mList) {
            saveEntity(`in`, 1)
        }
    }
    // EventBus 更新主界面的表盘状态
    withContext(Dispatchers.Main) {
        EventPoster.post("dial_main_fragment_refresh", EventBus.getDefault())
    }
}

/** Launches saveDialInfo; the second argument is the continuation slot, always null at the call site. */
class DialInfoSaveCoroutine(private val zdDialInfo: ZdDialInfo, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    // Called as a compiled suspend block is: the save runs in the launching coroutine.
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { saveDialInfo(zdDialInfo) }.startCoroutineUninterceptedOrReturn(continuation)
}
