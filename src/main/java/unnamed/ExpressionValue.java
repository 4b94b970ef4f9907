package unnamed;

import java.util.List;

/** A call not yet evaluated: the name of what is called and its parameters. */
public final class ExpressionValue extends EntityValue {
    public final String name;
    public final List params;

    public ExpressionValue(String name, List params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public String asString() {
        return name;
    }
}
