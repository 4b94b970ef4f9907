/*
 * Turns any extractor object into the simple name of its runtime class.
 */
package unnamed;

import java.util.function.Function;

/** An extractor's name: its class's simple name. */
public final class ExtractorNameFunction implements Function<Object, String> {
    final int kind;

    public ExtractorNameFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object extractor) {
        // A null extractor throws NullPointerException here, from getClass.
        return extractor.getClass().getSimpleName();
    }
}
