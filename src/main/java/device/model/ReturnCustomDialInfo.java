/*
 * Holds returned custom-dial information: counts and ID lists for self-made and preset dials, plus
 * the current dial's index and ID.
 */
package device.model;

import java.util.Arrays;

public final class ReturnCustomDialInfo {

  public int selfCount = 0;//自定义表盘个数
  public int othersCount = 0;//预置表盘个数
  public int currentIndex = 0;//当前表盘数量
  public long currentId = 0;//当前表盘id
  /**
   * Null until assigned, and toString then prints "null".
   */
  public long[] selfIds;// 自定义表盘列表
  public long[] otherIds;// 预置表盘列表

  @Override
  public String toString() {
    return "ReturnCustomDialInfo{" +
            "selfCount=" + selfCount +
            ", othersCount=" + othersCount +
            ", currentIndex=" + currentIndex +
            ", currentId=" + currentId +
            ", selfIds=" + Arrays.toString(selfIds) +
            ", otherIds=" + Arrays.toString(otherIds) +
            '}';
  }
}
