/*
 * Carries the url of a page that finished loading. MicroappWebViewClient.onPageFinished fills it
 * and stores it as a MicroappEvent payload with case 22. Construction, the default instance and
 * a(int, Object) mirror the other message types.
 */
package unnamed;

public final class PageFinishedMessage extends mwd implements mxb {
  public String url;

  private PageFinishedMessage() {
    this.url = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new PageFinishedMessage();
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(PageFinishedMessage.class);
      default:
        return null;
    }
  }

  public static final PageFinishedMessage DEFAULT_INSTANCE;

  static {
    PageFinishedMessage defaultInstance = new PageFinishedMessage();
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(PageFinishedMessage.class, defaultInstance);
  }
}
