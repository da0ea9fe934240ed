package device.model;

/**
 * Mutable holder for one contact entry; total and index travel with it, so each entry also carries
 * its position in the whole list.
 */
public final class DeviceContacts {

  public int total;// 通讯录数量 int
  public int index;// 当前通讯录序号 int
  public String name;// 姓名 String
  public String phoneNum;// 手机号 String
  public String groupName;//分组名 String
  public int groupId;//组 ID int

  @Override
  public String toString() {
    return "DeviceContacts{" +
        "total=" + total +
        ", index=" + index +
        ", name='" + name + '\'' +
        ", phoneNum='" + phoneNum + '\'' +
        ", groupName='" + groupName + '\'' +
        ", groupId=" + groupId +
        '}';
  }
}
