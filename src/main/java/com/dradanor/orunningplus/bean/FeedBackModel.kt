/*
 * Immutable value carrying one feedback record's identifiers, phone and smartwatch details,
 * language, a string-to-string permission map, and further string codes.
 */
package com.dradanor.orunningplus.bean

data class FeedBackModel(
    val UUID: String,
    val FIID: String,
    val BD_ADDR: String,
    val APP: String,
    val PhoneModel: String,
    val PhoneOSVersion: String,
    val Language: String,
    val SmartwatchBrand: String,
    val SmartwatchModel: String,
    val AdapterID: String,
    val Permission: HashMap<String, String>,
    val SV: String,
    val FB: String,
    val OW: String,
    val ProtoID: String
) {
}
