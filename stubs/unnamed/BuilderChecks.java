// Stand-in for Dagger's builder check: a required module or instance that was not set.
package unnamed;

public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static void checkBuilderRequirement(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
