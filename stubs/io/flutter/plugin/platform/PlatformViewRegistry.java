// Stand-in for the Flutter embedding, for this app's plugins: the view factories, by view type.
package io.flutter.plugin.platform;

import android.content.Context;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class PlatformViewRegistry {
    private final Context context;
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    public PlatformViewRegistry(Context context) {
        this.context = context;
    }

    /** Returns false, keeping the first factory, when the view type is already registered. */
    public synchronized boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    /**
     * Creates a view the way the Dart side asks for one: the creation arguments arrive encoded and
     * are decoded with the factory's codec.
     */
    public PlatformView createView(String viewTypeId, int viewId, ByteBuffer createArgs) {
        PlatformViewFactory factory;
        synchronized (this) {
            factory = factories.get(viewTypeId);
        }
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewTypeId);
        }
        Object args = null;
        if (createArgs != null && factory.getCreateArgsCodec() != null) {
            args = factory.getCreateArgsCodec().decodeMessage(createArgs);
        }
        return factory.create(context, viewId, args);
    }
}
