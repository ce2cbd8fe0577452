// Stand-in for the Neshan map SDK (org.neshan.common.model.LatLngBounds), which is not served.
package org.neshan.common.model;

public class LatLngBounds {
    public final LatLng northEast;
    public final LatLng southWest;

    /** The two corners may come in any order; the box spans both. */
    public LatLngBounds(LatLng a, LatLng b) {
        LatLng p = a != null ? a : b;
        LatLng q = b != null ? b : a;
        northEast = new LatLng(Math.max(p.getLatitude(), q.getLatitude()), Math.max(p.getLongitude(), q.getLongitude()));
        southWest = new LatLng(Math.min(p.getLatitude(), q.getLatitude()), Math.min(p.getLongitude(), q.getLongitude()));
    }
}
