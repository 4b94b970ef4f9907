package unnamed;

/**
 * One call of a micro-app page to a plugin: its id, the plugin's name, the arguments as JSON text and
 * the runtime's metadata of the call, the calling micro-app, its extensions and how the micro-app was
 * opened (none from a page message).
 */
public final class PluginRequest extends mwd implements mxb {
    public String requestId;
    public String pluginName;
    public String argumentsJson;
    public RequestMetadata metadata;
    public MicroappInfo microappInfo;
    public RequestExtensions extensions;
    public EntryContext entryContext;

    private PluginRequest() {
        this.requestId = "";
        this.pluginName = "";
        this.argumentsJson = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new mxk(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new PluginRequest();
            case 4:
                return new mvy<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return mwd.F(PluginRequest.class);
            default:
                return null;
        }
    }

    public static final PluginRequest DEFAULT_INSTANCE;

    static {
        PluginRequest defaultInstance = new PluginRequest();
        DEFAULT_INSTANCE = defaultInstance;
        mwd.J(PluginRequest.class, defaultInstance);
    }
}
