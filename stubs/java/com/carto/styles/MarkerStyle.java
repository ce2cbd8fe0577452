// Stand-in for the Neshan map SDK's com.carto.styles.MarkerStyle, which is not served.
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyle {
    public final float size;
    public final Bitmap bitmap;
    public final AnimationStyle animationStyle;

    MarkerStyle(float size, Bitmap bitmap, AnimationStyle animationStyle) {
        this.size = size;
        this.bitmap = bitmap;
        this.animationStyle = animationStyle;
    }
}
