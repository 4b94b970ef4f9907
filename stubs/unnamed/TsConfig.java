/*
 * Stand-in for media3's muxer metadata settings (the media library): DEFAULT adds none.
 */
package unnamed;

public final class TsConfig {
    public static final TsConfig DEFAULT = new TsConfig();

    private TsConfig() {
    }
}
