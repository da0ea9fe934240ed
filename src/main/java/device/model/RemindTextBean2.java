/*
 * Holds one reminder with custom text: an on/off state, hour, minute, a repeat string, a label
 * byte and the text. Alias setters write shared fields: setEnable writes the same field as
 * setOpen, setRemindType as setLabel, and setText as setCustom.
 */
package device.model;

public final class RemindTextBean2 {

  public boolean isOpen;
  public byte hour;
  public byte minute;
  public String repeat;

  public byte label;
  public String custom;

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

  public void setCustom(String custom) {
    this.custom = custom;
  }

  public void setRemindType(byte remindType) {
    this.label = remindType;
  }

  public void setEnable(boolean enable) {
    isOpen = enable;
  }

  public void setText(String text) {
    this.custom = text;
  }

  /**
   * All fields keep Java defaults: isOpen is false, the bytes are 0, and repeat and custom are
   * null.
   */
  public RemindTextBean2() {
  }

  public RemindTextBean2(boolean isOpen, byte hour, byte minute, String repeat, byte label, String custom) {
    this.isOpen = isOpen;
    this.hour = hour;
    this.minute = minute;
    this.repeat = repeat;
    this.label = label;
    this.custom = custom;
  }

  @Override
  public String toString() {
    // toString labels the object RemindTextBean and wraps repeat and custom in quotes, so a null
    // text prints as 'null'.
    return "RemindTextBean{" + "IsOpen=" + isOpen + ", Hour=" + hour + ", Minute="
        + minute + ", Repeat='" + repeat + '\'' + ", Label=" + label + ", Custom='"
        + custom + '\'' + '}';
  }

}
