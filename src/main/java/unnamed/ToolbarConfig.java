package unnamed;

/** What a micro-app asks its toolbar to show: the title. */
public final class ToolbarConfig {
    public final CharSequence title;

    public ToolbarConfig(CharSequence title) {
        this.title = title;
    }
}
