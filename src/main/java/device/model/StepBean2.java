/*
 * Holds one step record: start time, consumed time, step count and distance. toString labels it
 * StepBean.
 */
package device.model;

public final class StepBean2 {

  public long startTime; // 时间
  public int consumeTime; // 消耗时间
  public int step; // 步数
  public int distance; // 距离

  @Override
  public String toString() {
    return "StepBean{" +
        "startTime=" + startTime +
        ", consumeTime=" + consumeTime +
        ", step=" + step +
        ", distance=" + distance +
        '}';
  }
}
