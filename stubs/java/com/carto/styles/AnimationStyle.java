// Stand-in for the Neshan map SDK's com.carto.styles.AnimationStyle, which is not served.
package com.carto.styles;

public class AnimationStyle {
    public final AnimationType fadeAnimationType;
    public final AnimationType sizeAnimationType;
    public final float phaseInDuration;
    public final float phaseOutDuration;

    AnimationStyle(AnimationType fade, AnimationType size, float phaseIn, float phaseOut) {
        fadeAnimationType = fade;
        sizeAnimationType = size;
        phaseInDuration = phaseIn;
        phaseOutDuration = phaseOut;
    }
}
