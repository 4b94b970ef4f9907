/*
 * Declares timing callbacks keyed by LogTag, an isEnabled switch, and a getStats accessor
 * returning an ActivityHost.
 */
package unnamed;

public interface TimingSink {

    void onStart(LogTag tag);

    void onStop();

    void onRecord(LogTag tag, long start, long end, TimingDetails details);

    void onEvent(TimingEvent event);

    void onBegin(LogTag tag);

    void onFlush();

    void onEnd(LogTag tag);

    void onCancel(LogTag tag);

    boolean isEnabled();

    ActivityHost getStats();
}
