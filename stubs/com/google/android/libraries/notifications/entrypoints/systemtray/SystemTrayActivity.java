// Stand-in for the notifications library's system-tray trampoline activity (outside code); `a` is
// the static field whose read loads the class.
package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.app.Activity;

public class SystemTrayActivity extends Activity {
    public static int a;
}
