// Stand-in for the resumable upload client's file source: a file's bytes as a ByteSource.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

public final class ContentSource implements ByteSource {
    private final RandomAccessFile file;
    private final long length;
    private long position;
    private long mark;

    public ContentSource(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        this.length = this.file.length();
    }

    @Override
    public synchronized long getMarkPosition() {
        return mark;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public synchronized long getPosition() {
        return position;
    }

    @Override
    public long getTotalLength() {
        return length;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        long skipped = Math.max(0L, Math.min(n, length - position));
        position += skipped;
        file.seek(position);
        return skipped;
    }

    @Override
    public synchronized void mark() {
        mark = position;
    }

    @Override
    public synchronized void reset() {
        position = mark;
        try {
            file.seek(position);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized boolean hasMoreData() {
        return position < length;
    }

    @Override
    public synchronized int read(byte[] array, int n) throws IOException {
        int count = file.read(array, 0, n);
        if (count > 0) {
            position += count;
        }
        return count;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
