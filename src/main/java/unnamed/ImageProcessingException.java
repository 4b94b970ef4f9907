package unnamed;

/** A failure of image downsizing, with the error code sent to the caller. */
public final class ImageProcessingException extends RuntimeException {
    public final String code;

    public ImageProcessingException(String code, String message) {
        super(message);
        this.code = code;
    }
}
