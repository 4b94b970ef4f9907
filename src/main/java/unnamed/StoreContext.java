package unnamed;

/** Holds the service that cache clear and delete operations run through. */
public final class StoreContext {
    public final FetchService service;

    public StoreContext(FetchService service) {
        this.service = service;
    }
}
