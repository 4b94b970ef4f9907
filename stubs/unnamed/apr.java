// Stand-in for CameraX's image analysis config check (obfuscated as apr): a config needs a
// resolution selector.
package unnamed;

public final class apr {
    private apr() {
    }

    public static void c(apo config) {
        if (config.options.get(avl.class, null) == null) {
            throw new IllegalArgumentException("A resolution selector is required");
        }
    }
}
