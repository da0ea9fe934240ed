package ota;

import java.nio.charset.StandardCharsets;

import common.Config;

import device.model.DeviceContacts;

import util.ByteUtils;

/**
 * Builds the frames that the app writes to an Oplayer watch. A frame is the one that
 * PacketParser.assemblePacket reads back: an 8-byte header (0xBA, flags, big-endian payload
 * length, big-endian checksum of the payload by Config.mode, two zero bytes) and a payload of
 * command group, 0, key, big-endian data length and the data.
 */
public final class BleCommandBuilder {
    private static BleCommandBuilder instance;

    /** Contacts per packet, as the watch reports it; 0 sends one contact per command. */
    public int contactsPerPacket;

    public static synchronized BleCommandBuilder getInstance() {
        if (instance == null) {
            instance = new BleCommandBuilder();
        }
        return instance;
    }

    public final byte[] buildCommand(byte group, byte key) {
        return buildCommand(group, key, new byte[0]);
    }

    public final byte[] buildCommand(byte group, byte key, byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        byte[] payload = new byte[5 + data.length];
        payload[0] = group;
        payload[1] = 0;
        payload[2] = key;
        payload[3] = (byte) (data.length >> 8);
        payload[4] = (byte) data.length;
        System.arraycopy(data, 0, payload, 5, data.length);
        int checksum = Config.mode == 0 ? ByteUtils.checksum(payload) : ByteUtils.crc16(payload);
        byte[] frame = new byte[8 + payload.length];
        frame[0] = (byte) 0xBA;
        frame[1] = 0;
        frame[2] = (byte) (payload.length >> 8);
        frame[3] = (byte) payload.length;
        frame[4] = (byte) (checksum >> 8);
        frame[5] = (byte) checksum;
        System.arraycopy(payload, 0, frame, 8, payload.length);
        return frame;
    }

    public final byte[] buildCommandWithData(byte group, byte key, byte[] data) {
        return buildCommand(group, key, data);
    }

    /** One piece of a firmware file: key 0xC1 between the head (0xC0) and the end (0xC5). */
    public final byte[] buildDataPacket(int size, int offset, byte[] packet) {
        byte[] data = new byte[6 + size];
        data[0] = (byte) (offset >> 24);
        data[1] = (byte) (offset >> 16);
        data[2] = (byte) (offset >> 8);
        data[3] = (byte) offset;
        data[4] = (byte) (size >> 8);
        data[5] = (byte) size;
        System.arraycopy(packet, 0, data, 6, Math.min(size, packet.length));
        return buildCommand((byte) 1, (byte) 0xC1, data);
    }

    /** The start of a watch face transfer (group 22, key 1): the dial slot and the file length. */
    public final byte[] buildDialCommand(int index, int length) {
        byte[] data = {(byte) index, (byte) (length >> 24), (byte) (length >> 16), (byte) (length >> 8), (byte) length};
        return buildCommand((byte) 22, (byte) 1, data);
    }

    /** Asks for the watch's dial list (group 22, key 2); PacketParser reads the answer under the same key. */
    public final byte[] dialInfoCommand(byte type) {
        return buildCommand((byte) 22, (byte) 2, new byte[]{type});
    }

    /** The watch's answer to the contact count (group 4, key 97) says how many fit one packet. */
    public final void setSingleMaximum(int singleMaximum) {
        this.contactsPerPacket = singleMaximum;
    }

    public final int getContactsPerPacket() {
        return this.contactsPerPacket;
    }

    /**
     * One contact as the watch's contact replies carry it: total, index, name length, number
     * length, then name and number in UTF-16LE.
     */
    public static byte[] encodeContact(DeviceContacts contact) {
        byte[] name = (contact.name != null ? contact.name : "").getBytes(StandardCharsets.UTF_16LE);
        byte[] number = (contact.phoneNum != null ? contact.phoneNum : "").getBytes(StandardCharsets.UTF_16LE);
        byte[] out = new byte[4 + name.length + number.length];
        out[0] = (byte) contact.total;
        out[1] = (byte) contact.index;
        out[2] = (byte) name.length;
        out[3] = (byte) number.length;
        System.arraycopy(name, 0, out, 4, name.length);
        System.arraycopy(number, 0, out, 4 + name.length, number.length);
        return out;
    }

    /** Several encoded contacts in one contact-sync command (group 4, key 99). */
    public final byte[] buildContactsPacket(byte[] contacts) {
        return buildCommand((byte) 4, (byte) 99, contacts);
    }

    public final byte[] buildContactCommand(DeviceContacts contact) {
        return buildContactsPacket(encodeContact(contact));
    }

    /** The phone's player state and volumes for the watch's music screen (group 6, key 1). */
    public final byte[] buildMusicState(int state, int first, int second, int third, int fourth) {
        return buildCommand((byte) 6, (byte) 1, new byte[]{(byte) state, (byte) first, (byte) second, (byte) third, (byte) fourth});
    }
}
