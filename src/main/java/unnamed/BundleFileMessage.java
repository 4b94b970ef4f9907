/*
 * Defines a message with a name string, empty until set, and an mwm field named hashes that starts
 * as mxj.a. The static block registers a default instance with mwd.J. Through a(int, Object)
 * callers get a fresh instance, an mvy on the default, the default or mwd.F of the class.
 */
package unnamed;

public final class BundleFileMessage extends mwd implements mxb {
  public String name;

  public mwm hashes;

  private BundleFileMessage() {
    this.name = "";
    this.hashes = mxj.a;
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new BundleFileMessage();
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(BundleFileMessage.class);
      default:
        return null;
    }
  }

  public static final BundleFileMessage DEFAULT_INSTANCE;

  static {
    BundleFileMessage defaultInstance = new BundleFileMessage();
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(BundleFileMessage.class, defaultInstance);
  }
}
