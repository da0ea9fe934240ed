/*
 * Mutable holder for a named group of points: a distance, a size, a name with its recorded length,
 * a mark type and a raw list of points. Several setters are aliases that write the same field.
 * setName and setPointName both set pointName, setNameLength and setPointNameLength both set
 * pointNameLength, and setPoints and setPointList both set pointList.
 */
package device.model;

import java.util.ArrayList;
import java.util.List;

public final class PointBean {

  public int distance;
  public int size;
  public int pointNameLength;
  public byte markType;
  public String pointName;
  /**
   * Raw List that is null until set. The setters accept only an ArrayList, and getPointList
   * returns the stored reference.
   */
  public List pointList;

  public int getDistance() {
    return distance;
  }

  public List getPointList() {
    return pointList;
  }

  public String getPointName() {
    return pointName;
  }

  public int getSize() {
    return size;
  }

  public void setDistance(int distance) {
    this.distance = distance;
  }

  public void setPointList(ArrayList pointList) {
    this.pointList = pointList;
  }

  public void setPointName(String pointName) {
    this.pointName = pointName;
  }

  public void setPointNameLength(int pointNameLength) {
    this.pointNameLength = pointNameLength;
  }

  public void setMarkType(byte markType) {
    this.markType = markType;
  }

  public void setName(String name) {
    this.pointName = name;
  }

  /**
   * The byte is widened to int with its sign, so a byte of -1 stores -1. pointNameLength is never
   * derived from pointName.
   */
  public void setNameLength(byte nameLength) {
    this.pointNameLength = nameLength;
  }

  public void setPoints(ArrayList points) {
    this.pointList = points;
  }

  public void setSize(int size) {
    this.size = size;
  }

  @Override
  public String toString() {
    return "PointBean{" +
        "distance=" + distance +
        ", size=" + size +
        ", pointNameLength=" + pointNameLength +
        ", markType=" + markType +
        ", pointName=" + pointName +
        ", PointList=" + pointList +
        '}';
  }
}
