package com.dradanor.orunningplus.function.details.tempDeatails

import com.dradanor.orunningplus.bean.TempBean
import io.realm.RealmQuery
import java.util.Date

class TempHistoryQuery(private val date: Date) : Function1<RealmQuery<TempBean>, Unit> {
    override operator fun invoke(query: RealmQuery<TempBean>) {
        query.whereBleAddress()
        query.c("isHistory", true)

        //日
        query.whereYear(date)
        query.whereMonth(date)
        query.whereDay(date)
    }
}
