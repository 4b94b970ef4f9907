// Stand-in for gRPC: its MethodDescriptor (obfuscated name sgi, as its callers write it).
package unnamed;

/** A method of a service: its type, its full name "service/method" and how its messages are written and read. */
public final class sgi {
    public final sgh type;
    public final String fullMethodName;
    final sot requestMarshaller;
    final sot responseMarshaller;

    sgi(sgh type, String fullMethodName, sot requestMarshaller, sot responseMarshaller) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
    }

    public static sgf a() {
        return new sgf();
    }

    public static String c(String service, String method) {
        return service + "/" + method;
    }
}
