/*
 * Keeps one GnpComponent reference in a public final field for later lookups.
 */
package unnamed;

public final class ComponentHolder implements ComponentMarker {
    public final GnpComponent component;

    public ComponentHolder(final GnpComponent component3) {
        component = component3;
    }
}
