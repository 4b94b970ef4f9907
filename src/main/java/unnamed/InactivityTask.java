package unnamed;

/**
 * Task to disconnect the connector from the service if inactive long enough.
 */
final class InactivityTask extends DelayedTask {

  /** Service manager. */
  final ServiceConnectionManager service;

  /**
   * Constructor.
   *
   * @param service Service manager.
   * @param workerThread Worker thread.
   */
  public InactivityTask(ServiceConnectionManager service, TaskExecutor workerThread) {
    super(workerThread);
    this.service = service;
  }

  @Override
  public final void run() {
    // Must run on the worker thread before the connection state is read.
    service.checkOnWorkerThread();
    // Disconnects only if still connected, so a run after an earlier disconnect does nothing.
    if (service.isConnected()) {
      service.getLogger().verbose.log("Inactivity, disconnecting from the service");
      service.disconnect();
    }
  }
}
