package com.dradanor.orunningplus.bean

/** One step of a route segment, with its distance and duration as the route service gives them. */
data class Step(
    val distance: Double,
    val duration: Double
)
