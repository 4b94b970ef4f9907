package unnamed;

/** A status by its number. */
public final class StatusValue {
    public final int value;

    public StatusValue(int value) {
        this.value = value;
    }
}
