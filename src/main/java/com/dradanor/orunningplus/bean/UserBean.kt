/*
 * Holds one user's profile and settings as an immutable value: body data, daily goals, display
 * units, strides, cycle, due-date and reminder options.
 */
package com.dradanor.orunningplus.bean

import java.util.Date

/**
 * Required parameters come after defaulted ones, so a caller that keeps a default such as gender
 * must pass the later fields by name. Every property is a val, so updates go through copy.
 */
data class UserBean(
    val name: String?,
    val weight: Float?,
    val height: Float?,
    val birthDay: Date?,
    val gender: Int = 0,
    val stepGold: Int, //steps
    val calorieGold: Float = 350f, //calorie
    val distanceGold: Float = 5.0f, //distance
    val sleepGold: Int = 480, //sleep
    val systolic: Int = 0,
    val diastolic: Int = 0,
    val heartRate: Int = 90,
    val hourFormat: Int = 0,
    val weightUnit: String,
    val heightUnit: String,
    val temperatureUnit: String,
    val distanceUnit: String,
    val strideUnit: String,
    val walkingStride: Float = 60f, //Stride length
    val runningStride: Float = 100f, //Stride length
    val physiologicalLastMenstrualDay: Date?, //LastMenstrualDay
    val physiologicalCycle: Int, //Cycle
    val physiologicalDuration: Int,
    val physiologicalType: Int,
    val physiologicalId: String,
    val physiologicalSwitch: Boolean,
    val dueDate: Date?,
    val reminderType: Int,
    val reminderHour: Int,
    val reminderMinute: Int,
    val dueDateCalculate: Int,
    val watchShowSwitch: Boolean,
    val targetWeight: Int,
    val breastNotiSwitch: Boolean,
    val breastReminderDate: Long,
    val breastReminderType: Int
)
