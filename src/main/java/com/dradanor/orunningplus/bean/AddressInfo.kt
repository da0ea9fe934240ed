/*
 * Holds the parts of an address from village up to country, plus a country code and an ISO 3166-2
 * field.
 */
package com.dradanor.orunningplus.bean

data class AddressInfo(
    val village: String,
    val county: String,
    val region: String,
    val state: String,
    val ISO3166_2_lvl4: String,
    val postcode: String,
    val country: String,
    val country_code: String
)
