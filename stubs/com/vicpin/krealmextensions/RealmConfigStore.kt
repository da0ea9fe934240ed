// Stand-in for krealmextensions' RealmConfigStore: the Realm configuration to use per model class.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel

class RealmConfigStore {
    companion object {
        private val configMap = HashMap<Class<out RealmModel>, RealmConfiguration>()

        /** Stores a model class in the Realm of configuration instead of the default one. */
        @Synchronized
        fun <T : RealmModel> init(modelClass: Class<T>, configuration: RealmConfiguration) {
            configMap[modelClass] = configuration
        }

        @Synchronized
        fun <T : RealmModel> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? = configMap[modelClass]

        /** The shrunk build's name of fetchConfiguration. */
        fun <T : RealmModel> a(modelClass: Class<T>): RealmConfiguration? = fetchConfiguration(modelClass)
    }
}

/** A Realm instance for the model's class: its registered configuration, or the default one. */
fun <T : RealmModel> T.getRealmInstance(): Realm = getRealmInstance(javaClass)

fun <T : RealmModel> getRealmInstance(clazz: Class<T>): Realm {
    val configuration = RealmConfigStore.fetchConfiguration(clazz)
    return if (configuration != null) Realm.getInstance(configuration) else Realm.getDefaultInstance()
}

/** getRealmInstance under the shrunk build's name, which Java callers use: RealmConfigStoreKt.a(model). */
@JvmName("a")
fun <T : RealmModel> realmInstanceOf(model: T): Realm = model.getRealmInstance()
