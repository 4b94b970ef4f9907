package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Stand-in for a library's Dart-side channel plugin (obfuscated name nkz, as its callers write it): holds its
 * method channel and answers the calls it is handed; it knows no method.
 */
public final class nkz implements MethodChannel.MethodCallHandler {
    public MethodChannel b;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
