package unnamed;

/**
 * Thrown when the app does not hold the permission that a cellular query needs.
 */
public final class MissingPermissionException extends Exception {
}
