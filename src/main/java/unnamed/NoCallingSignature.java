package unnamed;

/**
 * No calling app signature: the link goes to Dart without one.
 */
public final class NoCallingSignature extends CallingSignature {
    public static final NoCallingSignature INSTANCE = new NoCallingSignature();

    private NoCallingSignature() {
        super(null);
    }

    @Override
    public boolean hasSignature() {
        return false;
    }
}
