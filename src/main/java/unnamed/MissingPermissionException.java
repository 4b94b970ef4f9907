package unnamed;

/**
 * Thrown when a call needs a permission that the app has not been granted.
 */
public final class MissingPermissionException extends Exception {
}
