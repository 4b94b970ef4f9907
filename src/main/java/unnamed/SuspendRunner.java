package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending step that produces a value. */
public interface SuspendRunner {
    Object run(Continuation continuation);
}
