package unnamed;

/**
 * Makes the event that reports one timing name's samples.
 */
public interface TimingEventFactory {
    Object create(Object name, int count, TimingStats stats);
}
