/*
 * Reassembles notification packets from a BLE device into checked frames and decodes each frame's
 * payload into maps, lists, beans or single values for a DisconnectTimerTask listener via
 * dispatch(head, key, value). assemblePacket keeps the partial frame, its expected length and
 * checksum, and a ready flag in fields between calls, and rearms a Handler timeout on each
 * buffered fragment. parse calls it first and ignores every packet for which it returns null. In
 * the payload, byte 0 selects a command group (head) and byte 2 a key inside it, and the fields
 * after them start at byte 5. Two commands keep state across frames: text reminders, joined from a
 * kept part and a final part, and track data, whose marker frame and coordinate frame meet in
 * trackMap.
 */
package app.ble.protocol;

import android.os.Handler;
import android.util.Log;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.manager.DisconnectTimerTask;

import common.Config;
import common.DateUtils;

import device.model.DataListBean;
import device.model.PointBean;
import device.model.RemindBean2;
import device.model.RemindTextBean2;
import device.model.ReturnCallBTState;
import device.model.ReturnCustomDialInfo;
import device.model.ReturnDial;
import device.model.ReturnDialStateInfo;
import device.model.TrackBean;
import device.model.TrackCoordinate;
import device.model.TrackPoint;

import dial.DataSwitch;

import event.EventPoster;

import com.dradanor.orunningplus.utils.MapUtils;

import ota.BleCommandBuilder;
import ota.OtaUpgrader;

import task.TimeoutTask;

import util.AppLog;
import util.ByteUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 数据解析
 */
public final class PacketParser {
    /**
     * Bytes of the frame being reassembled, 8-byte header included. Each continuation replaces it
     * with a larger array holding the old bytes followed by the new packet.
     */
    public byte[] packetBuffer;
    /**
     * Checksum from header bytes 4 (high) and 5 (low) of the frame start; for example 0x12 and
     * 0x34 give 0x1234. It is compared only on the single-packet path.
     */
    public int expectedChecksum;
    /**
     * Full frame size: the big-endian payload length from header bytes 2 and 3 plus the 8-byte
     * header. Zero means no frame is open, and then packets that do not start a frame are ignored.
     */
    public int expectedLength;
    /**
     * Map built by the head-4 key-65 reply and reused by the key -84 reply. Each of them assigns a
     * new map before filling it, so a listener keeps whatever map it was given and later replies
     * do not change it.
     */
    public HashMap batteryInfo = null;
    public int partState = 0;
    public byte[] partData = null;
    public int partIndex = 0;
    public HashMap extraInfo = new HashMap<>();
    /**
     * Earlier part of a text-reminder list, kept from a non-final frame until the final frame
     * joins it in front of its own bytes.
     */
    public byte[] textRemindPart = null;
    /**
     * Joined text-reminder bytes being decoded. It is cleared together with textRemindPart once a
     * record has been dispatched.
     */
    public byte[] textRemindData = null;
    /**
     * Bit 6 of header byte 1 of the latest frame start. assemblePacket writes it for every frame,
     * whatever the command, and the text-reminder case reads 0 as the final part and 1 as a part
     * to keep.
     */
    public int textRemindState = 0;
    /**
     * Holds track results under "pointBean" and "trackBean". A state-0 marker frame replaces the
     * whole map, while a state-1 coordinate frame adds to it and dispatches it, so the marker
     * frame must come first for both beans to arrive together.
     */
    public HashMap trackMap = new HashMap<>();
    public final int invalidId;
    /**
     * True while no multi-packet frame is open. Only then can a packet beginning with byte -70
     * (0xBA) start a new frame.
     */
    public boolean ready;
    public final Handler handler;
    /**
     * Reposted 1000 ms ahead on each buffered fragment after the pending posting is removed, so at
     * most one run is waiting at any time.
     */
    public final TimeoutTask timeoutTask;

    /**
     * new Handler() with no argument binds to the Looper of the calling thread, so the parser must
     * be constructed on a thread that has one. It starts ready, with no frame open.
     */
    public PacketParser() {
        invalidId = -1;
        ready = true;
        handler = new Handler();
        timeoutTask = new TimeoutTask(this, 27);
    }

    /**
     * Decodes a dial reply payload. Byte 5 is the version and byte 6 the dial id, and the id picks
     * one of three layouts read from byte 7 on. Returns null when the payload is under 7 bytes or
     * too short for the chosen layout. Any other id gives a ReturnDial that holds only the version
     * and the id.
     */
    public static ReturnDial parseDial(byte[] data) {
        int length = data.length;
        int index = 7;
        ReturnDial returnDial;
        if (length >= 7) {
            int version = data[5] & 0xff;
            int id = data[6] & 0xff;
            returnDial = new ReturnDial();
            returnDial.version = version;
            returnDial.id = id;
            // Casting to byte makes ids 129 (0x81) and 132 (0x84) compare as -127 and -124. The id
            // == 0 test below uses the int value instead.
            byte type = (byte) id;
            if (type == -127) {
                // The custom layout needs 14 fixed bytes (counts at 7 and 8, index at 9, current
                // id at 10 to 13) plus 4 bytes per listed id. With 2 own ids and 1 other id, the
                // payload must be at least 14 + 3 * 4 = 26 bytes.
                if (length < 14 || length < 14 + ((data[7] & 0xff) + (data[8] & 0xff)) * 4) {
                    return null;
                }
                int selfCount = data[7] & 0xff;
                int othersCount = data[8] & 0xff;
                int currentIndex = data[9] & 0xff;
                byte[] currentId = new byte[4];
                System.arraycopy(data, 10, currentId, 0, 4);
                int curId = ByteUtils.toInt(currentId);
                long[] others = new long[othersCount];
                // The other ids come first, then the own ids, each 4 bytes. With 1 other id, it
                // fills 14 to 17 and the own ids begin at 18.
                index = 14;
                for (int i = 0; i < othersCount; i++) {
                    byte[] temp = new byte[4];
                    System.arraycopy(data, index, temp, 0, 4);
                    index += 4;
                    others[i] = ByteUtils.toLong(temp);
                }
                long[] self = new long[selfCount];
                for (int i = 0; i < selfCount; i++) {
                    byte[] temp = new byte[4];
                    System.arraycopy(data, index, temp, 0, 4);
                    AppLog.info("parseDial: 自定义表盘id = " + ByteUtils.toHex(temp));
                    index += 4;
                    self[i] = ByteUtils.toLong(temp);
                }
                ReturnCustomDialInfo customDialInfo = new ReturnCustomDialInfo();
                customDialInfo.selfCount = selfCount;
                customDialInfo.othersCount = othersCount;
                customDialInfo.currentIndex = currentIndex;
                customDialInfo.currentId = curId;
                customDialInfo.selfIds = self;
                customDialInfo.otherIds = others;
                returnDial.customDialInfo = customDialInfo;
            }
            // This is a separate if, not an else. An id of -127 fails both this test and id == 0,
            // so for the two layouts below index is still 7.
            if (type == -124) {
                // The size layout needs bytes 7 to 11: width from 7 and 8, height from 9 and 10,
                // both big-endian, then a shape byte at 11. For example, width bytes 0x01 and 0x68
                // give 360.
                if (length < index + 5) {
                    return null;
                }
                int width = (data[index] & 0xff) << 8 | data[index + 1] & 0xff;
                int height = (data[index + 2] & 0xff) << 8 | data[index + 3] & 0xff;
                int shape = data[index + 4] & 0xff;
                DataSwitch dialSize = new DataSwitch(3, 0);
                dialSize.width = width;
                dialSize.height = height;
                dialSize.screenType = shape;
                returnDial.returnDialSize = dialSize;
            } else if (id == 0) {
                // The state layout needs bytes 7 to 13: three flags, each true only for a byte of
                // exactly 1, then a 4-byte dial id at 10 to 13 converted by ByteUtils.toInt.
                if (length < index + 7) {
                    return null;
                }
                boolean isOpenCustomDial = data[index] == 1;
                boolean isUseDefaultDial = data[index + 1] == 1;
                boolean isOpenUiStacking = data[index + 2] == 1;
                byte[] dialId = new byte[4];
                System.arraycopy(data, index + 3, dialId, 0, 4);
                int dialIdValue = ByteUtils.toInt(dialId);
                ReturnDialStateInfo dialStateInfo = new ReturnDialStateInfo();
                dialStateInfo.dialId = dialIdValue;
                dialStateInfo.openCustomDial = isOpenCustomDial;
                dialStateInfo.useDefaultDial = isUseDefaultDial;
                dialStateInfo.openUiStacking = isOpenUiStacking;
                returnDial.dialStateInfo = dialStateInfo;
            }
        } else {
            returnDial = null;
        }
        return returnDial;
    }

    // 接收返回数据
    public final byte[] assemblePacket(byte[] packet) {
        // Returns a frame's payload (the bytes after the 8-byte header) once the frame is
        // complete. It returns null while fragments are still expected, when a single packet fails
        // its checksum, and when a packet is ignored. A start packet of 8 bytes or fewer is
        // ignored without touching any state.
        byte first = packet[0];
        TimeoutTask timeoutTask = this.timeoutTask;
        Handler handler = this.handler;
        // While a frame is open (ready false), even a packet beginning with -70 takes the
        // continuation branch and is appended.
        if (-70 == first && ready) {
            if (packet.length > 8) {
                // The header carries the payload length in bytes 2 and 3 and the checksum in bytes
                // 4 and 5, both big-endian. For example, length bytes 0x00 and 0x0C give
                // expectedLength 12 + 8 = 20.
                expectedChecksum = packet[5] & 0xff | (packet[4] & 0xff) << 8;
                expectedLength = (packet[3] & 0xff | (packet[2] & 0xff) << 8) + 8;
                // The text-reminder part flag is taken here for every frame start, whether or not
                // the frame completes. A header byte of 0x40 gives 1; 0x80 gives 0, because the
                // arithmetic shift of -128 by 6 is -2 and its low bit is 0.
                androidx.constraintlayout.core.parser.a_2.z("next = ", textRemindState = packet[1] >> 6 & 1, "DeviceErrorLog");
                // A start that announces more bytes than it carries becomes the beginning of
                // packetBuffer. ready turns false, so the following packets are appended instead
                // of being treated as starts.
                if (expectedLength > packet.length) {
                    // the frame continues in the following notifications
                    packetBuffer = packet;
                    ready = false;
                    handler.removeCallbacks(timeoutTask);
                    handler.postDelayed(timeoutTask, 1000L);
                } else {
                    // Everything after the header counts as the payload, so any bytes beyond
                    // expectedLength in a long start packet stay in it.
                    int payloadLength = packet.length - 8;
                    byte[] payload = new byte[payloadLength];
                    System.arraycopy(packet, 8, payload, 0, payloadLength);
                    // Config.mode chooses the algorithm: 0 uses ByteUtils.checksum and any other
                    // value uses ByteUtils.crc16. Both run over the payload only, not the header.
                    int checksum = Config.mode == 0 ? ByteUtils.checksum(payload) : ByteUtils.crc16(payload);
                    // This is reset before the comparison, so a failed check also leaves no frame
                    // open. The packet is dropped with a log line and null is returned.
                    expectedLength = 0;
                    if (checksum == expectedChecksum) {
                        return payload;
                    }
                    Log.d("DeviceErrorLog", "Single packet verification error");
                }
            }
        } else if (expectedLength != 0) {
            // Each continuation cancels and reposts the timeout, giving the next fragment another
            // full second.
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, 1000L);
            byte[] previous = packetBuffer;
            // The header of the first packet stays at indexes 0 to 7 of the new array, which is
            // why the payload below is copied from 8.
            System.arraycopy(previous, 0, packetBuffer = new byte[previous.length + packet.length], 0, previous.length);
            System.arraycopy(packet, 0, packetBuffer, previous.length, packet.length);
            androidx.recyclerview.widget.a_2.A(new StringBuilder("dataValue.length: "), packetBuffer.length);
            byte[] merged = packetBuffer;
            // Completion needs the merged size to equal expectedLength exactly. Until then the
            // method returns null and waits for more packets.
            if (merged.length == expectedLength) {
                ready = true;
                int payloadLength = merged.length - 8;
                byte[] payload = new byte[payloadLength];
                System.arraycopy(merged, 8, payload, 0, payloadLength);
                if (Config.mode == 0) {
                    ByteUtils.checksum(payload);
                } else {
                    ByteUtils.crc16(payload);
                }
                // Clearing expectedLength together with setting ready to true closes the frame, so
                // the next packet must be a new start.
                expectedLength = 0;
                return payload;
            }
        }
        return null;
    }

    /**
     * Entry point for each notification. It passes the notification through assemblePacket and
     * decodes only complete payloads of at least 5 bytes. Each branch matches head (byte 0) and
     * key (byte 2) and hands one decoded value to listen.dispatch, usually with that head and key.
     * Many branches index bytes 5 and beyond without a length check, so they rely on the device
     * sending full payloads.
     */
    public final void parse(byte[] value, DisconnectTimerTask listen) {
        byte[] data = assemblePacket(value);
        if (data != null && data.length >= 5) {
            byte key = data[2];
            // Head 1 is handled here, and the chain below still runs for it. Since 1 matches none
            // of the heads listed there, its key is also tested against the key-only branches near
            // the end.
            if (data[0] == 1) {
                AppLog.info(EventPoster.build("commandParse 接收数据==  ", key, "--").append(ByteUtils.formatBytes(data)).toString());
                // Key -53 (0xCB) reports a state byte at 5 and key 19 a version. Every other key
                // under head 1 goes to the OTA upgrader singleton as the raw payload.
                if (key != -53) {
                    if (key != 19) {
                        OtaUpgrader.getInstance().onResponse(data);
                    } else {
                        androidx.recyclerview.widget.a_2.A(new StringBuilder("commandParse 接收数据==1="), data.length);
                        if (data.length > 15) {
                            // The version text joins bytes 5, 6 and 7 as signed numbers with dots,
                            // so 1, 2 and 10 give "1.2.10". It is followed by byte 8 and an
                            // unsigned 3-byte number from bytes 9 to 11. Nothing is sent unless
                            // the payload is longer than 15 bytes.
                            Object[] versionInfo = {(int) data[5] + "." + (int) data[6] + "." + (int) data[7], (int) data[8],
                                    ByteUtils.toUnsignedInt(new byte[]{data[9], data[10], data[11]})};
                            listen.dispatch(data[0], key, versionInfo);
                        }
                    }
                } else {
                    byte agpsState = data[5];
                    AppLog.info("原数据返回agps状态指令" + (int) agpsState);
                    listen.dispatch(data[0], key, (int) agpsState);
                }
            }
            byte head = data[0];
            // Head -125 (0x83) answers pairing. Key 1 reports TRUE, key 2 reports pairing
            // identifiers, and any other key is only logged.
            if (head == -125) {
                AppLog.info("配对指令返回");
                if (key != 1) {
                    if (key != 2) {
                        AppLog.info("commandParse 配对未知指令  " + ByteUtils.formatBytes(data));
                    } else {
                        AppLog.info("commandParse 配对  " + ByteUtils.formatBytes(data));
                        // The identifiers are cut from the formatted text of the whole payload.
                        // From character 10 on, the first 12 characters form uuid and the next 12
                        // form the mac string.
                        String pairData = ByteUtils.formatBytes(data).substring(10);
                        String uuid = pairData.substring(0, 12);
                        String wearMac = pairData.substring(12, 24);
                        // Byte 17 is optional, and shorter payloads report pairValue 0.
                        byte pairValue = data.length > 17 ? data[17] : (byte) 0;
                        HashMap map = new HashMap<>();
                        // isNeedBind is true when the first 24 characters after character 10, that
                        // is uuid and mac together, are all '0'.
                        if (pairData.startsWith("000000000000000000000000")) {
                            map.put("isNeedBind", Boolean.TRUE);
                        } else {
                            map.put("isNeedBind", Boolean.FALSE);
                        }
                        map.put("mac", wearMac);
                        map.put("uuid", uuid);
                        map.put("pairValue", (int) pairValue);
                        listen.dispatch(data[0], key, map);
                    }
                } else {
                    AppLog.info("原数据返回代表不支持配对指令");
                    listen.dispatch(data[0], key, Boolean.TRUE);
                }
            } else if (head == 4) {
                // Key 65 stores bytes 5 and 6 in a new batteryInfo map as signed ints, so a byte
                // of 0xFF arrives as -1.
                if (key == 65) {
                    (batteryInfo = new HashMap<>()).put("DATA_BATTERY", (int) data[5]);
                    batteryInfo.put("DATA_BATTERY_STATE", (int) data[6]);
                    listen.dispatch(data[0], key, batteryInfo);
                } else if (key == 67) {
                    // A value byte of 0 is reported as true and any other value as false. Payloads
                    // shorter than 6 bytes send nothing.
                    if (data.length >= 6) {
                        listen.dispatch(head, key, data[5] == 0);
                    }
                } else if (key == 97) {
                    byte totalContact = data[5];
                    AppLog.debug("联系人总数： contanct = " + (int) totalContact);
                    HashMap map = new HashMap<>();
                    // Byte 6 is optional. When present it is also handed to the shared
                    // BleCommandBuilder singleton, and the map gains singleMaximum; otherwise the
                    // map holds only totalContact.
                    if (data.length > 6) {
                        byte singleMax = data[6];
                        map.put("totalContact", (int) totalContact);
                        map.put("singleMaximum", (int) singleMax);
                        BleCommandBuilder.getInstance().setSingleMaximum(singleMax);
                        listen.dispatch(data[0], key, map);
                    } else {
                        map.put("totalContact", (int) totalContact);
                        listen.dispatch(data[0], key, map);
                    }
                } else if (key == 103) {
                    byte state = data[5];
                    AppLog.debug("ICE设置响应 " + (int) state);
                    listen.dispatch(data[0], key, (int) state);
                } else if (key == 99) {
                    byte state = data[5];
                    AppLog.debug("联系人同步响应 " + (int) state);
                    listen.dispatch(data[0], key, (int) state);
                } else if (key == 100) {
                    androidx.recyclerview.widget.a_2.A(new StringBuilder("输出contactsName="), data.length);
                    // Layout: count at 5, index at 6, name length at 7, number length at 8, then
                    // the name from 9 and the number right after it. A name of 8 bytes and a
                    // number of 22 bytes need 9 + 8 + 22 = 39 bytes.
                    if (data.length > 8) {
                        HashMap map = new HashMap<>();
                        byte contactsSize = data[5];
                        byte contactsIndex = data[6];
                        byte nameLength = data[7];
                        byte numberLength = data[8];
                        // Lengths read from bytes of 0x80 or more are negative, and these end the
                        // parse with nothing dispatched, as do lengths that run past the payload.
                        if (nameLength < 0 || numberLength < 0 || 9 + nameLength + numberLength > data.length) {
                            return;
                        }
                        map.put("contactsSize", (int) contactsSize);
                        map.put("contactsIndexes", (int) contactsIndex);
                        byte[] nameBytes = new byte[nameLength];
                        byte[] numberBytes = new byte[numberLength];
                        AppLog.info(androidx.constraintlayout.core.parser.a_2.o("ICE同步响应",
                                contactsSize, "---", contactsIndex, "---").append(nameLength).append("---").append(numberLength)
                                .append("---").toString());
                        System.arraycopy(data, 9, nameBytes, 0, nameLength);
                        System.arraycopy(data, nameLength + 9, numberBytes, 0, numberLength);
                        try {
                            // UTF-16LE uses two bytes per character, so an 8-byte name decodes to
                            // 4 characters.
                            map.put("contactsName", new String(nameBytes, "UTF_16LE"));
                        } catch (UnsupportedEncodingException e) {
                            map.put("contactsName", "");
                            e.printStackTrace();
                        }
                        try {
                            map.put("contactsNumber", new String(numberBytes, "UTF_16LE"));
                        } catch (UnsupportedEncodingException e) {
                            map.put("contactsName", "");
                            e.printStackTrace();
                        }
                        String contactsName;
                        try {
                            contactsName = new String(nameBytes, "UTF_16LE");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            contactsName = null;
                        }
                        StringBuilder builder = androidx.constraintlayout.core.parser.a_2.q("输出contactsName=",
                                contactsName, "--", contactsSize, "---");
                        androidx.recyclerview.widget.a_2.v(builder, contactsIndex, "---", nameLength, "---");
                        AppLog.info(builder.append(numberLength).append("--").append(ByteUtils.toHex(nameBytes)).append("--")
                                .append(v0_2.v(nameBytes)).append("--").append(ByteUtils.toHex(numberBytes)).toString());
                        listen.dispatch(data[0], key, map);
                    }
                } else if (key == 69) {
                    androidx.recyclerview.widget.a_2.A(new StringBuilder("是否配对成功 "), data[5]);
                    // A byte of 0 means success here and gives true; any other byte gives false.
                    listen.dispatch(data[0], key, data[5] == 0);
                } else if (key == 70) {
                    // Keys 70 to 72 carry no fields, and the listener receives a fixed text for
                    // each. Other keys under head 4 send nothing.
                    listen.dispatch(head, key, "open camera");
                } else if (key == 71) {
                    listen.dispatch(head, key, "take Photo");
                } else if (key == 72) {
                    listen.dispatch(head, key, "exit camera");
                }
            } else if (head == 16) {
                // Head 16 handles only key 9, read again from data[2]. Its state byte at 5 is sent
                // only when the payload has more than 5 bytes.
                if (data[2] == 9) {
                    AppLog.debug("指针归位响应 " + ByteUtils.toHex(data) + "--" + data.length);
                    if (data.length > 5) {
                        byte state = data[5];
                        AppLog.debug("指针归位响应 " + (int) state);
                        listen.dispatch(data[0], key, (int) state);
                    }
                }
            } else if (head == 6) {
                // Head 6 key 97: byte 6 holds the number length, and the content length sits right
                // after the number at 8 + number length. The content starts one byte after that.
                if (data[2] == 97) {
                    AppLog.info(EventPoster.build("短信回复  ", key, "----").append(data[0]).append(data[1])
                            .append(data[2]).append(data[3]).append(data[4]).append("----").append(data.length).toString());
                    ArrayList list = new ArrayList<>();
                    if (data.length > 6) {
                        byte contactsLength = data[6];
                        // The length byte plus 9 must fit in the payload. For example, a number
                        // length of 11 needs at least 20 bytes, with the content length at 19 and
                        // the content from 20.
                        if (contactsLength < 0 || contactsLength + 9 > data.length) {
                            return;
                        }
                        byte contentLength = data[contactsLength + 8];
                        // The content must also end inside the payload. A content length of 5
                        // after an 11-byte number needs 11 + 9 + 5 = 25 bytes.
                        if (contentLength < 0 || contactsLength + 9 + contentLength > data.length) {
                            return;
                        }
                        byte[] numberBytes = new byte[contactsLength];
                        byte[] contentBytes = new byte[contentLength];
                        // When byte 7 formats as "+", the number is copied from 8 instead of 7,
                        // skipping that leading byte. Either way, the copy takes the number-length
                        // count of bytes.
                        if (ByteUtils.unwrapNumber("" + (int) data[7]).equals("+")) {
                            System.arraycopy(data, 8, numberBytes, 0, contactsLength);
                        } else {
                            System.arraycopy(data, 7, numberBytes, 0, contactsLength);
                        }
                        System.arraycopy(data, contactsLength + 9, contentBytes, 0, contentLength);
                        HashMap map = new HashMap<>();
                        map.put("number", v0_2.v(numberBytes));
                        map.put("information", v0_2.v(contentBytes));
                        list.add(map);
                        // The listener always receives a one-element list for this key, holding a
                        // single map.
                        listen.dispatch(data[0], key, list);
                    }
                }
            } else if (head == 22) {
                // Head 22 carries dial replies. Key 2 is decoded by parseDial, key 4 sends the
                // last payload byte unsigned, and key 6 needs exactly 6 bytes.
                AppLog.info("表盘数据  " + (int) key);
                if (key == 2) {
                    // parseDial returns null for short or truncated payloads, and that null is
                    // dispatched as it is.
                    ReturnDial returnDial = parseDial(data);
                    listen.dispatch(data[0], key, returnDial);
                } else if (key == 4) {
                    // The state is the final byte whatever the payload length, read unsigned so
                    // 0xFF gives 255.
                    int state = data[data.length - 1] & 0xff;
                    listen.dispatch(data[0], key, state);
                } else if (key == 6 && data.length == 6) {
                    int state = data[5] & 0xff;
                    listen.dispatch(data[0], key, state);
                }
            } else if (head == 18) {
                AppLog.info("体温主数据  " + (int) key);
                // Head 18 key 2 lists timed readings. Date bytes sit at 5 to 7, with the year
                // counted from 2000. Byte 8 is not read, and 4-byte records of hour, minute, whole
                // part and fraction part follow from byte 9.
                if (key == 2) {
                    if (data.length > 5) {
                        int year = data[5] + 2000;
                        byte month = data[6];
                        byte day = data[7];
                        int recordLength = data.length - 9;
                        byte[] records = new byte[recordLength];
                        System.arraycopy(data, 9, records, 0, data.length - 9);
                        ArrayList list = new ArrayList<>();
                        // Fewer than 4 record bytes end the parse without a dispatch. In the loop,
                        // a trailing fragment under 4 bytes is skipped by the inner check.
                        if (recordLength < 4) {
                            AppLog.info("体温不完整  " + records);
                            return;
                        }
                        for (int i = 0; i < recordLength; i += 4) {
                            if (recordLength >= i + 4) {
                                byte hour = records[i];
                                byte minute = records[i + 1];
                                StringBuilder builder = com.goodix.ble.libble.v2.impl.procedure.b.k(year, "-", month, "-", day);
                                builder.append(" ");
                                builder.append(hour);
                                builder.append(":");
                                builder.append(minute);
                                byte integerPart = records[i + 2];
                                byte decimalPart = records[i + 3];
                                AppLog.info("体温数据回调时间  " + builder.toString());
                                Date date = DateUtils.parse(builder.toString(), "yyyy-MM-dd HH:mm");
                                HashMap map = new HashMap<>();
                                map.put("timestamp", date.getTime());
                                // The value is built as text: whole 36 with fraction 5 gives 36.5,
                                // while fraction 12 gives 36.12. The fraction byte is therefore
                                // read as digits, not as tenths.
                                map.put("temperature", Double.parseDouble((int) integerPart + "." + (int) decimalPart));
                                list.add(map);
                                AppLog.info("体温数据回调 1 " + map.toString());
                            }
                        }
                        AppLog.info("体温数据回调 " + list.toString());
                        listen.dispatch(data[0], key, list);
                    }
                } else if (key == 3) {
                    byte integerPart = data[5];
                    byte decimalPart = data[6];
                    // Key 3 builds one value the same way from bytes 5 and 6, with no list and no
                    // time.
                    listen.dispatch(data[0], key, Double.parseDouble((int) integerPart + "." + (int) decimalPart));
                } else if (key == 9) {
                    AppLog.info("体温配置返回   " + (int) data[5]);
                    AppLog.info("体温配置返回   " + (int) data[6]);
                    AppLog.info("体温配置返回   " + (int) data[7]);
                    AppLog.info("体温配置返回   " + (int) data[8]);
                    AppLog.info("体温配置返回   " + (int) data[9]);
                    AppLog.info("体温配置返回   " + (int) data[10]);
                    // Key 9 puts the hour, minute and interval bytes into the map as Byte objects,
                    // not Integer. enable is true only for a byte of 1.
                    HashMap map = new HashMap<>();
                    map.put("enable", data[5] == 1);
                    map.put("startHour", data[6]);
                    map.put("startMin", data[7]);
                    map.put("endHour", data[8]);
                    map.put("endMin", data[9]);
                    map.put("interval", data[10]);
                    AppLog.info("体温数据配置回调 " + map.toString());
                    listen.dispatch(data[0], key, map);
                }
            } else if (head == -127) {
                // Head -127 (0x81) keys are control events. Keys 2 and 7 send a boolean (byte 5
                // equal to 1) when a value byte is present, and otherwise send the text "start
                // sport". The other known keys send fixed texts.
                switch (key) {
                    case 2:
                    case 7:
                        if (data.length > 5) {
                            listen.dispatch(head, key, data[5] == 1);
                            break;
                        }
                        listen.dispatch(head, key, "start sport");
                        break;
                    case 4:
                        listen.dispatch(head, key, "pause sport");
                        break;
                    case 5:
                        listen.dispatch(head, key, "pause sport response");
                        break;
                    case 6:
                        listen.dispatch(head, key, "restart sport");
                        break;
                    case 8:
                        listen.dispatch(head, key, "end sport");
                        break;
                    case 9:
                        listen.dispatch(head, key, "end sport response");
                        break;
                    // Unknown keys under this head are logged and nothing is sent.
                    default:
                        AppLog.info("投屏运动 未知Key " + (int) key);
                        break;
                }
            } else if (head == 20) {
                if (key == 2) {
                    // Key 2 sends an Object[] of three: the state byte at 5 as an int, a 4-byte
                    // number from 6 to 9 read by ByteUtils.readInt, and a flag at 10 that is true
                    // only for 1.
                    byte state = data[5];
                    int oxygenValue = ByteUtils.readInt(new byte[]{data[6], data[7], data[8], data[9]});
                    boolean isOxying = data[10] == 1;
                    Object[] result = {(int) state, oxygenValue, isOxying};
                    listen.dispatch(data[0], key, result);
                } else if (key == 4) {
                    // Key 4 needs at least 10 bytes: two 2-byte values at 5-6 and 7-8, each read
                    // through ByteUtils.toUnsignedInt, and a flag at 9.
                    if (data.length > 9) {
                        int first = ByteUtils.toUnsignedInt(new byte[]{data[5], data[6]});
                        int second = ByteUtils.toUnsignedInt(new byte[]{data[7], data[8]});
                        boolean enabled = data[9] == 1;
                        Object[] result = {first, second, enabled};
                        listen.dispatch(data[0], key, result);
                    }
                } else if (key == 6) {
                    byte state = data[5];
                    ByteUtils.readInt(new byte[]{data[6], data[7], data[8], data[9]});
                }
            } else if (head == 13) {
                AppLog.info("音乐控制 -》" + ByteUtils.toHex(data));
                // Key 10 sends the type and value bytes masked with 0xff, so 0xFF arrives as 255.
                // Key 74 needs 8 bytes for hand, raise and wrist. Every other key under head 13
                // sends the text "music control".
                if (key == 10) {
                    HashMap map = new HashMap<>();
                    map.put("type", data[5] & 0xff);
                    map.put("value", data[6] & 0xff);
                    listen.dispatch(data[0], key, map);
                } else if (key == 74) {
                    if (data.length >= 8) {
                        int hand = data[5] & 0xff;
                        boolean raise = data[6] == 1;
                        boolean wrist = data[7] == 1;
                        HashMap map = new HashMap<>();
                        map.put("hand", hand);
                        map.put("raise", raise);
                        map.put("wrist", wrist);
                        listen.dispatch(data[0], key, map);
                    }
                } else {
                    listen.dispatch(data[0], key, "music control");
                }
            } else if (head == -124) {
                // Head -124 (0x84) answers only key 2, with true when byte 5 is 1.
                if (key == 2) {
                    listen.dispatch(head, key, data[5] == 1);
                }
            } else if (head == 2) {
                // Head 2 is the largest group. Keys are signed bytes, so -91 here is 0xA5, -62 is
                // 0xC2 and -15 is 0xF1.
                switch (key) {
                    case -91: {
                        // Byte 5 counts the bytes that follow. A value of 0xFF (-1) means none,
                        // and other values of 0x80 or more stop the parse. A count of 3 needs at
                        // least 9 bytes and copies bytes 6 to 8.
                        byte count = data[5];
                        if (count == -1) {
                            count = 0;
                        }
                        if (count < 0 || data.length < count + 6) {
                            return;
                        }
                        byte[] values = new byte[count];
                        DataListBean dataListBean = new DataListBean();
                        dataListBean.setCount(count);
                        for (int i = 0; i < count; i++) {
                            values[i] = data[i + 6];
                        }
                        dataListBean.setData(values);
                        listen.dispatch(data[0], key, dataListBean);
                        break;
                    }
                    case -89:
                        // Keys -89, -87, -83, -17, -13 and 113 all report byte 5 as a boolean that
                        // is true for any non-zero value. Of these, all but -89 first require 6
                        // bytes.
                        listen.dispatch(head, key, data[5] != 0);
                        break;
                    case -87: {
                        if (data.length < 6) {
                            return;
                        }
                        listen.dispatch(head, key, data[5] != 0);
                        break;
                    }
                    case -83: {
                        if (data.length < 6) {
                            return;
                        }
                        listen.dispatch(head, key, data[5] != 0);
                        break;
                    }
                    case -62: {
                        // Key -62 sends a 4-byte number from bytes 5 to 8 via ByteUtils.toInt.
                        // Payloads under 9 bytes send nothing.
                        if (data.length >= 9) {
                            byte[] valueBytes = new byte[4];
                            System.arraycopy(data, 5, valueBytes, 0, 4);
                            int result = ByteUtils.toInt(valueBytes);
                            listen.dispatch(data[0], key, result);
                        }
                        break;
                    }
                    case -60: {
                        byte state = data[5];
                        AppLog.debug("名片设置响应 " + (int) state);
                        listen.dispatch(data[0], key, (int) state);
                        break;
                    }
                    case -26: {
                        // Two link status bytes at 5 and 6 are sent as signed ints. Payloads under
                        // 7 bytes send nothing.
                        if (data.length >= 7) {
                            HashMap map = new HashMap<>();
                            map.put("btLinkStatus", (int) data[5]);
                            map.put("sppLinkStatus", (int) data[6]);
                            listen.dispatch(data[0], key, map);
                        }
                        break;
                    }
                    case -17: {
                        if (data.length < 6) {
                            return;
                        }
                        listen.dispatch(head, key, data[5] != 0);
                        break;
                    }
                    case -15: {
                        AppLog.debug("获取手表显示配置响应返回== " + data.length);
                        // Display settings need at least 10 bytes: four single-byte values at 5 to
                        // 8 sent as signed ints, and a scale count at 9.
                        if (data.length >= 10) {
                            HashMap map = new HashMap<>();
                            map.put("luminance", (int) data[5]);
                            map.put("theDashboard", (int) data[6]);
                            map.put("isRaiseTheWrist", (int) data[7]);
                            map.put("lightUpTime", (int) data[8]);
                            byte scaleCount = data[9];
                            // The loop stops after the scale count is reached or at the end of the
                            // payload, whichever comes first. A count larger than the data
                            // therefore gives a shorter list instead of failing.
                            ArrayList list = new ArrayList<>();
                            // each step adds one scale value to the list and returns the next index
                            for (int i = 0; i < scaleCount && i + 10 < data.length; i = androidx.recyclerview.widget.a_2.b(data[i + 10], list, i, 1)) {
                            }
                            AppLog.info("brightScalebyte==" + list);
                            map.put("brightScaleList", list);
                            listen.dispatch(data[0], key, map);
                        }
                        break;
                    }
                    case -13: {
                        if (data.length < 6) {
                            return;
                        }
                        listen.dispatch(head, key, data[5] != 0);
                        break;
                    }
                    case -11: {
                        // Key -11 sends byte 5 as a signed int rather than as a boolean.
                        if (data.length < 6) {
                            return;
                        }
                        listen.dispatch(head, key, (int) data[5]);
                        break;
                    }
                    case 17:
                        // Key 17 is accepted, and nothing is sent.
                        break;
                    case 19: {
                        // Key 19 builds a WorldClockTask from the payload, an empty list, the
                        // listener and the key, and passes it with the label "worldClocks" to
                        // y0_2.B().a. Nothing is dispatched on this path.
                        AppLog.info("输出worldClockName=" + data.length);
                        ArrayList list = new ArrayList<>();
                        y0_2.B().a(new WorldClockTask(data, list, listen, key), "worldClocks");
                        break;
                    }
                    case 43: {
                        byte[] notifyBytes = new byte[8];
                        AppLog.debug("手表支持类型通知响应== " + data.length);
                        // More than 12 bytes are needed. Bytes 5 to 12 are only logged, while the
                        // text given to ByteUtils.transform is made from the formatted whole
                        // payload, header bytes included.
                        if (data.length > 12) {
                            System.arraycopy(data, 5, notifyBytes, 0, 8);
                            AppLog.info("输出notifiDataNew==$" + ByteUtils.toHex(notifyBytes));
                            String notifyTypes = ByteUtils.transform("" + ByteUtils.formatBytes(data));
                            AppLog.debug("手表支持类型通知响应 " + notifyTypes);
                            listen.dispatch(data[0], key, notifyTypes);
                        }
                        break;
                    }
                    // Key 47 reads the full settings block at fixed offsets: five 5-byte alarms at
                    // 5-29, sedentary 30-37, user info 38-45, language 46, do-not-disturb 47-51,
                    // display time 52-57, device settings 58-61, heart rate 62-69, notification
                    // 70-71, step 72-75 and screen 76-78. Payloads under 79 bytes are skipped.
                    case 47: {
                        AppLog.info("读取系统返回  \n " + ByteUtils.toHex(data));
                        if (data.length < 79) {
                            break;
                        }
                        byte[] alarms = new byte[25];
                        byte[] sedentary = new byte[8];
                        byte[] userInfo = new byte[8];
                        byte[] language = new byte[1];
                        byte[] disturb = new byte[5];
                        byte[] displayTime = new byte[6];
                        byte[] deviceSettings = new byte[4];
                        byte[] heartRate = new byte[8];
                        byte[] notification = new byte[2];
                        byte[] stepValue = new byte[4];
                        byte[] screen = new byte[3];
                        byte[] extraFlag = new byte[1];
                        byte[] extraData = new byte[6];
                        System.arraycopy(data, 5, alarms, 0, 25);
                        System.arraycopy(data, 30, sedentary, 0, 8);
                        System.arraycopy(data, 38, userInfo, 0, 8);
                        System.arraycopy(data, 46, language, 0, 1);
                        System.arraycopy(data, 47, disturb, 0, 5);
                        System.arraycopy(data, 52, displayTime, 0, 6);
                        System.arraycopy(data, 58, deviceSettings, 0, 4);
                        System.arraycopy(data, 62, heartRate, 0, 8);
                        System.arraycopy(data, 70, notification, 0, 2);
                        System.arraycopy(data, 72, stepValue, 0, 4);
                        System.arraycopy(data, 76, screen, 0, 3);
                        // A 91-byte payload widens the notification block to 4 bytes at 70-73 and
                        // moves step to 74-77 and screen to 78-80.
                        if (data.length == 91) {
                            byte[] wideNotification = new byte[4];
                            System.arraycopy(data, 70, wideNotification, 0, 4);
                            System.arraycopy(data, 74, stepValue, 0, 4);
                            System.arraycopy(data, 78, screen, 0, 3);
                            notification = wideNotification;
                        } else {
                            // Otherwise byte 4 selects the layout. Values 76, 77, 83 and 88
                            // re-read the notification block as 4 bytes from 70 but leave step and
                            // screen at 72 and 76. Any other value keeps the 2-byte default.
                            byte frameLength = data[4];
                            if (frameLength == 76) {
                                notification = new byte[4];
                                System.arraycopy(data, 70, notification, 0, 4);
                            } else if (frameLength == 77) {
                                notification = new byte[4];
                                System.arraycopy(data, 70, notification, 0, 4);
                            } else if (frameLength == 83) {
                                notification = new byte[4];
                                System.arraycopy(data, 70, notification, 0, 4);
                            } else if (frameLength == 88) {
                                notification = new byte[4];
                                System.arraycopy(data, 70, notification, 0, 4);
                            } else {
                                System.arraycopy(data, 70, notification, 0, 2);
                                System.arraycopy(data, 72, stepValue, 0, 4);
                                System.arraycopy(data, 76, screen, 0, 3);
                            }
                        }
                        ArrayList list = new ArrayList<>();
                        // Each 5-byte alarm holds hour, minute, repeat mask, type and enable,
                        // where enable is true only for a byte of 1.
                        for (int i = 0; i < 25; i += 5) {
                            String bits = ByteUtils.toBinaryString(alarms[i + 2]);
                            // The repeat text is rebuilt from the mask's binary string. After
                            // reversal, its character 6 moves to the front, characters 0 to 5
                            // follow, and "0" is appended. A reversed string "10000010" gives
                            // "1100000" and then "11000000". The string from
                            // ByteUtils.toBinaryString must have at least 7 characters.
                            String repeatStr = new StringBuilder(bits).reverse().toString();
                            String day0 = repeatStr.substring(0, 1);
                            String day1 = repeatStr.substring(1, 2);
                            String day2 = repeatStr.substring(2, 3);
                            String day3 = repeatStr.substring(3, 4);
                            String day4 = repeatStr.substring(4, 5);
                            String day5 = repeatStr.substring(5, 6);
                            String day6 = repeatStr.substring(6, 7);
                            AppLog.info("---   repeatStr  ".concat(repeatStr));
                            StringBuilder builder = new StringBuilder();
                            builder.append(day6);
                            builder.append(day0);
                            builder.append(day1);
                            builder.append(day2);
                            builder.append(day3);
                            builder.append(day4);
                            builder.append(day5);
                            RemindBean2 remind = new RemindBean2();
                            remind.setHour(alarms[i]);
                            remind.setMinute(alarms[i + 1]);
                            AppLog.info("---   stringBuilder.toString()  " + builder.toString());
                            remind.setRepeat(builder.toString() + "0");
                            remind.setRemindType(alarms[i + 3]);
                            remind.setEnable(alarms[i + 4] == 1);
                            list.add(remind);
                        }
                        HashMap sedentaryMap = new HashMap<>();
                        sedentaryMap.put("enable", sedentary[0] == 1);
                        sedentaryMap.put("start", (int) sedentary[1]);
                        sedentaryMap.put("end", (int) sedentary[2]);
                        // The repeat mask stays a binary string here. Bytes 4-5 and 6-7 of the
                        // sedentary block become two numbers through ByteUtils.toUnsignedInt.
                        sedentaryMap.put("repeat", ByteUtils.toBinaryString(sedentary[3]));
                        sedentaryMap.put("time", ByteUtils.toUnsignedInt(new byte[]{sedentary[4], sedentary[5]}));
                        sedentaryMap.put("threshold", ByteUtils.toUnsignedInt(new byte[]{sedentary[6], sedentary[7]}));
                        AppLog.info("久坐提醒 接收 " + sedentaryMap.toString());
                        HashMap userInfoMap = new HashMap<>();
                        userInfoMap.put("sex", (int) userInfo[0]);
                        userInfoMap.put("age", (int) userInfo[1]);
                        userInfoMap.put("height", ByteUtils.toUnsignedInt(new byte[]{userInfo[2]}));
                        userInfoMap.put("weight", ByteUtils.toUnsignedInt(new byte[]{userInfo[3]}));
                        // height and weight are single bytes read through ByteUtils.toUnsignedInt,
                        // and goal spans bytes 4 to 6 of the user block. Byte 7 of that block is
                        // not read.
                        userInfoMap.put("goal", ByteUtils.toUnsignedInt(new byte[]{userInfo[4], userInfo[5], userInfo[6]}));
                        byte languageValue = language[0];
                        HashMap disturbMap = new HashMap<>();
                        // The do-not-disturb and display-time blocks share a shape: an enable
                        // byte, true only for 1, then start and end hour and minute as signed
                        // ints. Display time adds an interval byte.
                        disturbMap.put("enable", disturb[0] == 1);
                        disturbMap.put("startHour", (int) disturb[1]);
                        disturbMap.put("startMin", (int) disturb[2]);
                        disturbMap.put("endHour", (int) disturb[3]);
                        disturbMap.put("endMin", (int) disturb[4]);
                        HashMap displayTimeMap = new HashMap<>();
                        displayTimeMap.put("enable", displayTime[0] == 1);
                        displayTimeMap.put("startHour", (int) displayTime[1]);
                        displayTimeMap.put("startMin", (int) displayTime[2]);
                        displayTimeMap.put("endHour", (int) displayTime[3]);
                        displayTimeMap.put("endMin", (int) displayTime[4]);
                        displayTimeMap.put("interval", (int) displayTime[5]);
                        HashMap settingsMap = new HashMap<>();
                        settingsMap.put("language", (int) deviceSettings[0]);
                        settingsMap.put("hour", (int) deviceSettings[1]);
                        settingsMap.put("screen", (int) deviceSettings[2]);
                        settingsMap.put("pair", (int) deviceSettings[3]);
                        HashMap heartRateMap = new HashMap<>();
                        // The heart-rate block has the same enable and time bytes, then a repeat
                        // mask as a binary string and a 2-byte interval.
                        heartRateMap.put("enable", heartRate[0] == 1);
                        heartRateMap.put("startHour", (int) heartRate[1]);
                        heartRateMap.put("startMin", (int) heartRate[2]);
                        heartRateMap.put("endHour", (int) heartRate[3]);
                        heartRateMap.put("endMin", (int) heartRate[4]);
                        heartRateMap.put("repeat", ByteUtils.toBinaryString(heartRate[5]));
                        heartRateMap.put("interval", ByteUtils.toUnsignedInt(new byte[]{heartRate[6], heartRate[7]}));
                        ByteUtils.toUnsignedInt(new byte[]{stepValue[0], stepValue[1], stepValue[2]});
                        HashMap screenMap = new HashMap<>();
                        screenMap.put("hand", (int) screen[0]);
                        screenMap.put("raise", screen[1] == 1);
                        screenMap.put("wrist", screen[2] == 1);
                        // The result order is fixed for the listener: 0 alarms, 1 sedentary, 2
                        // user info, 3 language, 4 do-not-disturb, 5 display time, 6 device
                        // settings, 7 heart rate, 8 notification text, 9 screen, and 10 to 12 the
                        // optional tail.
                        Object[] result = new Object[13];
                        result[0] = list;
                        result[1] = sedentaryMap;
                        result[2] = userInfoMap;
                        result[3] = (int) languageValue;
                        result[4] = disturbMap;
                        result[5] = displayTimeMap;
                        result[6] = settingsMap;
                        result[7] = heartRateMap;
                        // The notification bytes, 2 or 4 depending on the layout chosen above, are
                        // formatted and then turned into text by ByteUtils.transform.
                        result[8] = ByteUtils.transform("" + ByteUtils.formatBytes(notification));
                        result[9] = screenMap;
                        // The optional tail depends on the exact length. Length 80 adds a 1-byte
                        // flag at 79. Length 86 adds the flag plus 6 bytes at 80-85. Length 91
                        // reads them at 81 and 82-87 instead. Index 12 stays null in every case,
                        // and any other length leaves 10 to 12 null.
                        int length = data.length;
                        if (length == 79) {
                            result[10] = null;
                            result[11] = null;
                            result[12] = null;
                        } else if (length == 80) {
                            System.arraycopy(data, 79, extraFlag, 0, 1);
                            result[10] = extraFlag;
                            result[11] = null;
                            result[12] = null;
                        } else if (length == 86) {
                            System.arraycopy(data, 79, extraFlag, 0, 1);
                            System.arraycopy(data, 80, extraData, 0, 6);
                            result[10] = extraFlag;
                            result[11] = extraData;
                            result[12] = null;
                        } else if (length == 91) {
                            System.arraycopy(data, 81, extraFlag, 0, 1);
                            System.arraycopy(data, 82, extraData, 0, 6);
                            result[10] = extraFlag;
                            result[11] = extraData;
                        }
                        // This passes data[2], which is the same value as key.
                        listen.dispatch(data[0], data[2], result);
                        break;
                    }
                    // Key 63 shares key 47's offsets and result order but uses an 8-byte
                    // notification block for its longer layouts.
                    case 63: {
                        AppLog.info("新读取系统返回  \n " + ByteUtils.toHex(data));
                        if (data.length < 79) {
                            break;
                        }
                        byte[] alarms = new byte[25];
                        byte[] sedentary = new byte[8];
                        byte[] userInfo = new byte[8];
                        byte[] language = new byte[1];
                        byte[] disturb = new byte[5];
                        byte[] displayTime = new byte[6];
                        byte[] deviceSettings = new byte[4];
                        byte[] heartRate = new byte[8];
                        byte[] notification = new byte[2];
                        byte[] stepValue = new byte[4];
                        byte[] screen = new byte[3];
                        byte[] extraFlag = new byte[1];
                        byte[] extraData = new byte[6];
                        System.arraycopy(data, 5, alarms, 0, 25);
                        System.arraycopy(data, 30, sedentary, 0, 8);
                        System.arraycopy(data, 38, userInfo, 0, 8);
                        System.arraycopy(data, 46, language, 0, 1);
                        System.arraycopy(data, 47, disturb, 0, 5);
                        System.arraycopy(data, 52, displayTime, 0, 6);
                        System.arraycopy(data, 58, deviceSettings, 0, 4);
                        System.arraycopy(data, 62, heartRate, 0, 8);
                        System.arraycopy(data, 70, notification, 0, 2);
                        System.arraycopy(data, 72, stepValue, 0, 4);
                        System.arraycopy(data, 76, screen, 0, 3);
                        // Byte 4 values 80, 81 and 92 place screen at 82-84, so they need at least
                        // 85 bytes. Shorter payloads carrying those values are skipped with
                        // nothing sent.
                        byte frameLength = data[4];
                        if (data.length < 85 && (frameLength == 80 || frameLength == 81 || frameLength == 92)) {
                            break;
                        }
                        // Values 80, 81 and 92 read the notification block at 70-77, step at 78-81
                        // and screen at 82-84. Value 87 reads the 8 notification bytes but keeps
                        // step and screen at 72 and 76. Any other value keeps the 2-byte layout.
                        if (frameLength == 80) {
                            byte[] wideNotification = new byte[8];
                            System.arraycopy(data, 70, wideNotification, 0, 8);
                            System.arraycopy(data, 78, stepValue, 0, 4);
                            System.arraycopy(data, 82, screen, 0, 3);
                            notification = wideNotification;
                        } else if (frameLength == 81) {
                            notification = new byte[8];
                            System.arraycopy(data, 70, notification, 0, 8);
                            System.arraycopy(data, 78, stepValue, 0, 4);
                            System.arraycopy(data, 82, screen, 0, 3);
                        } else if (frameLength == 87) {
                            notification = new byte[8];
                            System.arraycopy(data, 70, notification, 0, 8);
                        } else if (frameLength == 92) {
                            notification = new byte[8];
                            System.arraycopy(data, 70, notification, 0, 8);
                            System.arraycopy(data, 78, stepValue, 0, 4);
                            System.arraycopy(data, 82, screen, 0, 3);
                        } else {
                            System.arraycopy(data, 70, notification, 0, 2);
                            System.arraycopy(data, 72, stepValue, 0, 4);
                            System.arraycopy(data, 76, screen, 0, 3);
                        }
                        ArrayList list = new ArrayList<>();
                        // The alarm and repeat-text decoding matches key 47, including the
                        // reordering of the reversed bit string.
                        for (int i = 0; i < 25; i += 5) {
                            String bits = ByteUtils.toBinaryString(alarms[i + 2]);
                            String repeatStr = new StringBuilder(bits).reverse().toString();
                            String day0 = repeatStr.substring(0, 1);
                            String day1 = repeatStr.substring(1, 2);
                            String day2 = repeatStr.substring(2, 3);
                            String day3 = repeatStr.substring(3, 4);
                            String day4 = repeatStr.substring(4, 5);
                            String day5 = repeatStr.substring(5, 6);
                            String day6 = repeatStr.substring(6, 7);
                            AppLog.info("---   repeatStr  ".concat(repeatStr));
                            StringBuilder builder = new StringBuilder();
                            builder.append(day6);
                            builder.append(day0);
                            builder.append(day1);
                            builder.append(day2);
                            builder.append(day3);
                            builder.append(day4);
                            builder.append(day5);
                            RemindBean2 remind = new RemindBean2();
                            remind.setHour(alarms[i]);
                            remind.setMinute(alarms[i + 1]);
                            AppLog.info("---   stringBuilder.toString()  " + builder.toString());
                            remind.setRepeat(builder.toString() + "0");
                            remind.setRemindType(alarms[i + 3]);
                            remind.setEnable(alarms[i + 4] == 1);
                            list.add(remind);
                        }
                        HashMap sedentaryMap = new HashMap<>();
                        sedentaryMap.put("enable", sedentary[0] == 1);
                        sedentaryMap.put("start", (int) sedentary[1]);
                        sedentaryMap.put("end", (int) sedentary[2]);
                        sedentaryMap.put("repeat", ByteUtils.toBinaryString(sedentary[3]));
                        sedentaryMap.put("time", ByteUtils.toUnsignedInt(new byte[]{sedentary[4], sedentary[5]}));
                        sedentaryMap.put("threshold", ByteUtils.toUnsignedInt(new byte[]{sedentary[6], sedentary[7]}));
                        AppLog.info("久坐提醒 接收 " + sedentaryMap.toString());
                        HashMap userInfoMap = new HashMap<>();
                        userInfoMap.put("sex", (int) userInfo[0]);
                        userInfoMap.put("age", (int) userInfo[1]);
                        userInfoMap.put("height", ByteUtils.toUnsignedInt(new byte[]{userInfo[2]}));
                        userInfoMap.put("weight", ByteUtils.toUnsignedInt(new byte[]{userInfo[3]}));
                        userInfoMap.put("goal", ByteUtils.toUnsignedInt(new byte[]{userInfo[4], userInfo[5], userInfo[6]}));
                        byte languageValue = language[0];
                        HashMap disturbMap = new HashMap<>();
                        disturbMap.put("enable", disturb[0] == 1);
                        disturbMap.put("startHour", (int) disturb[1]);
                        disturbMap.put("startMin", (int) disturb[2]);
                        disturbMap.put("endHour", (int) disturb[3]);
                        disturbMap.put("endMin", (int) disturb[4]);
                        HashMap displayTimeMap = new HashMap<>();
                        displayTimeMap.put("enable", displayTime[0] == 1);
                        displayTimeMap.put("startHour", (int) displayTime[1]);
                        displayTimeMap.put("startMin", (int) displayTime[2]);
                        displayTimeMap.put("endHour", (int) displayTime[3]);
                        displayTimeMap.put("endMin", (int) displayTime[4]);
                        displayTimeMap.put("interval", (int) displayTime[5]);
                        HashMap settingsMap = new HashMap<>();
                        settingsMap.put("language", (int) deviceSettings[0]);
                        settingsMap.put("hour", (int) deviceSettings[1]);
                        settingsMap.put("screen", (int) deviceSettings[2]);
                        settingsMap.put("pair", (int) deviceSettings[3]);
                        HashMap heartRateMap = new HashMap<>();
                        heartRateMap.put("enable", heartRate[0] == 1);
                        heartRateMap.put("startHour", (int) heartRate[1]);
                        heartRateMap.put("startMin", (int) heartRate[2]);
                        heartRateMap.put("endHour", (int) heartRate[3]);
                        heartRateMap.put("endMin", (int) heartRate[4]);
                        heartRateMap.put("repeat", ByteUtils.toBinaryString(heartRate[5]));
                        heartRateMap.put("interval", ByteUtils.toUnsignedInt(new byte[]{heartRate[6], heartRate[7]}));
                        ByteUtils.toUnsignedInt(new byte[]{stepValue[0], stepValue[1], stepValue[2]});
                        HashMap screenMap = new HashMap<>();
                        screenMap.put("hand", (int) screen[0]);
                        screenMap.put("raise", screen[1] == 1);
                        screenMap.put("wrist", screen[2] == 1);
                        Object[] result = new Object[13];
                        result[0] = list;
                        result[1] = sedentaryMap;
                        result[2] = userInfoMap;
                        result[3] = (int) languageValue;
                        result[4] = disturbMap;
                        result[5] = displayTimeMap;
                        result[6] = settingsMap;
                        result[7] = heartRateMap;
                        // Unlike key 47, the notification bytes used here may be 2 or 8 long.
                        result[8] = ByteUtils.transform("" + ByteUtils.formatBytes(notification));
                        AppLog.info("输出notifiDataNew==$" + ByteUtils.toHex(notification));
                        result[9] = screenMap;
                        // The tail rules match key 47 and depend on the payload length, not on
                        // byte 4.
                        int length = data.length;
                        if (length == 79) {
                            result[10] = null;
                            result[11] = null;
                            result[12] = null;
                        } else if (length == 80) {
                            System.arraycopy(data, 79, extraFlag, 0, 1);
                            result[10] = extraFlag;
                            result[11] = null;
                            result[12] = null;
                        } else if (length == 86) {
                            System.arraycopy(data, 79, extraFlag, 0, 1);
                            System.arraycopy(data, 80, extraData, 0, 6);
                            result[10] = extraFlag;
                            result[11] = extraData;
                            result[12] = null;
                        } else if (length == 91) {
                            System.arraycopy(data, 81, extraFlag, 0, 1);
                            System.arraycopy(data, 82, extraData, 0, 6);
                            result[10] = extraFlag;
                            result[11] = extraData;
                        }
                        listen.dispatch(data[0], data[2], result);
                        break;
                    }
                    case 65: {
                        AppLog.info("设备功能返回：" + ByteUtils.toHex(data));
                        // A 9-byte payload carries a 4-byte feature mask, converted with
                        // ByteUtils.toInt and widened to Long. Payloads of 13 bytes or more carry
                        // an 8-byte mask read by ByteUtils.toLong. Lengths under 9 or from 10 to
                        // 12 send nothing.
                        if (data.length == 9) {
                            byte[] functionBytes = new byte[4];
                            System.arraycopy(data, 5, functionBytes, 0, 4);
                            Long functions = (long) ByteUtils.toInt(functionBytes);
                            listen.dispatch(data[0], key, functions);
                            break;
                        }
                        if (data.length >= 13) {
                            byte[] functionBytes = new byte[8];
                            System.arraycopy(data, 5, functionBytes, 0, 8);
                            Long functions = ByteUtils.toLong(functionBytes);
                            listen.dispatch(data[0], key, functions);
                        }
                        break;
                    }
                    case 67: {
                        // Status is at 5, a 6-byte address at 6-11, and the name is every
                        // remaining byte. A 12-byte payload therefore gives an empty name.
                        if (data.length >= 12) {
                            byte status = data[5];
                            byte[] mac = new byte[6];
                            int nameLength = data.length - 12;
                            byte[] nameBytes = new byte[nameLength];
                            System.arraycopy(data, 6, mac, 0, 6);
                            System.arraycopy(data, 12, nameBytes, 0, nameLength);
                            String name = ByteUtils.decodeText(nameBytes);
                            ReturnCallBTState callBTState = new ReturnCallBTState();
                            callBTState.setStatus(status);
                            callBTState.setName(name);
                            callBTState.setMac(mac);
                            listen.dispatch(data[0], key, callBTState);
                        }
                        break;
                    }
                    case 69: {
                        if (data.length >= 6) {
                            // Key 69 sends byte 5 as a signed int when the payload has at least 6
                            // bytes.
                            listen.dispatch(head, key, (int) data[5]);
                        }
                        break;
                    }
                    case 72: {
                        androidx.recyclerview.widget.a_2.A(new StringBuilder("生理周期返回 =")
                                .append(ByteUtils.formatBytes(data)).append("=").append(data[0]).append("=").append(data[1]).append("="),
                                data[2]);
                        // Ten fields at bytes 5 to 14 are sent as signed ints with no length
                        // check, so this relies on a payload of at least 15 bytes. Head and key
                        // are passed as the literals 2 and 72, the same values matched here.
                        listen.dispatch((byte) 2, (byte) 72,
                                new Object[]{(int) data[5], (int) data[6], (int) data[7], (int) data[8], (int) data[9],
                                        (int) data[10], (int) data[11], (int) data[12], (int) data[13], (int) data[14]});
                        break;
                    }
                    case 82: {
                        androidx.recyclerview.widget.a_2.A(new StringBuilder("AGPS 类型："), data[5]);
                        // Byte 5 is dispatched as a Byte, not as an Integer.
                        listen.dispatch(data[0], key, data[5]);
                        break;
                    }
                    case 99: {
                        // A 6-byte payload means an empty list and is reported at once. Payloads
                        // under 8 bytes stop at the next check, so a 7-byte payload sends nothing.
                        if (data.length == 6) {
                            ArrayList list = new ArrayList<>();
                            HashMap map = new HashMap<>();
                            map.put("textRemindsNew", list);
                            listen.dispatch(data[0], key, map);
                        }
                        if (data.length < 8) {
                            return;
                        }
                        // A textRemindState of 0 marks the final part. Its bytes from 5 on are
                        // joined after any part kept from an earlier frame, and the result is
                        // decoded.
                        if (textRemindState == 0) {
                            new ArrayList<>();
                            int partLength = data.length - 5;
                            byte[] part = new byte[partLength];
                            System.arraycopy(data, 5, part, 0, data.length - 5);
                            byte[] previousPart = textRemindPart;
                            if (previousPart == null) {
                                System.arraycopy(part, 0, textRemindData = new byte[partLength], 0, partLength);
                            } else {
                                textRemindData = new byte[previousPart.length + partLength];
                                androidx.recyclerview.widget.a_2.A(new StringBuilder("文本闹钟数据合成结果："),
                                        textRemindPart.length);
                                byte[] storedPart = textRemindPart;
                                System.arraycopy(storedPart, 0, textRemindData, 0, storedPart.length);
                                System.arraycopy(part, 0, textRemindData, textRemindPart.length, partLength);
                            }
                            AppLog.info("文本闹钟数据合成结果：" + textRemindData.length);
                            AppLog.info("textRemindArr==$===" + ByteUtils.toHex(textRemindData));
                            ArrayList list = new ArrayList<>();
                            AppLog.info("文本闹钟返回   " + ByteUtils.toHex(textRemindData));
                            byte[] remindData = textRemindData;
                            int offset = 0;
                            // Each record holds one byte that is not read, then hour, minute,
                            // repeat mask, type, enable (true only for 1), text length and the
                            // text. For offset 0 and text length 4, the text is bytes 7 to 10 and
                            // the next offset is 0 + 4 + 6 = 10.
                            while (offset < remindData.length - 6) {
                                byte hour = remindData[offset + 1];
                                byte minute = remindData[offset + 2];
                                byte repeat = remindData[offset + 3];
                                byte remindType = remindData[offset + 4];
                                boolean enable = remindData[offset + 5] == 1;
                                String bits = ByteUtils.toBinaryString(repeat);
                                // The repeat text here is the reversed binary string with "0"
                                // appended, without the reordering used for alarms.
                                String repeatStr = new StringBuilder(bits).reverse().append("0").toString();
                                int lengthIndex = offset + 6;
                                int textLength = remindData[lengthIndex];
                                // A negative or overrunning text length stops decoding. Records
                                // already sent stay sent. If none was sent, the kept part and the
                                // joined bytes remain in their fields and the kept part is joined
                                // again to the next final frame.
                                if (textLength < 0 || lengthIndex + textLength >= remindData.length) {
                                    break;
                                }
                                byte[] textBytes = new byte[textLength];
                                System.arraycopy(remindData, offset + 7, textBytes, 0, textLength);
                                offset += textLength + 6;
                                RemindTextBean2 remindTextBean = new RemindTextBean2();
                                remindTextBean.setHour(hour);
                                remindTextBean.setMinute(minute);
                                remindTextBean.setRepeat(repeatStr);
                                remindTextBean.setRemindType(remindType);
                                remindTextBean.setEnable(enable);
                                remindTextBean.setText(ByteUtils.decodeText(textBytes));
                                list.add(remindTextBean);
                                HashMap map = new HashMap<>();
                                map.put("textRemindsNew", list);
                                // The listener is called once per record with the same list, which
                                // grows by one each time, so the last call carries every record
                                // decoded.
                                listen.dispatch(data[0], key, map);
                                // Both fields are cleared after each record, so the check after
                                // the loop sees joined bytes only when no record was decoded.
                                // remindData still points to the bytes, so the loop keeps going.
                                textRemindPart = null;
                                textRemindData = null;
                                StringBuilder builder = new StringBuilder("输出textRemindArr.length=+=");
                                androidx.recyclerview.widget.a_2.v(builder, data[0], "--", key, "--");
                                AppLog.info(builder.append(list).append("--").append(remindTextBean).append("--").toString());
                            }
                            byte[] remaining = textRemindData;
                            // Joined bytes of exactly 6 hold one record with no text length or
                            // text, reported with an empty text. For 6 bytes the loop above does
                            // not run, because 0 < 0 fails.
                            if (remaining != null && 6 == remaining.length) {
                                byte hour = remindData[1];
                                byte minute = remindData[2];
                                byte repeat = remindData[3];
                                byte remindType = remindData[4];
                                boolean enable = remindData[5] == 1;
                                String bits = ByteUtils.toBinaryString(repeat);
                                String repeatStr = new StringBuilder(bits).reverse().append("0").toString();
                                RemindTextBean2 remindTextBean = new RemindTextBean2();
                                remindTextBean.setHour(hour);
                                remindTextBean.setMinute(minute);
                                remindTextBean.setRepeat(repeatStr);
                                remindTextBean.setRemindType(remindType);
                                remindTextBean.setEnable(enable);
                                remindTextBean.setText("");
                                list.add(remindTextBean);
                                HashMap map = new HashMap<>();
                                map.put("textRemindsNew", list);
                                listen.dispatch(data[0], key, map);
                                textRemindPart = null;
                                textRemindData = null;
                            }
                            break;
                        }
                        // a following packet completes this one, keep it until then
                        int partLength = data.length - 5;
                        // A non-final part replaces any part kept earlier instead of being added
                        // to it, so only the last kept part is joined to the final frame.
                        byte[] part = new byte[partLength];
                        System.arraycopy(data, 5, part, 0, data.length - 5);
                        AppLog.info("textRemindArr==$=" + ByteUtils.toHex(part));
                        System.arraycopy(part, 0, textRemindPart = new byte[partLength], 0, partLength);
                        AppLog.info("textRemindArr==$==" + ByteUtils.toHex(textRemindPart));
                        break;
                    }
                    case 101: {
                        // The count byte is sent as a signed int, with no length check.
                        byte count = data[5];
                        AppLog.debug("文本闹钟获取个数响应 " + (int) count);
                        listen.dispatch(data[0], key, (int) count);
                        break;
                    }
                    case 113: {
                        if (data.length < 6) {
                            return;
                        }
                        listen.dispatch(head, key, data[5] != 0);
                        break;
                    }
                    case 114:
                        // Key 114 reads byte 5 without a length check. Any key not listed in this
                        // switch sends the text "COMMAND_MAIN_SET".
                        listen.dispatch(head, key, (int) data[5]);
                        break;
                    default:
                        listen.dispatch(head, key, "COMMAND_MAIN_SET");
                        break;
                }
            } else {
                if (head == -95) {
                    // Head -95 (0xA1) key 2 lists track files: count at 5, first name length at 6,
                    // first name from 7, and each later entry located through nextIndex. At least
                    // 8 bytes are required.
                    if (key == 2) {
                        if (data.length < 8) {
                            return;
                        }
                        AppLog.debug("获取本地轨迹信息响应 " + (int) data[5] + "---" + (int) data[6]);
                        byte fileCount = data[5];
                        int nameLength = data[6];
                        ArrayList list = new ArrayList<>();
                        int i = 0;
                        int nextIndex = nameLength;
                        try {
                            for (; i < fileCount; i++) {
                                AppLog.info("datadatadata=$datal=" + data.length + "---" + nameLength);
                                // For the first entry, a name length of 5 gives name bytes 7 to
                                // 11, and nextIndex becomes 5 + 7 = 12.
                                if (i == 0) {
                                    byte[] nameBytes = new byte[nameLength];
                                    byte notModify = data[nameLength + 1];
                                    AppLog.info("datadatadata=$datal==" + (int) notModify);
                                    int end = nameLength + 7;
                                    System.arraycopy(data, 7, nameBytes, 0, nameLength);
                                    HashMap map = new HashMap<>();
                                    map.put("fileLength", (int) fileCount);
                                    map.put("name", ByteUtils.decodeText(nameBytes));
                                    map.put("notModify", (int) notModify);
                                    list.add(map);
                                    AppLog.debug("获取本地轨迹信息响应name== " + end
                                            + "--" + end + "---" + ByteUtils.toHex(nameBytes) + "\n" + ByteUtils.decodeText(nameBytes) + "--" + list);
                                    nameLength = end;
                                    nextIndex = nameLength;
                                } else if (nextIndex <= data.length) {
                                    nameLength = data[nextIndex + 1];
                                    byte[] nameBytes = new byte[nameLength];
                                    byte notModify = data[nameLength + 1];
                                    System.arraycopy(data, nextIndex + 2, nameBytes, 0, nameLength);
                                    HashMap map = new HashMap<>();
                                    map.put("fileLength", (int) fileCount);
                                    map.put("name", ByteUtils.decodeText(nameBytes));
                                    map.put("notModify", (int) notModify);
                                    list.add(map);
                                    int end = (i - 1) * 3 + nameLength + nextIndex;
                                    AppLog.debug("获取本地轨迹信息响应name= " + end
                                            + "--" + nameLength + "---" + ByteUtils.toHex(nameBytes) + "\n" + ByteUtils.decodeText(nameBytes) + "--" + list);
                                    nextIndex = end;
                                }
                            }
                            listen.dispatch(data[0], key, list);
                        } catch (Exception e) {
                            // a malformed track list is dropped
                        }
                    } else if (key == 4) {
                        // Key 4 needs 7 bytes. Byte 5 selects a marker frame (0) or a coordinate
                        // frame (1), and other values are ignored.
                        if (data.length < 7) {
                            return;
                        }
                        byte state = data[5];
                        AppLog.info("获取标记点和轨迹点响应：" + (int) state + ByteUtils.toHex(data));
                        if (state == 0) {
                            PointBean pointBean = new PointBean();
                            int distance;
                            // Marker frames under 25 bytes carry only a 4-byte distance at 6 to 9.
                            if (data.length < 25) {
                                byte[] distanceBytes = new byte[4];
                                System.arraycopy(data, 6, distanceBytes, 0, 4);
                                distance = ByteUtils.toInt(distanceBytes);
                                pointBean.setDistance(distance);
                            } else {
                                byte[] distanceBytes = new byte[4];
                                System.arraycopy(data, 6, distanceBytes, 0, 4);
                                int pointDistance = ByteUtils.toInt(distanceBytes);
                                // Longer marker frames add a mark type at 10, a name length at 11
                                // and the name from 12. The point count is always read from byte
                                // 22.
                                byte markType = data[10];
                                byte nameLength = data[11];
                                if (nameLength < 0 || 12 + nameLength > data.length) {
                                    return;
                                }
                                byte[] nameBytes = new byte[nameLength];
                                System.arraycopy(data, 12, nameBytes, 0, nameLength);
                                String name = ByteUtils.decodeText(nameBytes);
                                byte pointCount = data[22];
                                pointBean.setDistance(pointDistance);
                                pointBean.setMarkType(markType);
                                pointBean.setName(name);
                                pointBean.setNameLength(nameLength);
                                ArrayList list = new ArrayList<>();
                                // index starts at name length + 8 and grows by 8 before each read.
                                // With a name length of 10, the first pair is read from 26 to 33.
                                // A pair that would pass the end stops the parse, and nothing is
                                // stored.
                                int index = nameLength + 8;
                                for (int i = 0; i < pointCount; i++) {
                                    TrackPoint trackPoint = new TrackPoint();
                                    index += 8;
                                    if (index + 8 > data.length) {
                                        return;
                                    }
                                    byte[] longitudeBytes = new byte[4];
                                    byte[] latitudeBytes = new byte[4];
                                    System.arraycopy(data, index, longitudeBytes, 0, 4);
                                    System.arraycopy(data, index + 4, latitudeBytes, 0, 4);
                                    Double longitude = ByteUtils.readDouble(longitudeBytes);
                                    Double latitude = ByteUtils.readDouble(latitudeBytes);
                                    trackPoint.setLongitude(longitude);
                                    trackPoint.setLatitude(latitude);
                                    list.add(trackPoint);
                                }
                                pointBean.setPoints(list);
                                distance = pointDistance;
                            }
                            // The marker bean goes into a fresh trackMap and nothing is
                            // dispatched. It is sent with the next coordinate frame.
                            AppLog.info("输出pointDistance=$pointDistance" + distance);
                            (trackMap = new HashMap<>()).put("pointBean", pointBean);
                        } else if (state == 1) {
                            // Coordinate frames need 37 bytes: four 4-byte bounds at 6 to 21 and a
                            // big-endian point count at 22 and 23. For example, 0x01 and 0x2C give
                            // 300.
                            if (data.length < 37) {
                                return;
                            }
                            byte[] minLonBytes = new byte[4];
                            byte[] minLatBytes = new byte[4];
                            byte[] maxLonBytes = new byte[4];
                            byte[] maxLatBytes = new byte[4];
                            System.arraycopy(data, 6, minLonBytes, 0, 4);
                            System.arraycopy(data, 10, minLatBytes, 0, 4);
                            System.arraycopy(data, 14, maxLonBytes, 0, 4);
                            System.arraycopy(data, 18, maxLatBytes, 0, 4);
                            Double minLongitude = ByteUtils.readDouble(minLonBytes);
                            Double minLatitude = ByteUtils.readDouble(minLatBytes);
                            Double maxLongitude = ByteUtils.readDouble(maxLonBytes);
                            Double maxLatitude = ByteUtils.readDouble(maxLatBytes);
                            byte[] countBytes = new byte[2];
                            System.arraycopy(data, 22, countBytes, 0, 2);
                            int pointCount = (countBytes[0] & 0xff) << 8 | countBytes[1] & 0xff;
                            AppLog.info("minLonByteminLonByte=" + minLongitude + minLatitude + "--" + maxLongitude + maxLatitude);
                            AppLog.info("minLonByteminLonByte=" + pointCount + "--" + ByteUtils.toHex(countBytes));
                            TrackBean trackBean = new TrackBean();
                            trackBean.setMinLongitude(minLongitude);
                            trackBean.setMinLatitude(minLatitude);
                            trackBean.setMaxLongitude(maxLongitude);
                            trackBean.setMaxLatitude(maxLatitude);
                            trackBean.setPointCount(pointCount);
                            ArrayList list = new ArrayList<>();
                            int index = 24;
                            // Coordinates are 8-byte pairs starting at 24, longitude first, each
                            // half converted by ByteUtils.readDouble. If a pair would pass the
                            // end, the method returns without dispatching.
                            for (int i = 0; i < pointCount; i++) {
                                if (index + 8 > data.length) {
                                    return;
                                }
                                if (i == 0) {
                                    TrackCoordinate coordinate = new TrackCoordinate();
                                    byte[] longitudeBytes = new byte[4];
                                    byte[] latitudeBytes = new byte[4];
                                    System.arraycopy(data, index, longitudeBytes, 0, 4);
                                    System.arraycopy(data, index + 4, latitudeBytes, 0, 4);
                                    Double longitude = ByteUtils.readDouble(longitudeBytes);
                                    Double latitude = ByteUtils.readDouble(latitudeBytes);
                                    coordinate.setLongitude(longitude);
                                    coordinate.setLatitude(latitude);
                                    list.add(coordinate);
                                } else {
                                    TrackCoordinate coordinate = new TrackCoordinate();
                                    byte[] longitudeBytes = new byte[4];
                                    byte[] latitudeBytes = new byte[4];
                                    AppLog.info("输出data==$data" + data.length + "pointIndex=" + index);
                                    System.arraycopy(data, index, longitudeBytes, 0, 4);
                                    System.arraycopy(data, index + 4, latitudeBytes, 0, 4);
                                    index += 8;
                                    Double longitude = ByteUtils.readDouble(longitudeBytes);
                                    Double latitude = ByteUtils.readDouble(latitudeBytes);
                                    coordinate.setLongitude(longitude);
                                    coordinate.setLatitude(latitude);
                                    list.add(coordinate);
                                }
                            }
                            trackBean.setPoints(list);
                            // The bean is added to whatever trackMap holds, so a marker stored by
                            // an earlier state-0 frame goes out in the same map.
                            trackMap.put("trackBean", trackBean);
                            AppLog.info("输出TrackPointMapTrackPointMap￥$TrackPointMap" + trackMap);
                            listen.dispatch(data[0], key, trackMap);
                        }
                    } else if (key == 10) {
                        AppLog.info("轨迹名称发送返回响应：" + ByteUtils.toHex(data));
                        // Key 10 reports a state byte at 5 as a signed int. Other keys under head
                        // -95 send nothing.
                        byte state = data[5];
                        listen.dispatch(data[0], key, (int) state);
                    }
                } else if (head == -96) {
                    // Head -96 (0xA0): keys 1, 4 and 6 send byte 5 as an int. Key 2 sends every
                    // byte after the header as a byte array, which is empty for a 5-byte payload.
                    if (key == 1) {
                        listen.dispatch(head, key, (int) data[5]);
                    } else if (key == 2) {
                        int length = data.length - 5;
                        byte[] audio = new byte[length];
                        System.arraycopy(data, 5, audio, 0, length);
                        AppLog.info("录音数据：" + ByteUtils.toHex(data));
                        listen.dispatch(data[0], key, audio);
                    } else if (key == 4) {
                        byte state = data[5];
                        AppLog.info("录音 COMMAND_AI_MAKE_STATE -》" + (int) state);
                        listen.dispatch(data[0], key, (int) state);
                    } else if (key == 6) {
                        listen.dispatch(head, key, (int) data[5]);
                    }
                } else if (head == -93) {
                    // Head -93 (0xA3) key 2: number length at 5, the number from 6, the name
                    // length right after the number, then the name. With a number length of 11,
                    // the number is bytes 6 to 16, the name length is byte 17 and the name starts
                    // at 18.
                    if (key == 2) {
                        if (data.length < 8) {
                            return;
                        }
                        AppLog.debug("获取本地紧急联系人号码响应 "
                                + (int) data[5] + "---" + (int) data[6]);
                        byte numberLength = data[5];
                        // Each length is checked before use. Negative lengths (bytes of 0x80 or
                        // more) and overruns end the parse without a dispatch.
                        if (numberLength < 0 || numberLength + 7 > data.length) {
                            return;
                        }
                        byte[] numberBytes = new byte[numberLength];
                        System.arraycopy(data, 6, numberBytes, 0, numberLength);
                        int index = numberLength + 6 + 0;
                        byte nameLength = data[index];
                        if (nameLength < 0 || index + 1 + nameLength > data.length) {
                            return;
                        }
                        byte[] nameBytes = new byte[nameLength];
                        System.arraycopy(data, index + 1, nameBytes, 0, nameLength);
                        HashMap map = new HashMap<>();
                        map.put("number", ByteUtils.decodeText(numberBytes));
                        map.put("name", ByteUtils.decodeText(nameBytes));
                        listen.dispatch(data[0], key, map);
                    } else if (key == 4) {
                        byte state = data[5];
                        AppLog.debug("删除本地紧急联系人响应 " + (int) state);
                        listen.dispatch(data[0], key, (int) state);
                    } else if (key == 6) {
                        byte state = data[5];
                        AppLog.debug("下发本地紧急联系人号码响应 " + (int) state);
                        listen.dispatch(data[0], key, (int) state);
                    } else if (key == 7) {
                        AppLog.debug("拨打紧急联系人电话 " + (int) data[5]);
                        if (data.length < 8) {
                            return;
                        }
                        // Key 7 takes the length from byte 6 and needs at least 8 bytes and 6 +
                        // length bytes in all.
                        byte nameLength = data[6];
                        if (nameLength < 0 || 6 + nameLength > data.length) {
                            return;
                        }
                        byte[] nameBytes = new byte[nameLength];
                        System.arraycopy(data, 6, nameBytes, 0, nameLength);
                        String name = ByteUtils.decodeText(nameBytes);
                        listen.dispatch(data[0], key, name);
                    } else if (key == 8) {
                        byte state = data[5];
                        AppLog.debug("紧急响铃响应 " + (int) state);
                        listen.dispatch(data[0], key, (int) state);
                    }
                } else if (head == 7) {
                    // Head 7 answers only key 114, with TRUE.
                    if (key == 114) {
                        listen.dispatch(head, key, Boolean.TRUE);
                    }
                } else if (key == -81) {
                    // Key -81 (0xAF) uses 7-byte records of year, month, day, hour, minute, second
                    // and a value byte. The year is prefixed with "20", and a trailing fragment
                    // under 7 bytes is skipped by the loop test.
                    int length = data.length - 5;
                    byte[] records = new byte[length];
                    System.arraycopy(data, 5, records, 0, data.length - 5);
                    ArrayList list = new ArrayList<>();
                    for (int i = 0; i + 6 < length; i += 7) {
                        Date date = DateUtils.parse("20" + (int) records[i] + "-" + (int) records[i + 1] + "-" + (int) records[i + 2]
                                + " " + (int) records[i + 3] + ":" + (int) records[i + 4] + ":" + (int) records[i + 5],
                                "yyyy-MM-dd HH:mm:ss");
                        HashMap map = new HashMap<>();
                        map.put("date", date);
                        map.put("bo", (int) records[i + 6]);
                        list.add(map);
                    }
                    listen.dispatch(data[0], key, list);
                } else if (key == -70) {
                    // Key -70 (0xBA) builds a SportDataTask from this parser, the payload, the
                    // listener and the key, and passes it with the label "ParserSportData" to
                    // y0_2.B().a. Nothing is dispatched on this path.
                    y0_2.B().a(new SportDataTask(this, data, listen, key), "ParserSportData");
                } else if (key == 81) {
                    AppLog.info("find phone");
                    // Key 81 sends the whole payload array unchanged.
                    listen.dispatch(data[0], key, data);
                } else if (key == -79) {
                    HashMap map = new HashMap<>();
                    // Both bytes are masked with 0xff so values over 127 stay positive; 0xB4 gives
                    // 180.
                    map.put("bpmMax", data[5] & 0xff);
                    map.put("bpmMin", data[6] & 0xff);
                    listen.dispatch(data[0], key, map);
                } else if (key == -78) {
                    listen.dispatch(head, key, (int) data[5]);
                } else if (key == -68) {
                    new HashMap<>();
                    byte state = data[5];
                    // Key -68 sends byte 5 as a signed int.
                    listen.dispatch(data[0], key, (int) state);
                } else if (key == -67) {
                    AppLog.info("压力值：" + ByteUtils.formatBytes(data));
                    // Records are 7 bytes from byte 5, and integer division drops a partial tail.
                    // A 20-byte payload gives (20 - 5) / 7 = 2 records.
                    int count = (data.length - 5) / 7;
                    ArrayList list = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        HashMap map = new HashMap<>();
                        int base = i * 7;
                        byte year = data[base + 5];
                        byte month = data[base + 6];
                        byte day = data[base + 7];
                        byte hour = data[base + 8];
                        byte minute = data[base + 9];
                        byte second = data[base + 10];
                        byte pressure = data[base + 11];
                        // The year is a byte counted from 2000. Every field is signed, so bytes of
                        // 0x80 or more become negative.
                        map.put("year", year + 2000);
                        map.put("month", (int) month);
                        map.put("day", (int) day);
                        map.put("hour", (int) hour);
                        map.put("minute", (int) minute);
                        map.put("second", (int) second);
                        map.put("pressure", (int) pressure);
                        list.add(map);
                    }
                    AppLog.info("压力值：" + list.toString());
                    listen.dispatch(data[0], key, list);
                } else {
                    switch (key) {
                        case -94: {
                            // Key -94 (0xA2) keeps date bytes at 5 to 7, with the year plus 2000,
                            // then 3-byte records from 8 of mode, hour and minute. The loop test
                            // drops a trailing fragment.
                            if (data.length > 5) {
                                Object[] result = new Object[4];
                                ArrayList list = new ArrayList<>();
                                result[0] = data[5] + 2000;
                                result[1] = (int) data[6];
                                result[2] = (int) data[7];
                                int length = data.length - 8;
                                byte[] records = new byte[length];
                                System.arraycopy(data, 8, records, 0, data.length - 8);
                                for (int i = 0; i + 2 < length; i += 3) {
                                    HashMap map = new HashMap<>();
                                    byte mode = records[i];
                                    // Modes above 2 are folded to 1. Bytes of 0x80 or more are
                                    // negative and stay as they are.
                                    if (mode > 2) {
                                        mode = 1;
                                    }
                                    // each call stores a value under its key and returns the index of the next byte
                                    map.put("sleepMinute",
                                            (int) records[com.goodix.ble.libble.v2.impl.procedure.b.b(records[com.goodix.ble.libble.v2.impl.procedure.b.b(mode,
                                                    map, "sleepMode", i, 1)], map, "sleepHour", i, 2)]);
                                    list.add(map);
                                }
                                result[3] = list;
                                listen.dispatch(data[0], key, result);
                            }
                            break;
                        }
                        case -93: {
                            // Key -93 (0xA3) with 105 bytes or more: the date is at 5 to 7, byte 8
                            // is not used, and 24 hourly 4-byte counts fill bytes 9 to 104.
                            if (data.length >= 105) {
                                byte year = data[5];
                                byte month = data[6];
                                byte day = data[7];
                                byte reserved = data[8];
                                byte[] stepData = new byte[96];
                                int offset = 0;
                                System.arraycopy(data, 9, stepData, 0, 96);
                                int[] hourlySteps = new int[24];
                                for (; offset < 96; offset += 4) {
                                    byte first = stepData[offset];
                                    // A first byte of 0xFF (-1) marks an empty hour and becomes 0.
                                    // Otherwise the four bytes go through ByteUtils.toUnsignedInt.
                                    if (first == -1) {
                                        hourlySteps[offset / 4] = 0;
                                    } else {
                                        hourlySteps[offset / 4] = ByteUtils.toUnsignedInt(new byte[]{first, stepData[offset + 1],
                                                stepData[offset + 2], stepData[offset + 3]});
                                    }
                                }
                                ArrayList list = new ArrayList<>();
                                for (int hour = 0; hour < 24; hour++) {
                                    int step = hourlySteps[hour];
                                    // Only hours with a positive count are listed, each with its
                                    // index 0 to 23. The year is kept as the text "20" followed by
                                    // the byte value.
                                    if (step > 0) {
                                        HashMap map = new HashMap<>();
                                        map.put("year", "20" + (int) year);
                                        map.put("month", (int) month);
                                        map.put("day", (int) day);
                                        map.put("hour", hour);
                                        map.put("step", step);
                                        list.add(map);
                                    }
                                }
                                listen.dispatch(data[0], key, list);
                                break;
                            }
                            if (data.length == 113) {
                                byte year = data[5];
                                byte month = data[6];
                                byte day = data[7];
                                byte reserved = data[8];
                                byte[] stepData = new byte[96];
                                int copyLength = data.length - 17;
                                int offset = 0;
                                System.arraycopy(data, 9, stepData, 0, copyLength);
                                int[] hourlySteps = new int[24];
                                for (; offset < 96; offset += 4) {
                                    byte first = stepData[offset];
                                    if (first == -1) {
                                        hourlySteps[offset / 4] = 0;
                                    } else {
                                        hourlySteps[offset / 4] = ByteUtils.toUnsignedInt(new byte[]{first, stepData[offset + 1],
                                                stepData[offset + 2], stepData[offset + 3]});
                                    }
                                }
                                ArrayList list = new ArrayList<>();
                                for (int hour = 0; hour < 24; hour++) {
                                    int step = hourlySteps[hour];
                                    if (step > 0) {
                                        HashMap map = new HashMap<>();
                                        map.put("year", "20" + (int) year);
                                        map.put("month", (int) month);
                                        map.put("day", (int) day);
                                        map.put("hour", hour);
                                        map.put("step", step);
                                        list.add(map);
                                    }
                                }
                                listen.dispatch(data[0], key, list);
                                break;
                            }
                            // Payloads under 105 bytes are only logged.
                            AppLog.debug("计步历史数据错误");
                            break;
                        }
                        case -92: {
                            // Key -92 (0xA4) uses 7-byte records of date and time, with the year
                            // prefixed by "20", followed by a value byte read unsigned.
                            int length = data.length - 5;
                            byte[] records = new byte[length];
                            System.arraycopy(data, 5, records, 0, data.length - 5);
                            ArrayList list = new ArrayList<>();
                            for (int offset = 0; offset + 6 < length; offset += 7) {
                                StringBuilder builder = new StringBuilder();
                                builder.append("20" + (int) records[offset]);
                                builder.append("-");
                                builder.append(String.valueOf(records[offset + 1]));
                                builder.append("-");
                                builder.append(String.valueOf(records[offset + 2]));
                                builder.append(" ");
                                builder.append(String.valueOf(records[offset + 3]));
                                builder.append(":");
                                builder.append(String.valueOf(records[offset + 4]));
                                builder.append(":");
                                builder.append(String.valueOf(records[offset + 5]));
                                String time = builder.toString();
                                int heartIndex = offset + 6;
                                AppLog.info("历史心率返回 " + time
                                        + "  心率 " + (int) records[heartIndex]);
                                Date date = DateUtils.parse(builder.toString(), "yyyy-MM-dd HH:mm:ss");
                                HashMap map = new HashMap<>();
                                int heart = records[heartIndex] & 0xff;
                                // Records whose time does not parse, or whose value is 0 or 255,
                                // are left out. An empty list is not dispatched at all.
                                if (date != null && heart != 0 && heart != 255) {
                                    map.put("date", date);
                                    map.put("heart", heart);
                                    list.add(map);
                                }
                            }
                            if (list.size() > 0) {
                                listen.dispatch(data[0], key, list);
                            }
                            break;
                        }
                        case -91: {
                            // Key -91 (0xA5) picks a layout from the byte count after the header:
                            // a multiple of 16, else a multiple of 49, else one 49-byte summary
                            // followed by 16-byte entries. The order of the tests matters: 784
                            // bytes is a multiple of both and is read as 16-byte records, and an
                            // empty body sends an empty list.
                            AppLog.info("历史运动返回   " + ByteUtils.toHex(data));
                            int length = data.length - 5;
                            byte[] records = new byte[length];
                            System.arraycopy(data, 5, records, 0, data.length - 5);
                            if (length % 16 == 0) {
                                ArrayList list = new ArrayList<>();
                                for (int offset = 0; offset < length; offset += 16) {
                                    byte year = records[offset];
                                    byte month = records[offset + 1];
                                    byte day = records[offset + 2];
                                    byte startHour = records[offset + 3];
                                    byte startMin = records[offset + 4];
                                    byte endHour = records[offset + 5];
                                    byte endMin = records[offset + 6];
                                    int type = records[offset + 7] & 0xff;
                                    byte[] stepBytes = {records[offset + 8], records[offset + 9], records[offset + 10],
                                            records[offset + 11]};
                                    long step = 0L;
                                    // The step count is big-endian: bytes 00 00 01 F4 give 1 * 256
                                    // + 244 = 500.
                                    for (int i = 0; i < 4; i++) {
                                        step += (stepBytes[i] & 0xffL) << (3 - i) * 8;
                                    }
                                    // The four calorie bytes at 12 to 15 of the record become a
                                    // float through ByteUtils.readFloatLE.
                                    float calorie = ByteUtils.readFloatLE(new byte[]{records[offset + 12], records[offset + 13],
                                            records[offset + 14], records[offset + 15]});
                                    HashMap map = new HashMap<>();
                                    MapUtils.putFour(year, map, "year", month, "month", day, "day", startHour, "startHour");
                                    MapUtils.putFour(startMin, map, "startMin", endHour, "endHour", endMin, "endMin", type, "type");
                                    map.put("step", (int) step);
                                    map.put("calorie", calorie);
                                    list.add(map);
                                }
                                listen.dispatch(data[0], key, list);
                                break;
                            }
                            if (length % 49 == 0) {
                                ArrayList list = new ArrayList<>();
                                for (int offset = 0; offset < length; offset += 49) {
                                    // In a 49-byte record, type comes first, then the year offset,
                                    // month, day, hour, minute and second. From byte 7 come time,
                                    // distance, calorie and step as 4-byte values, then three
                                    // heart bytes read unsigned at 23 to 25, then frequency and
                                    // pace triples of 2 bytes at 26 to 37. Bytes 38 to 48 are not
                                    // read.
                                    int type = records[offset] & 0xff;
                                    byte year = records[offset + 1];
                                    byte month = records[offset + 2];
                                    byte day = records[offset + 3];
                                    byte hour = records[offset + 4];
                                    byte minute = records[offset + 5];
                                    byte second = records[offset + 6];
                                    int sportTime = ByteUtils.toUnsignedInt(new byte[]{records[offset + 7], records[offset + 8],
                                            records[offset + 9], records[offset + 10]});
                                    int sportDistance = ByteUtils.toUnsignedInt(new byte[]{records[offset + 11], records[offset + 12],
                                            records[offset + 13], records[offset + 14]});
                                    int sportCalorie = ByteUtils.toUnsignedInt(new byte[]{records[offset + 15], records[offset + 16],
                                            records[offset + 17], records[offset + 18]});
                                    byte[] stepBytes = new byte[4];
                                    stepBytes[0] = records[offset + 19];
                                    stepBytes[1] = records[offset + 20];
                                    stepBytes[2] = records[offset + 21];
                                    stepBytes[3] = records[offset + 22];
                                    int sportStep = ByteUtils.toUnsignedInt(stepBytes);
                                    int maxHeart = Byte.toUnsignedInt(records[offset + 23]);
                                    int avgHeart = Byte.toUnsignedInt(records[offset + 24]);
                                    int minHeart = Byte.toUnsignedInt(records[offset + 25]);
                                    int maxFrequency = ByteUtils.toUnsignedInt(new byte[]{records[offset + 26], records[offset + 27]});
                                    int avgFrequency = ByteUtils.toUnsignedInt(new byte[]{records[offset + 28], records[offset + 29]});
                                    int minFrequency = ByteUtils.toUnsignedInt(new byte[]{records[offset + 30], records[offset + 31]});
                                    int maxPace = ByteUtils.toUnsignedInt(new byte[]{records[offset + 32], records[offset + 33]});
                                    int avgPace = ByteUtils.toUnsignedInt(new byte[]{records[offset + 34], records[offset + 35]});
                                    int minPace = ByteUtils.toUnsignedInt(new byte[]{records[offset + 36], records[offset + 37]});
                                    int gpsNumber = ByteUtils.toUnsignedInt(new byte[]{records[offset + 19], records[offset + 20],
                                            records[offset + 21], records[offset + 22]});
                                    HashMap map = new HashMap<>();
                                    // The year byte is an offset from 2000, stored as an int.
                                    map.put("year", year + 2000);
                                    map.put("month", (int) month);
                                    map.put("day", (int) day);
                                    map.put("hour", (int) hour);
                                    MapUtils.putFour(minute, map, "minute", second, "second", type, "type", sportTime,
                                            "sportTime");
                                    MapUtils.putFour(sportDistance, map, "sportDistance", sportCalorie, "sportCalorie",
                                            sportStep, "sportStep", maxHeart, "maxHeart");
                                    MapUtils.putFour(avgHeart, map, "avgHeart", minHeart,
                                            "minHeart", maxFrequency, "maxFrequency", avgFrequency,
                                            "avgFrequency");
                                    MapUtils.putFour(minFrequency, map, "minFrequency", maxPace, "maxPace", avgPace,
                                            "avgPace", minPace, "minPace");
                                    map.put("gpsNumber", gpsNumber);
                                    list.add(map);
                                }
                                listen.dispatch(data[0], key, list);
                                break;
                            }
                            // A body of more than 49 bytes that is not a multiple of 16 or 49
                            // becomes one summary record from bytes 0 to 48 plus GPS entries. A
                            // body of 49 bytes or fewer that fits no layout sends nothing.
                            if (length > 49) {
                                ArrayList list = new ArrayList<>();
                                int type = records[0] & 0xff;
                                byte yearOffset = records[1];
                                byte month = records[2];
                                byte day = records[3];
                                byte hour = records[4];
                                byte minute = records[5];
                                byte second = records[6];
                                int sportTime = ByteUtils.toUnsignedInt(new byte[]{records[7], records[8], records[9], records[10]});
                                int sportDistance = ByteUtils.toUnsignedInt(new byte[]{records[11], records[12], records[13],
                                        records[14]});
                                int sportCalorie = ByteUtils.toUnsignedInt(new byte[]{records[15], records[16], records[17],
                                        records[18]});
                                int sportStep = ByteUtils.toUnsignedInt(new byte[]{records[19], records[20], records[21],
                                        records[22]});
                                int maxHeart = Byte.toUnsignedInt(records[23]);
                                int avgHeart = Byte.toUnsignedInt(records[24]);
                                int minHeart = Byte.toUnsignedInt(records[25]);
                                int maxFrequency = ByteUtils.toUnsignedInt(new byte[]{records[26], records[27]});
                                int avgFrequency = ByteUtils.toUnsignedInt(new byte[]{records[28], records[29]});
                                int minFrequency = ByteUtils.toUnsignedInt(new byte[]{records[30], records[31]});
                                int maxPace = ByteUtils.toUnsignedInt(new byte[]{records[32], records[33]});
                                int avgPace = ByteUtils.toUnsignedInt(new byte[]{records[34], records[35]});
                                int minPace = ByteUtils.toUnsignedInt(new byte[]{records[36], records[37]});
                                int gpsNumber = ByteUtils.toUnsignedInt(new byte[]{records[19], records[20], records[21],
                                        records[22]});
                                HashMap map = new HashMap<>();
                                int year = yearOffset + 2000;
                                MapUtils.putFour(year, map, "year", month, "month", day, "day", hour, "hour");
                                MapUtils.putFour(minute, map, "minute", second, "second", type, "type", sportTime,
                                        "sportTime");
                                MapUtils.putFour(sportDistance, map, "sportDistance", sportCalorie, "sportCalorie", sportStep,
                                        "sportStep", maxHeart, "maxHeart");
                                MapUtils.putFour(avgHeart, map, "avgHeart", minHeart,
                                        "minHeart", maxFrequency, "maxFrequency", avgFrequency, "avgFrequency");
                                MapUtils.putFour(minFrequency, map, "minFrequency", maxPace, "maxPace", avgPace,
                                        "avgPace", minPace, "minPace");
                                map.put("gpsNumber", (Integer) gpsNumber);
                                ArrayList gpsList = new ArrayList<>();
                                // GPS entries are 16 bytes from 49, with month to second at 1 to
                                // 5, a 2-byte speed at 6 and 7, and 4-byte longitude and latitude
                                // values. The loop runs while offset < length - 49, so a 130-byte
                                // body reads entries at 49 and 65 and stops at 81.
                                for (int offset = 49; offset < length - 49; offset += 16) {
                                    byte gpsValid = records[offset];
                                    byte gpsMonth = records[offset + 1];
                                    byte gpsDay = records[offset + 2];
                                    byte gpsHour = records[offset + 3];
                                    byte gpsMinute = records[offset + 4];
                                    byte gpsSecond = records[offset + 5];
                                    int gpsSpeed = ByteUtils.toUnsignedInt(new byte[]{records[offset + 6], records[offset + 7]});
                                    int gpsLongitude = ByteUtils.toUnsignedInt(new byte[]{records[offset + 8], records[offset + 9],
                                            records[offset + 10], records[offset + 11]});
                                    int gpsLatitude = ByteUtils.toUnsignedInt(new byte[]{records[offset + 12], records[offset + 13],
                                            records[offset + 14], records[offset + 15]});
                                    StringBuilder builder = com.goodix.ble.libble.v2.impl.procedure.b.k(year,
                                            "|", gpsMonth, "|", gpsDay);
                                    EventPoster.appendPair(builder, "|", gpsHour, "|", gpsMinute);
                                    EventPoster.appendPair(builder, "|", gpsSecond, "|", gpsSpeed);
                                    // Coordinates are divided by 1E06, so 113945123 becomes
                                    // 113.945123. Each entry is a "|"-separated string that ends
                                    // with longitude and latitude.
                                    gpsList.add(builder.append("|").append(gpsLongitude / 1E06)
                                            .append("|").append(gpsLatitude / 1E06).toString());
                                }
                                map.put("gpsList", gpsList);
                                list.add(map);
                                listen.dispatch(data[0], key, list);
                            }
                            break;
                        }
                        case -85: {
                            // Key -85 sends byte 5 masked with 0xff.
                            if (data.length >= 5) {
                                listen.dispatch(head, key, data[5] & 0xff);
                            }
                            break;
                        }
                        case -84: {
                            // Key -84 (0xAC) carries a big-endian step count at 5 to 8, then two
                            // 4-byte floats at 9 to 12 and 13 to 16 read by ByteUtils.readFloat.
                            AppLog.info("COMMAND_DATA_RESULT_STEP 实时步数："
                                    + ByteUtils.toHex(data));
                            float calorie = 0.0F;
                            int step = 0;
                            float distance;
                            try {
                                byte[] stepBytes = {data[5], data[6], data[7], data[8]};
                                long stepValue = 0L;
                                for (int i = 0; i < 4; i++) {
                                    stepValue += (stepBytes[i] & 0xffL) << (3 - i) * 8;
                                }
                                step = (int) stepValue;
                                calorie = ByteUtils.readFloat(new byte[]{data[9], data[10], data[11], data[12]});
                                distance = ByteUtils.readFloat(new byte[]{data[13], data[14], data[15], data[16]});
                            } catch (Exception e) {
                                Log.e("TAG", "error" + e.getMessage());
                                AppLog.debug(" 当前步数转换异常    " + e.toString());
                                distance = 0.0F;
                            }
                            (batteryInfo = new HashMap<>()).put("DATA_STEP", step);
                            batteryInfo.put("DATA_CALORIE", calorie);
                            batteryInfo.put("DATA_DISTANCE", distance);
                            listen.dispatch(data[0], key, batteryInfo);
                            break;
                        }
                        case -83: {
                            // Key -83 (0xAD) uses 8-byte records: six date and time bytes, with
                            // the year prefixed by "20", then two value bytes, the first masked
                            // with 0xff. A trailing fragment under 8 bytes is only logged.
                            int length = data.length - 5;
                            byte[] records = new byte[length];
                            System.arraycopy(data, 5, records, 0, data.length - 5);
                            ArrayList list = new ArrayList<>();
                            for (int offset = 0; offset < length; offset += 8) {
                                if (length < offset + 8) {
                                    AppLog.info("输出bpArr.length+" + length + "---" + offset);
                                } else {
                                    Date date = DateUtils.parse("20" + (int) records[offset] + "-"
                                            + (int) records[offset + 1] + "-"
                                            + (int) records[offset + 2] + " "
                                            + (int) records[offset + 3] + ":"
                                            + (int) records[offset + 4] + ":"
                                            + (int) records[offset + 5],
                                            "yyyy-MM-dd HH:mm:ss");
                                    HashMap map = new HashMap<>();
                                    map.put("date", date);
                                    map.put("bpmMin",
                                            records[com.goodix.ble.libble.v2.impl.procedure.b.b(records[offset + 6] & 0xff, map,
                                                    "bpmMax", offset, 7)] & 0xff);
                                    list.add(map);
                                }
                            }
                            // The list is sent even when it is empty, unlike the key -92 records.
                            listen.dispatch(data[0], key, list);
                            break;
                        }
                        default:
                            // Keys matched nowhere in this chain send nothing.
                            break;
                    }
                }
            }
            return;
        }
    }
}
