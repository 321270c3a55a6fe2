/*
 * Stand-in for the pickmedialib image picker (com.quexin.pickmedialib), which no registry here serves:
 * the picked media.
 */
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {
    private final List<MediaItem> mediaList;

    PickerMediaResult(List<MediaItem> mediaList) {
        this.mediaList = mediaList;
    }

    public boolean isPicked() {
        return !mediaList.isEmpty();
    }

    public List<MediaItem> getMediaList() {
        return mediaList;
    }
}
