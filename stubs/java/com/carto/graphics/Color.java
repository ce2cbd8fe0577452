// Stand-in for the Neshan map SDK's com.carto.graphics.Color, which is not served: RGBA on 0-255.
package com.carto.graphics;

public class Color {
    private final int argb;

    public Color(short r, short g, short b, short a) {
        argb = android.graphics.Color.argb(a, r, g, b);
    }

    public int getARGB() { return argb; }
}
