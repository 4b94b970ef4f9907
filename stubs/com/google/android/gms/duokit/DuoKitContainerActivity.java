// Stand-in for the Play services screen that installs the video-call app; nothing is drawn.
package com.google.android.gms.duokit;

import android.app.Activity;

public class DuoKitContainerActivity extends Activity {
}
