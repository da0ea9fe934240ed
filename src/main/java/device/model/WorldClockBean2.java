/*
 * Holds one world-clock entry: a time-zone name, its recorded length and a time-zone string.
 * toString prints total, index and groupId as fixed zeros.
 */
package device.model;

public final class WorldClockBean2 {

  public int length;// 时区名称长度 int
  public String timeZoneName;// 时区名称 String
  public String timeZone;// 时区 String

  @Override
  public String toString() {
    return "WorldClockBean{" +
        "total=" + 0 +
        ", index=" + 0 +
        ", lenght=" + length +
        ", timeZoneName='" + timeZoneName + '\'' +
        ", timeZone=" + timeZone +
        ", groupId=" + 0 +
        '}';
  }
}
