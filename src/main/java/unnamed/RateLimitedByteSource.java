/*
 * Forwards every ByteSource call to the delegate under the wrapper's lock; only read, skip and
 * getLength give answers that differ from the delegate's. The allowance is recomputed on each call
 * from the delegate's current position and mark, so anything that moves the delegate's mark moves
 * the cap. Once the allowance is spent, read and skip return 0 instead of throwing, while
 * hasMoreData still reports the delegate's own state.
 */
package unnamed;

import java.io.IOException;

// Caps reads and skips at 2 MiB (2097152 bytes) past getMarkPosition().
public final class RateLimitedByteSource implements ByteSource
{
    private final ByteSource delegate;
    
    public RateLimitedByteSource(final ByteSource delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final synchronized long getMarkPosition() {
        return this.delegate.getMarkPosition();
    }
    
    @Override
    public final synchronized long getLength() {
        // The delegate's length, at most the 2097152-byte cap.
        return Math.min(this.delegate.getLength(), 2097152L);
    }
    
    @Override
    public final synchronized long getPosition() {
        return this.delegate.getPosition();
    }
    
    @Override
    public final synchronized void close() throws IOException {
        this.delegate.close();
    }
    
    @Override
    public final synchronized long getTotalLength() {
        return this.delegate.getTotalLength();
    }
    
    @Override
    public final long skip(final long byteCount) throws IOException {
        synchronized (this) {
            // Negative counts throw; zero returns 0 without touching the delegate.
            if (byteCount < 0L) {
                throw new IllegalArgumentException("Can't skip negative bytes.");
            }
            if (byteCount == 0L) {
                return 0L;
            }
            // Example: mark 0 and position 2,000,000 leave 97,152, so skip(200,000) asks the
            // delegate for only 97,152.
            final long allowance = Math.max(2097152L - (this.getPosition() - this.getMarkPosition()), 0L);
            if (allowance == 0L) {
                return 0L;
            }
            return this.delegate.skip(Math.min(byteCount, allowance));
        }
    }
    
    @Override
    public final synchronized void mark() {
        this.delegate.mark();
    }
    
    @Override
    public final synchronized void reset() {
        this.delegate.reset();
    }
    
    @Override
    public final synchronized boolean hasMoreData() throws IOException {
        return this.delegate.hasMoreData();
    }
    
    @Override
    public final int read(final byte[] buffer, int length) throws IOException {
        synchronized (this) {
            if (length < 0) {
                throw new IllegalArgumentException(Strings.format(length, "length cannot be negative, got ", ""));
            }
            // Requests larger than the buffer are rejected before the cap is applied.
            if (length > buffer.length) {
                throw new IllegalArgumentException("Buffer length must be greater than or equal to desired number of bytes.");
            }
            // Checks run in order: negative length, then length beyond the buffer, then zero,
            // which returns 0 without a delegate call.
            if (length == 0) {
                return 0;
            }
            final long allowance = Math.max(2097152L - (this.getPosition() - this.getMarkPosition()), 0L);
            if (allowance == 0L) {
                return 0;
            }
            // The int cast stays in range because the minimum never exceeds length; for length
            // 8192 and allowance 100, at most 100 bytes are requested.
            return this.delegate.read(buffer, (int)Math.min(length, allowance));
        }
    }
}
