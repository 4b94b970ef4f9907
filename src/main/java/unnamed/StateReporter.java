package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports state changes by name to its host's recorder (TaskCompletionRunnable kinds 15, 16).
 */
public final class StateReporter {
    public final Host host;

    public StateReporter(Host host) {
        this.host = host;
    }

    /** Owns the recorder. */
    public static final class Host {
        public final Recorder recorder = new Recorder();
    }

    /** Keeps each (state, name) event in order. */
    public static final class Recorder {
        public final List<String> events = new ArrayList<>();

        public synchronized void record(int state, String name) {
            events.add(state + ":" + name);
            Log.d("StateReporter", name + " -> " + state);
        }
    }
}
