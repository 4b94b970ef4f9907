/*
 * Value type for a named encoding: equality and hashing depend only on the name string, and
 * toString shows that name in quotes.
 */
package unnamed;

public final class Encoding {
    private final String name;

    public Encoding(String name) {
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        Encoding encoding = (Encoding) obj;
        return this.name.equals(encoding.name);
    }

    public final int hashCode() {
        // Mixing in the constant still depends on name alone, so equal encodings always hash
        // alike.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
