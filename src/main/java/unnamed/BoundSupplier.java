package unnamed;

import io.flutter.plugin.common.MethodCall;

import org.chromium.net.CronetEngine;

/**
 * A supplier bound to its owner and call, chosen by kind. Kind 4 makes the Cronet plugin's engine
 * from its application context, as a finished future.
 */
public final class BoundSupplier implements ActivityHost {
    private final FlutterCronetPlugin owner;

    public BoundSupplier(FlutterCronetPlugin owner, MethodCall call, int kind, byte[] marker) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        ResultFuture engine = new ResultFuture();
        engine.set(new CronetEngine.Builder(owner.context).build());
        return engine;
    }
}
