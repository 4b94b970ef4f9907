// Stand-in for the surveys library's flag holder: the metrics flags.
package unnamed;

public final class nti {
    public static final nti a = new nti();
    public final ntj b = ntj.b;
}
