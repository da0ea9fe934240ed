/*
 * Builds the filter for one historical body composition record. It applies the MAC address, then
 * the year, month and day of the given date through FitCloudHelper, then isHistory set to true,
 * then each of the thirteen float metrics with its field name through d. Every value is captured
 * in the constructor, and invoke only writes them onto the query passed in, changing it in place.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * An instance is fixed at construction and applies the same conditions every time it is invoked.
 */
class BodyCompositionQuery(
    private val macAddress: String,
    private val date: Date,
    private val bmi: Float,
    private val bodyFatRate: Float,
    private val fatRate: Float,
    private val FFM: Float,
    private val muscleRate: Float,
    private val subcutaneousFat: Float,
    private val bodyWater: Float,
    private val waterContent: Float,
    private val boneMass: Float,
    private val skeletalMuscleRate: Float,
    private val proteinProportion: Float,
    private val proteinMass: Float,
    private val basalMetabolicRate: Float
): Lambda<Unit>(1), Function1<RealmQuery<*>, Unit> {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.let {
            it.g("macAddress", this.macAddress)
            // One Date feeds all three FitCloudHelper calls, so year, month and day come from the
            // same instant.
            FitCloudHelper.whereYear(this.date, it, "year")
            FitCloudHelper.whereMonth(this.date, it, "month")
            FitCloudHelper.whereDay(this.date, it, "day")
            it.c("isHistory", true)
            it.d("bmi", this.bmi)
            it.d("bodyFatRate", this.bodyFatRate)
            it.d("fatRate", this.fatRate)
            it.d("FFM", this.FFM)
            it.d("muscleRate", this.muscleRate)
            it.d("subcutaneousFat", this.subcutaneousFat)
            it.d("bodyWater", this.bodyWater)
            it.d("waterContent", this.waterContent)
            it.d("boneMass", this.boneMass)
            it.d("skeletalMuscleRate", this.skeletalMuscleRate)
            it.d("proteinProportion", this.proteinProportion)
            it.d("proteinMass", this.proteinMass)
            it.d("basalMetabolicRate", this.basalMetabolicRate)
        }
    }
}
