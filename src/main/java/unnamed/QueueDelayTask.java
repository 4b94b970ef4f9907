package unnamed;

/**
 * Logs that tasks have been queuing for a long time.
 */
final class QueueDelayTask extends DelayedTask {

  /** Service manager. */
  final ServiceConnectionManager service;

  /**
   * Constructor.
   *
   * @param service Service manager.
   * @param workerThread Worker thread.
   */
  public QueueDelayTask(ServiceConnectionManager service, TaskExecutor workerThread) {
    super(workerThread);
    this.service = service;
  }

  @Override
  public final void run() {
    // Only logs; queued tasks and the connection are left untouched.
    service.getLogger().info.log("Tasks have been queued for a long time");
  }
}
