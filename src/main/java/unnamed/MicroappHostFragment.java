package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

/**
 * The fragment the micro-app plugins live in: its activity results go to their StartActivityMixin,
 * its permission results to their PermissionsRequester.
 */
public final class MicroappHostFragment extends Fragment {
    public StartActivityMixin activityMixin;
    public PermissionsRequester permissionsRequester;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityMixin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionsRequester.onRequestPermissionsResult(requestCode, grantResults);
    }
}
