package unnamed;

/**
 * Answers the client version staleness from update info: the days since the store offered the
 * version, as a Long, or null when no version is offered.
 */
public final class UpdateInfoHandler implements OnSuccessListener {
    private final int kind;
    private final ResultCallback4 callback;

    public UpdateInfoHandler(ResultCallback4 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        Integer days = ((UpdateInfo) o).clientVersionStalenessDays;
        callback.onSuccess(days == null ? null : Long.valueOf(days.longValue()));
    }
}
