// Stand-in for gRPC: its MethodDescriptor.Builder (obfuscated name sgf, as its callers write it).
package unnamed;

/** Builds a method's descriptor: its marshallers (a request, b response), its type (c) and full name (d). */
public final class sgf {
    public sot a;
    public sot b;
    public sgh c;
    public String d;

    /** Marks the method's calls as traced; tracing is not kept. */
    public sgf b() {
        return this;
    }

    public sgi a() {
        return new sgi(c, d, a, b);
    }
}
