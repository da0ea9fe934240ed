/*
 * Holds a time and a lap count for each of four strokes: backstroke, breaststroke, butterfly and
 * freestyle. toString always prints MedleyCount=0, because no field stores a medley count.
 */
package device.model;

public final class SwimBean {

  public long time; // 时间
  public int backstrokeCount; // 仰泳圈数
  public int breaststrokeCount; //蛙泳圈数
  public int butterflyCount; // 蝶泳圈数
  public int freestyleCount; // 自由泳圈数

  @Override
  public String toString() {
    return "SwimBean{" +
        "time=" + time +
        ", backstrokeCount=" + backstrokeCount +
        ", breaststrokeCount=" + breaststrokeCount +
        ", butterflyCount=" + butterflyCount +
        ", freestyleCount=" + freestyleCount +
        ", MedleyCount=" + 0 +
        '}';
  }
}
