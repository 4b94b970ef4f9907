// Stand-in for the Play services measurement SDK's service connection: the connection manager it reports to.
package unnamed;

public final class MeasurementServiceConnection {
    public final ServiceConnectionManager manager;

    public MeasurementServiceConnection(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    /** A connection event must belong to a manager. */
    public static void checkConnectionState(MeasurementServiceConnection connection) {
        fmh.ay(connection.manager);
    }
}
