package unnamed;

/**
 * Stand-in for gRPC's call listener (obfuscated name ofn, as its callers write it).
 */
public interface ofn extends Runnable {
}
