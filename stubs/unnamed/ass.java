// Stand-in for CameraX's main thread executor (obfuscated as ass).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ass {
    private ass() {
    }

    public static Executor a() {
        return new asp(new Handler(Looper.getMainLooper()));
    }
}
