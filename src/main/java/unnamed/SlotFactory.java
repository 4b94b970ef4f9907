package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.MutexKt;

/** Makes a new unlocked Mutex for any key: the lock of one in-flight image request. */
public final class SlotFactory implements Function1<Object, Object> {
    /** kind is the lambda id its caller passes (2); this function has the one body. */
    public SlotFactory(int kind) {
    }

    @Override
    public Object invoke(Object key) {
        return MutexKt.Mutex(false);
    }
}
