package usb.transfer;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbRequest;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import att.AttRequest;
import att.ResponseData;
import command.UsbCommandPacket;

/**
 * One opened USB device: its connection and endpoints, the queues of ATT requests and commands
 * that the sender threads write, and the signals that let a sender go on once the device
 * answered. Writes on the bulk or interrupt out endpoint complete on the endpoint listener's
 * thread; control transfers complete at once.
 */
public final class UsbSession {
    /** Hears the data the device sends; source is 0 for control, 2 for bulk, 3 for interrupt. */
    public interface DataListener {
        void onData(byte[] data, int source);
    }

    public final UsbDeviceConnection connection;
    public final UsbEndpoint bulkIn;
    public final UsbEndpoint bulkOut;
    public final UsbEndpoint interruptIn;
    public final UsbEndpoint interruptOut;
    public volatile boolean controlListening;
    public volatile boolean endpointListening;
    public volatile DataListener dataListener;

    public final ReentrantLock attLock = new ReentrantLock();
    public final Condition attResponseReceived = attLock.newCondition();
    public final LinkedBlockingQueue<AttRequest> attQueue = new LinkedBlockingQueue<>();
    public volatile AttRequest currentAttRequest;

    public final ReentrantLock commandLock = new ReentrantLock();
    public final Condition commandCompleted = commandLock.newCondition();
    public final LinkedBlockingQueue<UsbCommandPacket> commandQueue = new LinkedBlockingQueue<>();
    public volatile UsbCommandPacket currentCommand;

    public UsbSession(UsbDeviceConnection connection, UsbEndpoint bulkIn, UsbEndpoint bulkOut,
                      UsbEndpoint interruptIn, UsbEndpoint interruptOut) {
        this.connection = connection;
        this.bulkIn = bulkIn;
        this.bulkOut = bulkOut;
        this.interruptIn = interruptIn;
        this.interruptOut = interruptOut;
    }

    /** The name of a listener's in endpoint: mode 2 is bulk, any other interrupt. */
    public static String endpointName(int mode) {
        return mode == 2 ? "bulk" : "interrupt";
    }

    /**
     * Hands received data to the listener, then lets the sender that waits for an answer go on.
     */
    public static void onDataReceived(UsbSession session, byte[] data, int source) {
        DataListener listener = session.dataListener;
        if (listener != null) {
            listener.onData(data, source);
        }
        if (session.currentAttRequest != null) {
            session.currentAttRequest = null;
            session.attLock.lock();
            try {
                session.attResponseReceived.signalAll();
            } finally {
                session.attLock.unlock();
            }
        }
        if (session.currentCommand != null) {
            session.currentCommand = null;
            session.commandLock.lock();
            try {
                session.commandCompleted.signalAll();
            } finally {
                session.commandLock.unlock();
            }
        }
    }

    /**
     * Queues the packet on the bulk out (type 2) or interrupt out (type 3) endpoint; the endpoint
     * listener reports the finished write.
     */
    public static void sendOnEndpoint(UsbSession session, Object packet, int type) {
        UsbEndpoint endpoint = type == 2 ? session.bulkOut : session.interruptOut;
        UsbRequest request = new UsbRequest();
        request.initialize(session.connection, endpoint);
        request.setClientData(packet);
        byte[] bytes = bytesOf(packet);
        request.queue(ByteBuffer.wrap(bytes));
    }

    /**
     * Writes the packet as a vendor control transfer, for devices without out endpoints, and
     * reports the finished write as the endpoint listener would.
     */
    public static void sendOnControl(UsbSession session, Object packet) {
        byte[] bytes = bytesOf(packet);
        // 0x40: host to device, vendor request, device recipient.
        int sent = session.connection.controlTransfer(0x40, 1, 0, 0, bytes, bytes.length, 1000);
        String name = packet.getClass().getSimpleName();
        if (sent < 0) {
            UsbLog.log(name, "write data to control endpoint failed, " + sent);
            return;
        }
        UsbLog.log(name, "write data to control endpoint success");
        if (packet instanceof AttRequest) {
            AttRequest request = (AttRequest) packet;
            session.currentAttRequest = request;
            if (request.listener != null) {
                request.listener.x();
            }
        } else if (packet instanceof UsbCommandPacket) {
            UsbCommandPacket command = (UsbCommandPacket) packet;
            session.currentCommand = command;
            if (command.listener != null) {
                command.listener.x();
            }
        } else if (((ResponseData) packet).completeListener != null) {
            ((ResponseData) packet).completeListener.complete();
        }
    }

    private static byte[] bytesOf(Object packet) {
        if (packet instanceof AttRequest) {
            return ((AttRequest) packet).payload;
        }
        if (packet instanceof UsbCommandPacket) {
            return ((UsbCommandPacket) packet).payload;
        }
        return ((ResponseData) packet).frame;
    }
}
