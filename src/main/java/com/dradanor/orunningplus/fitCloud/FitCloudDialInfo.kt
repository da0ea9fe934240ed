package com.dradanor.orunningplus.fitCloud

/** The custom dial styles the watch can take. */
class FitCloudDialInfo(@JvmField val styles: List<FitCloudStyle>)
