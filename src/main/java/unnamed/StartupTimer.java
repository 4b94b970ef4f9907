package unnamed;

import android.util.Log;

/**
 * Startup timestamps of the process: class load, Application.onCreate, the first activity's
 * resume and its first frame. Each one is set once.
 */
public final class StartupTimer {
    public static final StartupTimer INSTANCE = new StartupTimer();

    public Timestamp classLoadedAt;
    public Timestamp onCreateAt;
    public Timestamp drawStart;
    public Timestamp drawEnd;
    public Timestamp preDrawTime;
    public Timestamp resumeTime;
    // Marks set through record(), by index; the first time is kept.
    private final Timestamp[] marks = new Timestamp[1];

    private StartupTimer() {
    }

    public void record(int index) {
        if (marks[index] == null) {
            marks[index] = Timestamp.now();
        }
    }

    public static void logTiming(String name, long millis) {
        Log.i("StartupTimer", name + ": " + millis);
    }
}
