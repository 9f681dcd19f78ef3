// Stand-in for the Android-Image-Cropper library (no registry serves it): only the guideline setting that callers pass.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
