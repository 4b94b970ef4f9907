package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Kotlin's Result helpers that the compiled coroutine bodies call. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure a resumed coroutine received, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Runs the block in the context on this thread until it completes: runBlocking (an interrupt is thrown as Kotlin throws it). */
    public static Object launch(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw ResultUtils.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
