/*
 * Holds a reported call Bluetooth state: a numeric state, a name and address bytes. setStatus,
 * setName and setMac write the same fields as setCallBTState, setCallBTName and setAddressBytes.
 */
package device.model;

import java.util.Arrays;

public final class ReturnCallBTState {

  public int callBTState;
  public String callBTName;
  public byte[] addressBytes;

  public void setCallBTState(int callBTState) {
    this.callBTState = callBTState;
  }

  public void setCallBTName(String callBTName) {
    this.callBTName = callBTName;
  }

  public void setAddressBytes(byte[] addressBytes) {
    this.addressBytes = addressBytes;
  }

  /**
   * The byte is sign-extended into the int, so a status byte of 0xFF is stored as -1, not 255.
   */
  public void setStatus(byte status) {
    this.callBTState = status;
  }

  public void setName(String name) {
    this.callBTName = name;
  }

  /**
   * Keeps the caller's array reference, so later writes to that array show through
   * getAddressBytes.
   */
  public void setMac(byte[] mac) {
    this.addressBytes = mac;
  }

  public byte[] getAddressBytes() {
    return addressBytes;
  }

  public String getCallBTName() {
    return callBTName;
  }

  public int getCallBTState() {
    return callBTState;
  }

  @Override
  public String toString() {
    return "ReturnCallBTState{" +
        "callBTState=" + callBTState +
        ", callBTName='" + callBTName + '\'' +
        ", addressBytes=" + Arrays.toString(addressBytes) +
        '}';
  }
}
