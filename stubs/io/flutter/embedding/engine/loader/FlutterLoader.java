// Stand-in for the Flutter embedding, for this app's plugins: the loader of the Flutter engine; there is no engine to load.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public final class FlutterLoader {
    private Context applicationContext;

    /** Records the start; later calls change nothing. */
    public synchronized void startInitialization(Context applicationContext) {
        if (this.applicationContext == null) {
            this.applicationContext = applicationContext;
        }
    }

    public synchronized boolean initialized() {
        return applicationContext != null;
    }
}
