// Stand-in for the Flutter embedding, for this app's plugins: the activity event listeners a plugin can register.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    /** Returns true when it handled the result. */
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** Returns true when it handled the result. */
    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /** Returns true when it handled the intent. */
    interface NewIntentListener {
        boolean onNewIntent(Intent intent);
    }

    interface UserLeaveHintListener {
        void onUserLeaveHint();
    }

    interface WindowFocusChangedListener {
        void onWindowFocusChanged(boolean hasFocus);
    }
}
