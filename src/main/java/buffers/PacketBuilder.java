package buffers;

/**
 * An output that collects the bytes of one packet.
 */
public abstract class PacketBuilder extends Output {
}
