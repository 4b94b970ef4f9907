/*
 * Builds a new UiSettings for each call from the stored context and source, then sets a shared
 * flag so whoever holds the array can see that a call happened.
 */
package unnamed;

import java.util.function.Function;

public final class ContextFunction implements Function<String, UiSettings> {
    public final Context context;
    public final Source source;
    /**
     * Only index 0 is written, so the array needs at least one element, or apply throws
     * ArrayIndexOutOfBoundsException.
     */
    public final boolean[] flag;

    public ContextFunction(final Context context, final Source source, final boolean[] flag) {
        this.context = context;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public UiSettings apply(final String value) {
        ContextSource contextSource = new ContextSource(context, source);
        boolean enabled = source.enabled;
        UiSettings settings = new UiSettings(contextSource);
        // Tells the caller that the function has been applied
        flag[0] = true;
        return settings;
    }
}
