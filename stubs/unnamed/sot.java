// Stand-in for gRPC: its protobuf-lite marshaller, ProtoLiteUtils (obfuscated name sot, as its callers write it).
package unnamed;

/** Writes messages of one type to bytes and reads them back. */
public final class sot {
    private final mwd defaultInstance;

    private sot(mwd defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public static sot c(mwd defaultInstance) {
        return new sot(defaultInstance);
    }

    byte[] stream(Object message) {
        return ((mwd) message).toByteArray();
    }

    mwd parse(byte[] bytes) throws mws {
        return mwd.parseFrom(defaultInstance, bytes, mvr.empty());
    }
}
