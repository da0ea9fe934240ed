package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.bluetooth.BleConnection;

/**
 * Commands waiting, in order, to be written to the watch over its link: one write at a time, the
 * next once the link reports the last one done. A command the link refuses is dropped.
 */
public final class AToDQueue {
    public final BleConnection connection;
    public final ConcurrentLinkedQueue<byte[]> commands = new ConcurrentLinkedQueue<>();
    private boolean writing;

    public AToDQueue(BleConnection connection) {
        this.connection = connection;
        connection.ota = this;
    }

    public synchronized void send(byte[] command) {
        if (command != null) {
            commands.add(command);
            if (!writing) {
                next();
            }
        }
    }

    /** The last write is done: the next command goes out. */
    public synchronized void next() {
        writing = false;
        byte[] command;
        while (!writing && (command = commands.poll()) != null) {
            // set first: the link may report the write done before writeTxCharacteristic returns
            writing = true;
            if (!connection.writeTxCharacteristic(command)) {
                writing = false;
            }
        }
    }

    public synchronized void clear() {
        commands.clear();
        writing = false;
    }
}
