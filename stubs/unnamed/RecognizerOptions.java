// Stand-in for ML Kit's text recognizer options (the maker's library): the default options.
package unnamed;

public final class RecognizerOptions {
    public static final RecognizerOptions DEFAULT = new RecognizerOptions();

    private RecognizerOptions() {
    }
}
