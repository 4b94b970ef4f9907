package unnamed;

/**
 * The state of one DetailedProgressItem: icon type number (see ErrorMessages.toIconType), title,
 * subtitle (shown when flags has bit 0x4) and countdown (run when flags has bit 0x8).
 */
public final class ProgressItemState {
    public final int iconType;
    public final int flags;
    public final String title;
    public final String subtitle;
    public final TimerInfo timerInfo;

    public ProgressItemState(int iconType, int flags, String title, String subtitle, TimerInfo timerInfo) {
        this.iconType = iconType;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
        this.timerInfo = timerInfo;
    }
}
