// Stand-in for AndroidX Activity: the multiple-item photo picker contract's intent.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

public final class MultiPickerIntent {
    private final int maxItems;

    public MultiPickerIntent(int maxItems) {
        this.maxItems = maxItems;
    }

    public Intent create(Context context, PickerConfigs request) {
        return request.toIntent().putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems);
    }
}
