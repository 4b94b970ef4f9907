package unnamed;

final class UnsupportedTask extends BaseWorker {

  /**
   * Constructor.
   *
   * @param workerThread Worker thread.
   */
  public UnsupportedTask(EventCollector workerThread) {
    super(workerThread);
  }

  static final String unsupported() {
    // Always throws, so no String is ever returned.
    throw new SecurityException("This implementation should not be used.");
  }

  @Override
  protected final void onStop() {
    // Nothing to stop.
  }
}
