/*
 * Message type pairing a page request's id with a MediaMessage, with a shared default instance
 * registered through mwd.J when the class loads.
 */
package unnamed;

/** The media picker screen's request: the page request's id and what to offer. */
public final class MediaPickerRequest extends mwd implements mxb {
    public String id;
    public MediaMessage media;

    private MediaPickerRequest() {
        // Only the id is set here; media stays null until it is assigned.
        this.id = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                // Unlike the other messages here, the array also names MediaMessage.class, the
                // type of the media field.
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {"", MediaMessage.class});
            case 3:
                return new MediaPickerRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MediaPickerRequest.class);
            default:
                return null;
        }
    }

    public static final MediaPickerRequest DEFAULT_INSTANCE;

    static {
        MediaPickerRequest defaultInstance = new MediaPickerRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MediaPickerRequest.class, defaultInstance);
    }
}
