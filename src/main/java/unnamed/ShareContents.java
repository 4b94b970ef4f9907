/*
 * Immutable pair of share title and text, made only through Builder, whose public title field is
 * assigned directly and whose text is set through setText; unset values stay null.
 */
package unnamed;

/** What a micro-app shares: a title and a text. */
public final class ShareContents {
    public final String title;
    public final String text;

    private ShareContents(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String title;
        private String text;

        public void setText(String text) {
            this.text = text;
        }

        public ShareContents build() {
            return new ShareContents(title, text);
        }
    }
}
