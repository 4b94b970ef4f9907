/*
 * OutputStream that appends bytes to a heap ByteBuffer and swaps in a larger buffer when a write
 * would not fit; the buffer's position counts the bytes written so far.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

final class ByteBufferOutputStream extends OutputStream
{
    /**
     * Replaced whenever the stream grows, so read this field after writing rather than keeping an
     * earlier reference.
     */
    public ByteBuffer buffer;
    
    public ByteBufferOutputStream(final int capacity) {
        final ByteBuffer allocate = ByteBuffer.allocate(capacity);
        allocate.getClass();
        this.buffer = allocate;
    }
    
    // Grows the backing buffer to at least double its capacity when n more bytes do not fit.
    private final void ensureCapacity(final int n) {
        if (this.buffer.remaining() < n) {
            // Example: capacity 16, position 10, writing 20 bytes gives max(32, 30) = 32.
            final ByteBuffer put = ByteBuffer.allocate(Math.max(this.buffer.capacity() << 1, this.buffer.position() + n));
            put.getClass();
            ((Buffer)this.buffer).flip();
            // The flip just above limits the copy to the bytes already written, starting from
            // index 0.
            final ByteBuffer buffer = put.put(this.buffer);
            buffer.getClass();
            this.buffer = buffer;
        }
    }
    
    @Override
    public final void write(final byte[] array, final int n, final int n2) {
        array.getClass();
        this.ensureCapacity(n2);
        this.buffer.put(array, n, n2);
    }
    
    @Override
    public final void write(final int n) {
        this.ensureCapacity(1);
        this.buffer.put((byte)n);
    }
}
