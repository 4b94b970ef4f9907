// Stand-in for AndroidX Activity: the photo picker request (media type and launch tab).
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

public final class PickerConfigs {
    final PickerMode mode;
    final int launchTab;

    private PickerConfigs(PickerMode mode, int launchTab) {
        this.mode = mode;
        this.launchTab = launchTab;
    }

    public static PickerConfigs build(PickerMode mode, int launchTab) {
        return new PickerConfigs(mode, launchTab);
    }

    /** The default launch tab: photos. */
    public static int newId() {
        return MediaStore.PICK_IMAGES_TAB_IMAGES;
    }

    Intent toIntent() {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        intent.setType(mode.mimeType());
        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_LAUNCH_TAB, launchTab);
        return intent;
    }
}
