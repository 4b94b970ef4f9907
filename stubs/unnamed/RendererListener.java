// Stand-in for media3's transformer AssetLoader.Listener (its obfuscated names as callers write them).
package unnamed;

public interface RendererListener {
    void onStart(long durationUs);

    void onProgress(int trackCount);

    /** A track of the format was added; true when it is taken. */
    boolean e(Format format, int supportedOutputTypes);

    BitmapLoader createLoader(Format format) throws dmc;

    /** The load failed. */
    void c(dmc error);
}
