package unnamed;

import android.content.Context;

import org.chromium.net.CronetEngine;

/**
 * A supplier chosen by kind. Kind 15 hands on the value of the supplier it wraps; kind 16 makes a
 * Cronet engine from its context, as a finished future.
 */
public final class ContextTask implements ActivityHost {
    private final ActivityHost source;
    private final Context context;

    public ContextTask(ActivityHost source, int kind) {
        this.source = source;
        this.context = null;
    }

    public ContextTask(Context context, int kind) {
        this.source = null;
        this.context = context;
    }

    @Override
    public Object get() {
        if (source == null) {
            ResultFuture engine = new ResultFuture();
            engine.set(new CronetEngine.Builder(context).build());
            return engine;
        }
        return source.get();
    }
}
