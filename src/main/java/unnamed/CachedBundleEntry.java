/*
 * Holds one cached WebView resource. MicroappWebViewClient serves it while expiryMillis has not
 * passed, decompresses body when compression is 1 and passes mimeType and encoding straight to the
 * WebResourceResponse. a(int, Object) and the static block follow the default-instance pattern of
 * the other messages.
 */
package unnamed;

public final class CachedBundleEntry extends mwd implements mxb {
  public String mimeType;

  /**
   * Compared with Instant.now() in epoch milliseconds, so it is an absolute time.
   */
  public long expiryMillis;

  public String encoding;

  public UrlMessage timestamp;

  public int compression;

  public mvg body;

  private int bitField0;

  private CachedBundleEntry() {
    this.mimeType = "";
    this.encoding = "";
    this.body = mvg.d;
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 2:
        return new mxk(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new CachedBundleEntry();
      case 4:
        return new mvy<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return mwd.F(CachedBundleEntry.class);
      default:
        return null;
    }
  }

  public static final CachedBundleEntry DEFAULT_INSTANCE;

  static {
    CachedBundleEntry defaultInstance = new CachedBundleEntry();
    DEFAULT_INSTANCE = defaultInstance;
    mwd.J(CachedBundleEntry.class, defaultInstance);
  }
}
