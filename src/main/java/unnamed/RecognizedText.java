package unnamed;

import java.util.List;

/**
 * The result of running a text recognition on an image.
 */
public final class RecognizedText {

    /** The full recognized string of the image. */
    public String fullText;

    /** Lines recognized in the image. */
    public List lines;

    /** Default constructor. */
    public RecognizedText() {}

    /**
     * The full recognized string of the image.
     *
     * @param fullText Value is a {@code String}.
     */
    public void setFullText(String fullText) {
        // VisionMessageCodec decodes through this setter, so the null check also applies to
        // incoming messages.
        if (fullText == null) {
            throw new IllegalStateException("Nonnull field \"fullText\" is null.");
        }
        this.fullText = fullText;
    }

    /**
     * Lines recognized in the image.
     *
     * @param lines Value is a list of lines.
     */
    public void setLines(List lines) {
        // VisionMessageCodec decodes through this setter, so a null list in an incoming message
        // fails here.
        if (lines == null) {
            throw new IllegalStateException("Nonnull field \"lines\" is null.");
        }
        this.lines = lines;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecognizedText that = (RecognizedText) o;
        // Equality compares both fields, the same ones hashCode uses.
        return fmh.aK(fullText, that.fullText) && fmh.aK(lines, that.lines);
    }

    @Override
    public int hashCode() {
        return fmh.aJ(new Object[] {getClass(), fullText, lines});
    }

    @Override
    public String toString() {
        return "RecognizedText{" + "fullText=" + fullText + ", lines=" + lines + "}";
    }

    /**
     * The codec uses this constructor and then fills the fields through the checking setters.
     */
    public RecognizedText(int unused) {}
}
