// Stand-in for CameraX's image analysis core (obfuscated as ajv): the executor and analyzer it
// hands frames to.
package unnamed;

import java.util.concurrent.Executor;

public final class ajv {
    Executor executor;
    ajn analyzer;

    public void j(Executor executor, ajn analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
