package com.dradanor.orunningplus.bean

/**
 * The dial server's custom dial styles for a screen and tool version; errorCode 0 means success.
 */
data class FitCloudDialCustomInfo(
    val errorCode: Int = 0,
    val data: List<Style> = emptyList()
) {
    /** One style: its name and its program file with the file's size in bytes. */
    data class Style(
        val styleName: String = "",
        val binUrl: String = "",
        val binSize: Int = 0
    )
}
