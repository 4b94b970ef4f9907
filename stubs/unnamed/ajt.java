// Stand-in for CameraX's ImageAnalysis (obfuscated as ajt): the analyzer and executor that
// frames go to, under its own lock; the stand-in camera delivers no frames of its own.
package unnamed;

import java.util.concurrent.Executor;

public final class ajt {
    public final Object a = new Object();
    public ajv b;
    public Executor c;
    public ajo d;
    final apo config;
    boolean active;

    public ajt(apo config) {
        this.config = config;
    }

    /** Marks the use case active, so bound cameras feed it. */
    public void J() {
        synchronized (a) {
            active = true;
        }
    }
}
