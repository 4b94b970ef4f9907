package unnamed;

/**
 * The flags client's logger (the class that TaskRunner's case 5 logs through).
 */
public final class Loggers {
    public static final ClassLogger INSTANCE = ClassLogger.forClassName("com/google/android/libraries/phenotype/client/Phlogger");

    private Loggers() {
    }
}
