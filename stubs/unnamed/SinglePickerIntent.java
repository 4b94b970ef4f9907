// Stand-in for AndroidX Activity: the single-item photo picker contract's intent.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SinglePickerIntent {
    private SinglePickerIntent() {
    }

    public static Intent create(Context context, PickerConfigs request) {
        return request.toIntent();
    }
}
