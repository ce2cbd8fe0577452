// Stand-in for the Neshan map SDK's org.neshan.mapsdk.model.Polyline, which is not served: points with a style.
package org.neshan.mapsdk.model;

import com.carto.styles.LineStyle;

import org.neshan.common.model.LatLng;

import java.util.ArrayList;

public class Polyline {
    private final ArrayList<LatLng> points;
    private final LineStyle style;

    public Polyline(ArrayList<LatLng> points, LineStyle style) {
        this.points = points;
        this.style = style;
    }

    public ArrayList<LatLng> getLatLngs() { return points; }

    public LineStyle getStyle() { return style; }
}
