package device.model;

import java.util.Arrays;

/**
 * Counts and the current id start at zero. Both lists stay null until filled, and nothing ties
 * their lengths to the counts.
 */
public final class ReturnCustomDialInfo {

  public int customDialCount = 0;//自定义表盘个数
  public int prefabDialCount = 0;//预置表盘个数
  public int currentDialCount = 0;//当前表盘数量
  public long currentDialId = 0;//当前表盘id
  public long[] customDialList;// 自定义表盘列表
  public long[] prefabDialList;// 预置表盘列表

  @Override
  public String toString() {
    // An unset list prints as "null".
    return "ReturnCustomDialInfo{" +
            "customDialCount=" + customDialCount +
            ", prefabDialCount=" + prefabDialCount +
            ", currentDialCount=" + currentDialCount +
            ", currentDialId=" + currentDialId +
            ", customDialList=" + Arrays.toString(customDialList) +
            ", prefabDialList=" + Arrays.toString(prefabDialList) +
            '}';
  }
}
