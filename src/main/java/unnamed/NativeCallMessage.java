/*
 * Carries a single message string, empty until set, and is one of the payload classes named in
 * MicroappEvent's mxk array. a(int, Object) and the static block follow the same default-instance
 * pattern as the other messages.
 */
package unnamed;

public final class NativeCallMessage extends mwd implements mxb {
  public String message;

  private NativeCallMessage() {
    this.message = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new NativeCallMessage();
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(NativeCallMessage.class);
      default:
        return null;
    }
  }

  public static final NativeCallMessage DEFAULT_INSTANCE;

  static {
    NativeCallMessage defaultInstance = new NativeCallMessage();
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(NativeCallMessage.class, defaultInstance);
  }
}
