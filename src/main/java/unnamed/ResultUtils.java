package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers that the compiled coroutine bodies call. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure a resumed coroutine received, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
