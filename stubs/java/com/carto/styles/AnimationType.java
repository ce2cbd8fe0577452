// Stand-in for the Neshan map SDK's com.carto.styles.AnimationType, which is not served.
package com.carto.styles;

public enum AnimationType {
    ANIMATION_TYPE_NONE, ANIMATION_TYPE_LINEAR, ANIMATION_TYPE_SMOOTHSTEP, ANIMATION_TYPE_SPRING
}
