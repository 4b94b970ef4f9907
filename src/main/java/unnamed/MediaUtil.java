package unnamed;

import android.os.Handler;

/**
 * Media helpers: posting listener calls and converting times.
 */
public final class MediaUtil {
    /** The unset time, kept as it is by conversions. */
    static final long TIME_UNSET = -9223372036854775807L;

    private MediaUtil() {
    }

    /** Runs the runnable on the handler's thread; at once when that is the calling thread. */
    public static boolean post(Handler handler, Runnable runnable) {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** Milliseconds to microseconds; the unset time stays unset. */
    public static long toMediaTime(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000L;
    }

    /** A count of audio frames at the sample rate, in microseconds. */
    public static long samplesToDurationUs(long samples, int sampleRate) {
        return samples * 1000000L / sampleRate;
    }

    /** A media duration as it passes at the given playback speed. */
    public static long scaleDuration(long durationUs, float speed) {
        return speed == 1f ? durationUs : Math.round(durationUs * (double) speed);
    }
}
