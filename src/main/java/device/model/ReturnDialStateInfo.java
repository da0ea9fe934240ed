package device.model;

/**
 * Dial capability flags, all false by default. dialId is an int here but a long in
 * ReturnCustomDialInfo.
 */
public final class ReturnDialStateInfo {

  public boolean openCustomDial = false;//是否支持自定义表盘
  public boolean isSupportDialSwitch = false;//是否支持表盘切换
  public boolean isSupportBgSwitch = false;//是否支持背景切换
  public int dialId = 0;//当前表盘ID
  public boolean useDefaultDial = false;
  public boolean openUiStacking = false;

  @Override
  public String toString() {
    return "ReturnDialStateInfo{" +
            "openCustomDial=" + openCustomDial +
            ", isSupportDialSwitch=" + isSupportDialSwitch +
            ", isSupportBgSwitch=" + isSupportBgSwitch +
            ", dialId=" + dialId +
            ", useDefaultDial=" + useDefaultDial +
            ", openUiStacking=" + openUiStacking +
            '}';
  }
}
