/*
 * Keeps static speed and distance statistics; addSample clamps each value, appends it to
 * distanceSamples and the caller's list, and tracks running extremes.
 */
package app.util;

import java.util.ArrayList;

public abstract class SpeedHistory {

  public static float averageSpeedA;
  public static float averageSpeedB;
  public static int speedLimit = 55000;
  public static final ArrayList speedSamples;
  public static final ArrayList distanceSamples;
  public static int maxDistance;
  public static int minDistance;
  public static int maxSpeed;
  public static final int maxSampleCount;
  public static final ArrayList recentSamples;

  static {
    speedSamples = new ArrayList();
    distanceSamples = new ArrayList();
    maxSampleCount = 250;
    recentSamples = new ArrayList();
  }

  /**
   * Clamps speed into the range from -speedLimit to speedLimit, e.g. 60000 becomes 55000; until
   * distanceSamples holds 250 entries, 0 is appended to both lists instead and the extremes stay
   * untouched.
   */
  public static void addSample(int speed, ArrayList output) {
    int s;
    if (speed > speedLimit) {
      s = speedLimit;
    } else {
      s = speed;
    }
    if (s < -speedLimit) {
      s = -speedLimit;
    }
    ArrayList ds = distanceSamples;
    if (ds.size() < 0 + maxSampleCount) {
      ds.add(0);
      output.add(0);
      return;
    }
    ds.add(s);
    output.add(s);
    if (s > maxDistance) {
      maxDistance = s;
    } else if (s < minDistance) {
      minDistance = s;
    }
  }
}
