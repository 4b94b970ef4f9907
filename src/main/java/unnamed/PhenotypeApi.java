package unnamed;

/**
 * The flags (phenotype) plugin's API; its logger.
 */
public final class PhenotypeApi {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/flutter/plugins/phenotype/PhenotypeApi");

    private PhenotypeApi() {
    }
}
