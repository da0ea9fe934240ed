package support

import java.io.File

object BinFileUtils {
    /** The whole content of the file at path. */
    @JvmStatic
    fun readFile(path: String): ByteArray = File(path).readBytes()
}
