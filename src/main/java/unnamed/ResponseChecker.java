package unnamed;

import java.util.concurrent.ExecutorService;

/** Tells a successful response apart; owns the executor that a failed one shuts down. */
public final class ResponseChecker {
    public final ExecutorService executor;

    public ResponseChecker(ExecutorService executor) {
        this.executor = executor;
    }

    /** HTTP-style: a 2xx code is a success. */
    public static boolean isSuccessful(PayloadResponse response) {
        return response.code >= 200 && response.code < 300;
    }
}
