// Stand-in for media3's extractor output type.
package unnamed;

public interface ExtractorOutput {
}
