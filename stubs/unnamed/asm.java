// Stand-in for CameraX's direct executor (obfuscated as asm): runs tasks on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class asm {
    private asm() {
    }

    public static Executor a() {
        return Runnable::run;
    }
}
