/*
 * Timer job that sends one fixed device command each time it runs, chosen by the task type,
 * through the BleProtocolManager passed in. Types 0 and 1 call the manager's own sync-time and
 * power-query methods. Types 2 and 4 let buildPacket frame the command. The other types build a
 * 16-byte packet inline and hand it to sendBytes. Nothing is kept between runs, so a repeating
 * schedule resends the same bytes each period, with type 6 sending three packets per run.
 */
package com.dradanor.orunningplus.manager;

import java.util.Arrays;
import java.util.TimerTask;

import kotlin.Lazy;

public final class CommandSendTask extends TimerTask {
    public final BleProtocolManager commandSender;
    /**
     * Selects the command sent in run(); any value outside 0 to 6 takes the default branch.
     */
    public final int taskType;

    public CommandSendTask(BleProtocolManager bleProtocolManager, int taskType) {
        this.taskType = taskType;
        this.commandSender = bleProtocolManager;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        BleProtocolManager bleProtocolManager = this.commandSender;
        switch (type) {
            case 0:
                bleProtocolManager.syncTime();
                return;
            case 1:
                bleProtocolManager.queryPower();
                return;
            case 2: {
                byte[] payload = {0};
                // Command 68 with a single zero payload byte; the framing itself is left to
                // buildPacket.
                bleProtocolManager.sendBytes(BleProtocolManager.buildPacket((byte) 68, payload));
                return;
            }
            case 3: {
                // 16-byte packet: command in byte 0, payload from byte 1, check value in byte 15
                byte[] payload = new byte[0];
                byte[] packet = new byte[16];
                for (int index = 0; index < 16; index++) {
                    packet[index] = 0;
                }
                packet[0] = 9;
                // Copies zero bytes because the payload is empty, so bytes 1 to 14 stay zero.
                System.arraycopy(payload, 0, packet, 1, 0);
                byte[] packetCopy = Arrays.copyOf(packet, 16);
                java.util.List<Byte> byteList = kotlin.collections.ArraysKt.asList(packetCopy);
                // The sum is taken over a copy made while byte 15 is still zero, so the check
                // value is the low 8 bits of the sum of bytes 0 to 14. Here only byte 0 is set,
                // which gives 9, and the packet is 9, fourteen zeros, 9.
                packet[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 255);
                bleProtocolManager.sendBytes(packet);
                return;
            }
            case 4: {
                Lazy lazySetting = BleProtocolManager.lazyFirstSetting;
                byte[] payload = new byte[0];
                // Command 80 with an empty payload, framed by buildPacket.
                bleProtocolManager.sendBytes(BleProtocolManager.buildPacket((byte) 80, payload));
                return;
            }
            case 5: {
                byte[] payload = new byte[0];
                byte[] packet = new byte[16];
                for (int index = 0; index < 16; index++) {
                    packet[index] = 0;
                }
                packet[0] = 75;
                System.arraycopy(payload, 0, packet, 1, 0);
                byte[] packetCopy = Arrays.copyOf(packet, 16);
                java.util.List<Byte> byteList = kotlin.collections.ArraysKt.asList(packetCopy);
                // Same framing as type 3 with command 75 and no payload, so the check byte is also
                // 75.
                packet[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 255);
                bleProtocolManager.sendBytes(packet);
                return;
            }
            case 6:
                // Sends three packets per run with the step index as the one payload byte. The
                // step adds to command 36, so the check bytes are 36, 37 and 38.
                for (int step = 0; step < 3; step++) {
                    byte[] payload = {(byte) step};
                    byte[] packet = new byte[16];
                    for (int index = 0; index < 16; index++) {
                        packet[index] = 0;
                    }
                    packet[0] = 36;
                    System.arraycopy(payload, 0, packet, 1, 1);
                    byte[] packetCopy = Arrays.copyOf(packet, 16);
                    java.util.List<Byte> byteList = kotlin.collections.ArraysKt.asList(packetCopy);
                    packet[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 255);
                    bleProtocolManager.sendBytes(packet);
                }
                return;
            default: {
                byte[] payload = new byte[0];
                byte[] packet = new byte[16];
                for (int index = 0; index < 16; index++) {
                    packet[index] = 0;
                }
                // Default command 82 with no payload, so byte 15 also ends up as 82.
                packet[0] = 82;
                System.arraycopy(payload, 0, packet, 1, 0);
                byte[] packetCopy = Arrays.copyOf(packet, 16);
                java.util.List<Byte> byteList = kotlin.collections.ArraysKt.asList(packetCopy);
                packet[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(byteList.subList(0, 16)) & 255);
                bleProtocolManager.sendBytes(packet);
                return;
            }
        }
    }
}
