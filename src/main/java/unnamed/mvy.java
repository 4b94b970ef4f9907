package unnamed;

/**
 * Copy-on-write builder of a message. {@link #instance} is the message being edited; after
 * {@link #build} it is shared with the caller, so the next {@link #copyOnWrite} edits a copy.
 */
public class mvy<MessageT extends mwd> implements mxb {
    public mwd instance;
    public boolean isBuilt;

    public mvy(MessageT defaultInstance) {
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (isBuilt) {
            instance = instance.mutableCopyOfThis();
            isBuilt = false;
        }
    }

    public final mwd build() {
        if (!isBuilt) {
            instance.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }

    /** ChannelsRequest's mutator: adds a notification. */
    public final mvy addNotification(mwd notification) {
        copyOnWrite();
        ((ChannelsRequest) instance).ensureNotificationsIsMutable();
        ((ChannelsRequest) instance).notifications.add(notification);
        return this;
    }
}
