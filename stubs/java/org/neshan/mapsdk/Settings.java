// Stand-in for the Neshan map SDK's map settings (MapView.getSettings()), which are not served.
package org.neshan.mapsdk;

public class Settings {
    private boolean mapRotationEnabled = true;
    private float minTiltAngle = 30f;
    private float maxTiltAngle = 90f;

    public Settings setMapRotationEnabled(boolean enabled) { mapRotationEnabled = enabled; return this; }

    public Settings setMinTiltAngle(float angle) { minTiltAngle = angle; return this; }

    public Settings setMaxTiltAngle(float angle) { maxTiltAngle = angle; return this; }

    public boolean isMapRotationEnabled() { return mapRotationEnabled; }

    public float getMinTiltAngle() { return minTiltAngle; }

    public float getMaxTiltAngle() { return maxTiltAngle; }
}
