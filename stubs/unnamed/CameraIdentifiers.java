// Stand-in for AndroidX camera pipe's camera identifiers (the maker's library): a system camera ID
// checked to be usable as an identifier.
package unnamed;

public final class CameraIdentifiers {
    private CameraIdentifiers() {
    }

    public static String fromSystemId(String systemId) {
        if (systemId.trim().isEmpty()) {
            throw new IllegalArgumentException("Camera ID is blank: '" + systemId + "'");
        }
        return systemId;
    }
}
