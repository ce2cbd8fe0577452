// Stand-in for the Neshan map SDK's com.carto.core.ScreenBounds, which is not served.
package com.carto.core;

public class ScreenBounds {
    private final ScreenPos min;
    private final ScreenPos max;

    public ScreenBounds(ScreenPos min, ScreenPos max) { this.min = min; this.max = max; }

    public ScreenPos getMin() { return min; }

    public ScreenPos getMax() { return max; }

    public float getWidth() { return max.getX() - min.getX(); }

    public float getHeight() { return max.getY() - min.getY(); }
}
