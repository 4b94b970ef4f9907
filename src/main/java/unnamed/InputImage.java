package unnamed;

import java.util.Arrays;

/**
 * An input image, given either by a file path or by its bytes.
 */
public final class InputImage {

    /**
     * The path of the image file.
     */
    public String filePath;

    /**
     * The bytes of the image.
     */
    public byte[] bytes;

    /**
     * An enumeration representing the type of the `InputImage`;
     */
    public InputType inputType;

    /** Default constructor. */
    public InputImage() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InputImage that = (InputImage) o;
        return fmh.aK(filePath, that.filePath)
                && fmh.aK(bytes, that.bytes)
                && fmh.aK(inputType, that.inputType);
    }

    @Override
    public int hashCode() {
        // This hashes getClass() and the same three fields that equals compares, so the two stay
        // consistent.
        return fmh.aJ(new Object[] {getClass(), filePath, bytes, inputType});
    }

    @Override
    public String toString() {
        // Every byte is printed, so large images give very long strings.
        return "InputImage{"
                + "filePath="
                + filePath
                + ", bytes="
                + Arrays.toString(bytes)
                + ", inputType="
                + inputType
                + "}";
    }

    /**
     * VisionMessageCodec uses this constructor and then fills the fields itself.
     */
    public InputImage(int unused) {}
}
