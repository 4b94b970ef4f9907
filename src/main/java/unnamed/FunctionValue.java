package unnamed;

import java.util.List;

/** A value that can be called with arguments in a context. */
public abstract class FunctionValue extends EntityValue {
    public abstract EntityValue call(EvaluationContext context, List args);

    @Override
    public String asString() {
        return "function";
    }
}
