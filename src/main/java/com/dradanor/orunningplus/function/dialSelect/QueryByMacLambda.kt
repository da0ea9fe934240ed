/*
 * Realm query filter that restricts FixWatchfaceRequestRecord results to rows whose mac field
 * equals the given address.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord
import io.realm.RealmQuery

class QueryByMacLambda(private val bleAddress: String) : (RealmQuery<FixWatchfaceRequestRecord>) -> Unit {
    override fun invoke(query: RealmQuery<FixWatchfaceRequestRecord>) {
        query.equalTo("mac", bleAddress)
    }
}
