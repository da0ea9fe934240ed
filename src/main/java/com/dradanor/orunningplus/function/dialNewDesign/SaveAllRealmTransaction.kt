package com.dradanor.orunningplus.function.dialNewDesign

import com.vicpin.krealmextensions.RealmExtensionsKt

import io.realm.r0_2

/**
 * Transaction block that writes every item of list.
 */
class SaveAllRealmTransaction( private val list: Collection<r0_2>):(io.realm.b0_2) -> Unit{
    override fun invoke(transaction: io.realm.b0_2) {
        // list.first() throws on an empty collection, and only the first item decides whether f
        // runs for the whole list.
        if (RealmExtensionsKt.h(list.first())){
            RealmExtensionsKt.f(list, transaction)
        }
       list.forEach {
            if (RealmExtensionsKt.d(transaction,it)){
                transaction.p(it)
            }else{
                transaction.o(it)
            }
        }
    }

}
