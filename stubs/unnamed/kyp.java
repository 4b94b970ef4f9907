package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for Gson's JsonWriter (obfuscated name kyp, as its callers write it): writes JSON text
 * to a Writer. b is html-safe escaping, c the writing of null map entries.
 */
public class kyp {
    private final Writer writer;
    private String indent = "";
    private int strictness;
    public boolean b;
    public boolean c;

    public kyp(Writer writer) {
        this.writer = writer;
    }

    /** Sets the indent; an empty one writes compact JSON. */
    public void b(String indent) {
        this.indent = indent;
    }

    /** Sets how strictly the JSON is written. */
    public void d(int strictness) {
        this.strictness = strictness;
    }

    int indent() {
        return indent.length();
    }

    void write(String json) throws IOException {
        if (b) {
            json = json.replace("<", "\\u003c").replace(">", "\\u003e").replace("&", "\\u0026")
                    .replace("=", "\\u003d").replace("'", "\\u0027");
        }
        writer.write(json);
        writer.flush();
    }
}
