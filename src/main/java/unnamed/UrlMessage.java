/*
 * A message with one string field, url, which every new instance starts as empty rather than null.
 */
package unnamed;

/** A message holding a URL: where a cached bundle entry is served from. */
public final class UrlMessage extends mwd implements mxb {
    public String url;

    private UrlMessage() {
        this.url = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // method is shifted down by one before the switch, so method 4 reaches case 3 and yields a
        // fresh UrlMessage; only methods 3 to 7 give a value, all others null.
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new UrlMessage();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(UrlMessage.class);
            default:
                return null;
        }
    }

    public static final UrlMessage DEFAULT_INSTANCE;

    static {
        UrlMessage defaultInstance = new UrlMessage();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(UrlMessage.class, defaultInstance);
    }
}
