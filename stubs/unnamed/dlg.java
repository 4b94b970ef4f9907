/*
 * Stand-in for media3's DefaultEncoderFactory (the media library; obfuscated name as its caller
 * writes it): the encoder settings an export asks for.
 */
package unnamed;

public final class dlg {
    final dki audioSettings;
    final dnz videoSettings;

    public dlg(fnw builder) {
        this.audioSettings = builder.a;
        this.videoSettings = builder.b;
    }
}
