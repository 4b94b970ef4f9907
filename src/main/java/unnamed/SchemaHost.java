/*
 * Immutable scheme and host pair compared by value: construction rejects nulls, and equals and
 * hashCode both use the two strings, so pairs work as set members and in contains lookups.
 */
package unnamed;

final class SchemaHost {
    private final String schema;
    private final String host;

    public SchemaHost(String schema, String host) {
        // schema is checked before host, so when both are null the message names schema.
        if (schema == null) {
            throw new NullPointerException("Null schema");
        } else {
            this.schema = schema;
            if (host == null) {
                throw new NullPointerException("Null host");
            } else {
                this.host = host;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean obj;
        if (object == this) {
            obj = true;
        } else {
            if (object instanceof SchemaHost) {
                SchemaHost other = (SchemaHost) object;
                String otherValue = other.schema;
                // String.equals makes the comparison case-sensitive, so a scheme or host that
                // differs only in case does not match.
                if (schema.equals(otherValue)) {
                    otherValue = other.host;
                    if (host.equals(otherValue)) {
                        obj = true;
                        return obj;
                    }
                }
            }

            obj = false;
        }

        return obj;
    }

    @Override
    public final int hashCode() {
        // Only the schema part is multiplied, so swapping schema and host usually changes the
        // hash, and int overflow in the product wraps; equal pairs always hash alike because both
        // parts come from String.hashCode.
        return (schema.hashCode() ^ 1000003) * 1000003 ^ host.hashCode();
    }

    @Override
    public final String toString() {
        return "SchemaHost{schema=" + this.schema + ", host=" + this.host + "}";
    }

    // Always fails: an instance needs a schema and a host.
    public SchemaHost() {
        // throw null raises a NullPointerException.
        throw null;
    }
}
