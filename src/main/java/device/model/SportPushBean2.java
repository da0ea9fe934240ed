/*
 * Holds the supported total and a byte array of sport types. toString prints the array element by
 * element, or "null" if it was never set.
 */
package device.model;

import java.util.Arrays;

public final class SportPushBean2 {

  public int supportCount;// 支持的总数
  public byte[] sportType;// 运动类型

  public void setSupportCount(int supportCount) {
    this.supportCount = supportCount;
  }

  public void setSportType(byte[] sportType) {
    this.sportType = sportType;
  }

  @Override
  public String toString() {
    return "SportPushBean{" +
        "supportCount=" + supportCount +
        ", sportType=" + Arrays.toString(sportType) +
        '}';
  }
}
