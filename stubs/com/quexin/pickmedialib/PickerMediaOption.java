/*
 * Stand-in for the pickmedialib image picker (com.quexin.pickmedialib), which no registry here serves:
 * what to pick.
 */
package com.quexin.pickmedialib;

public class PickerMediaOption {
    String mimeType = "*/*";
    int maxCount = 1;

    public void pickImages() {
        mimeType = "image/*";
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
