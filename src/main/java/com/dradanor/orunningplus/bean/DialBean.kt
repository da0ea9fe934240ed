package com.dradanor.orunningplus.bean

/** The dial server's list of dials. */
class DialBean(var data: List<DataBean>? = null) {
    /** One dial and where its program file is downloaded from. */
    class DataBean(var filePath: String? = null)
}
