// Stand-in for ML Kit's module descriptor source (the maker's library).
package unnamed;

public interface DescriptorSource {
}
