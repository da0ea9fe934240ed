/*
 * Decides from a stored timestamp and the data's interval whether an AGPS sync is due, then gets
 * AGPS data over HTTP and either saves it into a folder named by the current time or packs several
 * GNSS downloads into one binary packet. The "device_sync_apgs_time" preference is shared state:
 * isSyncDue reads it, and syncAgps and both upload methods write it. Each upload method first
 * builds its blocks and then writes the header with bytes 8..15 left empty. It fills those bytes
 * only after the body exists, because the checksum and total size depend on the body.
 */
package com.dradanor.orunningplus.manager

import checksum.AppGlobals
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import app.config.AppConstants
import app.reflect.ReflectionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import tools.AppLog
import tools.ByteUtils
import java.io.File

object AgpsManager {

    @JvmField
    val httpClient = OkHttpClient()
    /**
     * true 时间间隔已到，允许同步AGPS
     */
    @JvmStatic
    fun isSyncDue(data: AgpsData) : Boolean{
        // Last sync time in milliseconds, or 0 if none was ever stored, so a first call counts as
        // due whenever an interval is set.
        val timeSpan= SpUtils.getLong("device_sync_apgs_time", 0L)
        // The interval is in seconds and converted to milliseconds, so 86400 becomes 86,400,000; a
        // null interval makes the sync never due.
        val syncInterval = data.syncInterval?.times(1000)
        val currentTime=System.currentTimeMillis()
        // Due only when strictly more than the interval has passed: with the last sync at
        // 1,000,000 ms and an interval of 60 s, 1,060,000 is not due and 1,060,001 is.
        return !(syncInterval == null || (currentTime - timeSpan) <= syncInterval)
    }

  @JvmStatic
  suspend fun requestAgpsData(url: String?, imei: String?): ByteArray {
      // An empty array means "no block"; the block builders drop empty results.
      if (url.isNullOrEmpty()) return byteArrayOf()
      // The device id is joined with "&" if the URL already has a query, else with "?": "a?x=1"
      // with imei "7" becomes "a?x=1&device_id=7".
      val fullUrl = if (imei.isNullOrEmpty()) url else "$url${if (url.contains("?")) "&" else "?"}device_id=$imei"

    // The download runs on the IO dispatcher, so the calling coroutine's thread is not held during
    // network access.
    return withContext(Dispatchers.IO) {
        UrlBytesDownloader(fullUrl).download()
    }

    }
    /** Starts the AGPS sync of the AGPS screen for the given device type; ignored while it syncs. */
    @JvmStatic
    fun sendAgps(activity: AGPSActivity, deviceType: String) {
        com.google.android.material.snackbar.a_2(4, activity, deviceType).onClick(null)
    }

    /**
     * Same as syncAgps; it only delegates.
     */
    @JvmStatic
    fun sendAgpsData(data: AgpsData) = syncAgps(data)

    /**
     * Agps 直接保存到本地
     */
    @JvmStatic
    fun syncAgps(obj: AgpsData) {
        // The timestamp is stored before anything is downloaded, so a run that downloads nothing
        // still restarts the full interval.
        if (isSyncDue(obj)){
            SpUtils.putLong(System.currentTimeMillis(), "device_sync_apgs_time")
            val filesDir = AppConstants.filesDir
            if (!filesDir.exists()) {
                filesDir.mkdirs()
            }
            // Each sync gets its own folder under AgpsFile, named by the current milliseconds.
            val agpsFilePath = filesDir.absolutePath + File.separator + "AgpsFile" + File.separator + System.currentTimeMillis()
            if (!ReflectionUtils.isFileExists(agpsFilePath)){
                ReflectionUtils.createOrExistsDir(agpsFilePath)
            }
            // Here url must be a String, while the upload methods cast the same field to a Map.
            val url= obj.url as String
            // Without a last known location, no download is started.
            val location = SportUtils.getBestLastLocation()
            if (null != location){
                val symbol = if (url.contains("?")) "&" else "?"
                // Version "0" appends the last position as longitude,latitude and version "1"
                // appends the device id; any other version gives an empty URL, and the download is
                // skipped.
                val newUrl=when(obj.gpsVersion){
                    "0" -> { "${url}${symbol}ast_pos=${location.longitude},${location.latitude}" }
                    "1" -> { "${url}${symbol}device_id=${OSportApplication.commonServerParameter.androidId()}" }
                    else -> { "" }
                }
                if (newUrl.isNotEmpty()){
                    val timeout = obj.syncInterval?:0L
                    v0_2.s().download(newUrl,agpsFilePath,AgpsDownloadListener(
                        0,agpsFilePath,timeout))
                }
            }
        }else{
            v0_2.g("时间间隔未超过24小时，不同步Agps！！！")
        }
    }

    /**
     * 第二种方式
     */
    suspend fun buildGnssBlocks(map: Map<String, String>): ArrayList<Pair<Int, ByteArray>> {
        // Requests run one after another. Missing keys and empty downloads are left out, so the
        // list holds 0 to 5 entries in ID order 0, 1, 2, 3, 5, and the IDs can have gaps.
        val blocks = ArrayList<Pair<Int, ByteArray>>()
        val gps = requestAgpsData(map["GPS"], null)      // ID 0
        if (gps.isNotEmpty()) blocks.add(Pair(0, gps))

        val glo = requestAgpsData(map["GLO"], null)      // ID 1
        if (glo.isNotEmpty()) blocks.add(Pair(1, glo))

        val galileo = requestAgpsData(map["GALILEO"], null) // ID 2
        if (galileo.isNotEmpty()) blocks.add(Pair(2, galileo))

        val beidou = requestAgpsData(map["BEIDOU"], null)   // ID 3
        if (beidou.isNotEmpty()) blocks.add(Pair(3, beidou))

        val qzss = requestAgpsData(map["QZSS"], null)     // ID 5
        if (qzss.isNotEmpty()) blocks.add(Pair(5, qzss))

        return blocks
    }

    /**
     * 第一种方式
     */
    suspend fun buildGnssBlocksWithId(map: Map<String, String>): ArrayList<Pair<Int, ByteArray>> {
        // Uses other map keys than buildGnssBlocks, adds the device id to each request, has no
        // QZSS, and adds blocks in ID order 0, 2, 3, 1.
        val blocks = ArrayList<Pair<Int, ByteArray>>()
        val imei = OSportApplication.commonServerParameter.androidId()
        val gps = requestAgpsData(map["GPS"], imei)
        if (gps.isNotEmpty()) blocks.add(Pair(0, gps))

        val gal = requestAgpsData(map["GAL"], imei)
        if (gal.isNotEmpty()) blocks.add(Pair(2, gal))

        val bds = requestAgpsData(map["BDS"], imei)
        if (bds.isNotEmpty()) blocks.add(Pair(3, bds))

        val glo = requestAgpsData(map["GLO"], imei)
        if (glo.isNotEmpty()) blocks.add(Pair(1, glo))

        return blocks
    }

    /**
     * 与固件约定：
     * [Magic(4)][headerSize(2)][version(1)][gnssCount(1)]
     * [Checksum(4)][totalSize(4)]
     * [gnssId(N)][offset(4*N)][gnssBodies...]
     * @param data AgpsData
     */
    suspend fun uploadAgpsPacket(data: AgpsData) {
        // Nothing is downloaded or sent unless the interval has passed.
        if (!isSyncDue(data)) return
        // The cast fails at runtime if url is not a Map.
        val map=data.url as Map<String,String>
        v0_2.g("解析：$map")
        val blocks = buildGnssBlocksWithId(map)
        val gnssCount = blocks.size
        // gnssId(N) + offsets(4N)
        val HEADER_LEN = 16 + (gnssCount * 5)
        val recordSize = HEADER_LEN

        // ---- Header ----
        val header = ByteArray(HEADER_LEN)
        var p = 0
        // Magic + recordSize
        header[p++] = 182.toByte(); header[p++] = 181.toByte()
        header[p++] = 166.toByte(); header[p++] = 165.toByte()
        // Header size as two little-endian bytes: 31 is written as 0x1F, 0x00.
        header[p++] = (recordSize and 0xFF).toByte(); header[p++] = ((recordSize ushr 8) and 0xFF).toByte()
        // version + gnssCount
        header[p++] = 1.toByte()
        header[p++] = gnssCount.toByte()

        // Bytes 8..15 (checksum + total size) are written after the body; gnssIds start at 16
        p = 16
        val order = listOf(0, 2, 3, 1)     // GPS, GAL, BD, GLO
        // 强制按该顺序写 gnssId（以 blocks 里实际携带的 id 为准）
        val sorted = blocks.sortedWith(com.obvelio.fundo.SwitchComparator(order, 4))
        // IDs take one byte each from byte 16, so the offsets start at byte 16 + N.
        sorted.forEach { header[p++] = it.first.toByte() }

        // offset：按同样顺序逐个写
        var offsetCursor = 0
        // The first offset is the header length. Each later offset adds the size of the entry at
        // index - 1 in blocks, the list in build order. With a 31-byte header and blocks of 100
        // and 200 bytes, the offsets are 31, 131 and 331.
        sorted.forEachIndexed { index, m ->
            if (index == 0) {
                 offsetCursor +=recordSize
            }else{
                 offsetCursor += blocks[index - 1].second.size
            }
            // Each offset is four little-endian bytes, lowest byte first.
            header[p++] = (offsetCursor and 0xFF).toByte()
            header[p++] = ((offsetCursor ushr 8) and 0xFF).toByte()
            header[p++] = ((offsetCursor ushr 16) and 0xFF).toByte()
            header[p++] = ((offsetCursor ushr 24) and 0xFF).toByte()
            AppLog.log("Agps 分包大小：${m.second.size}")
        }


        // ---- Body ----
        val body = ByteArray(sorted.sumOf { it.second.size })
        var off = 0
        // Payloads are placed back to back in sorted order, with no padding.
        for (m in sorted) { val v = m.second; v.copyInto(body, off); off += v.size }

        // Checksum
        p = 8
        // The checksum covers only the body, and its first four bytes go into header bytes 8..11.
        val sum = AppGlobals.compute(body)
        header[p++] = sum[0]; header[p++] = sum[1]; header[p++] = sum[2]; header[p++] = sum[3]

        // 总大小（补写）
        val finalSize = HEADER_LEN + body.size
        header[p++] = (finalSize and 0xFF).toByte()
        header[p++] = ((finalSize ushr 8) and 0xFF).toByte()
        header[p++] = ((finalSize ushr 16) and 0xFF).toByte()
        header[p++] = ((finalSize ushr 24) and 0xFF).toByte()

        AppLog.log("拼接包头大小：${ByteUtils.format(header)}")

        val  finalPacket1 = header + body

        val currentTime=System.currentTimeMillis()
        // Unlike syncAgps, the timestamp is written only once the packet is built, just before it
        // is sent.
        SpUtils.putLong(currentTime,"device_sync_apgs_time")
        v0_2.q().sendAgpsPacket(finalPacket1)
    }

    /**
     * Builds the same packet layout as uploadAgpsPacket, but from buildGnssBlocks, so it has no
     * device id and may include QZSS (ID 5), and it sorts with RankingComparator instead.
     */
    suspend fun uploadAgpsFile(data: AgpsData) {
        if (!isSyncDue(data)) return
        val map=data.url as Map<String,String>
        v0_2.g("解析：$map")

        val blocks = buildGnssBlocks(map)
        val gnssCount = blocks.size

        // gnssId(N) + offsets(4N)
        val HEADER_LEN = 16 + (gnssCount * 5)
        val recordSize = HEADER_LEN

        // ---- Header ----
        val header = ByteArray(HEADER_LEN)
        var p = 0
        // Magic + recordSize
        header[p++] = 182.toByte(); header[p++] = 181.toByte()
        header[p++] = 166.toByte(); header[p++] = 165.toByte()
        header[p++] = (recordSize and 0xFF).toByte(); header[p++] = ((recordSize ushr 8) and 0xFF).toByte()
        // version + gnssCount
        header[p++] = 1.toByte()
        header[p++] = gnssCount.toByte()
        // Bytes 8..15 (checksum + total size) are written after the body; gnssIds start at 16
        p = 16
        val sorted = blocks.sortedWith(app.sorting.RankingComparator(5))
                sorted.forEach { header[p++] = it.first.toByte() }

        // offset：按同样顺序逐个写
        var offsetCursor = 0
        sorted.forEachIndexed { index, m ->
            if (index == 0) {
                 offsetCursor +=recordSize
            }else{
                 // Offsets use the same rule as in uploadAgpsPacket and add the sizes of entries
                 // in build order.
                 offsetCursor += blocks[index - 1].second.size
            }
            header[p++] = (offsetCursor and 0xFF).toByte()
            header[p++] = ((offsetCursor ushr 8) and 0xFF).toByte()
            header[p++] = ((offsetCursor ushr 16) and 0xFF).toByte()
            header[p++] = ((offsetCursor ushr 24) and 0xFF).toByte()
            AppLog.log("Agps 分包大小：${m.second.size}")
        }
        // ---- Body ----
        val body = ByteArray(sorted.sumOf { it.second.size })// 全部数据
        var off = 0
        for (m in sorted) {
            val v = m.second
            v.copyInto(body, off)
            off += v.size
        }

        // Checksum
        p = 8
        // The checksum is again taken over the body only.
        val sum = AppGlobals.compute(body)
        header[p++] = sum[0]; header[p++] = sum[1]; header[p++] = sum[2]; header[p++] = sum[3]

        // 总大小（补写）
        val finalSize = HEADER_LEN + body.size
        header[p++] = (finalSize and 0xFF).toByte()
        header[p++] = ((finalSize ushr 8) and 0xFF).toByte()
        header[p++] = ((finalSize ushr 16) and 0xFF).toByte()
        header[p++] = ((finalSize ushr 24) and 0xFF).toByte()

        AppLog.log("拼接包头大小：${ByteUtils.format(header)}")

        val  finalPacket1 = header + body
        v0_2.g("Agps 文件大小 ${finalPacket1.size}")

        val currentTime=System.currentTimeMillis()
        // The sync time is stored after the packet is built and before it is sent.
        SpUtils.putLong(currentTime,"device_sync_apgs_time")
        v0_2.q().sendAgpsPacket(finalPacket1)

    }
}
