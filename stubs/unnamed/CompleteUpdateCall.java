// Stand-in for the app store update library: the call that installs a downloaded update. Only a
// downloaded update (status 11) can be installed; the store then reports installing and installed.
package unnamed;

public final class CompleteUpdateCall implements Runnable {
    private final UpdateService service;
    private final CompletionSource source;
    private final String packageName;

    public CompleteUpdateCall(UpdateService service, CompletionSource source, CompletionSource resultSource, String packageName) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        if (service.installStatus != 11) {
            source.setError(new IllegalStateException("No downloaded update of " + packageName + " to install."));
            return;
        }
        service.reportProgress(3, service.bytesDownloaded, service.totalBytesToDownload);
        service.reportProgress(4, service.bytesDownloaded, service.totalBytesToDownload);
        source.setResult(null);
    }
}
