package unnamed;

/** Holds the status of an audit response. */
public final class Holder2 {
    public final StatusValue holder;

    public Holder2(StatusValue holder) {
        this.holder = holder;
    }
}
