/*
 * Wraps a list of AgpsData entries in a single data field.
 */
package com.dradanor.orunningplus.bean

data class AgpsDataList(val data:List<AgpsData>)
