package unnamed;

/**
 * Marks a protobuf-lite message (or its builder) of the app's protobuf runtime.
 */
public interface mxb {
}
