// Stand-in for the notifications library: its Kotlin helpers (obfuscated name a): m the kind of an outcome (0 success, 1 failure), bn logs a message with its cause.
package unnamed;

public final class a {
    private a() {
    }

    public static int m(Object outcome) {
        if (outcome instanceof hph) {
            return 0;
        }
        return outcome instanceof hpb ? 1 : -1;
    }

    public static void bn(ked call, String message, Throwable cause) {
        call.h(cause).q(message);
    }
}
