/*
 * Stand-in for Room's RoomDatabase (the transaction calls): one transaction at a time, begun,
 * marked successful and ended by the caller. It holds no storage of its own, so a transaction
 * only serializes the work done inside it.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public abstract class RegistrationContext {
    private final ReentrantLock transactionLock = new ReentrantLock();
    private boolean successful;

    /** Starts a transaction; other threads wait until it ends. */
    public void begin() {
        transactionLock.lock();
        successful = false;
    }

    /** Marks the running transaction successful. */
    public void commit() {
        successful = true;
    }

    /** Ends the running transaction and lets the next one begin. */
    public void end() {
        successful = false;
        transactionLock.unlock();
    }
}
