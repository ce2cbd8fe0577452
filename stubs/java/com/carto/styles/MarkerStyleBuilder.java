// Stand-in for the Neshan map SDK's com.carto.styles.MarkerStyleBuilder, which is not served.
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyleBuilder {
    private float size = 20f;
    private Bitmap bitmap;
    private AnimationStyle animationStyle;

    public float getSize() { return size; }
    public void setSize(float size) { this.size = size; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public AnimationStyle getAnimationStyle() { return animationStyle; }
    public void setAnimationStyle(AnimationStyle style) { animationStyle = style; }

    public MarkerStyle buildStyle() {
        return new MarkerStyle(size, bitmap, animationStyle);
    }
}
