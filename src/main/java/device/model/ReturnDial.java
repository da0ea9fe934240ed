/*
 * Groups a dial reply: version, id, dial state, custom-dial information and dial size. The three
 * object fields stay null unless assigned.
 */
package device.model;

import dial.DataSwitch;

public final class ReturnDial {


  public int version = 0;
  public int id = 0;
  public ReturnDialStateInfo dialStateInfo;//表盘状态信息返回
  public ReturnCustomDialInfo customDialInfo;//自定义表盘信息返回
  public DataSwitch returnDialSize;// 自定义表盘大小

  @Override
  public String toString() {
    return "ReturnDial{" +
       "version=" + version +
       ", id=" + id +
       ", dialStateInfo=" + dialStateInfo +
       ", customDialInfo=" + customDialInfo +
       ", returnDialSize=" + returnDialSize +
       '}';
  }
}
