// Stand-in for ML Kit's descriptor holder (the maker's library): holds the module descriptor.
package unnamed;

public final class BooleanDescriptor implements DescriptorSource {
    public Object value;
}
