// Stand-in for media3's extractor input: a source's range, with its read and peek positions.
package unnamed;

public final class ExtractorInput {
    final DataSource source;
    public long position;
    final long length;
    long peekPosition;

    public ExtractorInput(DataSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
        this.peekPosition = position;
    }

    public void resetPeekPosition() {
        peekPosition = position;
    }
}
