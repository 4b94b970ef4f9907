package unnamed;

import android.content.Context;

import io.flutter.FlutterInjector;

/** Starts the app's Flutter side, if it hasn't started, before background work hands tasks to Dart. */
public final class Bootstrapper {
    private final Context context;

    public Bootstrapper(Context context) {
        this.context = context;
    }

    public void ensureStarted() {
        FlutterInjector.instance().flutterLoader().startInitialization(context.getApplicationContext());
    }
}
