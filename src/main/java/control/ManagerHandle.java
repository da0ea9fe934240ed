package control;

/** A device manager action that a watch command can set off, such as ringing the phone. */
public interface ManagerHandle {
    void trigger();
}
