package device;

/**
 * A watch seen over Bluetooth LE by the Fundo and OTA links; the links only hold it.
 */
public class BleDevice {
}
