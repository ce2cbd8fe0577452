// Stand-in for the Neshan map SDK's map settings (MapView.getSettings()), which are not served:
// the stand-in map neither rotates nor tilts, so these settings change nothing.
package org.neshan.mapsdk;

public class Settings {
    public Settings setMapRotationEnabled(boolean enabled) { return this; }

    public Settings setMinTiltAngle(float angle) { return this; }

    public Settings setMaxTiltAngle(float angle) { return this; }
}
