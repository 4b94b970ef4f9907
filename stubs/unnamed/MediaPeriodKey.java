// Stand-in for media3's MediaPeriodId: the period a load is for.
package unnamed;

public final class MediaPeriodKey {
    public final Object periodUid;

    public MediaPeriodKey(Object periodUid) {
        this.periodUid = periodUid;
    }
}
