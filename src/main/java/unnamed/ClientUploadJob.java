package unnamed;

/**
 * A client upload job of the measurement service.
 */
public final class ClientUploadJob {
    final MeasurementContext service;

    public ClientUploadJob(MeasurementContext service) {
        this.service = service;
    }
}
