/*
 * Stand-in for media3's ExportResult (the media library; obfuscated name as its callers write
 * it): b is the output file size in bytes.
 */
package unnamed;

public final class dmi {
    public final long b;

    dmi(long fileSizeBytes) {
        this.b = fileSizeBytes;
    }
}
