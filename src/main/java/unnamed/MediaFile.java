/*
 * Message type for one file's id, content URI, name and MIME type, with a shared default instance
 * registered through mwd.J when the class loads; MediaFileManagerImpl.describe fills a copy's
 * fields and builds it.
 */
package unnamed;

/** A file a page picked or captured: its id in the pending list, its content URI, name and MIME type. */
public final class MediaFile extends mwd implements mxb {
    public String id;
    public String uri;
    public String name;
    public String mimeType;

    /**
     * All four strings start empty rather than null, as they do in every instance made by case 3
     * below.
     */
    private MediaFile() {
        this.id = "";
        this.uri = "";
        this.name = "";
        this.mimeType = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MediaFile();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MediaFile.class);
            default:
                return null;
        }
    }

    public static final MediaFile DEFAULT_INSTANCE;

    static {
        MediaFile defaultInstance = new MediaFile();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MediaFile.class, defaultInstance);
    }
}
