/*
 * Install states whose code PigeonCodec writes and then decodes by values() index, so each code
 * must equal its declaration position.
 */
package unnamed;

public enum InstallStatus {
    UNKNOWN(0),
    PENDING(1),
    DOWNLOADING(2),
    DOWNLOADED(3),
    INSTALLING(4),
    INSTALLED(5),
    FAILED(6),
    CANCELED(7);

    final int code;

    InstallStatus(int i) {
        this.code = i;
    }
}
