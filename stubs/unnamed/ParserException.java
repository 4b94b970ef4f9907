// Stand-in for media3's parser exception, with the types that declined.
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ParserException extends IOException {
    public final List<Object> sniffFailures;

    public ParserException(String message, List<Object> sniffFailures) {
        super(message);
        this.sniffFailures = sniffFailures;
    }

    /** A failure of the content, by its cause (content malformed or not, of a data type). */
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.sniffFailures = List.of();
    }
}
