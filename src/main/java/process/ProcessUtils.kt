package process

import java.io.File

object ProcessUtils {
    /** This process's name as the kernel records it, or null when it cannot be read. */
    @JvmStatic
    fun currentProcessName(): String? {
        return try {
            val cmdline = File("/proc/self/cmdline").readBytes()
            val end = cmdline.indexOf(0.toByte()).let { if (it < 0) cmdline.size else it }
            String(cmdline, 0, end).trim().ifEmpty { null }
        } catch (e: Exception) {
            null
        }
    }
}
