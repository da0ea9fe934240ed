/*
 * One route leg, with its total distance, duration and ordered steps.
 */
package com.dradanor.orunningplus.bean

data class Segment(
    val distance: Double,
    val duration: Double,
    val steps: List<Step>
)
