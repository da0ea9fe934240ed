/*
 * Holds one reminder: an on/off state, hour, minute, a repeat string and a label byte, set through
 * the constructor or through setters. setEnable writes the same field as setOpen, and
 * setRemindType writes the same field as setLabel.
 */
package device.model;

public final class RemindBean2 {

  public boolean isOpen;

  public byte hour;

  public byte minute;

  public String repeat;

  public byte label;

  public void setOpen(boolean open) {
    isOpen = open;
  }

  public void setHour(byte hour) {
    this.hour = hour;
  }

  public void setMinute(byte minute) {
    this.minute = minute;
  }

  public void setRepeat(String repeat) {
    this.repeat = repeat;
  }

  public void setLabel(byte label) {
    this.label = label;
  }

  public void setRemindType(byte remindType) {
    this.label = remindType;
  }

  public void setEnable(boolean enable) {
    isOpen = enable;
  }

  /**
   * Leaves isOpen false, hour, minute and label at 0, and repeat null.
   */
  public RemindBean2() {
  }

  public RemindBean2(boolean isOpen, byte hour, byte minute, String repeat, byte label) {
    this.isOpen = isOpen;
    this.hour = hour;
    this.minute = minute;
    this.repeat = repeat;
    this.label = label;
  }

  @Override
  public String toString() {
    return "RemindBean{" + "IsOpen=" + isOpen + ", Hour=" + hour + ", Minute="
        + minute + ", Repeat='" + repeat + '\'' + ", Label=" + label + '}';
  }
}
