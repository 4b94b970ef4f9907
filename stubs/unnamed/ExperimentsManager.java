package unnamed;

/**
 * Stand-in for the experiments (server-side flags) library's manager: its client registers the app
 * and starts serving the flag values it has stored. No flag server stands behind it.
 */
public final class ExperimentsManager {
    public final Client client;

    public ExperimentsManager(String packageName) {
        this.client = new Client(packageName);
    }

    /** The experiments client of one package. */
    public static final class Client {
        public final String packageName;
        public boolean initialized;
        public boolean started;

        Client(String packageName) {
            this.packageName = packageName;
        }

        public void initialize() {
            initialized = true;
        }

        public void start() {
            if (!initialized) {
                throw new IllegalStateException("start() before initialize()");
            }
            started = true;
        }
    }
}
