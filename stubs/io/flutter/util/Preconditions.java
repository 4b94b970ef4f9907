// Stand-in for the Flutter embedding, for this app's plugins: argument checks.
package io.flutter.util;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
