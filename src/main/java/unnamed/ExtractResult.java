package unnamed;

/**
 * Outcome of a frame extraction: ExtractionSuccess or ExtractionFailure.
 */
public interface ExtractResult {
}
