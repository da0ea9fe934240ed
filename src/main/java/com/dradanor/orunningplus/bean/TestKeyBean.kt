package com.dradanor.orunningplus.bean

/** The server's answer to a test key check: data.type "0" means the key is valid. */
data class TestKeyBean(val data: Data?) {
    data class Data(val type: String?)
}
