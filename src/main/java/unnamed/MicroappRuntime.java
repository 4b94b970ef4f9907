/*
 * Groups the pieces of the microapp runtime for one view. These are the two bridge listeners, the
 * user agent suffix, the console log path, and a URL policy client built from the bundle cache and
 * the error handler. Only the bridge field can change: the platform view sets it and clears it.
 */
package unnamed;

public final class MicroappRuntime {

    public static final ClassLogger LOGGER;
    public final String userAgent;
    public final MicroappWebViewClient urlPolicy;
    public final String cookieDomain;
    public final BridgeListener messageHandler;
    public final BridgeListener errorHandler;
    public MessageDispatcher bridge;

    static {
        ClassLogger logger = ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappRuntime");
        LOGGER = logger;
    }

    public MicroappRuntime(BridgeListener messageHandler, BridgeListener errorHandler, WebViewBundleCache cache, String suffix, String path) {
        this.messageHandler = messageHandler;
        this.errorHandler = errorHandler;
        this.userAgent = suffix;
        // cookieDomain holds the value passed as path, which the platform view supplies as the
        // console log file.
        this.cookieDomain = path;
        this.urlPolicy = new MicroappWebViewClient(cache, errorHandler);
    }
}
