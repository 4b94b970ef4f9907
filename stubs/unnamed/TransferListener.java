// Stand-in for the resumable upload client's transfer listener: told of the bytes sent so far.
package unnamed;

public interface TransferListener {
    void onProgress(long bytesSent);
}
