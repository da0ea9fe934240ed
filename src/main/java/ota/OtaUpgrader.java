/*
 * Runs a firmware upgrade as a request and reply exchange. readFile loads the whole image and
 * sends its leading head block. Each device reply given to onResponse then sets the next offset
 * and packet size, and sendNextPacket sends the slice at that offset. The three methods share
 * data, offset and packetSize, so readFile must run before any reply is handled. Once offset
 * reaches the end of data an end command goes out, and a later status reply is passed to the
 * listener.
 */
package ota;

import android.util.Log;

import checksum.AppGlobals;

import enumcheck.EnumChecks;

import tools.AppLog;
import tools.ByteUtils;

import strings.StringHelper;

import java.io.IOException;
import java.io.InputStream;

import kotlin.NoWhenBranchMatchedException;

public final class OtaUpgrader {
    public static OtaUpgrader instance;
    public OtaUpgradeListener listener;
    /**
     * Whole upgrade image loaded by readFile; sendNextPacket reads its length, so it must be set
     * first.
     */
    public byte[] data = null;
    /**
     * Index in data of the next byte to send: first the head size, then whatever the device
     * reports in each reply.
     */
    public int offset = 0;
    public Boolean upgradeAllowed = false;
    /**
     * Maximum data bytes per packet as reported by the device; it is zero until the first upgrade
     * reply.
     */
    public int packetSize = 0;
    public int headSize = 0;
    /**
     * Offset divided by data.length, from 0.0 to 1.0; offset 900 of 1000 bytes gives 0.9.
     */
    public double progress = 0;

    public synchronized static OtaUpgrader getInstance() {
        if (instance == null) {
            synchronized (ConnectRegistry.class) {
                if (instance == null) {
                    instance = new OtaUpgrader();
                }
            }
        }
        return instance;
    }

    // Builds a 21-byte command header followed by a 32-byte file info block
    public static byte[] buildHeader(byte[] bytes, int otaType) {

        EnumChecks.checkNotNull(otaType, "otaType");
        int length = bytes.length;
        byte[] header = new byte[21];
        for (int i2 = 0; i2 < 21; i2++) {
            header[i2] = -1;
        }
        byte[] fileInfo = new byte[32];
        for (int i3 = 0; i3 < 32; i3++) {
            fileInfo[i3] = -1;
        }
        header[0] = (byte) 90;
        header[1] = (byte) 90;
        header[2] = (byte) 165;
        header[3] = (byte) 165;
        header[4] = (byte) 21;
        header[5] = (byte) 0;
        header[6] = (byte) 1;
        header[7] = (byte) 1;
        // Total length counts the file plus the 53 returned bytes and is stored low byte first; a
        // 1000-byte file gives 1053, so bytes 12 to 15 become 29, 4, 0, 0.
        int totalLength = bytes.length + 53;
        header[12] = (byte) (totalLength & 255);
        header[13] = (byte) ((totalLength >> 8) & 255);
        header[14] = (byte) ((totalLength >> 16) & 255);
        header[15] = (byte) (255 & (totalLength >> 24));
        int otaTypeCode;
        // otaType counts from 1: values 1 to 4 map to codes 100, 101, 104 and 102, so otaType 3
        // gives 104; any other value throws.
        switch (otaType - 1) {
            case 0:
                otaTypeCode = 100;
                break;
            case 1:
                otaTypeCode = 101;
                break;
            case 2:
                otaTypeCode = 104;
                break;
            case 3:
                otaTypeCode = 102;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        header[16] = (byte) otaTypeCode;
        header[17] = (byte) 21;
        header[18] = (byte) 0;
        header[19] = (byte) 0;
        header[20] = (byte) 0;
        fileInfo[0] = (byte) 107;
        fileInfo[1] = (byte) 107;
        fileInfo[2] = (byte) 182;
        fileInfo[3] = (byte) 182;
        byte[] fileCrc = AppGlobals.crc32(bytes);
        fileInfo[4] = fileCrc[0];
        fileInfo[5] = fileCrc[1];
        fileInfo[6] = fileCrc[2];
        fileInfo[7] = fileCrc[3];
        fileInfo[8] = (byte) (length & 255);
        fileInfo[9] = (byte) ((length >> 8) & 255);
        fileInfo[10] = (byte) ((length >> 16) & 255);
        fileInfo[11] = (byte) ((length >> 24) & 255);
        fileInfo[12] = (byte) 1;
        fileInfo[13] = (byte) 0;
        fileInfo[14] = (byte) 0;
        fileInfo[15] = (byte) 0;
        fileInfo[20] = header[16];
        byte[] fileInfoWithData = new byte[(length + 32)];
        System.arraycopy(fileInfo, 0, fileInfoWithData, 0, 32);
        System.arraycopy(bytes, 0, fileInfoWithData, 32, length);
        // The header CRC covers the 32-byte info block followed by the whole file, so it must be
        // computed after every info byte is set.
        byte[] infoCrc = AppGlobals.crc32(fileInfoWithData);
        AppLog.info("fileInfoBytes crC32：" + infoCrc);
        header[8] = infoCrc[0];
        header[9] = infoCrc[1];
        header[10] = infoCrc[2];
        header[11] = infoCrc[3];
        // Only the 53 descriptive bytes are returned; the file data itself is not appended.
        byte[] result = new byte[53];
        System.arraycopy(header, 0, result, 0, 21);
        System.arraycopy(fileInfo, 0, result, 21, 32);
        return result;
    }

    /**
     * Reads the whole stream into data, closes it, and starts the upgrade by sending the image's
     * first headSize bytes; an IOException is only logged and nothing is sent.
     */
    public final void readFile(InputStream inputStream) {
        try {
            this.data = new byte[inputStream.available()];
            inputStream.read(this.data);
            inputStream.close();
            AppLog.info("读取的大小: " + this.data.length);

            if (this.data.length < 10097210) {
                AppLog.info("读取的大小: " + ByteUtils.toDisplayString(this.data));
            }

            // More than 6 bytes are needed so the size field at indices 4 and 5 can be read.
            if (this.data.length > 6) {
                // Head size is little-endian: byte 4 = 0x20 and byte 5 = 0x01 give 0x0120, which
                // is 288.
                this.headSize = ((this.data[5] & 0xff) << 8) | (this.data[4] & 0xff);
                AppLog.info("bin文件：headSize-> " + this.headSize);
                // A head larger than the file stops here with only a log entry; the listener is
                // not told.
                if (this.headSize > this.data.length) {
                    AppLog.error("OTA文件大小异常！！！");
                    return;
                }
                this.offset = this.headSize;
                byte[] head = new byte[this.headSize];
                System.arraycopy(this.data, 0, head, 0, this.headSize);
                //发送升级头文件
                byte[] commandBytes = BleCommandBuilder.getInstance().buildCommand((byte) 1, (byte) -64, head);
                ConnectRegistry.getInstance().send(commandBytes);

            } else {
                AppLog.error("OTA文件大小异常！！！");
            }
        } catch (IOException e) {
            Log.e("TAG", "error" + e.getMessage());
        }

    }

    /**
     * Dispatches a device reply on its command byte at index 2; replies that are null, shorter
     * than 3 bytes or carry another code are ignored.
     */
    public final void onResponse(byte[] response) {
        if (response == null || response.length < 3) {
            return;
        }
        byte command = response[2];
        switch (command) {
            case -63:
                if (response.length < 14) {
                    AppLog.error("OTA->>> COMMAND_OTA_RESPONSE_UPGRADE: 数据长度异常");
                    return;
                }
                boolean allowed = response[5] == 1;
                this.upgradeAllowed = allowed;
                this.packetSize = ByteUtils.toInt(new byte[]{response[6], response[7], response[8], response[9]});
                this.offset = ByteUtils.toInt(new byte[]{response[10], response[11], response[12], response[13]});
                androidx.recyclerview.widget.a_2.A(new StringBuilder("OTA->>> COMMAND_OTA_RESPONSE_UPGRADE: 包最大值：").append(this.packetSize).append(" 偏移"),
                        this.offset);
                //发送数据包
                if (allowed) {
                    sendNextPacket();
                } else {
                    AppLog.info("手环不允许升级！！！ ");
                }
                return;
            default:
                return;
            case -61:
                if (response.length < 10) {
                    AppLog.error("OTA->>> COMMAND_OTA_RESPONSE_DATA: 数据长度异常");
                    return;
                }
                // Success in a data reply is 0 at index 5, unlike the 1 that grants permission; on
                // failure the packet loop stops with only a log entry.
                boolean ok = response[5] == 0;
                // The device sets the next offset, so a repeated offset makes sendNextPacket send
                // that same slice again.
                this.offset = ByteUtils.toInt(new byte[]{response[6], response[7], response[8], response[9]});
                androidx.recyclerview.widget.a_2.A(new StringBuilder("OTA->>> COMMAND_OTA_RESPONSE_DATA: 包最大值： 偏移 "),
                        this.offset);
                if (ok) {
                    //发送数据包
                    sendNextPacket();
                } else {
                    AppLog.error("升级状态：COMMAND_OTA_RESPONSE_DATA 升级错误！！！");
                }
                return;
            case -59:
                if (response.length < 6) {
                    return;
                }
                // The status byte is sign-extended, so values above 127 reach the listener as
                // negative numbers.
                int status = response[5];
                OtaUpgradeListener otaUpgradeListener = this.listener;
                if (otaUpgradeListener != null) {
                    otaUpgradeListener.onStatusChanged(status);
                }
                AppLog.info("升级状态：" + status);

                return;
        }
    }

    /**
     * Reports progress, then sends a full packet from offset, a shorter final packet, or the end
     * command once offset equals data.length.
     */
    public final void sendNextPacket() {
        this.progress = ((double) this.offset) / ((double) (((double) this.data.length) * 1.0d));
        AppLog.info("升级进度：" + this.progress);

        OtaUpgradeListener otaUpgradeListener = this.listener;
        if (otaUpgradeListener != null) {
            otaUpgradeListener.onProgress(this.progress);
        }
        int offset = this.offset;
        byte[] data = this.data;
        // Stops with only a log when offset is outside 0 to data.length, or when bytes remain but
        // packetSize is not positive; an offset equal to the length still goes on to the end
        // branch.
        if (offset < 0 || offset > data.length || (offset < data.length && this.packetSize <= 0)) {
            AppLog.error("发送信息：包大小或偏移异常！！！ " + this.packetSize + " / " + offset);
            return;
        }
        if (offset < data.length) {
            if (data.length - offset >= this.packetSize) {
                int size = this.packetSize;
                byte[] packet = new byte[size];
                System.arraycopy(data, offset, packet, 0, size);
                AppLog.info("发送信息：" + this.packetSize + " / " + this.offset + "发送大小：" + packet.length);
                byte[] packetCommand = BleCommandBuilder.getInstance().buildDataPacket(this.packetSize, this.offset, packet);
                AppLog.info("发送信息：此次发送的包长度：" + packetCommand.length);
                ConnectRegistry.getInstance().send(packetCommand);
                return;
            }
            // Fewer than packetSize bytes remain: with 1000 bytes, offset 900 and packetSize 244,
            // this last packet holds 100 bytes.
            byte[] lastPacket = new byte[(data.length - offset)];
            androidx.recyclerview.widget.a_2.A(StringHelper.builderOf("发送信息：最后一个包-》size：", lastPacket.length, " 偏移："), this.offset);
            System.arraycopy(this.data, this.offset, lastPacket, 0, lastPacket.length);
            byte[] lastCommand = BleCommandBuilder.getInstance().buildDataPacket(lastPacket.length, this.offset, lastPacket);
            ConnectRegistry.getInstance().send(lastCommand);
            return;
        }
        AppLog.info("发送信息：发送结束 / ");
        //发送结束
        byte[] endPayload = new byte[1];
        byte[] commandBytes = BleCommandBuilder.getInstance().buildCommand((byte) 1, (byte) -59, endPayload);
        ConnectRegistry.getInstance().send(commandBytes);

    }


}
