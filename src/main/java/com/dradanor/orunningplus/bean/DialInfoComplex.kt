package com.dradanor.orunningplus.bean

/**
 * The dial server's custom dials for watches with a graphical dial editor; errorCode 0 means
 * success.
 */
data class DialInfoComplex(
    val errorCode: Int = 0,
    val data: List<Style> = emptyList()
) {
    /** One dial: its name and its program file with the file's size in bytes. */
    data class Style(
        val name: String = "",
        val binUrl: String = "",
        val binSize: Long = 0L
    )
}
