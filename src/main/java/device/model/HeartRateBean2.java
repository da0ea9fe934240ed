/*
 * Holds one heart-rate record as startTime, consumeTime and hrValue; toString labels it
 * HeartRateBean.
 */
package device.model;

public final class HeartRateBean2 {

  public long startTime;
  public int consumeTime;
  public int hrValue;

  @Override
  public String toString() {
    return "HeartRateBean{" +
        "startTime=" + startTime +
        ", consumeTime=" + consumeTime +
        ", hrValue=" + hrValue +
        '}';
  }
}
