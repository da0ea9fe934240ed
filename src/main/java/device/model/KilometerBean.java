/*
 * Holds one per-kilometre record: a time, satellite longitude and latitude kept as long values,
 * and that kilometre's step count.
 */
package device.model;

public final class KilometerBean {

  public long time; // 时间
  public long lon;  // 卫星经度
  public long lat; // 卫星纬度
  public int kmOfSteps; // 当前公里数的步数

  @Override
  public String toString() {
    return "KilometerBean{" +
        "time=" + time +
        ", lon=" + lon +
        ", lat=" + lat +
        ", kmOfSteps=" + kmOfSteps +
        '}';
  }
}
