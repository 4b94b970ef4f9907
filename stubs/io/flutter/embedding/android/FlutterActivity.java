// Stand-in for the Flutter embedding, for this app's plugins: the plain-activity Flutter host; the app hosts Flutter in FlutterFragmentActivity, and only checks for this type.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {}
