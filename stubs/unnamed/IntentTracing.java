package unnamed;

import android.content.Intent;

/** Stand-in for the peer DI framework's intent tracing: a trace section for the start of an intent, ended on close. */
public final class IntentTracing {
    private IntentTracing() {
    }

    public static TraceSection attachTrace(Intent intent) {
        return new TraceSection("startIntent " + intent.getAction());
    }
}
