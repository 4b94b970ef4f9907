package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Stand-in for the peer DI framework's fragment helpers. */
public final class FragmentUtil {
    private FragmentUtil() {
    }

    /** Gives the fragment empty arguments when it has none, so that arguments can be added later. */
    public static void ensureArguments(Fragment fragment) {
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
    }
}
