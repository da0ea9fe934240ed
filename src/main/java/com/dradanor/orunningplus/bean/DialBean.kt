package com.dradanor.orunningplus.bean

/** The dial server's list of dials. */
class DialBean(var data: List<DataBean>? = null) {
    /** The server's digest of the list; a changed digest means the list changed. */
    var digest: String = ""

    /** One dial: its id ("...ID_" followed by the hex id), the adapter it fits, name, size, preview and where its program file is downloaded from. */
    class DataBean(
        var filePath: String? = null,
        var id: String? = null,
        var adapterID: String? = null,
        var dialName: String? = null,
        var dialSize: String? = null,
        var dialPreviewPath: String? = null,
        var appDescribe: String? = null
    )
}
