package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts an activity for a result from a fragment, so the result comes back to that fragment. */
public final class ActivityStarter {
    private ActivityStarter() {}

    public static void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
