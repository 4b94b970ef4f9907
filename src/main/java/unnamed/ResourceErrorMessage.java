/*
 * Carries a failed load's url, whether it was the main frame, and a description. buildErrorEvent
 * fills all three and stores the message as a MicroappEvent payload with case 21. The strings
 * start empty and isMainFrame starts false.
 */
package unnamed;

public final class ResourceErrorMessage extends mwd implements mxb {
  public String url;

  public boolean isMainFrame;

  public String description;

  private ResourceErrorMessage() {
    this.url = "";
    this.description = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new ResourceErrorMessage();
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(ResourceErrorMessage.class);
      default:
        return null;
    }
  }

  public static final ResourceErrorMessage DEFAULT_INSTANCE;

  static {
    ResourceErrorMessage defaultInstance = new ResourceErrorMessage();
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(ResourceErrorMessage.class, defaultInstance);
  }
}
