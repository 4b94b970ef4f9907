/*
 * Stand-in for media3's Transformer.Listener (the media library; obfuscated name as its callers
 * write it): a is called when an export completes, b when it fails.
 */
package unnamed;

public interface dnp {
    void a(dmi exportResult);

    void b(dmc exportException);
}
