/*
 * Holds one snapshot of an update download: its install status plus bytes downloaded and total
 * bytes. PigeonCodec sends it as a three-element list in that order. The setters refuse null,
 * which the codec relies on when decoding, while the public fields can still be assigned directly.
 * Equality and hashing cover all three fields by value, so two snapshots with the same numbers are
 * equal.
 */
package unnamed;

public final class InstallState {
    public InstallStatus installStatus;
    public Long bytesDownloaded;
    public Long totalBytesToDownload;

    public InstallState() {
    }

    public final void setBytesDownloaded(Long l) {
        if (l != null) {
            this.bytesDownloaded = l;
            return;
        }
        throw new IllegalStateException("Nonnull field \"bytesDownloaded\" is null.");
    }

    public final void setInstallStatus(InstallStatus installStatus) {
        if (installStatus != null) {
            this.installStatus = installStatus;
            return;
        }
        throw new IllegalStateException("Nonnull field \"installStatus\" is null.");
    }

    public final void setTotalBytesToDownload(Long l) {
        if (l != null) {
            this.totalBytesToDownload = l;
            return;
        }
        throw new IllegalStateException("Nonnull field \"totalBytesToDownload\" is null.");
    }

    /**
     * Null and objects of another class are unequal; otherwise all three fields must match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                InstallState installState = (InstallState) obj;
                if (!GoogleApiUtils.deepEquals(this.installStatus, installState.installStatus) || !GoogleApiUtils.deepEquals(this.bytesDownloaded, installState.bytesDownloaded) || !GoogleApiUtils.deepEquals(this.totalBytesToDownload, installState.totalBytesToDownload)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return GoogleApiUtils.deepHashCode(new Object[]{getClass(), this.installStatus, this.bytesDownloaded, this.totalBytesToDownload});
    }

    @Override
    public final String toString() {
        return "InstallState{installStatus=" + String.valueOf(this.installStatus) + ", bytesDownloaded=" + this.bytesDownloaded + ", totalBytesToDownload=" + this.totalBytesToDownload + "}";
    }

    /**
     * Constructor used by PigeonCodec when decoding; the int argument is not used.
     */
    public InstallState(int i) {
    }
}
