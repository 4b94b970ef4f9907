// Stand-in for the Play services measurement SDK's component view of the measurement client: its settings, service connection and analytics.
package unnamed;

public interface MeasurementComponent {
    ServiceEventPayload getSettings();

    ServiceConnectionManager getServiceConnectionManager();

    ServiceConnectionManager getAnalytics();
}
