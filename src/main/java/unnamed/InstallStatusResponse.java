/*
 * Wraps one InstallStatus as the result of the install-status query (ReplyCallback case 2).
 * PigeonCodec encodes it as a one-element list, setInstallStatus rejects null, and equality
 * compares the status by value.
 */
package unnamed;

public final class InstallStatusResponse {
    public InstallStatus installStatus;

    public InstallStatusResponse() {
    }

    public final void setInstallStatus(InstallStatus installStatus) {
        if (installStatus != null) {
            this.installStatus = installStatus;
            return;
        }
        throw new IllegalStateException("Nonnull field \"installStatus\" is null.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass() && GoogleApiUtils.deepEquals(this.installStatus, ((InstallStatusResponse) obj).installStatus);
    }

    @Override
    public final int hashCode() {
        return GoogleApiUtils.deepHashCode(new Object[]{getClass(), this.installStatus});
    }

    @Override
    public final String toString() {
        return "InstallStatusResponse{installStatus=" + String.valueOf(this.installStatus) + "}";
    }

    /**
     * Decoding constructor; the argument is not used.
     */
    public InstallStatusResponse(int i) {
    }
}
