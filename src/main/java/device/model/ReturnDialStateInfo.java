package device.model;

/**
 * Dial capability flags, all false by default. currentDialId is an int here but a long in
 * ReturnCustomDialInfo.
 */
public final class ReturnDialStateInfo {

  public boolean isSupportCustom = false;//是否支持自定义表盘
  public boolean isSupportDialSwitch = false;//是否支持表盘切换
  public boolean isSupportBgSwitch = false;//是否支持背景切换
  public int currentDialId = 0;//当前表盘ID

  @Override
  public String toString() {
    return "ReturnDialStateInfo{" +
            "isSupportCustom=" + isSupportCustom +
            ", isSupportDialSwitch=" + isSupportDialSwitch +
            ", isSupportBgSwitch=" + isSupportBgSwitch +
            ", currentDialId=" + currentDialId +
            '}';
  }
}
