// Stand-in for the notifications library's loader flag: whether intents are handled as one coroutine; off until the host sets it.
package unnamed;

public final class ModuleLoaderFlags {
    public static volatile boolean enabled;

    private ModuleLoaderFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
