// Stand-in for the Neshan map SDK's com.carto.graphics.Bitmap, which is not served: wraps an Android bitmap.
package com.carto.graphics;

public class Bitmap {
    private final android.graphics.Bitmap androidBitmap;

    public Bitmap(android.graphics.Bitmap androidBitmap) { this.androidBitmap = androidBitmap; }

    /** May be null when the picture could not be decoded (e.g. a vector or shape drawable). */
    public android.graphics.Bitmap getAndroidBitmap() { return androidBitmap; }
}
