// Stand-in for the desugar library's java.util.Objects backport: hands on to java.util.Objects.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}
