/*
 * Holds a track: a point count, latitude and longitude bounds, and a raw list of points. Each
 * bound has two setters that write the same field, such as setMaxLat and setMaxLatitude. size can
 * be set through setSize or setPointCount, and trackList through setTrackList or setPoints.
 */
package device.model;

import java.util.ArrayList;
import java.util.List;

public final class TrackBean {

  /**
   * size is stored exactly as given and is never checked against the length of trackList.
   */
  public int size;
  /**
   * The bounds are boxed Doubles, so each stays null until set and toString prints null for it.
   */
  public Double maxLat;
  public Double maxLon;
  public Double minLat;
  public Double minLon;
  /**
   * Raw List that is null until set. Both of its setters accept only an ArrayList.
   */
  public List trackList;

  public void setMaxLat(Double maxLat) {
    this.maxLat = maxLat;
  }

  public void setMaxLon(Double maxLon) {
    this.maxLon = maxLon;
  }

  public void setMinLat(Double minLat) {
    this.minLat = minLat;
  }

  public void setMinLon(Double minLon) {
    this.minLon = minLon;
  }

  public void setMaxLatitude(Double maxLatitude) {
    this.maxLat = maxLatitude;
  }

  public void setMaxLongitude(Double maxLongitude) {
    this.maxLon = maxLongitude;
  }

  public void setMinLatitude(Double minLatitude) {
    this.minLat = minLatitude;
  }

  public void setMinLongitude(Double minLongitude) {
    this.minLon = minLongitude;
  }

  public void setPointCount(int pointCount) {
    this.size = pointCount;
  }

  public void setPoints(ArrayList points) {
    this.trackList = points;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public List getTrackList() {
    return trackList;
  }

  public void setTrackList(ArrayList trackList) {
    this.trackList = trackList;
  }

  @Override
  public String toString() {
    return "trackBean{" +
        "maxLat=" + maxLat +
        ", maxLon=" + maxLon +
        ", minLat=" + minLat +
        ", minLon=" + minLon +
        ", size=" + size +
        ", trackList=" + trackList +
        '}';
  }
}
