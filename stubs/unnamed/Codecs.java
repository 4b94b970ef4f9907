/*
 * Stand-in for Guava's empty immutable list constant, as the muxer factories name it.
 */
package unnamed;

public final class Codecs {
    public static final ImmutableList NONE = ImmutableList.of();

    private Codecs() {
    }
}
