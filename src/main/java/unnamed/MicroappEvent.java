/*
 * Wraps one payload object and records in payloadCase which kind it is. MicroappWebViewClient
 * stores a PageFinishedMessage with case 22 and a ResourceErrorMessage with case 21. The mxk array
 * built in a(int, Object) names NativeCallMessage, ResourceErrorMessage and PageFinishedMessage as
 * payload classes.
 */
package unnamed;

public final class MicroappEvent extends mwd implements mxb {
  public int payloadCase;

  public Object payload;

  private MicroappEvent() {
    // Starts at 0 while payload is still null, so a case of 0 comes with no payload object.
    this.payloadCase = 0;
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", new Object[] {
            "",
            "",
            NativeCallMessage.class,
            ResourceErrorMessage.class,
            PageFinishedMessage.class
        });
      case 3:
        return new MicroappEvent();
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(MicroappEvent.class);
      default:
        return null;
    }
  }

  public static final MicroappEvent DEFAULT_INSTANCE;

  static {
    MicroappEvent defaultInstance = new MicroappEvent();
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(MicroappEvent.class, defaultInstance);
  }
}
