package com.dradanor.orunningplus.function.settings

import com.dradanor.orunningplus.bean.LogBean
import com.vicpin.krealmextensions.o
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

fun loadDateListCoroutine(dateListAdapter: AppDateExportAdapter) {
    CoroutineScope(Dispatchers.Main).launch {
        var newData: List<LogBean>? = null
        // the realm query runs off the main thread, the adapter is updated afterwards
        withContext(Dispatchers.IO) {
            newData = LogBean().o("date")
        }
        // This runs back on the main dispatcher once withContext returns, so the adapter is only
        // touched on the UI thread. Whatever the query gave, null included, is passed on as is.
        dateListAdapter.setNewData(newData)
    }
}

/**
 * The launch block that AppDateExportActivity starts: it hands the adapter to
 * loadDateListCoroutine; the continuation argument is unused.
 */
class LoadDateListCoroutine(
    private val dateListAdapter: AppDateExportAdapter,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        loadDateListCoroutine(dateListAdapter)
        return Unit
    }
}
