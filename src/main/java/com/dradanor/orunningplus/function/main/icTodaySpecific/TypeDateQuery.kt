/*
 * Builds a Realm query in two condition groups around o(): the first matches year and month of the
 * date and the given address, and the second matches year and month with a fixed address argument.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class TypeDateQuery(private val address:String,private val date:Date) : (RealmQuery<*>) -> Unit {

    /**
     * Held at 0; the model conditions below apply only for a non-zero value.
     */
    private val type: Int = 0


    override fun invoke(realmQuery: RealmQuery<*>) {
        // The model filter is added only when type is non-zero.
        if (type != 0) {
            realmQuery.e("model", type)
        }
        FitCloudHelper.whereDateY(date,realmQuery,"year")
        FitCloudHelper.whereDateS(date,realmQuery,"month")
        realmQuery.g("macAddress", address)
        realmQuery.o()
        //查询没有蓝牙设备时候对应数据

        if (type != 0) {
            realmQuery.e("model", type)
        }
        FitCloudHelper.whereDateY(date,realmQuery,"year")
        // Month comes from DateUtils.getMonth here, while the first group uses whereDateS.
        realmQuery.e("month",datetime.DateUtils.getMonth(date))
        realmQuery.g("macAddress", "")
    }

}
