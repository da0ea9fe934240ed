package com.dradanor.orunningplus.fitCloud

import io.realm.RealmQuery
import java.util.Date

// The year, month (S) and day (N) conditions of FitCloudHelper for Kotlin query classes.

fun whereDateY(date: Date, query: RealmQuery<*>, field: String) = FitCloudHelper.whereYear(date, query, field)

fun whereDateS(date: Date, query: RealmQuery<*>, field: String) = FitCloudHelper.whereMonth(date, query, field)

fun whereDateN(date: Date, query: RealmQuery<*>, field: String) = FitCloudHelper.whereDay(date, query, field)
