// Stand-in for the logging library: the transport that sends upload requests (obfuscated name ioq).
package unnamed;

public interface ioq {
    ListenableFuture a(ion request);
}
