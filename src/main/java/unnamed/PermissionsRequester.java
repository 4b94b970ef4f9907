package unnamed;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

/**
 * Asks the user for the Android runtime permissions a micro-app wants, from the plugins' fragment.
 * The future completes with the permissions' grant results once the user has answered; when all
 * are held already, at once, asking nothing.
 */
public final class PermissionsRequester {
    private final Fragment fragment;
    private final Map<Integer, ResultFuture<int[]>> pending = new HashMap<>();
    private int nextRequestCode;

    public PermissionsRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    public ListenableFuture<int[]> requestPermissions(List<String> permissions) {
        ResultFuture<int[]> result = new ResultFuture<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (fragment.getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            int[] granted = new int[permissions.size()];
            result.set(granted);
            return result;
        }
        // Codes stay within the lower 16 bits, as a fragment's requests must.
        int requestCode = nextRequestCode++ & 0xFFFF;
        pending.put(requestCode, result);
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        return result;
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        ResultFuture<int[]> result = pending.remove(requestCode);
        if (result != null) {
            result.set(grantResults);
        }
    }
}
