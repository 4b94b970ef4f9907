package unnamed;

import java.util.List;

/** Which sources are allowed: internal only or external, and the two lists built for it. */
public final class SourcePolicy {
    public final Boolean external;
    public final List<Object> first;
    public final List<Object> second;

    public SourcePolicy(Boolean external, List<Object> first, List<Object> second) {
        this.external = external;
        this.first = first;
        this.second = second;
    }
}
