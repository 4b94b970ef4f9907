// Stand-in for kotlinx's call of a suspend step with its arguments: here the arguments are handed back.
package unnamed;

public final class SuspendCalls {
    public static Object runWith(Object arguments) {
        return arguments;
    }
}
