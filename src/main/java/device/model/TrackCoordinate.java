/*
 * Holds one latitude/longitude pair as boxed Doubles, null until set. setLatitude and setLongitude
 * write the same fields as setLat and setLon.
 */
package device.model;

public final class TrackCoordinate {

  public Double lat;
  public Double lon;

  public Double getLat() {
    return lat;
  }

  public Double getLon() {
    return lon;
  }

  public void setLat(Double lat) {
    this.lat = lat;
  }

  public void setLon(Double lon) {
    this.lon = lon;
  }

  public void setLatitude(Double latitude) {
    this.lat = latitude;
  }

  public void setLongitude(Double longitude) {
    this.lon = longitude;
  }

  @Override
  public String toString() {
    return "trackListBean{" +
        "Lat=" + lat +
        ", Lon=" + lon +
        '}';
  }
}
