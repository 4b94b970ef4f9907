// Stand-in for media3's DRM session manager type, with the shared one for media without DRM.
package unnamed;

public interface DrmSession {
    DrmSession PLACEHOLDER = new DrmSession() {
    };
}
