package app.task

/**
 * Progress flags and sizes of the running firmware transfer, shared between the transfer loop
 * (TaskRunner) and whoever reads the watch's replies.
 */
object OtaState {
    @JvmField var inProgress = false
    @JvmField var breakOut = false
    @JvmField var randomEnable = false
    @JvmField var fastWriteEnable = false

    /** Result of the watch's spec check; 1 means the image may be sent. */
    @JvmField var specCheckResult: Byte = 0

    @JvmField var createAcked = false
    @JvmField var checksumReceived = false
    @JvmField var receivedChecksum: Short = 0
    @JvmField var upgradeResponded = false
    @JvmField var upgradeSucceeded = false

    /** Index of the object being sent; each object is at most [maxObjectSize] bytes. */
    @JvmField var objectIndex: Short = 0
    @JvmField var maxObjectSize: Short = 4096
    @JvmField var packetSize: Short = 20
    @JvmField var packetsPerAck: Short = 10
}
