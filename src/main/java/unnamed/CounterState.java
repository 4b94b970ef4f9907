package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function2;

/**
 * Turns a file chooser's activity result (result code, data intent) into the picked URIs: all
 * clip items, else the data URI; null when cancelled or nothing was picked.
 */
public final class CounterState implements Function2 {
    private final int kind;

    public CounterState(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resultCode, Object data) {
        Intent intent = (Intent) data;
        if (((Integer) resultCode).intValue() != Activity.RESULT_OK || intent == null) {
            return null;
        }
        ClipData clipData = intent.getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            Uri[] uris = new Uri[clipData.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = clipData.getItemAt(i).getUri();
            }
            return uris;
        }
        Uri uri = intent.getData();
        return uri != null ? new Uri[]{uri} : null;
    }
}
