// Stand-in for the Play services check of whether this device build accepts test-key signatures:
// only a build signed with test keys does.
package unnamed;

import android.content.Context;
import android.os.Build;

public final class BuildKeyVerifier {
    private BuildKeyVerifier() {
    }

    public static boolean allowsTestKeys(Context context) {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }
}
