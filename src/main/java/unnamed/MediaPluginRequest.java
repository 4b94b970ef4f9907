package unnamed;

/** A requestMedia call as the plugin works on it: the page request, the source chosen, whether several files may be picked, the file picked and what the page allows. */
public final class MediaPluginRequest extends mwd implements mxb {
    public PluginRequest pluginRequest;
    public int selectedSource;
    public boolean multipleFiles;
    public MediaFile file;
    public mwm allowedSources;
    public mwm allowedMimeTypes;

    private MediaPluginRequest() {
        this.allowedSources = mxj.a;
        this.allowedMimeTypes = mxj.a;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MediaPluginRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(MediaPluginRequest.class);
            default:
                return null;
        }
    }

    public static final MediaPluginRequest DEFAULT_INSTANCE;

    static {
        MediaPluginRequest defaultInstance = new MediaPluginRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(MediaPluginRequest.class, defaultInstance);
    }
}
