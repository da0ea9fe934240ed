package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.function.strava.StravaUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Writes the sport record as a GPX file and uploads it to Strava. The upload blocks, so it runs on
 * the IO dispatcher.
 */
class SportUploadBlock(
    private val sportBean: SportBean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            StravaUtil.createXMLByDOM(sportBean)
        }
    }
}
