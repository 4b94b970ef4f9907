// Stand-in for media3's extractor: says whether it reads the input and takes its output.
package unnamed;

import java.io.EOFException;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws EOFException;

    Object getType();

    void init(ExtractorOutput output);
}
