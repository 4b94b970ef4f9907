/*
 * Carries seven boolean flags, each false until set, using the same default-instance pattern as
 * the other messages. Both the static block and case 3 of a(int, Object) create instances through
 * the int constructor, which ignores its argument. The array handed to mxk has seven entries.
 */
package unnamed;

public final class FeatureFlagsMessage extends mwd implements mxb {
  public boolean enabled;

  public boolean trusted;

  public boolean cached;

  public boolean persistent;

  public boolean verified;

  public boolean debug;

  public boolean secure;

  private FeatureFlagsMessage() {
  }

  public FeatureFlagsMessage(int unused) {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new FeatureFlagsMessage(0);
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(FeatureFlagsMessage.class);
      default:
        return null;
    }
  }

  public static final FeatureFlagsMessage DEFAULT_INSTANCE;

  static {
    FeatureFlagsMessage defaultInstance = new FeatureFlagsMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(FeatureFlagsMessage.class, defaultInstance);
  }
}
