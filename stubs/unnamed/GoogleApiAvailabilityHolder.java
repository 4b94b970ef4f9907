// Stand-in for Play services' shared availability checker.
package unnamed;

public final class GoogleApiAvailabilityHolder {
    public static final GoogleApiAvailability instance = new GoogleApiAvailability();

    private GoogleApiAvailabilityHolder() {
    }
}
