package com.dradanor.orunningplus.bean

/**
 * The dial server's list of dials for the connected watch; errorCode 0 means success.
 */
data class DialFitCloudBean(
    val errorCode: Int = 0,
    val data: List<DataBean> = emptyList()
) {
    /** One dial: its program file and its preview picture. */
    data class DataBean(
        val binUrl: String? = null,
        val imgUrl: String? = null
    )
}
