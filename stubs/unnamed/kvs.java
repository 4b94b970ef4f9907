package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for Gson's writer over an Appendable (obfuscated name kvs, as its callers write it):
 * the characters written are appended to it.
 */
public class kvs extends Writer {
    private final Appendable appendable;

    public kvs(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
        appendable.append(new String(chars, offset, length));
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
