// Stand-in for AndroidX activity's OnContextAvailableListener: told when an activity has its context, before its onCreate.
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
