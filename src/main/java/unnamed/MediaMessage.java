/*
 * Message type with a name, a pending file id and a list of source numbers, sharing a default
 * instance registered through mwd.J when the class loads; MediaPickerRequest carries one as its
 * media field.
 */
package unnamed;

/** What the media picker screen offers: the plugin asking, the sources (RequestMediaSource numbers) and the pending file picked, if any. */
public final class MediaMessage extends mwd implements mxb {
    public String name;
    public String fileId;
    public mwm sources;

    private MediaMessage() {
        this.name = "";
        this.fileId = "";
        // The sources start as the shared mxj.a value, as MediaPluginRequest's two lists do,
        // rather than null.
        this.sources = mxj.a;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MediaMessage();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MediaMessage.class);
            default:
                return null;
        }
    }

    public static final MediaMessage DEFAULT_INSTANCE;

    static {
        MediaMessage defaultInstance = new MediaMessage();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MediaMessage.class, defaultInstance);
    }
}
