/*
 * Bundles many small callbacks into one class whose integer kind chooses the body: most kinds add
 * filters to a Realm query, a few uppercase a string's first character, and the rest make a fixed
 * call or do nothing. invoke(Any?) is the single entry point for both the Kotlin function type and
 * the RxJava Consumer, sending query kinds to invoke(RealmQuery) and handling the others inline.
 * The companion object holds one shared instance per kind plus aliases under the names callers
 * use, so several names point to the same object.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import app.config.ShareConstants
import io.realm.RealmQuery

// One callable shared by many small callbacks; kind selects the body
class RealmQueryAction(val kind: Int) : (Any?) -> Any, io.reactivex.functions.Consumer<Any?> {
    /**
     * Adds the filters for the current kind to query in place; kinds 5, 6, 9, 10, 12, 19, 20 and
     * 21 leave it unchanged, and any unlisted kind, 26 among them, gets the isOpen filter from
     * else.
     */
    fun invoke(query: RealmQuery<*>) {
        when (kind) {
            1, 2 -> {
                // Kinds 1 and 2 pass the field name bleMac to FitCloudHelper.whereCurrentDevice,
                // while kind 3 passes macAddress, so each query names the field its own model
                // uses.
                FitCloudHelper.whereCurrentDevice(query, "bleMac")
                query.c("remind", false)
            }
            3 -> FitCloudHelper.whereCurrentDevice(query, "macAddress")
            4 -> query.g("pkg", ShareConstants.ownPackage)
            5, 6 -> {
            }
            7 -> query.g("pkg", ShareConstants.ownPackageAlias)
            9, 10, 12, 19, 20, 21 -> {
            }
            13, 16, 18 -> query.c("isCurrentSendWeather", true) // 天气
            14 -> query.c("isGps", true)
            // Kinds 14 and 15 build the same filter and differ only by the names callers use,
            // gpsWeatherQuery and sameCityDeleteQuery.
            15 -> query.c("isGps", true)
            23 -> {
                query.c("isOpen", true)
                query.c("isCompile", true)
            }
            24 -> query.c("isOpen", true)
            17 -> query.c("isfuture", false)
            else -> query.c("isOpen", true)
        }
    }

    /**
     * The kind list here must match the bodies above: a query kind left out falls to else and
     * returns Unit without touching the query. A non-RealmQuery argument for a listed kind throws
     * ClassCastException. Kinds 0 and 29 also land in else, so they discard whatever they receive.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        1, 2, 3, 4, 5, 6, 7, 9, 10, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 23, 24, 26 ->
            invoke(p1 as RealmQuery<*>)
        // For example kind 22 given "android" returns "A".
        22, 25, 27 -> capitalizeFirst(p1 as String)
        8, 11 -> {
            v0_2.g("搜索地址错误")
            Unit
        }
        28 -> {
            androidx.recyclerview.widget.a_2.r(
                "connectPairedDevice: doOnSubscribe scanDisposable thread : ",
                Thread.currentThread().name
            )
            Unit
        }
        else -> Unit
    }

    // As an Rx consumer (scan subscribe and scan error) the result is dropped.
    override fun accept(t: Any?) {
        invoke(t)
    }

    /**
     * Returns only the first character uppercased, not the rest of the string; an empty string
     * makes first() throw NoSuchElementException.
     */
    fun capitalizeFirst(s: String): String = Character.toUpperCase(s.first()).toString()

    companion object {
        // One instance per kind is created with the companion, so callers share these objects
        // instead of allocating one per call.
        val ignoreError = RealmQueryAction(0)
        val unremindedByBleMac = RealmQueryAction(1)
        val unremindedByBleMacSecond = RealmQueryAction(2)
        val sortedByMacAddress = RealmQueryAction(3)
        @JvmField val firstByOwnPackage = RealmQueryAction(4)
        val queryAll = RealmQueryAction(5)
        val queryAllSecond = RealmQueryAction(6)
        val firstByPackageAlias = RealmQueryAction(7)
        val logSearchAddressError = RealmQueryAction(8)
        val sortedAll = RealmQueryAction(9)
        val sortedAllSecond = RealmQueryAction(10)
        val logSearchAddressErrorSecond = RealmQueryAction(11)
        val sortedAllThird = RealmQueryAction(12)
        val firstCurrentWeather = RealmQueryAction(13)
        val firstGps = RealmQueryAction(14)
        val deleteGps = RealmQueryAction(15)
        val firstCurrentWeatherSecond = RealmQueryAction(16)
        val deleteNonFuture = RealmQueryAction(17)
        val firstCurrentWeatherThird = RealmQueryAction(18)
        val sortedAllFourth = RealmQueryAction(19)
        val sortedAllFifth = RealmQueryAction(20)
        val sortedAllSixth = RealmQueryAction(21)
        val firstLetterUpper = RealmQueryAction(22)
        val openAndCompiled = RealmQueryAction(23)
        val openOnly = RealmQueryAction(24)
        val firstLetterUpperSecond = RealmQueryAction(25)
        val openQuery = RealmQueryAction(26)
        val firstLetterUpperThird = RealmQueryAction(27)
        val logScanThread = RealmQueryAction(28)
        val ignoreErrorSecond = RealmQueryAction(29)

        // The names the callers use for the same kinds.
        @JvmField val remindQuery = unremindedByBleMac
        // Each alias is the same object as its target, so initialQuery === queryAll holds.
        @JvmField val initialQuery = queryAll
        @JvmField val reloadQuery = queryAllSecond
        @JvmField val notificationQuery = firstByPackageAlias
        // geocodeFailure and geocodeErrorHandler wrap kinds 8 and 11 in lambdas returning Unit,
        // giving callers a (Any?) -> Unit type instead of (Any?) -> Any.
        @JvmField val geocodeFailure: (Any?) -> Unit = { logSearchAddressError.invoke(it) }
        @JvmField val action9 = sortedAll
        @JvmField val action10 = sortedAllSecond
        @JvmField val geocodeErrorHandler: (Any?) -> Unit = { logSearchAddressErrorSecond.invoke(it) }
        @JvmField val planningListQuery = sortedAllThird
        @JvmField val currentWeatherQuery = firstCurrentWeather
        @JvmField val gpsWeatherQuery = firstGps
        @JvmField val sameCityDeleteQuery = deleteGps
        @JvmField val weightQuery = sortedAllFourth
        @JvmField val WEIGHT_QUERY = sortedAllFifth
        @JvmField val worldClockQuery = openOnly
        @JvmField val action26 = openQuery
        @JvmField val action27 = firstLetterUpperThird
        @JvmField val scanSubscribeAction = logScanThread
        // scanErrorAction is kind 29, which matches no branch in invoke, so any error passed to it
        // is dropped.
        @JvmField val scanErrorAction = ignoreErrorSecond
    }
}
