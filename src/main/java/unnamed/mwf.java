package unnamed;

/**
 * A protobuf enum value of the app's protobuf runtime: a() is its number.
 */
public interface mwf {
    int a();
}
