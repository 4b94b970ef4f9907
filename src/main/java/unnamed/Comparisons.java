package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's minOf under the name the lifecycle code uses. */
public final class Comparisons {
    private Comparisons() {
    }

    public static Comparable min(Comparable a, Comparable b) {
        return ComparisonsKt.minOf(a, b);
    }
}
