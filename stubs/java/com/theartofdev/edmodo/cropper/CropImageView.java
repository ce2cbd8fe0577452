// Stand-in for the image cropper library's CropImageView (not served): only the guideline modes.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    /**
     * Unlike the library's view, this cannot be created or placed in a layout.
     */
    private CropImageView() {}

    public enum Guidelines { OFF, ON_TOUCH, ON }
}
