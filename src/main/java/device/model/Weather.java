/*
 * Holds one weather reading: a weather type code with current, minimum and maximum temperature as
 * ints.
 */
package device.model;

public final class Weather {

  public int minTemp;// 具体的天气温度最小值
  public int maxTemp;// 具体的天气温度最大值
  public int weatherType;// 具体的天气类型
  public int temp;// 具体的天气温度

  @Override
  public String toString() {
    return "Weather{" +
        "minTemp=" + minTemp +
        ", maxTemp=" + maxTemp +
        ", weatherType=" + weatherType +
        ", temp=" + temp +
        '}';
  }
}
