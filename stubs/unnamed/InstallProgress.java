// Stand-in for the app store update library: one install progress update, with the library's
// status codes (1 pending, 2 downloading, 3 installing, 4 installed, 5 failed, 6 canceled,
// 11 downloaded).
package unnamed;

public final class InstallProgress {
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;

    public InstallProgress(int installStatus, long bytesDownloaded, long totalBytesToDownload) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }
}
