package unnamed;

/**
 * Copy-on-write builder of a message. {@link #instance} is the message being edited; after
 * {@link #build} it is shared with the caller, so the next {@link #copyOnWrite} edits a copy.
 */
public class mvy<MessageT extends mwd> implements mxb {
    public mwd instance;
    private boolean built;

    public mvy(MessageT defaultInstance) {
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (built) {
            instance = instance.mutableCopyOfThis();
            built = false;
        }
    }

    public final mwd build() {
        if (!built) {
            instance.makeImmutable();
            built = true;
        }
        return instance;
    }
}
