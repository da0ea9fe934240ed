package app.task

/**
 * The firmware image being sent, with the checksums the watch compares after each object.
 */
class OtaImage(@JvmField val data: ByteArray, private val versionName: String) {
    @JvmField var bufferSize = 4096
    @JvmField var packetDelay = 10L

    /**
     * Sum of the bytes of each object of OtaState.maxObjectSize bytes, low 16 bits.
     */
    val checksums: ShortArray
        get() {
            val objectSize = OtaState.maxObjectSize.toInt().coerceAtLeast(1)
            val count = (data.size + objectSize - 1) / objectSize
            return ShortArray(count) { index ->
                val start = index * objectSize
                val end = minOf(start + objectSize, data.size)
                var sum = 0
                for (i in start until end) {
                    sum += data[i].toInt() and 0xff
                }
                (sum and 0xffff).toShort()
            }
        }

    /** Sum of all bytes, low 16 bits. */
    fun getChecksum(): Int {
        var sum = 0
        for (b in data) {
            sum += b.toInt() and 0xff
        }
        return sum and 0xffff
    }

    fun getVersionName(): String = versionName

    companion object {
        /** The image chosen for the next transfer; empty until one is loaded. */
        @JvmStatic
        var instance = OtaImage(ByteArray(0), "")
    }
}
