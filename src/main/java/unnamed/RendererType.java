/*
 * Two renderer choices: LEGACY, which is deprecated, and LATEST.
 */
package unnamed;

public enum RendererType {
    @Deprecated LEGACY,
    LATEST;

    RendererType() {
    }
}
