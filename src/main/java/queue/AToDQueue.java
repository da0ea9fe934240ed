package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Commands waiting, in order, to be written to a Fundo watch. */
public final class AToDQueue {
    public final ConcurrentLinkedQueue<byte[]> commands = new ConcurrentLinkedQueue<>();

    public void enqueue(byte[] command) {
        commands.add(command);
    }

    public void send(byte[] command) {
        if (command != null) {
            enqueue(command);
        }
    }

    public void clear() {
        commands.clear();
    }
}
