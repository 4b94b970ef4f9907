package unnamed;

/**
 * Identities on a build info.
 */
public final class IdentityManager {
    public final BuildInfoWrapper info;

    public IdentityManager(BuildInfoWrapper info) {
        this.info = info;
    }
}
