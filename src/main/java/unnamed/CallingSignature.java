package unnamed;

/**
 * The signature hash of the app that called, sent to Dart with a link.
 */
public class CallingSignature {
    private final String signature;

    CallingSignature(String signature) {
        this.signature = signature;
    }

    public static CallingSignature of(String signature) {
        return new CallingSignature(signature);
    }

    public boolean hasSignature() {
        return true;
    }

    public String getSignature() {
        return signature;
    }
}
