// Stand-in for the notifications library's registration scheduler: what one scheduled registration runs with.
package unnamed;

public final class GnpRegistrationScheduler {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/libraries/notifications/platform/registration/GnpRegistrationScheduler");
    public final RegistrationTarget target;
    public final RegistrationTarget.Registrar registrar;
    public final GnpDatabaseHolder databaseHolder;
    public final RegistrationClient client;
    public final String primaryKey;
    public final String secondaryKey;

    public GnpRegistrationScheduler(RegistrationTarget target, RegistrationTarget.Registrar registrar, GnpDatabaseHolder databaseHolder,
            RegistrationClient client, String primaryKey, String secondaryKey) {
        this.target = target;
        this.registrar = registrar;
        this.databaseHolder = databaseHolder;
        this.client = client;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }
}
