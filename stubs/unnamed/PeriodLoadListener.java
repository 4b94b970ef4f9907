// Stand-in for media3's MediaSourceEventListener: told when a load of a window's period starts and completes.
package unnamed;

public interface PeriodLoadListener {
    void onLoadStarted(int windowIndex, MediaPeriodKey period, LoadEvent event, LoadData data);

    void onLoadCompleted(int windowIndex, MediaPeriodKey period, LoadEvent event, LoadData data);
}
