/*
 * Declares two callbacks, fired when the camera option or the gallery option is selected.
 */
package com.velvotec.interfaces;

public interface PickerOptionListener {
    void onTakeCameraSelected();
    void onChooseGallerySelected();
}
