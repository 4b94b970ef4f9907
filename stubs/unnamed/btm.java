// Stand-in for media3's Format.Builder (obfuscated as btm): width u, height v, colour info E and
// the sample MIME type.
package unnamed;

public final class btm {
    public int u = -1;
    public int v = -1;
    public btc E;
    String sampleMimeType;

    public void e(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
