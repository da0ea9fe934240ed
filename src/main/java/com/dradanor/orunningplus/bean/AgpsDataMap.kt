/*
 * Groups lists of AgpsData under string keys in a single data field.
 */
package com.dradanor.orunningplus.bean

data class AgpsDataMap(val data:Map<String,List<AgpsData>>)
