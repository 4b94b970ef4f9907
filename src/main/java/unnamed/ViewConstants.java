package unnamed;

/**
 * The view accessibility importance values, in order: auto, yes, no, no-hide-descendants.
 */
public final class ViewConstants {
    public static final int[] values = {0, 1, 2, 4};

    private ViewConstants() {
    }
}
