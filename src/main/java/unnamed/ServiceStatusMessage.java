/*
 * Holds an int count in the same default-instance pattern and keeps an initialization byte. a(int,
 * Object) returns memoizedIsInitialized when method is 1. For any method outside the handled cases
 * it stores 0 when arg is null and 1 otherwise.
 */
package unnamed;

public final class ServiceStatusMessage extends mwd implements mxb {
  public int count;

  private int bitField0;

  private byte memoizedIsInitialized;

  private ServiceStatusMessage() {
    // Starts at 2, a value the stores never write. Example: a(2, null) reaches the default branch
    // and sets it to 0.
    this.memoizedIsInitialized = 2;
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new ServiceStatusMessage();
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(ServiceStatusMessage.class);
      default:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

  public static final ServiceStatusMessage DEFAULT_INSTANCE;

  static {
    ServiceStatusMessage defaultInstance = new ServiceStatusMessage();
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(ServiceStatusMessage.class, defaultInstance);
  }
}
