/*
 * Defines a message type that holds a list of CachedBundleEntry values in entries, with one shared
 * default instance that the static block registers through mwd.J. a(int, Object) dispatches on
 * method - 1 and returns a fresh instance, an mvy on the default, the default itself or mwd.F of
 * the class.
 */
package unnamed;

public final class BundleEntryListMessage extends mwd implements mxb {
  public mwm entries;

  private BundleEntryListMessage() {
    this.entries = mxj.a;
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Only method values 3 through 7 reach a case below, since method - 1 must fall between 2 and
    // 6; any other value returns null.
    switch (method - 1) {
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", new Object[] {"", CachedBundleEntry.class});
      case 3:
        return new BundleEntryListMessage();
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(BundleEntryListMessage.class);
      default:
        return null;
    }
  }

  public static final BundleEntryListMessage DEFAULT_INSTANCE;

  static {
    BundleEntryListMessage defaultInstance = new BundleEntryListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(BundleEntryListMessage.class, defaultInstance);
  }
}
