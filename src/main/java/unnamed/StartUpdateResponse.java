/*
 * Carries the outcome of a start-update request back to Flutter as a value object with one
 * required field.
 */
package unnamed;

public final class StartUpdateResponse {

    public StartUpdateResult startUpdateResult;

    /**
     * Rejects null, so a response passed to a callback always has a result; a new instance holds
     * null until this runs.
     */
    public final void setStartUpdateResult(StartUpdateResult startUpdateResult) {
        if (startUpdateResult == null) {
            throw new IllegalStateException("Nonnull field \"startUpdateResult\" is null.");
        }
        this.startUpdateResult = startUpdateResult;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if ((o != null) && (getClass() == o.getClass())) {
            StartUpdateResponse other = (StartUpdateResponse) o;
            // Equality rests on the result alone; the hash also mixes in the class.
            result = GoogleApiUtils.deepEquals(this.startUpdateResult, other.startUpdateResult);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return GoogleApiUtils.deepHashCode(new Object[]{getClass(), startUpdateResult});
    }

    @Override
    public final String toString() {
        return "StartUpdateResponse{" +
                "startUpdateResult=" + startUpdateResult +
                "}";
    }

    public StartUpdateResponse() {
    }

    /**
     * The int argument is ignored; this builds the same empty object as the no-argument
     * constructor.
     */
    public StartUpdateResponse(int i) {
    }

}
