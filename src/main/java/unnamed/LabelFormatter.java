package unnamed;

/** The logger's label as an event carries it: an empty label is none (null). */
public final class LabelFormatter {
    private LabelFormatter() {
    }

    public static String format(String label) {
        return label == null || label.isEmpty() ? null : label;
    }
}
