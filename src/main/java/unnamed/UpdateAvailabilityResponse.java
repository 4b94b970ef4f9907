/*
 * Wraps an UpdateAvailability as the reply to an availability query, with value equality over that
 * one field.
 */
package unnamed;

public final class UpdateAvailabilityResponse {

    public UpdateAvailability updateAvailability;

    /**
     * A null value throws IllegalStateException; the field starts null until this is called.
     */
    public final void setUpdateAvailability(UpdateAvailability updateAvailability) {
        if (updateAvailability == null) {
            throw new IllegalStateException("Nonnull field \"updateAvailability\" is null.");
        }
        this.updateAvailability = updateAvailability;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if ((o != null) && (getClass() == o.getClass())) {
            UpdateAvailabilityResponse other = (UpdateAvailabilityResponse) o;
            result = GoogleApiUtils.deepEquals(this.updateAvailability, other.updateAvailability);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The class object is hashed with the field, in line with equals, which requires the same
        // class.
        return GoogleApiUtils.deepHashCode(new Object[]{getClass(), updateAvailability});
    }

    @Override
    public final String toString() {
        return "UpdateAvailabilityResponse{" +
                "updateAvailability=" + updateAvailability +
                "}";
    }

    public UpdateAvailabilityResponse() {
    }

    /**
     * The int argument is unused; both constructors leave the field null.
     */
    public UpdateAvailabilityResponse(int i) {
    }

}
