// Stand-in for the Play services measurement SDK's scion: the measurement client it runs service work on.
package unnamed;

public final class MeasurementScion {
    private final ServiceConnectionManager client;

    public MeasurementScion(ServiceConnectionManager client) {
        this.client = client;
    }

    public ServiceConnectionManager serviceClient() {
        return client;
    }
}
