/*
 * Stand-in for media3's Presentation effect (the media library; obfuscated name as its caller
 * writes it): an output width and height, -1 for unset; with shortSide the height applies to the
 * shorter side.
 */
package unnamed;

public final class cdl {
    final int width;
    final int height;
    final boolean shortSide;

    public cdl(int width, int height, boolean shortSide) {
        this.width = width;
        this.height = height;
        this.shortSide = shortSide;
    }
}
