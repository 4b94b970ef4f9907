package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/** The surveys' network client over a Cronet engine; a null executor runs callbacks directly. */
public final class CronetClient {
    public final CronetEngine engine;
    public final Executor executor;

    public CronetClient(CronetEngine engine, Executor executor) {
        this.engine = engine;
        this.executor = executor == null ? DirectExecutor.INSTANCE : executor;
    }
}
