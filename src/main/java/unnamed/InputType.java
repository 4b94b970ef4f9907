package unnamed;

/**
 * Represents the type of an `InputImage`.
 */
public enum InputType {
    /** Represents an image present on device at a given file path. */
    FILE(0),
    /** Represents the image's byte array. */
    BYTES(1);

    // This enum is indexed; changing the order will change the encoding.
    final int value;

    /**
     * Decoding uses values()[value], so each value must equal its ordinal.
     */
    InputType(int value) {
        this.value = value;
    }
}
