/*
 * convert leaves points outside the box unchanged; inside it, it measures the point from the
 * reference 105 E, 35 N, gets two raw offsets from the polynomial helpers and scales them into
 * degrees with the ellipsoid's radii at that latitude. All members are static and share no state
 * beyond the two constants.
 */
package geo;

import com.dradanor.orunningplus.utils.GeoCoordinate;

/**
 * Converts GPS (WGS-84) positions to the GCJ-02 grid that maps of mainland China use. Positions
 * outside China are returned unchanged.
 */
public final class CoordinateConverter {

    private static final double SEMI_MAJOR_AXIS = 6378245.0;
    private static final double ECCENTRICITY_SQUARED = 0.00669342162296594323;

    private CoordinateConverter() {
    }

    /** A rough box around mainland China; positions outside it need no offset. */
    public static boolean isOutOfChina(double latitude, double longitude) {
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;
    }

    public static GeoCoordinate convert(double latitude, double longitude) {
        if (isOutOfChina(latitude, longitude)) {
            return new GeoCoordinate(latitude, longitude);
        }
        // For example, latitude 39.9 and longitude 116.4 give x = 11.4 and y = 4.9.
        double x = longitude - 105.0;
        double y = latitude - 35.0;
        double dLat = offsetLatitude(x, y);
        double dLon = offsetLongitude(x, y);
        double radLat = latitude / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        // magic is 1 - e² sin² φ, which sets both curvature radii of the ellipsoid at this
        // latitude.
        magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The meridian radius is a(1 - e²) / magic^1.5; dividing by it times π/180 turns the raw
        // offset into degrees of latitude.
        dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * Math.PI);
        // Longitude divides by the parallel's radius, a / sqrtMagic · cos φ, so the same raw
        // offset becomes more degrees farther north.
        dLon = (dLon * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new GeoCoordinate(latitude + dLat, longitude + dLon);
    }

    /**
     * Gives a raw offset only, not degrees; convert does the scaling.
     */
    private static double offsetLatitude(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double offsetLongitude(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
