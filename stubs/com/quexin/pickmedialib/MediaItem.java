/*
 * Stand-in for the pickmedialib image picker (com.quexin.pickmedialib), which no registry here serves:
 * one picked file.
 */
package com.quexin.pickmedialib;

import android.net.Uri;

public class MediaItem {
    private final Uri uri;

    MediaItem(Uri uri) {
        this.uri = uri;
    }

    /** The file's path for a file Uri; else the Uri itself, which Glide loads as well. */
    public String getPath() {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
