/*
 * Holds the data store provider that RegistrationDataStoreFactory builds, along with a shared
 * class logger; it has no methods.
 */
package unnamed;

public final class RegistrationDataStoreHolder {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/flutter/plugins/gnp/pushmessaging/RegistrationDataStore");
    public final ProviderCache dataStoreProvider;

    public RegistrationDataStoreHolder(ProviderCache dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }
}
