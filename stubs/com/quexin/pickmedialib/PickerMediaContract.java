/*
 * Stand-in for the pickmedialib image picker (com.quexin.pickmedialib), which no registry here serves:
 * asks the system's picker for the media of the option and returns the picked ones.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<PickerMediaOption, PickerMediaResult> {
    @Override
    public Intent createIntent(Context context, PickerMediaOption option) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(option.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option.maxCount > 1);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaItem> medias = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getClipData() != null) {
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    medias.add(new MediaItem(intent.getClipData().getItemAt(i).getUri()));
                }
            } else if (intent.getData() != null) {
                medias.add(new MediaItem(intent.getData()));
            }
        }
        return new PickerMediaResult(medias);
    }
}
