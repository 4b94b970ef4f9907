// Stand-in for AndroidX camera pipe's cross-process camera handler (the maker's library, as its
// callers name it): the characteristics source, the camera manager and the error reporter.
package unnamed;

public final class CameraCxcpHandler {
    public final ProviderCache sessionProvider;
    public final ProviderCache managerProvider;
    public final CxcpErrorReporter callbacks;

    public CameraCxcpHandler(ProviderCache sessionProvider, ProviderCache managerProvider, CxcpErrorReporter callbacks) {
        this.sessionProvider = sessionProvider;
        this.managerProvider = managerProvider;
        this.callbacks = callbacks;
    }
}
