package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Stand-in for Gson's JsonReader (obfuscated name kyo, as its callers write it): reads JSON values
 * with org.json's tokener.
 */
public class kyo {
    private final JSONTokener tokener;
    private int strictness;

    public kyo(Reader reader) {
        StringWriter text = new StringWriter();
        try {
            reader.transferTo(text);
        } catch (IOException e) {
            throw new kug(e);
        }
        this.tokener = new JSONTokener(text.toString());
    }

    /** Sets how strictly the JSON is read. */
    public void t(int strictness) {
        this.strictness = strictness;
    }

    /** Reads the next value: a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL. */
    Object nextValue() throws kyq {
        try {
            return tokener.nextValue();
        } catch (JSONException e) {
            throw new kyq(e.getMessage());
        }
    }

    /** The kind of the next token, 10 at the end of the document. */
    public int b() throws IOException {
        char next;
        try {
            next = tokener.nextClean();
        } catch (JSONException e) {
            throw new kyq(e.getMessage());
        }
        if (next == 0) {
            return 10;
        }
        tokener.back();
        switch (next) {
            case '[':
                return 1;
            case ']':
                return 2;
            case '{':
                return 3;
            case '}':
                return 4;
            case '"':
                return 6;
            case 't':
            case 'f':
                return 8;
            case 'n':
                return 9;
            default:
                return 7;
        }
    }
}
