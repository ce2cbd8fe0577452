// Stand-in for the Neshan map SDK's com.carto.styles.LineStyle, which is not served.
package com.carto.styles;

import com.carto.graphics.Color;

public class LineStyle {
    public final Color color;
    public final float width;
    public final float stretchFactor;

    LineStyle(Color color, float width, float stretchFactor) {
        this.color = color;
        this.width = width;
        this.stretchFactor = stretchFactor;
    }
}
