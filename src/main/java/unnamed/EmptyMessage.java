/*
 * Defines a message type with no fields. Where other messages give mxk an array, a(int, Object)
 * passes null. Its other cases return a new instance, an mvy on the default, the default itself or
 * mwd.F of the class. The static block registers the default with mwd.J.
 */
package unnamed;

public final class EmptyMessage extends mwd implements mxb {
  private EmptyMessage() {
    mvg emptyBytes = mvg.d;
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", null);
      case 3:
        return new EmptyMessage();
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(EmptyMessage.class);
      default:
        return null;
    }
  }

  public static final EmptyMessage DEFAULT_INSTANCE;

  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(EmptyMessage.class, defaultInstance);
  }
}
