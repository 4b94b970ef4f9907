// Stand-in for the Clearcut logger: no log server here, so the events logged are kept in memory.
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClearcutClient {
    /** The events logged, in order. */
    public static final List<LogEvent> logged = new CopyOnWriteArrayList<>();
    public final String logSource;

    ClearcutClient(String logSource) {
        this.logSource = logSource;
    }

    /**
     * The context is ignored in this stub, unlike the real Clearcut logger builder, which uses the
     * context it is given.
     */
    public static Builder builder(Context context, String logSource) {
        return new Builder(logSource);
    }

    public LogEvent newEvent(mvg payload) {
        return new LogEvent(this, payload);
    }

    public static final class Builder {
        private final String logSource;

        Builder(String logSource) {
            this.logSource = logSource;
        }

        public ClearcutClient build() {
            return new ClearcutClient(logSource);
        }
    }

    public static final class LogEvent {
        public final ClearcutClient client;
        public final mvg payload;
        public int qosTier;

        LogEvent(ClearcutClient client, mvg payload) {
            this.client = client;
            this.payload = payload;
        }

        public Logging log() {
            logged.add(this);
            return new Logging(PendingTask.forResult(null));
        }
    }

    public static final class Logging {
        private final PendingTask task;

        Logging(PendingTask task) {
            this.task = task;
        }

        public void addListener(CompletionListener listener) {
            task.addCompletionListener(listener);
        }
    }
}
