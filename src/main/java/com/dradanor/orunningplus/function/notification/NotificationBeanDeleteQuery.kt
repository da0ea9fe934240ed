/*
 * One-argument function over a RealmQuery that hands the query the field name pkg and the held
 * bean's pkg value through g.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.orunningplus.bean.NotificationBean
import io.realm.RealmQuery
import kotlin.jvm.internal.Lambda

class NotificationBeanDeleteQuery(private val notificationBean: NotificationBean) :
    Lambda<Unit>(1), (RealmQuery<*>) -> Unit {
    override fun invoke(it: RealmQuery<*>) {
        // The bean's pkg is read when the function is invoked, not when it is built.
        it.g("pkg", notificationBean.pkg)
    }
}
