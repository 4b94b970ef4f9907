package unnamed;

/** The merchant's consents, read from the store on the device. */
public final class ConsentRepositoryImpl implements ConsentRepository {
    public final ConsentStore dataStore;

    public ConsentRepositoryImpl(ConsentStore dataStore) {
        this.dataStore = dataStore;
    }
}
