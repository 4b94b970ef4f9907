package unnamed;

/** Loads images by Uri through the requester that its holder provides. */
public final class UriImageLoader {
    public final Object holder;

    public UriImageLoader(Object holder) {
        this.holder = holder;
    }
}
