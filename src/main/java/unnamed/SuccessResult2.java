/*
 * Wraps a success value: failure() and getErrorCode() give null, and getDebugText() prefixes the
 * value, e.g. 42 gives "Success: 42".
 */
package unnamed;

/** A successful ImageResult holding its value. */
public final class SuccessResult2<T> extends ImageResult {
    public final T value;

    public SuccessResult2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public Throwable failure() {
        return null;
    }

    @Override
    public AuthErrorCode getErrorCode() {
        return null;
    }

    @Override
    public String getDebugText() {
        // A null value prints as "Success: null".
        return "Success: " + value;
    }
}
