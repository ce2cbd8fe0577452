// Stand-in for the Neshan map SDK's org.neshan.mapsdk.model.Marker, which is not served: a point with a style.
package org.neshan.mapsdk.model;

import com.carto.styles.MarkerStyle;

import org.neshan.common.model.LatLng;

public class Marker {
    private final LatLng latLng;
    private final MarkerStyle style;
    private String title;
    private boolean infoWindowVisible;

    public Marker(LatLng latLng, MarkerStyle style) {
        this.latLng = latLng;
        this.style = style;
    }

    public LatLng getLatLng() { return latLng; }

    public MarkerStyle getStyle() { return style; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    /** The map draws the title beside the marker while its info window is shown. */
    public void showInfoWindow() { infoWindowVisible = true; }

    public boolean isInfoWindowVisible() { return infoWindowVisible; }
}
