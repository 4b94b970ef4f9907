package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Evaluates values against its definitions: a call is made to the function defined under its
 * name; any other value is its own result.
 */
public final class EvaluationContext {
    public final Map<String, EntityValue> definitions = new HashMap<>();

    public EntityValue evaluate(EntityValue value) {
        if (!(value instanceof ExpressionValue)) {
            return value;
        }
        ExpressionValue expression = (ExpressionValue) value;
        EntityValue function = definitions.get(expression.name);
        if (!(function instanceof FunctionValue)) {
            throw new IllegalArgumentException(expression.name + " is not a function");
        }
        return ((FunctionValue) function).call(this, expression.params);
    }
}
