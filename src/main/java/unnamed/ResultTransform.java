package unnamed;

import java.util.function.Function;

/** Kinds 18 (Clearcut event) and 19 (visual element event): whether the log took the event. */
public final class ResultTransform implements Function<Object, Object> {
    private final int kind;

    public ResultTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object written) {
        return (Boolean) written;
    }
}
