/*
 * Starts a background timer as soon as it is built, which disconnects an AdIdClient when the
 * timeout passes or the thread is interrupted, unless the latch is counted down first.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class AutoDisconnectThread extends Thread
{
    /**
     * Held weakly, so a client that has already been collected is simply skipped by disconnect.
     */
    private final WeakReference reference;
    private final long timeoutMillis;
    final CountDownLatch latch;
    
    public AutoDisconnectThread(final AdIdClient client, final long timeoutMillis) {
        super("AdIdClientAutoDisconnectThread");
        this.reference = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.start();
    }
    
    private final void disconnect() {
        final AdIdClient client = (AdIdClient)this.reference.get();
        if (client != null) {
            client.disconnect();
        }
    }
    
    @Override
    public final void run() {
        try {
            // await returns false only on timeout, so counting down the latch before then cancels
            // the disconnect.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                this.disconnect();
            }
        }
        catch (InterruptedException ex) {
            this.disconnect();
        }
    }
}
