package unnamed;

/**
 * Starts the scanner's camera once the camera provider is ready; a failure is the init's error.
 */
final class StartCallback implements klu {
    private final PendingStart start;

    StartCallback(PendingStart start, int kind) {
        this.start = start;
    }

    @Override
    public void a(Throwable throwable) {
        QrScannerPlugin.handleException(
                throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable), start.result);
    }

    @Override
    public void b(Object value) {
        start.plugin.initCamera(start.resolution, start.result);
    }
}
