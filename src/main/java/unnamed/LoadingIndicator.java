/*
 * Shows one non-cancelable ProgressDialog over the fragment's activity and dismisses it; show and
 * hide pair up around the file read.
 */
package unnamed;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

/** A spinner over the micro-app while requestMedia reads files. */
public final class LoadingIndicator {
    private final Fragment fragment;
    private ProgressDialog dialog;

    public LoadingIndicator(Fragment fragment) {
        this.fragment = fragment;
    }

    public void show() {
        // No dialog is made while one is already showing or when the fragment has no activity.
        // Repeated show calls stack nothing, and hide after a skipped show does nothing.
        if (dialog == null && fragment.getActivity() != null) {
            dialog = new ProgressDialog(fragment.getActivity());
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field lets the next show build a new dialog.
            dialog = null;
        }
    }
}
