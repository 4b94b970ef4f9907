package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for Gson's TypeToken (obfuscated name kyn, as its callers write it): the type to read,
 * given or captured from an anonymous subclass's type argument.
 */
public class kyn<T> {
    public final Type b;

    protected kyn() {
        this.b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public kyn(Type type) {
        this.b = type;
    }
}
