package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/** A Kotlin function as a java.util.function.Function, e.g. for Map.computeIfAbsent. */
public final class MappingFunction implements Function<Object, Object> {
    private final Function1 function;

    /** kind is the lambda id its caller passes (3); this function has the one body. */
    public MappingFunction(Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
