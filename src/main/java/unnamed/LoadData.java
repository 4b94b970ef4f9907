package unnamed;

/**
 * The media data a load is for: its types, format and time span (microseconds).
 */
public final class LoadData {
    public final int dataType;
    public final int trackType;
    public final TrackFormat format;
    public final int selectionReason;
    public final long startUs;
    public final long endUs;

    public LoadData(int dataType, int trackType, TrackFormat format, int selectionReason, long startUs, long endUs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
