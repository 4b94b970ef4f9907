/*
 * Stand-in for media3's C constants (the media library): the value that marks an unknown time.
 */
package androidx.media3.common;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
