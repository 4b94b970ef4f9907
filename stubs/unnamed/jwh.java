// Stand-in for Guava: FluentIterable (obfuscated name jwh, as its callers write it).
package unnamed;

public final class jwh implements Iterable<Object> {
    private final Iterable<?> iterable;

    private jwh(Iterable<?> iterable) {
        this.iterable = iterable;
    }

    public static jwh a(Iterable<?> iterable) {
        return new jwh(iterable);
    }

    /** The wrapped iterable. */
    public Iterable<?> b() {
        return iterable;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return (java.util.Iterator<Object>) iterable.iterator();
    }
}
