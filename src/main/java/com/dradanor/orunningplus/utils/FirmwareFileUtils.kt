package com.dradanor.orunningplus.utils

import java.io.File

/** Reads firmware files for the update. */
object FirmwareFileUtils {
    /** The whole file as bytes. */
    @JvmStatic
    fun readFile(path: String): ByteArray = File(path).readBytes()
}
