// Stand-in for the Neshan map SDK's com.carto.styles.LineStyleBuilder, which is not served.
package com.carto.styles;

import com.carto.graphics.Color;

public class LineStyleBuilder {
    private Color color = new Color((short) 0, (short) 0, (short) 0, (short) 255);
    private float width = 1f;
    private float stretchFactor = 1f;

    public Color getColor() { return color; }
    public void setColor(Color color) { this.color = color; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float getStretchFactor() { return stretchFactor; }
    public void setStretchFactor(float stretchFactor) { this.stretchFactor = stretchFactor; }

    public LineStyle buildStyle() {
        return new LineStyle(color, width, stretchFactor);
    }
}
