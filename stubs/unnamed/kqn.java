// Stand-in for the tracing library's attributes: a name and its annotations.
package unnamed;

import java.util.Map;

public final class kqn {
    public final String name;
    public final Map annotations;

    public kqn(String name, Map annotations) {
        this.name = name;
        this.annotations = annotations;
    }
}
