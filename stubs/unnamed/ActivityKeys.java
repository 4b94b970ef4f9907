package unnamed;

/** Stand-in for AndroidX lifecycle's creation-extras keys. */
public final class ActivityKeys {
    /** The arguments a view model's saved state starts from. */
    public static final Object DEFAULT_ARGS = new Object();

    private ActivityKeys() {
    }
}
